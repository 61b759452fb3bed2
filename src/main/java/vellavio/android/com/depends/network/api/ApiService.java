package vellavio.android.com.depends.network.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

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
import vellavio.android.com.depends.greenhouse.bean.ImageBean;
import vellavio.android.com.depends.greenhouse.bean.SaveAppArticleBean;
import vellavio.android.com.depends.greenhouse.bean.UploadFileBean;
import vellavio.android.com.depends.user.bean.GetSMSCode;
import vellavio.android.com.depends.user.bean.IntegralBean;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.bean.MyCommentBean;
import vellavio.android.com.depends.usercenter.bean.ChangeUserInfo;
import vellavio.android.com.depends.usercenter.bean.ChangeUserPwd;
import vellavio.android.com.depends.usercenter.bean.CheckPhoneCode;
import vellavio.android.com.depends.usercenter.bean.ForgetPwd;
import vellavio.android.com.depends.usercenter.bean.GetUserInfo;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.usercenter.bean.RegistBean;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;

/**
 * @描述: 网络请求的接口定义
 */
public interface ApiService {

    /**
     * 获取app配置
     * @return
     */
    @GET("getConfig")
    Observable<AppConfig> getConfig(@Query("sid") String sid);

    /**
     * 获取站点配置
     * @return
     */
    @GET("https://cmsapi.news.example/api/getSiteConfig?siteID=1&code=site.app.city.config")
    Observable<SiteConfig> getSiteConfig();

    /**
     * 获取栏目接口
     * @param cid
     * @return
     */
    @GET("getColumns")
    Observable<FirstLevelColumn> getColumns(@Query("cid") int cid);

    /**
     * 获取栏目对应的子栏目列表
     * @param cid
     * @param type
     * @param order
     * @return
     */
    @GET("getSubColumns")
    Observable<SubColumns> getSubColumns(@Query("cid") int cid, @Query("type") int type, @Query("order") String order);

    /**
     * 获取栏目文章列表
     * @param cid
     * @param rowNumber
     * @param lastFileID
     * @param pageSize
     * @param orderby
     * @return
     */
    @GET("getArticles")
    Observable<AllColumnMessage> getArticles(@Query("cid") int cid, @Query("rowNumber") int rowNumber, @Query("lastFileID") int lastFileID, @Query("pageSize") int pageSize, @Query("orderby") String orderby);

    /**
     * 获取栏目信息
     * @param cid
     * @return
     */
    @GET("getColumn")
    Observable<ParentColumn> getColumn(@Query("cid") int cid);

    /**
     * 内容页数据统计
     * @param aid
     * @return
     */
    @GET("getArticleStat")
    Observable<EventBean> getArticleStat(@Query("aid") int aid);

    /**
     * 获取评论列表
     * @param rootID
     * @param type
     * @param lastFileID
     * @param rowNumber
     * @return
     */
    @GET("getComments")
    Observable<CommentListBean> getCommentList(@Query("rootID") int rootID, @Query("type") int type, @Query("lastFileID") int lastFileID, @Query("rowNumber") int rowNumber);

    /**
     * 获取热评
     * @param rootID
     * @param type
     * @return
     */
    @GET("getHotComments")
    Observable<CommentListBean> getHotCommentList(@Query("rootID") int rootID, @Query("type") int type);

    /**
     * 发表评论
     * @param sid
     * @param rootID
     * @param type
     * @param parentID
     * @param userID
     * @param userName
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("submitComment")
    Observable<SubmitCommentBean> postComment(@Field("sid") int sid, @Field("rootID") int rootID, @Field("type") int type, @Field("parentID") int parentID,
                                              @Field("userID") int userID, @Field("userName") String userName, @Field("content") String content);
    /**
     * 获取图片验证码
     * @return
     */
    @GET("verify/imageCode")
    Observable<ImageBean> getImageCode();

    /**
     * 获取验证码
     * @param sid
     * @param mmobile
     * @param code
     * @return
     */
    @GET("https://cmsapi.news.example/verify/smsCode")
    Observable<GetSMSCode> getSMSCode(@Query("sid") int sid, @Query("mobile") String mmobile, @Query("code") String code);

    /**
     * 登录
     * @param sid
     * @param mmobile
     * @param password
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("loginEx?")
    Observable<LoginBean> login(@Field("sid") int sid, @Field("mobile") String mmobile, @Field("password") String password, @Field("sign") String sign);

    /***
     * 同步登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("loginByOtherEx")
    Observable<LoginBean> loginByOtherEx(@Body RequestBody body);
    /**
     * Same JSON login call as loginByOtherEx, sent to app_auth_login and parsed into the same
     * LoginBean, so callers can switch between the two endpoints without changing how they read
     * the result. The path has no leading slash, so Retrofit resolves it under the base URL's
     * path; adding a slash would resolve it from the host root instead. The Content-type header
     * set here overrides whatever media type the passed RequestBody carries, so the body must
     * already hold UTF-8 JSON. The Observable sends nothing until it is subscribed, and each new
     * subscription sends the login request again.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("app_auth_login")
    Observable<LoginBean> loginByOtherEx_version2(@Body RequestBody body);

    /**
     * 收藏文章
     * @param aid
     * @param uid
     * @param operate
     * @param type
     * @return
     */
    @GET("favoriteArticle")
    Observable<BaseBean> collectArticle(@Query("aid") int aid, @Query("uid") int uid, @Query("operate") int operate, @Query("type") int type);

