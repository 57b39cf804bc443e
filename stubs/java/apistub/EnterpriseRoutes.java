/*
 * Stand-in API server routes (see ApiServer): the user's company. Enterprise certification and
 * joining by invitation code, the member list with rights, transfer of the manager role, removal,
 * join-request review, the e-seal application and the company's contract information.
 * Tables: companies (id, companyName, organization, invitationCode, companyStatus, fddStatus,
 * managerId, highWaySwitch, contractInfo{...}), companyUsers (companyId, userId, comStatus
 * 1 waiting / 2 agreed / 3 refused, isAdd, isSign, isEcmall, createTime), companyAuths (the
 * certification requests and forms).
 */
package apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;
import static apistub.MineRoutes.flag;
import static apistub.MineRoutes.now;
import static apistub.MineRoutes.param;

final class EnterpriseRoutes {

    /**
     * The eight fields of ComContractInfoBean, all required; the certification form (43) sends the
     * same eight.
     */
    private static final String[] CONTRACT_FIELDS = {"companyName", "companyAddress", "legalPerson",
            "comHutchet", "comBank", "comCardNo", "personName", "personPhone"};

    /** The certification form's three uploaded images (43). */
    private static final String[] AUTH_IMAGES = {"businessLicenseImg", "licenceImg", "impowerImg"};

