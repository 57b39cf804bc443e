/*
 * Stand-in API server routes (see ApiServer) of the screens nothing starts: the cart and its
 * checkout, warehouses, the settled-merchant list and settle-in form, coal news, the logistics
 * transport page and the customer-service phone.
 * Tables: carts (rows of code 23: id, userId, goodsId, specifId, specifNumber), orders (as code 28
 * writes them), warehouses (wareType 1 mine, 2 platform, 3 port; isStick "1" listed first),
 * merchantEnters (settle-in applications, applyStatus 1 under review), informations (isHot "1"
 * hot, "2" other), protocols (LOGISTICS), appSettings (servicePhone).
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;
import static apistub.GoodsRoutes.goods;
import static apistub.GoodsRoutes.num;
import static apistub.GoodsRoutes.receiving;
import static apistub.GoodsRoutes.specif;
import static apistub.MineRoutes.empty;
import static apistub.MineRoutes.now;

final class OrphanRoutes {

    static void register(ApiServer api) {
        Store db = api.store();
        cart(api, db);
        warehouses(api, db);
        settleIn(api, db);
        news(api, db);
    }

    // ---- cart and checkout (O1) ----

    private static void cart(ApiServer api, Store db) {
        // 33 selectShoppingCart -> ShoppingCarDataBean: the caller's cart, latest first, grouped by
        // the goods' warehouse address.
        api.on("GET", "/goodsCart/cartList", req -> {
            JsonObject user = req.requireUser();
            List<JsonObject> rows = new ArrayList<>(db.where("carts", "userId", text(user, "id")));
            rows.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject c : rows) {
                JsonObject g = db.find("goods", "id", text(c, "goodsId"));
                JsonObject spec = db.find("specifs", "id", text(c, "specifId"));
                if (g == null || spec == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("cartId", text(c, "id"));
                item.addProperty("goodsId", text(g, "id"));
                for (String f : new String[]{"goodsName", "goodsImg", "goodsTypeName", "goodsPrice", "coalQnet",
                        "coalInventoryNum", "buyCountMin"}) {
                    item.addProperty(f, text(g, f));
                }
                item.addProperty("specifName", text(spec, "specifName"));
                item.addProperty("specifCount", text(spec, "specifCount"));
                item.addProperty("specifNumber", text(c, "specifNumber"));
                item.addProperty("goodsCount", String.valueOf(tons(c, spec)));
                groups.computeIfAbsent(text(g, "warehouseAddress"), k -> new JsonArray()).add(item);
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("warehouseAddress", e.getKey());
                group.add("cartVoList", e.getValue());
                data.add(group);
            }
            return ok(data);
        });

        // 35 changeShoppingNum?cartId&specifNumber: the new number of packages of a cart line.
        api.on("POST", "/goodsCart/updGoodsCartCount", req -> {
            JsonObject c = cartRow(db, req.requireUser(), req.query("cartId"));
            int number = count(req.query("specifNumber"));
            checkQuantity(goods(db, text(c, "goodsId")), specif(db, text(c, "specifId")), number);
            c.addProperty("specifNumber", number);
            return ok("修改成功", null);
        });

        // 36 removeGoodds?id: drops a line from the caller's cart.
        api.on("DELETE", "/goodsCart/remove", req -> {
            JsonObject c = cartRow(db, req.requireUser(), req.query("id"));
            db.table("carts").remove(c);
            return ok("删除成功", null);
        });

        // 34 setShoppingToCheck {jsonStr: "[{cartId, goodsCount}]", orderRemark, receiving*}: one
        // order (status 1, to be confirmed) per cart line, at the cart's current number of
        // packages; the lines leave the cart. Every line is checked before any order is made.
        api.on("POST", "/goodsCart/settlement", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject receiving = receiving(body);
            JsonElement list = body.get("jsonStr");
            JsonArray lines = list == null || list.isJsonNull() ? new JsonArray()
                    : list.isJsonArray() ? list.getAsJsonArray() : JsonParser.parseString(list.getAsString()).getAsJsonArray();
            if (lines.size() == 0) {
                throw new ApiServer.Fail("500", "请选择要购买的商品");
            }
            synchronized (db) {
                List<JsonObject> carts = new ArrayList<>();
                for (JsonElement line : lines) {
                    JsonObject c = cartRow(db, user, text(line.getAsJsonObject(), "cartId"));
                    if (carts.contains(c)) {
                        throw new ApiServer.Fail("500", "购物车商品重复");
                    }
                    checkQuantity(goods(db, text(c, "goodsId")), specif(db, text(c, "specifId")),
                            c.get("specifNumber").getAsInt());
                    carts.add(c);
                }
                String remark = text(body, "orderRemark") == null ? "" : text(body, "orderRemark");
                for (JsonObject c : carts) {
                    db.insert("orders", order(db, user, c, receiving.deepCopy(), remark));
                    db.table("carts").remove(c);
                }
            }
            return ok("结算成功", null);
        });
    }

    /** An order row shaped as code 28 writes it, for cart line c. */
    private static JsonObject order(Store db, JsonObject user, JsonObject c, JsonObject o, String remark) {
        return GoodsRoutes.order(db, user, goods(db, text(c, "goodsId")), specif(db, text(c, "specifId")),
                c.get("specifNumber").getAsInt(), o, remark);
    }

    /** The user's cart line by id; another user's or an unknown line fails. */
    private static JsonObject cartRow(Store db, JsonObject user, String id) {
        JsonObject c = empty(id) ? null : db.find("carts", "id", id.trim());
        if (c == null || !text(user, "id").equals(text(c, "userId"))) {
            throw new ApiServer.Fail("500", "购物车商品不存在");
        }
        return c;
    }

    private static int tons(JsonObject cart, JsonObject spec) {
        return cart.get("specifNumber").getAsInt() * spec.get("specifCount").getAsInt();
    }

    private static int count(String v) {
        if (v == null || !v.trim().matches("\\d{1,9}") || Integer.parseInt(v.trim()) <= 0) {
            throw new ApiServer.Fail("500", "购买数量必须大于0");
        }
        return Integer.parseInt(v.trim());
    }

    /** As code 23: the package's tons times the number must reach the goods' minimum. */
    private static void checkQuantity(JsonObject g, JsonObject spec, int number) {
        if ((long) number * spec.get("specifCount").getAsInt() < num(g, "buyCountMin")) {
            throw new ApiServer.Fail("500", "购买数量不符合商品购买最低要求！");
        }
    }

    // ---- warehouses (O2) ----

    private static void warehouses(ApiServer api, Store db) {
        // 30 getSorageList?pageNum&pageSize&wareType&isStick -> page of StorageListBean; blank
        // filters are ignored; pinned warehouses first, then by id.
        api.on("GET", "/warehouse/list", req -> {
            String type = req.query("wareType");
            String stick = req.query("isStick");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : db.table("warehouses")) {
                if ((empty(type) || type.equals(text(w, "wareType"))) && (empty(stick) || stick.equals(stick(w)))) {
                    rows.add(w);
                }
            }
            rows.sort(Comparator.comparing((JsonObject w) -> !"1".equals(stick(w)))
                    .thenComparingInt(w -> w.get("id").getAsInt()));
            return page(rows, req);
        });

        // 31 getStorageInfo?id -> StorageListBean
        api.on("GET", "/warehouse/getInfo", req -> ok(warehouse(db, req.query("id"))));

        // 32 getStorageInfoList?pageNum&pageSize&warehouseId -> page of the goods on sale there.
        api.on("GET", "/warehouse/goodsList", req -> {
            JsonObject w = warehouse(db, req.query("warehouseId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : db.where("goods", "warehouseId", text(w, "id"))) {
                if ("1".equals(text(g, "isPutaway"))) {
                    rows.add(g);
                }
            }
            return page(rows, req);
        });
    }

    private static String stick(JsonObject w) {
        return "1".equals(text(w, "isStick")) ? "1" : "0";
    }

    private static JsonObject warehouse(Store db, String id) {
        JsonObject w = empty(id) ? null : db.find("warehouses", "id", id.trim());
        if (w == null) {
            throw new ApiServer.Fail("500", "仓库不存在");
        }
        return w;
    }

    // ---- settled merchants and settle-in (O3) ----

    private static void settleIn(ApiServer api, Store db) {
        // 22 merchantEnterInfo -> List<StorageListBean>: the warehouses where approved merchants
        // (merStatus 2) have goods on sale.
        api.on("GET", "/warehouse/merchantEnterInfo", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : db.table("warehouses")) {
                for (JsonObject g : db.where("goods", "warehouseId", text(w, "id"))) {
                    JsonObject m = db.find("merchants", "id", text(g, "enterId"));
                    if ("1".equals(text(g, "isPutaway")) && m != null && "2".equals(text(m, "merStatus"))) {
                        rows.add(w);
                        break;
                    }
                }
            }
            return ok(rows);
        });

        // 16 setMerchantenter {merName, legalPerson, merBank, merCardNo, merHutchet, merPostCard,
        // merEmail, merPersonPhone, merRemark, merPersonName, merAddress}: the caller's settle-in
        // application, under review (applyStatus 1). One open application per user.
        api.on("POST", "/homePage/merchantEnter", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject row = new JsonObject();
            for (String f : new String[]{"merName", "legalPerson", "merBank", "merCardNo", "merHutchet",
                    "merPersonPhone", "merPersonName", "merAddress"}) {
                if (empty(text(body, f))) {
                    throw new ApiServer.Fail("500", "请填写完整的入驻信息");
                }
                row.addProperty(f, text(body, f).trim());
            }
            for (String f : new String[]{"merPostCard", "merEmail", "merRemark"}) {
                row.addProperty(f, text(body, f) == null ? "" : text(body, f).trim());
            }
            if (!text(row, "merPersonPhone").matches("[0-9-]{7,20}")) {
                throw new ApiServer.Fail("500", "请输入正确的联系电话");
            }
            if (!text(row, "merEmail").isEmpty() && !text(row, "merEmail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiServer.Fail("500", "请输入正确的企业邮箱");
            }
            synchronized (db) {
                if (db.find("merchants", "merName", text(row, "merName")) != null) {
                    throw new ApiServer.Fail("500", "该企业已入驻");
                }
                for (JsonObject a : db.where("merchantEnters", "userId", text(user, "id"))) {
                    if ("1".equals(text(a, "applyStatus"))) {
                        throw new ApiServer.Fail("500", "您的入驻申请正在审核中");
                    }
                }
                row.add("userId", user.get("id"));
                row.addProperty("applyStatus", "1");
                row.addProperty("createTime", now());
                db.insert("merchantEnters", row);
            }
            return ok("提交成功", null);
        });
    }

    // ---- coal news, logistics page, service phone (O4-O6) ----

    private static void news(ApiServer api, Store db) {
        // 12/13 getInformationList?pageNum&pageSize&isHot -> page of HotCoalIndoermationBean,
        // newest first; a blank isHot means all.
        api.on("GET", "/homePage/informationList", req -> {
            String hot = req.query("isHot");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : db.table("informations")) {
                if (empty(hot) || hot.equals(text(i, "isHot"))) {
                    rows.add(i);
                }
            }
            rows.sort(Comparator.comparing((JsonObject i) -> text(i, "createTime")).reversed());
            return page(rows, req);
        });

        // 14 getInformationInfoList?id -> HotCoalIndoermationBean; each view counts.
        api.on("GET", "/homePage/informationListById", req -> {
            String id = req.query("id");
            JsonObject i = empty(id) ? null : db.find("informations", "id", id.trim());
            if (i == null) {
                throw new ApiServer.Fail("500", "资讯不存在");
            }
            synchronized (db) {
                i.addProperty("infoPageView", String.valueOf((long) num(i, "infoPageView") + 1));
            }
            return ok(i);
        });

        // 15 getLogistics -> LogisticsBean {proContent}
        api.on("GET", "/homePage/logistics", req -> {
            JsonObject p = db.find("protocols", "proType", "LOGISTICS");
            JsonObject data = new JsonObject();
            data.addProperty("proContent", text(p, "proContent"));
            return ok(data);
        });

        // 41 getServicePhone -> the customer-service number as text.
        api.on("GET", "/user/getServicePhone", req -> {
            JsonObject s = db.find("appSettings", "name", "servicePhone");
            if (s == null) {
                throw new ApiServer.Fail("500", "暂无客服电话");
            }
            return ok(s.get("value"));
        });
    }
}
