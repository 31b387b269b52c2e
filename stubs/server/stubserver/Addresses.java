/*
 * Part of the backend stand-in (see StubServer): each user's common shipper (SHIPPER) and
 * receiver (RECEIVER) addresses, newest first, in pages.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

public class Addresses {

    private static final AtomicInteger ids = new AtomicInteger(1);
    private static final Map<Integer, List<JsonObject>> byUser = new ConcurrentHashMap<>();

    public static void routes(StubServer server) {
        server.route("/core/address", call -> call.page(of(server, call).stream()
                .filter(a -> call.str("type").equals(a.get("type").getAsString())).collect(Collectors.toList())));
        server.route("/address/add", call -> {
            JsonObject address = checked(call);
            address.addProperty("id", ids.getAndIncrement());
            of(server, call).add(0, address);
            return address;
        });
        server.route("/address/update", call -> {
            JsonObject address = checked(call);
            List<JsonObject> list = of(server, call);
            list.set(list.indexOf(find(list, call.integer("id", 0))), address);
            return address;
        });
        server.route("/address/del", call -> of(server, call).remove(find(of(server, call), call.integer("id", 0))));
    }

    private static List<JsonObject> of(StubServer server, Call call) {
        return byUser.computeIfAbsent(server.accounts.user(call).id, id -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        return list.stream().filter(a -> a.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new ApiError("a1002", "地址不存在"));
    }

    private static JsonObject checked(Call call) {
        if (call.str("name").isEmpty() || !call.str("phone").matches("1\\d{10}") || call.str("mapAddress").isEmpty()
                || !call.str("type").matches("SHIPPER|RECEIVER")) {
            throw new ApiError("a1001", "地址信息不完整");
        }
        return call.body.deepCopy();
    }
}
