/*
 * Builds one shared Retrofit client and exposes each backend call as an RxJava Observable, so
 * callers go through getInstance() instead of touching the HTTP stack. The private constructor
 * wires an OkHttpClient with two interceptors into Retrofit with Gson conversion and the RxJava 2
 * call adapter, then stores the generated ApiService in a public field. Query-style methods
 * forward their arguments straight to ApiService. Body-style methods first put named fields into a
 * HashMap, serialize it with Gson and wrap the JSON in a RequestBody. Retrofit's Observables are
 * cold: the request is sent on subscription, and subscribing twice sends it twice.
 */
package vellavio.android.com.depends.network;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.R;
import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.bean.CityMedia;
import vellavio.android.com.depends.bean.EventBean;
import vellavio.android.com.depends.bean.FirstLevelColumn;
import vellavio.android.com.depends.bean.IsCollectBean;
import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.bean.MyFollowReportBean;
import vellavio.android.com.depends.bean.MySubArticlesBean;
import vellavio.android.com.depends.bean.MySubColumns;
import vellavio.android.com.depends.bean.ParentColumn;
import vellavio.android.com.depends.bean.SiteConfig;
import vellavio.android.com.depends.bean.SubColumns;
import vellavio.android.com.depends.bean.SunColumnBean;
import vellavio.android.com.depends.bean.VoiceBean;
import vellavio.android.com.depends.comment.bean.CommentListBean;
import vellavio.android.com.depends.comment.bean.SubmitCommentBean;
import vellavio.android.com.depends.greenhouse.bean.DocTxtBean;
import vellavio.android.com.depends.greenhouse.bean.ImageBean;
import vellavio.android.com.depends.greenhouse.bean.PublishVideoBean;
import vellavio.android.com.depends.greenhouse.bean.SaveAppArticleBean;
import vellavio.android.com.depends.greenhouse.bean.UploadFileBean;
import vellavio.android.com.depends.network.api.ApiService;
import vellavio.android.com.depends.network.netutils.UploadFileRequestBody;
import vellavio.android.com.depends.user.bean.GetSMSCode;
import vellavio.android.com.depends.user.bean.IntegralBean;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.bean.MyCommentBean;
import vellavio.android.com.depends.usercenter.bean.ChangeUserInfo;
import vellavio.android.com.depends.usercenter.bean.CheckPhoneCode;
import vellavio.android.com.depends.usercenter.bean.ForgetPwd;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.usercenter.bean.RegistBean;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;

/**
 * Process-wide singleton. The constructor is private, so the only instance is the one Wrapper
 * builds and getInstance() returns.
 */
public class HttpService {
    /**
     * Retrofit resolves every relative endpoint path against this URL. It rejects a base URL whose
     * path does not end in a slash, so the trailing slash must stay.
     */
    private static final String BaseUrl = "https://api.example/api/";
    /**
     * Assigned once in the constructor. Because it is public, other code can call endpoints on it
     * directly and bypass these wrapper methods.
     */
    public ApiService apiService;
    /**
     * Serializer for the JSON request bodies. Several methods create their own local default Gson
     * instead, which serializes the same way as this default instance.
     */
    private Gson gson = new Gson();

