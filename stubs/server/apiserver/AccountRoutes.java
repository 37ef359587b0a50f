package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.map;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.reply;

/** Stand-in server: log-in, verification codes, password reset, version, online switch, user info. */
class AccountRoutes {

    @SuppressWarnings("unchecked")
    static void register(ApiServer s) {
        s.route("/app/4sLogin", req -> {
            JsonObject login = ApiServer.GSON.fromJson(s.decrypt(req.p("rasData")), JsonObject.class);
            Map<String, Object> account = s.accountByPhone(login.get("phone").getAsString());
            if (account == null) return reply(201, "账号不存在", null);
            if (!account.get("password").equals(login.get("password").getAsString())) return reply(202, "密码错误", null);
            String token = s.newToken();
            s.userTokens.put(token, (String) account.get("phone"));
            List<Map<String, Object>> stores = ApiServer.list(account.get("stores"));
            return ok(map("is4s", account.get("is4s"), "userToken", token,
                    "storeToken", stores.isEmpty() ? "" : stores.get(0).get("token")));
        });
        s.route("/app/getVerification", req -> {
            String phone = req.p("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return reply(201, "手机号格式不正确", null);
            s.codes.put(phone, s.newCode());
            return reply(200, "验证码已发送", null);
        });
        s.route("/app/forgetPwd", req -> {
            JsonObject reset = ApiServer.GSON.fromJson(s.decrypt(req.p("rasData")), JsonObject.class);
            String phone = reset.get("phone").getAsString();
            Map<String, Object> account = s.accountByPhone(phone);
            if (account == null) return reply(201, "账号不存在", null);
            String code = s.codes.get(phone);
            if (code == null || !code.equals(reset.get("verify").getAsString())) return reply(202, "验证码错误", null);
            s.codes.remove(phone);
            account.put("password", reset.get("password").getAsString());
            return reply(200, "密码修改成功", null);
        });
        s.route("/app/versionUpdate", req -> {
            Map<String, Object> latest = (Map<String, Object>) ((Map<String, Object>) s.data.get("latestVersion")).get(req.p("type"));
            if (latest == null || ((Number) latest.get("version")).intValue() <= Integer.parseInt(req.p("version"))) {
                return reply(201, "已是最新版本", null);
            }
            return ok(map("content", latest.get("content"), "updateType", latest.get("updateType"), "url", latest.get("url")));
        });
        s.route("/app/isOnline", req -> {
            Object online = ((Map<String, Object>) s.data.get("online")).get(req.p("android"));
            return ok(map("isOnline", online == null ? 0 : ((Number) online).intValue()));
        });
        s.route("/app/User/getStoreInfoByUserToken", req -> {
            Map<String, Object> account = s.account(req);
            if (account == null) return reply(401, "请重新登录", null);
            List<Map<String, Object>> stores = ApiServer.list(account.get("stores"));
            String storeName = "";
            List<Object> storeData = new ArrayList<>();
            for (Map<String, Object> store : stores) {
                storeData.add(map("name", store.get("name"), "token", store.get("token")));
                if (store.get("token").equals(req.storeToken)) storeName = (String) store.get("name");
            }
            String phone = (String) account.get("phone");
            return ok(map("storeData", storeData, "userData", map("balance", account.get("balance"),
                    "img_url", account.get("img_url"), "name", account.get("name"),
                    "phone", phone, "store_name", storeName)));
        });
        s.route("/getHomePartnerIcon", req -> ok(s.data.get("partnerIcons")));
    }
}
