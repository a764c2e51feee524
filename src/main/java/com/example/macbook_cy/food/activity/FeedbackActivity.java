/*
 * Checks that the feedback text is not blank, then thanks the user and closes; this code neither
 * keeps nor sends the text.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.example.macbook_cy.food.R;

/**
 * Takes the user's feedback text.
 */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText m_editContent = findViewById(R.id.feedback_content_edit);
        findViewById(R.id.feedback_send_btn).setOnClickListener(v -> {
            // Trimmed first, so input made only of spaces counts as empty and the screen stays
            // open.
            if (m_editContent.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
