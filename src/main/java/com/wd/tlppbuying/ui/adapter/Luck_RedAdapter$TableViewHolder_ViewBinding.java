/*
 * Binds the eight views of one red-packet row into a Luck_RedAdapter.TableViewHolder by id,
 * casting each view to its declared type. It also nulls them on unbind. A row layout that lacks
 * any id fails when the holder is constructed. Bindings can be cleared only once.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class Luck_RedAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private Luck_RedAdapter.TableViewHolder target;

  @UiThread
  public Luck_RedAdapter$TableViewHolder_ViewBinding(Luck_RedAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not the
    // requested class.
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_innered = Utils.findRequiredViewAsType(source, R.id.txt_innered, "field 'txt_innered'", TextView.class);
    target.txt_createtimer = Utils.findRequiredViewAsType(source, R.id.txt_createtimer, "field 'txt_createtimer'", TextView.class);
    target.txt_get = Utils.findRequiredViewAsType(source, R.id.txt_get, "field 'txt_get'", TextView.class);
    target.txt_dollor = Utils.findRequiredViewAsType(source, R.id.txt_dollor, "field 'txt_dollor'", TextView.class);
    target.txt_addamount = Utils.findRequiredViewAsType(source, R.id.txt_addamount, "field 'txt_addamount'", TextView.class);
    target.line_add = Utils.findRequiredViewAsType(source, R.id.line_add, "field 'line_add'", LinearLayout.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_RedAdapter.TableViewHolder target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_price = null;
    target.txt_innered = null;
    target.txt_createtimer = null;
    target.txt_get = null;
    target.txt_dollor = null;
    target.txt_addamount = null;
    target.line_add = null;
    target.txt_type = null;
  }
}
