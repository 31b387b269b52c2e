/*
 * Robolectric tests of two account flows, driven through the real screens against the stub
 * backend. In the first, a user who signed in with an SMS code sets a first password, is sent back
 * to login and signs in with that password. In the second, logging out clears the locally stored
 * token, and the backend then answers a call made with the old token with a different code. Each
 * flow starts from startAtLogin, which clears stored user info first.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.activity.PwordSetActivity;
import com.vallania.yjgs.activity.SystemSettingActivity;
import com.vallania.yjgs.util.PreferencesService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.startAtLogin;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first password, and logging out, from home's settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void idle() {
        // Runs whatever work the test's last step left posted on the main looper.
        shadowOf(getMainLooper()).idle();
    }

    /** Opens settings from home's drawer. */
    static Activity settings(Activity home) {
        return SettingsTest.openFromDrawer(home, R.id.my_set_up_the_ll, SystemSettingActivity.class);
    }

    @Test
    public void aUserSignedInByCodeSetsAPasswordAndSignsInAgain() throws Exception {
        String phone = AppDriver.newPhone();
        FragmentActivity login = (FragmentActivity) startAtLogin();
        AppDriver.enterPhone(login, phone);
        // The code input only appears some time after the phone step, so the test polls for it
        // instead of looking it up straight away.
        waitUntil(() -> login.findViewById(R.id.phonelogin_code_Input) != null);
        VerificationCodeInput input = login.findViewById(R.id.phonelogin_code_Input);
        // The whole code is typed into the first box. smsCode polls the stub until it holds a
        // "logon" code for this phone.
        type(input.getChildAt(0), AppDriver.smsCode(phone, "logon"));
        Activity home = start(nextStarted(login));

        Activity settings = settings(home);
        // The test expects settings to show the set-password row for an account created by code
        // sign-in.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.system_set_pwd_layout).getVisibility());
        tap(settings.findViewById(R.id.system_set_pwd_layout));
        Intent intent = nextStarted(settings);
        assertEquals(PwordSetActivity.class.getName(), intent.getComponent().getClassName());

        Activity set = start(intent);
        // "short" must be refused with the set_pwd_hint toast; "first123" is then accepted.
        type(set.findViewById(R.id.set_newpass_edtxt), "short");
        tap(set.findViewById(R.id.set_confirm_btn));
        assertEquals(set.getString(R.string.set_pwd_hint), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(set.findViewById(R.id.set_newpass_edtxt), "first123");
        tap(set.findViewById(R.id.set_confirm_btn));
        // Success is signalled by a platform AlertDialog. Its positive button leads to the login
        // screen, which the next assertion checks.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), nextStarted(set).getComponent().getClassName());

        // Signing in with the new password must reach home, which shows the password was stored by
        // the backend.
        assertEquals(MainActivity.class.getName(), AppDriver.signIn(startAtLogin(), phone, "first123").getComponent().getClassName());
    }

    @Test
    public void logoutDropsTheTokenOnBothSides() throws Exception {
        String phone = AppDriver.mainAccount("abc12345");
        Activity login = startAtLogin();
        Activity home = start(AppDriver.signIn(login, phone, "abc12345"));
        // The token is read before logout so the backend can be called with it afterwards.
        String token = new PreferencesService(home).getToken();

        Activity settings = settings(home);
        tap(settings.findViewById(R.id.system_logout_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // Logout leaves an empty string as the stored token.
        assertEquals("", new PreferencesService(settings).getToken());
        // After logout, the test expects the info call made with the old token to return code
        // u0001.
        assertEquals("u0001", AppDriver.post("/sso/lts/info", token, "{}").get("code").getAsString());
    }
}
