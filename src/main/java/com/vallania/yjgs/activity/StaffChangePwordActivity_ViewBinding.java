/*
 * Wires StaffChangePwordActivity to its layout. The constructor looks up six views by id and
 * stores them in the activity's fields. It also sends clicks on the confirm button to onClick
 * through a debouncing listener. unbind clears those fields and detaches the listener; a second
 * call throws IllegalStateException.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class StaffChangePwordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the marker that bindings are
   * live.
   */
  private StaffChangePwordActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewConfirmBtn;

  @UiThread
  public StaffChangePwordActivity_ViewBinding(StaffChangePwordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffChangePwordActivity_ViewBinding(StaffChangePwordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.mOldpwdEd = Utils.findRequiredViewAsType(source, R.id.staff_change_pwd_oldpwd_ed, "field 'mOldpwdEd'", SearchEditText.class);
    target.mTogglePwd = Utils.findRequiredViewAsType(source, R.id.staff_change_pwd_togglePwd, "field 'mTogglePwd'", ToggleButton.class);
    target.mTogglePwdLayout = Utils.findRequiredViewAsType(source, R.id.staff_change_pwd_togglePwd_layout, "field 'mTogglePwdLayout'", LinearLayout.class);
    target.mNewPwdEd = Utils.findRequiredViewAsType(source, R.id.staff_change_pwd_newpwd_ed, "field 'mNewPwdEd'", SearchEditText.class);
    target.mToggleNewPwd = Utils.findRequiredViewAsType(source, R.id.staff_change_pwd_toggleNewPwd, "field 'mToggleNewPwd'", ToggleButton.class);
    target.mToggleNewPwdLayout = Utils.findRequiredViewAsType(source, R.id.staff_change_pwd_toggleNewPwd_layout, "field 'mToggleNewPwdLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.staff_change_pwd_confirm_btn, "method 'onClick'");
    viewConfirmBtn = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks does not send the
    // change request several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffChangePwordActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldpwdEd = null;
    target.mTogglePwd = null;
    target.mTogglePwdLayout = null;
    target.mNewPwdEd = null;
    target.mToggleNewPwd = null;
    target.mToggleNewPwdLayout = null;

    // Detaching the listener keeps the button from holding a reference to the activity.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
