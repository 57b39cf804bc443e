/*
 * Stand-in API server routes (see ApiServer): the Mine tab's own lists. My orders and their
 * statistics, my contracts and signing, settlement statements, receiving addresses and inventory
 * warnings with their consumption history.
 * Tables: orders (rows of code 28, with MyOrderListBean's fields), contracts (contractStatus
 * 0 to confirm, 1 user to sign, 2 merchant to sign, 3 executing, 4 done, 5 cancelled),
 * statements (signState 1 user to sign, 2 merchant to sign, 3 done), addresses (addressFlag
 * 2 default, 1 other), inventoryWarnings, inventoryUsed (the use a lower stock count records).
 */
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;

final class MineRoutes {

    static void register(ApiServer api) {
        Store db = api.store();
        orders(api, db);
        contracts(api, db);
        addresses(api, db);
        inventory(api, db);
    }

    // ---- orders (J32) ----

    private static void orders(ApiServer api, Store db) {
        // 50 getMyOrderList?pageNum&pageSize&orderStatus(""/1/2/3)&serachType(1/3/6/12 months)
        api.on("GET", "/user/order/getList", req -> {
            JsonObject user = req.requireUser();
            String status = req.query("orderStatus");
            String months = req.query("serachType");
            String since = null;
            if (months != null && !months.isEmpty()) {
                if (!months.matches("1|3|6|12")) {
                    throw new ApiServer.Fail("500", "筛选时间错误");
                }
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, -Integer.parseInt(months));
                since = format(c.getTime());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : db.where("orders", "userId", text(user, "id"))) {
                if ((status == null || status.isEmpty() || status.equals(text(o, "orderStatus")))
                        && (since == null || text(o, "createTime").compareTo(since) >= 0)) {
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            return page(rows, req);
        });

        // 51 getOrderInfo?id -> MyOrderListBean
        api.on("GET", "/user/order/getOrderDetails", req -> {
            JsonObject user = req.requireUser();
            JsonObject o = db.find("orders", "id", param(req, "id"));
            if (o == null || !text(user, "id").equals(text(o, "userId"))) {
                throw new ApiServer.Fail("500", "订单不存在");
            }
            return ok(o);
        });

        // 58 getOrderReport -> OrderReportBean: tonnage bought per month (cancelled orders left
        // out); chartData for the last five months, historyData for every month with orders.
        api.on("GET", "/user/order/getOrderReport", req -> {
            JsonObject user = req.requireUser();
            Map<String, BigDecimal> byMonth = new LinkedHashMap<>();
            for (JsonObject o : db.where("orders", "userId", text(user, "id"))) {
                if (!"4".equals(text(o, "orderStatus"))) {
                    String month = text(o, "createTime").substring(0, 7);
                    BigDecimal count = number(text(o, "goodsCount"));
                    byMonth.put(month, byMonth.getOrDefault(month, BigDecimal.ZERO).add(count));
                }
            }
            List<JsonObject> chart = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -4);
            for (int i = 0; i < 5; i++, c.add(Calendar.MONTH, 1)) {
                String month = new SimpleDateFormat("yyyy-MM").format(c.getTime());
                chart.add(month(month, byMonth.getOrDefault(month, BigDecimal.ZERO)));
            }
            List<String> months = new ArrayList<>(byMonth.keySet());
            months.sort(Comparator.reverseOrder());
            List<JsonObject> history = new ArrayList<>();
            for (String month : months) {
                history.add(month(month, byMonth.get(month)));
            }
            JsonObject report = new JsonObject();
            report.add("chartData", ApiServer.GSON.toJsonTree(chart));
            report.add("historyData", ApiServer.GSON.toJsonTree(history));
            return ok(report);
        });
    }

    private static JsonObject month(String yearMonth, BigDecimal count) {
        int year = Integer.parseInt(yearMonth.substring(0, 4));
        int month = Integer.parseInt(yearMonth.substring(5));
        JsonObject m = new JsonObject();
        m.addProperty("monthName", month + "月");
        m.addProperty("yearAndMonthName", year + "年" + month + "月");
        m.addProperty("buyCount", plain(count));
        return m;
    }

    // ---- contracts and statements (J33, J34) ----

