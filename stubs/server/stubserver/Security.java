/*
 * Part of the backend stand-in (see StubServer): changing the login password, setting, resetting
 * and changing the pay password, changing the phone number (a code to the old number, then to the
 * new one, which must be free), and feedback.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.Accounts.Account;
import stubserver.StubServer.ApiError;

public class Security {

    /** The feedback sent, as the back office reads it. */
    public static final List<String> feedback = new CopyOnWriteArrayList<>();
    private static final Map<Integer, Boolean> oldPhoneChecked = new ConcurrentHashMap<>();

    public static void routes(StubServer server) {
        server.route("/sso/lts/setMasterPwd", call -> {
            Account user = server.accounts.user(call);
            if (user.password == null || !user.password.equals(call.str("oldPwd"))) {
                throw new ApiError("u0002", "原密码错误");
            }
            user.password = call.str("newPwd");
            return true;
        });
        server.route("/sso/lts/payPinCode", call -> server.sendSmsCode(Accounts.phone(call.str("phone")), "payPin") != null);
        server.route("/sso/lts/setPayPin", call -> {
            Account payer = payer(server.accounts.user(call));
            JsonObject sms = call.body.getAsJsonObject("smsCode");
            Object legalId = payer.company().fields.get("idCardNo");
            if (legalId != null && !legalId.toString().equalsIgnoreCase(call.str("idCardNum"))) {
                throw new ApiError("p1001", "身份证号码不正确");
            }
            server.useSmsCode(sms.get("phone").getAsString(), "payPin", sms.get("code").getAsString());
            payer.payPassword = call.str("payPin");
            return true;
        });
        server.route("/sso/lts/setNewPayPin", call -> {
            Account payer = payer(server.accounts.user(call));
            JsonObject sms = call.body.getAsJsonObject("smsCode");
            if (payer.payPassword == null || !payer.payPassword.equals(call.str("oldpin"))) {
                throw new ApiError("p1002", "原支付密码错误");
            }
            server.useSmsCode(sms.get("phone").getAsString(), "reset", sms.get("code").getAsString());
            payer.payPassword = call.str("newpin");
            return true;
        });
        server.route("/sso/lts/changePhoneCode", call -> {
            Account user = server.accounts.user(call);
            if (!call.str("phone").equals(user.phone)) {
                throw new ApiError("u0007", "请输入当前绑定的手机号");
            }
            return server.sendSmsCode(user.phone, "oldPhone") != null;
        });
        server.route("/sso/lts/changePhone", call -> {
            Account user = server.accounts.user(call);
            server.useSmsCode(user.phone, "oldPhone", call.str("code"));
            oldPhoneChecked.put(user.id, true);
            return true;
        });
        server.route("/sso/lts/setPhoneCode", call -> {
            String phone = Accounts.phone(call.str("phone"));
            if (server.accounts.accounts.values().stream().anyMatch(a -> phone.equals(a.phone))) {
                throw new ApiError("u0006", "该手机号已被注册");
            }
            return server.sendSmsCode(phone, "newPhone") != null;
        });
        server.route("/sso/lts/setNewPhone", call -> {
            Account user = server.accounts.user(call);
            if (oldPhoneChecked.remove(user.id) == null) {
                throw new ApiError("u0007", "请先验证原手机号");
            }
            server.useSmsCode(call.str("phone"), "newPhone", call.str("code"));
            user.phone = call.str("phone");
            server.accounts.signOut(user);
            return true;
        });
        server.route("/lts/feedback/apply", call -> {
            server.accounts.user(call);
            if (call.str("comments").trim().isEmpty()) {
                throw new ApiError("f1001", "请输入反馈内容");
            }
            feedback.add(call.str("comments"));
            return true;
        });
    }

    /** The pay password is the company's: a staff member pays with the main account's. */
    static Account payer(Account user) {
        return user.main == null ? user : user.main;
    }
}
