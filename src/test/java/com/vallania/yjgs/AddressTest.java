/*
 * Robolectric tests of address picking against the stub backend. The first test has the map
 * chooser locate the device, search and hand back an AddressInfo. The second adds, edits and
 * deletes a common shipper address, passing through the form's checks. The third has the
 * common-address list report a failed load on both of its tabs. The fourth pages through receiver
 * addresses and passes one back to the caller. Shared helpers set a fixed fake GPS fix, open the
 * chooser either from company certification or directly, and reach the common-address list through
 * the map screen's link. Stored data is checked by posting to the stub with the signed-in token.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vallania.yjgs.activity.ChoiceAddressActivity;
import com.vallania.yjgs.bean.AddressInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.post;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitForToast;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Choosing an address on the map, the common addresses, adding and editing one. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void setDeviceLocation(Context context, double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Robolectric's shadow LocationManager reports this fix as the GPS provider's location to
        // whatever asks for it.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /**
     * Follows the real path from company certification. Its address field opens an address page
     * for result, and that page's choose button opens ChoiceAddressActivity for result.
     */
    static Activity choiceFromCompanyAddress() {
        FragmentActivity cert = CompanyTest.cert(AppDriver.home());
        tap(cert.findViewById(R.id.company_address));
        Activity page = start(shadowOf(cert).getNextStartedActivityForResult().intent);
        setDeviceLocation(page, 30.2905, 120.2120);
        tap(page.findViewById(R.id.go_choose));
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ChoiceAddressActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    @Test
    public void theAddressIsLocatedSearchedAndHandedBack() {
        Activity choice = choiceFromCompanyAddress();
        // The located city and the map-centre text arrive asynchronously, so each one is polled.
        waitUntil(() -> "杭州市".contentEquals(((TextView) choice.findViewById(R.id.search_loccity_txt)).getText()));
        waitUntil(() -> ((TextView) choice.findViewById(R.id.choice_mapcenter_txt)).getText().toString().contains("杭州东站"));

        // The field gets focus before typing, as a person's tap would give it.
        choice.findViewById(R.id.city_search_edit).requestFocus();
        type(choice.findViewById(R.id.city_search_edit), "物流园");
        RecyclerView results = choice.findViewById(R.id.address_recycle);
        // The stub backend is expected to return exactly one match for this query.
        waitUntil(() -> results.getChildCount() == 1);
        tap(results.getChildAt(0).findViewById(R.id.addresslist_item_layout));
        // The chosen match moves the map centre, and the next button must also be shown before it
        // can be tapped.
        waitUntil(() -> ((TextView) choice.findViewById(R.id.choice_mapcenter_txt)).getText().toString().contains("杭州物流园")
                && choice.findViewById(R.id.city_choice_next_btn).isShown());
        tap(choice.findViewById(R.id.city_choice_next_btn));
        // The chosen place comes back as a Serializable extra under "addressinfo".
        AddressInfo chosen = (AddressInfo) shadowOf(choice).getResultIntent().getSerializableExtra("addressinfo");
        assertEquals("杭州物流园", chosen.getMapAddress());
        assertEquals("杭州市", chosen.getCity());
    }

    /** The map screen as a caller opens it to pick a common address. */
    static Activity mapForCaller(Activity home) {
        // ChoiceType 0 and isShowCommonAddress true are the extras this helper passes so the map
        // screen offers the common-address link.
        Activity map = start(new Intent(home, ChoiceAddressActivity.class).putExtra("ChoiceType", 0).putExtra("isShowCommonAddress", true));
        setDeviceLocation(map, 30.2905, 120.2120);
        return map;
    }

    /** The common addresses, through the map screen's 常用地址 link. */
    static Activity commonAddresses(Activity map) {
        // The link starts its screen for result, which is what lets the map screen receive the
        // chosen address later.
        tap(map.findViewById(R.id.search_title_common_txt));
        return start(shadowOf(map).getNextStartedActivityForResult().intent);
    }

    @Test
    public void anAddressIsCheckedSavedEditedListedAndDeleted() throws Exception {
        Activity home = AppDriver.home();
        // The token lets the test read the stub's stored addresses directly.
        String token = new com.vallania.yjgs.util.PreferencesService(home).getToken();
        Activity list = commonAddresses(mapForCaller(home));
        RecyclerView rows = list.findViewById(R.id.shippingaddress_recycle);
        tap(list.findViewById(R.id.app_title_right_txt));
        Activity add = start(shadowOf(list).getNextStartedActivityForResult().intent);
        // With the form empty, the first check reports the missing contact name.
        tap(add.findViewById(R.id.addinfo_confirm_btn));
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        type(add.findViewById(R.id.addinfo_name_edit), "王发货");
        // A seven-digit number fails the phone-format check. Eleven digits pass, and the missing
        // address is reported next, so the checks run in the order name, phone, address.
        type(add.findViewById(R.id.addinfo_phone_edit), "1391234");
        tap(add.findViewById(R.id.addinfo_confirm_btn));
        assertEquals("请填写正确的手机号码格式", ShadowToast.getTextOfLatestToast());
        type(add.findViewById(R.id.addinfo_phone_edit), "13912345678");
        tap(add.findViewById(R.id.addinfo_confirm_btn));
        assertEquals("请选择发货地址", ShadowToast.getTextOfLatestToast());

        // The address field opens the chooser. Its next button then starts the form again for
        // result with the address filled in, and it is this new form that saves.
        tap(add.findViewById(R.id.addinfo_address_txt));
        Activity choice = start(nextStarted(add));
        waitUntil(() -> "杭州市".contentEquals(((TextView) choice.findViewById(R.id.search_loccity_txt)).getText()));
        choice.findViewById(R.id.city_search_edit).requestFocus();
        type(choice.findViewById(R.id.city_search_edit), "物流园");
        RecyclerView results = choice.findViewById(R.id.address_recycle);
        waitUntil(() -> results.getChildCount() == 1);
        tap(results.getChildAt(0).findViewById(R.id.addresslist_item_layout));
        waitUntil(() -> ((TextView) choice.findViewById(R.id.choice_mapcenter_txt)).getText().toString().contains("杭州物流园"));
        tap(choice.findViewById(R.id.city_choice_next_btn));
        Activity filled = start(shadowOf(choice).getNextStartedActivityForResult().intent);
        tap(filled.findViewById(R.id.addinfo_confirm_btn));
        waitForToast("地址添加成功");
        // The stub is asked for shipper addresses, page 0 with size 10, and the new address is
        // expected first in data.
        JsonObject saved = post("/core/address", token, "{\"type\":\"SHIPPER\",\"page\":0,\"size\":10}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("王发货", saved.get("name").getAsString());
        assertEquals("杭州物流园", saved.get("mapAddress").getAsString());
        // After the save, the list screen is expected to refresh to one row.
        waitUntil(() -> rows.getChildCount() == 1);

        // The row's edit icon opens the form for result.
        tap(rows.getChildAt(0).findViewById(R.id.common_editadd_img));
        Activity editor = start(shadowOf(list).getNextStartedActivityForResult().intent);
        type(editor.findViewById(R.id.addinfo_name_edit), "王改名");
        tap(editor.findViewById(R.id.addinfo_confirm_btn));
        waitForToast("编辑成功");
        assertEquals("王改名", post("/core/address", token, "{\"type\":\"SHIPPER\",\"page\":0,\"size\":10}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
        // The row is expected to show the new name once the list refreshes.
        waitUntil(() -> "王改名".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.common_address_name_txt)).getText()));

        tap(rows.getChildAt(0).findViewById(R.id.common_deladd_img));
        // Delete asks for confirmation in a platform AlertDialog, and its positive button carries
        // out the delete.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("删除成功");
        // No shipper address is left on the stub afterwards.
        assertEquals(0, post("/core/address", token, "{\"type\":\"SHIPPER\",\"page\":0,\"size\":10}").getAsJsonArray("data").size());
    }

    @Test
    public void bothTabsReportAFailedLoad() {
        Activity map = mapForCaller(AppDriver.home());
        // The toast count is taken first so that only toasts from this load are counted.
        int before = ShadowToast.shownToastCount();
        // With the stub answering 503, each of the two tabs' loads is expected to show one toast,
        // which gives before + 2.
        AppDriver.SERVER.setDown(true);
        try {
            commonAddresses(map);
            waitUntil(() -> ShadowToast.shownToastCount() == before + 2);
            assertEquals("HTTP 503 Service Unavailable", ShadowToast.getTextOfLatestToast());
        } finally {
            AppDriver.SERVER.setDown(false);
        }
    }

    @Test
    public void aCommonAddressIsPickedForTheCaller() throws Exception {
        Activity home = AppDriver.home();
        String token = new com.vallania.yjgs.util.PreferencesService(home).getToken();
        // One receiver is added first and ten more after it, giving eleven in all, with 李收货 the
        // oldest.
        post("/address/add", token, "{\"type\":\"RECEIVER\",\"name\":\"李收货\",\"phone\":\"13987654321\",\"mapAddress\":\"广州火车站\"}");
        for (int i = 0; i < 10; i++) {
            post("/address/add", token, "{\"type\":\"RECEIVER\",\"name\":\"收货" + i + "\",\"phone\":\"13987654321\",\"mapAddress\":\"广州南站\"}");
        }
        Activity map = mapForCaller(home);
        Activity list = commonAddresses(map);
        // The second tab holds the receiver list, which is shown in the second fragment.
        tap(((android.view.ViewGroup) list.findViewById(R.id.meconmonaddress_tabLayout)).getChildAt(1));
        FragmentActivity host = (FragmentActivity) list;
        waitUntil(() -> host.getSupportFragmentManager().getFragments().size() == 2
                && host.getSupportFragmentManager().getFragments().get(1).getView() != null);
        RecyclerView receivers = host.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.shippingaddress_recycle);
        // The first page is expected to show at least ten items before paging.
        waitUntil(() -> receivers.getAdapter() != null && receivers.getAdapter().getItemCount() >= 10);
        // Each pass drags the list's parent up by 400 px to ask for more, and stops once the count
        // moves off ten; eleven is expected.
        waitUntil(() -> {
            AppDriver.drag((android.view.View) receivers.getParent(), -400);
            return receivers.getAdapter().getItemCount() != 10;
        });
        assertEquals(11, receivers.getAdapter().getItemCount());
        // The oldest address comes last, on the second page.
        waitUntil(() -> "李收货".contentEquals(((TextView) receivers.getChildAt(receivers.getChildCount() - 1).findViewById(R.id.common_address_name_txt)).getText()));
        tap(receivers.getChildAt(receivers.getChildCount() - 1).findViewById(R.id.common_address_info_layout));
        // The list's result is handed to the map screen by hand, as onActivityResult would receive
        // it.
        shadowOf(map).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("李收货", ((AddressInfo) shadowOf(map).getResultIntent().getSerializableExtra("addressinfo")).getName());
        // The map screen is expected to forward the pick as its own RESULT_OK with the same
        // AddressInfo, then finish.
        assertEquals(true, map.isFinishing());
    }
}
