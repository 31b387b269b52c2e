/*
 * Exercises the company's line screens: the lines list, the form to apply for a new line, and the
 * one-line brief route on the company certification step. linesList reaches the list from the page
 * of an ONLINE company. applyFor fills and submits the whole add-line form. Every sub-screen the
 * form opens for a result is answered with answer(), either with a prepared intent or by starting
 * that screen and returning its real result. place and address build the beans that those answers
 * carry. The tests then read the company's lines on the stub server, change their status through
 * stub endpoints, and check how the list and editor react to each status.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vallania.yjgs.activity.AddLtsLineActivity;
import com.vallania.yjgs.activity.BillingRuleActivity;
import com.vallania.yjgs.activity.LogisticsSearchActivity;
import com.vallania.yjgs.activity.LtsLinesManageActivity;
import com.vallania.yjgs.activity.MainLinesActivity;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.bean.SearchPlaceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Company;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitForToast;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lines list, applying for a line, the brief line. */
@RunWith(RobolectricTestRunner.class)
public class LinesTest {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static Activity linesList() throws Exception {
        // The page comes from the company helpers, and the list is reached by tapping line manage
        // there.
        Activity page = CompanyPagesTest.companyHome(CompanyPagesTest.homeOfCompany("ONLINE"));
        tap(page.findViewById(R.id.company_line_manage_layout));
        Intent intent = nextStarted(page);
        // The class is checked before starting, so a wrong screen fails here with a clear message
        // instead of later.
        assertEquals(LtsLinesManageActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Opens the screen for a result from the view, and answers it with what that screen returns. */
    static void answer(Activity screen, View opener, java.util.function.Function<Intent, Intent> answer) {
        tap(opener);
        // Reads the intent as started for a result, so the opener has to use
        // startActivityForResult.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The reply is always RESULT_OK with the intent the function builds. The function receives
        // the opened intent, so it can start that screen itself, as the billing-rule answer does.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, answer.apply(opened));
    }

    static SearchPlaceInfo place(String code, String name) {
        // Only the adcode and the name are set; the add form reads nothing else from these beans.
        SearchPlaceInfo place = new SearchPlaceInfo();
        place.setAdcode(code);
        place.setName(name);
        return place;
    }

    static AddressInfo address(String mapAddress) {
        AddressInfo address = new AddressInfo();
        // Only the map address is set, and it becomes the line's detail address.
        address.setMapAddress(mapAddress);
        return address;
    }

    static void tapRow(RecyclerView list, int row, int view) {
        // Waits until the row index exists. For example, row 1 needs at least two children.
        waitUntil(() -> list.getChildCount() > row);
        tap(list.getChildAt(row).findViewById(view));
    }

    static void confirmPicker() {
        // Accepts whatever the latest picker dialog shows by tapping its positive button.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Fills in a new line from the list's apply button and submits it. */
    static Activity applyFor(Activity list, SearchPlaceInfo start, SearchPlaceInfo end) {
        // Tapping the apply button opens the add-line form, and its class is asserted before it is
        // started.
        tap(list.findViewById(R.id.lts_line_btn));
        Intent intent = nextStarted(list);
        assertEquals(AddLtsLineActivity.class.getName(), intent.getComponent().getClassName());
        Activity add = start(intent);
        // The start and end regions are returned under the "searchplace" extra, the same key the
        // region search screen uses for its result.
        answer(add, add.findViewById(R.id.add_ltsline_sendCity_layout), opened -> new Intent().putExtra("searchplace", start));
        answer(add, add.findViewById(R.id.add_ltsline_reviceCity_layout), opened -> new Intent().putExtra("searchplace", end));
        // The validity and start-time pickers are each opened and confirmed with their default
        // values.
        tap(add.findViewById(R.id.add_ltsline_validtime_edit));
        confirmPicker();
        tap(add.findViewById(R.id.add_ltsline_starttime_txt));
        confirmPicker();
        // Each contact row holds its input in a child view with the id rowvalue, so the row is
        // found first and then its field.
        type(add.findViewById(R.id.start_addr_name).findViewById(R.id.rowvalue), "王发货");
        type(add.findViewById(R.id.start_addr_phone).findViewById(R.id.rowvalue), "13912345678");
        type(add.findViewById(R.id.end_addr_name).findViewById(R.id.rowvalue), "李收货");
        type(add.findViewById(R.id.end_addr_phone).findViewById(R.id.rowvalue), "13987654321");
        // Detail addresses come back under the "lineAddress" extra.
        answer(add, add.findViewById(R.id.start_addr_detail_layout), opened -> new Intent().putExtra("lineAddress", address("物流园1号")));
        answer(add, add.findViewById(R.id.end_addr_detail_layout), opened -> new Intent().putExtra("lineAddress", address("物流园2号")));
        // The billing-rule screen is started for real. All nine price fields are set to 12.5, the
        // rule is confirmed, and that screen's own result intent is passed back to the form.
        answer(add, add.findViewById(R.id.billing_rule), opened -> {
            Activity rules = start(opened);
            for (int id : new int[]{R.id.startPrice, R.id.refWeightPrice, R.id.refVolumePrice, R.id.unitVolumePrice1, R.id.unitVolumePrice2,
                    R.id.unitVolumePrice3, R.id.unitWeightPrice1, R.id.unitWeightPrice2, R.id.unitWeightPrice3}) {
                type(rules.findViewById(id), "12.5");
            }
            tap(rules.findViewById(R.id.billing_rule_comfir_btn));
            return shadowOf(rules).getResultIntent();
        });
        tap(add.findViewById(R.id.add_ltsline_comfir_btn));
        // Returns right after the tap without waiting. Callers wait for the success toast.
        return add;
    }

    @Test
    public void regionsArePickedProvinceCityDistrict() throws Exception {
        Activity list = linesList();
        tap(list.findViewById(R.id.lts_line_btn));
        Activity add = start(nextStarted(list));
        tap(add.findViewById(R.id.add_ltsline_sendCity_layout));
        Intent opened = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(LogisticsSearchActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = start(opened);
        // The confirm button stays hidden until a region has been chosen.
        assertFalse(search.findViewById(R.id.place_confirm_btn).isShown());
        RecyclerView places = search.findViewById(R.id.search_recycle);
        // Row 1 of the top level is tapped. The list then shows two rows with 杭州市 first, tapping
        // row 0 moves down to 西湖区, and tapping row 0 again chooses it.
        tapRow(places, 1, R.id.place_layout);
        waitUntil(() -> places.getChildCount() == 2 && "杭州市".contentEquals(((TextView) places.getChildAt(0).findViewById(R.id.place_name_txt)).getText()));
        tapRow(places, 0, R.id.place_layout);
        waitUntil(() -> places.getChildCount() == 2 && "西湖区".contentEquals(((TextView) places.getChildAt(0).findViewById(R.id.place_name_txt)).getText()));
        tapRow(places, 0, R.id.place_layout);
        tap(search.findViewById(R.id.place_confirm_btn));
        SearchPlaceInfo chosen = (SearchPlaceInfo) shadowOf(search).getResultIntent().getSerializableExtra("searchplace");
        // The result carries the chosen district's adcode, "330106".
        assertEquals("330106", chosen.getAdcode());
    }

    @Test
    public void aLineIsAppliedForReviewedAndNotRepeated() throws Exception {
        Activity list = linesList();
        Activity add = applyFor(list, place("330106", "西湖区"), place("440305", "南山区"));
        waitForToast("添加成功!");
        Company company = CompanyTest.company(list);
        JsonObject line = company.lines.get(0);
        // A newly applied line is stored as DOING, and its start address's linkman is the name
        // typed in the form.
        assertEquals("DOING", line.get("status").getAsString());
        assertEquals("王发货", line.getAsJsonObject("startAddress").get("linkman").getAsString());

        AppDriver.forgetStarted();
        tap(list.findViewById(R.id.lts_line_btn));
        Activity again = start(nextStarted(list));
        // A second application picks the same start and end as the line that already exists.
        answer(again, again.findViewById(R.id.add_ltsline_sendCity_layout), opened -> new Intent().putExtra("searchplace", place("330106", "西湖区")));
        answer(again, again.findViewById(R.id.add_ltsline_reviceCity_layout), opened -> new Intent().putExtra("searchplace", place("440305", "南山区")));
        // A one-element array, so the lambda can hand the found dialog out of the wait.
        Dialog[] repeated = new Dialog[1];
        // Every shown dialog is searched for one that is showing and contains the no-repeat text,
        // because the latest dialog may not be the right one.
        waitUntil(() -> (repeated[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && AppDriver.texts(d.getWindow().getDecorView()).contains("线路不能重复")).findFirst().orElse(null)) != null);
        AppDriver.tapText(repeated[0].getWindow().getDecorView(), "确定");
        // After the warning is confirmed, the destination is cleared, and submitting then stops at
        // the choose-a-destination toast.
        assertEquals("", ((TextView) again.findViewById(R.id.add_ltsline_reviceCity_txt)).getText().toString());

        tap(again.findViewById(R.id.add_ltsline_comfir_btn));
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListOpensOnlyReviewedLinesAndTakesThemOffline() throws Exception {
        Activity list = linesList();
        applyFor(list, place("330106", "西湖区"), place("110105", "朝阳区"));
        waitForToast("添加成功!");
        Company company = CompanyTest.company(list);
        // The line's id is kept for the review endpoint below.
        String id = company.lines.get(0).get("id").getAsString();

        Activity fresh = start(new Intent(list, LtsLinesManageActivity.class));
        RecyclerView lines = fresh.findViewById(R.id.ltsline_recycle);
        // A DOING line does not open the editor; tapping it shows the under-review dialog, which
        // is dismissed.
        tapRow(lines, 0, R.id.lts_line_layout);
        Dialog doing = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(doing.getWindow().getDecorView()).contains("线路审核中，请审核通过后再查看"));
        doing.dismiss();

        String phone = new com.vallania.yjgs.util.PreferencesService(list).getMainAccount();
        // The stub's review endpoint marks the line ONLINE. It is keyed by the main account's
        // phone read from preferences.
        AppDriver.post("/stub/line/review?phone=" + phone + "&id=" + id + "&status=ONLINE", null, "{}");
        Activity reviewed = start(new Intent(list, LtsLinesManageActivity.class));
        RecyclerView online = reviewed.findViewById(R.id.ltsline_recycle);
        // Once the line is ONLINE, its row opens AddLtsLineActivity as an editor.
        tapRow(online, 0, R.id.lts_line_layout);
        Intent edit = nextStarted(reviewed);
        assertEquals(AddLtsLineActivity.class.getName(), edit.getComponent().getClassName());

        Activity editor = start(edit);
        // The title's right button appears only after the editor has loaded the line, so the test
        // waits for it before tapping.
        waitUntil(() -> editor.findViewById(R.id.app_title_right_txt).isShown());
        tap(editor.findViewById(R.id.app_title_right_txt));
        // Confirming the take-offline dialog has to set the stub line to OFFLINE.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> "OFFLINE".equals(company.lines.get(0).get("status").getAsString()));

        AppDriver.forgetStarted();
        Activity offline = start(new Intent(list, LtsLinesManageActivity.class));
        tapRow(offline.findViewById(R.id.ltsline_recycle), 0, R.id.lts_line_layout);
        Activity again = start(nextStarted(offline));
        // An OFFLINE line opens with its confirm button labelled "申请上线", and submitting puts it
        // back to DOING.
        waitUntil(() -> "申请上线".contentEquals(((TextView) again.findViewById(R.id.add_ltsline_comfir_btn)).getText()));
        tap(again.findViewById(R.id.add_ltsline_comfir_btn));
        waitForToast("申请上线成功");
        assertEquals("DOING", company.lines.get(0).get("status").getAsString());
    }

    @Test
    public void theBriefLineIsOpenedFromTheCompanyStepTrimmedOrRefusedWhenBlank() {
        android.support.v4.app.FragmentActivity cert = CompanyTest.cert(AppDriver.home());
        tap(cert.findViewById(R.id.company_line));
        Intent opened = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(MainLinesActivity.class.getName(), opened.getComponent().getClassName());
        Activity page = start(opened);
        // A value of blanks only is refused with a toast, so the input is checked after trimming.
        type(page.findViewById(R.id.brief_line), "   ");
        tap(page.findViewById(R.id.btn_ok));
        assertEquals("路线不能为空", ShadowToast.getTextOfLatestToast());
        type(page.findViewById(R.id.brief_line), "  杭州-深圳 ");
        tap(page.findViewById(R.id.btn_ok));
        // The page's result code and intent are passed back to the cert screen by hand, and the
        // stored text must be the trimmed "杭州-深圳".
        shadowOf(cert).receiveResult(opened, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals("杭州-深圳", ((com.vallania.yjgs.widget.InputOneLineItem) cert.findViewById(R.id.company_line)).getRightText());
    }
}
