/*
 * Wraps the live-streaming HTTP API: each public method builds a GET URL with query parameters or
 * a JSON POST body, sends it asynchronously through one shared OkHttpClient, and hands the result
 * to a listener interface declared at the bottom. Every request passes through a
 * CmsServerInterceptor before it reaches the network. Responses arrive on OkHttp's worker thread,
 * so every listener callback runs off the main thread, and the caller must switch threads before
 * touching views. List methods treat page 0 as a refresh and later pages as load-more, and the
 * first page of the topic list is also saved as raw JSON through FileUtils. A missing body and a
 * transport error both end in the callback's onFailure.
 */
package vellavio.android.com.live.present;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.network.CmsServerInterceptor;
import vellavio.android.com.live.bean.ChatRoomMessagebean;
import vellavio.android.com.live.bean.ClickCountBean;
import vellavio.android.com.live.bean.ClickZanReturnBean;
import vellavio.android.com.live.bean.CodeBean;
import vellavio.android.com.live.bean.CommentBean;
import vellavio.android.com.live.bean.CommentReturnBean;
import vellavio.android.com.live.bean.LiveRoomMessageBean;
import vellavio.android.com.live.bean.LiveTopicBean;
import vellavio.android.com.live.bean.Livebean;
import vellavio.android.com.live.bean.ShareEventBean;
import vellavio.android.com.live.utils.FileUtils;

/**
 * Holds no per-request state, so one instance can issue overlapping calls; results reach callers
 * only through the listener passed into each method.
 */
public class LivePresent {
    /**
     * Built once in the constructor; reusing it shares one connection pool and dispatcher across
     * all calls made by this instance.
     */
    private OkHttpClient okHttpClient;
    /**
     * Shared by all response callbacks for parsing; the POST methods serialize their bodies with a
     * fresh Gson instead.
     */
    private Gson gson;

    public LivePresent() {
        // Added as an application interceptor, it sees every request this client sends, the POSTs
        // included.
        okHttpClient =new OkHttpClient.Builder().addInterceptor(new CmsServerInterceptor()).build();
        gson=new Gson();
    }

