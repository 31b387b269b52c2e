/*
 * Launches the app at its splash screen and checks the start sequence. The splash requests
 * location permission, then phone-state permission, and then finishes and starts either login or
 * home, depending on whether a token is saved. Tests also check where the stored app config comes
 * from: the stub server when it is up, or the bundled home.json asset when it is down. A final
 * test covers the two ways a permission can be denied. launchAndGrant holds the shared grant
 * sequence and returns the intent that the splash started.
 */
package com.vallania.yjgs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.activity.SplashActivity;
import com.vallania.yjgs.fragment.LoginMainFragment;
import com.vallania.yjgs.util.PreferencesService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, permissions in turn, the app config, then login or home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private Intent launchAndGrant(Activity splash) {
        assertTrue(splash instanceof SplashActivity);
        // The order is checked: the first request is fine location, and the phone-state request
        // appears only after that one is granted.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        AppDriver.answerPermissions(splash, true);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        AppDriver.answerPermissions(splash, true);
        Intent next = AppDriver.nextStarted(splash);
        // Once both permissions are granted, the splash has to be finishing as it hands over to
        // the next screen.
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void withoutTokenTheMainLoginFormShows() {
        Activity splash = AppDriver.launch();
        Intent next = launchAndGrant(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The saved config string contains the stub's base URL, which shows that the config was
        // fetched from the running server.
        assertTrue(new PreferencesService(splash).getAppConfigStr().contains(SERVER.baseUrl()));

        FragmentActivity login = (FragmentActivity) AppDriver.start(next);
        // The login screen opens on LoginMainFragment in login_content_layout, and the next-step
        // text is visible.
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.login_content_layout) instanceof LoginMainFragment);
        assertTrue(AppDriver.texts(login).contains("下一步"));
    }

    @Test
    public void withATokenHomeOpens() {
        // The token is saved before launch, so the splash sees it and starts MainActivity.
        new PreferencesService(org.robolectric.RuntimeEnvironment.getApplication()).saveToken("saved-token");
        Intent next = launchAndGrant(AppDriver.launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withTheBackendDownAndNothingCachedTheBundledConfigIsUsed() throws Exception {
        // The stub is taken down inside try/finally, so later tests still get a working server if
        // an assertion here fails.
        SERVER.setDown(true);
        try {
            Activity splash = AppDriver.launch();
            Intent next = launchAndGrant(splash);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            try (InputStream in = splash.getAssets().open("home.json")) {
                // The "\\A" delimiter makes Scanner read the whole asset as one token. The stored
                // config must equal that text exactly.
                assertEquals(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), new PreferencesService(splash).getAppConfigStr());
            }
        } finally {
            SERVER.setDown(false);
        }
    }

    @Test
    public void aDeniedPermissionClosesTheSplashAndAPermanentlyDeniedOneOffersSettings() {
        Activity splash = AppDriver.launch();
        // While a rationale is still to be shown (the user did not tick "don't ask again"),
        // denying location makes the splash finish.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        AppDriver.answerPermissions(splash, false);
        assertTrue(splash.isFinishing());

        // With no rationale to show, the denial counts as permanent. The new splash stays open and
        // offers a dialog pointing to the system settings.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        Activity again = AppDriver.launch();
        AppDriver.answerPermissions(again, false);
        assertFalse(again.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您可以去设置界面手动授予权限", shadowOf(dialog).getMessage().toString());
    }
}
