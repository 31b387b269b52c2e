/*
 * Tests the deposit pages against the stub server: paying a deposit from the freight balance, a
 * third-party payment that ends unpaid, the list of deposit records, and a refund to a bound card.
 * Setup goes through WalletTest.wallet and company home. Checks read the stub wallet's freight and
 * deposit balances and its records, and the company's lines on the stub. payFromFreight chains the
 * submit page, the pay sheet and the pay password. forgetStarted clears recorded intents, so
 * nextStarted only sees the ones the step under test started.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vallania.yjgs.activity.DepositActivity;
import com.vallania.yjgs.activity.DepositBackActivity;
import com.vallania.yjgs.activity.DepositInfoActivity;
import com.vallania.yjgs.activity.DepositInfoListActivity;
import com.vallania.yjgs.activity.DepositPaySuccessActivity;
import com.vallania.yjgs.activity.DepositRefundSuccessActivity;
import com.vallania.yjgs.activity.DepositSubmitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static com.vallania.yjgs.WalletTest.inDialog;
import static com.vallania.yjgs.WalletTest.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deposit, paying it, its records, refunding it. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The deposit page from company home, with 500 of freight balance. */
    static Activity deposit() throws Exception {
        Activity walletPage = WalletTest.wallet();
        // Company home is started directly, not through the drawer.
        Activity company = start(new Intent(walletPage, com.vallania.yjgs.activity.CompanyHomeActivity.class));
        Activity page = SettingsTest.open(company, R.id.company_deposit_layout, DepositActivity.class);
        // Waits for the deposit amount to load, so callers see real figures.
        waitUntil(() -> ((TextView) page.findViewById(R.id.deposit_num_txt)).length() > 0);
        return page;
    }

    static Activity payFromFreight(Activity page, String amount) {
        // Clears intents started earlier, so the submit page opened next is not confused with an
        // older screen.
        AppDriver.forgetStarted();
        Activity submit = SettingsTest.open(page, R.id.deposit_submit_btn, DepositSubmitActivity.class);
        waitUntil(() -> submit.findViewById(R.id.deposit_submit_btn).isShown());
        type(submit.findViewById(R.id.deposit_price_edit), amount);
        tap(submit.findViewById(R.id.deposit_submit_btn));
        // inDialog returns null until the pay sheet is shown, so the wait ends when the sheet is
        // up.
        waitUntil(() -> inDialog(R.id.freight_pay_layout) != null);
        tap(inDialog(R.id.freight_pay_layout));
        tap(inDialog(R.id.deposit_paymenu_pay_btn));
        WalletTest.payPassword("123456");
        return submit;
    }

    @Test
    public void theDepositIsPaidFromTheFreightBalance() throws Exception {
        Activity page = deposit();
        com.google.gson.JsonObject waiting = new com.google.gson.JsonObject();
        waiting.addProperty("id", 901);
        waiting.addProperty("status", "DOING");
        // A line waiting in DOING on the stub company makes the submit page report one waiting
        // line and the deposit still needed, checked below as exact text.
        AppDriver.SERVER.accounts.manager(OrdersTest.phone).company().lines.add(waiting);
        Activity submit = payFromFreight(page, "300");
        OrdersTest.waitForText(submit, "（当前1条线路等待审核，还需3000元保证金)");
        assertEquals(DepositPaySuccessActivity.class.getName(), nextStarted(submit).getComponent().getClassName());
        // 500 of freight minus the 300 paid leaves 200, and the deposit becomes 300. compareTo
        // returns 0 for equal values even when their scale differs, where equals would not.
        assertEquals(0, new BigDecimal("200").compareTo(WalletTest.wallet.freight));
        assertEquals(0, new BigDecimal("300").compareTo(WalletTest.wallet.deposit));
    }

    @Test
    public void alipayEndsUnpaid() throws Exception {
        Activity page = deposit();
        Activity submit = SettingsTest.open(page, R.id.deposit_submit_btn, DepositSubmitActivity.class);
        waitUntil(() -> submit.findViewById(R.id.deposit_submit_btn).isShown());
        // A lone decimal point is not an amount, so the submit button stays disabled.
        type(submit.findViewById(R.id.deposit_price_edit), ".");
        assertTrue(!submit.findViewById(R.id.deposit_submit_btn).isEnabled());
        type(submit.findViewById(R.id.deposit_price_edit), "300");
        tap(submit.findViewById(R.id.deposit_submit_btn));
        waitUntil(() -> inDialog(R.id.ali_pay_layout) != null);
        tap(inDialog(R.id.ali_pay_layout));
        tap(inDialog(R.id.deposit_paymenu_pay_btn));
        // The Alipay order is made (the sheet closes); Alipay answers unpaid: the screen stays,
        // no success screen opens and nothing is paid.
        waitUntil(() -> inDialog(R.id.ali_pay_layout) == null);
        // Runs what is left on the looper after the sheet closes, before checking that nothing
        // opened and nothing was paid.
        shadowOf(getMainLooper()).idle();
        assertTrue(!submit.isFinishing());
        assertEquals(null, shadowOf(submit).getNextStartedActivity());
        assertEquals(0, BigDecimal.ZERO.compareTo(WalletTest.wallet.deposit));
        assertTrue(WalletTest.wallet.records.stream().noneMatch(r -> r.get("chargeType").getAsString().equals("DEPOSIT_PAY")));
    }

    @Test
    public void depositRecordsListAndOpenTheirDetails() throws Exception {
        Activity page = deposit();
        // Pays 300 first, so the list has exactly one record.
        assertEquals(DepositPaySuccessActivity.class.getName(), nextStarted(payFromFreight(page, "300")).getComponent().getClassName());
        AppDriver.forgetStarted();
        // A new DepositActivity, so the page reloads after the payment.
        Activity fresh = start(new Intent(page, DepositActivity.class));
        tap(fresh.findViewById(R.id.app_title_right_txt));
        Intent intent = nextStarted(fresh);
        assertEquals(DepositInfoListActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = start(intent);
        RecyclerView rows = list.findViewById(R.id.deposit_info_recycleView);
        // Waits for exactly one row whose item layout is bound before reading texts or tapping.
        waitUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.depositlist_item_layout) != null);
        assertTrue(AppDriver.texts(list).contains("提交保证金"));
        tap(rows.getChildAt(0).findViewById(R.id.depositlist_item_layout));
        assertEquals(DepositInfoActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void theDepositIsRefundedToABoundCard() throws Exception {
        Activity page = deposit();
        assertEquals(DepositPaySuccessActivity.class.getName(), nextStarted(payFromFreight(page, "300")).getComponent().getClassName());
        AppDriver.forgetStarted();
        Activity fresh = start(new Intent(page, DepositActivity.class));
        waitUntil(() -> ((TextView) fresh.findViewById(R.id.deposit_num_txt)).length() > 0);
        Activity back = SettingsTest.open(fresh, R.id.deposit_submit_back_btn, DepositBackActivity.class);
        // With no card bound, the no-card layout shows and leads to adding one.
        waitUntil(() -> back.findViewById(R.id.deprefund_nocard_layout).isShown());
        tap(back.findViewById(R.id.deprefund_nocard_layout));
        Intent add = shadowOf(back).getNextStartedActivityForResult().intent;
        Activity adding = start(add);
        WalletTest.bindCard(adding);
        // The adding screen's result code and intent are passed back to the refund page by hand,
        // as Android would on finishing.
        shadowOf(back).receiveResult(add, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());
        assertTrue(back.findViewById(R.id.deprefund_card_layout).isShown());
        AppDriver.forgetStarted();
        type(back.findViewById(R.id.deprefund_num_edit), "100");
        tap(back.findViewById(R.id.deprefund_apply_btn));
        WalletTest.payPassword("123456");
        // While the company's first line is not offline, the refund is refused with this dialog,
        // and the test dismisses it with the positive button.
        tap(AppDriver.dialog("当前可退回保证金余额不足，请先下线线路").getButton(android.app.AlertDialog.BUTTON_POSITIVE));

        // Taking the first line offline lets the second attempt through.
        AppDriver.SERVER.accounts.manager(OrdersTest.phone).company().lines.get(0).addProperty("status", "OFFLINE");
        tap(back.findViewById(R.id.deprefund_apply_btn));
        WalletTest.payPassword("123456");
        assertEquals(DepositRefundSuccessActivity.class.getName(), nextStarted(back).getComponent().getClassName());
        // 300 of deposit minus the 100 refunded leaves 200. The newest record, at index 0, is the
        // refund.
        assertEquals(0, new BigDecimal("200").compareTo(WalletTest.wallet.deposit));
        assertEquals("DEPOSIT_REFUND", WalletTest.wallet.records.get(0).get("chargeType").getAsString());
    }
}
