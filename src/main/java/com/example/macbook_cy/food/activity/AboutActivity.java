/*
 * Sets the about screen's version label once at creation, putting MApplication's version code in
 * parentheses after its version name.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.macbook_cy.food.MApplication;
import com.example.macbook_cy.food.R;

/**
 * Shows the app's name and its version.
 */
public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookup below, which otherwise finds no view.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_version_text)).setText(
                "版本 " + MApplication.getVersionName() + " (" + MApplication.getVersionCode() + ")");
    }
}
