/*
 * Keeps the user's subscribed and unsubscribed news columns as JSON lists in a preferences file.
 * The keys end with the ID of the first parent column held by AppDateCommon.
 * compareServiceAndLocal reconciles these lists with the server's columns and records the server's
 * ID order. setListOrder sorts by that recorded order, so it must run after
 * compareServiceAndLocal.
 */
package com.android.zghjb.utils;

import android.app.Activity;

import com.android.zghjb.helper.AppDateCommon;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

public class SpColumnsHelper {

    /**
     * Created lazily by whichever method runs first, then shared by all later calls.
     */
    private static Gson mGson;

    public static void saveSubColumnsMessage(Activity mActivity, List<ColumnsBean> localList, List<ColumnsBean> serviceList) {
        if (mGson == null) {
            mGson = new Gson();
        }
        // Before saving, each local column whose ID matches a server column takes the server's
        // name. A null or empty server list skips renaming, but localList itself must not be null.
        if (serviceList != null && serviceList.size() != 0) {
            for (int i = 0; i < localList.size(); i++) {
                for (int k = 0; k < serviceList.size(); k++) {
                    if (localList.get(i).getColumnID() == serviceList.get(k).getColumnID()) {
                        if (!localList.get(i).getColumnName().equals(serviceList.get(k).getColumnName())) {
                            localList.get(i).setColumnName(serviceList.get(k).getColumnName());
                        }
                    }
                }
            }
        }
        // Every key depends on the first parent column, so parentColumns needs at least one entry;
        // lists saved under one parent's ID are not seen under another's.
        int columnID = AppDateCommon.getInstance().parentColumns.get(0).columnID;
        String data = mGson.toJson(localList);
        // Every read and write first passes the activity and this same preferences name to
        // newInstance, then makes the static get or save call.
        SharedPreferencesUtil.newInstance(mActivity, "sp_name_columns");
        SharedPreferencesUtil.saveString("sp_key_subcolumns_" + columnID, data);
    }

    /**
     * 获取服务器栏目和本地栏目的 栏目名称的差异 并赋值栏目名称 以服务器列表为准
     *
     * @param localList   本地栏目
     * @param serviceList 服务器栏目
     */
    public static List<ColumnsBean> resetLocationSubColumnName(List<ColumnsBean> localList, List<ColumnsBean> serviceList) {
        // Same renaming as in saveSubColumnsMessage, done in place on localList and returned
        // without saving.
        if (serviceList != null && serviceList.size() != 0) {
            for (int i = 0; i < localList.size(); i++) {
                for (int k = 0; k < serviceList.size(); k++) {
                    if (localList.get(i).getColumnID() == serviceList.get(k).getColumnID()) {
                        if (!localList.get(i).getColumnName().equals(serviceList.get(k).getColumnName())) {
                            localList.get(i).setColumnName(serviceList.get(k).getColumnName());
                        }
                    }
                }
            }
        }
        return localList;
    }

    public static void saveUnSubColumnsMessage(Activity mActivity, List<ColumnsBean> localList) {
        if (mGson == null) {
            mGson = new Gson();
        }
        int columnID = AppDateCommon.getInstance().parentColumns.get(0).columnID;
        String data = mGson.toJson(localList);
        SharedPreferencesUtil.newInstance(mActivity, "sp_name_columns");
        SharedPreferencesUtil.saveString("sp_key_unsubcolumns_" + columnID, data);
    }

    //获取用户以前保存的订阅栏目信息
    public static String getSubColumnsMessage(Activity mActivity) {
        if (mGson == null) {
            mGson = new Gson();
        }
        int columnID = AppDateCommon.getInstance().parentColumns.get(0).columnID;
        SharedPreferencesUtil.newInstance(mActivity, "sp_name_columns");
        String data = SharedPreferencesUtil.getString("sp_key_subcolumns_" + columnID, "");
        return data;
    }

    //获取用户以前保存的未订阅栏目信息
    public static String getUnSubColumnsMessage(Activity mActivity) {
        if (mGson == null) {
            mGson = new Gson();
        }
        int columnID = AppDateCommon.getInstance().parentColumns.get(0).columnID;
        SharedPreferencesUtil.newInstance(mActivity, "sp_name_columns");
        String data = SharedPreferencesUtil.getString("sp_key_unsubcolumns_" + columnID, "");
        return data;
    }

    //获取用户以前保存的订阅栏目
    public static List<ColumnsBean> getSubColumnsList(Activity mActivity) {
        if (mGson == null) {
            mGson = new Gson();
        }
        int columnID = AppDateCommon.getInstance().parentColumns.get(0).columnID;
        SharedPreferencesUtil.newInstance(mActivity, "sp_name_columns");
        String data = SharedPreferencesUtil.getString("sp_key_subcolumns_" + columnID, "");
        // With nothing saved, the empty default string is parsed, which Gson turns into null, so
        // callers must handle a null list.
        List<ColumnsBean> localArryList = mGson.fromJson(data, new TypeToken<List<ColumnsBean>>() {
        }.getType());
        return localArryList;
    }

