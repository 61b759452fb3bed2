// Stand-in for the app's news CMS: the one HTTP server every screen reads from and writes to.
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each path to its handler. Paths are those the app asks for once the host is swapped:
 * Retrofit's relative paths under /api/, the absolute ones with their own path, and the raw OkHttp
 * ones of WorkerNumPresent (/media/...) and LivePresent (/live/...). Other GET paths are pages or
 * pictures (see Pages). "{base}" in any answer becomes the address the client used.
 */
public class CmsServer {
    /** A binary answer (pictures, uploaded files). */
    record Blob(String type, byte[] data) {
    }

    final CmsState state;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final int port;
    private HttpServer http;

    public CmsServer() throws IOException {
        this("stubs/cms/data.json", 0);
    }

    /** dataFile is read relative to the working directory; port 0 picks a free one. */
    public CmsServer(String dataFile, int port) throws IOException {
        this.state = new CmsState(dataFile);
        this.port = port;
        new NewsApi(this);
        new UserApi(this);
        new MediaApi(this);
        new LiveApi(this);
    }

    void on(String paths, Function<Req, Object> handler) {
        for (String p : paths.split(",")) routes.put(p, handler);
    }

    /** Listens on 127.0.0.1 and returns the base URL, http://127.0.0.1:PORT. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The last SMS code made for this phone (null if none was asked for). */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.lastSms.get(mobile);
        }
    }

    /** The image code last issued to this client address (null if none is open). */
    public String lastImageCode(String client) {
        synchronized (state) {
            return state.imageCodes.get(client);
        }
    }

    /** Arguments: [port] [data file]. */
    public static void main(String[] args) throws IOException {
        CmsServer s = new CmsServer(args.length > 1 ? args[1] : "stubs/cms/data.json", args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("News CMS stand-in at " + s.start() + " (Ctrl+C stops it)");
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int code = 404;
        String host = ex.getRequestHeaders().getFirst("Host"), base = host != null ? "http://" + host : baseUrl();
        try {
            Req r = new Req(ex);
            synchronized (state) {
                out = routes.containsKey(r.path) ? routes.get(r.path).apply(r) : "GET".equals(r.method) ? Pages.get(state, r) : null;
            }
            if (out == null) out = CmsState.fail("没有这个接口：" + r.path);
            else code = 200;
        } catch (RuntimeException e) {
            code = 500;
            out = CmsState.fail("服务器错误：" + e);
        }
        boolean json = out instanceof JsonElement;
        byte[] body = out instanceof Blob ? ((Blob) out).data() : (json ? CmsState.GSON.toJson((JsonElement) out) : out.toString())
                .replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof Blob ? ((Blob) out).type()
                : json ? "application/json;charset=UTF-8" : "text/html;charset=UTF-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /**
     * One request: query, form, JSON and multipart fields all land in p; a JSON body also in json;
     * cookies in cookie. client is the caller's address.
     */
    static final class Req {
        final String method, path, client;
        final Map<String, String> p = new HashMap<>(), cookie = new HashMap<>();
        JsonObject json;
        String fileName;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            client = ex.getRemoteAddress().getAddress().getHostAddress();
            for (String c : String.valueOf(ex.getRequestHeaders().getFirst("Cookie")).split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0) cookie.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
            }
            form(ex.getRequestURI().getRawQuery());
            byte[] b = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(b, StandardCharsets.UTF_8);
            if (type.toLowerCase().contains("multipart")) {
                multipart(new String(b, StandardCharsets.ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            } else if (type.contains("json") || text.trim().startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet())
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            } else {
                form(text);
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            return num(s(k));
        }

        /** The signed-in user the web pages' userID cookie names, or 0. */
        int uid() {
            return num(String.valueOf(cookie.get("userID")));
        }

        private static int num(String v) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The body is read as ISO-8859-1, one char per byte, so file bytes come back unchanged. */
        private void multipart(String raw, String boundary) {
            for (String part : raw.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), data = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file != null) {
                    fileName = dec(file);
                    this.file = data.getBytes(StandardCharsets.ISO_8859_1);
                } else if (name != null) {
                    p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }
}
