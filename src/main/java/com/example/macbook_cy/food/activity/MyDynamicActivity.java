/*
 * Lists the posts saved under the current account, queried once through SQLiteManager by the
 * account string held in UserDataManager. It shares the list layout with the other list screens.
 * Each post becomes a dynamic_item row with a fixed head drawable, its push time and text, and,
 * when the post holds a file path, the picture decoded from it.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.macbook_cy.food.DataManager.UserDataManager;
import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.TableData.DynamicData;
import com.example.macbook_cy.food.utils.SQLiteManager;

import java.util.List;

/**
 * Lists the current account's own posts with their text, time and picture.
 */
public class MyDynamicActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.list_title_text)).setText("我的动态");
        // PushDynamicActivity saves each post with the account as its id, so this lookup finds
        // exactly those posts.
        List<DynamicData> list = SQLiteManager.getDynamicListById(UserDataManager.getInstance().getAccount());
        if (list.isEmpty()) {
            ((TextView) findViewById(R.id.list_empty_text)).setText("还没有发布动态");
        }
        LinearLayout m_layoutList = findViewById(R.id.list_layout);
        for (DynamicData dynamicData : list) {
            View item = View.inflate(this, R.layout.dynamic_item, null);
            // Set as the background with one fixed drawable, unlike AttentionActivity, which sets
            // each author's head as the image.
            item.findViewById(R.id.dynamicItem_head_image).setBackgroundResource(R.drawable.dynamic_item_head);
            ((TextView) item.findViewById(R.id.dynamicItem_pushTime_text)).setText(dynamicData.getPushTime());
            ((TextView) item.findViewById(R.id.dynamicItem_content_text)).setText(dynamicData.getContent());
            // An empty path means no picture was attached; if the file can't be decoded,
            // decodeFile returns null and the picture stays empty.
            if (dynamicData.getImage().length() > 0) {
                ((ImageView) item.findViewById(R.id.dynamicItem_pushImage_image)).setImageBitmap(BitmapFactory.decodeFile(dynamicData.getImage()));
            }
            // Own posts cannot be followed, so the follow button is hidden.
            item.findViewById(R.id.dynamicItem_attention_btn).setVisibility(View.GONE);
            m_layoutList.addView(item);
        }
    }
}
