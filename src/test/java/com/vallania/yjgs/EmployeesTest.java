/*
 * Drives the employee (sub-account) screens of a signed-in main account under Robolectric and
 * checks the outcome on the stub server's account records. employees() reaches the employee list
 * from an online home. addEmployee fills the add form and returns the server's record for the new
 * account. staffSignIn logs in through the sub-account form with the password addEmployee sets.
 * The tests chain these steps: add an employee, then reopen the list to act on its first row, or
 * sign in as the new staff member. The app writes to those records after the UI steps, so most
 * checks wait on a condition over them instead of asserting at once.
 */
package com.vallania.yjgs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vallania.yjgs.activity.AddEmployeeActivity;
import com.vallania.yjgs.activity.EmployeeAccountActivity;
import com.vallania.yjgs.activity.EmployeeInfoActivity;
import com.vallania.yjgs.activity.ModifyEmployeePassActivity;
import com.vallania.yjgs.activity.StaffChangePwordActivity;
import com.vallania.yjgs.activity.StaffHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

import static android.os.Looper.getMainLooper;
import static com.vallania.yjgs.AppDriver.SERVER;
import static com.vallania.yjgs.AppDriver.nextStarted;
import static com.vallania.yjgs.AppDriver.start;
import static com.vallania.yjgs.AppDriver.tap;
import static com.vallania.yjgs.AppDriver.type;
import static com.vallania.yjgs.AppDriver.waitForToast;
import static com.vallania.yjgs.AppDriver.waitUntil;
import static com.vallania.yjgs.CompanyTest.edit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Employees of a main account, and a staff member's own pages. */
@RunWith(RobolectricTestRunner.class)
public class EmployeesTest {

    @After
    public void idle() {
        // Runs whatever the last step posted to the main looper, so it executes inside this test
        // rather than leaking into the next one.
        shadowOf(getMainLooper()).idle();
    }

    static Activity employees() {
        // Goes through OrdersTest.online(), so the main account's company is ONLINE and has an ID
        // card number on record before the drawer entry is opened.
        Activity home = OrdersTest.online();
        return SettingsTest.openFromDrawer(home, R.id.my_employees_ll, EmployeeAccountActivity.class);
    }

    static Accounts.Account addEmployee(Activity list, String account) {
        AppDriver.forgetStarted();
        // The add screen is reached from the list's add button, and the expected class is handed
        // to the helper.
        Activity add = SettingsTest.open(list, R.id.add_account_btn, AddEmployeeActivity.class);
        // A two-character name such as "ab" is submitted first, so the form's username rule is
        // exercised and its toast is asserted before the real name is typed into the same open
        // screen.
        edit(add, R.id.ep_username, "ab");
        tap(add.findViewById(R.id.ok_btn));
        assertEquals("用户名需为6位数以上的数字加字母，首位必须为字母", ShadowToast.getTextOfLatestToast());
        edit(add, R.id.ep_username, account);
        edit(add, R.id.ep_phone, AppDriver.newPhone());
        // This must match the "pass12345" that staffSignIn types, because that is the only
        // password the sign-in helper uses.
        edit(add, R.id.ep_pass, "pass12345");
        edit(add, R.id.ep_name, "小王");
        tap(add.findViewById(R.id.ok_btn));
        // The form finishing is the sign that the save went through, and the server record is
        // looked up only after that.
        waitUntil(add::isFinishing);
        // The tests later poll fields of this same object (status, name, password, headImg), so it
        // has to be the live record that the stub updates in place.
        return SERVER.accounts.staff(account);
    }

    /** Signs in as a sub-account: the account and its password, with the agreement ticked. */
    static Activity staffSignIn(String account) {
        Activity login = AppDriver.startAtLogin();
        // Switches the login screen to the sub-account form before its fields are filled.
        tap(login.findViewById(R.id.acclogin_sub_txt));
        type(login.findViewById(R.id.sub_userphone_edtxt), account);
        type(login.findViewById(R.id.sub_userpass_edtxt), "pass12345");
        ((android.widget.CheckBox) login.findViewById(R.id.sub_acclogin_user_check)).setChecked(true);
        tap(login.findViewById(R.id.login_sub_login_btn));
        // Returns the login screen itself, not what it opens. Callers read nextStarted(login) or
        // wait for a toast.
        return login;
    }

    @Test
    public void employeesAreAddedListedAndDisabled() {
        Activity list = employees();
        // Example: a nanoTime ending in ...1234567 gives "staff34567". A remainder of 0 gives
        // "staff0", which still has six characters and starts with a letter.
        String account = "staff" + System.nanoTime() % 100000;
        Accounts.Account staff = addEmployee(list, account);
        assertEquals("小王", staff.name);

        // A fresh list activity is started so that it loads the employee just added, and that
        // employee is then the first row.
        Activity fresh = start(new Intent(list, EmployeeAccountActivity.class));
        RecyclerView rows = fresh.findViewById(R.id.account_list);
        // Waits until the first row exists and has its status icon, because tapping too early
        // would find no row.
        waitUntil(() -> rows.getChildCount() >= 1 && rows.getChildAt(0).findViewById(R.id.status_icon) != null);
        tap(rows.getChildAt(0).findViewById(R.id.status_icon));
        // Tapping the status icon switches the account to DISABLE on the server.
        waitUntil(() -> "DISABLE".equals(staff.status));

        Activity login = staffSignIn(account);
        // Signing in as the disabled account must end in the stopped-account toast, not in a home
        // screen.
        waitForToast("账号已被停用");
    }

