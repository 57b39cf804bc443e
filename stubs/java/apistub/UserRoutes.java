/*
 * Stand-in API server routes (see ApiServer): login and the logged-in user's info.
 */
package apistub;

import com.google.gson.JsonObject;

import java.util.List;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.text;

final class UserRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 1 getLoginData: {username: phone, password} -> LoginBean {token}
        api.on("POST", "/user/login", req -> {
            JsonObject body = req.json();
            JsonObject user = db.find("users", "userPhone", text(body, "username"));
            if (user == null || !text(user, "password").equals(text(body, "password"))) {
                throw new ApiServer.Fail("500", "账号或密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", db.issueToken(user));
            return ok("登录成功", data);
        });

        // 37 getUserInfo -> UserInfoBean; the badge counts come from the user's contracts
        // (status 0 to confirm, 1 to sign, 3 executing, as MineFrag's contract tabs).
        api.on("GET", "/user/getUserInfo", req -> {
            JsonObject user = req.requireUser();
            JsonObject info = user.deepCopy();
            info.remove("password");
            contractCounts(info, db.where("contracts", "userId", text(user, "id")));
            return ok(info);
        });
    }

    /** Adds affirmCount, signedCount and executeCount: the contracts in status 0, 1 and 3. */
    static void contractCounts(JsonObject data, List<JsonObject> contracts) {
        int affirm = 0, signed = 0, execute = 0;
        for (JsonObject c : contracts) {
            String status = text(c, "contractStatus");
            affirm += "0".equals(status) ? 1 : 0;
            signed += "1".equals(status) ? 1 : 0;
            execute += "3".equals(status) ? 1 : 0;
        }
        data.addProperty("affirmCount", affirm);
        data.addProperty("signedCount", signed);
        data.addProperty("executeCount", execute);
    }
}
