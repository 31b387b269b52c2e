/*
 * Robolectric tests for the login screen: password sign-in of a main account and its refusals,
 * SMS-code sign-in of an unknown number, sub-account sign-in, and password reset. Accounts are
 * first set up on the shared stub SERVER, then driven through the UI with AppDriver helpers.
 * Results are checked on the next started intent, a toast or dialog, saved preferences, or the
 * server's records. Outcomes that need a server reply are awaited with waitUntil or waitForToast,
 * while local validation is checked at once.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.vallania.yjgs.activity.ForgetPwordActivity;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.fragment.PhoneLoginFragment;
import com.vallania.yjgs.fragment.SubLoginFragment;
import com.vallania.yjgs.util.Md5Util;
import com.vallania.yjgs.util.PreferencesService;
import com.vallania.yjgs.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.Accounts;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.enterPhone;
import static com.vallania.yjgs.AppDriver.mainAccount;
import static com.vallania.yjgs.AppDriver.newPhone;
import static com.vallania.yjgs.AppDriver.signIn;
import static com.vallania.yjgs.AppDriver.waitForToast;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.startAtLogin;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in forms of the login screen and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void idle() {
        // Drains the main looper after each test so queued UI work does not run during the next
        // one.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void mainAccountSignsInWithItsPasswordAndSetsThePushAlias() {
        // The account is created with a known password before the login screen starts.
        String phone = mainAccount("abc12345");
        Activity login = startAtLogin();
        Intent home = signIn(login, phone, "abc12345");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A non-empty token in preferences shows the sign-in was saved.
        assertTrue(new PreferencesService(login).getToken().length() > 0);
        // The alias must be the MD5 of the phone joined with the user message id, stored under the
        // key alias in the preferences file read here.
        assertEquals(Md5Util.encrypt(phone + Utils.getUserMsgId()),
                login.getSharedPreferences("jpush_stand_in", android.content.Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void mainAccountRefusals() {
        Activity login = startAtLogin();
        // A five-digit number fails local validation, so the hint toast is checked at once.
        enterPhone(login, "12345");
        assertEquals(login.getString(R.string.login_hint_phone), ShadowToast.getTextOfLatestToast());

        String phone = mainAccount("abc12345");
        enterPhone(login, phone);
        // For a known main account the password section appears only after the server answers, so
        // the test waits for it.
        waitUntil(() -> login.findViewById(R.id.login_password_layout).getVisibility() == View.VISIBLE);
        type(login.findViewById(R.id.userpass_edtxt), "wrong-password");
        tap(login.findViewById(R.id.login_main_login_btn));
        waitForToast("账户或密码错误");

        String disabled = mainAccount("abc12345");
        // A second account is disabled directly on its server record, then entered on a fresh
        // login screen.
        SERVER.accounts.manager(disabled).status = "DISABLE";
        Activity again = startAtLogin();
        enterPhone(again, disabled);
        // The disabled number brings up a dialog rather than a toast, so every shown dialog's
        // texts are scanned for the message.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && AppDriver.texts(d.getWindow().getDecorView()).contains("账号已被停用")));
    }

    @Test
    public void aNewNumberSignsInWithTheSmsCodeAndGetsAnAccount() throws Exception {
        String phone = newPhone();
        FragmentActivity login = (FragmentActivity) startAtLogin();
        enterPhone(login, phone);
        // An unknown number switches the content area to PhoneLoginFragment once the server
        // replies.
        waitUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.login_content_layout) instanceof PhoneLoginFragment);
        View form = login.getSupportFragmentManager().findFragmentById(R.id.login_content_layout).getView();
        String code = AppDriver.smsCode(phone, "logon");
        // No code button is tapped; the countdown label's retry suffix shows a code request is
        // already running.
        assertTrue(((TextView) form.findViewById(R.id.lgoin_getcode_txt)).getText().toString().endsWith("s后重试"));

        VerificationCodeInput input = form.findViewById(R.id.phonelogin_code_Input);
        // The wrong code is chosen to differ from the issued one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(input.getChildAt(0), "000000".equals(code) ? "111111" : "000000");
        waitForToast("验证码错误");
        type(input.getChildAt(0), code);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The server now holds an account for the number, created by the code sign-in.
        assertNotNull(SERVER.accounts.manager(phone));
    }

    @Test
    public void subAccountSignsInAndItsFormShowsFirstNextTime() {
        Accounts.Account main = SERVER.accounts.manager(mainAccount("abc12345"));
        Accounts.Account staff = SERVER.accounts.add(Accounts.STAFF, newPhone());
        staff.main = main;
        // The staff login name is built from its id, so id 7 gives staff7.
        staff.account = "staff" + staff.id;
        staff.password = "pass12345";

        FragmentActivity login = (FragmentActivity) startAtLogin();
        tap(login.findViewById(R.id.acclogin_sub_txt));
        // Pending fragment transactions are run so the sub-login fragment's view exists before it
        // is searched.
        login.getSupportFragmentManager().executePendingTransactions();
        View form = login.getSupportFragmentManager().findFragmentById(R.id.login_content_layout).getView();
        type(form.findViewById(R.id.sub_userphone_edtxt), staff.account);
        type(form.findViewById(R.id.sub_userpass_edtxt), "pass12345");
        tap(form.findViewById(R.id.login_sub_login_btn));
        // Without the agreement checkbox ticked, the submit is refused locally with the notice
        // toast.
        assertEquals(login.getString(R.string.login_hint_notice), ShadowToast.getTextOfLatestToast());

        ((CheckBox) form.findViewById(R.id.sub_acclogin_user_check)).setChecked(true);
        tap(form.findViewById(R.id.login_sub_login_btn));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        FragmentActivity next = (FragmentActivity) AppDriver.start(new Intent(login, LoginActivity.class));
        // A new login screen opens on the sub-login form, showing the last form used was
        // remembered.
        assertTrue(next.getSupportFragmentManager().findFragmentById(R.id.login_content_layout) instanceof SubLoginFragment);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() throws Exception {
        String phone = mainAccount("abc12345");
        Activity login = startAtLogin();
        enterPhone(login, phone);
        // The forgotten-password link appears only after the server has recognised the number.
        waitUntil(() -> login.findViewById(R.id.acclogin_forget_txt).getVisibility() == View.VISIBLE);
        tap(login.findViewById(R.id.acclogin_forget_txt));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwordActivity.class.getName(), intent.getComponent().getClassName());

        Activity forget = AppDriver.start(intent);
        tap(forget.findViewById(R.id.forget_getcode_txt));
        type(forget.findViewById(R.id.forget_code_edtxt), AppDriver.smsCode(phone, "reset"));
        type(forget.findViewById(R.id.forget_newpass_edtxt), "new12345");
        tap(forget.findViewById(R.id.forget_confirm_btn));
        // The reset is confirmed on the server's record before the new password is used.
        waitUntil(() -> "new12345".equals(SERVER.accounts.manager(phone).password));

        Activity again = startAtLogin();
        // Signing in with the new password on a fresh login screen shows the reset works end to
        // end.
        assertEquals(MainActivity.class.getName(), signIn(again, phone, "new12345").getComponent().getClassName());
    }
}
