/*
 * Part of the backend stand-in (see StubServer): main accounts and their sub-accounts (staff),
 * passwords, tokens, SMS-code login and password resets, and the signed-in user's info.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

public class Accounts {

    public static final String MANAGER = "MANAGER";
    public static final String STAFF = "STAFF";

    public static class Account {
        public final int id;
        public final String userType;
        public String phone;
        public String account;
        public String password;
        public String payPassword;
        public String name;
        public String status = "ENABLE";
        public Account main;
        public String headImg;
        private Company company;

        Account(int id, String userType) {
            this.id = id;
            this.userType = userType;
        }

        /** A staff member works for the main account's company. */
        public Company company() {
            if (main != null) {
                return main.company();
            }
            if (company == null) {
                company = new Company();
            }
            return company;
        }
    }

    private final StubServer server;
    private final AtomicInteger ids = new AtomicInteger(1000);
    public final Map<Integer, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();

    public Accounts(StubServer server) {
        this.server = server;
        server.route("/sso/lts/checkPhone", call -> {
            Account account = enabled(manager(phone(call.str("phone"))));
            return account != null && account.password != null;
        });
        server.route("/sso/lts/masterPwd", call -> login(checkPassword(manager(call.str("phone")), call.str("password"))));
        server.route("/sso/lts/subPwd", call -> login(checkPassword(staff(call.str("account")), call.str("password"))));
        server.route("/sso/lts/logonCode", call -> server.sendSmsCode(phone(call.str("phone")), "logon") != null);
        server.route("/sso/lts/logon", call -> {
            JsonObject sms = call.body.getAsJsonObject("smsCode");
            String phone = phone(sms.get("phone").getAsString());
            server.useSmsCode(phone, "logon", sms.get("code").getAsString());
            Account account = manager(phone);
            if (account == null) {
                account = add(MANAGER, phone);
            }
            return login(account);
        });
        server.route("/sso/lts/resetPwdCode", call -> {
            String phone = phone(call.str("phone"));
            if (byPhone(phone) == null) {
                throw new ApiError("u0005", "该手机号未注册");
            }
            return server.sendSmsCode(phone, "reset") != null;
        });
        server.route("/sso/lts/resetMasterPwd", call -> {
            JsonObject sms = call.body.getAsJsonObject("smsCode");
            String phone = sms.get("phone").getAsString();
            server.useSmsCode(phone, "reset", sms.get("code").getAsString());
            byPhone(phone).password = call.str("password");
            return true;
        });
        server.route("/sso/lts/setPwd", call -> {
            user(call).password = call.str("password");
            return true;
        });
        server.route("/sso/lts/logout", call -> tokens.remove(call.token) != null);
        server.route("/sso/lts/info", call -> info(user(call), call.token));
    }

    public Account add(String userType, String phone) {
        Account account = new Account(ids.incrementAndGet(), userType);
        account.phone = phone;
        accounts.put(account.id, account);
        return account;
    }

    /** The signed-in account of the call's token. */
    public Account user(Call call) {
        Account account = call.token == null ? null : tokens.get(call.token);
        if (account == null) {
            throw new ApiError("u0001", "登录已失效，请重新登录");
        }
        return account;
    }

    /** Drops every token of the account: it must sign in again. */
    public void signOut(Account account) {
        tokens.values().removeIf(a -> a == account);
    }

    public Account manager(String phone) {
        return accounts.values().stream().filter(a -> MANAGER.equals(a.userType) && phone.equals(a.phone)).findFirst().orElse(null);
    }

    public Account staff(String account) {
        return accounts.values().stream().filter(a -> STAFF.equals(a.userType) && account.equals(a.account)).findFirst().orElse(null);
    }

    private Account byPhone(String phone) {
        Account manager = manager(phone);
        return manager != null ? manager
                : accounts.values().stream().filter(a -> phone.equals(a.phone)).findFirst().orElse(null);
    }

    static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("u0003", "请输入正确的手机号");
        }
        return phone;
    }

    private static Account enabled(Account account) {
        if (account != null && !"ENABLE".equals(account.status)) {
            throw new ApiError("u0008", "账号已被停用");
        }
        return account;
    }

    private static Account checkPassword(Account account, String password) {
        if (account == null || account.password == null || !account.password.equals(password)) {
            throw new ApiError("u0002", "账户或密码错误");
        }
        return enabled(account);
    }

    private Object login(Account account) {
        enabled(account);
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return info(account, token);
    }

    /** The fields of the app's UserInfo. */
    public Map<String, Object> info(Account account, String token) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", token);
        info.put("userType", account.userType);
        info.put("userStatus", account.status);
        info.put("companyStatus", account.company().status);
        info.put("phone", account.phone);
        info.put("account", account.account);
        info.put("name", account.name);
        info.put("headImg", account.headImg);
        info.put("hasPassword", account.password != null);
        info.put("hasPayPin", (account.main == null ? account : account.main).payPassword != null);
        info.put("userMsgId", "u" + account.id);
        info.put("shortName", account.company().fields.getOrDefault("shortName", ""));
        info.put("logo", account.company().fields.get("logo"));
        info.put("maxChildNum", Employees.MAX);
        info.put("enableChildNum", accounts.values().stream().filter(a -> a.main == account && "ENABLE".equals(a.status)).count());
        info.put("companyLineNum", account.company().lines.size());
        info.put("companyOnlineNum", account.company().lines.stream().filter(l -> "ONLINE".equals(l.get("status").getAsString())).count());
        return info;
    }
}
