// Stand-in for the app's news CMS: its web pages and pictures.
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static cms.CmsState.*;

/**
 * GET paths without a handler: /img/... is a generated PNG, /upload/... an uploaded file, *.apk an
 * update installer (its name as bytes), anything
 * else an HTML page for the id it names: media-article*.html a media account's article, live*.html
 * a live room, author-article-list*.html a reporter's articles, any other (new-article.html,
 * news.html, poster.html...) a CMS article; without one, a list of the newest articles.
 */
final class Pages {
    static Object get(CmsState st, CmsServer.Req r) {
        String file = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (r.path.startsWith("/img/")) return new CmsServer.Blob("image/png", png(r.path));
        if (r.path.startsWith("/upload/")) return st.uploads.get(r.path);
        if (file.endsWith(".apk")) return new CmsServer.Blob("application/vnd.android.package-archive", ("installer " + file).getBytes());
        int id = Math.max(r.i("id"), r.i("aid"));
        boolean media = file.startsWith("media-article"), live = file.startsWith("live");
        JsonObject a = live ? st.first("lives", "liveID", id) : st.target(media ? 2 : 0, id);
        StringBuilder b = new StringBuilder();
        if (file.startsWith("author-article-list") || a == null) {
            List<JsonObject> l = newest(st.where("articles", "authorID", id), "publishTime");
            for (JsonObject k : l.isEmpty() ? newest(st.where("articles"), "publishTime") : l)
                b.append("<p><a href=\"{base}/news.html?id=").append(i(k, "fileID")).append("\">").append(esc(s(k, "title"))).append("</a></p>");
            return html(s(st.first("reporters", "uid", id), "nickName"), b);
        }
        b.append("<p>").append(esc(s(a, "publishTime") + s(a, "beginTime"))).append("</p>").append(body(a));
        for (JsonElement e : list(a, "images")) b.append("<img src=\"").append(s(e.getAsJsonObject(), "imageUrl")).append("\">");
        for (JsonObject c : live ? st.where("liveContents", "liveID", id) : st.where("comments", "rootID", id, "type", media ? 2 : 0))
            b.append("<p><b>").append(esc(s(c, "userName") + s(c, "createUser"))).append("</b> ").append(esc(s(c, "content") + s(c, "text"))).append("</p>");
        return html(s(a, "title"), b);
    }

    private static String html(String title, StringBuilder body) {
        title = esc(title.isEmpty() ? "环境新闻" : title);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** A 96x64 picture in a colour taken from the path. */
    static byte[] png(String key) {
        int w = 96, h = 64, rgb = key.hashCode() & 0x7f7f7f | 0x404040;
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int k = 0; k < raw.length; k++) {
            int x = k % (w * 3 + 1);
            raw[k] = (byte) (x == 0 ? 0 : rgb >> (8 * (2 - (x - 1) % 3)));
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