    private static void contracts(ApiServer api, Store db) {
        // 71 getContractInfoList?contractStatus&isAsc&orderByColumn&pageNum&pageSize: the
        // user's contracts, newest first unless a column is named.
        api.on("GET", "/contractInfo/list", req -> {
            JsonObject user = req.requireUser();
            String status = req.query("contractStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("contracts", "userId", text(user, "id"))) {
                if (status == null || status.isEmpty() || status.equals(text(c, "contractStatus"))) {
                    rows.add(c);
                }
            }
            String column = req.query("orderByColumn");
            if (column == null || column.isEmpty()) {
                column = "generateTime";
            }
            String by = column;
            Comparator<JsonObject> order = Comparator.comparing((JsonObject c) -> String.valueOf(text(c, by)))
                    .thenComparing(c -> Integer.parseInt(text(c, "id")));
            rows.sort("asc".equalsIgnoreCase(req.query("isAsc")) ? order : order.reversed());
            return page(rows, req);
        });

        // 72 getContractInfo?id -> MyContractListBean, for its buyer or its merchant's company.
        api.on("GET", "/contractInfo/getInfo", req -> ok(contract(db, req, true)));

        // 73 extsign?id: the buyer signs a confirmed contract (status 1); it then waits for the
        // merchant (status 2). data is the signing page.
        api.on("POST", "/contractInfo/extsign", req -> {
            JsonObject c = contract(db, req, false);
            switch (text(c, "contractStatus")) {
                case "0":
                    throw new ApiServer.Fail("500", "合同待平台确认，暂不能签署");
                case "1":
                    break;
                default:
                    throw new ApiServer.Fail("500", "合同已签署");
            }
            c.addProperty("contractStatus", "2");
            return ok("https://mall.example/fdd/contract/sign?contractNo=" + text(c, "contractNo"));
        });

        // 83 statemList?pageNum&pageSize: the user's statements, newest period first.
        api.on("GET", "/statem/list", req -> {
            JsonObject user = req.requireUser();
            List<JsonObject> rows = new ArrayList<>(db.where("statements", "userId", text(user, "id")));
            rows.sort(Comparator.comparing((JsonObject s) -> text(s, "endTime")).reversed());
            return page(rows, req);
        });

        // 84 extsignstatem?id: the user signs a statement (signState 1 -> 2); data is the page.
        api.on("POST", "/statem/extsign", req -> {
            JsonObject user = req.requireUser();
            JsonObject s = db.find("statements", "id", param(req, "id"));
            if (s == null || !text(user, "id").equals(text(s, "userId"))) {
                throw new ApiServer.Fail("500", "结算单不存在");
            }
            if (!"1".equals(text(s, "signState"))) {
                throw new ApiServer.Fail("500", "2".equals(text(s, "signState"))
                        ? "结算单已签署，等待商户签署" : "结算单已完成");
            }
            s.addProperty("signState", "2");
            return ok("https://mall.example/fdd/statement/sign?id=" + text(s, "id"));
        });
    }

    /** The contract named by ?id; the merchant's company may read it too when forRead. */
    private static JsonObject contract(Store db, ApiServer.Request req, boolean forRead) {
        JsonObject user = req.requireUser();
        JsonObject c = db.find("contracts", "id", param(req, "id"));
        boolean mine = c != null && text(user, "id").equals(text(c, "userId"));
        if (c != null && !mine && forRead && "2".equals(text(user, "userCompanyState"))) {
            JsonObject merchant = db.find("merchants", "comId", text(user, "companyId"));
            mine = merchant != null && text(merchant, "id").equals(text(c, "enterId"));
        }
        if (!mine) {
            throw new ApiServer.Fail("500", "合同不存在");
        }
        return c;
    }

    // ---- receiving addresses (J37) ----

    private static final String[] ADDRESS_FIELDS = {"receivingName", "receivingPhone", "provinceName",
            "cityName", "areaName", "detailedAddress"};

