/*
 * Tests the three-step company certification in CertActivity and the business-licence picture
 * page, against the stub server. Helpers here are also used by CompanyPagesTest and DepositTest.
 * cert opens the certification screen from home; edit fills a one-line row; answer answers a row
 * that opens a screen for a result; company returns the stub company of the signed-in main
 * account. companyStep and legalStep fill the first two steps and must run in that order, each
 * ending on a tap of next that shows the following step. Results from picker screens are faked
 * with receiveResult, so those screens are never run.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.vallania.yjgs.activity.BusinessLicienceActivity;
import com.vallania.yjgs.activity.CertActivity;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.fragment.CertSuccessFragment;
import com.vallania.yjgs.fragment.LegalInfoFragment;
import com.vallania.yjgs.fragment.LinkmanInfoFragment;
import com.vallania.yjgs.widget.InputOneLineItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.Company;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.home;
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

/** Company certification in three steps, and the picture upload. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static Company company(Activity activity) {
        // The main account phone saved in preferences identifies the manager whose stub company is
        // returned. The tests read its fields after or while the app writes to the stub.
        String phone = new com.vallania.yjgs.util.PreferencesService(activity).getMainAccount();
        return SERVER.accounts.manager(phone).company();
    }

    static FragmentActivity cert(Activity home) {
        // The home screen loads asynchronously, so the button can be missing or hidden at first;
        // the wait covers both cases.
        waitUntil(() -> home.findViewById(R.id.main_authen_company_btn) != null && home.findViewById(R.id.main_authen_company_btn).isShown());
        tap(home.findViewById(R.id.main_authen_company_btn));
        Intent intent = nextStarted(home);
        assertEquals(CertActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity cert = (FragmentActivity) start(intent);
        // Returns only once the first step's company_name row exists.
        waitUntil(() -> cert.findViewById(R.id.company_name) != null);
        return cert;
    }

    /**
     * The row must be an InputOneLineItem; the text goes into its right-hand edit view.
     */
    static void edit(Activity screen, int row, String text) {
        type(((InputOneLineItem) screen.findViewById(row)).getRightEditView(), text);
    }

    /** Answers the screen that the row opened for a result, as that screen would. */
    static void answer(Activity screen, int row, Intent result) {
        tap(screen.findViewById(row));
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, result);
    }

    static void companyStep(FragmentActivity cert, String name) {
        edit(cert, R.id.company_name, name);
        edit(cert, R.id.company_short_name, "顺达");
        edit(cert, R.id.company_tel, "0571-88886666");
        AddressInfo address = new AddressInfo();
        address.setProvince("浙江省");
        address.setCity("杭州市");
        address.setDistrict("西湖区");
        address.setMapAddress("文三路100号");
        address.setDetailAddress("3号楼");
        // The extra keys addressInfo, brief_line and image_path are the ones the certification
        // screen reads back. The image paths are plain strings; the test creates no files for
        // them.
        answer(cert, R.id.company_address, new Intent().putExtra("addressInfo", address));
        answer(cert, R.id.company_line, new Intent().putExtra("brief_line", "杭州-广州"));
        answer(cert, R.id.business_license, new Intent().putExtra("image_path", "/licence.jpg"));
        answer(cert, R.id.business_image, new Intent().putExtra("image_path", "/company.jpg"));
        type(cert.findViewById(R.id.business_summary).findViewById(R.id.content), "专业零担物流");
        // Submits step one; callers then wait for legal_name to show before going on.
        tap(cert.findViewById(R.id.next_btn));
    }

    /** Fills in the legal person step, with its code and picture, and goes on to the contact step. */
    static LinkmanInfoFragment legalStep(FragmentActivity cert) {
        edit(cert, R.id.legal_name, "张三");
        // This ID number ends in the check character X and is accepted. The refusal test types
        // 110105194912310021, which differs only in its last character, and it is refused.
        edit(cert, R.id.id_number, "11010519491231002X");
        // A new phone for each run, so the code sent below belongs to this test.
        String legalPhone = AppDriver.newPhone();
        // Finds the legal step by fragment type; get() throws if that fragment is absent.
        LegalInfoFragment legalStep = (LegalInfoFragment) cert.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LegalInfoFragment).findFirst().get();
        // tel_number is looked up inside this fragment's view because the contact step uses the
        // same id, as its test shows. A lookup on the whole activity could hit the other row.
        type(((InputOneLineItem) legalStep.getView().findViewById(R.id.tel_number)).getRightEditView(), legalPhone);
        tap(legalStep.getView().findViewById(R.id.getcode));
        // Tapping getcode makes the stub issue a code, and smsCode reads it back for that phone
        // and the purpose company.
        type(legalStep.getView().findViewById(R.id.sms_code), AppDriver.smsCode(legalPhone, "company"));
        tap(legalStep.getView().findViewById(R.id.legal_pic));
        shadowOf(cert).receiveResult(shadowOf(cert).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("image_path", "/legal.jpg"));
        tap(legalStep.getView().findViewById(R.id.next_btn));
        // Waits until the contact fragment is visible before returning it.
        waitUntil(() -> cert.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LinkmanInfoFragment && f.isVisible()));
        return (LinkmanInfoFragment) cert.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LinkmanInfoFragment).findFirst().get();
    }

    @Test
    public void aCompanyIsCertifiedInThreeStepsAndGoesUnderReview() throws Exception {
        FragmentActivity cert = cert(home());
        // nanoTime makes the name unique, because the stub refuses a name that is already
        // registered.
        String name = "顺达物流" + System.nanoTime();
        companyStep(cert, name);
        waitUntil(() -> cert.findViewById(R.id.legal_name) != null && cert.findViewById(R.id.legal_name).isShown());
        // Step one alone already stores the full name and the brief line on the stub.
        assertEquals(name, company(cert).fields.get("fullName"));
        assertEquals("杭州-广州", company(cert).fields.get("briefLineList"));

        LinkmanInfoFragment linkmanStep = legalStep(cert);
        // like_legal_info takes the legal person as the contact, so no contact details are typed.
        tap(linkmanStep.getView().findViewById(R.id.like_legal_info));
        tap(linkmanStep.getView().findViewById(R.id.next_btn));
        waitUntil(() -> cert.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CertSuccessFragment && f.isVisible()));
        // Finishing the last step sends the company to review as DOING, with the legal name stored
        // as linkman.
        assertEquals("DOING", company(cert).status);
        assertEquals("张三", company(cert).fields.get("linkman"));
    }

    @Test
    public void theContactPhoneStaysOnScreenWhenSameAsLegalIsSwitchedOnAndOff() {
        FragmentActivity cert = cert(home());
        companyStep(cert, "顺达物流" + System.nanoTime());
        waitUntil(() -> cert.findViewById(R.id.legal_name) != null && cert.findViewById(R.id.legal_name).isShown());
        View step = legalStep(cert).getView();
        InputOneLineItem phone = step.findViewById(R.id.tel_number);
        // Switched on, the phone row stays shown and holds the legal phone stored on the stub, and
        // the code button hides. Switched off, the code button shows again.
        tap(step.findViewById(R.id.like_legal_info));
        assertTrue(phone.isShown());
        assertEquals(company(cert).fields.get("legalPhone"), phone.getRightEditView().getText().toString());
        assertFalse(step.findViewById(R.id.getcode).isShown());
        tap(step.findViewById(R.id.like_legal_info));
        assertTrue(phone.isShown());
        assertTrue(step.findViewById(R.id.getcode).isShown());
    }

    @Test
    public void aTakenNameABadIdNumberAndAWrongCodeAreRefused() {
        FragmentActivity first = cert(home());
        String name = "重名物流" + System.nanoTime();
        companyStep(first, name);
        waitUntil(() -> first.findViewById(R.id.legal_name) != null && first.findViewById(R.id.legal_name).isShown());

        // A second certification screen from another home() submits the same name and gets the
        // taken-name toast.
        FragmentActivity second = cert(home());
        companyStep(second, name);
        waitForToast("该公司名称已被注册");

        // Goes on with the first screen, which is on the legal step.
        edit(first, R.id.legal_name, "李四");
        edit(first, R.id.id_number, "110105194912310021");
        LegalInfoFragment legalStep = (LegalInfoFragment) first.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LegalInfoFragment).findFirst().get();
        type(((InputOneLineItem) legalStep.getView().findViewById(R.id.tel_number)).getRightEditView(), AppDriver.newPhone());
        // No code or picture is given yet, and the expected toast is the one for the ID number.
        tap(legalStep.getView().findViewById(R.id.next_btn));
        waitForToast("请输入正确的身份证号码");

        edit(first, R.id.id_number, "11010519491231002X");
        tap(legalStep.getView().findViewById(R.id.legal_pic));
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("image_path", "/legal.jpg"));
        // The stub never sent this code, so it is refused.
        type(legalStep.getView().findViewById(R.id.sms_code), "000000");
        tap(legalStep.getView().findViewById(R.id.next_btn));
        waitForToast("验证码错误");
    }

    /** Taps the button with the word and picks a photo of one colour from the gallery, which the screen crops. */
    static void pickFromGallery(Activity screen, String button, int color) throws Exception {
        // The button is found by its visible text. Item 0 of the chooser must start an ACTION_PICK
        // for a result.
        AppDriver.tapText(screen.getWindow().getDecorView(), button);
        AppDriver.chooseItem(0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // createTempFile gives each call a new file name, so a second pick does not overwrite the
        // first photo.
        File photo = File.createTempFile("photo", ".png", screen.getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(680, 1000, Bitmap.Config.ARGB_8888);
        // A solid colour lets a later pixel check tell which photo is shown.
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondLicencePictureIsPickedAfterTheFirst() throws Exception {
        FragmentActivity cert = cert(home());
        tap(cert.findViewById(R.id.business_license));
        Activity licence = start(shadowOf(cert).getNextStartedActivityForResult().intent);
        pickFromGallery(licence, "上传图片", Color.RED);
        // After the first pick the upload button hides, and the next pick goes through the
        // re-upload text.
        assertFalse(licence.findViewById(R.id.upload_btn).isShown());
        pickFromGallery(licence, "重新上传", Color.BLUE);
        android.widget.ImageView shown = licence.findViewById(R.id.licence_img);
        int pixel = ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(10, 10);
        // Blue above 200 and red below 50 at pixel (10, 10) shows that the blue second photo
        // replaced the red first one.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedLicenceIsCroppedUploadedAndFiledUnderTheCompanyAndShownNextTime() throws Exception {
        Activity home = home();
        FragmentActivity cert = cert(home);
        tap(cert.findViewById(R.id.business_license));
        Intent intent = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(BusinessLicienceActivity.class.getName(), intent.getComponent().getClassName());
        Activity licence = start(intent);

        pickFromGallery(licence, "上传图片", Color.BLACK);

        tap(licence.findViewById(R.id.ok_btn));
        // The page finishes only after the upload completes, so the test waits for isFinishing
        // before checking the result code.
        waitUntil(licence::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(licence).getResultCode());
        // The stored key sits under logistics/license/, and the stub holds non-empty bytes for it.
        String object = (String) company(licence).fields.get("businessLicenseImg");
        assertTrue(object.startsWith("logistics/license/"));
        assertTrue(SERVER.objects.get(object).length > 0);

        FragmentActivity again = cert(home);
        tap(again.findViewById(R.id.business_license));
        Intent reopened = shadowOf(again).getNextStartedActivityForResult().intent;
        // On reopening, the row passes the stored key as a full URL on the stub, baseUrl plus a
        // slash plus the key, so the licence page loads it from there.
        assertEquals(SERVER.baseUrl() + "/" + object, reopened.getStringExtra("image_path"));
        Activity shown = start(reopened);
        waitUntil(() -> ((android.widget.ImageView) shown.findViewById(R.id.licence_img)).getDrawable() != null);
    }
}
