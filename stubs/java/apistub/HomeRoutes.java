/*
 * Stand-in API server routes (see ApiServer): the home page and its recommended merchants.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;

final class HomeRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 9 getHomeInfo -> HomeBean: banners by weight, notices newest first, recommended goods
        // on sale ("为你优选"), waiters, coal types and warehouses.
        api.on("GET", "/homePage/info", req -> {
            JsonObject home = new JsonObject();
            List<JsonObject> slides = new ArrayList<>(db.table("slides"));
            slides.sort(Comparator.comparingInt((JsonObject s) -> s.get("slideWeight").getAsInt())
                    .reversed());
            home.add("slideShowVoList", array(slides));
            List<JsonObject> notices = new ArrayList<>(db.table("notices"));
            notices.sort(Comparator.comparing((JsonObject n) -> text(n, "createTime")).reversed());
            home.add("noticeVoList", array(notices));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : db.where("goods", "isRecommend", "1")) {
                if ("1".equals(text(g, "isPutaway"))) {
                    goods.add(g);
                }
            }
            home.add("coalGoodsVoList", array(goods));
            home.add("waiterVoList", array(db.table("waiters")));
            home.add("coalTypeVoList", array(db.table("coalTypes")));
            home.add("warehouseVoList", array(db.table("warehouses")));
            return ok(home);
        });

        // 11 getRecommendGoods -> page of MerchantBean: each merchant with its goods on sale.
        api.on("GET", "/homePage/goodsListByRecommend2", req -> {
            List<JsonObject> merchants = new ArrayList<>();
            for (JsonObject m : db.table("merchants")) {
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
                merchants.add(row);
            }
            return page(merchants, req);
        });
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }
}
