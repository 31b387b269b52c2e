/*
 * Wires LineAddressActivity's two annotated views and three click handlers to the views under a
 * given root. It looks up the detail EditText and the address TextView, then attaches debounced
 * listeners: ok_btn calls ok, go_choose calls goChoose and app_title_left_btn calls back. The
 * clicked views are kept in fields only so that unbind can remove their listeners. Every lookup is
 * required, and unbind may run only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class LineAddressActivity_ViewBinding implements Unbinder {
  private LineAddressActivity target;

  private View view2131231235;

  private View view2131231093;

  private View view2131230814;

  @UiThread
  public LineAddressActivity_ViewBinding(LineAddressActivity target) {
    // Searches from the window's decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineAddressActivity_ViewBinding(final LineAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of another type fails here, and the description string names the
    // field in the error.
    target.mBriefLineView = Utils.findRequiredViewAsType(source, R.id.brief_line, "field 'mBriefLineView'", EditText.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mAddressView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    view2131231235 = view;
    // The debouncing listener ignores further clicks until one is handled, so a double tap on OK
    // cannot call setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_choose, "method 'goChoose'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_title_left_btn, "method 'back'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineAddressActivity target = this.target;
    // Rejects a second unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBriefLineView = null;
    target.mAddressView = null;

    // Listeners are removed before the references are cleared, so the views no longer hold the
    // activity.
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