    private HttpService() {
        // Sends each OkHttp log line to the app logger at error level under a fixed tag, prefixed
        // with a fixed marker string.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Loger.e("321", "retrofitBack =============" + message);
            }
        });
        // request bodies carry passwords, so they are not logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Connect, read and write each get their own 60-second limit, so a stalled transfer fails
        // after a minute without progress instead of hanging. Application interceptors run in the
        // order they are added. On the way out, CmsServerInterceptor sees the request first and
        // the logger sees it as modified. On the way back, the logger sees the response before
        // CmsServerInterceptor does.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new CmsServerInterceptor())
                .addInterceptor(interceptor)
                .build();

        // Gson maps JSON responses onto the bean classes. The RxJava 2 adapter is what lets
        // ApiService methods return Observable; without it, Retrofit could not build calls with
        // those return types.
        apiService = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Reading Wrapper's field triggers Wrapper's class initialization, and that builds the client.
     * The JVM runs class initialization only once, so concurrent first callers all receive the
     * same instance.
     */
    public static HttpService getInstance() {
        return Wrapper.httpService;
    }

    public Observable<AppConfig> getServerConfiguration(String appName) {
        return this.apiService.getConfig(appName);
    }
    public Observable<SiteConfig> getSiteConfig() {
        return this.apiService.getSiteConfig();
    }
    public Observable<FirstLevelColumn> getColumns(int siteID) {
        return this.apiService.getColumns(siteID);
    }

    public Observable<ParentColumn> getColumn(int id) {
        return this.apiService.getColumn(id);
    }

    /**
     * Forwards the paging arguments and inserts a fixed 20 as the fourth ApiService argument.
     * Callers cannot change that value through this method.
     */
    public Observable<AllColumnMessage> getArticles(int columnID, int pageIndex, int rowNumber, String order) {
        return this.apiService.getArticles(columnID, pageIndex, rowNumber, 20, order);
    }


    public Observable<ArticleDetail> getArticle(int articleID) {
        return this.apiService.getArticle(articleID);
    }

    public Observable<MySubArticlesBean> getMySubScribArticles(int uid, int pageIndex, int status, int rowNumber) {
        return this.apiService.getMySubScribArticles(uid, pageIndex, status, rowNumber);
    }

    public Observable<LoginBean> login(int siteID, String mobile, String password, String sign, int des) {
        return this.apiService.login(siteID, mobile, password, sign);
    }



    /**
     * Sends a JSON body rather than query parameters. openID goes out under the key "code",
     * whereas loginByOtherVersion2 sends it as "openid" and adds a fixed source of 0. Key order in
     * the JSON follows HashMap iteration, not the order of the put calls.
     */
    public Observable<LoginBean> loginByOtherEx(int siteID, String openID, int utype, String userName, String headImg, String sign, int des) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", siteID);
        params.put("code", openID);
        params.put("uType", utype);
        params.put("nickName", userName);
        params.put("faceUrl", headImg);
        params.put("sign", sign);
        params.put("des", des);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.loginByOtherEx(body);
    }

    /**
     * The body has the same shape as bindPhone's, but without mobile and code and with sign added.
     * source is always 0 here.
     */
    public Observable<LoginBean> loginByOtherVersion2(int siteID, String openID, int utype, String userName, String headImg, String sign) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", siteID);
        params.put("openid", openID);
        params.put("uType", utype);
        params.put("source",0);
        params.put("nickName", userName);
        params.put("faceUrl", headImg);
        params.put("sign", sign);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.loginByOtherEx_version2(body);
    }

    /**
     * Sends the phone number and its SMS code together with the same openid, uType, source 0,
     * nickName and faceUrl fields that loginByOtherVersion2 sends.
     */
    public Observable<LoginBean> bindPhone(int sid, String phoneNum, String code, String openId, int uType, String userName, String headImg) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("mobile", phoneNum);
        params.put("code", code);
        params.put("openid", openId);
        params.put("uType", uType);
        params.put("source",0);
        params.put("nickName", userName);
        params.put("faceUrl", headImg);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.bindPhone(body);
    }

    /**
     * Builds a two-field body of uid and password. Under Gson's default settings a null password
     * is dropped from the JSON rather than written as null.
     */
    public Observable<BaseBean> removeUser(int uid, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("password", password);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.removeUser(body);
    }

    /**
     * The SMS code travels under "code" and userName under "nickName", in the same JSON body as
     * the credentials.
     */
    public Observable<RegistBean> regist(int siteID, String mobile, String userName, String password, String sign, int des, String smsCOde) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", siteID);
        params.put("mobile", mobile);
        params.put("nickName", userName);
        params.put("password", password);
        params.put("sign", sign);
        params.put("des", des);
        params.put("code", smsCOde);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.regist(body);
    }

    public Observable<GetSMSCode> getSMSCode(int site_id, String appName, String mobile, String sign, int des, String key) {
        return this.apiService.getSMSCode(site_id, mobile, key);
    }

    public Observable<MyCommentBean> getMyCommentList(int userID, int rowNumber) {
        return this.apiService.getMyCommentList(userID, rowNumber);
    }

    /**
     * commentID is a String, so Gson writes it as a JSON string. userID and des are ints and are
     * written as JSON numbers.
     */
    public Observable<BaseBean> deletMyComment(String commentID, int userID, String sign, int des) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("commentID", commentID);
        params.put("userID", userID);
        params.put("sign", sign);
        params.put("des", des);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.deletMyComment(body);
    }

    public Observable<CheckPhoneCode> checkPhoneCode(String code, String mobile) {
        return this.apiService.checkPhoneCode(code, mobile);
    }

    public Observable<SunColumnBean> getSunColumnList(int columnID) {
        return this.apiService.getSunColumnList(columnID);
    }

    /**
     * Passes cityCode through unchanged. No validation or encoding is done here; Retrofit handles
     * encoding when it builds the request.
     */
    public Observable<CityMedia> getCityMedia(String cityCode) {
        return this.apiService.getCityMedia(cityCode);
    }
    /**
     * 提交评论
     */
    public Observable<SubmitCommentBean> submitComment(int siteID, int rootID, int type, int pid, int userID, String userName, String content) {
        // Forwards all seven values in order to ApiService.postComment. userName and content are
        // passed as plain strings, and any encoding is left to Retrofit.
        return this.apiService.postComment(siteID, rootID, type, pid, userID, userName, content);
    }
    public Observable<CommentListBean> getCommentList(int rootID, int type, int pageNO, int rowNumber) {
        return this.apiService.getCommentList(rootID, type, pageNO, rowNumber);
    }

    public Observable<CommentListBean> getHotCommentList(int rootID, int type) {
        return this.apiService.getHotCommentList(rootID, type);
    }
    public Observable<IsCollectBean> getIsCollection(int objID, int uid, int type) {
        return this.apiService.getIsCollection(objID, uid, type);
    }

    public Observable<BaseBean> collectArticle(int objID, int userID, int operateType, int type) {
        return this.apiService.collectArticle(objID, userID, operateType, type);
    }
    public Observable<MyCollectArticleBean> getMyCollect(int userID, int pageNumber, int rowNumber) {
        return this.apiService.getMyCollect(userID, pageNumber, rowNumber);
    }


    /**
     * 更新事件
     */
    public Observable<EventBean> updateEvent(int id, int type, int eventType) {
        // The site id is read from the post_sid string resource and parsed on every call. A
        // non-numeric resource value makes Integer.parseInt throw NumberFormatException here,
        // before any Observable is returned.
        return this.apiService.updateEvent(Integer.parseInt(DependsApplication.
                getInstance().getResources().getString(R.string.post_sid)), id, type, eventType);
    }

    public Observable<EventBean> getArticleStatus(int articleID) {
        return this.apiService.getArticleStat(articleID);
    }
    public Observable<SubColumns> getSubColumns(int sid, int type, String code) {
        return this.apiService.getSubColumns(sid, type, code);
    }
    public Observable<AllColumnMessage> searchAll(int sid, String keyWord, int pageIndex) {
        return this.apiService.searchAll(sid, keyWord, pageIndex);
    }
    /**
     * 搜索
     */
    public Observable<MediaNewsListBean> mediaSearch(String keyWord, int mediaID, int pageIndex) {
        // This local Gson shadows the field. pageSize is fixed at 20, so callers can only advance
        // pageIndex to get further results.
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        params.put("mediaId", mediaID);
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.mediaSearch(body);
    }

    public Observable<MediaListBean> mediaNumSearch(String keyWord, int userID) {
        return this.apiService.mediaNumSearch(keyWord, userID);
    }

    public Observable<AllColumnMessage> searchKeyWord(String keyWord, int columnID, int siteID, int pageIndex, int pageSize) {
        // Every filter argument except keyWord, columnID, siteID, pageIndex and pageSize is a
        // fixed literal. To vary any of those, call apiService directly.
        return this.apiService.searchKeyWord(keyWord, 0, columnID, -1, siteID, 1, "", "", 1, pageIndex, pageSize);
    }

    /**
     * 发布文章
     */
    public Observable<SaveAppArticleBean> saveArticle(int columnID, String title, int createrID, String createrIDSign, String position, String content, String imgUrl, int assrctType, ArrayList<ImageBean> images,ArrayList<DocTxtBean> docArry,ArrayList<PublishVideoBean> videoArry) {
        // Gson serializes the three lists as nested JSON arrays of their beans' fields, under the
        // keys images, atts and videos. A null list or a null string argument is omitted from the
        // body under Gson's defaults.
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("columnID", columnID);
        params.put("title", title);
        params.put("userID", createrID);
        params.put("userIDSign", createrIDSign);
        params.put("position", position);
        params.put("content", content);
        params.put("imgUrl", imgUrl);
        params.put("articleType", assrctType);
        params.put("images", images);
        params.put("atts", docArry);
        params.put("videos", videoArry);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.saveArticle(body);
    }

    public Observable<MyCollectArticleBean> getMyCreatArticles(int userID, int pageNumber, int rowNumber) {
        return this.apiService.getMyCreatArticle(userID, pageNumber, rowNumber);
    }

    public Observable<BaseBean> readArticle(int articleID, int userID, String userIDSign, int type) {
        return this.apiService.readArticle(articleID, userID, userIDSign, type);
    }

    public Observable<MyCollectArticleBean> getPushArticles(int rowNumber, int pageSize) {
        return this.apiService.getPushArticles(rowNumber, pageSize);
    }

    public Observable<MyCollectArticleBean> getMyReadArticlesList(int userID, String userIDSign, int pageNumber, int rowNumber) {
        return this.apiService.getMyReadArticlesList(userID, userIDSign, pageNumber, rowNumber);
    }
    /**
     * Builds the same sid, mobile, password, sign and des body as regist, minus nickName and code.
     */
    public Observable<ForgetPwd> forgetUserPwd(int siteID, String mobile, String password, String sign, int des) {
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", siteID);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("sign", sign);
        params.put("des", des);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.forgetUserPwd(body);
    }
    public Observable<VoiceBean> getVoicebean(int articleID, int columnID) {
        return this.apiService.getVoiceBean(articleID, columnID);
    }
    /**
     * Returns the raw ResponseBody without conversion. The subscriber must read and close it, or
     * OkHttp cannot release the underlying connection.
     */
    public Observable<ResponseBody> downLoad(String url) {
        return this.apiService.download(url);
    }

    public Observable<MySubColumns> getMySubColumns(int userID) {
        return this.apiService.getMySubColumns(userID);
    }

    /**
     * Subscribing and unsubscribing both take the same userID and columnID pair, and both return a
     * MySubColumns result.
     */
    public Observable<MySubColumns> subScribColumn(int userID, int columnID) {
        return this.apiService.subScribColumn(userID, columnID);
    }

    public Observable<MySubColumns> unSubScribColumn(int userID, int columnID) {
        return this.apiService.unSubScribColumn(userID, columnID);
    }

    /**
     * params is a caller-built string that is passed through as is; it is not serialized with Gson
     * here.
     */
    public Observable<IntegralEvent> setIntegralEvent(int siteID, int type, int loginID, String userIDSign, String params) {
        return this.apiService.setIntegralEvent(siteID, type, loginID, userIDSign, params);
    }

    public Observable<IntegralBean> getIntegral(int loginID, String userIDSign) {
        return this.apiService.getIntegral(loginID, userIDSign);
    }

    public Observable<MyFollowReportBean> getMyFollowReport(int loginID, int pageNumber, int rowNumber) {
        return this.apiService.getMyFollowReport(loginID, pageNumber, rowNumber);
    }


    /**
     * Sends one file as a single multipart part wrapped in UploadFileRequestBody. The lambda
     * receives bytes written, total length and a done flag for each progress callback.
     */
    public Observable<UploadFileBean> uploadFile(int sid ,String path,int type) {
        String fileName = null;
        try {
            // The whole path is URL-encoded, not just the file name, so "/sdcard/a b.jpg" becomes
            // "%2Fsdcard%2Fa+b.jpg". Every JVM must support UTF-8, so the catch branch does not
            // run in practice and fileName ends up non-null.
            fileName = URLEncoder.encode(path,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The form field name depends on type: 0 gives "image", and any other value, for example
        // 1, gives "video".
        MultipartBody.Part body= MultipartBody.Part.createFormData(type==0?"image":"video",fileName ,new UploadFileRequestBody(new File(path), (bytesWritten, contentLength, done) -> {

        }));
        return this.apiService.uploadFile(body);
    }

    /**
     * Static helper for callers that build the JSON string themselves. It uses the same media type
     * as the inline bodies; the lowercase charset name resolves to the same UTF-8 charset.
     */
    public static RequestBody getRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }

    public Observable<ChangeUserInfo> changeUserInfo(int sid,int uid,int uType,String mobile,
                                                     String trueName,String password,String newPwd,String address,String url) {
        // Sends the current password and newPassword together with the profile fields. trueName
        // goes out as nickName and url as faceUrl. Under Gson's defaults, null arguments are left
        // out of the JSON.
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("uid", uid);
        params.put("uType", uType);
        params.put("mobile", mobile);
        params.put("nickName",trueName);
        params.put("password", password);
        params.put("newPassword", newPwd);
        params.put("address", address);
        params.put("faceUrl", url);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return this.apiService.changeUserInfo(body);
    }
    /**
     * Holder class for the singleton. Its static field is initialized only when getInstance()
     * first reads it, so the OkHttp and Retrofit setup is deferred until the first request is
     * made.
     */
    private static class Wrapper {
        static HttpService httpService = new HttpService();
    }
}