    private static void addresses(ApiServer api, Store db) {
        // 46 getAddressList: the default address first.
        api.on("GET", "/address/queryList", req -> {
            List<JsonObject> rows = new ArrayList<>(db.where("addresses", "userId", text(req.requireUser(), "id")));
            rows.sort(Comparator.comparingInt((JsonObject a) -> -a.get("addressFlag").getAsInt()));
            return ok(rows);
        });

        // 44 newAddress {addressFlag, areaName, cityName, detailedAddress, provinceName,
        // receivingName, receivingPhone}; a user's first address becomes the default.
        api.on("POST", "/address/add", req -> {
            JsonObject user = req.requireUser();
            JsonObject a = address(req.json());
            a.add("userId", user.get("id"));
            boolean first = db.where("addresses", "userId", text(user, "id")).isEmpty();
            db.insert("addresses", a);
            if (first || a.get("addressFlag").getAsInt() == 2) {
                makeDefault(db, a);
            }
            return ok("添加成功", a);
        });

        // 48 changeAddress {id, ...the same fields}
        api.on("POST", "/address/update", req -> {
            JsonObject body = req.json();
            JsonObject a = ownAddress(db, req, text(body, "id"));
            JsonObject changed = address(body);
            for (Map.Entry<String, JsonElement> e : changed.entrySet()) {
                a.add(e.getKey(), e.getValue());
            }
            if (a.get("addressFlag").getAsInt() == 2) {
                makeDefault(db, a);
            }
            return ok("编辑成功", a);
        });

        // 49 changeAddress?id: the default address
        api.on("GET", "/address/setDefaultAddress", req -> {
            JsonObject a = ownAddress(db, req, param(req, "id"));
            makeDefault(db, a);
            return ok("设置成功", a);
        });

        // 47 deleteAddress?id: when the default goes, the next address becomes the default.
        api.on("GET", "/address/remove", req -> {
            JsonObject a = ownAddress(db, req, param(req, "id"));
            synchronized (db) {
                db.table("addresses").remove(a);
            }
            List<JsonObject> rest = db.where("addresses", "userId", text(a, "userId"));
            if (a.get("addressFlag").getAsInt() == 2 && !rest.isEmpty()) {
                makeDefault(db, rest.get(0));
            }
            return ok("删除成功", null);
        });
    }

