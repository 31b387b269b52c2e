/*
 * Binds the deposit submit screen's views to fields of a DepositSubmitActivity, routes
 * submit-button clicks to its onSubMitClick, and undoes both in unbind. The one-argument
 * constructor searches the activity window's decor view. The two-argument constructor looks each
 * view up by id in the given source and casts it to the field's type. It also keeps the button in
 * a field so unbind can detach its listener. unbind clears target before anything else, so it can
 * run only once; a second call throws IllegalStateException.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.ProgressLayout;
import com.vallania.yjgs.widget.SearchEditText;

public class DepositSubmitActivity_ViewBinding implements Unbinder {
  private DepositSubmitActivity target;

  /**
   * Holds the submit button after the constructor so unbind can remove its click listener even
   * though the activity's own field has been set to null by then.
   */
  private View view2131230991;

  @UiThread
  public DepositSubmitActivity_ViewBinding(DepositSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositSubmitActivity_ViewBinding(final DepositSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.deposit_submit_progerss = Utils.findRequiredViewAsType(source, R.id.deposit_submit_progerss, "field 'deposit_submit_progerss'", ProgressLayout.class);
    target.deposit_line_txt = Utils.findRequiredViewAsType(source, R.id.deposit_line_txt, "field 'deposit_line_txt'", TextView.class);
    target.deposit_price_edit = Utils.findRequiredViewAsType(source, R.id.deposit_price_edit, "field 'deposit_price_edit'", SearchEditText.class);
    target.deposit_base_txt = Utils.findRequiredViewAsType(source, R.id.deposit_base_txt, "field 'deposit_base_txt'", TextView.class);
    // The button is fetched untyped first and cast separately because the same view serves both as
    // the typed field and as the click source kept in view2131230991.
    view = Utils.findRequiredView(source, R.id.deposit_submit_btn, "field 'deposit_submit_btn' and method 'onSubMitClick'");
    target.deposit_submit_btn = Utils.castView(view, R.id.deposit_submit_btn, "field 'deposit_submit_btn'", Button.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is handed through as the argument, so onSubMitClick receives the submit
        // button itself.
        target.onSubMitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deposit_submit_progerss = null;
    target.deposit_line_txt = null;
    target.deposit_price_edit = null;
    target.deposit_base_txt = null;
    target.deposit_submit_btn = null;

    view2131230991.setOnClickListener(null);
    view2131230991 = null;
  }
}
