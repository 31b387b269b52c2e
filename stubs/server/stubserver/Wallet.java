/*
 * Part of the backend stand-in (see StubServer): a company's freight balance and its records
 * (income from delivered orders, named after their picker, or /stub/wallet/income; withdrawals
 * with their fee, and the withdrawal days that /stub/wallet/withdrawDays sets), bank cards bound
 * with an SMS code, the pay password's wrong tries (five lock it), and the deposit: what the
 * company and its lines require, paid from the freight balance, by WeChat or Alipay (orders made
 * but never paid here), refunded down to what the online lines hold.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import stubserver.Accounts.Account;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

public class Wallet {

    static final int MAX_PIN_TRIES = 5;
    static final BigDecimal WITHDRAW_RATE = new BigDecimal("0.006");
    static final BigDecimal MIN_WITHDRAW = BigDecimal.TEN;
    static final BigDecimal LINE_DEPOSIT = new BigDecimal("1000");
    static final BigDecimal COMPANY_DEPOSIT = new BigDecimal("1000");
    private static final AtomicInteger ids = new AtomicInteger(1);

    public BigDecimal freight = BigDecimal.ZERO;
    public BigDecimal deposit = BigDecimal.ZERO;
    public int pinErrors;
    public final List<JsonObject> records = new CopyOnWriteArrayList<>();
    public final List<JsonObject> cards = new CopyOnWriteArrayList<>();
    /** The account messages of the money events, newest first (see Messages). */
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    public int unreadMessages;
    /** The days of the month on which freight can be withdrawn; none means any day. */
    public volatile List<String> withdrawDays = Arrays.asList("1", "15");

    public static void routes(StubServer server) {
        server.route("/lts/fee/myWallet", call -> {
            Wallet wallet = of(server, call);
            JsonObject info = new JsonObject();
            info.addProperty("isSetPayPin", Security.payer(server.accounts.user(call)).payPassword != null);
            info.addProperty("freightBalance", wallet.freight);
            info.addProperty("accountBalance", wallet.freight);
            info.addProperty("receivedDeposit", wallet.deposit);
            info.addProperty("withdrawRate", WITHDRAW_RATE);
            info.addProperty("miniMoney", MIN_WITHDRAW);
            info.addProperty("freeWithdraw", wallet.withdrawDays.isEmpty());
            JsonArray days = new JsonArray();
            wallet.withdrawDays.forEach(days::add);
            info.add("withdrawDays", days);
            if (!wallet.cards.isEmpty()) {
                info.add("card", wallet.cards.get(0));
            }
            info.add("payPin", wallet.pin());
            return info;
        });
        server.route("/lts/fee/freightPagelist", call -> call.page(of(server, call).records.stream()
                .filter(r -> r.get("chargeType").getAsString().startsWith("FREIGHT")).collect(Collectors.toList())));
        server.route("/lts/fee/freightIncomeInfo", call -> record(server, call));
        server.route("/lts/fee/freightWithdrawInfo", call -> record(server, call));
        server.route("/lts/bank/cardList", call -> of(server, call).cards);
        server.route("/lts/bank/debitCardSmsCode", call -> server.sendSmsCode(Accounts.phone(call.str("phone")), "card") != null);
        server.route("/lts/bank/cardBind", call -> {
            JsonObject sms = call.body.getAsJsonObject("smsCode");
            if (call.str("cardholder").isEmpty() || !call.str("cardNum").matches("\\d{12,19}")) {
                throw new ApiError("d1002", "银行卡信息不正确");
            }
            server.useSmsCode(sms.get("phone").getAsString(), "card", sms.get("code").getAsString());
            JsonObject card = new JsonObject();
            String number = call.str("cardNum");
            card.addProperty("id", ids.getAndIncrement());
            card.addProperty("bankCode", call.str("bankCode"));
            card.addProperty("bankName", bankName(server, call.str("bankCode")));
            card.addProperty("end4Nums", number.substring(number.length() - 4));
            card.addProperty("cardholder", call.str("cardholder"));
            card.addProperty("phone", sms.get("phone").getAsString());
            card.addProperty("bindDate", Orders.now());
            card.addProperty("maxPinValidTimes", MAX_PIN_TRIES);
            of(server, call).cards.add(card);
            return card;
        });
        server.route("/lts/bank/cardUnbind", call -> of(server, call).cards.removeIf(c -> c.get("id").getAsInt() == call.integer("value", 0)));
        server.route("/lts/fee/freightWithdraw", call -> {
            Wallet wallet = of(server, call);
            wallet.checkPin(server, call);
            BigDecimal amount = call.body.get("amount").getAsBigDecimal();
            BigDecimal fee = amount.multiply(WITHDRAW_RATE).setScale(1, RoundingMode.UP);
            JsonObject card = wallet.card(call.integer("id", 0));
            if (amount.compareTo(MIN_WITHDRAW) < 0 || amount.add(fee).compareTo(wallet.freight) > 0) {
                throw new ApiError("d1010", "提现金额不正确");
            }
            wallet.add("FREIGHT_CASH", amount.negate(), fee, card, "");
            wallet.freight = wallet.freight.subtract(amount).subtract(fee);
            return true;
        });
        server.route("/stub/wallet/income", call -> {
            return server.accounts.manager(call.query.get("phone")).company().wallet.income(new BigDecimal(call.query.get("amount")), "");
        });
        server.route("/stub/wallet/withdrawDays", call -> {
            String days = call.query.getOrDefault("days", "");
            server.accounts.manager(call.query.get("phone")).company().wallet.withdrawDays = days.isEmpty()
                    ? Collections.emptyList() : Arrays.asList(days.split(","));
            return days;
        });
        server.route("/lts/fee/depositLineInfo", call -> {
            Company company = Company.of(server, call);
            JsonObject info = new JsonObject();
            info.addProperty("lineCount", company.lines("DOING"));
            info.addProperty("lineDepositValue", LINE_DEPOSIT);
            info.addProperty("cmpDepositValue", COMPANY_DEPOSIT);
            info.addProperty("receivedDeposit", company.wallet.deposit);
            info.addProperty("prepaidDeposit", COMPANY_DEPOSIT.add(LINE_DEPOSIT.multiply(BigDecimal.valueOf(company.lines("ONLINE", "DOING")))));
            return info;
        });
        server.route("/lts/fee/depositRecharge", call -> {
            Wallet wallet = of(server, call);
            wallet.checkPin(server, call);
            BigDecimal amount = call.body.get("amount").getAsBigDecimal();
            if (amount.signum() <= 0 || amount.compareTo(wallet.freight) > 0) {
                throw new ApiError("d1004", "运费余额不足");
            }
            wallet.freight = wallet.freight.subtract(amount);
            wallet.deposit = wallet.deposit.add(amount);
            wallet.add("DEPOSIT_PAY", amount, BigDecimal.ZERO, null, "").addProperty("payType", "ACCOUNT_BALANCE");
            return true;
        });
        for (String channel : new String[]{"wx", "ali"}) {
            // The WeChat and Alipay payment channels share one order object, and it cannot
            // complete a real payment. The appid and partnerid are fixed strings, and sign is only
            // the second half of the random trade number. WeChat Pay app payment instead checks a
            // signature the merchant computes over these fields with its key. The serial here is a
            // plain out_trade_no and total_amount query with no sign parameter, while an Alipay
            // app order string must carry an RSA signature. So a real payment SDK would reject
            // both.
            server.route("/lts/pay/" + channel + "PayCreate", call -> {
                JsonObject order = new JsonObject();
                String tradeNo = UUID.randomUUID().toString().replace("-", "");
                order.addProperty("outTradeNo", tradeNo);
                order.addProperty("serial", "out_trade_no=" + tradeNo + "&total_amount=" + call.str("amount"));
                order.addProperty("appid", "stub-app");
                order.addProperty("partnerid", "stub-partner");
                order.addProperty("prepayid", tradeNo);
                order.addProperty("package", "Sign=WXPay");
                order.addProperty("noncestr", tradeNo.substring(0, 16));
                order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                order.addProperty("sign", tradeNo.substring(16));
                return order;
            });
            server.route("/lts/pay/" + channel + "TradeQuery", call -> {
                throw new ApiError("d1006", "支付未完成");
            });
        }
        server.route("/lts/fee/depositPagelist", call -> call.page(of(server, call).records.stream()
                .filter(r -> r.get("chargeType").getAsString().startsWith("DEPOSIT")).collect(Collectors.toList())));
        server.route("/lts/fee/depositRefundDetail", call -> record(server, call));
        server.route("/lts/fee/depositWithdraw", call -> {
            Wallet wallet = of(server, call);
            wallet.checkPin(server, call);
            BigDecimal amount = call.body.get("amount").getAsBigDecimal();
            Company company = Company.of(server, call);
            BigDecimal needed = LINE_DEPOSIT.multiply(BigDecimal.valueOf(company.lines("ONLINE")));
            if (amount.signum() <= 0 || amount.compareTo(wallet.deposit.subtract(needed)) > 0) {
                throw new ApiError("p1008", "可退还保证金不足");
            }
            wallet.deposit = wallet.deposit.subtract(amount);
            wallet.add("DEPOSIT_REFUND", amount.negate(), BigDecimal.ZERO, wallet.card(call.integer("id", 0)), "");
            return true;
        });
    }

    static Wallet of(StubServer server, Call call) {
        return Company.of(server, call).wallet;
    }

    private JsonObject pin() {
        JsonObject pin = new JsonObject();
        pin.addProperty("pinInvalidTimes", pinErrors);
        pin.addProperty("maxPinValidTimes", MAX_PIN_TRIES);
        pin.addProperty("status", pinErrors >= MAX_PIN_TRIES ? "LOCK" : pinErrors > 0 ? "NORMAL" : "BLANK");
        return pin;
    }

    /** A wrong or missing pay password fails with the tries so far; five wrong ones lock it. */
    private void checkPin(StubServer server, Call call) {
        Account payer = Security.payer(server.accounts.user(call));
        if (payer.payPassword == null) {
            throw new ApiError("p1007", "请先设置支付密码");
        }
        if (pinErrors >= MAX_PIN_TRIES || !payer.payPassword.equals(call.str("payPin"))) {
            pinErrors = Math.min(MAX_PIN_TRIES, pinErrors + 1);
            throw new ApiError("p1009", "支付密码错误", pin());
        }
        pinErrors = 0;
    }

    private JsonObject card(int id) {
        return cards.stream().filter(c -> c.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new ApiError("d1002", "请选择银行卡"));
    }

    /** Freight income: an order of the company, picked up by the picker, was delivered. */
    JsonObject income(BigDecimal amount, String picker) {
        freight = freight.add(amount);
        return add("FREIGHT_INCOME", amount, BigDecimal.ZERO, null, picker);
    }

    /** A money record; the name is the picker of an income's order. */
    private JsonObject add(String type, BigDecimal amount, BigDecimal fee, JsonObject card, String name) {
        JsonObject record = new JsonObject();
        record.addProperty("id", ids.getAndIncrement());
        record.addProperty("serialNumber", "S" + System.nanoTime());
        record.addProperty("chargeType", type);
        record.addProperty("amount", amount);
        record.addProperty("serviceFee", fee);
        record.addProperty("createTime", Orders.now());
        record.addProperty("name", name);
        if (card != null) {
            record.addProperty("bankName", card.get("bankName").getAsString());
            record.addProperty("accountNo", card.get("end4Nums").getAsString());
        }
        records.add(0, record);
        messages.add(0, Messages.of(record));
        unreadMessages++;
        return record;
    }

    private static JsonObject record(StubServer server, Call call) {
        return of(server, call).records.stream().filter(r -> r.get("id").getAsInt() == call.integer("id", 0)).findFirst()
                .orElseThrow(() -> new ApiError("d1001", "记录不存在"));
    }

    private static String bankName(StubServer server, String code) {
        for (com.google.gson.JsonElement bank : server.appConfig().getAsJsonObject().getAsJsonArray("bankList")) {
            if (code.equals(bank.getAsJsonObject().get("bankCode").getAsString())) {
                return bank.getAsJsonObject().get("bankName").getAsString();
            }
        }
        throw new ApiError("d1002", "不支持的银行");
    }
}