    static void register(ApiServer api) {
        Store db = api.store();

        // 43 submitCompanyIdentityAuth: EnterpriseCertificationUI posts an empty body and opens
        // the external certification page whose address comes back in msg;
        // EnterpriseCertificationContentUI posts the company's form, which is checked, stored
        // and put in review (state "4").
        api.on("POST", "/user/saveCompanyIdentityAuth", req -> {
            JsonObject user = req.requireUser();
            if ("2".equals(text(user, "userCompanyState"))) {
                throw new ApiServer.Fail("500", "您已完成企业认证");
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("userId", text(user, "id"));
            auth.addProperty("createTime", now());
            if (req.body.length > 0) {
                JsonObject form = req.json();
                for (String f : CONTRACT_FIELDS) {
                    String v = text(form, f);
                    if (v == null || v.trim().isEmpty()) {
                        throw new ApiServer.Fail("500", "请填写完整的企业信息");
                    }
                    auth.addProperty(f, v.trim());
                }
                for (String f : AUTH_IMAGES) {
                    if (!MerchantCenterRoutes.uploadedBy(db, user, text(form, f))) {
                        throw new ApiServer.Fail("500", "请上传企业证件图片");
                    }
                    auth.addProperty(f, text(form, f));
                }
                auth.addProperty("merRemark", text(form, "merRemark"));
                db.insert("companyAuths", auth);
                user.addProperty("userCompanyState", "4");
                return ok("提交成功，等待审核", null);
            }
            db.insert("companyAuths", auth);
            auth.addProperty("url", "https://mall.example/verify/company?authId=" + text(auth, "id"));
            return ok(text(auth, "url"), null);
        });

        // 42 joinCompany?invitationCode: a join request the company's manager reviews (101).
        api.on("POST", "/user/joinCompany", req -> {
            JsonObject user = req.requireUser();
            String state = text(user, "userCompanyState");
            if ("2".equals(state)) {
                throw new ApiServer.Fail("500", "您已加入企业");
            }
            if ("4".equals(state)) {
                throw new ApiServer.Fail("500", "您的加入申请正在审核中");
            }
            JsonObject company = db.find("companies", "invitationCode", param(req, "invitationCode"));
            if (company == null || !"2".equals(text(company, "companyStatus"))) {
                throw new ApiServer.Fail("500", "邀请码无效");
            }
            JsonObject join = new JsonObject();
            join.addProperty("companyId", text(company, "id"));
            join.addProperty("userId", text(user, "id"));
            join.addProperty("comStatus", "1");
            join.addProperty("isAdd", "0");
            join.addProperty("isSign", "0");
            join.addProperty("isEcmall", "0");
            join.addProperty("createTime", now());
            db.insert("companyUsers", join);
            user.addProperty("userCompanyState", "4");
            return ok("申请已提交，等待企业管理员审核", null);
        });

        // 40 getCompanyInfo -> CompanyInfoBean: members (manager first) and, for the manager,
        // the join requests newest first.
        api.on("GET", "/user/getCompanyInfo", req -> {
            JsonObject user = req.requireUser();
            JsonObject company = companyOf(db, user);
            boolean manager = text(user, "id").equals(text(company, "managerId"));
            JsonObject info = new JsonObject();
            info.addProperty("companyName", text(company, "companyName"));
            info.addProperty("invitationCode", text(company, "invitationCode"));
            info.addProperty("companyStatus", text(company, "companyStatus"));
            info.addProperty("fddStatus", text(company, "fddStatus"));
            info.addProperty("isManager", manager ? "1" : "0");
            String managerId = text(company, "managerId");
            List<JsonObject> members = new ArrayList<>();
            List<JsonObject> audits = new ArrayList<>();
            boolean waiting = false;
            for (JsonObject row : db.where("companyUsers", "companyId", text(company, "id"))) {
                JsonObject member = db.find("users", "id", text(row, "userId"));
                boolean isManager = text(member, "id").equals(managerId);
                if ("2".equals(text(row, "comStatus"))) {
                    JsonObject m = person(member);
                    m.addProperty("userId", text(member, "id"));
                    m.addProperty("isAdd", text(row, "isAdd"));
                    m.addProperty("isSign", text(row, "isSign"));
                    m.addProperty("isEcmall", text(row, "isEcmall"));
                    members.add(isManager ? 0 : members.size(), m);
                }
                if (manager && !isManager) {
                    JsonObject a = person(member);
                    a.addProperty("id", text(row, "id"));
                    a.addProperty("comStatus", text(row, "comStatus"));
                    audits.add(0, a);
                    waiting |= "1".equals(text(row, "comStatus"));
                }
            }
            info.add("comList", ApiServer.GSON.toJsonTree(members));
            info.add("auditVoList", ApiServer.GSON.toJsonTree(audits));
            info.addProperty("auditVoListBoolean", waiting);
            return ok(info);
        });

        // 79 getPersonVerifyUrls: opens the e-seal application page; the company's e-seal is
        // then being applied for (fddStatus 2) unless it is already done.
        api.on("GET", "/contractInfo/getPersonVerifyUrl", req -> {
            JsonObject company = companyOf(db, req.requireUser());
            if ("3".equals(text(company, "fddStatus"))) {
                throw new ApiServer.Fail("500", "电子签章已申请成功");
            }
            company.addProperty("fddStatus", "2");
            return ok("https://mall.example/fdd/seal/apply?companyId=" + text(company, "id"));
        });

        // 80 setAddAndSign?isAdd&isSign&userId and 99 setAddAndSign?isAdd&isEcmall&isSign&userId:
        // the manager sets a member's rights.
        api.on("POST", "/contractInfo/setAddAndSign", req -> setRights(db, req, false));
        api.on("POST", "/user/setAddAndSign", req -> setRights(db, req, true));

        // 81 setIsCompanyOne?userId: the manager hands the role to another member.
        api.on("POST", "/user/setIsCompanyOne", req -> {
            JsonObject user = req.requireUser();
            JsonObject company = managedCompany(db, user);
            JsonObject row = member(db, company, param(req, "userId"));
            if (text(user, "id").equals(text(row, "userId"))) {
                throw new ApiServer.Fail("500", "请选择其他成员");
            }
            company.addProperty("managerId", text(row, "userId"));
            return ok("管理员已转移", null);
        });

        // 100 deleteCompanyUser?userId: the member leaves the company.
        api.on("POST", "/user/deleteCompanyUser", req -> {
            JsonObject user = req.requireUser();
            JsonObject company = managedCompany(db, user);
            JsonObject row = member(db, company, param(req, "userId"));
            if (text(user, "id").equals(text(row, "userId"))) {
                throw new ApiServer.Fail("500", "不能删除管理员");
            }
            synchronized (db) {
                db.table("companyUsers").remove(row);
            }
            JsonObject member = db.find("users", "id", text(row, "userId"));
            member.addProperty("userCompanyState", "1");
            member.addProperty("companyId", "");
            member.addProperty("companyName", "");
            member.addProperty("organization", "");
            member.addProperty("companyInfoStauts", false);
            return ok("删除成功", null);
        });

        // 101 auditCompany?companyStatus=2|3&id: the manager agrees to or refuses a join request.
        api.on("POST", "/user/auditCompany", req -> {
            JsonObject company = managedCompany(db, req.requireUser());
            String status = param(req, "companyStatus");
            JsonObject row = db.find("companyUsers", "id", param(req, "id"));
            if (row == null || !text(company, "id").equals(text(row, "companyId"))) {
                throw new ApiServer.Fail("500", "申请不存在");
            }
            if (!"1".equals(text(row, "comStatus"))) {
                throw new ApiServer.Fail("500", "该申请已处理");
            }
            if (!"2".equals(status) && !"3".equals(status)) {
                throw new ApiServer.Fail("500", "审核状态错误");
            }
            row.addProperty("comStatus", status);
            JsonObject member = db.find("users", "id", text(row, "userId"));
            member.addProperty("userCompanyState", "2".equals(status) ? "2" : "3");
            if ("2".equals(status)) {
                member.addProperty("companyId", text(company, "id"));
                member.addProperty("companyName", text(company, "companyName"));
                member.addProperty("organization", text(company, "organization"));
                member.addProperty("companyInfoStauts", complete(company));
            }
            return ok("2".equals(status) ? "已同意" : "已拒绝", null);
        });

        // 120 getComContractInfo -> ComContractInfoBean; a company that has none yet gets its
        // certified name only.
        api.on("POST", "/contractInfo/getComContractInfo", req -> {
            JsonObject company = companyOf(db, req.requireUser());
            JsonObject info = company.has("contractInfo")
                    ? company.getAsJsonObject("contractInfo").deepCopy() : new JsonObject();
            if (!info.has("companyName")) {
                info.addProperty("companyName", text(company, "companyName"));
            }
            return ok(info);
        });

        // 121 editComContractInfo {the eight fields}: all required; every member's
        // companyInfoStauts then says the information is complete.
        api.on("POST", "/contractInfo/editComContractInfo", req -> {
            JsonObject company = companyOf(db, req.requireUser());
            JsonObject body = req.json();
            JsonObject info = new JsonObject();
            for (String field : CONTRACT_FIELDS) {
                String value = text(body, field);
                if (value == null || value.trim().isEmpty()) {
                    throw new ApiServer.Fail("500", "请填写完整的合同信息：" + field);
                }
                info.addProperty(field, value.trim());
            }
            company.add("contractInfo", info);
            for (JsonObject member : db.where("users", "companyId", text(company, "id"))) {
                member.addProperty("companyInfoStauts", true);
            }
            return ok("保存成功", null);
        });
    }

    /** The certified company of the user; fails when the user has none. */
    static JsonObject companyOf(Store db, JsonObject user) {
        JsonObject company = "2".equals(text(user, "userCompanyState"))
                ? db.find("companies", "id", text(user, "companyId")) : null;
        if (company == null) {
            throw new ApiServer.Fail("500", "您还未完成企业认证");
        }
        return company;
    }

    private static JsonObject managedCompany(Store db, JsonObject user) {
        JsonObject company = companyOf(db, user);
        if (!text(user, "id").equals(text(company, "managerId"))) {
            throw new ApiServer.Fail("500", "只有企业管理员可以操作");
        }
        return company;
    }

    /** The agreed membership row of userId in the company. */
    private static JsonObject member(Store db, JsonObject company, String userId) {
        for (JsonObject row : db.where("companyUsers", "userId", userId)) {
            if (text(company, "id").equals(text(row, "companyId")) && "2".equals(text(row, "comStatus"))) {
                return row;
            }
        }
        throw new ApiServer.Fail("500", "该用户不是企业成员");
    }

    private static Object setRights(Store db, ApiServer.Request req, boolean ecmall) {
        JsonObject company = managedCompany(db, req.requireUser());
        JsonObject row = member(db, company, param(req, "userId"));
        String isAdd = flag(req, "isAdd");
        String isSign = flag(req, "isSign");
        String isEcmall = ecmall ? flag(req, "isEcmall") : text(row, "isEcmall");
        row.addProperty("isAdd", isAdd);
        row.addProperty("isSign", isSign);
        row.addProperty("isEcmall", isEcmall);
        return ok("设置成功", null);
    }

    private static boolean complete(JsonObject company) {
        if (!company.has("contractInfo")) {
            return false;
        }
        for (String field : CONTRACT_FIELDS) {
            if (text(company.getAsJsonObject("contractInfo"), field) == null) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("userName", text(user, "userNickname"));
        p.addProperty("userPhone", text(user, "userPhone"));
        p.addProperty("headPic", text(user, "headPic"));
        return p;
    }
}
