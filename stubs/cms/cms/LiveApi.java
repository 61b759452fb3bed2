// Stand-in for the app's news CMS: live rooms with their posts, chat, likes, viewers and push codes.
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static cms.CmsState.*;

/**
 * liveStatus: 0 coming, 1 on air, 2 over (replay). Pages count from 0. LivePresent takes any answer
 * of live/event that holds "success" or "false" for a failure, so that success answer carries only
 * the count.
 */
final class LiveApi {
    private static final int PAGE = 10;
    private final CmsState st;

    LiveApi(CmsServer s) {
        st = s.state;
        s.on("/live/getLiveTopics", r -> {
            int from = r.i("pageNumber") * PAGE;
            return obj("success", true, "msg", "", "liveList", page(lives(1), from, PAGE),
                    "preList", page(lives(0), from, PAGE), "replayList", page(lives(2), from, PAGE));
        });
        s.on("/live/getLiveTopic", r -> {
            JsonObject l = st.first("lives", "liveID", r.i("id"));
            return l == null ? fail("直播不存在") : open(l);
        });
        s.on("/live/getLiveContents", r -> {
            List<JsonObject> l = newest(st.where("liveContents", "liveID", r.i("id")), "publishTime");
            if ("asc".equals(r.s("orderby"))) Collections.reverse(l);
            return rows(page(l, r.i("pageNumber") * PAGE, PAGE));
        });
        s.on("/live/getLiveComments", r -> {
            List<JsonObject> l = st.where("liveComments", "liveID", r.i("id"));
            Collections.reverse(l);
            return rows(page(l, r.i("pageNumber") * PAGE, PAGE));
        });
        // JSON CommentBean {liveID, userID, userName, userImg, content}
        s.on("/live/comment", r -> {
            JsonObject u = st.user(r.i("userID"));
            if (u == null) return fail("请先登录");
            if (st.first("lives", "liveID", r.i("liveID")) == null) return fail("直播不存在");
            if (r.s("content").trim().isEmpty()) return fail("评论内容不能为空");
            st.arr("liveComments").add(obj("liveID", r.i("liveID"), "userID", r.i("userID"),
                    "userName", r.s("userName").isEmpty() ? s(u, "nickName") : r.s("userName"),
                    "userImg", r.s("userImg"), "content", r.s("content").trim(), "replyContent", "",
                    "createTime", now()));
            return obj("success", true, "msg", "评论成功", "noAudit", 1);
        });
        // JSON ClickCountBean {id, eventType 0 view / 1 like, count}
        s.on("/live/event", r -> {
            JsonObject l = st.first("lives", "liveID", r.i("id"));
            if (l == null) return fail("直播不存在");
            bump(l, r.i("eventType") == 1 ? "praiseCount" : "viewCount", Math.max(r.i("count"), 1));
            return obj("praiseCount", i(l, "praiseCount"));
        });
        s.on("/live/getLiveByCode", r -> {
            JsonObject l = r.s("code").isEmpty() ? null : st.first("lives", "pushCode", r.s("code"));
            return l == null ? fail("推流码无效") : obj("success", true, "msg", "", "liveID", i(l, "liveID"),
                    "liveStatus", i(l, "liveStatus"), "pushUrl", s(l, "pushUrl"));
        });
        s.on("/live/liveWatch", r -> {
            JsonObject l = st.first("lives", "liveID", r.i("id"));
            if (l == null) return fail("直播不存在");
            if (st.first("liveWatchers", "liveID", r.i("id"), "deviceId", r.s("deviceId")) == null)
                st.arr("liveWatchers").add(obj("liveID", r.i("id"), "deviceId", r.s("deviceId")));
            return obj("success", true, "msg", "", "watchCount", st.where("liveWatchers", "liveID", r.i("id")).size());
        });
    }

    private List<JsonObject> lives(int status) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.where("lives", "liveStatus", status)) l.add(open(e.getAsJsonObject()));
        return newest(l, "beginTime");
    }

    /** What anyone may see: the push code and push URL stay with the reporter. */
    private static JsonObject open(JsonObject l) {
        return copy(l, "pushCode", "pushUrl");
    }
}
