/*
 * Stand-in API server routes (see ApiServer): the buyer's logistics. Rail waybills with their
 * tracks, and road transport: the loading points (mines) the user buys at, the weighbridge
 * records (过磅) filtered and totalled, and the coal varieties loaded at a point.
 * Tables (shared with the merchant side, which reads them by enterId): desireds (userId,
 * desiredId = 需求号, stations, parties, guiji track...), guoBangs (userId, enterName = loading
 * point, cusName = the buyer's customer name there, carBrand, proId, proName, totalWeight,
 * endPrice, priceTotal, fahuodi, shouhuodi, updateTime); companies.highWaySwitch.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;
import static apistub.MineRoutes.empty;
import static apistub.MineRoutes.number;
import static apistub.MineRoutes.param;

final class LogisticsRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 89 getDesiredList?pageNum&pageSize -> RailwayBean list, newest first
        api.on("GET", "/user/getDesiredList", req -> {
            JsonObject user = certified(req);
            List<JsonObject> rows = new ArrayList<>(db.where("desireds", "userId", text(user, "id")));
            rows.sort(Comparator.comparing((JsonObject w) -> text(w, "createTime")).reversed());
            return page(rows, req);
        });

        // 86 getDesiredDetail?xuqiuhao -> LogisticsDetialsBean with the track (guiji)
        api.on("GET", "/user/getDesiredDetail", req -> {
            JsonObject user = certified(req);
            String xuqiuhao = param(req, "xuqiuhao");
            for (JsonObject w : db.where("desireds", "desiredId", xuqiuhao)) {
                if (text(user, "id").equals(text(w, "userId"))) {
                    JsonObject detail = w.deepCopy();
                    detail.addProperty("xuqiuhao", xuqiuhao);
                    return ok(detail);
                }
            }
            throw new ApiServer.Fail("500", "需求号不存在");
        });

        // 93 getHighWaySwitch: data true when road tracking is open for the user's company.
        api.on("GET", "/user/getHighWaySwitch", req -> {
            JsonObject user = req.requireUser();
            JsonObject company = "2".equals(text(user, "userCompanyState"))
                    ? db.find("companies", "id", text(user, "companyId")) : null;
            return ok(company != null && company.has("highWaySwitch") && company.get("highWaySwitch").getAsBoolean());
        });

        // 87 getMeiKuanglist -> LogisticsTabBean list: the loading points of the user's records,
        // each with the user's customer names there (ltjms).
        api.on("GET", "/user/getMeiKuanglist", req -> {
            JsonObject user = certified(req);
            Map<String, JsonObject> mines = new LinkedHashMap<>();
            for (JsonObject r : db.where("guoBangs", "userId", text(user, "id"))) {
                JsonObject m = mines.get(text(r, "enterName"));
                if (m == null) {
                    m = new JsonObject();
                    m.addProperty("id", String.valueOf(mines.size() + 1));
                    m.addProperty("enterName", text(r, "enterName"));
                    m.add("ltjms", new JsonArray());
                    mines.put(text(r, "enterName"), m);
                }
                JsonObject c = new JsonObject();
                c.addProperty("enterName", text(r, "cusName"));
                if (!m.getAsJsonArray("ltjms").contains(c)) {
                    m.getAsJsonArray("ltjms").add(c);
                }
            }
            return ok(new ArrayList<>(mines.values()));
        });

        // 88 getProInfoList?custFullName -> CoalVarietyBean list: the varieties of the user's
        // records at that loading point
        api.on("GET", "/user/getProInfoList", req -> {
            JsonObject user = certified(req);
            String mine = param(req, "custFullName");
            Map<String, JsonObject> kinds = new LinkedHashMap<>();
            for (JsonObject r : db.where("guoBangs", "userId", text(user, "id"))) {
                if (mine.equals(text(r, "enterName")) && !kinds.containsKey(text(r, "proId"))) {
                    JsonObject k = new JsonObject();
                    k.addProperty("id", text(r, "proId"));
                    k.addProperty("proName", text(r, "proName"));
                    kinds.put(text(r, "proId"), k);
                }
            }
            return ok(new ArrayList<>(kinds.values()));
        });

        // 77 getShipmentInfoDetail?pageNum&pageSize&carNo&beginTime&endTime&maxPrice&minPrice
        // &comName&custFullName&proIds -> VolumeEnquiryBean: totals over every matching record,
        // one page of them (newest first) in guoBangs.
        api.on("GET", "/user/getShipmentInfoDetail", req -> {
            JsonObject user = certified(req);
            String carNo = req.query("carNo");
            String begin = req.query("beginTime");
            String end = req.query("endTime");
            String comName = req.query("comName");
            String mine = req.query("custFullName");
            String proIds = req.query("proIds");
            BigDecimal min = empty(req.query("minPrice")) ? null : number(req.query("minPrice"));
            BigDecimal max = empty(req.query("maxPrice")) ? null : number(req.query("maxPrice"));
            List<String> ids = empty(proIds) ? null : Arrays.asList(proIds.split(","));
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal tonnage = BigDecimal.ZERO;
            BigDecimal price = BigDecimal.ZERO;
            for (JsonObject r : db.where("guoBangs", "userId", text(user, "id"))) {
                BigDecimal unit = number(text(r, "endPrice"));
                if ((empty(carNo) || text(r, "carBrand").contains(carNo.trim()))
                        && (empty(begin) || text(r, "updateTime").compareTo(begin) >= 0)
                        && (empty(end) || text(r, "updateTime").compareTo(end) <= 0)
                        && (empty(comName) || comName.equals(text(r, "cusName")))
                        && (empty(mine) || mine.equals(text(r, "enterName")))
                        && (ids == null || ids.contains(text(r, "proId")))
                        && (min == null || unit.compareTo(min) >= 0)
                        && (max == null || unit.compareTo(max) <= 0)) {
                    rows.add(r);
                    tonnage = tonnage.add(number(text(r, "totalWeight")));
                    price = price.add(number(text(r, "priceTotal")));
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> text(r, "updateTime")).reversed());
            JsonObject data = new JsonObject();
            data.addProperty("comPanyName", text(user, "companyName"));
            data.addProperty("enterName", mine);
            data.addProperty("totalTonnage", tonnage.toPlainString());
            data.addProperty("totalPrice", price.toPlainString());
            data.addProperty("carNumber", String.valueOf(rows.size()));
            data.add("guoBangs", page(rows, req).get("data"));
            return ok(data);
        });
    }

    /** The user, whose company must be certified; code 3001 otherwise. */
    private static JsonObject certified(ApiServer.Request req) {
        JsonObject user = req.requireUser();
        if (!"2".equals(text(user, "userCompanyState"))) {
            throw new ApiServer.Fail("3001", "您的企业还未认证，请先完成企业认证");
        }
        return user;
    }
}
