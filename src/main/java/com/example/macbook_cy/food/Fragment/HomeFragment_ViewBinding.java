/*
 * Assigns HomeFragment's six view fields from the root view by id, each through
 * Utils.findRequiredViewAsType, which fails when a view is absent or has another type. unbind
 * clears the same six fields and drops the target reference.
 */
package com.example.macbook_cy.food.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.macbook_cy.food.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvBookshelf = Utils.findRequiredViewAsType(source, R.id.local_book_rv_content, "field 'rvBookshelf'", RecyclerView.class);
    target.m_layoutData2 = Utils.findRequiredViewAsType(source, R.id.homeFragment_data2_layout, "field 'm_layoutData2'", LinearLayout.class);
    target.m_layoutLol = Utils.findRequiredViewAsType(source, R.id.homeFragment_lol_layout, "field 'm_layoutLol'", LinearLayout.class);
    target.m_layoutLuShi = Utils.findRequiredViewAsType(source, R.id.homeFragment_lushi_layout, "field 'm_layoutLuShi'", LinearLayout.class);
    target.m_layoutFenbao = Utils.findRequiredViewAsType(source, R.id.homeFragment_fenbao_layout, "field 'm_layoutFenbao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Makes unbind single-use: after the first call target is null and any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are nulled; the adapter and listeners that HomeFragment set on these
    // views are left in place.
    target.refreshLayout = null;
    target.rvBookshelf = null;
    target.m_layoutData2 = null;
    target.m_layoutLol = null;
    target.m_layoutLuShi = null;
    target.m_layoutFenbao = null;
  }
}