    @Test
    public void aFullListTellsTheCapInsteadOfOpeningTheForm() {
        Activity home = OrdersTest.online();
        // Fills the company with stubserver.Employees.MAX staff directly on the stub. Each one is
        // tied to the manager of OrdersTest.phone, which online() just set, and gets the account
        // "cap" plus its id.
        for (int i = 0; i < stubserver.Employees.MAX; i++) {
            Accounts.Account staff = SERVER.accounts.add(Accounts.STAFF, AppDriver.newPhone());
            staff.main = SERVER.accounts.manager(OrdersTest.phone);
            staff.account = "cap" + staff.id;
        }
        Activity list = SettingsTest.openFromDrawer(home, R.id.my_employees_ll, EmployeeAccountActivity.class);
        RecyclerView rows = list.findViewById(R.id.account_list);
        // Waits until the adapter holds exactly MAX rows, so the list screen knows it is full
        // before the add button is tapped.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == stubserver.Employees.MAX);
        tap(list.findViewById(R.id.add_account_btn));
        // With a full list, the add button shows the cap dialog instead of opening the form.
        AppDriver.dialog("您最多可以添加5个员工账户");
    }

    @Test
    public void anEmployeeIsEditedAndTheirPasswordReset() {
        Activity list = employees();
        Accounts.Account staff = addEmployee(list, "staff" + System.nanoTime() % 100000);
        Activity fresh = start(new Intent(list, EmployeeAccountActivity.class));
        RecyclerView rows = fresh.findViewById(R.id.account_list);
        waitUntil(() -> rows.getChildCount() >= 1 && rows.getChildAt(0).findViewById(R.id.status_icon) != null);
        // Tapping the row itself, not its status icon, opens the employee's info screen.
        tap(rows.getChildAt(0));
        Activity info = start(nextStarted(fresh));
        assertEquals(EmployeeInfoActivity.class, info.getClass());
        edit(info, R.id.ep_name, "王师傅");
        tap(info.findViewById(R.id.ok_btn));
        waitUntil(() -> "王师傅".equals(staff.name));

        // The driver's record of started screens is cleared before the title's right button is
        // tapped, and the reset screen is then opened from modify_login_pass.
        AppDriver.forgetStarted();
        tap(info.findViewById(R.id.app_title_right_btn));
        Activity reset = SettingsTest.open(info, R.id.modify_login_pass, ModifyEmployeePassActivity.class);
        type(reset.findViewById(R.id.edit_pass), "newpass123");
        TextView pass = reset.findViewById(R.id.edit_pass);
        // show_pass toggles the field: the first tap removes the password masking and the second
        // tap restores it.
        tap(reset.findViewById(R.id.show_pass));
        assertFalse(pass.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        tap(reset.findViewById(R.id.show_pass));
        assertTrue(pass.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        tap(reset.findViewById(R.id.tv_ok));
        // The new password set by the manager has to reach the staff record on the server.
        waitUntil(() -> "newpass123".equals(staff.password));
    }

    /**
     * Native graphics mode, so the bitmap below is created and compressed by real graphics code.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aStaffMemberSeesTheirHomeChangesTheirPictureAndPassword() throws Exception {
        Activity list = employees();
        String account = "staff" + System.nanoTime() % 100000;
        Accounts.Account staff = addEmployee(list, account);

        Activity login = staffSignIn(account);
        Activity home = start(nextStarted(login));
        // A staff home shows the plain account name in main_phone, unlike a main account, whose
        // phone is masked with Utils.phoneStar.
        waitUntil(() -> account.contentEquals(((TextView) home.findViewById(R.id.main_phone)).getText()));
        Activity staffHome = SettingsTest.openFromDrawer(home, R.id.main_info_ll, StaffHomeActivity.class);
        waitUntil(() -> AppDriver.texts(staffHome).contains(account));
        tap(staffHome.findViewById(R.id.staff_head));
        // Picks the first entry of the chooser, which starts a picker for a result; its intent is
        // captured on the next line.
        AppDriver.chooseItem(0);
        Intent pick = shadowOf(staffHome).getNextStartedActivityForResult().intent;
        // A blank 300 by 300 ARGB_8888 PNG is written to the cache directory and returned as the
        // picker's data Uri, so the app has a real image file to upload.
        java.io.File photo = new java.io.File(staffHome.getCacheDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(staffHome).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The upload counts as done once the record's headImg carries the "logistics/idCard/"
        // prefix.
        waitUntil(() -> staff.headImg != null && staff.headImg.startsWith("logistics/idCard/"));

        // Settings are opened from a newly started MainActivity, which is the staff member's home
        // after sign-in.
        Activity settings = AccountTest.settings(start(new Intent(home, com.vallania.yjgs.activity.MainActivity.class)));
        Activity change = SettingsTest.open(settings, R.id.system_change_pwd_layout, StaffChangePwordActivity.class);
        // The old password is the one addEmployee set. After confirming, the record must hold
        // "next12345".
        type(change.findViewById(R.id.staff_change_pwd_oldpwd_ed), "pass12345");
        type(change.findViewById(R.id.staff_change_pwd_newpwd_ed), "next12345");
        tap(change.findViewById(R.id.staff_change_pwd_confirm_btn));
        waitUntil(() -> "next12345".equals(staff.password));
    }
}
