/*
 * Process-wide gateway to the app's REST backend. A single lazily created instance builds one
 * OkHttp client and one Retrofit-generated ApiService, and every public method returns that
 * service's Observable unchanged, so the request runs only when a caller subscribes. Methods
 * either pass their arguments straight through as query or form values, or pack them into a
 * HashMap, turn it into JSON with Gson and send it as an application/json body. Some methods take
 * parameters they never send.
 */
package com.android.zghjb.network;

import com.android.zghjb.BuildConfig;
import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.comment.bean.CommentListBean;
import vellavio.android.com.depends.comment.bean.SubmitCommentBean;
import vellavio.android.com.depends.greenhouse.bean.DocTxtBean;
import vellavio.android.com.depends.greenhouse.bean.ImageBean;
import vellavio.android.com.depends.greenhouse.bean.PublishVideoBean;
import vellavio.android.com.depends.greenhouse.bean.SaveAppArticleBean;
import vellavio.android.com.depends.greenhouse.bean.UploadFileBean;
import vellavio.android.com.depends.bean.AllColumnMessage;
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
import com.android.zghjb.home.bean.SunColumnBean;
import vellavio.android.com.depends.bean.VoiceBean;
import com.android.zghjb.network.api.ApiService;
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

import vellavio.android.com.depends.bean.AppConfig;

public class HttpService {

    /**
     * Kept as a field so the logging level set in the constructor applies to the single client
     * built there.
     */
    private HttpLoggingInterceptor interceptor;
    public ApiService apiService;
    /**
     * Retrofit requires a base URL that ends in a slash; relative endpoint paths in ApiService are
     * resolved against it.
     */
    private static final String BaseUrl = "https://cmsapi.cenews.com.cn/api/";
    /**
     * Shared Gson used by the JSON-body methods. With default settings, map entries whose value is
     * null are left out of the output rather than written as null.
     */
    private Gson gson = new Gson();

    /**
     * Holder idiom: the JVM creates httpService only when Wrapper is first touched, which is
     * inside getInstance, and class initialisation makes that creation happen once even if several
     * threads race.
     */
    private static class Wrapper {
        static HttpService httpService = new HttpService();
    }

