/*
 * Binds LogisticsSearchActivity's annotated view fields by id from a source view and routes clicks
 * on the confirm button to the activity's onClick. unbind reverses the binding by clearing the
 * fields and the listener, and it may be called only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class LogisticsSearchActivity_ViewBinding implements Unbinder {
  private LogisticsSearchActivity target;

  private View placeConfirmBtnView;

  @UiThread
  public LogisticsSearchActivity_ViewBinding(LogisticsSearchActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsSearchActivity_ViewBinding(final LogisticsSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.search_address_txt = Utils.findRequiredViewAsType(source, R.id.search_address_txt, "field 'search_address_txt'", TextView.class);
    target.search_back_txt = Utils.findRequiredViewAsType(source, R.id.search_back_txt, "field 'search_back_txt'", TextView.class);
    target.search_recycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'search_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.place_confirm_btn, "field 'place_confirm_btn' and method 'onClick'");
    target.place_confirm_btn = Utils.castView(view, R.id.place_confirm_btn, "field 'place_confirm_btn'", Button.class);
    // The button view is kept so unbind can detach its click listener later.
    placeConfirmBtnView = view;
    // The debouncing listener ignores clicks that follow too closely on one another before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place_confirm_city_ll = Utils.findRequiredViewAsType(source, R.id.place_confirm_city_ll, "field 'place_confirm_city_ll'", LinearLayout.class);
    target.place_confirm_city_tv = Utils.findRequiredViewAsType(source, R.id.place_confirm_city_tv, "field 'place_confirm_city_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsSearchActivity target = this.target;
    // A second call finds the target already cleared and throws instead of clearing it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_address_txt = null;
    target.search_back_txt = null;
    target.search_recycle = null;
    target.place_confirm_btn = null;
    target.place_confirm_city_ll = null;
    target.place_confirm_city_tv = null;

    placeConfirmBtnView.setOnClickListener(null);
    placeConfirmBtnView = null;
  }
}
