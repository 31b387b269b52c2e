/*
 * Connects a ChoiceAddressActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also wires six views' clicks
 * through debouncing listeners to the activity's onClick or doSearch. Those six clickable views
 * are kept in this object's own fields as well, so unbind can later detach their listeners.
 * Construction must run on the UI thread after the activity's content view is set, and unbind
 * works once; a second call throws.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.SearchEditText;

public class ChoiceAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already released.
   */
  private ChoiceAddressActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131231360;

  private View view2131231354;

  private View view2131231359;

  private View view2131230913;

  private View view2131230914;

  private View view2131231347;

  @UiThread
  public ChoiceAddressActivity_ViewBinding(ChoiceAddressActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content are
    // found; calling this before the content view is set would fail the required lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAddressActivity_ViewBinding(final ChoiceAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception carrying the quoted description if the view is absent
    // or has another type, so layout and field mismatches surface at bind time rather than as
    // later null pointers.
    target.choice_layout = Utils.findRequiredViewAsType(source, R.id.choice_layout, "field 'choice_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_title_left_img, "field 'search_title_left_img' and method 'onClick'");
    target.search_title_left_img = Utils.castView(view, R.id.search_title_left_img, "field 'search_title_left_img'", ImageView.class);
    view2131231360 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not call onClick twice; onClick receives the tapped view and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_loccity_txt, "field 'search_loccity_txt' and method 'onClick'");
    target.search_loccity_txt = Utils.castView(view, R.id.search_loccity_txt, "field 'search_loccity_txt'", TextView.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.city_search_edit = Utils.findRequiredViewAsType(source, R.id.city_search_edit, "field 'city_search_edit'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.search_title_common_txt, "field 'search_title_common_txt' and method 'onClick'");
    target.search_title_common_txt = Utils.castView(view, R.id.search_title_common_txt, "field 'search_title_common_txt'", TextView.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.choice_mapview = Utils.findRequiredViewAsType(source, R.id.choice_mapview, "field 'choice_mapview'", MapView.class);
    target.choice_mapcenter_img = Utils.findRequiredViewAsType(source, R.id.choice_mapcenter_img, "field 'choice_mapcenter_img'", ImageView.class);
    target.choice_mapcenter_txt = Utils.findRequiredViewAsType(source, R.id.choice_mapcenter_txt, "field 'choice_mapcenter_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_choice_location_img, "field 'city_choice_location_img' and method 'onClick'");
    target.city_choice_location_img = Utils.castView(view, R.id.city_choice_location_img, "field 'city_choice_location_img'", ImageView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_choice_next_btn, "field 'city_choice_next_btn' and method 'onClick'");
    target.city_choice_next_btn = Utils.castView(view, R.id.city_choice_next_btn, "field 'city_choice_next_btn'", Button.class);
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address_recycle = Utils.findRequiredViewAsType(source, R.id.address_recycle, "field 'address_recycle'", RecyclerView.class);
    // The search button has no activity field; it is only wired to doSearch, which takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'doSearch'");
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAddressActivity target = this.target;
    // A null target means unbind already ran; throwing here avoids dereferencing the listener
    // fields, which were nulled last time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views once the bindings are
    // released.
    target.choice_layout = null;
    target.search_title_left_img = null;
    target.search_loccity_txt = null;
    target.city_search_edit = null;
    target.search_title_common_txt = null;
    target.choice_mapview = null;
    target.choice_mapcenter_img = null;
    target.choice_mapcenter_txt = null;
    target.city_choice_location_img = null;
    target.city_choice_next_btn = null;
    target.address_recycle = null;

    // Each anonymous listener captures the activity, so listeners are removed before the
    // references are dropped; left in place, they would keep the activity reachable from its
    // views.
    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
  }
}
