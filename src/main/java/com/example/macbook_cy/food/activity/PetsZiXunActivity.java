/*
 * Opens an article from three intent extras: the title goes straight into a label, the picture at
 * imageUrl is downloaded on a background thread, and the page at content is loaded into the
 * WebView.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.view.adapter.HomeListAdapter;

/**
 * Article screen: the title, the picture fetched from "imageUrl" and the page at "content".
 */
public class PetsZiXunActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pets_zixun);
        TextView m_textTitle = findViewById(R.id.pets_title_text);
        m_textTitle.setText(getIntent().getStringExtra("title"));
        ImageView m_image = findViewById(R.id.pets_image);
        String strImageUrl = getIntent().getStringExtra("imageUrl");
        // The download runs off the main thread, where network access is refused; the result is
        // posted back through runOnUiThread because views may only be changed on the main thread.
        new Thread(() -> {
            Bitmap bitmap = HomeListAdapter.getHttpBitmap(strImageUrl);
            // A null bitmap leaves the picture empty.
            if (bitmap != null) {
                runOnUiThread(() -> m_image.setImageBitmap(bitmap));
            }
        }).start();
        WebView m_web = findViewById(R.id.pets_web);
        m_web.loadUrl(getIntent().getStringExtra("content"));
    }
}
