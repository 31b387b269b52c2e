/*
 * Tests home and the orders on a company's lines. home() creates a main account on the stub, sets
 * its company status, adds one ONLINE line, places any requested orders, and signs in. It also
 * stores the account's phone in the static phone field, which placeOrder, delivered and the server
 * lookups in many tests read afterwards, so home() has to run first. Order state is changed either
 * through stub endpoints or by editing the company's order objects directly, and each test then
 * checks how home, search, scan, history and order detail react. tabList and rows inspect the two
 * order tabs for the paging test, and scan stands in for the barcode scanner's result.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.vallania.yjgs.activity.HistoryOrderActivity;
import com.vallania.yjgs.activity.LtsLinesManageActivity;
import com.vallania.yjgs.activity.OrderDetailActivity;
import com.vallania.yjgs.activity.ScanErrorActivity;
import com.vallania.yjgs.activity.SearchOrderActivity;
import com.vallania.yjgs.activity.TihuoActivity;
import com.vallania.yjgs.activity.WalletActivity;
import com.vallania.yjgs.fragment.DelieverOrderFragment;
import com.vallania.yjgs.fragment.NewOrderFragment;
import com.vallania.yjgs.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Company;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.post;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitForToast;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and the orders of a company's lines. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Shared by all tests and by other test classes that go through online(). Each home() call
     * overwrites it with the newest main account.
     */
    static String phone;

    /** Signs in the main account of a company in the state, with one online line and the orders placed on it. */
    static FragmentActivity home(String status) throws Exception {
        // Same as home with no orders placed.
        return home(status, 0);
    }

    static FragmentActivity home(String status, int orders) throws Exception {
        // Creates a fresh main account with password "abc12345"; its company is then changed
        // through the stub's manager record.
        phone = AppDriver.mainAccount("abc12345");
        Company company = SERVER.accounts.manager(phone).company();
        company.status = status;
        JsonObject line = new JsonObject();
        // One ONLINE line with id 900, from 西湖区 to 南山区, is added before sign-in, so home starts
        // with a live line.
        line.addProperty("id", 900);
        line.addProperty("startRegion", "西湖区");
        line.addProperty("endRegion", "南山区");
        line.addProperty("status", "ONLINE");
        company.lines.add(line);
        // Orders are placed before sign-in, so home's first load already includes them.
        for (int i = 0; i < orders; i++) {
            placeOrder();
        }
        // Returns home as started from the intent that sign-in produces.
        return (FragmentActivity) start(AppDriver.signIn(AppDriver.startAtLogin(), phone, "abc12345"));
    }

    /** Home of a main account whose company is online, with its legal person on record. */
    static Activity online() {
        // Checked exceptions from home are turned into an AssertionError, so callers can use this
        // without declaring throws.
        try {
            Activity home = home("ONLINE");
            // The ID card number is put on the company after sign-in, for callers that need a
            // legal person on record.
            SERVER.accounts.manager(phone).company().fields.put("idCardNo", "11010519491231002X");
            return home;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String placeOrder() throws Exception {
        return placeOrder("");
    }

    static String placeOrder(String query) throws Exception {
        // The query is appended as given, so it must start with "&". Example: "&totalFee=88" gives
        // "/stub/order/place?phone=<phone>&totalFee=88". The order number is read from
        // data.orderNo in the reply.
        return post("/stub/order/place?phone=" + phone + query, null, "{}").getAsJsonObject("data").get("orderNo").getAsString();
    }

    /** An order of the fee, picked up by the named driver and delivered: its fee becomes freight income. */
    static void delivered(String fee, String picker) throws Exception {
        String orderNo = placeOrder("&totalFee=" + fee);
        // Index 0 is taken as the order just placed; it is marked DELIEVER with the picker's name
        // before the deliver endpoint is called.
        JsonObject order = SERVER.accounts.manager(phone).company().orders.get(0);
        order.addProperty("status", "DELIEVER");
        order.addProperty("companyUserName", picker);
        post("/stub/order/deliver?phone=" + phone + "&orderNo=" + orderNo, null, "{}");
    }

    static void waitForText(Activity screen, String text) {
        // A substring match over all visible texts, so labels around the value do not matter.
        waitUntil(() -> AppDriver.texts(screen).stream().anyMatch(t -> t.contains(text)));
    }

    @Test
    public void homeListsNewOrdersAndAPickedUpOneMovesToDelivery() throws Exception {
        FragmentActivity home = home("ONLINE", 1);
        String orderNo = SERVER.accounts.manager(phone).company().orders.get(0).get("orderNo").getAsString();
        // The new order shows on home as "运单号 " followed by its number.
        waitForText(home, "运单号 " + orderNo);
        // A main account's phone is shown masked with Utils.phoneStar.
        assertEquals(Utils.phoneStar(phone), ((TextView) home.findViewById(R.id.main_phone)).getText().toString());

        tap(home.findViewById(R.id.tihuo_btn));
        Intent intent = nextStarted(home);
        assertEquals(TihuoActivity.class.getName(), intent.getComponent().getClassName());
        Activity pickup = start(intent);
        type(pickup.findViewById(R.id.hw_name), "家具");
        type(pickup.findViewById(R.id.total_fee), "180");
        tap(pickup.findViewById(R.id.tihuo_btn));
        // After the pickup is submitted, the second entry of the chooser is picked. The screen
        // finishing marks the pickup as done.
        AppDriver.chooseItem(1);
        waitUntil(pickup::isFinishing);
        JsonObject order = SERVER.accounts.manager(phone).company().orders.get(0);
        // The pickup moves the order to DELIEVER and stores the goods name typed in the form.
        assertEquals("DELIEVER", order.get("status").getAsString());
        assertEquals("家具", order.get("content").getAsString());

        Activity again = start(new Intent(home, com.vallania.yjgs.activity.MainActivity.class));
        // The new home is polled until its fragments exist; then tab 1, the delivery tab, is
        // tapped and must list the order.
        waitUntil(() -> ((FragmentActivity) again).getSupportFragmentManager().getFragments().size() > 0);
        tap(((android.view.ViewGroup) again.findViewById(R.id.main_order_tabLayout)).getChildAt(1));
        waitForText(again, orderNo);
    }

    /** The list of home's order tab that the fragment type shows, once home shows its orders. */
    static RecyclerView tabList(FragmentActivity home, Class<?> tab) {
        // A one-element array, so the polling lambda can hand the list out.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // Order tabs are child fragments of home's fragments, so both levels are searched. The
            // last matching fragment with a view wins, and polling goes on until one is found.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (tab.isInstance(child) && child.getView() != null) {
                        list[0] = child.getView().findViewById(R.id.order_list);
                    }
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pullingUpAddsTheNextPageOnceOnBothTabs() throws Exception {
        FragmentActivity home = home("ONLINE", 12);
        RecyclerView fresh = tabList(home, NewOrderFragment.class);
        // With 12 orders, the first page holds 10 rows.
        waitUntil(() -> rows(fresh) == 10);
        // Pulls up by 400 until more than 10 rows show. Exactly 12 afterwards means the second
        // page was added once, not twice.
        waitUntil(() -> {
            AppDriver.drag((View) fresh.getParent(), -400);
            return rows(fresh) > 10;
        });
        assertEquals(12, rows(fresh));

        // Every stub order is switched to DELIEVER, so the delivery tab has all 12.
        SERVER.accounts.manager(phone).company().orders.forEach(o -> o.addProperty("status", "DELIEVER"));
        tap(((android.view.ViewGroup) home.findViewById(R.id.main_order_tabLayout)).getChildAt(1));
        RecyclerView delivering = tabList(home, DelieverOrderFragment.class);
        // A downward pull reloads the delivery tab, so it picks up the changed statuses before
        // paging is checked.
        AppDriver.drag((View) delivering.getParent(), 400);
        waitUntil(() -> rows(delivering) == 10);
        waitUntil(() -> {
            AppDriver.drag((View) delivering.getParent(), -400);
            return rows(delivering) > 10;
        });
        assertEquals(12, rows(delivering));
    }

    @Test
    public void menuEntriesFollowTheCompanyState() throws Exception {
        FragmentActivity undo = home("UNDO");
        // An UNDO company cannot open the wallet; the expected toast is shown and the
        // certification entry stays visible.
        AppDriver.drawer(undo, R.id.my_wallet_ll);
        assertEquals("\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1", ShadowToast.getTextOfLatestToast());
        assertTrue(undo.findViewById(R.id.main_authen_layout).isShown());

        FragmentActivity doing = home("DOING");
        // A DOING company shows the audit layout, and the employees entry is refused with its
        // toast.
        waitUntil(() -> doing.findViewById(R.id.main_audit_layout) != null && doing.findViewById(R.id.main_audit_layout).isShown());
        AppDriver.drawer(doing, R.id.my_employees_ll);
        assertEquals("\u4f01\u4e1a\u8ba4\u8bc1\u5ba1\u6838\u4e2d\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd", ShadowToast.getTextOfLatestToast());

        FragmentActivity online = home("ONLINE");
        AppDriver.drawer(online, R.id.my_wallet_ll);
        // Only the ONLINE company's wallet entry starts WalletActivity.
        assertEquals(WalletActivity.class.getName(), nextStarted(online).getComponent().getClassName());
    }

    @Test
    public void anOnlineCompanyWhoseOnlyLineIsUnderReviewReachesItsLinesFromHome() throws Exception {
        Activity home = CompanyPagesTest.homeOfCompany("ONLINE");
        waitUntil(() -> home.findViewById(R.id.main_add_ltsline_btn) != null
                && "申请上线/添加线路".contentEquals(((TextView) home.findViewById(R.id.main_add_ltsline_btn)).getText()));
        View add = home.findViewById(R.id.main_add_ltsline_btn);
        assertFalse(home.findViewById(R.id.re_cert_btn).isShown());
        tap(add);
        // The first tap opens a screen with the apply button, and applyFor submits a line through
        // it.
        LinesTest.applyFor(start(nextStarted(home)), LinesTest.place("330106", "西湖区"), LinesTest.place("440305", "南山区"));
        waitForToast("添加成功!");

        // Once a line has been applied for, the same home button opens the lines list, and the new
        // line is listed there.
        tap(add);
        Activity lines = start(nextStarted(home));
        assertTrue(lines instanceof LtsLinesManageActivity);
        waitForText(lines, "西湖区");
    }

    @Test
    public void ordersAreFoundByWaybillOrPhoneAndByTheirCode() throws Exception {
        FragmentActivity home = home("ONLINE", 1);
        String orderNo = SERVER.accounts.manager(phone).company().orders.get(0).get("orderNo").getAsString();
        waitForText(home, orderNo);
        tap(home.findViewById(R.id.search_btn));
        Activity search = start(nextStarted(home));
        assertTrue(search instanceof SearchOrderActivity);
        // A phone search finds the order; a phone with no orders shows the empty view; searching
        // again brings the order back.
        type(search.findViewById(R.id.search_edit), "13700000001");
        tap(search.findViewById(R.id.search_btn));
        waitForText(search, orderNo);
        type(search.findViewById(R.id.search_edit), "99999999999");
        tap(search.findViewById(R.id.search_btn));
        waitUntil(() -> search.findViewById(R.id.empty_view).isShown());
        type(search.findViewById(R.id.search_edit), "13700000001");
        tap(search.findViewById(R.id.search_btn));
        waitForText(search, orderNo);

        // A code scanned for a new order opens the pickup screen.
        assertEquals(TihuoActivity.class.getName(), scan(home, orderNo).getComponent().getClassName());
        JsonObject order = SERVER.accounts.manager(phone).company().orders.get(0);
        order.addProperty("status", "DELIEVER");
        Intent unpaid = scan(home, orderNo);
        assertEquals(TihuoActivity.class.getName(), unpaid.getComponent().getClassName());
        // A DELIEVER order that is still unpaid opens the pickup screen in edit mode, flagged by
        // is_edit.
        assertTrue(unpaid.getBooleanExtra("is_edit", false));
        post("/stub/order/pay?phone=" + phone + "&orderNo=" + orderNo, null, "{}");
        // Once the stub marks the order paid, scanning it opens the order detail instead.
        assertEquals(OrderDetailActivity.class.getName(), scan(home, orderNo).getComponent().getClassName());

        Intent error = scan(home, "no-such-code");
        assertEquals(ScanErrorActivity.class.getName(), error.getComponent().getClassName());
        // An unknown code opens the scan error screen with the no-waybill message.
        assertEquals("运单不存在", error.getStringExtra("msg"));
    }

    /** Scans the code with home's scan button; returns the screen that the app opens for it. */
    static Intent scan(FragmentActivity home, String code) {
        tap(home.findViewById(R.id.scan_btn));
        Intent capture = nextStarted(home);
        // The scan button has to start the custom capture screen.
        assertEquals(com.vallania.yjgs.activity.CustomCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The scanner's reply is given as SCAN_RESULT, the extra name the zxing integration reads.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        // Returns what home starts after handling the code.
        return nextStarted(home);
    }

    @Test
    public void theFeeOfAnUnpaidOrderCanOnlyBeLowered() throws Exception {
        FragmentActivity home = home("ONLINE");
        placeOrder();
        // The order is made DELIEVER and is never paid, so the detail screen allows editing the
        // fee.
        SERVER.accounts.manager(phone).company().orders.get(0).addProperty("status", "DELIEVER");
        AppDriver.drawer(home, R.id.my_history_waybill_ll);
        Activity history = start(nextStarted(home));
        RecyclerView rows = history.findViewById(R.id.order_list);
        waitUntil(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0));
        Intent opened = nextStarted(history);
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = start(opened);
        tap(detail.findViewById(R.id.edit_fee_btn));
        type(detail.findViewById(R.id.total_fee_edit), "250");
        tap(detail.findViewById(R.id.tihuo_btn));
        // 250 is refused with the may-not-exceed-current-fee toast; 150 is accepted.
        assertEquals("调整后的运单费用不能大于当前运单费用", ShadowToast.getTextOfLatestToast());

        type(detail.findViewById(R.id.total_fee_edit), "150");
        tap(detail.findViewById(R.id.tihuo_btn));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Answers the confirmation dialog so the lowered fee is sent.
        AppDriver.chooseItemOrConfirm();
        // The stub order's totalFee must become exactly 150.0.
        waitUntil(() -> SERVER.accounts.manager(phone).company().orders.get(0).get("totalFee").getAsDouble() == 150.0);
    }

    @Test
    public void aDeliveringUnpaidOrderFoundBySearchKeepsItsFeeWhenTheUserAnswersNo() throws Exception {
        FragmentActivity home = home("ONLINE", 1);
        JsonObject order = SERVER.accounts.manager(phone).company().orders.get(0);
        order.addProperty("status", "DELIEVER");
        waitUntil(() -> home.findViewById(R.id.search_btn) != null);
        tap(home.findViewById(R.id.search_btn));
        Activity search = start(nextStarted(home));
        type(search.findViewById(R.id.search_edit), order.get("orderNo").getAsString());
        tap(search.findViewById(R.id.search_btn));
        RecyclerView rows = search.findViewById(R.id.order_list);
        waitUntil(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0));
        // The search row opens the order for a result, in edit mode because the order is an unpaid
        // DELIEVER one.
        Intent intent = shadowOf(search).getNextStartedActivityForResult().intent;
        assertTrue(intent.getBooleanExtra("is_edit", false));
        Activity edit = start(intent);
        type(edit.findViewById(R.id.total_fee), "150");
        tap(edit.findViewById(R.id.tihuo_btn));
        // At 150 the fee dialog is answered no, and the form stays open.
        tap(AppDriver.dialog("当前运费\u00A5150").getButton(AlertDialog.BUTTON_NEGATIVE));
        type(edit.findViewById(R.id.total_fee), "180");
        tap(edit.findViewById(R.id.tihuo_btn));
        // At 180 the dialog is confirmed and the form finishes.
        tap(AppDriver.dialog("当前运费\u00A5180").getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(edit::isFinishing);
        // Only the confirmed 180 reaches the stub order; the refused 150 was never saved.
        assertEquals(180.0, order.get("totalFee").getAsDouble(), 0);
    }

    @Test
    public void historyListsDeliveredWaybills() throws Exception {
        FragmentActivity home = home("ONLINE");
        String orderNo = placeOrder();
        // The stub's deliver endpoint completes the order, and the history screen opened from the
        // drawer must list it.
        post("/stub/order/deliver?phone=" + phone + "&orderNo=" + orderNo, null, "{}");
        AppDriver.drawer(home, R.id.my_history_waybill_ll);
        Intent intent = nextStarted(home);
        assertEquals(HistoryOrderActivity.class.getName(), intent.getComponent().getClassName());
        waitForText(start(intent), orderNo);
    }

    @Test
    public void aNewerVersionInTheConfigOffersTheUpdate() throws Exception {
        // Version 2 is published before sign-in, so the config that home loads offers an update.
        post("/stub/app/version?code=2&force=false", null, "{}");
        try {
            FragmentActivity home = home("UNDO");
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("修复已知问题"));
            // The download progress area stays hidden until the update is accepted.
            assertTrue(!dialog.findViewById(R.id.progress_layout).isShown());

            // The download service runs in its own process on a device; here it is bound as the
            // system would bind it.
            com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService service = org.robolectric.Robolectric
                    .buildService(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class).create().get();
            shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(new android.content.ComponentName(home,
                    com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
            // The stub's download count before accepting, so a new request can be told from
            // earlier ones.
            int before = SERVER.downloads.get();
            tap(dialog.findViewById(R.id.update_ok));
            // Waits until the stub has served a download and the dialog has switched to its bottom
            // layout.
            waitUntil(() -> SERVER.downloads.get() > before && dialog.findViewById(R.id.bottom_layout).isShown());
            tap(dialog.findViewById(R.id.update_cancel));
            // Cancel dismisses the dialog.
            assertTrue(!dialog.isShowing());
        } finally {
            // The version is reset to 1 in finally, so later tests get no update dialog.
            post("/stub/app/version?code=1&force=false", null, "{}");
        }
    }
}
