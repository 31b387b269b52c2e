/*
 * Binds a PayPwordSetActivity's layout views to its fields and forwards clicks on the get-code
 * text and the confirm button to the activity's onClick. The constructor searches under the source
 * view for each id and assigns the field. For the two clickable views it adds a debouncing
 * listener and keeps the view so that listener can be removed later. unbind clears the target
 * first, then nulls every field and detaches both listeners; calling it twice throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class PayPwordSetActivity_ViewBinding implements Unbinder {
  private PayPwordSetActivity target;

  /**
   * Holds the get-code view for unbind; the name is used as it stands.
   */
  private View view2131231372;

  private View view2131231371;

  @UiThread
  public PayPwordSetActivity_ViewBinding(PayPwordSetActivity target) {
    // Searching from the decor view means an id anywhere in the activity's window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwordSetActivity_ViewBinding(final PayPwordSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail with a message naming the
    // field.
    target.mTitleLeftBtn = Utils.findRequiredViewAsType(source, R.id.app_title_left_btn, "field 'mTitleLeftBtn'", ImageView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.app_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mPhoneNumTxt = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_phone_num_txt, "field 'mPhoneNumTxt'", TextView.class);
    target.mCodeEdtxt = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_code_edtxt, "field 'mCodeEdtxt'", SearchEditText.class);
    // The same view serves as the mGetcodeTxt field and as a click source, so the listener is set
    // on the view found here.
    view = Utils.findRequiredView(source, R.id.set_pay_pwd_getcode_txt, "field 'mGetcodeTxt' and method 'onClick'");
    target.mGetcodeTxt = Utils.castView(view, R.id.set_pay_pwd_getcode_txt, "field 'mGetcodeTxt'", TextView.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardIdEd = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_cardId_ed, "field 'mCardIdEd'", SearchEditText.class);
    target.mPwdEd = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_pwd_ed, "field 'mPwdEd'", SearchEditText.class);
    target.mTogglePwd = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_togglePwd, "field 'mTogglePwd'", ToggleButton.class);
    target.mTogglePwdLayout = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_togglePwd_layout, "field 'mTogglePwdLayout'", LinearLayout.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.app_bottom_line, "field 'mBottomLine'");
    // The confirm button is kept as the mConfirmBtn field as well as being a click source.
    view = Utils.findRequiredView(source, R.id.set_pay_pwd_confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.set_pay_pwd_confirm_btn, "field 'mConfirmBtn'", Button.class);
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.set_pay_pwd_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwordSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above.
    this.target = null;

    target.mTitleLeftBtn = null;
    target.mTitleTxt = null;
    target.mPhoneNumTv = null;
    target.mPhoneNumTxt = null;
    target.mCodeEdtxt = null;
    target.mGetcodeTxt = null;
    target.mCardIdEd = null;
    target.mPwdEd = null;
    target.mTogglePwd = null;
    target.mTogglePwdLayout = null;
    target.mBottomLine = null;
    target.mConfirmBtn = null;
    target.mTitleTv = null;

    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
  }
}
