/*
 * Stand-in for the app API server's database: in-memory tables of JSON rows, loaded from the
 * seed file apistub/seed.json (class path, else stubs/resources/apistub/seed.json), plus the
 * login tokens. A fresh ApiServer gets a fresh copy of the seed.
 */
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();

    static Store load() {
        try (InputStream in = seed(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store s = new Store();
            for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                List<JsonObject> rows = s.table(t.getKey());
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    private static InputStream seed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/apistub/seed.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs/resources/apistub/seed.json"));
    }

    /** The live rows of a table (created empty when the seed has none). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Rows whose field, as text, equals value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(ApiServer.text(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row whose field, as text, equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row, giving it the next numeric id when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            int max = 0;
            for (JsonObject r : table(table)) {
                max = Math.max(max, r.get("id").getAsInt());
            }
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    /** A new token for the user; earlier tokens stay valid. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }
}
