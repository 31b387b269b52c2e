package com.vallania.yjgs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vallania.yjgs.network.retrofit.RetrofitUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app the way a person and the system would under Robolectric: one backend stand-in
 * per JVM, the launcher intent, permission answers, activities started from the intents that the
 * app sends, and the texts on the screen.
 */
public final class AppDriver {

    public static final StubServer SERVER;

    static {
        try {
            SERVER = StubServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, SERVER.baseUrl());
        System.setProperty(com.vallania.yjgs.network.uitl.YJOssClient.ENDPOINT_PROPERTY, SERVER.baseUrl());
    }

    private static final Map<Activity, ShadowActivity.PermissionsRequest> answered = new WeakHashMap<>();

    private AppDriver() {
    }

    /** Starts the activity of the manifest's launcher intent. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        forgetStarted();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Signs in a new main account with a password and opens home. */
    public static Activity home() {
        String phone = mainAccount("abc12345");
        return start(signIn(startAtLogin(), phone, "abc12345"));
    }

    private static final java.util.concurrent.atomic.AtomicLong numbers = new java.util.concurrent.atomic.AtomicLong(13800000100L);

    public static String newPhone() {
        return String.valueOf(numbers.incrementAndGet());
    }

    public static String mainAccount(String password) {
        String phone = newPhone();
        SERVER.accounts.add(stubserver.Accounts.MANAGER, phone).password = password;
        return phone;
    }

    /** Types the number, ticks the agreement and asks whether the number has a password. */
    public static void enterPhone(Activity login, String phone) {
        type(login.findViewById(R.id.userphone_edtxt), phone);
        ((android.widget.CheckBox) login.findViewById(R.id.acclogin_user_check)).setChecked(true);
        tap(login.findViewById(R.id.login_main_next_btn));
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** Enters the phone number, then signs in with the password; returns the home intent. */
    public static Intent signIn(Activity login, String phone, String password) {
        enterPhone(login, phone);
        waitUntil(() -> login.findViewById(R.id.login_password_layout).getVisibility() == View.VISIBLE);
        type(login.findViewById(R.id.userpass_edtxt), password);
        tap(login.findViewById(R.id.login_main_login_btn));
        return nextStarted(login);
    }

    /** Launches the app signed out, grants its permissions and opens the login screen. */
    public static Activity startAtLogin() {
        new com.vallania.yjgs.util.PreferencesService(RuntimeEnvironment.getApplication()).cleanUserInfo();
        Activity splash = launch();
        grantAll(splash);
        return start(nextStarted(splash));
    }

    /** Types into a field as a person would. */
    public static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /**
     * Taps a view as a finger can: once the app shows it enabled, else fails. Runs what the tap
     * posts.
     */
    public static void tap(View view) {
        try {
            waitUntil(() -> view.isShown() && view.isEnabled());
        } catch (AssertionError never) {
            throw new AssertionError("a finger can't tap " + view + (view.isEnabled() ? ": not shown" : ": disabled"));
        }
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Puts a finger on the view's far edge and drags it dy pixels (up when negative), then lifts it. */
    public static void drag(View view, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy < 0 ? view.getHeight() - 1 : 1;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Opens home's drawer with the title button once home has its user, unless it is open, and taps the row. */
    public static void drawer(Activity home, int row) {
        waitUntil(() -> ((TextView) home.findViewById(R.id.main_phone)).length() > 0);
        if (!home.findViewById(row).isShown()) {
            tap(home.findViewById(R.id.app_title_left_btn));
            // The drawer slides in as the screen draws its frames, which nothing draws under
            // Robolectric: they are drawn here.
            View decor = home.getWindow().getDecorView();
            android.graphics.Canvas screen = new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
            waitUntil(() -> {
                decor.draw(screen);
                return home.findViewById(row).isShown();
            });
        }
        tap(home.findViewById(row));
    }

    /** The SMS code that the backend stand-in sent, read through its own call once it holds one. */
    public static String smsCode(String phone, String purpose) {
        String[] code = new String[1];
        waitUntil(() -> {
            try (java.io.InputStream in = new java.net.URL(SERVER.baseUrl() + "/stub/smsCode?phone=" + phone + "&purpose=" + purpose).openStream()) {
                com.google.gson.JsonElement data = com.google.gson.JsonParser.parseString(new java.util.Scanner(in, "UTF-8")
                        .useDelimiter("\\A").next()).getAsJsonObject().get("data");
                code[0] = data.isJsonNull() ? null : data.getAsString();
                return code[0] != null;
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        return code[0];
    }

    /** Calls the backend stand-in as the app would and returns the envelope. */
    public static com.google.gson.JsonObject post(String path, String token, String json) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(SERVER.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(json.getBytes("UTF-8"));
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Picks an item of the list dialog on top, as a tap on it would. */
    public static void chooseItem(int index) {
        android.widget.ListView list = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof android.support.v7.app.AlertDialog) {
                list = ((android.support.v7.app.AlertDialog) d).getListView();
            } else if (d.isShowing() && d instanceof android.app.AlertDialog) {
                list = ((android.app.AlertDialog) d).getListView();
            }
        }
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        shadowOf(getMainLooper()).idle();
    }

    /** Taps an item of a list on the screen. */
    public static void chooseListItem(android.widget.ListView list, int index) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > index);
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the app to show a dialog with a text that holds the words, and returns it. */
    public static android.app.AlertDialog dialog(String words) {
        android.app.AlertDialog[] found = new android.app.AlertDialog[1];
        waitUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d instanceof android.app.AlertDialog
                        && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(words))) {
                    found[0] = (android.app.AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view under the root that shows the text. */
    public static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        tap(found.stream().filter(View::isShown).findFirst().orElseThrow(() -> new AssertionError("no " + text + " shown")));
    }

    /** Confirms the dialog on top: its positive button, or its last item when it lists them. */
    public static void chooseItemOrConfirm() {
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d instanceof android.app.AlertDialog));
        android.app.AlertDialog dialog = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof android.app.AlertDialog) {
                dialog = (android.app.AlertDialog) d;
            }
        }
        if (dialog.getListView() != null && dialog.getListView().getAdapter() != null) {
            chooseItem(dialog.getListView().getAdapter().getCount() - 1);
        } else {
            tap(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        }
    }

    /** Drops the screens that an earlier part of the test opened and did not follow. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Creates, starts and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the activity's pending permission request as the user would. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        answered.put(activity, request);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Grants each permission request in turn until the activity asks for no more. */
    public static void grantAll(Activity activity) {
        while (shadowOf(activity).getLastRequestedPermission() != null
                && shadowOf(activity).getLastRequestedPermission() != answered.get(activity)) {
            answerPermissions(activity, true);
        }
    }

    /** Runs the main looper in real time until the condition holds (network answers arrive on it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ((ShadowPausedLooper) shadowOf(getMainLooper())).poll(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Waits for the activity to start one of the app's activities and returns that intent; the
     * system's own screens (the permission request) are passed over.
     */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getPackageName().equals(activity.getPackageName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** The texts that the screen shows: visible texts and the hints of empty fields. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
