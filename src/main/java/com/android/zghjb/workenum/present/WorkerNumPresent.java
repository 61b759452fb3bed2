/*
 * Runs a set of asynchronous HTTP calls to the media service under Host. Each call builds a URL or
 * form body, queues it on one shared OkHttpClient and decodes the JSON reply with one shared Gson
 * into a bean type. Results come back on OkHttp's background callback thread through small
 * listener interfaces declared at the end of the file; some of these echo a refresh flag, or a
 * list position and mediaID, so the caller can match an answer to its request. Every onResponse
 * treats a failed status or a missing body the same way: it logs the code, closes the response and
 * calls its own onFailure with a fixed message, so network errors and HTTP errors reach the
 * listener through one error method. Instances come from newInstance, which creates one on first
 * use and returns that same object afterward.
 */
package com.android.zghjb.workenum.present;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import vellavio.android.com.depends.bean.EventBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.CmsServerInterceptor;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.present.IntegralEventPresent;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.MyActivityManager;
import vellavio.android.com.depends.widget.IntegralToastUtils;
import vellavio.android.com.depends.workenum.bean.CategoryBean;
import vellavio.android.com.depends.workenum.bean.MediaDetailBean;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.NewsStatisticsBean;
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean;

/**
 * 自媒体号
 */

