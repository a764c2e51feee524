/*
 * Composes a post for the logged-in account. The pick button asks the system for an image, and
 * onActivityResult copies the chosen content into a new file under getFilesDir and keeps its path.
 * The publish button saves a DynamicData carrying the account, user name, day, text and that path.
 * The path field is the only state the two callbacks share, so a picture is included only if it
 * was picked before publishing; picking again replaces the path.
 */
package com.example.macbook_cy.food.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.macbook_cy.food.DataManager.UserDataManager;
import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.TableData.DynamicData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Publishes a post of the current account: its text and at most one picture, copied into the
 * app's files so that the feed can decode it from its path.
 */
public class PushDynamicActivity extends Activity {
    /**
     * Lets onActivityResult ignore results that belong to any other request.
     */
    private static final int REQUEST_IMAGE = 1;
    /**
     * An empty string means no picture and is saved as is; readers such as MyDynamicActivity test
     * its length.
     */
    private String m_strImagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_dynamic);
        EditText m_editContent = findViewById(R.id.push_content_edit);
        findViewById(R.id.push_pick_btn).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_IMAGE);
        });
        findViewById(R.id.push_btn).setOnClickListener(v -> {
            String strContent = m_editContent.getText().toString().trim();
            // A refused post is not saved and the screen stays open.
            if (strContent.length() == 0) {
                Toast.makeText(this, "请输入动态内容", Toast.LENGTH_SHORT).show();
                return;
            }
            DynamicData dynamicData = new DynamicData();
            // The account doubles as the post id, which is how MyDynamicActivity finds the
            // account's own posts.
            dynamicData.setId(UserDataManager.getInstance().getAccount());
            dynamicData.setAuthorName(UserDataManager.getInstance().getUserName());
            // Only year, month and day are kept, so all posts from one day carry the same push
            // time.
            dynamicData.setPushTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            dynamicData.setContent(strContent);
            dynamicData.setImage(m_strImagePath);
            dynamicData.save();
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers a cancelled pick, a result for another request and a result without a content
        // URI; in each case the earlier picture path stays.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A millisecond timestamp in the name gives each pick its own file, so a later pick does
        // not overwrite an earlier one.
        File file = new File(getFilesDir(), "dynamic_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read stops returning a positive count; a 20000-byte
            // image takes writes of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Set only after the whole copy succeeded, so a read that fails partway keeps the
            // earlier path.
            m_strImagePath = file.getPath();
            ImageView m_imagePreview = findViewById(R.id.push_image);
            m_imagePreview.setImageBitmap(BitmapFactory.decodeFile(m_strImagePath));
        } catch (IOException e) {
            // Also reached when the URI cannot be opened, since FileNotFoundException is an
            // IOException.
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }
}