    /** The address fields of a request body, checked. */
    private static JsonObject address(JsonObject body) {
        JsonObject a = new JsonObject();
        for (String field : ADDRESS_FIELDS) {
            String value = text(body, field);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiServer.Fail("500", "请填写完整的收货地址：" + field);
            }
            a.addProperty(field, value.trim());
        }
        if (!text(a, "receivingPhone").matches("1\\d{10}")) {
            throw new ApiServer.Fail("500", "收货手机号码格式不正确");
        }
        a.addProperty("addressFlag", "2".equals(text(body, "addressFlag")) ? 2 : 1);
        return a;
    }

    private static JsonObject ownAddress(Store db, ApiServer.Request req, String id) {
        JsonObject a = db.find("addresses", "id", id);
        if (a == null || !text(req.requireUser(), "id").equals(text(a, "userId"))) {
            throw new ApiServer.Fail("500", "收货地址不存在");
        }
        return a;
    }

    private static void makeDefault(Store db, JsonObject a) {
        for (JsonObject other : db.where("addresses", "userId", text(a, "userId"))) {
            other.addProperty("addressFlag", other == a ? 2 : 1);
        }
    }

    // ---- inventory warnings (J38) ----

    private static void inventory(ApiServer api, Store db) {
        // 60 queryInventoryWarningList -> InventoryWarningBean list; preUsedDay is how many days
        // the stock lasts at the daily use.
        api.on("GET", "/user/queryInventoryWarningList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : db.where("inventoryWarnings", "userId", text(req.requireUser(), "id"))) {
                JsonObject out = w.deepCopy();
                out.addProperty("preUsedDay", plain(number(text(w, "stockCount"))
                        .divide(number(text(w, "dailyUser")), 0, RoundingMode.DOWN)));
                rows.add(out);
            }
            return ok(rows);
        });

        // 61 saveInventoryWarning {id?, coalTypeName, dailyUser, stockCount, warningDay,
        // warningStockCount}: a new warning, or an update whose lower stock is recorded as use.
        api.on("POST", "/user/saveInventoryWarning", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            JsonObject type = db.find("coalTypes", "coalName", text(body, "coalTypeName"));
            if (type == null) {
                throw new ApiServer.Fail("500", "请选择煤炭类型");
            }
            BigDecimal stock = amount(body, "stockCount", "请填写正确的煤炭库存");
            BigDecimal daily = amount(body, "dailyUser", "请填写正确的日消耗量");
            if (daily.signum() == 0) {
                throw new ApiServer.Fail("500", "日消耗量必须大于0");
            }
            String warningStock = empty(text(body, "warningStockCount")) ? ""
                    : plain(amount(body, "warningStockCount", "请填写正确的预警库存"));
            String warningDay = empty(text(body, "warningDay")) ? ""
                    : plain(amount(body, "warningDay", "请填写正确的预警天数"));
            if (warningStock.isEmpty() && warningDay.isEmpty()) {
                throw new ApiServer.Fail("500", "预警库存和预警天数二填一即可");
            }
            JsonObject w;
            String id = text(body, "id");
            if (empty(id)) {
                w = new JsonObject();
                w.addProperty("userId", text(user, "id"));
                w.addProperty("companyId", text(user, "companyId"));
                w.addProperty("useStockCount", "0");
                w.addProperty("createTime", now());
                db.insert("inventoryWarnings", w);
            } else {
                w = db.find("inventoryWarnings", "id", id);
                if (w == null || !text(user, "id").equals(text(w, "userId"))) {
                    throw new ApiServer.Fail("500", "库存预警不存在");
                }
                BigDecimal used = number(text(w, "stockCount")).subtract(stock);
                if (used.signum() > 0) {
                    JsonObject u = new JsonObject();
                    u.addProperty("warningId", text(w, "id"));
                    u.addProperty("userId", text(user, "id"));
                    u.addProperty("typeName", text(type, "coalName"));
                    u.addProperty("usedCount", plain(used));
                    u.addProperty("createTime", now());
                    db.insert("inventoryUsed", u);
                    w.addProperty("useStockCount", plain(number(text(w, "useStockCount")).add(used)));
                }
            }
            w.addProperty("coalTypeId", text(type, "id"));
            w.addProperty("coalTypeName", text(type, "coalName"));
            w.addProperty("stockCount", plain(stock));
            w.addProperty("dailyUser", plain(daily));
            w.addProperty("warningStockCount", warningStock);
            w.addProperty("warningDay", warningDay);
            return ok("保存成功", null);
        });

        // 62 removeInventoryWarning?id, with its history
        api.on("GET", "/user/removeInventoryWarning", req -> {
            JsonObject w = ownWarning(db, req);
            synchronized (db) {
                db.table("inventoryWarnings").remove(w);
                db.table("inventoryUsed").removeAll(db.where("inventoryUsed", "warningId", text(w, "id")));
            }
            return ok("删除成功", null);
        });

        // 63 queryInventoryWarningUsedList?id -> ConsumptionHsitoryBean list, newest first
        api.on("GET", "/user/queryInventoryWarningUsedList", req -> {
            JsonObject w = ownWarning(db, req);
            List<JsonObject> rows = new ArrayList<>(db.where("inventoryUsed", "warningId", text(w, "id")));
            rows.sort(Comparator.comparing((JsonObject u) -> text(u, "createTime")).reversed());
            return ok(rows);
        });
    }

    private static JsonObject ownWarning(Store db, ApiServer.Request req) {
        JsonObject w = db.find("inventoryWarnings", "id", param(req, "id"));
        if (w == null || !text(req.requireUser(), "id").equals(text(w, "userId"))) {
            throw new ApiServer.Fail("500", "库存预警不存在");
        }
        return w;
    }

    private static BigDecimal amount(JsonObject body, String field, String msg) {
        String v = text(body, field);
        if (v == null || !v.trim().matches("\\d+(\\.\\d+)?")) {
            throw new ApiServer.Fail("500", msg);
        }
        return new BigDecimal(v.trim());
    }

    // ---- shared helpers (also used by EnterpriseRoutes and LogisticsRoutes) ----

    static String now() {
        return format(new Date());
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** A required query parameter. */
    static String param(ApiServer.Request req, String name) {
        String v = req.query(name);
        if (empty(v)) {
            throw new ApiServer.Fail("500", "缺少参数" + name);
        }
        return v;
    }

    /** A required "0"/"1" query parameter. */
    static String flag(ApiServer.Request req, String name) {
        String v = param(req, name);
        if (!"0".equals(v) && !"1".equals(v)) {
            throw new ApiServer.Fail("500", "参数" + name + "错误");
        }
        return v;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static BigDecimal number(String s) {
        return empty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }

    static String plain(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

}
