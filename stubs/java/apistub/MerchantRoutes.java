/*
 * Stand-in API server routes (see ApiServer): the merchants list and a merchant's profile.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;

final class MerchantRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 96 enterPage?pageNum&pageSize -> page of MerchantBean: approved merchants (merStatus 2)
        // with their goods on sale.
        api.on("GET", "/enter/enterPage", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : db.where("merchants", "merStatus", "2")) {
                rows.add(merchant(db, m));
            }
            return page(rows, req);
        });

        // 97 enterInfo?id -> MerchantInfoBean
        api.on("GET", "/enter/enterInfo", req -> {
            JsonObject m = GoodsRoutes.enter(db, req.query("id"));
            JsonObject info = new JsonObject();
            for (String f : new String[]{"id", "merImage", "merName", "auditTime", "organization",
                    "merPersonName", "merPersonPhone", "merAddress", "businessLicenseImg"}) {
                info.addProperty(f, text(m, f));
            }
            return ok(info);
        });
    }

    /** The merchant as MerchantBean, with its goods on sale. */
    static JsonObject merchant(Store db, JsonObject m) {
        JsonArray onSale = new JsonArray();
        for (JsonObject g : db.where("goods", "enterId", text(m, "id"))) {
            if ("1".equals(text(g, "isPutaway"))) {
                onSale.add(g);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("enterId", text(m, "id"));
        row.addProperty("enterImage", text(m, "merImage"));
        row.addProperty("enterName", text(m, "merName"));
        row.addProperty("merName", text(m, "merName"));
        row.addProperty("salesGoodsNum", String.valueOf(onSale.size()));
        row.add("goodsVoList", onSale);
        return row;
    }
}
