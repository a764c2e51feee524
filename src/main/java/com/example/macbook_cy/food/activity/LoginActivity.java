/*
 * Launcher screen that stores the typed account and user name in the UserDataManager singleton and
 * then replaces itself with MainActivity. Only the account is required; a blank user name is
 * stored as an empty string.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.example.macbook_cy.food.DataManager.UserDataManager;
import com.example.macbook_cy.food.R;

/**
 * Launcher screen: keeps the account and user name, then opens the main screen.
 */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText m_editAccount = findViewById(R.id.login_account_edit);
        EditText m_editUserName = findViewById(R.id.login_userName_edit);
        findViewById(R.id.login_btn).setOnClickListener(v -> {
            String strAccount = m_editAccount.getText().toString().trim();
            // Whitespace-only input is refused too, since the text was trimmed; nothing is stored
            // and no screen starts.
            if (strAccount.length() == 0) {
                Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored before MainActivity starts, because later screens such as PushDynamicActivity
            // read the account and name from this singleton.
            UserDataManager.getInstance().setAccount(strAccount);
            UserDataManager.getInstance().setUserName(m_editUserName.getText().toString().trim());
            startActivity(new Intent(this, MainActivity.class));
            // Finishing drops the login screen, so Back from the main screen does not return here.
            finish();
        });
    }
}
