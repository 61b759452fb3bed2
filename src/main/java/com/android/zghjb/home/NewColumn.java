/*
 * Model for a news list column, with helpers that build one column or a list of columns from JSON
 * text using Gson. Two overloads take the JSON directly and two first open an outer JSON object
 * and parse the value stored under a given key. The overloads react differently to bad input: the
 * single-object parser without a key returns null on any exception, the keyed variants catch only
 * JSONException, and the keyed list variant returns an empty list where the keyed single variant
 * returns null. The last few boolean fields are not part of toString's subset rules beyond what is
 * listed there and are set locally by the UI.
 */
package com.android.zghjb.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻列表分类
 */

public class NewColumn implements Serializable {

    public int columnID;
    public String columnName ;
    public String description;
    public String columnStyle;
    public String linkUrl;
    public String channelType;
    public int topCount;
    public String imgUrl;
    public int isHide;
    public int hasSubColumn;
    /**
     * Gson builds the object through the implicit no-arg constructor, so this initial value stays
     * when the JSON has no keyword member.
     */
    public String keyword = "分类";
    public String fullColumn;//true显示全部
    public int localIcon1 ;//本地默认图标1
    public int localIcon2 ;//本地默认图标2
    public String icon1;//展示图标1
    public String icon2;//展示图标2

    public String version;//版本号
    public boolean isChosenColumn;//是否频道
    public boolean isClicked;//点击关注或取消
    public boolean showcolumn;//是否展开子标签

    public static NewColumn objectFromData(String str) {
        NewColumn obj = null;
        try {
            Gson gson = new Gson();
            // Any exception, including malformed JSON, is swallowed and yields null, so callers
            // must check the result.
            obj = gson.fromJson(str, NewColumn.class);
        } catch (Exception e) {
            // 解析失败时返回null
        }
        return obj;
    }
    public static NewColumn objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString also returns the text of a nested object, which is then parsed again by
            // Gson; a missing key throws JSONException and gives null, while a Gson parse error of
            // the value is not caught here.
            return new Gson().fromJson(jsonObject.getString(key), NewColumn.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }
    public static List<NewColumn> arrayNewColumnFromData(String jsonData) {

        // The anonymous TypeToken subclass keeps the generic element type so Gson creates
        // NewColumn elements rather than maps.
        Type listType = new TypeToken<ArrayList<NewColumn>>() {
        }.getType();

        // No exception is caught, so malformed input propagates to the caller.
        return new Gson().fromJson(jsonData, listType);
    }

    public static List<NewColumn> arrayNewColumnFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<NewColumn>>() {
            }.getType();
            // For input {"list":[{...},{...}]} and key "list", the nested array text is parsed
            // into two columns.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An invalid outer object or missing key yields an empty list, so callers can iterate
        // without a null check.
        return new ArrayList<>();

    }

    @Override
    public String toString() {
        // Lists only a subset of fields; localIcon1, localIcon2, icon1 and icon2 are left out.
        return "NewColumn{" +
                "columnID=" + columnID +
                ", columnName='" + columnName + '\'' +
                ", description='" + description + '\'' +
                ", columnStyle='" + columnStyle + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", channelType='" + channelType + '\'' +
                ", topCount=" + topCount +
                ", imgUrl='" + imgUrl + '\'' +
                ", isHide=" + isHide +
                ", hasSubColumn=" + hasSubColumn +
                ", keyword='" + keyword + '\'' +
                ", fullColumn='" + fullColumn + '\'' +
                ", version='" + version + '\'' +
                ", isChosenColumn=" + isChosenColumn +
                ", isClicked=" + isClicked +
                ", showcolumn=" + showcolumn +
                '}';
    }
}
