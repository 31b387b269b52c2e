/*
 * Connects an AddLtsLineActivity to its layout by storing 29 views in the activity's fields and
 * giving eight views click listeners. Every listener forwards the clicked view to the same
 * target.onClick(p0), so that method has to tell the eight sources apart from its argument. Six of
 * the clickable views are also stored in fields. The two city layouts get a listener only. unbind
 * nulls all 29 fields, then detaches the eight listeners, and it can run only once.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;
import com.vallania.yjgs.widget.ProgressLayout;
import com.vallania.yjgs.widget.PublishTextRowView;

/**
 * target is non-null from construction until unbind. Each View field holds one clickable view so
 * unbind can remove its listener.
 */
public class AddLtsLineActivity_ViewBinding implements Unbinder {
  private AddLtsLineActivity target;

  private View view2131230789;

  private View view2131230788;

  private View view2131230840;

  private View view2131230776;

  private View view2131231426;

  private View view2131231035;

  private View view2131230783;

  private View view2131230780;

  @UiThread
  public AddLtsLineActivity_ViewBinding(AddLtsLineActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be inside it,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call onClick on it long
   * after this constructor returns.
   */
  @UiThread
  public AddLtsLineActivity_ViewBinding(final AddLtsLineActivity target, View source) {
    this.target = target;

    View view;
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.app_title_right_txt, "field 'mRightTv'", TextView.class);
    target.mStartCityTv = Utils.findRequiredViewAsType(source, R.id.add_ltsline_sendCity_txt, "field 'mStartCityTv'", TextView.class);
    target.mEndCityTv = Utils.findRequiredViewAsType(source, R.id.add_ltsline_reviceCity_txt, "field 'mEndCityTv'", TextView.class);
    target.mStartCityIm = Utils.findRequiredViewAsType(source, R.id.add_ltsline_sendCity_img, "field 'mStartCityIm'", ImageView.class);
    target.mEndCityIm = Utils.findRequiredViewAsType(source, R.id.add_ltsline_reviceCity_img, "field 'mEndCityIm'", ImageView.class);
    // The view is found once untyped, and that same instance becomes both the field, through
    // castView, and the listener holder. castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.add_ltsline_validtime_edit, "field 'mValidtimeTv' and method 'onClick'");
    target.mValidtimeTv = Utils.castView(view, R.id.add_ltsline_validtime_edit, "field 'mValidtimeTv'", TextView.class);
    view2131230789 = view;
    // All eight listeners pass p0, the clicked view, so onClick receives the validity-time view
    // here and the start-time view in the next block.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ltsline_starttime_txt, "field 'mStartTimeTv' and method 'onClick'");
    target.mStartTimeTv = Utils.castView(view, R.id.add_ltsline_starttime_txt, "field 'mStartTimeTv'", TextView.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start-time layout is only stored. Its clickable part is mStartTimeTv above.
    target.mStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.add_ltsline_starttime_layout, "field 'mStartTimeLayout'", RelativeLayout.class);
    // These four PublishTextRowView rows are plain field bindings with no click handling.
    target.mStartAddrNameTv = Utils.findRequiredViewAsType(source, R.id.start_addr_name, "field 'mStartAddrNameTv'", PublishTextRowView.class);
    target.mStartAddrPhoneTv = Utils.findRequiredViewAsType(source, R.id.start_addr_phone, "field 'mStartAddrPhoneTv'", PublishTextRowView.class);
    target.mEndAddrNameTv = Utils.findRequiredViewAsType(source, R.id.end_addr_name, "field 'mEndAddrNameTv'", PublishTextRowView.class);
    target.mEndAddrPhoneTv = Utils.findRequiredViewAsType(source, R.id.end_addr_phone, "field 'mEndAddrPhoneTv'", PublishTextRowView.class);
    // The billing rule row is the only PublishTextRowView that also reacts to clicks.
    view = Utils.findRequiredView(source, R.id.billing_rule, "field 'mBillingRuleTv' and method 'onClick'");
    target.mBillingRuleTv = Utils.castView(view, R.id.billing_rule, "field 'mBillingRuleTv'", PublishTextRowView.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button takes the same shared onClick path as the other clickable views, not a
    // dedicated method.
    view = Utils.findRequiredView(source, R.id.add_ltsline_comfir_btn, "field 'mComfirBtn' and method 'onClick'");
    target.mComfirBtn = Utils.castView(view, R.id.add_ltsline_comfir_btn, "field 'mComfirBtn'", Button.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLtslineBottom = Utils.findRequiredViewAsType(source, R.id.add_ltsline_bottom, "field 'mLtslineBottom'", LinearLayout.class);
    // mProgress must exist in the layout like every other required view, or construction fails
    // here.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.add_ltsline_progress, "field 'mProgress'", ProgressLayout.class);
    target.mStartAddrDetailImg = Utils.findRequiredViewAsType(source, R.id.start_addr_detail_img, "field 'mStartAddrDetailImg'", ImageView.class);
    target.mStartAddrDetailTxt = Utils.findRequiredViewAsType(source, R.id.start_addr_detail_txt, "field 'mStartAddrDetailTxt'", TextView.class);
    target.mStartAddrDetailSubaddressTxt = Utils.findRequiredViewAsType(source, R.id.start_addr_detail_subaddress_txt, "field 'mStartAddrDetailSubaddressTxt'", TextView.class);
    // The start and end address detail layouts are stored as LinearLayout and are also clickable,
    // while their images and texts are only stored.
    view = Utils.findRequiredView(source, R.id.start_addr_detail_layout, "field 'mStartAddrDetailLayout' and method 'onClick'");
    target.mStartAddrDetailLayout = Utils.castView(view, R.id.start_addr_detail_layout, "field 'mStartAddrDetailLayout'", LinearLayout.class);
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEndAddrDetailImg = Utils.findRequiredViewAsType(source, R.id.end_addr_detail_img, "field 'mEndAddrDetailImg'", ImageView.class);
    target.mMiddleLineImg = Utils.findRequiredViewAsType(source, R.id.add_ltsline_middle_line, "field 'mMiddleLineImg'", ImageView.class);
    target.mEndAddrDetailTxt = Utils.findRequiredViewAsType(source, R.id.end_addr_detail_txt, "field 'mEndAddrDetailTxt'", TextView.class);
    target.mEndAddrDetailSubaddressTxt = Utils.findRequiredViewAsType(source, R.id.end_addr_detail_subaddress_txt, "field 'mEndAddrDetailSubaddressTxt'", TextView.class);
    target.billing_rule_start_price = Utils.findRequiredViewAsType(source, R.id.billing_rule_start_price, "field 'billing_rule_start_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_addr_detail_layout, "field 'mEndAddrDetailLayout' and method 'onClick'");
    target.mEndAddrDetailLayout = Utils.castView(view, R.id.end_addr_detail_layout, "field 'mEndAddrDetailLayout'", LinearLayout.class);
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two TableLayout fields and the outer ScrollView are stored only. No listener is set on them.
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.billing_rule_table, "field 'mTableView'", TableLayout.class);
    target.mTableView1 = Utils.findRequiredViewAsType(source, R.id.billing_rule_table2, "field 'mTableView1'", TableLayout.class);
    target.mParentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'mParentScroll'", ScrollView.class);
    // This layout keeps no field in the activity, so view2131230783 is its only reference and is
    // needed to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.add_ltsline_sendCity_layout, "method 'onClick'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return-city layout, like the send-city one, is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.add_ltsline_reviceCity_layout, "method 'onClick'");
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Any subclass that overrides unbind must call super so these references are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLtsLineActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here. This list must change together with
    // the constructor when a binding is added or removed, or a field keeps its old view.
    target.mRightTv = null;
    target.mStartCityTv = null;
    target.mEndCityTv = null;
    target.mStartCityIm = null;
    target.mEndCityIm = null;
    target.mValidtimeTv = null;
    target.mStartTimeTv = null;
    target.mStartTimeLayout = null;
    target.mStartAddrNameTv = null;
    target.mStartAddrPhoneTv = null;
    target.mEndAddrNameTv = null;
    target.mEndAddrPhoneTv = null;
    target.mBillingRuleTv = null;
    target.mComfirBtn = null;
    target.mLtslineBottom = null;
    target.mProgress = null;
    target.mStartAddrDetailImg = null;
    target.mStartAddrDetailTxt = null;
    target.mStartAddrDetailSubaddressTxt = null;
    target.mStartAddrDetailLayout = null;
    target.mEndAddrDetailImg = null;
    target.mMiddleLineImg = null;
    target.mEndAddrDetailTxt = null;
    target.mEndAddrDetailSubaddressTxt = null;
    target.billing_rule_start_price = null;
    target.mEndAddrDetailLayout = null;
    target.mTableView = null;
    target.mTableView1 = null;
    target.mParentScroll = null;

    // Removing each listener drops the anonymous object that holds the activity through the
    // captured target. Nulling the field afterwards releases this binding's own hold on the view.
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231035.setOnClickListener(null);
    // The order of the eight clear-and-null pairs does not matter, since each touches only its own
    // view.
    view2131231035 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
