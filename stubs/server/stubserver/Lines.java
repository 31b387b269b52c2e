/*
 * Part of the backend stand-in (see StubServer): a company's freight lines (route, addresses,
 * billing rules, departure time and timeliness), the repeat check, the review of a new line by
 * the back office (/stub/line/review), going offline and back online (under review again),
 * paging; and the region lists.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

public class Lines {

    private static final AtomicInteger ids = new AtomicInteger(1);
    private static final JsonObject regions = JsonParser.parseString(StubServer.resource("regions.json")).getAsJsonObject();

    public static void routes(StubServer server) {
        server.route("/lts/region/provinces", call -> regions.get("provinces"));
        server.route("/lts/region/cities", call -> children("cities", call.str("code")));
        server.route("/lts/region/districts", call -> children("districts", call.str("code")));
        server.route("/lts/line", call -> call.page(lines(server, call)));
        server.route("/lts/line/detail", call -> line(server, call, call.integer("id", 0)));
        server.route("/lts/line/isLineRepeat", call -> notRepeated(server, call, call.str("startRegionCode"), call.str("endRegionCode"), 0));
        server.route("/lts/line/add", call -> {
            JsonObject line = call.body.deepCopy();
            for (String required : new String[]{"startRegionCode", "endRegionCode", "startAddress", "endAddress", "startPrice"}) {
                if (!line.has(required) || line.get(required).isJsonNull()) {
                    throw new ApiError("lts020", "线路信息不完整");
                }
            }
            notRepeated(server, call, line.get("startRegionCode").getAsString(), line.get("endRegionCode").getAsString(), 0);
            line.addProperty("id", ids.getAndIncrement());
            line.addProperty("status", "DOING");
            lines(server, call).add(0, line);
            return line.get("id").getAsInt();
        });
        server.route("/lts/line/update", call -> {
            JsonObject line = line(server, call, call.integer("id", 0));
            String status = line.get("status").getAsString();
            for (String name : call.body.keySet()) {
                line.add(name, call.body.get(name));
            }
            line.addProperty("status", status);
            return true;
        });
        server.route("/lts/line/online", call -> status(server, call, "DOING"));
        server.route("/lts/line/offline", call -> status(server, call, "OFFLINE"));
        server.route("/stub/line/review", call -> {
            Company company = server.accounts.manager(call.query.get("phone")).company();
            JsonObject line = company.lines.stream().filter(l -> l.get("id").getAsString().equals(call.query.get("id")))
                    .findFirst().orElseThrow(() -> new ApiError("404", "no such line"));
            line.addProperty("status", call.query.get("status"));
            return line;
        });
    }

    private static JsonArray children(String level, String code) {
        JsonArray list = regions.getAsJsonObject(level).getAsJsonArray(code);
        return list == null ? new JsonArray() : list;
    }

    static List<JsonObject> lines(StubServer server, Call call) {
        return Company.of(server, call).lines;
    }

    private static JsonObject line(StubServer server, Call call, int id) {
        return lines(server, call).stream().filter(l -> l.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new ApiError("lts022", "线路不存在"));
    }

    private static boolean notRepeated(StubServer server, Call call, String start, String end, int self) {
        boolean repeated = lines(server, call).stream().anyMatch(l -> l.get("id").getAsInt() != self
                && start.equals(l.get("startRegionCode").getAsString()) && end.equals(l.get("endRegionCode").getAsString()));
        if (repeated) {
            throw new ApiError("lts021", "线路不能重复");
        }
        return true;
    }

    private static boolean status(StubServer server, Call call, String status) {
        line(server, call, call.integer("id", 0)).addProperty("status", status);
        return true;
    }
}
