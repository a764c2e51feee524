/*
 * Builds a read-only list of the posts the current account follows, fetched once from
 * DefaultDynamicManager when the screen is created. It reuses the shared list layout, sets the
 * title, shows an empty-state text when nothing is followed, and adds one dynamic_item row per
 * post, with the author's head, name and text.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.macbook_cy.food.DataManager.DefaultDynamicManager;
import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.TableData.DynamicData;

import java.util.List;

/**
 * Lists the followed built-in posts with their author's head, name and text.
 */
public class AttentionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.list_title_text)).setText("我的关注");
        List<DynamicData> list = DefaultDynamicManager.getInstance().getListAttentionDeDynamicData();
        // With an empty list the loop below adds no rows, so this text is all the screen shows.
        if (list.isEmpty()) {
            ((TextView) findViewById(R.id.list_empty_text)).setText("还没有关注");
        }
        LinearLayout m_layoutList = findViewById(R.id.list_layout);
        for (DynamicData dynamicData : list) {
            // Inflated with a null parent, so the row root's layout attributes from XML are
            // ignored and addView gives it the LinearLayout's default params.
            View item = View.inflate(this, R.layout.dynamic_item, null);
            ((ImageView) item.findViewById(R.id.dynamicItem_head_image)).setImageResource(dynamicData.getHeadImage(0));
            ((TextView) item.findViewById(R.id.dynamicItem_userName_text)).setText(dynamicData.getAuthorName());
            ((TextView) item.findViewById(R.id.dynamicItem_content_text)).setText(dynamicData.getContent());
            // Rows here are posts already followed, so the follow button is hidden.
            item.findViewById(R.id.dynamicItem_attention_btn).setVisibility(View.GONE);
            m_layoutList.addView(item);
        }
    }
}
