/*
 * Part of the backend stand-in (see StubServer): the account (logistics) messages that money
 * events make for a company, the system messages that the back office sends
 * (/stub/message/system, with a picture when imgUrl is given), pages of 10 from page 0, and the
 * unread counts of home's badge.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;


public class Messages {

    private static final AtomicInteger ids = new AtomicInteger(1);
    /** System messages, newest first, for everyone. */
    private static final List<JsonObject> system = new CopyOnWriteArrayList<>();
    /** How many system messages each user has read. */
    private static final Map<Integer, Integer> systemRead = new ConcurrentHashMap<>();

    public static void routes(StubServer server) {
        server.route("/lts/message/logistics", call -> {
            Wallet wallet = Wallet.of(server, call);
            wallet.unreadMessages = 0;
            return call.page(wallet.messages);
        });
        server.route("/lts/message/system", call -> {
            systemRead.put(server.accounts.user(call).id, system.size());
            return call.page(system);
        });
        server.route("/lts/message/msgCheck", call -> {
            Map<String, Object> counts = new HashMap<>();
            counts.put("sysMsgNum", system.size() - systemRead.getOrDefault(server.accounts.user(call).id, 0));
            counts.put("detailMsgNum", Wallet.of(server, call).unreadMessages);
            return counts;
        });
        server.route("/stub/message/system", call -> {
            JsonObject message = new JsonObject();
            message.addProperty("id", ids.getAndIncrement());
            message.addProperty("title", call.query.get("title"));
            message.addProperty("comment", call.query.getOrDefault("comment", ""));
            message.addProperty("url", call.query.getOrDefault("url", ""));
            message.addProperty("imgUrl", call.query.getOrDefault("imgUrl", ""));
            message.addProperty("createTime", Orders.now());
            system.add(0, message);
            return message;
        });
    }

    /** The account message of a money record. */
    static JsonObject of(JsonObject record) {
        JsonObject message = new JsonObject();
        String type = record.get("chargeType").getAsString();
        message.addProperty("id", ids.getAndIncrement());
        message.addProperty("msgType", type.equals("FREIGHT_CASH") ? "FREIGHT_WITHDRAW"
                : type.equals("DEPOSIT_REFUND") ? "DEPOSIT_WITHDRAW" : type);
        message.addProperty("charge", record.get("amount").getAsBigDecimal().abs());
        message.addProperty("serviceFee", record.get("serviceFee").getAsBigDecimal());
        message.addProperty("payType", "ACCOUNT_BALANCE");
        message.addProperty("remark", record.get("name").getAsString());
        if (record.has("bankName")) {
            message.addProperty("bankName", record.get("bankName").getAsString());
            message.addProperty("cardTailNum", record.get("accountNo").getAsString());
        }
        message.addProperty("time", record.get("createTime").getAsString());
        return message;
    }
}