public class WorkerNumPresent {
    /**
     * Holds the single instance that newInstance hands out; it stays null until the first call.
     */
    public static WorkerNumPresent present;
    /**
     * Every request in this class uses this one client, so all calls share its connection pool and
     * pass through the CmsServerInterceptor added here.
     */
    private OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new CmsServerInterceptor()).build();
    /**
     * Reused across callbacks to turn each response body into the bean class named at the call
     * site.
     */
    private Gson gson = new Gson();
    /**
     * Error target for getMediaNewsDetails, getNewsCommentList and getHotCommentList, which take
     * no listener parameter; their onFailure reports only when this field is non-null.
     */
    private LoadListener listener;

    /**
     * Private, so instances are made only through newInstance.
     */
    private WorkerNumPresent() {
    }

    public static WorkerNumPresent newInstance() {
        // Lazy creation: the first call builds the object and later calls return the stored one.
        if (present == null) {
            present = new WorkerNumPresent();
        }
        return present;
    }

    /**
     * Base address joined to every endpoint path below; each path ends in "?" so query text can be
     * appended directly, e.g. "media/article?" plus "articleID=12" gives Host followed by
     * media/article?articleID=12.
     */
    public static final String Host = "https://cmsapi.media-portal.example/";

    /**
        获取自媒体分类
     */
    public void getMediaClassify(final LoadListener<CategoryBean> listener) {
        // The catalog tree request carries no parameters, so the URL is only the path with its
        // trailing "?".
        String getMediaClassifyUrl = Host + "media/catalogTree?";
        // enqueue returns at once; the callbacks below run later on an OkHttp worker thread, so
        // listeners are called off the Android main thread.
        okHttpClient.newCall(new Request.Builder().url(getMediaClassifyUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures such as a timeout land here, and so do the HTTP errors
                // forwarded from onResponse below, so loadError serves for both kinds.
                if (listener != null) {
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Both checks are needed: isSuccessful covers statuses 200 to 299, and the null
                // check guards the string() call on the next line.
                if (response.isSuccessful() && response.body() != null) {
                    // string() reads the whole body into memory and closes it, which is why this
                    // branch has no response.close call.
                    String result = response.body().string();
                    CategoryBean categoryBean = gson.fromJson(result, CategoryBean.class);

                    if (listener != null) {
                        listener.loadData(categoryBean);
                    }
                    // The URL and the raw body are logged only after the listener has been given
                    // the result.
                    Log.e("123", "获取自媒体分类==========" + getMediaClassifyUrl);
                    Log.e("123", "获取自媒体分类==请求到的数据========" + result);
                    // Returning here keeps the success path from falling into the error handling
                    // below.
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                // In this branch the body was never read, so the response is closed explicitly to
                // release its connection before the error is reported.
                response.close();
                // Calls this callback's own onFailure with a made-up IOException, so the listener
                // gets the fixed message through loadError just as it would for a transport
                // failure.
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 获取推荐自媒体号
     */
    public void getRecommendWeMedia(int catalogID, int userID, String userIDSign, final LoadListener<MediaListBean> listener) {
        String getRecommendWeMediaUrl;
        // A zero catalogID selects the form without a catalog filter, and there a zero userID is
        // sent as an empty value: catalogID 0, userID 0, sign "s" gives "userID=&userIDSign=s",
        // while userID 42 gives "userID=42&userIDSign=s".
        if (catalogID == 0) {
             getRecommendWeMediaUrl = Host + "media/recommendMedia?" + "userID=" + (userID == 0 ? "" : userID) + "&userIDSign=" + userIDSign;
        } else {
             // With a non-zero catalogID the userID is written as a number even when it is zero:
             // catalogID 3, userID 0, sign "s" gives "catalogID=3&userID=0&userIDSign=s".
             getRecommendWeMediaUrl = Host + "media/recommendMedia?" + "catalogID=" + catalogID + "&userID=" + userID + "&userIDSign=" + userIDSign;
        }
        okHttpClient.newCall(new Request.Builder().url(getRecommendWeMediaUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    // Decoded as MediaListBean; no success flag inside the bean is checked here,
                    // so the listener receives whatever a 2xx reply contained.
                    MediaListBean mediaListBean = gson.fromJson(result, MediaListBean.class);
                    if (listener != null) {
                        listener.loadData(mediaListBean);
                    }
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                // Non-2xx replies follow the same close-then-onFailure route as in
                // getMediaClassify.
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 获取自媒体号最新的稿件列表
     */
    public void getMediaNewsList(int mediaID, int catalogID, int lastArticleID, int rowNumber, int userID, String userIDSign, final HotNewsListener<MediaNewsListBean> listener, final boolean refresh) {
        // The page size is fixed at 20 through pageNumber, and lastArticleID and rowNumber are
        // copied from the caller unchanged. Example: mediaID 5, catalogID 0, lastArticleID 0,
        // rowNumber 0, userID 42 yields
        // "mediaID=5&catalogID=0&lastArticleID=0&rowNumber=0&pageNumber=20&userID=42&userIDSign="
        // followed by the sign.
        String getMediaNewsListUrl = Host + "media/articles?" + "mediaID=" + mediaID + "&catalogID=" + catalogID + "&lastArticleID=" + lastArticleID + "&rowNumber=" + rowNumber + "&pageNumber=20&userID=" + userID + "&userIDSign=" + userIDSign;
        okHttpClient.newCall(new Request.Builder().url(getMediaNewsListUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The refresh flag captured from the call is passed back unchanged, so the caller
                // can tell which kind of request failed.
                if (listener != null) {
                    listener.getHotNewsListFail(refresh, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    MediaNewsListBean mediaNewsListBean = gson.fromJson(result, MediaNewsListBean.class);
                    // The same refresh value goes back with the decoded list, so success and
                    // failure report it the same way.
                    listener.getHotNewsListSuccess(refresh, mediaNewsListBean);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 获取某个分类下的自媒体号
     */
    public void getCategoryMedia(int catalogID, int userID, String userIDSign, final LoadListener<MediaListBean> listener) {
        // catalogID, userID and userIDSign are always written into the query; unlike
        // getRecommendWeMedia, zero gets no special case.
        final String getCategoryMediaUrl = Host + "media/catalogMedia?" + "catalogID=" + catalogID + "&userID=" + userID + "&userIDSign=" + userIDSign;
        okHttpClient.newCall(new Request.Builder().url(getCategoryMediaUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    // As in getRecommendWeMedia, the decoded list goes to loadData without any
                    // check of its contents.
                    MediaListBean mediaListBean = gson.fromJson(result, MediaListBean.class);
                    if (listener != null) {
                        listener.loadData(mediaListBean);
                    }
                    Log.e("123", "获取某个分类下的自媒体号========" + getCategoryMediaUrl);
                    Log.e("123", "获取某个分类下的自媒体号==请求到的数据========" + result);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 获取自媒体号的详细信息
     */
    public void getMediaDetails(int mediaID, int userID, String userIDSign, final LoadListener<MediaDetailBean> listener) {
        // Values are joined by string concatenation, so a null userIDSign would be written as the
        // text "null".
        final String getMediaDetailUrl = Host + "media/media?" + "mediaID=" + mediaID + "&userID=" + userID + "&userIDSign=" + userIDSign;
        okHttpClient.newCall(new Request.Builder().url(getMediaDetailUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    MediaDetailBean mediaDetailBean = gson.fromJson(result, MediaDetailBean.class);
                    // Success needs both a 2xx reply and a non-null decoded bean whose isSuccess
                    // is true; a null bean or a false flag goes through onFailure with the fixed
                    // message.
                    if (mediaDetailBean != null && mediaDetailBean.isSuccess()) {
                        listener.loadData(mediaDetailBean);
                    } else {
                        onFailure(call, new IOException("加载失败"));
                    }
                    // These log lines run after either outcome above, because the branch returns
                    // only after logging.
                    Log.e("123", "获取自媒体号的详细信息========" + getMediaDetailUrl);
                    Log.e("123", "获取自媒体号的详细信息==请求到的数据========" + result);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 获取我订阅的自媒体号的最新稿件列表
     */
    public void getMySubMediaNewsList(int userID, String userIDSign, int lastArticleID, int rowNumber, final AddFollowNewsListener<MediaNewsListBean> listener, final boolean refresh) {
        // Identity comes first, then lastArticleID and rowNumber, with the same fixed pageNumber
        // of 20 as getMediaNewsList but no media or catalog filter.
        final String getMySubMediaNewsListUrl = Host + "media/myArticles?" + "userID=" + userID + "&userIDSign=" + userIDSign + "&lastArticleID=" + lastArticleID + "&rowNumber=" + rowNumber + "&pageNumber=20";
        okHttpClient.newCall(new Request.Builder().url(getMySubMediaNewsListUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    // The refresh flag is echoed here just as on success, through the
                    // AddFollowNewsListener methods rather than HotNewsListener.
                    listener.getAddFollowNewsListFail(refresh, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    // The decoded list is handed over with the refresh flag only when a listener
                    // was given.
                    MediaNewsListBean mediaNewsListBean = gson.fromJson(result, MediaNewsListBean.class);
                    if (listener != null) {
                        listener.getAddFollowNewsListSuccess(refresh, mediaNewsListBean);
                    }
                    Log.e("123", "获取我订阅的媒体号最新稿件列表========" + getMySubMediaNewsListUrl);
                    Log.e("123", "获取我订阅的媒体号最新稿件列表==请求到的数据========" + result);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 获取自媒体稿件的详细信息
     */
    public void getMediaNewsDetails(int artiCleID) {
        // Only the article ID goes into the query; no user identity is sent.
        final String getNewsListDetailsUrl = Host + "media/article?" + "articleID=" + artiCleID;
        okHttpClient.newCall(new Request.Builder().url(getNewsListDetailsUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Errors are reported through the listener field rather than a parameter, because
                // this method takes none.
                if (listener != null) {
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    Log.e("123", "获取自媒体稿件的详细信息========" + getNewsListDetailsUrl);
                    Log.e("123", "获取自媒体稿件的详细信息==请求到的数据========" + result);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 稿件评论跟回复
     */
    public void postComment(int siteID, String parentID, int articleID, int userID, String userName, String content, final LoadListener<WorkerNumBaseBean> listener) {
        // Unlike the GET methods above, this one sends its values as a form-encoded POST body, so
        // they do not appear in the URL.
        FormBody formBody = new FormBody.Builder()
                .add("siteID", siteID + "")
                .add("parentID", (TextUtils.isEmpty(parentID) ? "-1" : parentID))
                .add("articleID", articleID + "")
                .add("userID", userID + "")
                .add("userName", userName)
                .add("content", content)
                .build();
        final String postCommentUrl = Host + "media/comment?";

        // Logs every field, including the comment text, before the request is queued, using Loger
        // rather than Log.
        Loger.e("123", "---------------自媒体稿件评论--------------siteID:" + siteID + "----parentID:" + parentID + "----articleID:" + articleID + "----userID:" + userID + "----userName:" + userName + "----content:" + content);
        okHttpClient.newCall(new Request.Builder().url(postCommentUrl).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    // The decoded WorkerNumBaseBean is passed on without checking isSuccess,
                    // unlike getMediaDetails and subWeMedia, so the listener has to inspect it.
                    WorkerNumBaseBean baseBean = gson.fromJson(result, WorkerNumBaseBean.class);
                    if (listener != null) {
                        listener.loadData(baseBean);
                    }
                    Loger.e("123", "自媒体稿件评论========" + postCommentUrl);
                    Loger.e("123", "自媒体稿件评论==请求到的数据========" + result);
                    return;
                }
                Loger.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }

    /**
     * 获取稿件最新评论
     */
    public void getNewsCommentList(int rootId, int type, int lastFileID, int rowNumber) {
        okHttpClient.newCall(new Request.Builder().url(Host + "api/getComments?").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    // Failures report through the listener field, as in getMediaNewsDetails.
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    Loger.e("123", "获取某个稿件的最新评论列表========" + Host + "api/getComments?");
                    Loger.e("123", "获取某个稿件的最新评论列表==请求到的数据========" + result);
                    return;
                }
                Loger.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }
    //获取某个稿件的评论数量
    public void getCommentNum(int articleID,final LoadListener<NewsStatisticsBean> listener){
        // Statistics are fetched by article ID alone, e.g. articleID 12 gives
        // "media/articleStat?articleID=12".
        final String getCommentNumUrl = Host+"media/articleStat?"+"articleID="+articleID;
        okHttpClient.newCall(new Request.Builder().url(getCommentNumUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null){
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()&&response.body()!=null){
                    String  result = response.body().string();
                    NewsStatisticsBean  newsStatisticsBean = gson.fromJson(result,NewsStatisticsBean.class);
                    // The decoded NewsStatisticsBean goes straight to loadData; its contents are
                    // not checked.
                    listener.loadData(newsStatisticsBean);
                    Log.e("123","获取某个稿件的评论数量========"+getCommentNumUrl);
                    Log.e("123","获取某个稿件的评论数量==请求到的数据========"+result);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }
    //获取某个稿件的热门评论列表
    public void getHotCommentList(int rootID,int type){
        okHttpClient.newCall(new Request.Builder().url(Host+"api/getHotComments?").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null){
                    // Failures report through the listener field, as in getNewsCommentList.
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()&&response.body()!=null){
                    String result = response.body().string();
                    Log.e("123","获取某个稿件的热门评论列表========"+Host+"api/getHotComments?");
                    Log.e("123","获取某个稿件的热门评论列表==请求到的数据========"+result);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }
    //更新稿件阅读/点赞/分享数
    public void updateEvent(int articleID,int eventType,final RequestCallback<EventBean> callback){
        // eventType and articleID are posted as form fields in their decimal text form.
        FormBody formBody = new FormBody.Builder()
                .add("eventType",eventType+"")
                .add("articleID",articleID+"")
                .build();
        final String updateEventUrl = Host+"media/event?";
        okHttpClient.newCall(new Request.Builder().url(updateEventUrl).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reports through RequestCallback.onFail from the shared package rather than the
                // LoadListener used elsewhere, so callers of this method use onSuccess and onFail.
                if (callback!=null){
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()&&response.body()!=null){
                    String result =response.body().string();
                    // The decoded EventBean goes to onSuccess when a callback was given; its
                    // contents are not checked.
                    EventBean eventBean = gson.fromJson(result,EventBean.class);
                    if (callback!=null){
                        callback.onSuccess(eventBean);
                    }
                    Log.e("123","更新稿件阅读/点赞/分享数========"+updateEventUrl);
                    Log.e("123","更新稿件阅读/点赞/分享数==请求到的数据========"+result);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }
    //订阅自媒体号
    public void subWeMedia(int mediaID, int userID, String userIDSign,final AddFollowMediaListener<WorkerNumBaseBean> listener,final int position) {
        // The subscription is a POST carrying mediaID, userID and userIDSign as form fields.
        FormBody formBody = new FormBody.Builder()
                .add("mediaID",mediaID+"")
                .add("userID",userID+"")
                .add("userIDSign",userIDSign)
                .build();
        final String subMediaUrl = Host+"media/subscribeMedia?";
        okHttpClient.newCall(new Request.Builder().url(subMediaUrl).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null){
                    // The position and mediaID captured from the call are returned with the
                    // message, so the caller can find the list item whose subscription failed.
                    listener.addFollowMediaFail(e.getMessage(),position,mediaID);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()&&response.body()!=null){
                    String result = response.body().string();
                    Log.e("123","订阅自媒体号========"+subMediaUrl+"----"+mediaID+"----"+userID+"----"+userIDSign);
                    Log.e("123","订阅自媒体号==请求到的数据========"+result);
                    WorkerNumBaseBean baseBean = gson.fromJson(result,WorkerNumBaseBean.class);
                    // A 2xx reply counts as a subscription only when the decoded bean is non-null
                    // and isSuccess is true; otherwise the same failure path is taken with the
                    // fixed message.
                    if (baseBean != null && baseBean.isSuccess()){
                        // The listener hears of success before the follow-up points request
                        // starts, so its result does not wait on that second call.
                        listener.addFollowMediaSuccess(baseBean,position,mediaID);
                        // After a confirmed subscription, a second asynchronous request records an
                        // integral event with the arguments 1 and 7, the user's identity and the
                        // media ID as text; its outcome does not change the result already
                        // delivered.
                        new IntegralEventPresent().setIntegralEvent(1,7,userID,userIDSign,mediaID+"",new RequestCallback<IntegralEvent>() {
                            @Override
                            public void onSuccess(IntegralEvent bean) {
                                Loger.e("123","----------订阅积分事件成功----------");
                                // On success a toast is shown on whatever activity
                                // MyActivityManager reports as current, passing the same 7 used
                                // for the event.
                                IntegralToastUtils.get().showShort(MyActivityManager.get().getCurrentActivity(),7);
                            }

                            @Override
                            public void onFail(String msg) {
                                // A failed points request is only logged; the subscription stays
                                // reported as successful.
                                Loger.e("123","----------订阅积分事件失败----------"+msg);
                            }
                        });
                    } else {
                        onFailure(call, new IOException("加载失败"));
                    }
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }
    //取消订阅自媒体号
    public void unSubWeMedia(int mediaID,int userID,String userIDSign,final int position,final UnSubscribeListener<WorkerNumBaseBean> listener){
        // Uses the same form fields as subWeMedia, posted to the unsubscribe path.
        FormBody formBody = new FormBody.Builder()
                .add("mediaID",mediaID+"")
                .add("userID",userID+"")
                .add("userIDSign",userIDSign)
                .build();
        final String unSubMediaUrl=Host+"media/unsubscribeMedia?";
        okHttpClient.newCall(new Request.Builder().url(unSubMediaUrl).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null){
                    // Returns position and mediaID with the message, mirroring addFollowMediaFail.
                    listener.unSubscribeFail(e.getMessage(),position,mediaID);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()&&response.body()!=null){
                    String result = response.body().string();
                    Log.e("123","取消订阅自媒体号========"+Host+"media/unsubscribeMedia?");
                    Log.e("123","取消订阅自媒体号==请求到的数据========"+result);
                    WorkerNumBaseBean baseBean = gson.fromJson(result,WorkerNumBaseBean.class);
                    // Unlike subWeMedia, any 2xx reply is passed on as success with its decoded
                    // bean and no isSuccess check, and no integral event follows.
                    listener.unSubscribeSuccess(baseBean,position,mediaID);
                    return;
                }
                Log.e("123", "请求错误======" + response.code());
                response.close();
                onFailure(call, new IOException("加载失败"));
            }
        });
    }
    //获取我订阅的自媒体号
    public void getMySubWeMedia(int userID,String userIDSign,final LoadListener<MediaListBean> listener){
        // The user's identity is sent as a POST form rather than in the query string.
        FormBody formBody = new FormBody.Builder()
                .add("userID",userID+"")
                .add("userIDSign",userIDSign)
                .build();
        final String mySubMediaUrl = Host+"media/mySubscribedMedia?";
        okHttpClient.newCall(new Request.Builder().url(mySubMediaUrl).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener!=null){
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // These two lines log before the status is checked, so they appear for failed
                // replies too.
                Log.e("123","我的订阅自媒体号========"+mySubMediaUrl+"--------"+userID+"------"+userIDSign);
                Log.e("123","我的订阅自媒体号========"+response.toString());
                if (response.isSuccessful()&&response.body()!=null){
                    String result = response.body().string();
                    MediaListBean mediaListBean = gson.fromJson(result,MediaListBean.class);
                    // The decoded list of subscribed media is delivered with no check of its
                    // contents.
                    listener.loadData(mediaListBean);
                    Log.e("123","我的订阅自媒体号========"+mySubMediaUrl);
                    Log.e("123","我的订阅自媒体号==请求到的数据========"+result);
                    return;
                }
                Log.e("123","请求错误======"+response.code());
                response.close();
                onFailure(call,new IOException("加载失败"));
            }
        });
    }

    /**
     * Generic two-method callback used by most requests: loadData receives the decoded bean, and
     * loadError receives a message that is either OkHttp's IOException text or the fixed failure
     * text made in onResponse.
     */
    public interface LoadListener<T> {
        /**
         * 返回数据
         *
         * @param t
         */
        void loadData(T t);

        /**
         * 返回的错误
         *
         * @param msg
         */
        void loadError(String msg);
    }
    /**
     * 获取最新/更多稿件
     */
    public interface HotNewsListener<T> {
        /**
         * refresh is the flag passed into getMediaNewsList, returned unchanged.
         */
        void getHotNewsListSuccess(boolean refresh, T t);
        void getHotNewsListFail(boolean refresh,String msg);
    }
    /**
     * 获取自媒体最新稿件
     */
    public interface AddFollowNewsListener<T> {
        /**
         * Used by getMySubMediaNewsList, with the same refresh echo as HotNewsListener.
         */
        void getAddFollowNewsListSuccess(boolean refresh, T t);
        void getAddFollowNewsListFail(boolean refresh,String msg);
    }
    /**
     * 自媒体号关注
     */
    public interface AddFollowMediaListener<T> {
        /**
         * position and mediaID are the values given to subWeMedia, returned on both outcomes.
         */
        void addFollowMediaSuccess(T t,int position,int mediaID);
        void addFollowMediaFail(String msg,int position,int mediaID);
    }
    /**
     * 取消关注
     */
    public interface UnSubscribeListener<T> {
        /**
         * Used by unSubWeMedia; position and mediaID are the values passed to it.
         */
        void unSubscribeSuccess(T t,int position,int mediaID);
        void unSubscribeFail(String msg,int position,int mediaID);
    }
}
