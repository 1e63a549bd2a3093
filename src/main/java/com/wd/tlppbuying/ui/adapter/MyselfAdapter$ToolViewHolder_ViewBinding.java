/*
 * Connects a MyselfAdapter.ToolViewHolder to the three views of a tool row, the tap area, the icon
 * and the name; unbind nulls them and the target and may run only once per binding.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class MyselfAdapter$ToolViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private MyselfAdapter.ToolViewHolder target;

  @UiThread
  public MyselfAdapter$ToolViewHolder_ViewBinding(MyselfAdapter.ToolViewHolder target, View source) {
    this.target = target;

    // Each view must exist under source with the given class, or the lookup raises an error
    // labelled with the quoted field name.
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.myself_tool_layout, "field 'toolLayout'", LinearLayout.class);
    target.toolIcon = Utils.findRequiredViewAsType(source, R.id.myself_tool_icon, "field 'toolIcon'", ImageView.class);
    target.toolName = Utils.findRequiredViewAsType(source, R.id.myself_tool_name, "field 'toolName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfAdapter.ToolViewHolder target = this.target;
    // A repeated unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolLayout = null;
    target.toolIcon = null;
    target.toolName = null;
  }
}
