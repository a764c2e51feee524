/*
 * Drives a personal page with two counters, rows that open AttentionActivity, MyMessageActivity,
 * MyFanActivity, MyDynamicActivity, AboutActivity and FeedbackActivity, a cache row and a log-out
 * row. bindView wires the views through ButterKnife and then attaches one click handler per row.
 * firstRequest fills both counters, and onResume runs it again so the numbers are current each
 * time the page becomes visible.
 */
package com.example.macbook_cy.food.Fragment;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.macbook_cy.food.DataManager.DefaultDynamicManager;
import com.example.macbook_cy.food.DataManager.UserDataManager;
import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.activity.AboutActivity;
import com.example.macbook_cy.food.activity.AttentionActivity;
import com.example.macbook_cy.food.activity.FeedbackActivity;
import com.example.macbook_cy.food.activity.LoginActivity;
import com.example.macbook_cy.food.activity.MyDynamicActivity;
import com.example.macbook_cy.food.activity.MyFanActivity;
import com.example.macbook_cy.food.activity.MyMessageActivity;
import com.example.macbook_cy.food.base.MBaseFragment;
import com.example.macbook_cy.food.utils.SQLiteManager;
import com.look.basemvplib.impl.IPresenter;

public class PersonalFragment extends MBaseFragment {

    /**
     * ButterKnife fills these from personal_fragment through PersonalFragment_ViewBinding, which
     * assigns them directly, so they must stay non-private; each is null until bindView runs and
     * again after unbinding.
     */
    @BindView(R.id.personalFragment_attention_layout)   LinearLayout m_layoutAttention;
    @BindView(R.id.personalFragment_message_image)      ImageView m_imageMessage;
    @BindView(R.id.personalFragment_fan_layout)         LinearLayout m_layoutFan;
    @BindView(R.id.personalFragment_dynamic_layout)     LinearLayout m_layoutDynamic;
    @BindView(R.id.personalFragment_dynamicNum_text)    TextView m_textDynamicNum;
    @BindView(R.id.personalFragment_attentionNum_text)  TextView m_textAttentionNum;
    @BindView(R.id.personalFragment_cache_text)         TextView m_textCache;
    @BindView(R.id.fragment_about_button)               LinearLayout m_layoutAbout;
    @BindView(R.id.fragment_feedback_button)            LinearLayout m_layoutFeedback;
    @BindView(R.id.fragment_clean_button)               LinearLayout m_layoutClean;
    @BindView(R.id.fragment_outLogin_button)            LinearLayout m_layoutOutLogin;

    @Override
    public int createLayoutId() {
        return R.layout.personal_fragment;
    }

    /**
     * Returns no presenter; the counters are read straight from the data managers and
     * SQLiteManager in firstRequest.
     */
    @Override
    protected IPresenter initInjector() {
        return null;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Must come before the listener setup below, since the bound fields are null until this
        // call assigns them from the inflated view.
        ButterKnife.bind(this, view);
        // Each navigation row opens its screen with the platform fade-in/fade-out pair passed to
        // startActivityByAnim.
        m_layoutAttention.setOnClickListener(view1 -> {
            startActivityByAnim(new Intent(getContext(), AttentionActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
        });

        m_imageMessage.setOnClickListener(view1 -> {
            startActivityByAnim(new Intent(getContext(), MyMessageActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
        });

        m_layoutAbout.setOnClickListener(view1 -> {
            startActivityByAnim(new Intent(getContext(), AboutActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
        });

        m_layoutFan.setOnClickListener(view1 -> {
            startActivityByAnim(new Intent(getContext(), MyFanActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
        });

        m_layoutDynamic.setOnClickListener(view1 -> {
            startActivityByAnim(new Intent(getContext(), MyDynamicActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
        });

        m_layoutFeedback.setOnClickListener(view1 -> {
            startActivityByAnim(new Intent(getContext(), FeedbackActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
        });

        // Sets the cache label to "0M" and shows a success toast.
        m_layoutClean.setOnClickListener(view1 -> {
            m_textCache.setText("0M");
            toast("清除成功");
        });

        m_layoutOutLogin.setOnClickListener(view1 -> {
            startActivityByAnim(new Intent(getContext(), LoginActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
            // Finishing the host activity after starting LoginActivity removes it from the back
            // stack, so Back from the login screen does not return to this page.
            getActivity().finish();
        });
    }

    @Override
    protected void firstRequest() {
        // Concatenating with "" turns the count into text; passing the int itself to setText would
        // be taken as a string resource id. Example: a list of 3 items shows "3".
        m_textAttentionNum.setText(DefaultDynamicManager.getInstance().getListAttentionDeDynamicData().size() + "");
        // Counts the rows SQLiteManager returns for the account held by UserDataManager.
        m_textDynamicNum.setText(SQLiteManager.getDynamicListById(UserDataManager.getInstance().getAccount()).size() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running the counter queries here refreshes both numbers on every resume, for example
        // after returning from MyDynamicActivity.
        firstRequest();
    }
}
