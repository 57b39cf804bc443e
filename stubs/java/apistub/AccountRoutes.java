/*
 * Stand-in API server routes (see ApiServer): account and profile. Verification codes, agreements,
 * register / reset / change password, messages and the unread poll, avatar (with the shared file
 * upload), nickname, feedback, contact us, real-name state and closing the account.
 * No SMS can be sent here: a code is printed to System.out and kept in table "verificationCodes".
 */
package apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;
import static apistub.MineRoutes.now;

final class AccountRoutes {

    /** A verification code stays valid for five minutes. */
    private static final long CODE_LIFE_MS = 5 * 60 * 1000;
    private static final Random RANDOM = new Random();

    static void register(ApiServer api) {
        Store db = api.store();

        // 4 getRegisterCode: only for a phone that has no account yet.
        api.on("GET", "/user/sendVerificationCode", req -> {
            String phone = phone(req.query("userPhone"));
            if (db.find("users", "userPhone", phone) != null) {
                throw fail("该手机号已注册");
            }
            sendCode(db, phone, "register");
            return ok("验证码已发送", null);
        });

        // 2 setRegister: {userPassword, userPhone, verificationCode} -> a new user.
        api.on("POST", "/user/register", req -> {
            JsonObject body = req.json();
            String phone = phone(text(body, "userPhone"));
            String password = password(text(body, "userPassword"));
            if (db.find("users", "userPhone", phone) != null) {
                throw fail("该手机号已注册");
            }
            checkCode(db, phone, "register", text(body, "verificationCode"));
            JsonObject user = new JsonObject();
            user.addProperty("userPhone", phone);
            user.addProperty("password", password);
            user.addProperty("userNickname", "用户" + phone.substring(7));
            user.addProperty("headPic", "");
            user.addProperty("userLevel", "0");
            user.addProperty("userBalance", "0.00");
            user.addProperty("userAutonymState", "1");
            user.addProperty("userCompanyState", "1");
            user.addProperty("companyId", "");
            user.addProperty("companyName", "");
            user.addProperty("organization", "");
            user.addProperty("companyInfoStauts", false);
            user.addProperty("isUserAddCom", 0);
            db.insert("users", user);
            return ok("注册成功", null);
        });

        // 5 forGetPwdCode: only for a registered phone.
        api.on("GET", "/user/forgetPwd/sendVerificationCode", req -> {
            String phone = phone(req.query("userPhone"));
            if (db.find("users", "userPhone", phone) == null) {
                throw fail("该手机号未注册");
            }
            sendCode(db, phone, "forgetPwd");
            return ok("验证码已发送", null);
        });

        // 3 forGetPwd: {userPassword, userPhone, verificationCode} -> the new password.
        api.on("POST", "/user/forgetPwd", req -> {
            JsonObject body = req.json();
            String phone = phone(text(body, "userPhone"));
            String password = password(text(body, "userPassword"));
            JsonObject user = db.find("users", "userPhone", phone);
            if (user == null) {
                throw fail("该手机号未注册");
            }
            checkCode(db, phone, "forgetPwd", text(body, "verificationCode"));
            user.addProperty("password", password);
            return ok("密码重置成功", null);
        });

        // 55 sendVerificationCode: to the logged-in user's own phone.
        api.on("GET", "/user/updatePwd/sendVerificationCode", req -> {
            sendCode(db, text(req.requireUser(), "userPhone"), "updatePwd");
            return ok("验证码已发送", null);
        });

        // 54 updatePwd: {userPassword, userPhone (shown masked, so unused), verificationCode}
        // for the token's user.
        api.on("POST", "/user/updatePwd", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            String password = password(text(body, "userPassword"));
            checkCode(db, text(user, "userPhone"), "updatePwd", text(body, "verificationCode"));
            user.addProperty("password", password);
            return ok("修改成功", null);
        });

        // 6 getProtocol: proType USER | PRIVACY | LEVEL -> MerchatHasBeenSeetledBean.
        api.on("GET", "/user/protocol", req -> ok(protocol(db, req.query("proType"))));

        // 19 getMerchantenterNoticeTo: the settle-in notice.
        api.on("GET", "/homePage/protocolByMerchantEnter", req -> ok(protocol(db, "MERCHANT_ENTER")));

        // 64 getHeartbeat: "2" while the user has unread messages, else "1".
        api.on("GET", "/user/getHeartbeat", req -> {
            for (JsonObject m : db.where("messages", "userId", text(req.requireUser(), "id"))) {
                if ("0".equals(text(m, "isRead"))) {
                    return ok("2");
                }
            }
            return ok("1");
        });

        // 52 getMessagelist: the user's messages newest first, paged; a listed page counts as read.
        api.on("GET", "/infoMessage/list", req -> {
            List<JsonObject> rows = new ArrayList<>(db.where("messages", "userId", text(req.requireUser(), "id")));
            rows.sort(Comparator.comparing((JsonObject m) -> text(m, "createTime")).reversed());
            JsonObject reply = page(rows, req);
            int size = req.queryInt("pageSize", 10);
            int from = Math.max(0, Math.min(rows.size(), (req.queryInt("pageNum", 1) - 1) * size));
            for (JsonObject m : rows.subList(from, Math.min(rows.size(), from + size))) {
                m.addProperty("isRead", "1");
            }
            return reply;
        });

