// Stand-in for the app's news CMS: its state, loaded from data.json and kept in memory.
package cms;

import com.google.gson.*;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Each table of data.json is an array of objects keyed by the wire keys the app's beans read, so
 * answers are copies of stored objects. Relations (favorites, reads, colSubs, mediaSubs, follows,
 * points) are arrays of small objects too.
 */
public final class CmsState {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject db;
    final Map<String, String> lastSms = new HashMap<>();
    /** The open image code of each client address: the app keeps no cookie between its Glide and Retrofit clients. */
    final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, Long> smsTime = new HashMap<>();
    /** Phones whose code passed checkPhoneCode, and when (for the forgotten-password step). */
    final Map<String, Long> verified = new HashMap<>();
    final Map<String, CmsServer.Blob> uploads = new HashMap<>();
    private final Random random = new Random();

    CmsState(String file) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonArray arr(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    /** Rows of a table whose fields equal the given key/value pairs. */
    List<JsonObject> where(String table, Object... kv) {
        List<JsonObject> out = new ArrayList<>();
        rows:
        for (JsonElement e : arr(table)) {
            for (int k = 0; k < kv.length; k += 2)
                if (!String.valueOf(kv[k + 1]).equals(s(e.getAsJsonObject(), (String) kv[k]))) continue rows;
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject first(String table, Object... kv) {
        List<JsonObject> l = where(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    int removeWhere(String table, Object... kv) {
        List<JsonObject> l = where(table, kv);
        l.forEach(arr(table)::remove);
        return l.size();
    }

    int newId(String table, String key) {
        int max = 0;
        for (JsonElement e : arr(table)) max = Math.max(max, i(e.getAsJsonObject(), key));
        return max + 1;
    }

    JsonObject user(int uid) {
        return uid == 0 ? null : first("users", "uid", uid);
    }

    JsonObject column(int cid) {
        return first("columns", "columnID", cid);
    }

    JsonObject media(int id) {
        return first("medias", "mediaID", id);
    }

    /** type 2 is a media account's article, any other a CMS article. */
    JsonObject target(int type, int id) {
        return type == 2 ? first("mediaArticles", "articleID", id) : first("articles", "fileID", id);
    }

    /** The first column that lists cid among its children, or 0. */
    int parent(int cid) {
        for (JsonElement e : arr("columns"))
            if (list(e.getAsJsonObject(), "children").contains(new JsonPrimitive(cid))) return i(e.getAsJsonObject(), "columnID");
        return 0;
    }

    boolean under(int cid, int root) {
        for (int c = cid, n = 0; c != 0 && n < 20; c = parent(c), n++) if (c == root) return true;
        return false;
    }

    /** A list row in the app's Article shape; a media article (type 2) has its keys mapped. */
    JsonObject card(int type, int id) {
        JsonObject m = target(type, id);
        if (m == null || type != 2) return m == null ? null : articleCard(m);
        return obj("fileID", id, "type", 2, "articleType", i(m, "articleType"), "title", s(m, "title"),
                "abstract", s(m, "description"), "articleUrl", s(m, "articleUrl"), "pic1", s(m, "titlePic1"),
                "pic2", s(m, "titlePic2"), "pic3", s(m, "titlePic3"), "videoUrl", s(m, "videoUrl"),
                "author", s(media(i(m, "mediaID")), "mediaName"), "countPraise", i(m, "praiseCount"),
                "countDiscuss", commentCount(2, id), "publishTime", s(m, "publishTime"));
    }

    /**
     * A CMS article as a list row: the stored article without its body, images and attachments,
     * with its comment count and its own column as the source column.
     */
    JsonObject articleCard(JsonObject a) {
        JsonObject c = copy(a, "content", "images", "atts");
        c.addProperty("countDiscuss", commentCount(0, i(a, "fileID")));
        c.addProperty("srcColumnID", i(a, "columnID"));
        c.addProperty("srcColumnName", s(column(i(a, "columnID")), "columnName"));
        return c;
    }

    /** The comments an article of that type holds. */
    int commentCount(int type, int id) {
        return where("comments", "rootID", id, "type", type).size();
    }

    /** The stored author, else the name of the reporter or user authorID names. */
    String author(JsonObject a) {
        JsonObject who = first("reporters", "uid", i(a, "authorID"));
        return !s(a, "author").isEmpty() ? s(a, "author") : s(who != null ? who : user(i(a, "authorID")), "nickName");
    }

    /** Posts a comment (a reply when parentID > 0) on an article of the given type. */
    JsonObject addComment(int type, int rootID, int parentID, int userID, String userName, String content) {
        JsonObject u = user(userID), target = target(type, rootID);
        JsonObject parent = parentID > 0 ? first("comments", "commentID", parentID) : null;
        if (u == null) return fail("请先登录");
        if (content.trim().isEmpty()) return fail("评论内容不能为空");
        if (target == null) return fail("稿件不存在");
        if (parentID > 0 && parent == null) return fail("回复的评论不存在");
        arr("comments").add(obj("commentID", newId("comments", "commentID"), "type", type, "rootID", rootID,
                "userID", userID, "userName", userName.isEmpty() ? s(u, "nickName") : userName,
                "faceUrl", s(u, "faceUrl"), "content", content.trim(), "createTime", now(), "countPraise", 0,
                "parentID", Math.max(parentID, 0), "parentUserName", parent == null ? null : s(parent, "userName"),
                "parentContent", parent == null ? null : s(parent, "content")));
        return obj("success", true, "msg", "评论成功", "noAudit", 1);
    }

    String newSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastSms.put(mobile, code);
        smsTime.put(mobile, System.currentTimeMillis());
        System.out.println("[cms] SMS to " + mobile + ": 验证码 " + code);
        return code;
    }

    /** Four characters of the picture font (Pages.captcha), kept for this client address. */
    String newImageCode(String client) {
        StringBuilder code = new StringBuilder();
        while (code.length() < 4) code.append(Pages.CAPTCHA_CHARS.charAt(random.nextInt(Pages.CAPTCHA_CHARS.length())));
        imageCodes.put(client, code.toString());
        return code.toString();
    }

    /** The client's open image code, in any case, passes once. */
    boolean useImageCode(String client, String code) {
        boolean ok = code.equalsIgnoreCase(imageCodes.get(client));
        if (ok) imageCodes.remove(client);
        return ok;
    }

    /** A matching code under ten minutes old passes once. */
    boolean useSms(String mobile, String code) {
        Long t = smsTime.get(mobile);
        boolean ok = t != null && code.equals(lastSms.get(mobile)) && System.currentTimeMillis() - t < 600000;
        if (ok) smsTime.remove(mobile);
        return ok;
    }

    static JsonObject ok(String msg) {
        return obj("success", true, "msg", msg);
    }

    static JsonObject fail(String msg) {
        return obj("success", false, "msg", msg);
    }

    /** A success answer with a list, as most list beans read it. */
    static JsonObject rows(JsonArray list) {
        return obj("success", true, "msg", "", "list", list);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v != null) o.add((String) kv[k], v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** A copy without the given keys. */
    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    static JsonArray page(List<JsonObject> l, int from, int size) {
        JsonArray a = new JsonArray();
        for (int k = Math.max(from, 0); k < l.size() && a.size() < size; k++) a.add(l.get(k));
        return a;
    }

    /** Newest first by a "yyyy-MM-dd HH:mm:ss" field. */
    static List<JsonObject> newest(List<JsonObject> l, String timeKey) {
        l.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey)).reversed());
        return l;
    }

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int i(JsonObject o, String k) {
        try {
            return Integer.parseInt(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray list(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static int bump(JsonObject o, String k, int by) {
        o.addProperty(k, Math.max(0, i(o, k) + by));
        return i(o, k);
    }

    static boolean contains(JsonObject o, String key, String word) {
        return !word.isEmpty() && (s(o, "title").contains(word) || s(o, key).contains(word));
    }

    /** An article's (or live room's) HTML body: its content, else its abstract or description. */
    static String body(JsonObject a) {
        return a.has("content") ? s(a, "content") : "<p>" + esc(s(a, "abstract") + s(a, "description")) + "</p>";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
