/*
 * Stand-in API server routes (see ApiServer): the goods list with its filters and sorts, the
 * city list, goods details and packages, favourites, the cart, orders, the default address and
 * e-contract requests.
 */
package apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;
import static apistub.MineRoutes.empty;
import static apistub.MineRoutes.now;

final class GoodsRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 27 getGoodsClassity: goods filtered by the query (blank parameters are ignored), sorted
        // by orderByColumn (goodsPrice or coalQnet; default by id) in isAsc order, then paged.
        api.on("POST", "/coalGoods/goodsClassify", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : db.table("goods")) {
                if (matches(g, req)) {
                    rows.add(goodsFor(db, g, req.user()));
                }
            }
            String column = req.query("orderByColumn");
            if (!empty(column)) {
                if (!"goodsPrice".equals(column) && !"coalQnet".equals(column)) {
                    throw new ApiServer.Fail("500", "不支持的排序字段");
                }
                Comparator<JsonObject> by = Comparator.comparingDouble(g -> num(g, column));
                rows.sort("asc".equalsIgnoreCase(req.query("isAsc")) ? by : by.reversed());
            }
            // Page 0 (sent by the contract screen) reads as page 1, as a paging server does.
            if (req.queryInt("pageNum", 1) < 1) {
                req.query.put("pageNum", "1");
            }
            return page(rows, req);
        });

        // 78 searchCityList: the cities of the goods on sale, comma-separated.
        api.on("GET", "/coalGoods/searchCityList", req -> {
            Set<String> cities = new LinkedHashSet<>();
            for (JsonObject g : db.where("goods", "isPutaway", "1")) {
                if (!empty(text(g, "coalCity"))) {
                    cities.add(text(g, "coalCity"));
                }
            }
            return ok(String.join(",", cities));
        });

        // 26 getGoodsInfo -> HomeBean {goods, waiter, enter}; isCollect is the caller's.
        api.on("GET", "/coalGoods/goodsById", req -> {
            JsonObject g = goods(db, req.query("id"));
            JsonObject info = new JsonObject();
            info.add("goods", goodsFor(db, g, req.user()));
            info.add("waiter", db.find("waiters", "id", text(g, "waiterId")));
            info.add("enter", enter(db, text(g, "enterId")));
            return ok(info);
        });

        // 29 specifList -> List<YearOfBirthBean>: the packages goods are sold in.
        api.on("GET", "/coalGoods/specifList", req -> ok(db.table("specifs")));

        // 70 addCollect?goodsId: collects the goods, or uncollects it when already collected.
        api.on("POST", "/user/addCollect", req -> {
            JsonObject user = req.requireUser();
            JsonObject g = goods(db, req.query("goodsId"));
            synchronized (db) {
                for (JsonObject c : db.where("collects", "userId", text(user, "id"))) {
                    if (text(c, "goodsId").equals(text(g, "id"))) {
                        db.table("collects").remove(c);
                        return ok("取消收藏成功", null);
                    }
                }
                JsonObject c = new JsonObject();
                c.add("userId", user.get("id"));
                c.add("goodsId", g.get("id"));
                db.table("collects").add(c);
            }
            return ok("收藏成功", null);
        });

        // 75 getCollectList: the caller's collected goods, latest first.
        api.on("GET", "/user/getCollectList", req -> {
            JsonObject user = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("collects", "userId", text(user, "id"))) {
                JsonObject g = db.find("goods", "id", text(c, "goodsId"));
                if (g != null) {
                    rows.add(0, goodsFor(db, g, user));
                }
            }
            return ok(rows);
        });

        // 23 addShoppingCart {specifId, specifNumber, goodsId}: adds to the caller's cart; the
        // same goods and package again raises the count.
        api.on("POST", "/coalGoods/addGoodsCart", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject g = goods(db, text(body, "goodsId"));
            JsonObject spec = specif(db, text(body, "specifId"));
            int number = count(body, "specifNumber");
            checkQuantity(g, spec, number);
            synchronized (db) {
                for (JsonObject c : db.where("carts", "userId", text(user, "id"))) {
                    if (text(c, "goodsId").equals(text(g, "id")) && text(c, "specifId").equals(text(spec, "id"))) {
                        c.addProperty("specifNumber", c.get("specifNumber").getAsInt() + number);
                        return ok("添加成功", null);
                    }
                }
                JsonObject c = new JsonObject();
                c.add("userId", user.get("id"));
                c.add("goodsId", g.get("id"));
                c.add("specifId", spec.get("id"));
                c.addProperty("specifNumber", number);
                db.insert("carts", c);
            }
            return ok("添加成功", null);
        });

        // 25 getDefautlAddress -> AddressListBean: the caller's default address (addressFlag 2),
        // or no data.
        api.on("GET", "/coalGoods/getDefaultAddress", req -> {
            JsonObject user = req.requireUser();
            for (JsonObject a : db.where("addresses", "userId", text(user, "id"))) {
                if ("2".equals(text(a, "addressFlag"))) {
                    return ok(a);
                }
            }
            return ok(null);
        });

        // 28 submitOrder {specifId, specifNumber, goodsId, orderRemark, receivingAddress,
        // receivingName, receivingPhone}: records the order (status 1, to be confirmed) with the
        // goods, package and waiter as they are now.
        api.on("POST", "/coalGoods/submitOrder", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject g = goods(db, text(body, "goodsId"));
            JsonObject spec = specif(db, text(body, "specifId"));
            int number = count(body, "specifNumber");
            checkQuantity(g, spec, number);
            String remark = text(body, "orderRemark") == null ? "" : text(body, "orderRemark");
            db.insert("orders", order(db, user, g, spec, number, receiving(body), remark));
            return ok("提交成功", null);
        });

        // 74 contractInfo {buyCount, carriageType, contractType, goodsId, receiving*}: a contract
        // to confirm (status 0) between the caller's company and the goods' merchant. Code 10005
        // when the company's contract information is not filled in yet.
        api.on("POST", "/contractInfo/addContract", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject g = goods(db, text(body, "goodsId"));
            JsonObject enter = enter(db, text(g, "enterId"));
            if (!"2".equals(text(user, "userAutonymState"))) {
                throw new ApiServer.Fail("500", "请先完成实名认证");
            }
            if (!"2".equals(text(user, "userCompanyState"))) {
                throw new ApiServer.Fail("500", "请先完成企业实名认证");
            }
            if (text(enter, "comId").equals(text(user, "companyId"))) {
                throw new ApiServer.Fail("500", "您不能购买自己企业的商品哦~");
            }
            if (!user.has("companyInfoStauts") || !user.get("companyInfoStauts").getAsBoolean()) {
                throw new ApiServer.Fail("10005", "请先完善企业合同信息");
            }
            int buyCount = count(body, "buyCount");
            String type = text(body, "contractType");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiServer.Fail("500", "请选择签署合同类型");
            }
            if (empty(text(body, "carriageType"))) {
                throw new ApiServer.Fail("500", "请选择运输方式");
            }
            JsonObject c = receiving(body);
            String now = now();
            JsonObject w = db.find("waiters", "id", text(g, "waiterId"));
            c.add("userId", user.get("id"));
            c.addProperty("contractNo", "HT" + now.replaceAll("\\D", "").substring(0, 8)
                    + String.format(Locale.ROOT, "%04d", db.table("contracts").size() + 1));
            c.addProperty("contractType", type);
            c.addProperty("contractStatus", "0");
            c.add("goodsId", g.get("id"));
            c.addProperty("goodsName", text(g, "goodsName"));
            c.addProperty("enterId", text(enter, "id"));
            c.addProperty("merchantName", text(enter, "merName"));
            c.addProperty("buyCount", String.valueOf(buyCount));
            c.addProperty("carriageType", text(body, "carriageType"));
            c.addProperty("generateTime", now);
            for (String f : new String[]{"affirmTime", "executeTime", "finishTime", "viewUrl", "settleImg"}) {
                c.addProperty(f, "");
            }
            c.addProperty("waiterName", text(w, "waiterName"));
            c.addProperty("waiterPhone", text(w, "waiterPhone"));
            c.addProperty("waiterImg", text(w, "waiterImg"));
            c.addProperty("userInfo", text(user, "companyName"));
            c.addProperty("signUserInfo", text(enter, "merName"));
            db.insert("contracts", c);
            return ok("提交成功", null);
        });
    }

    /** Whether goods row g passes the list's query filters. */
    private static boolean matches(JsonObject g, ApiServer.Request req) {
        String putaway = req.query("isPutaway");
        if (!(empty(putaway) ? "1" : putaway).equals(text(g, "isPutaway"))) {
            return false;
        }
        // The filter panel's city arrives as coalArea.
        String area = req.query("coalArea");
        if (!empty(area) && !area.equals(text(g, "coalArea")) && !area.equals(text(g, "coalCity"))) {
            return false;
        }
        String name = req.query("goodsName");
        if (!empty(name) && !text(g, "goodsName").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) {
            return false;
        }
        String[][] equal = {{"coalCity", "coalCity"}, {"coalProvince", "coalProvince"}, {"goodsTypeId", "goodsTypeId"},
                {"isBill", "isBill"}, {"isRecommend", "isRecommend"}, {"waiterId", "waiterId"},
                {"warehouseId", "warehouseId"}, {"ofSysId", "enterId"}};
        for (String[] e : equal) {
            String v = req.query(e[0]);
            if (!empty(v) && !v.equals(text(g, e[1]))) {
                return false;
            }
        }
        // {parameter, goods field, +1 for a minimum / -1 for a maximum}
        String[][] bounds = {{"goodsPrice", "goodsPrice", "1"}, {"goodsPriceMax", "goodsPrice", "-1"},
                {"coalQnet", "coalQnet", "1"}, {"coalQnetMax", "coalQnet", "-1"},
                {"coalWet", "coalWet", "-1"}, {"coalSgq", "coalSgq", "-1"}, {"coalSaleNum", "coalSaleNum", "1"}};
        for (String[] b : bounds) {
            String v = req.query(b[0]);
            if (empty(v)) {
                continue;
            }
            double limit;
            try {
                limit = Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiServer.Fail("500", "筛选条件格式不正确");
            }
            if (Integer.parseInt(b[2]) * Double.compare(num(g, b[1]), limit) < 0) {
                return false;
            }
        }
        return !"1".equals(req.query("isCoalNum")) || num(g, "coalInventoryNum") > 0;
    }

    /** A copy of goods row g with isCollect as seen by user (null: not logged in). */
    private static JsonObject goodsFor(Store db, JsonObject g, JsonObject user) {
        JsonObject copy = g.deepCopy();
        boolean collected = false;
        if (user != null) {
            for (JsonObject c : db.where("collects", "userId", text(user, "id"))) {
                collected |= text(c, "goodsId").equals(text(g, "id"));
            }
        }
        copy.addProperty("isCollect", collected ? "1" : "0");
        return copy;
    }

    /** Goods on sale by id; unknown or withdrawn goods fail. */
    static JsonObject goods(Store db, String id) {
        JsonObject g = empty(id) ? null : db.find("goods", "id", id);
        if (g == null || !"1".equals(text(g, "isPutaway"))) {
            throw new ApiServer.Fail("500", "商品不存在或已下架");
        }
        return g;
    }

    static JsonObject specif(Store db, String id) {
        JsonObject s = empty(id) ? null : db.find("specifs", "id", id);
        if (s == null) {
            throw new ApiServer.Fail("500", "请选择商品规格");
        }
        return s;
    }

    /** The merchant as HomeBean.EnterDTO, with its count of goods on sale. */
    static JsonObject enter(Store db, String id) {
        JsonObject m = db.find("merchants", "id", id);
        if (m == null) {
            throw new ApiServer.Fail("500", "商家不存在");
        }
        JsonObject e = m.deepCopy();
        int onSale = 0;
        for (JsonObject g : db.where("goods", "enterId", id)) {
            onSale += "1".equals(text(g, "isPutaway")) ? 1 : 0;
        }
        e.addProperty("salesGoodsNum", String.valueOf(onSale));
        return e;
    }

    /** A whole number above 0 from the body, else a failure. */
    private static int count(JsonObject body, String field) {
        String v = text(body, field);
        if (v == null || !v.trim().matches("\\d+") || Integer.parseInt(v.trim()) <= 0) {
            throw new ApiServer.Fail("500", "购买数量必须大于0");
        }
        return Integer.parseInt(v.trim());
    }

    /** The package's tons times the number of packages must reach the goods' minimum. */
    private static void checkQuantity(JsonObject g, JsonObject spec, int number) {
        if (number * spec.get("specifCount").getAsInt() < num(g, "buyCountMin")) {
            throw new ApiServer.Fail("500", "购买数量不符合商品购买最低要求！");
        }
    }

    /**
     * Order row o (status 1, to be confirmed) for number packages of spec of goods g, with the
     * goods, package and waiter as they are now.
     */
    static JsonObject order(Store db, JsonObject user, JsonObject g, JsonObject spec, int number, JsonObject o, String remark) {
        int tons = number * spec.get("specifCount").getAsInt();
        String now = now();
        o.add("userId", user.get("id"));
        o.addProperty("orderNumber", "DD" + now.replaceAll("\\D", "") + (db.table("orders").size() + 1));
        o.addProperty("orderStatus", "1");
        o.add("goodsId", g.get("id"));
        o.add("specifId", spec.get("id"));
        o.addProperty("specifNumber", String.valueOf(number));
        o.addProperty("specifName", text(spec, "specifName"));
        o.addProperty("goodsCount", String.valueOf(tons));
        for (String f : new String[]{"goodsName", "goodsImg", "goodsTypeName", "goodsPrice", "coalQnet", "warehouseAddress"}) {
            o.addProperty(f, text(g, f));
        }
        o.addProperty("goodsTotalPrice", String.format(Locale.ROOT, "%.2f", tons * num(g, "goodsPrice")));
        o.addProperty("orderCarriage", text(g, "goodsCarriage"));
        JsonObject w = db.find("waiters", "id", text(g, "waiterId"));
        o.addProperty("waiterName", text(w, "waiterName"));
        o.addProperty("waiterPhone", text(w, "waiterPhone"));
        o.addProperty("waiterImg", text(w, "waiterImg"));
        o.addProperty("companyName", text(user, "companyName"));
        o.addProperty("userName", text(user, "userNickname"));
        o.addProperty("orderRemark", remark);
        o.addProperty("createTime", now);
        o.addProperty("operateTime", "");
        o.addProperty("finishTime", "");
        return o;
    }

    /** A new row with the body's receiving name, phone and address, all required. */
    static JsonObject receiving(JsonObject body) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"receivingName", "receivingPhone", "receivingAddress"}) {
            if (empty(text(body, f))) {
                throw new ApiServer.Fail("500", "请添加收货地址");
            }
            row.addProperty(f, text(body, f).trim());
        }
        return row;
    }

    static double num(JsonObject row, String field) {
        String v = text(row, field);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
