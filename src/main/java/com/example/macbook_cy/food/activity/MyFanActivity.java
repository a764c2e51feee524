/*
 * Shows the shared list layout with only a title and an empty-state text; no rows are ever added,
 * because this class reads no data.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.macbook_cy.food.R;

/**
 * Fans screen. The app holds no data on fans, so the list is empty.
 */
public class MyFanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.list_title_text)).setText("我的粉丝");
        ((TextView) findViewById(R.id.list_empty_text)).setText("还没有粉丝");
    }
}
