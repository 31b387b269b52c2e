package com.vallania.yjgs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.vallania.yjgs.activity.AddBankCardActivity;
import com.vallania.yjgs.activity.BankManagerActivity;
import com.vallania.yjgs.activity.CashInActivity;
import com.vallania.yjgs.activity.FreightDetailInfoActivity;
import com.vallania.yjgs.activity.FreightDetailListActivity;
import com.vallania.yjgs.activity.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.Wallet;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.post;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, its records, bank cards, withdrawing with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Runs the main looper's pending tasks after each test so none are left queued.
     */
    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Set by wallet(), so every test must call wallet() first; tests read its freight, cards,
     * records and pinErrors.
     */
    static Wallet wallet;

    /** The wallet of an online company with freight income and a pay password. */
    static Activity wallet() throws Exception {
        Activity home = OrdersTest.online();
        // The pay password is set on the server before the page loads, so 123456 is the pin the
        // withdraw test must type to succeed.
        SERVER.accounts.manager(OrdersTest.phone).payPassword = "123456";
        wallet = SERVER.accounts.manager(OrdersTest.phone).company().wallet;
        OrdersTest.delivered("500", "王师傅");
        Activity page = SettingsTest.openFromDrawer(home, R.id.my_wallet_ll, WalletActivity.class);
        // Waits until the server's balance reaches the screen: the 500 from the delivered order
        // above.
        waitUntil(() -> ((TextView) page.findViewById(R.id.wallet_info_tv)).getText().toString().startsWith("500"));
        return page;
    }

    /**
     * Fills the add-card form with a holder, the first bank of the list, a card number and the
     * test phone, then confirms. It expects the success dialog, the page to finish and exactly one
     * card on the server wallet, so the wallet must have had no card before.
     */
    static void bindCard(Activity add) {
        type(add.findViewById(R.id.add_bankcard_name_edit), "张三");
        AppDriver.chooseListItem(add.findViewById(R.id.back_add_lv), 0);
        type(add.findViewById(R.id.add_bankcard_num_edit), "6222020200112233445");
        type(add.findViewById(R.id.add_bankcard_userphone_edtxt), OrdersTest.phone);
        tap(add.findViewById(R.id.add_bankcard_getcode_txt));
        type(add.findViewById(R.id.add_bankcard_phonecode_edit), AppDriver.smsCode(OrdersTest.phone, "card"));
        tap(add.findViewById(R.id.add_bankcard_confirm_btn));
        tap(AppDriver.dialog("添加成功").getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(add.isFinishing());
        assertEquals(1, wallet.cards.size());
    }

    /** The view with the id in a dialog on the screen. */
    static android.view.View inDialog(int id) {
        // Keeps the last showing dialog in ShadowDialog's list that has the id, so a later dialog
        // wins over an earlier one still open; null when none has it.
        android.view.View found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d.findViewById(id);
            }
        }
        return found;
    }

    static void payPassword(String pin) {
        waitUntil(() -> inDialog(R.id.pay_pass_Input) != null);
        // The whole pin goes into the first child of the pin input.
        type(((VerificationCodeInput) inDialog(R.id.pay_pass_Input)).getChildAt(0), pin);
    }

    @Test
    public void aCardIsBoundThenFreightIsWithdrawnWithThePayPassword() throws Exception {
        Activity page = wallet();
        tap(page.findViewById(R.id.wallet_cashIn_btn));
        Activity cashIn = start(nextStarted(page));
        assertTrue(cashIn instanceof CashInActivity);
        // With no card bound, the cash-in page shows the no-card layout, whose tap must start
        // AddBankCardActivity for a result.
        tap(cashIn.findViewById(R.id.cashin_nocard_layout));
        Intent add = shadowOf(cashIn).getNextStartedActivityForResult().intent;
        assertEquals(AddBankCardActivity.class.getName(), add.getComponent().getClassName());
        Activity adding = start(add);
        bindCard(adding);

        post("/stub/wallet/withdrawDays?phone=" + OrdersTest.phone + "&days=" + java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH), null, "{}");
        // A fresh WalletActivity is started so it loads the card just bound.
        Activity again = start(new Intent(page, WalletActivity.class));
        waitUntil(() -> ((TextView) again.findViewById(R.id.wallet_info_tv)).length() > 0);
        AppDriver.forgetStarted();
        tap(again.findViewById(R.id.wallet_cashIn_btn));
        Activity withdraw = start(nextStarted(again));
        OrdersTest.waitForText(withdraw, "提现金额（收取0.6%提现手续费）");
        type(withdraw.findViewById(R.id.cashin_num_edit), "5");
        // An amount of 5 must leave the apply button disabled; 100 is then typed and applied.
        assertTrue(!withdraw.findViewById(R.id.cashIn_apply_btn).isEnabled());
        type(withdraw.findViewById(R.id.cashin_num_edit), "100");
        tap(withdraw.findViewById(R.id.cashIn_apply_btn));
        payPassword("654321");
        waitUntil(() -> wallet.pinErrors == 1);
        assertEquals(0, new BigDecimal("500").compareTo(wallet.freight));

        waitUntil(() -> inDialog(R.id.again_input_txt) != null);
        // The retry view in the dialog shown after the wrong pin brings the pin input back.
        tap(inDialog(R.id.again_input_txt));
        payPassword("123456");
        // 100 withdrawn with a 0.6% fee of 0.6: 500 − 100 − 0.6 = 399.4.
        waitUntil(() -> wallet.freight.compareTo(new BigDecimal("399.4")) == 0);
        // The first record must be the freight withdrawal.
        assertEquals("FREIGHT_CASH", wallet.records.get(0).get("chargeType").getAsString());
    }

    @Test
    public void freightRecordsListAndOpenTheirDetails() throws Exception {
        Activity page = wallet();
        Activity list = SettingsTest.open(page, R.id.wallet_freight_detail_tv, FreightDetailListActivity.class);
        RecyclerView rows = list.findViewById(R.id.balance_info_recycleView);
        // Exactly one row is expected, the 500 income from wallet(), and the wait lasts until the
        // row's layout is bound.
        waitUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.balance_info_layout) != null);
        assertTrue(AppDriver.texts(list).stream().anyMatch(t -> t.startsWith("+500")));
        tap(rows.getChildAt(0).findViewById(R.id.balance_info_layout));
        Intent intent = nextStarted(list);
        assertEquals(FreightDetailInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = start(intent);
        // The detail must show the income type and the driver name passed to delivered in
        // wallet().
        waitUntil(() -> AppDriver.texts(detail).contains("运费收入"));
        assertTrue(AppDriver.texts(detail).contains("王师傅"));
    }

    @Test
    public void boundCardsAreListedAndUnbound() throws Exception {
        Activity page = wallet();
        Activity cards = SettingsTest.open(page, R.id.wallet_bank_tv, BankManagerActivity.class);
        // The title's right button opens the add-card page.
        tap(cards.findViewById(R.id.app_title_right_btn));
        Activity adding = start(nextStarted(cards));
        bindCard(adding);

        // The card list is started again so it loads the card just bound.
        Activity again = start(new Intent(page, BankManagerActivity.class));
        RecyclerView rows = again.findViewById(R.id.bank_card_recycleView);
        waitUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.menuText) != null);
        tap(rows.getChildAt(0).findViewById(R.id.menuText));
        tap(AppDriver.dialog("是否确认解除绑定").getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // Confirming the unbind must empty the server wallet's cards.
        waitUntil(() -> wallet.cards.isEmpty());
    }
}
