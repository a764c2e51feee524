/*
 * Connects PersonalFragment's annotated fields to views of its inflated layout and disconnects
 * them again. ButterKnife.bind creates one instance per bind, whose constructor looks up each view
 * by id and assigns it to the target fragment; unbind clears those fields and can succeed only
 * once per instance.
 */
package com.example.macbook_cy.food.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.macbook_cy.food.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; if the view is
    // missing, ButterKnife raises an error naming the field through the description string, so a
    // layout that drops one of these ids fails at bind time.
    target.m_layoutAttention = Utils.findRequiredViewAsType(source, R.id.personalFragment_attention_layout, "field 'm_layoutAttention'", LinearLayout.class);
    target.m_imageMessage = Utils.findRequiredViewAsType(source, R.id.personalFragment_message_image, "field 'm_imageMessage'", ImageView.class);
    target.m_layoutAbout = Utils.findRequiredViewAsType(source, R.id.fragment_about_button, "field 'm_layoutAbout'", LinearLayout.class);
    target.m_layoutFan = Utils.findRequiredViewAsType(source, R.id.personalFragment_fan_layout, "field 'm_layoutFan'", LinearLayout.class);
    target.m_layoutDynamic = Utils.findRequiredViewAsType(source, R.id.personalFragment_dynamic_layout, "field 'm_layoutDynamic'", LinearLayout.class);
    target.m_layoutFeedback = Utils.findRequiredViewAsType(source, R.id.fragment_feedback_button, "field 'm_layoutFeedback'", LinearLayout.class);
    target.m_textDynamicNum = Utils.findRequiredViewAsType(source, R.id.personalFragment_dynamicNum_text, "field 'm_textDynamicNum'", TextView.class);
    target.m_textAttentionNum = Utils.findRequiredViewAsType(source, R.id.personalFragment_attentionNum_text, "field 'm_textAttentionNum'", TextView.class);
    target.m_textCache = Utils.findRequiredViewAsType(source, R.id.personalFragment_cache_text, "field 'm_textCache'", TextView.class);
    target.m_layoutClean = Utils.findRequiredViewAsType(source, R.id.fragment_clean_button, "field 'm_layoutClean'", LinearLayout.class);
    target.m_layoutOutLogin = Utils.findRequiredViewAsType(source, R.id.fragment_outLogin_button, "field 'm_layoutOutLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this instance no longer holds the fragment.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the views, so a destroyed view
    // hierarchy is not kept alive through these fields.
    target.m_layoutAttention = null;
    target.m_imageMessage = null;
    target.m_layoutAbout = null;
    target.m_layoutFan = null;
    target.m_layoutDynamic = null;
    target.m_layoutFeedback = null;
    target.m_textDynamicNum = null;
    target.m_textAttentionNum = null;
    target.m_textCache = null;
    target.m_layoutClean = null;
    target.m_layoutOutLogin = null;
  }
}
