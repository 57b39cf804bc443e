/*
 * Stand-in API server routes (see ApiServer): the merchant side under /enter/ — the application
 * to become a merchant and its status, the merchant centre, the merchant's contracts, statements,
 * railway waybills and weighbridge (shipping volume) records.
 * Tables: merchantApplies (a user's applications: applyStatus "1" in review, "2" passed,
 * "3" rejected), merchants (comId = the owning company), protocols, files, and the shared
 * contracts, statements, desireds and guoBangs rows, which carry the merchant's id in enterId.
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
import static apistub.MineRoutes.now;

final class MerchantCenterRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 102 applyForEnterBefore: the status goes in msg, a reason (10006) or "" in data.
        api.on("GET", "/enter/applyForEnterBefore", req -> {
            JsonObject user = req.requireUser();
            if (!"2".equals(text(user, "userCompanyState"))) {
                return ok("10006", "请先完成企业认证");
            }
            JsonObject apply = latestApply(db, user);
            if (apply != null) {
                String status = text(apply, "applyStatus");
                return ok("2".equals(status) ? "10000" : "1".equals(status) ? "10001" : "10002", "");
            }
            if (!"true".equals(text(user, "companyInfoStauts"))) {
                return ok("10006", "请先完善企业合同信息");
            }
            if (companyApply(db, user) != null) {
                return ok("10006", "贵企业已有成员提交入驻申请");
            }
            return ok("10003", "");
        });

        // 104 protocolByMerchantEnter -> MerchatHasBeenSeetledBean (the same document as the
        // /homePage/ path serves)
        api.on("GET", "/enter/protocolByMerchantEnter", req -> {
            JsonObject p = db.find("protocols", "proType", "MERCHANT_ENTER");
            if (p == null) {
                throw new ApiServer.Fail("500", "入驻协议不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("proName", text(p, "proName"));
            data.addProperty("proContent", text(p, "proContent"));
            return ok(data);
        });

        // 103 applyForEnter {merPersonName, merPersonPhone, authImage, enterType}
        api.on("POST", "/enter/applyForEnter", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            String name = text(body, "merPersonName");
            String phone = text(body, "merPersonPhone");
            String image = text(body, "authImage");
            String type = text(body, "enterType");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiServer.Fail("500", "请输入申请人姓名");
            }
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiServer.Fail("500", "申请人手机号格式不正确");
            }
            if (!uploadedBy(db, user, image)) {
                throw new ApiServer.Fail("500", "请上传授权书");
            }
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiServer.Fail("500", "申请人身份不正确");
            }
            if (!"2".equals(text(user, "userCompanyState"))) {
                throw new ApiServer.Fail("500", "请先完成企业认证");
            }
            JsonObject last = latestApply(db, user);
            if (last != null && !"3".equals(text(last, "applyStatus"))) {
                throw new ApiServer.Fail("500", "1".equals(text(last, "applyStatus"))
                        ? "入驻申请正在审核中" : "您已入驻成功");
            }
            if (companyApply(db, user) != null) {
                throw new ApiServer.Fail("500", "贵企业已有成员提交入驻申请");
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.addProperty("companyId", text(user, "companyId"));
            row.addProperty("merName", text(user, "companyName"));
            row.addProperty("merPersonName", name.trim());
            row.addProperty("merPersonPhone", phone);
            row.addProperty("authImage", image);
            row.addProperty("enterType", type);
            row.addProperty("applyStatus", "1");
            row.addProperty("applyTime", now());
            db.insert("merchantApplies", row);
            return ok("提交成功", null);
        });

        // 105 userEnterInfo -> MerchantCenterBean; counts as the contract tabs: 0, 1 and 3.
        api.on("GET", "/enter/userEnterInfo", req -> {
            JsonObject m = merchantOf(db, req);
            JsonObject data = new JsonObject();
            data.addProperty("id", text(m, "id"));
            data.addProperty("merName", text(m, "merName"));
            data.addProperty("merImage", text(m, "merImage"));
            data.addProperty("auditTime", text(m, "auditTime"));
            UserRoutes.contractCounts(data, db.where("contracts", "enterId", text(m, "id")));
            return ok(data);
        });

        // 106 setEnterHeadPic?merImage (a path the upload answered)
        api.on("POST", "/enter/setEnterHeadPic", req -> {
            JsonObject m = merchantOf(db, req);
            String image = req.query("merImage");
            if (!uploadedBy(db, req.requireUser(), image)) {
                throw new ApiServer.Fail("500", "头像文件不存在");
            }
            m.addProperty("merImage", image);
            return ok("修改成功", null);
        });

        // 122 getEnterContractInfoList ?contractStatus&isAsc&orderByColumn&pageNum&pageSize
        api.on("GET", "/enter/contractInfolist", req -> {
            JsonObject m = merchantOf(db, req);
            String status = req.query("contractStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("contracts", "enterId", text(m, "id"))) {
                if (status == null || status.isEmpty() || status.equals(text(c, "contractStatus"))) {
                    rows.add(c);
                }
            }
            String column = req.query("orderByColumn");
            String by = column == null || column.isEmpty() ? "generateTime" : column;
            Comparator<JsonObject> order = Comparator.comparing((JsonObject c) -> str(text(c, by)))
                    .thenComparing(c -> c.get("id").getAsInt());
            rows.sort("asc".equalsIgnoreCase(req.query("isAsc")) ? order : order.reversed());
            return page(rows, req);
        });

        // 124 enterExtsign?id: the second signature. Once the buyer has signed (status 2) the
        // merchant signs and the contract goes into execution (3); data is the signing page.
        api.on("POST", "/enter/extsign", req -> {
            JsonObject m = merchantOf(db, req);
            JsonObject c = owned(db, "contracts", req.query("id"), m, "合同不存在");
            switch (text(c, "contractStatus")) {
                case "0":
                    throw new ApiServer.Fail("500", "合同待平台确认，暂不能签署");
                case "1":
                    throw new ApiServer.Fail("500", "请等待用户签署合同");
                case "2":
                    break;
                default:
                    throw new ApiServer.Fail("500", "合同已签署");
            }
            c.addProperty("contractStatus", "3");
            c.addProperty("executeTime", now());
            return ok("操作成功", "https://mall.example/fdd/contract/sign?contractNo="
                    + text(c, "contractNo") + "&enterId=" + text(m, "id"));
        });

        // 110 getStatementList {pageNum, pageSize, beginTime, endTime, comName, signState}
        api.on("POST", "/enter/getStatementList", req -> {
            JsonObject m = merchantOf(db, req);
            JsonObject body = req.json();
            String begin = day(text(body, "beginTime"));
            String end = day(text(body, "endTime"));
            String comName = str(text(body, "comName"));
            String signState = str(text(body, "signState"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : db.where("statements", "enterId", text(m, "id"))) {
                if (str(text(s, "comName")).contains(comName)
                        && (signState.isEmpty() || signState.equals(text(s, "signState")))
                        && (begin.isEmpty() || day(text(s, "endTime")).compareTo(begin) >= 0)
                        && (end.isEmpty() || day(text(s, "beginTime")).compareTo(end) <= 0)) {
                    rows.add(s);
                }
            }
            rows.sort(Comparator.comparing((JsonObject s) -> str(text(s, "endTime")))
                    .thenComparing(s -> s.get("id").getAsInt()).reversed());
            int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 15;
            int num = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
            int from = Math.max(0, Math.min(rows.size(), (num - 1) * size));
            JsonObject reply = ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            reply.addProperty("total", rows.size());
            return reply;
        });

        // 126 enterExtsignStatement?id: the merchant signs after the customer (signState 2 -> 3);
        // data is the signing page.
        api.on("POST", "/enter/extsignStatement", req -> {
            JsonObject m = merchantOf(db, req);
            JsonObject s = owned(db, "statements", req.query("id"), m, "结算单不存在");
            String state = text(s, "signState");
            if ("1".equals(state)) {
                throw new ApiServer.Fail("500", "请等待用户签署后再签署");
            }
            if (!"2".equals(state)) {
                throw new ApiServer.Fail("500", "结算单已签署完成");
            }
            s.addProperty("signState", "3");
            return ok("操作成功", "https://mall.example/fdd/statement/sign?id=" + text(s, "id")
                    + "&enterId=" + text(m, "id"));
        });

        // 123 getEnterDesiredList ?pageNum&pageSize -> RailwayBean rows, newest first
        api.on("GET", "/enter/getDesiredList", req -> {
            JsonObject m = merchantOf(db, req);
            List<JsonObject> rows = new ArrayList<>(db.where("desireds", "enterId", text(m, "id")));
            rows.sort(Comparator.comparing((JsonObject d) -> str(text(d, "createTime"))).reversed());
            return page(rows, req);
        });

        // 125 getEnterDesiredDetail ?xuqiuhao -> LogisticsDetialsBean
        api.on("GET", "/enter/getDesiredDetail", req -> {
            JsonObject m = merchantOf(db, req);
            for (JsonObject d : db.where("desireds", "desiredId", req.query("xuqiuhao"))) {
                if (text(m, "id").equals(text(d, "enterId"))) {
                    JsonObject data = d.deepCopy();
                    data.addProperty("xuqiuhao", text(d, "desiredId"));
                    return ok(data);
                }
            }
            throw new ApiServer.Fail("500", "需求号不存在");
        });

        // 107 getEnterMeiKuangList: the merchant's customers (cusName), each with the loading
        // points (ltjms[].enterName) it was shipped from.
        api.on("GET", "/enter/getMeiKuanglist", req -> {
            JsonObject m = certifiedMerchant(db, req);
            Map<String, JsonObject> customers = new LinkedHashMap<>();
            for (JsonObject g : db.where("guoBangs", "enterId", text(m, "id"))) {
                String cus = text(g, "cusName");
                JsonObject c = customers.get(cus);
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("id", String.valueOf(customers.size() + 1));
                    c.addProperty("cusName", cus);
                    c.addProperty("enterName", cus);
                    c.add("ltjms", new JsonArray());
                    customers.put(cus, c);
                }
                JsonObject point = new JsonObject();
                point.addProperty("enterName", text(g, "enterName"));
                if (!c.getAsJsonArray("ltjms").contains(point)) {
                    c.getAsJsonArray("ltjms").add(point);
                }
            }
            return ok(new ArrayList<>(customers.values()));
        });

        // 108 getEnterProInfoList ?custFullName -> the varieties shipped to that customer
        api.on("GET", "/enter/getProInfoList", req -> {
            JsonObject m = certifiedMerchant(db, req);
            Map<String, JsonObject> kinds = new LinkedHashMap<>();
            for (JsonObject g : db.where("guoBangs", "enterId", text(m, "id"))) {
                if (text(g, "cusName").equals(req.query("custFullName"))
                        && !kinds.containsKey(text(g, "proId"))) {
                    JsonObject k = new JsonObject();
                    k.addProperty("id", text(g, "proId"));
                    k.addProperty("proName", text(g, "proName"));
                    kinds.put(text(g, "proId"), k);
                }
            }
            return ok(new ArrayList<>(kinds.values()));
        });

        // 109 getEnterShipmentInfoDetail ?pageNum&pageSize&carNo&beginTime&endTime&maxPrice&minPrice
        // &comName&custFullName&proIds -> VolumeEnquiryBean: totals of all matches, one page of rows.
        api.on("GET", "/enter/getShipmentInfoDetail", req -> {
            JsonObject m = certifiedMerchant(db, req);
            String carNo = str(req.query("carNo"));
            String begin = time(req.query("beginTime"));
            String end = time(req.query("endTime"));
            BigDecimal max = price(req.query("maxPrice"));
            BigDecimal min = price(req.query("minPrice"));
            String comName = str(req.query("comName"));
            String cus = str(req.query("custFullName"));
            String kinds = str(req.query("proIds"));
            List<String> proIds = kinds.isEmpty() ? null : Arrays.asList(kinds.split(","));
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal tons = BigDecimal.ZERO;
            BigDecimal price = BigDecimal.ZERO;
            for (JsonObject g : db.where("guoBangs", "enterId", text(m, "id"))) {
                String time = text(g, "updateTime");
                BigDecimal unit = new BigDecimal(text(g, "endPrice"));
                if (text(g, "carBrand").contains(carNo)
                        && (cus.isEmpty() || cus.equals(text(g, "cusName")))
                        && (comName.isEmpty() || comName.equals(text(g, "enterName")))
                        && (begin.isEmpty() || time.compareTo(begin) >= 0)
                        && (end.isEmpty() || time.compareTo(end) <= 0)
                        && (max == null || unit.compareTo(max) <= 0)
                        && (min == null || unit.compareTo(min) >= 0)
                        && (proIds == null || proIds.contains(text(g, "proId")))) {
                    rows.add(g);
                    tons = tons.add(new BigDecimal(text(g, "totalWeight")));
                    price = price.add(new BigDecimal(text(g, "priceTotal")));
                }
            }
            rows.sort(Comparator.comparing((JsonObject g) -> text(g, "updateTime")).reversed());
            JsonObject data = new JsonObject();
            data.addProperty("comPanyName", cus);
            data.addProperty("enterName", text(m, "merName"));
            data.addProperty("totalTonnage", tons.toPlainString());
            data.addProperty("totalPrice", price.toPlainString());
            data.addProperty("carNumber", String.valueOf(rows.size()));
            data.add("guoBangs", page(rows, req).get("data"));
            return ok(data);
        });
    }

    /** The user's newest merchant application, or null. */
    private static JsonObject latestApply(Store db, JsonObject user) {
        List<JsonObject> rows = db.where("merchantApplies", "userId", text(user, "id"));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** Another member's application for the user's company that is in review or passed, or null. */
    private static JsonObject companyApply(Store db, JsonObject user) {
        for (JsonObject a : db.where("merchantApplies", "companyId", text(user, "companyId"))) {
            if (!text(user, "id").equals(text(a, "userId")) && !"3".equals(text(a, "applyStatus"))) {
                return a;
            }
        }
        return null;
    }

    /** The settled merchant of the token's user's company; fails when there is none. */
    private static JsonObject merchantOf(Store db, ApiServer.Request req) {
        JsonObject user = req.requireUser();
        JsonObject m = db.find("merchants", "comId", text(user, "companyId"));
        if (m == null || !"2".equals(text(user, "userCompanyState"))) {
            throw new ApiServer.Fail("500", "您还不是入驻商家");
        }
        return m;
    }

    /** As merchantOf, but first answers "3001" when the user's company is not certified. */
    private static JsonObject certifiedMerchant(Store db, ApiServer.Request req) {
        if (!"2".equals(text(req.requireUser(), "userCompanyState"))) {
            throw new ApiServer.Fail("3001", "企业未认证，请先进行企业认证");
        }
        return merchantOf(db, req);
    }

    /** The row of table with this id that belongs to merchant m. */
    private static JsonObject owned(Store db, String table, String id, JsonObject m, String missing) {
        JsonObject row = db.find(table, "id", id);
        if (row == null || !text(m, "id").equals(text(row, "enterId"))) {
            throw new ApiServer.Fail("500", missing);
        }
        return row;
    }

    /** Whether url is a file the user uploaded (POST /coalApi/api/file/upload). */
    static boolean uploadedBy(Store db, JsonObject user, String url) {
        JsonObject file = db.find("files", "url", url);
        return file != null && text(user, "id").equals(text(file, "userId"));
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    /** A time filter (yyyy-MM-dd[ HH:mm:ss]) as sent, or "" for none; other text is refused. */
    private static String time(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        if (!time.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")) {
            throw new ApiServer.Fail("500", "时间格式不正确");
        }
        return time;
    }

    /** A price filter, or null for none; text that is not a number is refused. */
    private static BigDecimal price(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail("500", "价格区间不正确");
        }
    }

    /** The date part (yyyy-MM-dd) of a time filter, or "". */
    private static String day(String time) {
        String t = time(time);
        return t.isEmpty() ? "" : t.substring(0, 10);
    }
}