    /**
     * Private, so the only instance is the one made by Wrapper. It wires logging into OkHttp first
     * and then hands that client to Retrofit.
     */
    private HttpService() {
        interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                // Called once per log line OkHttp produces, such as each header or the body, and
                // each is written at error level under tag "321".
                Loger.e("321", "retrofitBack =============" + message);
            }
        });
        // Debug builds log full request and response bodies; release builds log nothing. Headers
        // and bodies, including passwords sent in JSON, therefore only show up in debug logs.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write each allow 60 seconds before the call fails with a timeout that
        // the Observable delivers as an error.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        // The Gson converter parses JSON responses into the bean types, and the RxJava2 adapter
        // lets ApiService methods return Observable instead of Call.
        apiService = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }


    /**
     * Returns the same instance on every call, so all callers share one connection pool and one
     * ApiService.
     */
    public static HttpService getInstance() {
        return Wrapper.httpService;
    }

    /**
     * 云端配置接口
     */
    public Observable<AppConfig> getServerConfiguration(String sign) {
        // Passes the sign value straight through; the returned Observable is cold, so nothing is
        // sent until someone subscribes.
        return apiService.getConfig(sign);
    }

    /**
     * 获取网站基本信息和底部菜单
     *
     * @return
     */
    public Observable<SiteConfig> getSiteConfig() { return apiService.getSiteConfig(); }

    /**
     * 获取子专栏
     *
     * @param columnId
     * @return
     */
    public Observable<FirstLevelColumn> getColumns(int columnId) { return apiService.getColumns(columnId); }

    /**
     * 获取最新首页栏目，content
     *
     * @param sid
     * @return
     */
    public Observable<ParentColumn> getColumn(int sid) { return apiService.getColumn(sid); }

    /**
     * 获取文章列表
     *
     * @param columnID
     * @param pageIndex
     * @param order
     * @param sign
     * @return
     */
    public Observable<AllColumnMessage> getArticles(int columnID, int pageIndex, int order, String sign) {
        // Page size is fixed at 20 here, so callers only choose the page index; for example,
        // pageIndex 2 with size 20 asks for the next block after the first 20 items, as the server
        // counts pages.
        return apiService.getArticles(columnID, pageIndex, order, 20, sign);
    }

    /**
     * 获取文章详情
     *
     * @param articleId
     * @return
     */
    public Observable<ArticleDetail> getArticle(int articleId) { return apiService.getArticle(articleId); }

    /**
     * 获取我订阅的栏目下的文章列表
     * @return
     */
    public Observable<MySubArticlesBean> getMySubScribArticles(int userId,int type,int pageIndex,int pageSize){
        // Unlike getArticles, this one lets the caller set the page size.
        return apiService.getMySubScribArticles(userId, type, pageIndex,pageSize);
    }

    /**
     * 登录
     *
     * @param sid
     * @param account
     * @param password
     * @param sign
     * @param des
     * @return
     */
    public Observable<LoginBean> login(int sid, String account, String password, String sign, int des) {
        // The des argument is accepted but not sent; only sid, account, password and sign reach
        // the service.
        return apiService.login(sid, account, password, sign);
    }

    /**
     * 第三方平台登录
     *
     * @param sid
     * @return
     */
    public Observable<LoginBean> loginByOtherEx(int sid, String openid, int type, String nickName, String faceUrl, String sign, int des) {
        // The openid argument is sent under the JSON key "code", not "openid", unlike
        // loginByOtherVersion2 and bindPhone.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("code", openid);
        map.put("uType", type);
        map.put("nickName", nickName);
        map.put("faceUrl", faceUrl);
        map.put("sign", sign);
        map.put("des", des);

        // Gson turns the map into a flat JSON object; for example, sid 1 and type 2 give "sid":1
        // and "uType":2, with key order following HashMap iteration rather than insertion order.
        String json = gson.toJson(map);
        // Each JSON method builds its body this way with the same UTF-8 JSON media type, so the
        // server reads the map keys as field names.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.loginByOtherEx(body);
    }

    /**
     * 第三方平台登录
     *
     * @param sid.opebid,uType
     * @return
     */
    public Observable<LoginBean> loginByOtherVersion2(int sid, String openid, int type, String nickName, String faceUrl, String sign) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("openid", openid);
        map.put("uType", type);
        // The source field is always 0 here and in bindPhone; callers cannot change it.
        map.put("source", 0);
        map.put("nickName", nickName);
        map.put("faceUrl", faceUrl);
        map.put("sign", sign);

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.loginByOtherEx_version2(body);
    }

    /**
     * 第三方登录绑定手机
     *
     * @param sid
     * @param account
     * @return
     */
    public Observable<LoginBean> bindPhone(int sid, String account, String code, String microBlogOrWeChat, int userLoginType, String nickName, String faces) {
        // Links a third-party account to a mobile number. The SMS code and the third-party id go
        // in one body, so a wrong code fails the whole bind.
        HashMap<String, Object> map = new HashMap<>();
        map.put( "sid", sid );
        map.put( "mobile", account );
        map.put( "code", code );
        map.put( "openid", microBlogOrWeChat );
        map.put( "uType", userLoginType );
        map.put( "source", 0 );
        map.put( "nickName", nickName );
        map.put( "faceUrl", faces );
        String json = gson.toJson( map );

        RequestBody body = RequestBody.create( MediaType.parse( "application/json;charset=UTF-8" ), json );
        return apiService.bindPhone( body );
    }

    /**
     * 注销
     *
     * @param uid
     * @param password
     * @return
     */
    public Observable<BaseBean> removeUser(int uid, String password) {
        // The password travels in the JSON body; the server's response, not this method, decides
        // whether the account is removed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("password", password);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.removeUser(body);
    }

    /**
     * 注册
     *
     * @param sid
     * @param account
     * @param nickName
     * @param password
     * @param sign
     * @param des
     * @return
     */
    public Observable<RegistBean> regist(int sid, String account, String nickName, String password, String sign, int des, String code) {
        // The SMS code is sent with the registration data, so getSMSCode must have been called and
        // its code entered before this request can succeed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("mobile", account);
        map.put("nickName", nickName);
        map.put("password", password);
        map.put("sign", sign);
        map.put("des", des);
        map.put("code", code);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.regist(body);
    }

    /**
     * 获取验证码
     *
     * @param sid
     * @param nickName
     * @param account
     * @param password
     * @param des
     * @return
     */
    public Observable<GetSMSCode> getSMSCode(int sid, String nickName, String account, String password, int des, String sign) {
        // Only sid, account and sign are sent; nickName, password and des are ignored.
        return apiService.getSMSCode(sid, account, sign);
    }

    /**
     * @param uid
     * @param pageIndex
     * @return
     */
    public Observable<MyCommentBean> getMyCommentList(int uid, int pageIndex) {
        // No page size is passed, so the page length is whatever the server uses by default.
        return apiService.getMyCommentList(uid, pageIndex);
    }

    /**
     * 删除评论
     *
     * @param commentID
     * @param userID
     * @param sign
     * @param dex
     * @return
     */
    public Observable<BaseBean> deletMyComment(String commentID, int userID, String sign, int dex) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("commentID", commentID);
        map.put("userID", userID);
        map.put("sign", sign);
        // The dex parameter is sent under the key "des", matching the other JSON methods.
        map.put("des", dex);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.deletMyComment(body);
    }

    /**
     * 验证验证码
     *
     * @param code
     * @param account
     * @return
     */
    public Observable<CheckPhoneCode> checkPhoneCode(String code, String account) {
        // Checks a code the user typed against the one sent to account; it is a separate call from
        // regist and forgetUserPwd.
        return apiService.checkPhoneCode(code, account);
    }

    /**
     * 点击更多子专栏
     *
     * @param code
     * @return
     */
    public Observable<SunColumnBean> getSunColumnList(int code) {
        return apiService.getSunColumnList(code);
    }

    /**
     * 获取媒体号列表
     *
     * @param city
     * @return
     */
    public Observable<CityMedia> getCityMedia(String city) {
        return apiService.getCityMedia(city);
    }


    /**
     * 评论
     *
     * @param sid
     * @param userId
     * @param articleId
     * @param columnId
     * @param source
     * @param content
     * @param sign
     * @return
     */
    public Observable<SubmitCommentBean> submitComment(int sid, int userId, int articleId, int columnId, int source, String content, String sign) {
        // Forwards to ApiService.postComment with the arguments in the same order.
        return apiService.postComment(sid, userId, articleId, columnId, source, content, sign);
    }

    /**
     * 最新评论列表
     */
    public Observable<CommentListBean> getCommentList(int articleId, int pageIndex, int pageSize, int sortWay) {
        // Latest comments are paged by both index and size, while the hot list below takes only a
        // size.
        return apiService.getCommentList(articleId, pageIndex, pageSize, sortWay);
    }

    /**
     * 最热评论列表
     */
    public Observable<CommentListBean> getHotCommentList(int articleId, int pageSize) {
        return apiService.getHotCommentList(articleId, pageSize);
    }

    /**
     * 文章收藏状态
     */
    public Observable<IsCollectBean> getIsCollection(int sid, int userId, int articleId) {
        return apiService.getIsCollection(sid, userId, articleId);
    }

    /**
     * 点击收藏
     *
     * @param sid
     * @param userId
     * @param articleId
     * @param op
     * @return
     */
    public Observable<BaseBean> collectArticle(int sid, int userId, int articleId, int op) {
        // The op value is passed through unchanged, so adding or removing the collection depends
        // on what the caller supplies.
        return apiService.collectArticle(sid, userId, articleId, op);
    }

    /**
     * 获取收藏列表
     *
     * @param sid
     * @param pageID
     * @param pageSize
     * @return
     */
    public Observable<MyCollectArticleBean> getMyCollect(int sid, int pageID, int pageSize) {
        return apiService.getMyCollect(sid, pageID, pageSize);
    }

    /**
     * 统计
     *
     * @param sid
     * @param id
     * @param op
     * @param des
     * @return
     */
    public Observable<EventBean> updateEvent(int sid, int id, int op, int des) {
        // Passes the four integers through unchanged; which counter op selects is decided by the
        // caller and server.
        return apiService.updateEvent(sid, id, op, des);
    }

    /**
     * 获取子专栏
     *
     * @param
     * @return
     */
    public Observable<SubColumns> getSubColumns(int sid, int columnId, String sign) {
        return apiService.getSubColumns(sid, columnId, sign);
    }

    /**
     * 获取推荐词搜索
     *
     * @param keyword
     * @return
     */
    public Observable<AllColumnMessage> searchAll(int sid, String keyword, int pageIndex) {
        // Only the first three search arguments come from the caller; page size is left to the
        // service.
        return apiService.searchAll(sid, keyword, pageIndex);
    }

    /**
     * 搜索内容
     *
     * @param title
     * @param sid
     * @param path
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<AllColumnMessage> searchKeyWord(String title, int sid, int path, int pageIndex, int pageSize) {
        // Apart from title, sid, path, pageIndex and pageSize, the other arguments are fixed: 0,
        // -1, 1, two empty strings and 1, in that order.
        return apiService.searchKeyWord(title, 0, sid, -1, path, 1,
                "", "", 1, pageIndex, pageSize);
    }

    /**
     * @param
     * @param columnID
     * @param title
     * @param userID
     * @param userIDSign
     * @param position
     * @param content
     * @param imgUrl
     * @param articleType
     * @param images
     * @param atts
     * @param videos
     * @return
     */
    public Observable<SaveAppArticleBean> saveArticle(int columnID, String title, int userID, String userIDSign,
                                                      String position, String content, String imgUrl, int articleType,
                                                      ArrayList<ImageBean> images, ArrayList<DocTxtBean> atts, ArrayList<PublishVideoBean> videos) {
        // A fresh local Gson shadows the shared field; both use default settings, so the JSON is
        // the same either way.
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("columnID", columnID);
        map.put("title", title);
        map.put("userID", userID);
        map.put("userIDSign", userIDSign);
        map.put("position", position);
        map.put("content", content);
        map.put("imgUrl", imgUrl);
        map.put("articleType", articleType);
        // Gson writes each list as a JSON array of its beans' fields; a null list is left out of
        // the JSON entirely, not sent as an empty array.
        map.put("images", images);
        map.put("atts", atts);
        map.put("videos", videos);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.saveArticle(body);
    }

    /**
     * 我的创建列表
     *
     * @param sid
     * @param userId
     * @param pageIndex
     * @return
     */
    public Observable<MyCollectArticleBean> getMyCreatArticles(int sid, int userId, int pageIndex) {
        return apiService.getMyCreatArticle(sid, userId, pageIndex);
    }

    public Observable<BaseBean> readArticle(int userid, int articleID, String sign, int des) {
        // Unlike the other write calls, the reading record is sent as separate arguments rather
        // than a JSON body.
        return apiService.readArticle(userid, articleID, sign, des);
    }

    /**
     * 推送浏览，评论，收藏，点赞排行榜
     *
     * @param sign
     * @param position
     * @return
     */
    public Observable<MyCollectArticleBean> getPushArticles(int sign, int position) {
        // The sign here is an int chosen by the caller, unlike the string sign used elsewhere.
        return apiService.getPushArticles(sign, position);

    }

    /**
     * 我的浏览记录
     *
     * @param uid
     * @param sign
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<MyCollectArticleBean> getMyReadArticlesList(int uid, String sign, int pageIndex, int pageSize) {
        return apiService.getMyReadArticlesList(uid, sign, pageIndex, pageSize);
    }

    /**
     * 忘记密码
     *
     * @param sid
     * @param mobile
     * @param password
     * @param sign
     * @param des
     * @return
     */
    public Observable<ForgetPwd> forgetUserPwd(int sid, String mobile, String password, String sign, int des) {
        // Like saveArticle, this uses a local Gson; the SMS code itself is not part of this body,
        // so verification happens before this call through checkPhoneCode.
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("sign", sign);
        map.put("des", des);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.forgetUserPwd(body);
    }

    /**
     * 获取语音
     *
     * @param sid
     * @param articleId
     * @return
     */
    public Observable<VoiceBean> getVoicebean(int sid, int articleId) {
        return apiService.getVoiceBean(sid, articleId);
    }

    /**
     * 获取网络资源
     *
     * @param url
     * @return
     */
    public Observable<ResponseBody> downLoad(String url) {
        // Returns the raw ResponseBody, so the caller must read and close the stream.
        return apiService.download(url);
    }

    /**
     * 获取我的订阅号
     *
     * @param sid
     * @return
     */
    public Observable<MySubColumns> getMySubColumns(int sid) {
        return apiService.getMySubColumns(sid);
    }

    /**
     * 订阅号订阅
     *
     * @param sid
     * @param sign
     * @return
     */
    public Observable<MySubColumns> subScribColumn(int sid, int sign) {
        // Subscribe and unsubscribe both return MySubColumns, so a caller can refresh its list
        // from either response.
        return apiService.subScribColumn(sid, sign);
    }

    /**
     * 订阅号取消订阅
     *
     * @param sid
     * @param sign
     * @return
     */
    public Observable<MySubColumns> unSubScribColumn(int sid, int sign) {
        return apiService.unSubScribColumn(sid, sign);
    }

    /**
     * 获取文章的浏览量
     *
     * @param sid
     * @return
     */
    public Observable<EventBean> getArticleStatus(int sid) {
        return apiService.getArticleStat(sid);
    }

    /**
     * 设置积分记录状态
     * sid(int) 文章ID
     * sid_month(int) 文章ID+年+月
     * sid_day(int) 文章ID+年+月+日
     * sign(string) 后台处理接口的加密标志
     * des(string) 描述
     *
     * @param sid_month
     * @param sign
     * @return
     */
    public Observable<IntegralEvent> setIntegralEvent(int sid, int sid_month, int sid_day, String sign, String des) {

        // Passes all five values through unchanged; this method does not build sid_month or
        // sid_day from sid.
        return apiService.setIntegralEvent(sid, sid_month, sid_day, sign, des);
    }

    /**
     * 获取积分
     * sign(string) 后台处理接口的加密标志
     *
     * @param sid
     * @param sign
     * @return
     */
    public Observable<IntegralBean> getIntegral(int sid, String sign) {
        return apiService.getIntegral(sid, sign);
    }

    /**
     * 获取我关注的新闻
     *
     * @param userID
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<MyFollowReportBean> getMyFollowReport(int userID, int pageIndex, int pageSize) {
        return apiService.getMyFollowReport(userID, pageIndex, pageSize);
    }

    public Observable<UploadFileBean> uploadFile(int sid, String path, int type) {
        // If encoding failed, fileName would stay null, but UTF-8 support is required of every
        // Java platform, so the catch is not expected to run.
        String fileName = null;
        try {
            // The whole path is encoded, separators included: for example, "/sdcard/a b.jpg"
            // becomes "%2Fsdcard%2Fa+b.jpg", and that string is the filename the server sees.
            fileName = URLEncoder.encode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //UploadFileRequestBody  扩展的上传文件requestBody
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(new File(path), new UploadFileRequestBody.ProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength, boolean done) {

            }
        });
        MultipartBody.Part part;
        // Type 0 sends the file as form field "image"; any other value, such as 1 or 2, sends it
        // as "video".
        if (type == 0) {
            part = MultipartBody.Part.createFormData("image", fileName, fileRequestBody);
        } else {
            part = MultipartBody.Part.createFormData("video", fileName, fileRequestBody);
        }
        return apiService.uploadFile(part);
    }

    /**
     * A static helper that wraps an already-built JSON string with the same UTF-8 JSON media type
     * used by the instance methods.
     */
    public static RequestBody getRequestBody(String strJson) {

        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strJson);
    }

    /**
     * 修改用户信息
     *
     * @param sid
     * @param userID
     * @param UType
     * @param mobile
     * @param nickName
     * @param oldPassword
     * @param newPassWrod
     * @param address
     * @param faceUrl
     * @return
     */
    public Observable<ChangeUserInfo> changeUserInfo(int sid, int userID, int UType,
                                                     String mobile, String nickName,
                                                     String oldPassword, String newPassWrod,
                                                     String address, String faceUrl) {
        // Parameter names differ from the keys sent: userID goes as "uid", UType as "uType",
        // oldPassword as "password" and newPassWrod as "newPassword".
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("uid", userID);
        map.put("uType", UType);
        map.put("mobile", mobile);
        map.put("nickName", nickName);
        map.put("password", oldPassword);
        map.put("newPassword", newPassWrod);
        map.put("address", address);
        map.put("faceUrl", faceUrl);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return apiService.changeUserInfo(body);
    }

}