    //获取用户以前保存的未订阅栏目
    public static List<ColumnsBean> getUnSubColumnsList(Activity mActivity) {
        if (mGson == null) {
            mGson = new Gson();
        }
        int columnID = AppDateCommon.getInstance().parentColumns.get(0).columnID;
        SharedPreferencesUtil.newInstance(mActivity, "sp_name_columns");
        String data = SharedPreferencesUtil.getString("sp_key_unsubcolumns_" + columnID, "");
        List<ColumnsBean> localUnSubArryList = mGson.fromJson(data, new TypeToken<List<ColumnsBean>>() {
        }.getType());
        return localUnSubArryList;
    }

    //比较服务器和SP保存的数据
    private static ArrayList<Integer> serviceIDList;

    /**
     * Also rebuilds serviceIDList in server order for setListOrder's comparator.
     */
    public static HashMap<String, List<ColumnsBean>> compareServiceAndLocal(Activity mActivity, List<ColumnsBean> serviceArryList) {
        List<ColumnsBean> compareService = new ArrayList<>();
        // Works on a copy, so the removals below don't shorten the caller's server list.
        compareService.addAll(serviceArryList);
        serviceIDList = new ArrayList<>();
        HashMap<String, List<ColumnsBean>> spMAP = new HashMap<>();
        for (int i = 0; i < compareService.size(); i++) {
            serviceIDList.add(compareService.get(i).getColumnID());
            Loger.e("123", "-------------------111---" + compareService.get(i).getColumnID());
            Loger.e("123", "-------------------111---" + compareService.get(i).getColumnName());
        }
        //获取以前保存的订阅栏目List
        List<ColumnsBean> localArryList = getSubColumnsList(mActivity);
        //获取以前保存的未订阅栏目List
        List<ColumnsBean> localUnSubArryList = getUnSubColumnsList(mActivity);
        // The map first points at the saved lists that the loop below prunes; a branch that saves
        // replaces its entry with a freshly read list.
        spMAP.put("sub", localArryList);
        spMAP.put("unsub", localUnSubArryList);
        // Walking from the end keeps indices valid while removing. Afterwards compareService holds
        // server columns found in neither saved list, and the saved lists hold only columns the
        // server no longer sends. Example: server IDs [1,2,5], saved subscribed [1,3] and
        // unsubscribed [2] leave compareService [5], subscribed [3] and unsubscribed [].
        for (int j = compareService.size() - 1; j >= 0; j--) {
            ColumnsBean serviceColumn = compareService.get(j);
            if (localArryList != null) {
                for (int k = localArryList.size() - 1; k >= 0; k--) {
                    ColumnsBean localColumn = localArryList.get(k);
                    if (serviceColumn.getColumnID() == localColumn.getColumnID()) {
                        compareService.remove(j);
                        localArryList.remove(k);
                    }
                }
            }
            if (localUnSubArryList != null) {
                for (int k = localUnSubArryList.size() - 1; k >= 0; k--) {
                    ColumnsBean localColumn = localUnSubArryList.get(k);
                    if (serviceColumn.getColumnID() == localColumn.getColumnID()) {
                        compareService.remove(j);
                        localUnSubArryList.remove(k);
                    }
                }
            }
        }
        // 服务器新增的栏目追加到订阅栏目
        if (compareService.size() != 0 && (getSubColumnsList(mActivity) != null)) {
            List<ColumnsBean> localAllList = getSubColumnsList(mActivity);//取出当前所有
            localAllList.addAll(compareService);
            saveSubColumnsMessage(mActivity, localAllList, compareService);
            spMAP.put("sub", localAllList);
        }
        // 服务器已删除的栏目从订阅栏目中移除
        if (localArryList != null && (localArryList.size() != 0)) {
            // Reads the list again, so any columns just appended are included; removeAll matches
            // by ColumnsBean.equals, not by column ID.
            List<ColumnsBean> localAllSubList = getSubColumnsList(mActivity);//取出当前所有订阅栏目
            localAllSubList.removeAll(localArryList);
            saveSubColumnsMessage(mActivity, localAllSubList, compareService);
            spMAP.put("sub", localAllSubList);
        }
        // 服务器已删除的栏目从未订阅栏目中移除
        if ((getUnSubColumnsList(mActivity) != null) && (localUnSubArryList != null) && (localUnSubArryList.size() != 0)) {
            List<ColumnsBean> localAllUnSubList = getUnSubColumnsList(mActivity);//取出当前所有未订阅栏目
            localAllUnSubList.removeAll(localUnSubArryList);
            saveUnSubColumnsMessage(mActivity, localAllUnSubList);
            spMAP.put("unsub", localAllUnSubList);
        }
        return spMAP;
    }

    public static List<ColumnsBean> setListOrder(List<ColumnsBean> localAllList) {
        Collections.sort(localAllList, (o1, o2) -> {
            // serviceIDList is null until compareServiceAndLocal runs, and IDs absent from it get
            // -1 and sort first. Example: with order [7,3,9], IDs [9,4,7] sort to [4,7,9].
            int index = serviceIDList.indexOf(o1.getColumnID());
            int index2 = serviceIDList.indexOf(o2.getColumnID());
            return (index - index2);
        });
        return localAllList;
    }
}
