/*
 * Part of the backend stand-in (see StubServer): the orders that shippers place on a company's
 * lines (/stub/order/place), picked up (NEW to DELIEVER), paid by the shipper (/stub/order/pay),
 * delivered (/stub/order/deliver, to FINISH), searched by waybill number or phone, scanned by
 * their code, their fee lowered, and all of them listed as the company's waybill history.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import stubserver.Accounts.Account;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

public class Orders {

    private static final AtomicLong numbers = new AtomicLong(20260000001L);

    public static void routes(StubServer server) {
        server.route("/lts/order/search", call -> {
            String status = call.str("ltsStatus");
            String search = call.str("ltsSearch");
            return call.page(orders(server, call).stream()
                    .filter(o -> status.isEmpty() || status.equals(o.get("status").getAsString()))
                    .filter(o -> search.isEmpty() || o.get("orderNo").getAsString().contains(search)
                            || o.get("shipperPhone").getAsString().contains(search) || o.get("receiverPhone").getAsString().contains(search))
                    .collect(Collectors.toList()));
        });
        server.route("/lts/order/historyWaybill", call -> call.page(orders(server, call)));
        server.route("/lts/order/scan", call -> {
            JsonObject order = find(orders(server, call), call.str("qrCode"));
            return "DELIEVER".equals(order.get("status").getAsString()) ? order : notPickedUp(order);
        });
        server.route("/lts/order/pickUp", call -> {
            JsonObject order = notPickedUp(find(orders(server, call), call.str("ltsOrderNum")));
            for (String name : new String[]{"confirmPayType", "content", "endAddress", "number", "totalFee", "volume", "weight"}) {
                order.add(name, call.body.get(name));
            }
            Account user = server.accounts.user(call);
            order.addProperty("status", "DELIEVER");
            order.addProperty("pickupTime", now());
            order.addProperty("companyUserName", user.name == null ? user.phone : user.name);
            order.addProperty("companyUserPhone", user.phone);
            return true;
        });
        server.route("/lts/order/modifyFreight", call -> {
            JsonObject order = find(orders(server, call), call.str("ltsOrderNum"));
            BigDecimal fee = call.body.get("totalFee").getAsBigDecimal();
            if (fee.compareTo(order.get("totalFee").getAsBigDecimal()) > 0) {
                throw new ApiError("lts019", "运费只能调低");
            }
            order.addProperty("totalFee", fee);
            return true;
        });
        server.route("/stub/order/place", call -> {
            Company company = server.accounts.manager(call.query.get("phone")).company();
            JsonObject line = company.lines.stream().filter(l -> "ONLINE".equals(l.get("status").getAsString())).findFirst()
                    .orElseThrow(() -> new ApiError("lts022", "no online line"));
            JsonObject order = new JsonObject();
            String orderNo = String.valueOf(numbers.getAndIncrement());
            order.addProperty("orderNo", orderNo);
            order.addProperty("qrCode", orderNo);
            order.addProperty("status", "NEW");
            order.addProperty("payStatus", "UNPAID");
            order.addProperty("confirmPayType", "ARRIVAL_PAYMENT");
            order.addProperty("createTime", now());
            order.addProperty("startPlace", line.get("startRegion").getAsString());
            order.addProperty("startPlaceProv", "");
            order.addProperty("startAddress", "发货仓库");
            order.addProperty("shipper", call.query.getOrDefault("shipper", "赵货主"));
            order.addProperty("shipperPhone", call.query.getOrDefault("shipperPhone", "13700000001"));
            order.addProperty("endPlace", line.get("endRegion").getAsString());
            order.addProperty("endPlaceProv", "");
            order.addProperty("endAddress", "收货仓库");
            order.addProperty("receiver", call.query.getOrDefault("receiver", "钱收货"));
            order.addProperty("receiverPhone", call.query.getOrDefault("receiverPhone", "13600000002"));
            order.addProperty("content", call.query.getOrDefault("content", "日用品"));
            order.addProperty("number", 3);
            order.addProperty("weight", new BigDecimal("120.0"));
            order.addProperty("volume", new BigDecimal("1.5"));
            order.addProperty("totalFee", new BigDecimal(call.query.getOrDefault("totalFee", "200.0")));
            JsonObject price = new JsonObject();
            for (String name : new String[]{"startPrice", "refWeightPrice", "refVolumePrice", "unitWeightPrice1", "unitVolumePrice1",
                    "unitWeightPrice2", "unitVolumePrice2", "unitWeightPrice3", "unitVolumePrice3"}) {
                price.addProperty(name, line.has(name) ? line.get(name).getAsDouble() : 10.0);
            }
            order.add("unitPrice", price);
            company.orders.add(0, order);
            return order;
        });
        server.route("/stub/order/deliver", call -> {
            Company company = server.accounts.manager(call.query.get("phone")).company();
            JsonObject order = find(company.orders, call.query.get("orderNo"));
            order.addProperty("status", "FINISH");
            order.addProperty("payStatus", "PAID");
            company.wallet.income(order.get("totalFee").getAsBigDecimal(),
                    order.has("companyUserName") ? order.get("companyUserName").getAsString() : "");
            return order;
        });
        server.route("/stub/order/pay", call -> {
            JsonObject order = find(server.accounts.manager(call.query.get("phone")).company().orders, call.query.get("orderNo"));
            order.addProperty("payStatus", "PAID");
            return order;
        });
    }

    private static List<JsonObject> orders(StubServer server, Call call) {
        return Company.of(server, call).orders;
    }

    private static JsonObject find(List<JsonObject> orders, String orderNo) {
        return orders.stream().filter(o -> o.get("orderNo").getAsString().equals(orderNo)).findFirst()
                .orElseThrow(() -> new ApiError("lts018", "运单不存在"));
    }

    /** Only a new order can be picked up; a scan also finds one on its way. */
    private static JsonObject notPickedUp(JsonObject order) {
        if (!"NEW".equals(order.get("status").getAsString())) {
            throw new ApiError("lts017", "该运单已被提货");
        }
        return order;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
