// Stand-in for the app's news CMS: the media accounts ("环境号") with their catalogs, articles and followers.
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static cms.CmsState.*;

/** isSubscribed in every answer is worked out for the userID the caller sends. */
final class MediaApi {
    private final CmsState st;

    MediaApi(CmsServer s) {
        st = s.state;
        s.on("/media/catalogTree", r -> rows(st.arr("catalogs")));
        s.on("/media/recommendMedia", r -> medias(r, m -> i(m, "recommend") == 1
                && (r.i("catalogID") == 0 || inCatalog(m, r.i("catalogID")))));
        s.on("/media/catalogMedia", r -> medias(r, m -> inCatalog(m, r.i("catalogID"))));
        s.on("/media/mySubscribedMedia", r -> medias(r, m -> followed(r.i("userID"), i(m, "mediaID"))));
        s.on("/media/searchMedia", r -> medias(r, m -> !r.s("key").trim().isEmpty()
                && (s(m, "mediaName").contains(r.s("key").trim()) || s(m, "shortDescription").contains(r.s("key").trim()))));
        s.on("/media/cityMedia", r -> {
            String city = r.s("city").replace("市", "");
            return medias(r, m -> !city.isEmpty() && s(m, "city").contains(city));
        });
        s.on("/media/media", r -> {
            JsonObject m = st.media(r.i("mediaID"));
            return m == null ? fail("环境号不存在") : obj("success", true, "msg", "", "media", mediaRow(m, r.i("userID")));
        });
        // mediaID > 0: one account; else catalogID > 0: one catalog; else all. rowNumber is the offset,
        // pageNumber the page size.
        s.on("/media/articles", r -> articles(r, a -> {
            JsonObject m = st.media(i(a, "mediaID"));
            return r.i("mediaID") > 0 ? r.i("mediaID") == i(a, "mediaID")
                    : r.i("catalogID") == 0 || m != null && inCatalog(m, r.i("catalogID"));
        }, r.i("rowNumber"), r.i("pageNumber")));
        s.on("/media/myArticles", r -> articles(r, a -> followed(r.i("userID"), i(a, "mediaID")),
                r.i("rowNumber"), r.i("pageNumber")));
        // JSON {keyWord, mediaId, pageNumber from 1, pageSize}
        s.on("/media/search", r -> articles(r, a -> contains(a, "description", r.s("keyWord").trim())
                        && (r.i("mediaId") == 0 || r.i("mediaId") == i(a, "mediaID")),
                (Math.max(r.i("pageNumber"), 1) - 1) * r.i("pageSize"), r.i("pageSize")));
        s.on("/media/article", r -> {
            JsonObject a = st.target(2, r.i("articleID"));
            if (a == null) return fail("稿件不存在");
            JsonObject o = copy(a);
            o.addProperty("commentCount", st.commentCount(2, r.i("articleID")));
            return obj("success", true, "msg", "", "article", o);
        });
        s.on("/media/comment", r -> st.addComment(2, r.i("articleID"), r.i("parentID"), r.i("userID"),
                r.s("userName"), r.s("content")));
        s.on("/media/articleStat", r -> {
            JsonObject a = st.target(2, r.i("articleID"));
            return a == null ? fail("稿件不存在") : obj("praiseCount", i(a, "praiseCount"),
                    "commentCount", st.commentCount(2, r.i("articleID")), "shareCount", i(a, "shareCount"), "readCount", i(a, "readCount"));
        });
        // eventType 0 counts a read, 2 a praise, others a share
        s.on("/media/event", r -> {
            JsonObject a = st.target(2, r.i("articleID"));
            if (a == null) return fail("稿件不存在");
            int ev = r.i("eventType");
            bump(a, ev == 0 ? "readCount" : ev == 2 ? "praiseCount" : "shareCount", 1);
            return obj("success", true, "msg", "", "praiseCount", i(a, "praiseCount"));
        });
        s.on("/media/subscribeMedia", r -> {
            int uid = r.i("userID"), mid = r.i("mediaID");
            JsonObject m = st.media(mid);
            if (st.user(uid) == null) return fail("请先登录");
            if (m == null) return fail("环境号不存在");
            if (followed(uid, mid)) return ok("已订阅");
            st.arr("mediaSubs").add(obj("uid", uid, "mediaID", mid));
            bump(m, "fansCount", 1);
            return ok("订阅成功");
        });
        s.on("/media/unsubscribeMedia", r -> {
            JsonObject m = st.media(r.i("mediaID"));
            if (st.user(r.i("userID")) == null) return fail("请先登录");
            if (m == null || st.removeWhere("mediaSubs", "uid", r.i("userID"), "mediaID", r.i("mediaID")) == 0)
                return fail("尚未订阅");
            bump(m, "fansCount", -1);
            return ok("已取消订阅");
        });
    }

    private JsonObject medias(CmsServer.Req r, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.arr("medias"))
            if (keep.test(e.getAsJsonObject())) l.add(mediaRow(e.getAsJsonObject(), r.i("userID")));
        return rows(page(l, 0, l.size()));
    }

    /** Pinned (recommend 1) first, then newest first. */
    private JsonObject articles(CmsServer.Req r, Predicate<JsonObject> keep, int from, int size) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.arr("mediaArticles"))
            if (keep.test(e.getAsJsonObject())) l.add(row(e.getAsJsonObject(), r.i("userID")));
        l.sort(Comparator.comparing((JsonObject a) -> i(a, "recommend") + s(a, "publishTime")).reversed());
        return rows(page(l, from, size > 0 ? size : 20));
    }

    private JsonObject mediaRow(JsonObject m, int uid) {
        JsonObject o = copy(m, "recommend", "city", "catalogID");
        o.addProperty("isSubscribed", followed(uid, i(m, "mediaID")) ? 1 : 0);
        return o;
    }

    /** An article with its account's name, face, catalog and the user's subscription. */
    private JsonObject row(JsonObject a, int uid) {
        JsonObject o = copy(a, "content");
        JsonObject m = st.media(i(a, "mediaID"));
        o.addProperty("commentCount", st.commentCount(2, i(a, "articleID")));
        if (m != null) {
            o.addProperty("mediaName", s(m, "mediaName"));
            o.addProperty("mediaFace", s(m, "mediaFace"));
            o.addProperty("mediaCatalogId", i(m, "catalogID"));
        }
        o.addProperty("isSubscribed", followed(uid, i(a, "mediaID")) ? 1 : 0);
        return o;
    }

    private boolean followed(int uid, int mediaID) {
        return st.first("mediaSubs", "uid", uid, "mediaID", mediaID) != null;
    }

    /** In the catalog itself or in one of its children. */
    private boolean inCatalog(JsonObject m, int catalogID) {
        int own = i(m, "catalogID");
        if (own == catalogID) return true;
        JsonObject top = st.first("catalogs", "catalogID", catalogID);
        if (top != null)
            for (JsonElement c : list(top, "children")) if (i(c.getAsJsonObject(), "catalogID") == own) return true;
        return false;
    }
}