    /**
     * Fetches one page of topics; the result goes to loadData for page 0 and to loadMore
     * otherwise, so the caller's page number decides whether the list is replaced or appended.
     */
    public void getLiveList(String sid, final int pageNumber, final LoadListener listener){
        String url= "https://api.portal.example/live/getLiveTopics"+"?sid="+sid+"&pageNumber="+pageNumber;
        Log.e("123","getLiveList=====url======"+url);
        Request request=new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once; the callback later runs on an OkHttp background thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
               if(listener!=null){
                   listener.loadError(e.getMessage());
               }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so a 404 or 500 reply that has a
                // body is still parsed as a Livebean; only a missing body is turned into an error
                // here.
                if(response.body()==null){
                    // Reuses the failure path, so the listener gets one error channel for both
                    // transport errors and empty bodies.
                    onFailure(call,new IOException("加载失败"));
                    return;
                }
                // string() reads the whole body and closes it, so the body can be consumed only
                // this once.
                String data=response.body().string();
                Log.e("123", "getLiveList==请求到的数据========"+data);
                Livebean livebean=gson.fromJson(data,Livebean.class);
                // Page 0 is the refresh case: pageNumber 0 goes to loadData and the cache write,
                // while pageNumber 2 goes only to loadMore.
                if (pageNumber == 0) {
                    listener.loadData(livebean);
                    // Runs after loadData returns on the same thread, so the listener sees the
                    // data before the file is written; later pages are never cached.
                    FileUtils.writeJson(DependsApplication.getInstance(), data, "livelist_json_cache", false);
                } else {
                    listener.loadMore(livebean);
                }
            }
        });

    }
    /**
     * Loads a single topic by id and delivers it through loadData; loadMore is not used here.
     */
    public void getLiveTopic(int id, final LoadListener listener){
        String url= "https://api.portal.example/live/getLiveTopic"+"?id="+id;
        Log.e("123","getLiveTopic=====url======"+url);
        Request request=new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(listener!=null){
                    listener.loadError(e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.body()==null){
                    onFailure(call,new IOException("加载失败"));
                    return;
                }
                String data=response.body().string();
                Log.e("123", "getLiveTopic==请求到的数据========"+data);
                // Parsed before the null check on the listener, so the body is consumed even when
                // no one listens.
                LiveTopicBean topicBean=gson.fromJson(data,LiveTopicBean.class);
             if(listener!=null){
                 listener.loadData(topicBean);
             }
            }
        });
    }
    /**
     * Fetches one page of a room's content stream; sort true asks the server for ascending order
     * and false for descending.
     */
    public void getLiveContentList(int id, final int pageNumber, boolean sort, final LiveContentListListener liveContentListListener){
        // For example, sort false with id 7 and page 1 yields ?id=7&pageNumber=1&orderby=desc.
        String sortStr =sort? "asc":"desc";
        String url= "https://api.portal.example/live/getLiveContents"+"?id="+id+"&pageNumber="+pageNumber+"&orderby="+sortStr;
        Log.e("123","getLiveContentList=====url======"+url);
        Request request=new Request.Builder()
                .url(url)
                .build();
        // Neither callback checks this listener for null, so callers must pass a non-null
        // listener.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // An empty bean is not a success, so the page finishes its refresh or load-more as
                // failed.
                if(pageNumber==0){
                    liveContentListListener.refreshContentList(new LiveRoomMessageBean());
                }else {
                    liveContentListListener.loadMoreContentList(new LiveRoomMessageBean());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.body()==null){
                    onFailure(call,new IOException("加载失败"));
                    return;
                }
                String data=response.body().string();
                Log.e("123", "getLiveContentList==请求到的数据========"+data);
                LiveRoomMessageBean liveRoomMessageBean=gson.fromJson(data, LiveRoomMessageBean.class);
                // Same page split as getLiveList: page 0 replaces the list, and any other page is
                // appended by the listener.
                if(pageNumber==0){
                    liveContentListListener.refreshContentList(liveRoomMessageBean);
                }else {
                    liveContentListListener.loadMoreContentList(liveRoomMessageBean);
                }
            }
        });
    }
    /**
     * Fetches a page of chat comments for a room; unlike the content list, it sends no sort
     * parameter.
     */
    public void getLiveCommentList(int id, final int pageNumber, final   GetCommentListListener getCommentListListener){
        String url= "https://api.portal.example/live/getLiveComments"+"?id="+id+"&pageNumber="+pageNumber;
        Log.e("123","getLiveCommentList=====url======"+url);
        Request request=new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // An empty bean is not a success, so the page finishes its refresh or load-more as
                // failed.
                if(getCommentListListener!=null){
                    if(pageNumber==0){
                        getCommentListListener.refreshCommentList(new ChatRoomMessagebean());
                    }else {
                        getCommentListListener.loadMoreCommentList(new ChatRoomMessagebean());
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.body()==null){
                    onFailure(call,new IOException("加载失败"));
                    return;
                }
                String data=response.body().string();
                Log.e("123", "getLiveCommentList==请求到的数据========"+data);
                ChatRoomMessagebean commentList=gson.fromJson(data,ChatRoomMessagebean.class);
                // With a null listener, the response is only parsed and logged.
                if(getCommentListListener!=null){
                    if(pageNumber==0){
                        getCommentListListener.refreshCommentList(commentList);
                    }else {
                        getCommentListListener.loadMoreCommentList(commentList);
                    }
                }
            }
        });
    }

    /**
     * Posts a new comment as JSON; on success the same CommentBean instance is handed back, so the
     * caller can place it in its list without rebuilding it.
     */
    public void  postLiveCommentData(final CommentBean comment, final CommentRuturnListener commentRuturnListener){
        Gson commentGson=new Gson();
        MediaType mediaType=MediaType.parse("application/json; charset=utf-8");
        String commentJson=commentGson.toJson(comment);
        // FormBody inherits RequestBody.create, so this is a plain JSON body with the given media
        // type, not form-encoded fields.
        RequestBody requestBody=FormBody.create(mediaType,commentJson);
        Request request=new Request.Builder()
                .url("https://api.portal.example/live/comment"+"?")
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (commentRuturnListener != null) {
                    commentRuturnListener.postCommmentFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Logs the status line; a non-2xx reply still continues to the parse below, since
                // only transport errors reach onFailure.
                Log.e("123", response.protocol() + " " + response.code() + " " + response.message());
                if (response.body() == null) {
                    onFailure(call, new IOException("提交失败"));
                    return;
                }
                String data = response.body().string();
                Log.e("123", "postLiveCommentData==请求到的数据========" + data);
                CommentReturnBean commentReturnBean= gson.fromJson(data, CommentReturnBean.class);
                if (commentRuturnListener != null) {
                    // Server-level failure is read from the parsed bean, so an HTTP-level success
                    // can still end in postCommmentFail with the server's msg.
                    if (commentReturnBean.isSuccess()) {
                        // The bean's noAudit value is passed on as threeStatus; the meaning of its
                        // values is left to the listener.
                        commentRuturnListener.changeComment(comment,commentReturnBean.getNoAudit());
                    } else {
                        commentRuturnListener.postCommmentFail(commentReturnBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Posts a click or participation event; the event type carried in the bean picks which success
     * callback fires.
     */
    public void  takeParkInOrClickZan(final ClickCountBean content, final ClickZanReturnListener clickZanReturnListener){
        Gson commentGson=new Gson();
        MediaType mediaType=MediaType.parse("application/json; charset=utf-8");
        String commentJson=commentGson.toJson(content);
        RequestBody requestBody=FormBody.create(mediaType,commentJson);
        Request request=new Request.Builder()
                .url("https://api.portal.example/live/event"+"?")
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (clickZanReturnListener != null) {
                    clickZanReturnListener.clickZanFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("123", response.protocol() + " " + response.code() + " " + response.message());
                if (response.body() == null) {
                    onFailure(call, new IOException("提交失败"));
                    return;
                }
                String data = response.body().string();
                Log.e("123", "takeParkInOrclickZan==请求到的数据========" + data);
                // The raw text is tested before parsing: any body that contains the substring
                // "false" or "success" anywhere, for example {"success":true}, goes to the failure
                // path, and only bodies with neither word are parsed as ClickZanReturnBean.
                if(data.contains("false")||data.contains("success")){
                    onFailure(call,new IOException("提交失败"));
                }else {
                    ClickZanReturnBean returnBean= gson.fromJson(data,ClickZanReturnBean.class);

                    // eventType 0 reports statistics and 1 reports a like; any other value is
                    // parsed but gets no callback.
                    if (clickZanReturnListener != null&&content.getEventType()==0) {
                        clickZanReturnListener.onEventstatisticsSuccess(returnBean);
                    }
                    if(clickZanReturnListener != null&&content.getEventType()==1){
                        clickZanReturnListener.clickZanSuccess(returnBean);
                    }
                }
            }
        });
    }

    /**
     * Looks up a live stream by code and returns the parsed CodeBean through loadData.
     */
    public void getPushUrl(String code, final LoadListener listener){
        String url= "https://api.portal.example/live/getLiveByCode"+"?code="+code;
        Log.e("123","getPushUrl=====url======"+url);
        Request request=new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(listener!=null){
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.body()==null){
                    onFailure(call,new IOException("加载失败"));
                    return;
                }
                String data=response.body().string();
                Log.e("123", "getPushUrl==请求到的数据========"+data);
                CodeBean codeBean = gson.fromJson(data, CodeBean.class);
                if(listener!=null){
                    listener.loadData(codeBean);
                }
            }
        });
    }

    /**
     * Builds the event body from the arguments: liveId goes into id, liveRoom into type and
     * eventID into eventType. It posts to the /api/event path, not the /live/event path used for
     * clicks.
     */
    public void postShareEvent(String sid,String liveId,int liveRoom,int eventID,final  LoadListener listener){

        MediaType mediaType=MediaType.parse("application/json; charset=utf-8");
        ShareEventBean eventBean=new ShareEventBean();
        eventBean.setId(liveId);
        eventBean.setSid(sid);
        eventBean.setEventType(eventID);
        eventBean.setType(liveRoom);
        String shareEvent=new Gson().toJson(eventBean);
        RequestBody requestBody=FormBody.create(mediaType,shareEvent);
        Request request=new Request.Builder()
                .url("https://api.portal.example/api/event"+"?")
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("123", response.protocol() + " " + response.code() + " " + response.message());
                if (response.body() == null) {
                    onFailure(call, new IOException("提交失败"));
                    return;
                }
                String data = response.body().string();
                Log.e("123", "postShareEvent==请求到的数据========" + data);
                // Uses the same substring test as the click event; on success the listener
                // receives the raw response text, not a parsed bean.
                if(data.contains("false")||data.contains("success")){
                    onFailure(call,new IOException("提交失败"));
                }else {
                    if (listener != null) {
                        listener.loadData(data);
                    }
                }
            }
        });

    }

    /**
     * Reports that a device is watching a topic; the response is read and logged, and the listener
     * is called only on failure.
     */
    public void getLivingEvent(int topicID,String deviceID,final   LoadListener listener){
        String url= "https://api.portal.example/live/liveWatch"+"?id="+topicID+"&deviceId="+deviceID;
        Log.e("123","getLivingEvent=====url======"+url);
        Request request=new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(listener!=null){
                    listener.loadError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.body()==null){
                    onFailure(call,new IOException("加载失败"));
                    return;
                }
                // Reading the body consumes and closes it, which releases the connection even
                // though the content is not used.
                String data=response.body().string();
                Log.e("123", "getLivingEvent==请求到的数据========"+data);
            }
        });

    }

    /**
     * Generic result channel shared by several methods, and the type passed to loadData depends on
     * the caller: Livebean, LiveTopicBean, CodeBean, or a String from postShareEvent. Callers use
     * it raw, so casting falls to the receiver.
     */
    public interface LoadListener<T> {
        void loadData(T data);
        /**
         * Called only by getLiveList, for any page other than 0.
         */
        void  loadMore(T data);
        /**
         * Receives the IOException message, which for an empty body is the fixed text set in
         * onResponse.
         */
        void loadError(String error);
    }
    /**
     * Both methods may receive an empty LiveRoomMessageBean built in onFailure, so implementations
     * must handle empty content.
     */
    public interface LiveContentListListener{
        void refreshContentList(LiveRoomMessageBean content);
        void loadMoreContentList(LiveRoomMessageBean content);
    }
    /**
     * Counterpart of LiveContentListListener for comments, with the same empty-bean convention on
     * failure.
     */
    public interface  GetCommentListListener{
        void  refreshCommentList(ChatRoomMessagebean commentList);
        void  loadMoreCommentList(ChatRoomMessagebean commentList);
    }

    /**
     * changeComment gets back the posted CommentBean plus the server's noAudit value;
     * postCommmentFail gets either a transport message or the server's msg.
     */
    public interface CommentRuturnListener{
        void  changeComment(CommentBean commentBean,int threeStatus);
        void  postCommmentFail(String error);
    }
    /**
     * clickZanFail is reached both on transport errors and when the response text trips the
     * "false"/"success" check.
     */
    public interface  ClickZanReturnListener{
        void  clickZanSuccess(ClickZanReturnBean clickZanReturnBean);
        void  clickZanFail(String error);
        void  onEventstatisticsSuccess(ClickZanReturnBean clickZanReturnBean);
    }

}