    /**
     * 阅读文章时调用接口
     */
    @GET("readArticle")
    Observable<BaseBean> readArticle(@Query("aid") int aid, @Query("userID") int userID, @Query("userIDSign") String userIDSign, @Query("type") int type);

    /**
     * 获取文章详情
     * @param aid
     * @return
     */
    @GET("getArticle")
    Observable<ArticleDetail> getArticle(@Query("aid") int aid);


    /**
     * 获取语音文章
     * @param AID
     * @param CID
     * @return
     */
    @GET("getVoiceArticle?")
    Observable<VoiceBean> getVoiceBean(@Query("aid") int AID, @Query("cid") int CID);
    /**
     * 是否收藏当前新闻
     * @param aid
     * @param uid
     * @param type
     * @return
     */
    @GET("isFavoriteArticle")
    Observable<IsCollectBean> getIsCollection(@Query("aid") int aid, @Query("uid") int uid, @Query("type") int type);

    /**
     * 获取我的收藏列表
     * @param uid
     * @param rowNumber
     * @param pageSize
     * @return
     */
    @GET("getMyFavoriteArticle")
    Observable<MyCollectArticleBean> getMyCollect(@Query("uid") int uid, @Query("rowNumber") int rowNumber, @Query("pageSize") int pageSize);

    /**
     * 获取我创建的文章列表
     * @param uid
     * @param rowNumber
     * @param pageSize
     * @return
     */
    @GET("getMyArticles")
    Observable<MyCollectArticleBean> getMyCreatArticle(@Query("uid") int uid, @Query("rowNumber") int rowNumber, @Query("pageSize") int pageSize);

    /**
     * 获取我的阅读列表
     * @param userID
     * @param userIDSign
     * @param rowNumber
     * @param pageSize
     * @return
     */
    @GET("getMyReadArticle")
    Observable<MyCollectArticleBean> getMyReadArticlesList(@Query("userID") int userID, @Query("userIDSign") String userIDSign, @Query("rowNumber") int rowNumber, @Query("pageSize") int pageSize);

    /**
     * 下载文件
     * @return
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * 上传图片
     * @param file
     * @return
     */
    @Multipart
    @POST("https://cmsapi.news.example/cmsapi/uploadFile?sid=1&dir=user")
    Observable<UploadFileBean> uploadFile(@Part MultipartBody.Part file);

    /**
     * 保存文章
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("https://cmsapi.news.example/cmsapi/appSaveArticle")
    Observable<SaveAppArticleBean> saveArticle(@Body RequestBody requestBody);

    /**
     * 注册
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("registerWeb?")
    Observable<RegistBean> regist(@Body RequestBody requestBody);
    /**
     * 绑定手机
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("bind_uc_mobile")
    Observable<LoginBean> bindPhone(@Body RequestBody requestBody);

    /**
     * 获取用户信息
     * @param uid
     * @return
     */
    @GET("getUserBaseInfo?")
    Observable<GetUserInfo> getUserInfo(@Query("uid") int uid);

