/*
 * Binds the company home screen's views to fields of CompanyHomeActivity and routes taps on five
 * views to its single onClick(View), which receives the tapped view so it can tell them apart.
 * Every lookup in source is required, so the constructor must run after the layout is in place, or
 * it throws. unbind() reverses the binding once: it clears the target's fields, then detaches each
 * listener through the View fields kept here. Three of the clickable views (cert, modify, deposit)
 * have no field on the activity, so those kept references are the only way to reach them.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class CompanyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already cleared.
   */
  private CompanyHomeActivity target;

  /**
   * Kept so unbind() can detach every listener the constructor attached, including those on views
   * the activity never stores.
   */
  private View viewcompanyheadimg;
  private View viewcompanycertlayout;
  private View viewcompanylinemanagelayout;
  private View viewcompanymodifylayout;
  private View viewcompanydepositlayout;

  @UiThread
  public CompanyHomeActivity_ViewBinding(final CompanyHomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description if the id is missing from the layout,
    // so a renamed or removed view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.company_head_img, "field 'company_head_img' and method 'onClick'");
    // Throws if the view is not an ImageView; the same view is both stored on the activity and
    // wired for clicks.
    target.company_head_img = Utils.castView(view, R.id.company_head_img, "field 'company_head_img'", ImageView.class);
    viewcompanyheadimg = view;
    // The debouncing listener drops further clicks until the main thread has run once more, so a
    // double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter, so this listener keeps the activity
        // reachable until unbind() removes it.
        target.onClick(p0);
      }
    });
    target.company_name_txt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'company_name_txt'", TextView.class);
    target.company_phone_txt = Utils.findRequiredViewAsType(source, R.id.company_phone_txt, "field 'company_phone_txt'", TextView.class);
    target.company_state_txt = Utils.findRequiredViewAsType(source, R.id.company_state_txt, "field 'company_state_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_line_manage_layout, "field 'company_line_manage_layout' and method 'onClick'");
    target.company_line_manage_layout = Utils.castView(view, R.id.company_line_manage_layout, "field 'company_line_manage_layout'", RelativeLayout.class);
    viewcompanylinemanagelayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as plain View, so any widget with this id is accepted.
    target.company_desc_state = Utils.findRequiredViewAsType(source, R.id.company_desc_state, "field 'company_desc_state'", View.class);
    target.company_desc_state_arrow = Utils.findRequiredViewAsType(source, R.id.company_desc_state_arrow, "field 'company_desc_state_arrow'", View.class);
    // Click only: the activity keeps no field for this layout, and viewcompanycertlayout is the
    // sole reference unbind() can use.
    view = Utils.findRequiredView(source, R.id.company_cert_layout, "method 'onClick'");
    viewcompanycertlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_modify_layout, "method 'onClick'");
    viewcompanymodifylayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_deposit_layout, "method 'onClick'");
    viewcompanydepositlayout = view;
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
    CompanyHomeActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity releases them;
    // touching one of these fields afterwards throws NullPointerException.
    target.company_head_img = null;
    target.company_name_txt = null;
    target.company_phone_txt = null;
    target.company_state_txt = null;
    target.company_line_manage_layout = null;
    target.company_desc_state = null;
    target.company_desc_state_arrow = null;
    // Removing the listener drops the anonymous class's reference to the activity.
    viewcompanyheadimg.setOnClickListener(null);
    viewcompanyheadimg = null;
    viewcompanycertlayout.setOnClickListener(null);
    viewcompanycertlayout = null;
    viewcompanylinemanagelayout.setOnClickListener(null);
    viewcompanylinemanagelayout = null;
    viewcompanymodifylayout.setOnClickListener(null);
    viewcompanymodifylayout = null;
    viewcompanydepositlayout.setOnClickListener(null);
    viewcompanydepositlayout = null;
  }
}
