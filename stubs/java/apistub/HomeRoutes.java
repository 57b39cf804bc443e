/*
 * Stand-in API server routes (see ApiServer): the home page and its recommended merchants,
 * notices, the app's pop-up, home web pages, service agents and their reviews, coal types and
 * coal demands.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;
import static apistub.MineRoutes.now;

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
                merchants.add(MerchantRoutes.merchant(db, m));
            }
            return page(merchants, req);
        });

        // 18 getNoticeList -> List<AfficheListBean>, newest first (the app sends no page).
        api.on("GET", "/homePage/noticeList", req -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject n : db.table("notices")) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "noticeTitle", "noticeSynopsis", "createTime"}) {
                    row.add(f, n.get(f));
                }
                notices.add(row);
            }
            notices.sort(Comparator.comparing((JsonObject n) -> text(n, "createTime")).reversed());
            return ok(array(notices));
        });

        // 17 getNoticeInfo?id -> AfficheInfoBean
        api.on("GET", "/homePage/getNoticeInfo", req -> {
            JsonObject n = db.find("notices", "id", req.query("id"));
            if (n == null) {
                throw new ApiServer.Fail("500", "公告不存在");
            }
            JsonObject info = new JsonObject();
            info.add("id", n.get("id"));
            info.add("noticeTitle", n.get("noticeTitle"));
            info.add("noticeContent", n.get("noticeContent"));
            info.add("createTime", n.get("createTime"));
            return ok(info);
        });

        // 8 getAppDialog -> AppDialogBean: the app's pop-up; no data when there is none.
        api.on("GET", "/homePage/appPopup", req -> {
            List<JsonObject> popups = db.table("popups");
            return ok(popups.isEmpty() ? null : popups.get(0));
        });

        // 68 getProUrl?type: "1" logistics transport, "2" coal news -> the page URL as data.
        api.on("GET", "/homePage/getProUrl", req -> {
            JsonObject page = db.find("proUrls", "type", req.query("type"));
            if (page == null) {
                throw new ApiServer.Fail("500", "类型错误");
            }
            return ok(page.get("url"));
        });

        // 10 getAttendantAddress -> the provinces that have waiters, in first-seen order.
        api.on("GET", "/homePage/address", req -> {
            Set<String> provinces = new LinkedHashSet<>();
            for (JsonObject w : db.table("waiters")) {
                provinces.add(text(w, "province"));
            }
            return ok(provinces);
        });

        // 20 getAttendantInfoList?province&pageNum&pageSize -> page of WaiterVoListDTO; an empty
        // province means all.
        api.on("GET", "/homePage/waiterList", req -> {
            String province = req.query("province");
            List<JsonObject> waiters = province == null || province.isEmpty()
                    ? db.table("waiters") : db.where("waiters", "province", province);
            return page(waiters, req);
        });

        // 90 getWaiterInfoById?id -> WaiterInfoBean
        api.on("GET", "/homePage/getWaiterInfoById", req -> ok(waiter(db, req.query("id"))));

        // 91 getEvaluateList?waiterId&pageNum&pageSize -> page of EvaluateBean, newest first;
        // reviews of the same second by id, newest first.
        api.on("GET", "/homePage/getEvaluateList", req -> {
            waiter(db, req.query("waiterId"));
            List<JsonObject> reviews = new ArrayList<>(db.where("evaluations", "waiterId", req.query("waiterId")));
            reviews.sort(Comparator.comparing((JsonObject e) -> text(e, "createTime"))
                    .thenComparingInt(e -> e.get("id").getAsInt()).reversed());
            return page(reviews, req);
        });

        // 92 addEvaluate {waiterId, evlScore 1-5, evlContent, isAnonymity 1|2, ipAddress, ipCity}:
        // stores the user's review and updates the waiter's average score.
        api.on("POST", "/homePage/addEvaluate", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject w = waiter(db, text(body, "waiterId"));
            String content = text(body, "evlContent");
            int score = body.has("evlScore") ? body.get("evlScore").getAsInt() : 0;
            String anonymity = text(body, "isAnonymity");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiServer.Fail("500", "请输入评价内容");
            }
            if (score < 1 || score > 5 || !("1".equals(anonymity) || "2".equals(anonymity))) {
                throw new ApiServer.Fail("500", "参数错误");
            }
            JsonObject review = new JsonObject();
            review.addProperty("waiterId", text(w, "id"));
            review.addProperty("userId", text(user, "id"));
            review.addProperty("userName", text(user, "userNickname"));
            review.addProperty("userImage", text(user, "headPic"));
            review.addProperty("evlScore", score);
            review.addProperty("evlContent", content);
            review.addProperty("isAnonymity", Integer.parseInt(anonymity));
            review.addProperty("ipAddress", text(body, "ipAddress"));
            review.addProperty("ipCity", text(body, "ipCity"));
            review.addProperty("createTime", now());
            db.insert("evaluations", review);
            double sum = 0;
            List<JsonObject> all = db.where("evaluations", "waiterId", text(w, "id"));
            for (JsonObject e : all) {
                sum += e.get("evlScore").getAsInt();
            }
            w.addProperty("waiterScore", Math.round(sum * 10 / all.size()) / 10.0);
            return ok("评价成功", null);
        });

        // 24 getCoalType -> List<CoalTypeVoListDTO>
        api.on("GET", "/coalGoods/coalType", req -> ok(array(db.table("coalTypes"))));

        // 95 addUseCoal {goodsTypeName, goodsNum, useTime, userName, userPhone}: records the
        // user's coal demand.
        api.on("POST", "/homePage/addUseCoal", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject demand = new JsonObject();
            for (String f : new String[]{"goodsTypeName", "goodsNum", "useTime", "userName", "userPhone"}) {
                String v = text(body, f);
                if (v == null || v.trim().isEmpty()) {
                    throw new ApiServer.Fail("500", "请填写完整的需求信息");
                }
                demand.addProperty(f, v.trim());
            }
            if (db.find("coalTypes", "coalName", text(demand, "goodsTypeName")) == null) {
                throw new ApiServer.Fail("500", "煤种不存在");
            }
            if (!text(demand, "goodsNum").matches("\\d+(\\.\\d+)?") || Double.parseDouble(text(demand, "goodsNum")) <= 0) {
                throw new ApiServer.Fail("500", "请输入正确的吨数");
            }
            if (!text(demand, "userPhone").matches("1[3-9]\\d{9}")) {
                throw new ApiServer.Fail("500", "请输入正确的手机号");
            }
            demand.addProperty("userId", text(user, "id"));
            demand.addProperty("createTime", now());
            db.insert("coalDemands", demand);
            return ok("发布成功", null);
        });
    }

    /** The waiter row; unknown ids fail. */
    private static JsonObject waiter(Store db, String id) {
        JsonObject w = db.find("waiters", "id", id);
        if (w == null) {
            throw new ApiServer.Fail("500", "服务员不存在");
        }
        return w;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }
}
