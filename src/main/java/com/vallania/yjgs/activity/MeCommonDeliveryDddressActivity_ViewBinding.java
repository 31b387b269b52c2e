/*
 * Fills the four @BindView fields of MeCommonDeliveryDddressActivity by finding each view id under
 * a root view and casting it to the field's type, and clears them again in unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.MyViewPage;
import com.vallania.yjgs.widget.PagerSlidingTabStrip;

public class MeCommonDeliveryDddressActivity_ViewBinding implements Unbinder {
  private MeCommonDeliveryDddressActivity target;

  @UiThread
  public MeCommonDeliveryDddressActivity_ViewBinding(MeCommonDeliveryDddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCommonDeliveryDddressActivity_ViewBinding(MeCommonDeliveryDddressActivity target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has a different
    // type. Because of this, a layout change that removes one of these ids breaks the activity on
    // creation.
    target.meconmonaddress_tabLayout = Utils.findRequiredViewAsType(source, R.id.meconmonaddress_tabLayout, "field 'meconmonaddress_tabLayout'", PagerSlidingTabStrip.class);
    target.meconmonaddress_viewPager = Utils.findRequiredViewAsType(source, R.id.meconmonaddress_viewPager, "field 'meconmonaddress_viewPager'", MyViewPage.class);
    target.app_title_right_txt = Utils.findRequiredViewAsType(source, R.id.app_title_right_txt, "field 'app_title_right_txt'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.app_title_txt, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCommonDeliveryDddressActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meconmonaddress_tabLayout = null;
    target.meconmonaddress_viewPager = null;
    target.app_title_right_txt = null;
    target.titile = null;
  }
}