        // Shared upload: multipart part "file" -> data = the stored file's URL.
        api.on("POST", "/coalApi/api/file/upload", req -> {
            JsonObject user = req.requireUser();
            ApiServer.Part part = req.multipart().get("file");
            if (part == null || part.data.length == 0) {
                throw fail("请选择要上传的文件");
            }
            JsonObject file = new JsonObject();
            file.addProperty("userId", text(user, "id"));
            file.addProperty("fileName", part.filename);
            file.addProperty("contentType", part.contentType == null ? "application/octet-stream" : part.contentType);
            file.addProperty("size", part.data.length);
            file.addProperty("data", Base64.getEncoder().encodeToString(part.data));
            db.insert("files", file);
            String url = ApiServer.url() + "/coalApi/file?id=" + text(file, "id");
            file.addProperty("url", url);
            return ok(url);
        });

        // The URL the upload answers: the stored bytes.
        api.on("GET", "/coalApi/file", req -> {
            JsonObject file = db.find("files", "id", req.query("id"));
            if (file == null) {
                throw fail("文件不存在");
            }
            ApiServer.Part part = new ApiServer.Part();
            part.contentType = text(file, "contentType");
            part.data = Base64.getDecoder().decode(text(file, "data"));
            return part;
        });

        // 38 setUserHeadPic: headPic must be a file this user uploaded.
        api.on("POST", "/user/setHeadPic", req -> {
            JsonObject user = req.requireUser();
            JsonObject file = db.find("files", "url", req.query("headPic"));
            if (file == null || !text(user, "id").equals(text(file, "userId"))) {
                throw fail("头像文件不存在");
            }
            user.addProperty("headPic", text(file, "url"));
            return ok("修改成功", null);
        });

        // 39 setUserNickName
        api.on("POST", "/user/setNickName", req -> {
            JsonObject user = req.requireUser();
            String name = req.query("userNickname");
            if (name == null || name.trim().isEmpty()) {
                throw fail("昵称不允许为空");
            }
            user.addProperty("userNickname", name.trim());
            return ok("修改成功", null);
        });

        // 94 getContactUs: msg carries the contact page's URL (no login needed).
        api.on("GET", "/user/getContactUs", req -> ok(setting(db, "contactUsUrl"), null));

        // 57 addConsult: {consultName, consultType} stored for the user.
        api.on("POST", "/user/addConsult", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.json();
            String content = text(body, "consultName");
            if (content == null || content.trim().isEmpty()) {
                throw fail("请输入您要咨询的内容");
            }
            if (text(body, "consultType") == null || text(body, "consultType").isEmpty()) {
                throw fail("请选择咨询类型");
            }
            JsonObject consult = new JsonObject();
            consult.addProperty("userId", text(user, "id"));
            consult.addProperty("consultName", content.trim());
            consult.addProperty("consultType", text(body, "consultType"));
            consult.addProperty("createTime", now());
            db.insert("consults", consult);
            return ok("提交成功", null);
        });

        // 69 getPersonVerifyUrl: a verified user gets {name, idCard} as JSON text, which MineFrag
        // parses whole; others the URL of the external verification page for this user.
        api.on("GET", "/user/getPersonVerifyUrl", req -> {
            JsonObject user = req.requireUser();
            if ("2".equals(text(user, "userAutonymState"))) {
                JsonObject data = new JsonObject();
                data.addProperty("name", text(user, "realName"));
                data.addProperty("idCard", text(user, "idCard"));
                return ok(data.toString());
            }
            return ok(setting(db, "personVerifyUrl") + "?userId=" + text(user, "id"));
        });

        // 67 logOff: the account is removed and this token ends.
        api.on("POST", "/user/logOff", req -> {
            JsonObject user = req.requireUser();
            db.table("users").remove(user);
            db.dropToken(req.header("Authorization"));
            return ok("注销成功", null);
        });
    }

    private static ApiServer.Fail fail(String msg) {
        return new ApiServer.Fail("500", msg);
    }

    private static String phone(String phone) {
        if (phone == null || phone.isEmpty()) {
            throw fail("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return phone;
    }

    /** The app's rule: 8-16 letters and digits, at least one of each. */
    private static String password(String password) {
        if (password == null || !password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$")) {
            throw fail("请输入8-16位的数字和字母组合密码");
        }
        return password;
    }

    /** A new 6-digit code for phone and purpose, replacing an earlier one. */
    private static void sendCode(Store db, String phone, String type) {
        JsonObject old = codeRow(db, phone, type);
        if (old != null) {
            db.table("verificationCodes").remove(old);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject row = new JsonObject();
        row.addProperty("userPhone", phone);
        row.addProperty("type", type);
        row.addProperty("code", code);
        row.addProperty("expires", System.currentTimeMillis() + CODE_LIFE_MS);
        db.insert("verificationCodes", row);
        System.out.println("[api stand-in] SMS to " + phone + " (" + type + "): " + code);
    }

    /** Passes when code is the live one for phone and purpose, which it then uses up. */
    private static void checkCode(Store db, String phone, String type, String code) {
        if (code == null || code.isEmpty()) {
            throw fail("请输入验证码");
        }
        JsonObject row = codeRow(db, phone, type);
        if (row == null || row.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw fail("验证码已失效，请重新获取");
        }
        if (!code.equals(text(row, "code"))) {
            throw fail("验证码错误");
        }
        db.table("verificationCodes").remove(row);
    }

    private static JsonObject codeRow(Store db, String phone, String type) {
        for (JsonObject row : db.where("verificationCodes", "userPhone", phone)) {
            if (type.equals(text(row, "type"))) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject protocol(Store db, String type) {
        JsonObject row = db.find("protocols", "proType", type);
        if (row == null) {
            throw fail("协议不存在");
        }
        return row;
    }

    private static String setting(Store db, String name) {
        return text(db.find("appSettings", "name", name), "value");
    }
}
