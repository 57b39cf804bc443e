/*
 * Stand-in API server routes (see ApiServer): the discover tab's link lists.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;

final class DiscoverRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 65 getDiscoverList -> DisCoverBean: the "finds" rows by findType (1 coal, 2 real-time,
        // 3 other), each list by findSort.
        api.on("GET", "/find/list", req -> {
            List<JsonObject> finds = new ArrayList<>(db.table("finds"));
            finds.sort(Comparator.comparingInt(f -> f.get("findSort").getAsInt()));
            JsonObject data = new JsonObject();
            String[] lists = {"coalList", "realTimeList", "otherList"};
            for (int i = 0; i < lists.length; i++) {
                JsonArray a = new JsonArray();
                for (JsonObject f : finds) {
                    if (String.valueOf(i + 1).equals(text(f, "findType"))) {
                        a.add(f);
                    }
                }
                data.add(lists[i], a);
            }
            return ok(data);
        });
    }
}
