/*
 * Binds ModifyEmployeePassActivity's title text, password EditText and visibility icon, and wires
 * three click-only views to no-argument methods: the title left button to exit(), tv_ok to ok()
 * and show_pass to showPass(). The icon and the clickable show_pass are separate ids, so the
 * activity updates show_pass_icon while taps land on show_pass. unbind() runs once and clears the
 * fields and listeners.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class ModifyEmployeePassActivity_ViewBinding implements Unbinder {
  private ModifyEmployeePassActivity target;

  private View viewapptitleleftbtn;
  private View viewtvok;
  private View viewshowpass;

  @UiThread
  public ModifyEmployeePassActivity_ViewBinding(final ModifyEmployeePassActivity target, View source) {
    this.target = target;

    View view;
    // The shared title id app_title_txt is bound as mTitleText, so the activity can set its own
    // title text.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.app_title_txt, "field 'mTitleText'", TextView.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.show_pass_icon = Utils.findRequiredViewAsType(source, R.id.show_pass_icon, "field 'show_pass_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'exit'");
    viewapptitleleftbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'ok'");
    viewtvok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // Taps are taken on show_pass, not on show_pass_icon, which is bound only as a field.
    view = Utils.findRequiredView(source, R.id.show_pass, "method 'showPass'");
    viewshowpass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyEmployeePassActivity target = this.target;
    // Throws if unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.editPass = null;
    target.show_pass_icon = null;
    // Each click view is reached through its kept field, because the activity has no field for any
    // of them.
    viewapptitleleftbtn.setOnClickListener(null);
    viewapptitleleftbtn = null;
    viewtvok.setOnClickListener(null);
    viewtvok = null;
    viewshowpass.setOnClickListener(null);
    viewshowpass = null;
  }
}
