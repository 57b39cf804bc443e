/*
 * Stand-in for the app's HTTP API server (NetConfig.BASE_URL2, paths under /coalApi/api/app).
 * A loopback server on the JDK's HttpServer; its state lives in a Store seeded from
 * apistub/seed.json. Replies are shaped like MyBaseBean: {"code":"200","msg":...,"data":...}.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    /** Prefix of the app's paths; on() adds it to paths that do not start with /coalApi/. */
    public static final String PREFIX = "/coalApi/api/app";

    public interface Handler {
        /** Returns the reply: usually ok(...)/page(...); any object is written as JSON. */
        Object handle(Request req) throws Exception;
    }

    /** Thrown by a handler to answer {"code":code,"msg":msg}. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store = Store.load();
    private HttpServer server;

    public ApiServer() {
        // Each area registers its paths here.
        UserRoutes.register(this);
        HomeRoutes.register(this);
        GoodsRoutes.register(this);
        MerchantRoutes.register(this);
        DiscoverRoutes.register(this);
        MerchantCenterRoutes.register(this);
        AccountRoutes.register(this);
        EnterpriseRoutes.register(this);
        MineRoutes.register(this);
        LogisticsRoutes.register(this);
        OrphanRoutes.register(this);
        OrphanMineRoutes.register(this);
    }

    /** The base URL the app is pointed at (system property coal.api.url). */
    public static String url() {
        return System.getProperty("coal.api.url", "http://127.0.0.1:18080");
    }

    /** Starts a server on the port of url(). */
    public static ApiServer start() throws IOException {
        ApiServer api = new ApiServer();
        api.start(URI.create(url()).getPort());
        return api;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + (path.startsWith("/coalApi/") ? path : PREFIX + path), handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        Handler handler = routes.get(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        if (handler == null) {
            status = 404;
            reply = fail("404", "no route " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        } else {
            try {
                reply = handler.handle(new Request(ex, store));
            } catch (Fail f) {
                reply = fail(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                reply = fail("500", String.valueOf(e));
            }
        }
        // A Part is a stored file, written as its own bytes.
        boolean file = reply instanceof Part;
        byte[] out = file ? ((Part) reply).data : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? ((Part) reply).contentType : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- replies ----

    public static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        JsonObject o = fail("200", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** One page of rows (query pageNum from 1, pageSize default 10) with "total" = all rows. */
    public static JsonObject page(List<?> rows, Request req) {
        int size = req.queryInt("pageSize", 10);
        int from = Math.min(rows.size(), (req.queryInt("pageNum", 1) - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JsonObject o = ok(new ArrayList<>(rows.subList(Math.max(0, from), Math.max(0, to))));
        o.addProperty("total", rows.size());
        return o;
    }

    /** A field of a JSON object as text, or null. */
    public static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- requests ----

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] body;
        private final HttpExchange ex;
        private final Store store;

        Request(HttpExchange ex, Store store) throws IOException {
            this.ex = ex;
            this.store = store;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)),
                            eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            body = readAll(ex.getRequestBody());
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public int queryInt(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        /** The body parsed as a JSON object. */
        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The token's user, or null when the Authorization header is missing or unknown. */
        public JsonObject user() {
            return store.userByToken(header("Authorization"));
        }

        /** The token's user; answers code 401 when there is none. */
        public JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) {
                throw new Fail("401", "登录已过期，请重新登录");
            }
            return user;
        }

        /** The parts of a multipart/form-data body by field name. */
        public Map<String, Part> multipart() {
            Map<String, Part> parts = new LinkedHashMap<>();
            String type = header("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            int at = all.indexOf(boundary);
            while (at >= 0) {
                int start = at + boundary.length();
                if (all.startsWith("--", start)) {
                    break;
                }
                int next = all.indexOf(boundary, start);
                String chunk = all.substring(start + 2, next - 2);
                int split = chunk.indexOf("\r\n\r\n");
                Part p = new Part();
                for (String line : chunk.substring(0, split).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = param(line, "name");
                        p.filename = param(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                p.data = chunk.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(p.name, p);
                at = next;
            }
            return parts;
        }

        private static String param(String line, String key) {
            int i = line.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = line.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + key.length() + 3;
            return line.substring(from, line.indexOf('"', from));
        }

        private static String decode(String s) throws UnsupportedEncodingException {
            return URLDecoder.decode(s, "UTF-8");
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;
    }

    /** Starts the server on url()'s port for manual runs. */
    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API stand-in listening on " + url());
    }
}
