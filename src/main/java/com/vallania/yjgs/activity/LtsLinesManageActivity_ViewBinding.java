/*
 * Binds LtsLinesManageActivity's button, RecyclerView, SmartRefreshLayout and ProgressLayout from
 * its layout and wires the button to onClick(View). Each lookup is required, so a missing id
 * throws IllegalStateException while the constructor runs. unbind() nulls the four fields and
 * detaches the button's listener, and it fails if called a second time.
 */
package com.vallania.yjgs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.widget.ProgressLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallania.yjgs.R;

public class LtsLinesManageActivity_ViewBinding implements Unbinder {
  private LtsLinesManageActivity target;

  private View viewltslinebtn;

  @UiThread
  public LtsLinesManageActivity_ViewBinding(final LtsLinesManageActivity target, View source) {
    this.target = target;

    View view;
    // The button is both stored as lts_line_btn and kept in viewltslinebtn, so unbind() still has
    // it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.lts_line_btn, "field 'lts_line_btn' and method 'onClick'");
    target.lts_line_btn = Utils.castView(view, R.id.lts_line_btn, "field 'lts_line_btn'", Button.class);
    viewltslinebtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if ltsline_recycle is missing or is not a RecyclerView.
    target.ltsline_recycle = Utils.findRequiredViewAsType(source, R.id.ltsline_recycle, "field 'ltsline_recycle'", RecyclerView.class);
    target.ltsline_refresh_layout = Utils.findRequiredViewAsType(source, R.id.ltsline_refresh_layout, "field 'ltsline_refresh_layout'", SmartRefreshLayout.class);
    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LtsLinesManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lts_line_btn = null;
    target.ltsline_recycle = null;
    target.ltsline_refresh_layout = null;
    target.progress_layout = null;
    // The listener is removed through viewltslinebtn rather than target.lts_line_btn, which was
    // nulled just above.
    viewltslinebtn.setOnClickListener(null);
    viewltslinebtn = null;
  }
}
