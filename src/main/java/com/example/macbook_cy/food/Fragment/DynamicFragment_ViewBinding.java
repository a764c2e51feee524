/*
 * Binds DynamicFragment's scroll layout and push image by id from the root view, with
 * Utils.findRequiredViewAsType failing when either view is absent or of another type; unbind nulls
 * both fields and the target.
 */
package com.example.macbook_cy.food.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.macbook_cy.food.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.m_scrollLayout = Utils.findRequiredViewAsType(source, R.id.dynamicFragment_scroll_layout, "field 'm_scrollLayout'", LinearLayout.class);
    target.m_imagePush = Utils.findRequiredViewAsType(source, R.id.dynamicFragment_push_image, "field 'm_imagePush'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.m_scrollLayout = null;
    target.m_imagePush = null;
  }
}
