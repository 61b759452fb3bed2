// Stand-in for the app's news CMS: config, columns, articles, comments, events, collect, history, uploads.
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static cms.CmsState.*;

/** Lists page by an offset (rowNumber) and a page size (pageSize, 20 when absent). */
final class NewsApi {
    private final CmsState st;

    NewsApi(CmsServer s) {
        st = s.state;
        s.on("/api/getConfig", r -> st.db.get("config"));
        s.on("/api/getSiteConfig", r -> st.db.get("site"));
        s.on("/api/getColumns", r -> {
            JsonObject c = st.column(r.i("cid"));
            return c == null ? fail("栏目不存在") : obj("column", bean(c), "columns", kids(c));
        });
        s.on("/api/getColumn", r -> st.column(r.i("cid")) == null ? fail("栏目不存在") : obj("parentID", st.parent(r.i("cid"))));
        // a special: its column and one page of articles per group
        s.on("/api/getSubColumns", r -> {
            JsonObject c = st.column(r.i("cid"));
            JsonArray groups = new JsonArray();
            for (JsonElement g : kids(c))
                groups.add(obj("column", g, "list", page(articles(i(g.getAsJsonObject(), "columnID"), r.s("order")), 0, 20)));
            return c == null ? fail("专题不存在") : obj("column", bean(c), "list", groups);
        });
        s.on("/api/getArticles", r -> {
            JsonObject c = st.column(r.i("cid"));
            return c == null ? fail("栏目不存在") : obj("column", bean(c), "subColumns", kids(c), "list",
                    page(articles(r.i("cid"), r.s("orderby")), r.i("rowNumber"), size(r, "pageSize")));
        });
        s.on("/api/getArticle", r -> {
            JsonObject a = st.target(0, r.i("aid"));
            if (a == null) return obj("success", false, "msg", "稿件不存在", "fileID", 0);
            JsonArray videos = new JsonArray();
            if (i(a, "articleType") == 2) videos.add(obj("exif", obj("width", "1280", "height", "720")));
            JsonObject d = copy(a, "content");
            d.addProperty("columnName", s(st.column(i(a, "columnID")), "columnName"));
            d.addProperty("countDiscuss", st.commentCount(0, r.i("aid")));
            d.addProperty("author", st.author(a));
            d.addProperty("editor", s(st.column(i(a, "columnID")), "editor"));
            d.add("images", list(a, "images"));
            d.add("videos", videos);
            return d;
        });
        s.on("/api/getArticleStat", r -> stat(st.target(0, r.i("aid"))));
        s.on("/api/event", this::event);
        s.on("/api/getVoiceArticle", r -> {
            JsonObject a = st.target(0, r.i("aid"));
            return a == null ? fail("稿件不存在") : obj("title", s(a, "title"), "content", body(a).replaceAll("<[^>]+>", ""));
        });
        s.on("/api/searchAll", r -> rows(page(search(r.s("keyword"), 0), r.i("rowNumber"), 20)));
        // pageNumber counts from 1 (0 is read as 1); columnID limits the search to that column's tree
        s.on("/api/searchKeyword", r -> rows(page(search(r.s("keyWord"), r.i("columnID")),
                (Math.max(r.i("pageNumber"), 1) - 1) * size(r, "pageSize"), size(r, "pageSize"))));
        s.on("/api/getPushArticles", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : st.arr("articles")) if (e.getAsJsonObject().has("pushTime")) l.add(st.articleCard(e.getAsJsonObject()));
            return rows(page(newest(l, "pushTime"), r.i("rowNumber"), size(r, "pageSize")));
        });
        s.on("/api/getSunColumnList", r -> {
            JsonObject c = st.column(r.i("cid"));
            JsonArray groups = new JsonArray();
            for (JsonElement g : kids(c))
                groups.add(obj("column", g, "columns", kids(st.column(i(g.getAsJsonObject(), "columnID"))), "isSubScrib", false));
            return c == null ? fail("栏目不存在") : obj("column", bean(c), "columns", groups);
        });
        comments(s);
        personal(s);
        publish(s);
    }

    private void comments(CmsServer s) {
        // newest first; rootID and type name the article (type 2: a media account's article)
        s.on("/api/getComments", r -> rows(page(commentsOf(r.i("rootID"), r.i("type")), r.i("rowNumber"), 20)));
        s.on("/api/getHotComments", r -> {
            List<JsonObject> l = commentsOf(r.i("rootID"), r.i("type"));
            l.removeIf(c -> i(c, "countPraise") == 0);
            l.sort((a, b) -> i(b, "countPraise") - i(a, "countPraise"));
            return rows(page(l, 0, 5));
        });
        s.on("/api/submitComment", r -> st.addComment(r.i("type"), r.i("rootID"), r.i("parentID"),
                r.i("userID"), r.s("userName"), r.s("content")));
        s.on("/api/getMyComment", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.where("comments", "userID", r.i("userID")))
                l.add(0, obj("commentID", i(c, "commentID"), "articleID", i(c, "rootID"), "content", s(c, "content"),
                        "topic", s(st.target(i(c, "type"), i(c, "rootID")), "title"), "userName", s(c, "userName"),
                        "faceUrl", s(c, "faceUrl"), "createTime", s(c, "createTime")));
            return obj("notFind", l.isEmpty(), "list", page(l, r.i("rowNumber"), 20));
        });
        // commentID is a comma-separated list; only the writer's own comments go
        s.on("/api/delMyComment", r -> {
            int n = 0;
            for (String id : r.s("commentID").split(",")) {
                JsonObject c = st.first("comments", "commentID", id.trim(), "userID", r.i("userID"));
                if (c == null) continue;
                n += st.removeWhere("comments", "commentID", id.trim());
            }
            return n > 0 ? ok("已删除" + n + "条评论") : fail("评论不存在");
        });
    }

    /** Per-user lists: favourites, reading history, own articles, column subscriptions, followed reporters. */
    private void personal(CmsServer s) {
        // operate 1 collects, 0 uncollects
        s.on("/api/favoriteArticle", r -> {
            int uid = r.i("uid"), aid = r.i("aid"), type = r.i("type");
            if (st.user(uid) == null) return fail("请先登录");
            if (st.target(type, aid) == null) return fail("稿件不存在");
            st.removeWhere("favorites", "uid", uid, "aid", aid, "type", type);
            if (r.i("operate") == 0) return ok("已取消收藏");
            st.arr("favorites").add(obj("uid", uid, "aid", aid, "type", type, "time", now()));
            return ok("收藏成功");
        });
        s.on("/api/isFavoriteArticle", r -> obj("success", true, "msg", "", "isFavorite",
                st.first("favorites", "uid", r.i("uid"), "aid", r.i("aid"), "type", r.i("type")) != null));
        s.on("/api/getMyFavoriteArticle", r -> mine(r, "favorites", r.i("uid"), "favoriteTime"));
        s.on("/api/readArticle", r -> {
            int uid = r.i("userID"), aid = r.i("aid"), type = r.i("type");
            JsonObject a = st.target(type, aid);
            if (a == null) return fail("稿件不存在");
            bump(a, type == 2 ? "readCount" : "countClick", 1);
            if (st.user(uid) != null) {
                st.removeWhere("reads", "uid", uid, "aid", aid, "type", type);
                st.arr("reads").add(obj("uid", uid, "aid", aid, "type", type, "time", now()));
            }
            return ok("已记录");
        });
        s.on("/api/getMyReadArticle", r -> mine(r, "reads", r.i("userID"), "createTime"));
        s.on("/api/getMyArticles", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : st.where("articles", "authorID", r.i("uid"))) l.add(st.articleCard(a));
            return st.user(r.i("uid")) == null ? fail("请先登录")
                    : rows(page(newest(l, "publishTime"), r.i("rowNumber"), size(r, "pageSize")));
        });
        s.on("/columnSubscribe/mySubscribe", r -> subscribed(r.i("uid"), ""));
        s.on("/columnSubscribe/subscribe", r -> {
            int uid = r.i("uid"), cid = r.i("cid");
            if (st.user(uid) == null || st.column(cid) == null) return subscribed(uid, "用户或栏目不存在");
            if (st.first("colSubs", "uid", uid, "cid", cid) == null) st.arr("colSubs").add(obj("uid", uid, "cid", cid));
            return subscribed(uid, "订阅成功");
        });
        s.on("/columnSubscribe/unSubscribe", r -> {
            st.removeWhere("colSubs", "uid", r.i("uid"), "cid", r.i("cid"));
            return subscribed(r.i("uid"), "取消订阅成功");
        });
        s.on("/columnSubscribe/myArticles", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sub : st.where("colSubs", "uid", r.i("uid")))
                for (JsonObject a : st.where("articles", "columnID", i(sub, "cid"))) l.add(st.articleCard(a));
            return rows(page(newest(l, "publishTime"), r.i("rowNumber"), size(r, "pageSize")));
        });
        // pageNo counts from 1, rowNumber is the page size
        s.on("/follow/myFollower", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : st.where("follows", "fansId", r.i("fansId")))
                if (st.first("reporters", "uid", i(f, "uid")) != null) l.add(st.first("reporters", "uid", i(f, "uid")));
            int n = size(r, "rowNumber");
            return rows(page(l, (Math.max(r.i("pageNo"), 1) - 1) * n, n));
        });
    }

    /** Uploads from the publish and profile screens, and saving an article written in the app. */
    private void publish(CmsServer s) {
        s.on("/cmsapi/uploadFile", r -> {
            if (r.file == null || r.file.length == 0) return fail("没有收到文件");
            String ext = r.fileName.toLowerCase().replaceAll(".*?(\\.[a-z0-9]{1,5})?$", "$1");
            String path = "/upload/" + (st.uploads.size() + 1) + ext;
            st.uploads.put(path, new CmsServer.Blob(ext.matches("\\.(jpe?g|png|gif)") ? "image/" + ext.substring(1).replace("jpg", "jpeg")
                    : ext.equals(".mp4") ? "video/mp4" : "application/octet-stream", r.file));
            return obj("success", true, "msg", "上传成功", "url", "{base}" + path);
        });
        // JSON {columnID, title, userID, content, images[{picPath}], atts[], videos[{picPath, videoUrl}], ...}
        s.on("/cmsapi/appSaveArticle", r -> {
            JsonObject u = st.user(r.i("userID"));
            String text = r.s("content");
            if (u == null) return fail("请先登录");
            if (st.column(r.i("columnID")) == null) return fail("栏目不存在");
            // the app sends no title for a column with channels: the text's start stands for it
            String title = r.s("title").trim().isEmpty() ? text.trim().substring(0, Math.min(20, text.trim().length())) : r.s("title").trim();
            if (title.isEmpty()) return fail("标题不能为空");
            int id = st.newId("articles", "fileID");
            JsonObject a = obj("fileID", id, "columnID", r.i("columnID"), "articleType", 0, "title", title,
                    "abstract", text.length() > 60 ? text.substring(0, 60) : text, "author", s(u, "nickName"),
                    "authorID", r.i("userID"), "publishTime", now(), "content", "<p>" + esc(text) + "</p>", "atts", list(r.json, "atts"));
            JsonArray images = new JsonArray();
            for (JsonElement e : list(r.json, "images")) {
                String pic = s(e.getAsJsonObject(), "picPath");
                if (images.size() < 3) a.addProperty("pic" + (images.size() + 1), pic);
                images.add(obj("imageUrl", pic, "summary", s(e.getAsJsonObject(), "description")));
            }
            for (JsonElement e : list(r.json, "videos")) {
                a.addProperty("articleType", 2);
                a.addProperty("videoUrl", s(e.getAsJsonObject(), "videoUrl"));
                a.addProperty("pic1", s(e.getAsJsonObject(), "picPath"));
            }
            a.add("images", images);
            st.arr("articles").add(a);
            return obj("success", true, "msg", "提交成功", "articleID", id);
        });
        // the green-bar list shows each writer's face from here: the uploaded one, else the picture its /img/ path draws
        s.on("/api/userFace", r -> {
            String face = s(st.user(r.i("uid")), "faceUrl").replaceAll("^(https?://[^/]+|\\{base})", "");
            CmsServer.Blob b = st.uploads.get(face);
            return b != null ? b : new CmsServer.Blob("image/png", Pages.png(face.startsWith("/img/") ? face : "face" + r.i("uid")));
        });
    }

    /**
     * eventType 0 counts a view, 2 a praise, others a share; type 1 praises a comment. LivePresent
     * posts a live room's share here as JSON and takes any answer holding "success" or "false" for a
     * failure, so that success answer carries only the count.
     */
    private Object event(CmsServer.Req r) {
        if (r.json != null) {
            JsonObject live = st.first("lives", "liveID", r.i("id"));
            return live == null ? fail("直播不存在") : obj("countShare", bump(live, "countShare", 1));
        }
        int ev = r.i("eventType");
        JsonObject t = r.i("type") == 1 ? st.first("comments", "commentID", r.i("id")) : st.target(0, r.i("id"));
        if (t == null) return fail("对象不存在");
        bump(t, ev == 0 ? "countClick" : ev == 2 || r.i("type") == 1 ? "countPraise" : "countShare", 1);
        return stat(t);
    }

    private JsonObject stat(JsonObject a) {
        return a == null ? fail("稿件不存在") : obj("success", true, "msg", "", "countPraise", i(a, "countPraise"), "countClick", i(a, "countClick"),
                "countShare", i(a, "countShare"), "countDiscuss", st.commentCount(0, i(a, "fileID")));
    }

    /** A user's favourites or reads, newest first, with the time under timeKey. */
    private JsonObject mine(CmsServer.Req r, String table, int uid, String timeKey) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : st.where(table, "uid", uid)) {
            JsonObject c = st.card(i(f, "type"), i(f, "aid"));
            if (c == null) continue;
            c.addProperty(timeKey, s(f, "time"));
            l.add(0, c);
        }
        return st.user(uid) == null ? fail("请先登录") : rows(page(l, r.i("rowNumber"), size(r, "pageSize")));
    }

    private JsonObject subscribed(int uid, String msg) {
        JsonArray l = new JsonArray();
        for (JsonObject sub : st.where("colSubs", "uid", uid)) l.add(obj("columnID", i(sub, "cid")));
        return obj("success", !msg.endsWith("不存在"), "msg", msg, "list", l);
    }

    private List<JsonObject> commentsOf(int rootID, int type) {
        List<JsonObject> l = st.where("comments", "rootID", rootID, "type", type);
        Collections.reverse(l);
        return l;
    }

    /** A column's articles, newest first. */
    private List<JsonObject> articles(int cid, String order) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.where("articles", "columnID", cid)) l.add(st.articleCard(a));
        newest(l, "publishTime");
        // the green bar's "最热": most praised first, newest first among equals
        if ("praiseCount".equals(order)) l.sort((a, b) -> i(b, "countPraise") - i(a, "countPraise"));
        return l;
    }

    /** A keyword in titles and abstracts, inside root's column tree when root is a column. */
    private List<JsonObject> search(String word, int root) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.arr("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (contains(a, "abstract", word.trim()) && (st.column(root) == null || st.under(i(a, "columnID"), root))) l.add(st.articleCard(a));
        }
        return newest(l, "publishTime");
    }

    /** The child columns, without their own children. */
    private JsonArray kids(JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonElement id : list(c, "children")) if (st.column(id.getAsInt()) != null) a.add(bean(st.column(id.getAsInt())));
        return a;
    }

    private static JsonObject bean(JsonObject c) {
        return copy(c, "children");
    }

    private static int size(CmsServer.Req r, String key) {
        return r.i(key) > 0 ? r.i(key) : 20;
    }
}
