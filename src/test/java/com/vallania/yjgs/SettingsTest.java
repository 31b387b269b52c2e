/*
 * Robolectric tests that drive the settings, password, phone-change, feedback and service-centre
 * screens through AppDriver helpers, then check the next started intent, a toast, or the stub
 * server's stored account. Screens are reached by tapping a row, checking the launched component's
 * class, and then starting that intent, so navigation is both checked and advanced in one step.
 * The stub SERVER is shared state across tests: user() finds the signed-in account through the
 * main account saved in preferences, and tests poll its fields until the app's server calls have
 * changed them.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.vallania.yjgs.activity.FeedbackActivity;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.activity.PayPwordChangeActivity;
import com.vallania.yjgs.activity.PayPwordSetActivity;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.activity.PwordChangeActivity;
import com.vallania.yjgs.activity.ServiceCenterActivity;
import com.vallania.yjgs.activity.ServiceDirectoryActivity;
import com.vallania.yjgs.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.Security;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.smsCode;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitForToast;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and their documents, passwords, the phone number, feedback, service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs every message still queued on the main looper once a test finishes, so posted callbacks
     * settle before the next test starts.
     */
    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Taps the view with id row inside from and returns the activity it launched; the test fails
     * if the launched class is not screen.
     */
    static Activity open(Activity from, int row, Class<?> screen) {
        tap(from.findViewById(row));
        return started(from, screen);
    }

    /** Opens the screen from a row of home's drawer. */
    static Activity openFromDrawer(Activity home, int row, Class<?> screen) {
        AppDriver.drawer(home, row);
        return started(home, screen);
    }

    /**
     * Takes the next intent recorded for from, compares its component's class name with screen's
     * full name, and starts that intent so the test continues on the new activity.
     */
    static Activity started(Activity from, Class<?> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /**
     * Looks up the stub server's account by the main account stored in the screen's preferences;
     * tests read fields of the returned record to see changes the app has made on the server.
     */
    static Accounts.Account user(Activity screen) {
        return SERVER.accounts.manager(new com.vallania.yjgs.util.PreferencesService(screen).getMainAccount());
    }

    @Test
    public void settingsShowTheUsersRowsAndOpenTheDocuments() {
        Activity settings = AccountTest.settings(AppDriver.home());
        assertEquals(View.GONE, settings.findViewById(R.id.system_set_pwd_layout).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.system_change_pwd_layout).getVisibility());
        // Only the intent is checked here: the legal row must launch a WebViewActivity whose url
        // extra is built from the stub server's base URL.
        tap(settings.findViewById(R.id.system_legal_layout));
        Intent page = nextStarted(settings);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(SERVER.baseUrl() + "/page/falvtiaokuanyuyinsi", page.getStringExtra("url"));
    }

    @Test
    public void theLoginPasswordIsChangedAfterTheOldOneIsChecked() {
        Activity settings = AccountTest.settings(AppDriver.home());
        Activity change = open(settings, R.id.system_change_pwd_layout, PwordChangeActivity.class);
        // Each password field is a compound view, so the text box is found by content_ed inside
        // it.
        type(change.findViewById(R.id.change_pwd_oldpwd_ed).findViewById(R.id.content_ed), "wrong123");
        type(change.findViewById(R.id.change_pwd_newpwd_ed).findViewById(R.id.content_ed), "next1234");
        tap(change.findViewById(R.id.change_pwd_confirm_btn));
        // A wrong old password must be refused with a toast first; the new password stays typed,
        // so only the old one is retyped.
        waitForToast("原密码错误");
        type(change.findViewById(R.id.change_pwd_oldpwd_ed).findViewById(R.id.content_ed), "abc12345");
        tap(change.findViewById(R.id.change_pwd_confirm_btn));
        // The change is confirmed on the stub server rather than in the UI, polling until the
        // stored password matches.
        waitUntil(() -> "next1234".equals(user(change).password));
        // Accepting what the app shows after the change leads to the login screen, as the next
        // assertion checks.
        AppDriver.chooseItemOrConfirm();
        assertEquals(LoginActivity.class.getName(), nextStarted(change).getComponent().getClassName());
    }

    @Test
    public void thePayPasswordIsSetWithCodeAndIdThenChanged() {
        Activity home = OrdersTest.online();
        Activity settings = AccountTest.settings(home);
        Activity set = open(settings, R.id.system_set_pay_pwd_layout, PayPwordSetActivity.class);
        // The phone is read from the server record so smsCode can fetch the code issued to it.
        String phone = user(set).phone;
        tap(set.findViewById(R.id.set_pay_pwd_getcode_txt));
        // smsCode returns the code the stub server issued for this phone and purpose; each flow
        // uses its own purpose, such as payPin here, reset for the change below, and oldPhone or
        // newPhone for the phone change.
        type(set.findViewById(R.id.set_pay_pwd_code_edtxt), smsCode(phone, "payPin"));
        type(set.findViewById(R.id.set_pay_pwd_cardId_ed), "11010519491231002X");
        type(set.findViewById(R.id.set_pay_pwd_pwd_ed), "123456");
        tap(set.findViewById(R.id.set_pay_pwd_confirm_btn));
        // Confirming the success dialog is what finishes the set screen, which the next line
        // checks.
        tap(AppDriver.dialog("支付密码设置成功").getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(set.isFinishing());
        assertEquals("123456", user(set).payPassword);

        // Settings is opened again from home because the set screen has finished; the change
        // screen uses a code with the reset purpose for the same phone.
        Activity change = open(AccountTest.settings(home), R.id.system_chanahe_pay_pwd_layout, PayPwordChangeActivity.class);
        tap(change.findViewById(R.id.change_pay_pwd_getcode_txt));
        type(change.findViewById(R.id.change_pay_pwd_code_edtxt), smsCode(phone, "reset"));
        type(change.findViewById(R.id.change_pay_pwd_oldpwd_ed), "999999");
        type(change.findViewById(R.id.change_pay_pwd_newpwd_ed), "654321");
        tap(change.findViewById(R.id.change_pay_pwd_confirm_btn));
        // A wrong old pay password is refused with a toast before the correct one is typed over
        // it.
        waitForToast("原支付密码错误");
        type(change.findViewById(R.id.change_pay_pwd_oldpwd_ed), "123456");
        tap(change.findViewById(R.id.change_pay_pwd_confirm_btn));
        waitUntil(() -> "654321".equals(user(change).payPassword));
    }

    @Test
    public void thePhoneNumberIsChangedWithCodesToTheOldAndNewNumbers() {
        Activity settings = AccountTest.settings(AppDriver.home());
        // Cast to FragmentActivity because the phone change runs as a series of fragments inside
        // this activity.
        FragmentActivity change = (FragmentActivity) open(settings, R.id.system_chanahe_phone_layout, PhoneChangeActivity.class);
        // me is kept for the whole flow; its phone field is polled at the end to see the server
        // apply the new number.
        Accounts.Account me = user(change);
        String old = me.phone;
        type(change.findViewById(R.id.phone_tv), old);
        tap(change.findViewById(R.id.phone_btn));
        String oldCode = smsCode(old, "oldPhone");
        // The code input exists only after the request, so the test waits for the view before
        // typing the whole code into its first cell.
        waitUntil(() -> change.findViewById(R.id.phone_input_code) != null);
        type(((VerificationCodeInput) change.findViewById(R.id.phone_input_code)).getChildAt(0), oldCode);
        waitUntil(() -> change.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.vallania.yjgs.fragment.PhoneNewFragment && f.isVisible()));

        // mainAccount gives a number that already belongs to an account, so the new-number step
        // must refuse it with a toast.
        String taken = AppDriver.mainAccount("abc12345");
        View newForm = change.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.vallania.yjgs.fragment.PhoneNewFragment).findFirst().get().getView();
        type(newForm.findViewById(R.id.phone_tv), taken);
        tap(newForm.findViewById(R.id.phone_btn));
        waitForToast("该手机号已被注册");
        String fresh = AppDriver.newPhone();
        type(newForm.findViewById(R.id.phone_tv), fresh);
        tap(newForm.findViewById(R.id.phone_btn));
        String newCode = smsCode(fresh, "newPhone");
        // Here the test waits for the code fragment's view to exist rather than for visibility,
        // then types the new number's code.
        waitUntil(() -> change.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.vallania.yjgs.fragment.PhoneNewCodeFragment && f.getView() != null));
        View codeForm = change.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.vallania.yjgs.fragment.PhoneNewCodeFragment).findFirst().get().getView();
        type(((VerificationCodeInput) codeForm.findViewById(R.id.phone_input_code)).getChildAt(0), newCode);
        waitUntil(() -> fresh.equals(me.phone));
    }

    @Test
    public void feedbackIsKeptAndAnEmptyOneRefused() {
        // The service centre is reached from home's drawer, not from settings.
        Activity centre = openFromDrawer(AppDriver.home(), R.id.my_my_service_center_ll, ServiceCenterActivity.class);
        Activity feedback = open(centre, R.id.sc_btn_feedback, FeedbackActivity.class);
        // An empty submission is refused locally, so the latest toast is read at once without
        // waiting for the server.
        tap(feedback.findViewById(R.id.fb_btn_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback.findViewById(R.id.fb_ed_complaint_edit), "希望增加夜间提货");
        tap(feedback.findViewById(R.id.fb_btn_submit));
        // Security.feedback holds the texts the stub server received; polling it proves the
        // submission reached the server.
        waitUntil(() -> Security.feedback.contains("希望增加夜间提货"));
    }

    @Test
    public void theServiceCentreCallsTheLineAndItsDirectoryOpensPages() {
        Activity home = AppDriver.home();
        Activity centre = openFromDrawer(home, R.id.my_my_service_center_ll, ServiceCenterActivity.class);
        // Granting CALL_PHONE first lets the tap go straight to starting the call intent.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tap(centre.findViewById(R.id.sc_btn_call));
        // nextStartedAny is needed because the call intent carries only tel data and no component,
        // which started() would dereference.
        Intent call = nextStartedAny(centre);
        assertEquals("tel:400-000-0000", call.getData().toString());

        Activity directory = open(centre, R.id.rl_service_directory, ServiceDirectoryActivity.class);
        // One directory row is tried; it must open a WebViewActivity with the expected title
        // extra.
        tap(directory.findViewById(R.id.rl_cancel_rules));
        Intent page = nextStarted(directory);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("保证金说明", page.getStringExtra("title"));
    }

    /**
     * Returns the next intent the activity started, of any kind, without checking a component.
     */
    static Intent nextStartedAny(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
