/*
 * Drives the company pages of the app under Robolectric against the stub server reached through
 * AppDriver.SERVER. homeOfCompany prepares a main account: it fills the stub company's names and
 * legal person, sets its review status through a stub endpoint, and signs in. companyHome then
 * opens the company home page from the drawer. Tests tap and type on real views and check toasts,
 * started intents and the stub company's fields, and they wait with waitUntil wherever the app
 * answers asynchronously. The address test starts instead from the certification screen that
 * CompanyTest.cert opens.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.vallania.yjgs.activity.CompanyAddressActivity;
import com.vallania.yjgs.activity.CompanyHomeActivity;
import com.vallania.yjgs.activity.CompanyInfoActivity;
import com.vallania.yjgs.activity.EditCompanyInfoActivity;
import com.vallania.yjgs.bean.AddressInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.Accounts;
import stubserver.Company;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company home, company info, the brief and banner, the company address. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPagesTest {

    @After
    public void idle() {
        // Drains main-looper tasks that a test left queued, so work it posted does not run during
        // the next test.
        shadowOf(getMainLooper()).idle();
    }

    /** Home of a main account whose company the back office has put in the given state. */
    static Activity homeOfCompany(String status) throws Exception {
        // The same password must be given to signIn below, or the sign-in fails.
        String phone = AppDriver.mainAccount("abc12345");
        // The stub company is changed before sign-in, so the app reads these values when it first
        // loads them. Adding the phone to the full name keeps full names distinct across accounts.
        Company company = SERVER.accounts.manager(phone).company();
        company.fields.put("fullName", "顺达物流" + phone);
        company.fields.put("shortName", "顺达");
        company.fields.put("legalPerson", "张三");
        // The status goes into the query string unencoded; the values passed in here are plain
        // words such as UNDO and ONLINE.
        AppDriver.post("/stub/company/review?phone=" + phone + "&status=" + status, null, "{}");
        // Signs in on the login screen and starts the activity that signIn returns, which is the
        // home screen that companyHome opens the drawer on.
        return start(AppDriver.signIn(AppDriver.startAtLogin(), phone, "abc12345"));
    }

    static Activity companyHome(Activity home) {
        // Taps the drawer row main_info_ll and expects it to open CompanyHomeActivity.
        return SettingsTest.openFromDrawer(home, R.id.main_info_ll, CompanyHomeActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void companyHomeGatesItsEntriesAndUploadsANewLogo() throws Exception {
        Activity page = companyHome(homeOfCompany("UNDO"));
        // A company in the UNDO state is refused line management and gets a toast, asserted here
        // by its exact text.
        tap(page.findViewById(R.id.company_line_manage_layout));
        assertEquals("\u8bf7\u5148\u8fdb\u884c\u4f01\u4e1a\u8ba4\u8bc1", ShadowToast.getTextOfLatestToast());

        tap(page.findViewById(R.id.company_head_img));
        // The head image opens a chooser, and item 0 starts a picker for a result, which is
        // answered below.
        AppDriver.chooseItem(0);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        File photo = new File(page.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 400 by 300 PNG in the cache dir stands as the picked photo.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file's URI back as the picker's result, as a gallery would, which sets off the
        // logo upload.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Company company = CompanyTest.company(page);
        // The upload is asynchronous, so the test waits until the stub records a logo key and then
        // checks that the key sits under logistics/logo/.
        waitUntil(() -> company.fields.get("logo") != null);
        assertTrue(((String) company.fields.get("logo")).startsWith("logistics/logo/"));
    }

    @Test
    public void aCertifiedCompanyShowsItsInfo() throws Exception {
        Activity page = companyHome(homeOfCompany("ONLINE"));
        // The ONLINE status set by homeOfCompany shows as the certified label.
        assertEquals("已认证", ((TextView) page.findViewById(R.id.company_state_txt)).getText().toString());
        tap(page.findViewById(R.id.company_cert_layout));
        Intent intent = nextStarted(page);
        assertEquals(CompanyInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity info = start(intent);
        RecyclerView list = info.findViewById(R.id.info_list);
        // Texts are read only once the adapter is set and at least one row is laid out.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertTrue(AppDriver.texts(info).contains("张三"));
        // companyNo is not set by homeOfCompany, so its expected value comes from the stub's own
        // company data.
        assertTrue(AppDriver.texts(info).contains(CompanyTest.company(info).fields.get("companyNo")));
    }

    @Test
    public void theBriefIsEditedThenReviewed() throws Exception {
        Activity page = companyHome(homeOfCompany("ONLINE"));
        tap(page.findViewById(R.id.company_modify_layout));
        Intent intent = nextStarted(page);
        assertEquals(EditCompanyInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity edit = start(intent);
        Button button = edit.findViewById(R.id.edit_btn);
        // The button's label changes to the edit label once the page has loaded. The first tap
        // enters edit mode and the second tap, after typing, submits.
        waitUntil(() -> "编辑".contentEquals(button.getText()));
        tap(button);
        type(edit.findViewById(R.id.company_content).findViewById(R.id.content), "全国整车零担");
        tap(button);
        Company company = CompanyTest.company(edit);
        // Submitting does not change the brief directly; the stub marks basicInfoStatus PENDING
        // for review.
        waitUntil(() -> "PENDING".equals(company.basicInfoStatus));

        String phone = new com.vallania.yjgs.util.PreferencesService(edit).getMainAccount();
        // The reason is URL-encoded as UTF-8 because it is non-ASCII text in a query string;
        // pass=false rejects the new info.
        AppDriver.post("/stub/company/reviewInfo?phone=" + phone + "&pass=false&reason=" + java.net.URLEncoder.encode("简介不规范", "UTF-8"), null, "{}");
        // A new page is started so that it loads the rejected status. The expected text is a fixed
        // prefix joined to the stub's reason by a comma.
        Activity again = start(new Intent(edit, EditCompanyInfoActivity.class));
        TextView reason = again.findViewById(R.id.reason);
        waitUntil(() -> reason.length() > 0);
        assertEquals("新资料审核失败,简介不规范", reason.getText().toString());
    }

    @Test
    public void theAddressFromTheMapAndTheTypedDetailGoBackToTheCaller() {
        FragmentActivity cert = CompanyTest.cert(AppDriver.home());
        tap(cert.findViewById(R.id.company_address));
        Intent intent = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(CompanyAddressActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = start(intent);

        tap(page.findViewById(R.id.ok_btn));
        // Confirming before a map address is chosen is refused with a toast, and the page stays
        // open.
        assertEquals("请选择详情地址", ShadowToast.getTextOfLatestToast());
        tap(page.findViewById(R.id.go_choose));
        Intent map = shadowOf(page).getNextStartedActivityForResult().intent;
        AddressInfo chosen = new AddressInfo();
        chosen.setProvince("浙江省");
        chosen.setCity("杭州市");
        chosen.setMapAddress("西溪湿地");
        // The map result carries its address under the key addressinfo, while the page returns its
        // own result under addressInfo, as read below.
        shadowOf(page).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("addressinfo", chosen));
        type(page.findViewById(R.id.brief_line), "东门2号");
        tap(page.findViewById(R.id.ok_btn));
        assertTrue(page.isFinishing());
        AddressInfo back = (AddressInfo) shadowOf(page).getResultIntent().getSerializableExtra("addressInfo");
        assertEquals("西溪湿地", back.getMapAddress());
        // The returned AddressInfo keeps the map address from the picker and adds the detail typed
        // into brief_line.
        assertEquals("东门2号", back.getDetailAddress());
    }
}
