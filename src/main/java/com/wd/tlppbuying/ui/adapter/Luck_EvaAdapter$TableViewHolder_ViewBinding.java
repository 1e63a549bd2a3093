/*
 * Binds the four views of one evaluation row into a Luck_EvaAdapter.TableViewHolder when the
 * holder is created, and clears them again on unbind. Each field is found by id in the inflated
 * row and cast to its widget type. A missing id or a wrong widget type fails at bind time rather
 * than later in onBindViewHolder. unbind may run only once per binding.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class Luck_EvaAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private Luck_EvaAdapter.TableViewHolder target;

  @UiThread
  public Luck_EvaAdapter$TableViewHolder_ViewBinding(Luck_EvaAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is absent from the row
    // layout.
    target.user_eva_list_icon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'user_eva_list_icon'", ImageView.class);
    target.user_eva_list_name = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'user_eva_list_name'", TextView.class);
    target.user_eva_list_text = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'user_eva_list_text'", TextView.class);
    target.user_eva_list_pic_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'user_eva_list_pic_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_EvaAdapter.TableViewHolder target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_eva_list_icon = null;
    target.user_eva_list_name = null;
    target.user_eva_list_text = null;
    target.user_eva_list_pic_list = null;
  }
}
