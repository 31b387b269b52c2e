/*
 * Binds StaffPayPwordChangeActivity to its layout. The constructor finds each required view by id
 * under a root view, casts it and stores it in the activity's fields, then hooks the confirm
 * button to the activity's onClick. The button is kept in a field here so unbind can detach its
 * listener. unbind clears the activity's fields and the binding's own reference, and a second call
 * throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class StaffPayPwordChangeActivity_ViewBinding implements Unbinder {
  private StaffPayPwordChangeActivity target;

  private View view2131231406;

  @UiThread
  public StaffPayPwordChangeActivity_ViewBinding(StaffPayPwordChangeActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffPayPwordChangeActivity_ViewBinding(StaffPayPwordChangeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mTitleLeftBtn = Utils.findRequiredViewAsType(source, R.id.app_title_left_btn, "field 'mTitleLeftBtn'", ImageView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.app_bottom_line, "field 'mBottomLine'");
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.staff_change_pay_pwd_name, "field 'mNameTv'", TextView.class);
    target.mOldpwdEd = Utils.findRequiredViewAsType(source, R.id.staff_change_pay_pwd_oldpwd_ed, "field 'mOldpwdEd'", SearchEditText.class);
    target.mTogglePwd = Utils.findRequiredViewAsType(source, R.id.staff_change_pay_pwd_togglePwd, "field 'mTogglePwd'", ToggleButton.class);
    target.mTogglePwdLayout = Utils.findRequiredViewAsType(source, R.id.staff_change_pay_pwd_togglePwd_layout, "field 'mTogglePwdLayout'", LinearLayout.class);
    target.mNewPwdEd = Utils.findRequiredViewAsType(source, R.id.staff_change_pay_pwd_newpwd_ed, "field 'mNewPwdEd'", SearchEditText.class);
    target.mToggleNewPwd = Utils.findRequiredViewAsType(source, R.id.staff_change_pay_pwd_toggleNewPwd, "field 'mToggleNewPwd'", ToggleButton.class);
    target.mToggleNewPwdLayout = Utils.findRequiredViewAsType(source, R.id.staff_change_pay_pwd_toggleNewPwd_layout, "field 'mToggleNewPwdLayout'", LinearLayout.class);
    // The confirm button has no field in the activity; it is looked up only so the click handler
    // can be attached.
    View view = Utils.findRequiredView(source, R.id.staff_change_pay_pwd_confirm_btn, "method 'onClick'");
    view2131231406 = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, then forwards
    // the clicked view so onClick can switch on its id.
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
    StaffPayPwordChangeActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftBtn = null;
    target.mBottomLine = null;
    target.mNameTv = null;
    target.mOldpwdEd = null;
    target.mTogglePwd = null;
    target.mTogglePwdLayout = null;
    target.mNewPwdEd = null;
    target.mToggleNewPwd = null;
    target.mToggleNewPwdLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity before the
    // field is cleared.
    view2131231406.setOnClickListener(null);
    view2131231406 = null;
  }
}
