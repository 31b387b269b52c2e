/*
 * Part of the backend stand-in (see StubServer): a main account's sub-accounts (staff): a unique
 * account name, phone, name and passwords, at most MAX of them, enabled, disabled (they can't sign
 * in) or deleted; and a staff member changing their own login password.
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.Accounts.Account;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

public class Employees {

    public static final int MAX = 5;

    public static void routes(StubServer server) {
        server.route("/lts/user/sub", call -> staff(server, manager(server, call)).stream().map(Employees::row).collect(Collectors.toList()));
        server.route("/lts/user/add", call -> {
            Account manager = manager(server, call);
            if (staff(server, manager).stream().filter(a -> "ENABLE".equals(a.status)).count() >= MAX) {
                throw new ApiError("u0009", "员工数量已达上限");
            }
            Account staff = server.accounts.add(Accounts.STAFF, Accounts.phone(call.str("phone")));
            staff.main = manager;
            try {
                profile(server, staff, call);
            } catch (ApiError e) {
                server.accounts.accounts.remove(staff.id);
                throw e;
            }
            staff.password = call.str("password");
            return row(staff);
        });
        server.route("/lts/user/updateSubProfile", call -> {
            Account staff = sub(server, call, call.integer("id", 0));
            staff.phone = Accounts.phone(call.str("phone"));
            profile(server, staff, call);
            return row(staff);
        });
        server.route("/lts/user/revisePwd", call -> {
            sub(server, call, call.integer("subId", 0)).password = call.str("password");
            return true;
        });
        server.route("/lts/user/revisePayPwd", call -> {
            sub(server, call, call.integer("subId", 0)).payPassword = call.str("payPin");
            return true;
        });
        server.route("/lts/user/status", call -> {
            Account staff = sub(server, call, call.integer("subId", 0));
            String status = call.str("status");
            if (!status.matches("ENABLE|DISABLE|DELETED")) {
                throw new ApiError("u0010", "状态不正确");
            }
            staff.status = status;
            if (!"ENABLE".equals(status)) {
                server.accounts.signOut(staff);
            }
            return status;
        });
        server.route("/sso/lts/updateSubPwd", call -> {
            Account user = server.accounts.user(call);
            if (user.password == null || !user.password.equals(call.str("oldPwd"))) {
                throw new ApiError("u0002", "原密码错误");
            }
            user.password = call.str("newPwd");
            return true;
        });
    }

    private static Account manager(StubServer server, Call call) {
        Account user = server.accounts.user(call);
        if (!Accounts.MANAGER.equals(user.userType)) {
            throw new ApiError("u0011", "只有主账号可以管理员工");
        }
        return user;
    }

    static List<Account> staff(StubServer server, Account manager) {
        return server.accounts.accounts.values().stream()
                .filter(a -> a.main == manager && !"DELETED".equals(a.status))
                .sorted((a, b) -> a.id - b.id).collect(Collectors.toList());
    }

    private static Account sub(StubServer server, Call call, int id) {
        Account manager = manager(server, call);
        return staff(server, manager).stream().filter(a -> a.id == id).findFirst()
                .orElseThrow(() -> new ApiError("u0012", "员工不存在"));
    }

    private static void profile(StubServer server, Account staff, Call call) {
        String account = call.str("account");
        if (account.isEmpty() || call.str("name").isEmpty()) {
            throw new ApiError("u0013", "请填写账号和姓名");
        }
        if (server.accounts.accounts.values().stream().anyMatch(a -> a != staff && account.equals(a.account))) {
            throw new ApiError("u0004", "账号已存在");
        }
        staff.account = account;
        staff.name = call.str("name");
    }

    private static Map<String, Object> row(Account staff) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", staff.id);
        row.put("account", staff.account);
        row.put("name", staff.name);
        row.put("phone", staff.phone);
        row.put("status", staff.status);
        return row;
    }
}