    /**
     * 修改用户基本信息
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("modifyUserInfo?")
    Observable<ChangeUserInfo> changeUserInfo(@Body RequestBody requestBody);

    /**
     * 修改密码
     * @param uid
     * @param oldPassword
     * @param newPassword
     * @return
     */
    @FormUrlEncoded
    @POST("modifyPassword?")
    Observable<ChangeUserPwd> changeUserPwd(@Field("uid") int uid, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * 忘记密码
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("forgetPassword?")
    Observable<ForgetPwd> forgetUserPwd(@Body RequestBody requestBody);

    /**
     * 验证码验证
     * @param code
     * @param mobile
     * @return
     */
    @GET("checkPhoneCode")
    Observable<CheckPhoneCode> checkPhoneCode(@Query("code") String code, @Query("mobile") String mobile);

    /**
     * 搜索全部文章
     * @param SID
     * @param Word
     * @param rowNumber
     * @return
     */
    @GET("searchAll")
    Observable<AllColumnMessage> searchAll(@Query("sid") int SID, @Query("keyword") String Word, @Query("rowNumber") int rowNumber);

    /**
     * 搜索关键词
     * @param keyWord 关键词
     * @param searchLocation 搜索位置
     * @param columnID 栏目ID
     * @param subSiteID 子站点ID
     * @param siteID   站点ID
     * @param includeSubNode    是否包含子节点
     * @param beginTime   查询开始时间
     * @param endTime  查询结束时间
     * @param orderType   排序方式
     * @param pageNumber 页码
     * @param pageSize 条数
     * @return
     */
    @GET("searchKeyword")
    Observable<AllColumnMessage> searchKeyWord(@Query("keyWord") String keyWord,@Query("searchLocation") int searchLocation,
                                               @Query("columnID") int columnID,@Query("subSiteID") int subSiteID,
                                               @Query("siteID") int siteID,@Query("includeSubNode") int includeSubNode,
                                               @Query("beginTime") String beginTime,@Query("endTime") String endTime,
                                               @Query("orderType") int orderType,@Query("pageNumber") int pageNumber,
                                               @Query("pageSize") int pageSize);

    /**
     * 获取我的评论列表
     * @param userID
     * @param rowNumber
     * @return
     */
    @GET("getMyComment?")
    Observable<MyCommentBean> getMyCommentList(@Query("userID") int userID, @Query("rowNumber") int rowNumber);

    /**
     * 删除我的评论
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("delMyComment?")
    Observable<BaseBean> deletMyComment(@Body RequestBody requestBody);
    /**
     * 注销
     * @param requestBody
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("removeUser")
    Observable<BaseBean> removeUser(@Body RequestBody requestBody);

    /**
     * 获取推送列表
     * @param rowNumber
     * @param pageSize
     * @return
     */
    @GET("getPushArticles")
    Observable<MyCollectArticleBean> getPushArticles(@Query("rowNumber") int rowNumber, @Query("pageSize") int pageSize);

    /**
     * 获取我的订阅栏目
     * @param uid
     * @return
     */
    @GET("https://cmsapi.news.example/columnSubscribe/mySubscribe")
    Observable<MySubColumns> getMySubColumns(@Query("uid") int uid);

    /**
     * 订阅栏目
     * @param uid
     * @return
     */
    @GET("https://cmsapi.news.example/columnSubscribe/subscribe")
    Observable<MySubColumns> subScribColumn(@Query("uid") int uid, @Query("cid") int cid);

    /**
     * 取消栏目订阅
     * @param uid
     * @return
     */
    @GET("https://cmsapi.news.example/columnSubscribe/unSubscribe")
    Observable<MySubColumns> unSubScribColumn(@Query("uid") int uid, @Query("cid") int cid);

    /**
     * 获取订阅文章列表
     * @param uid
     * @return
     */
    @GET("https://cmsapi.news.example/columnSubscribe/myArticles")
    Observable<MySubArticlesBean> getMySubScribArticles(@Query("uid") int uid, @Query("rowNumber") int rowNumber, @Query("lastFileID") int lastFileID, @Query("pageSize") int pageSize);

    /**
     * 上传事件
     * @param sid 站点id
     * @param id 对象id
     * @param type 类型
     * @param eventType 事件类型
     * @return
     */
    @FormUrlEncoded
    @POST("event")
    Observable<EventBean> updateEvent(@Field("sid") int sid, @Field("id") int id, @Field("type") int type, @Field("eventType") int eventType);

    /**
     * 获取我的关注列表
     * @param fansId
     * @param pageNo
     * @param rowNumber
     * @return
     */
    @GET("https://cmsapi.news.example/follow/myFollower")
    Observable<MyFollowReportBean> getMyFollowReport(@Query("fansId") int fansId, @Query("pageNo") int pageNo, @Query("rowNumber") int rowNumber);

    /*************************************市县融媒报备*****************************************/
    /**
     * 获取城市list
     * @return
     */
    @GET("https://cmsapi.news.example/media/cityMedia")
    Observable<CityMedia> getCityMedia(@Query("city") String city);

    /**
     * 检索媒体号
     */
    @GET("https://cmsapi.news.example/media/searchMedia")
    Observable<MediaListBean> mediaNumSearch(@Query("key") String key, @Query("userID") int userID);


    /*************************************子父栏目*****************************************/
    /**
     * 获取子栏目列表
     * @return
     */
    @GET("getSunColumnList")
    Observable<SunColumnBean> getSunColumnList(@Query("cid") int cid);

    /***
     * 查询媒体号
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("https://cmsapi.news.example/media/search")
    Observable<MediaNewsListBean> mediaSearch(@Body() RequestBody requestBody );
    /***
     * 上报积分事件
     */
    @FormUrlEncoded
    @POST("https://cmsapi.news.example/appevent/integralEvent")
    Observable<IntegralEvent> setIntegralEvent(@Field("siteID") int sid, @Field("integralType") int type,
                                            @Field("userID") int userID, @Field("userIDSign") String sign,
                                                    @Field("eventObj") String eventObj);

    /***
     * 获取用户积分
     */
    @GET("https://cmsapi.news.example/integralmall/myInfo")
    Observable<IntegralBean> getIntegral(@Query("userID") int userID, @Query("userIDSign") String userIDSign);


}
