/*
 * Drives the personal tab end to end under Robolectric. The first test logs in through AppSteps,
 * follows two feed authors and posts one entry, then checks the personal counters and that each
 * personal entry starts the expected activity with the expected contents. The second test checks
 * that feedback refuses empty input, and checks the clean-cache and log-out buttons. Each tap
 * takes the next queued started intent from main's shadow, so every click that starts an activity
 * must be paired with its own tap call, in order.
 */
package com.example.macbook_cy.food;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.macbook_cy.food.activity.AboutActivity;
import com.example.macbook_cy.food.activity.AttentionActivity;
import com.example.macbook_cy.food.activity.FeedbackActivity;
import com.example.macbook_cy.food.activity.LoginActivity;
import com.example.macbook_cy.food.activity.MainActivity;
import com.example.macbook_cy.food.activity.MyDynamicActivity;
import com.example.macbook_cy.food.activity.MyFanActivity;
import com.example.macbook_cy.food.activity.MyMessageActivity;
import com.example.macbook_cy.food.activity.PushDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    /**
     * Reads a view's text by id; a view that is not a TextView throws ClassCastException, and an
     * id missing from the layout throws NullPointerException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view in main, then takes the oldest started intent not yet consumed and checks its
     * target class by name. If the click started nothing and no earlier intent is queued,
     * getNextStartedActivity gives null and getComponent throws. The intent is returned so
     * AppSteps.open can launch its target.
     */
    private static Intent tap(MainActivity main, int id, Class<?> expected) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void personalPageCountsAndOpensItsScreens() throws Exception {
        MainActivity main = AppSteps.login("10001", "小明");
        main.findViewById(R.id.main_dynamic_tab).performClick();
        // Runs the tasks queued on the main looper, so work posted by the tab switch has finished
        // before the feed is read.
        ShadowLooper.idleMainLooper();
        LinearLayout feed = main.findViewById(R.id.dynamicFragment_scroll_layout);
        // The attention count of 2 checked later comes from these two follow clicks on the first
        // two feed items.
        feed.getChildAt(0).findViewById(R.id.dynamicItem_attention_btn).performClick();
        feed.getChildAt(1).findViewById(R.id.dynamicItem_attention_btn).performClick();
        // Opens the push screen from the intent the push image fired, enters text and sends it;
        // this single post gives the dynamic count of 1 and the only row in MyDynamicActivity.
        PushDynamicActivity push = AppSteps.open(PushDynamicActivity.class,
                tap(main, R.id.dynamicFragment_push_image, PushDynamicActivity.class));
        ((EditText) push.findViewById(R.id.push_content_edit)).setText("今天上分了");
        push.findViewById(R.id.push_btn).performClick();

        main.findViewById(R.id.main_personal_tab).performClick();
        // Idles the looper again so the personal counters have refreshed before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("2", text(main, R.id.personalFragment_attentionNum_text));
        assertEquals("1", text(main, R.id.personalFragment_dynamicNum_text));

        AttentionActivity attention = AppSteps.open(AttentionActivity.class,
                tap(main, R.id.personalFragment_attention_layout, AttentionActivity.class));
        LinearLayout followed = attention.findViewById(R.id.list_layout);
        // One row per followed author, matching the two follow clicks.
        assertEquals(2, followed.getChildCount());
        assertEquals("快乐风男", ((TextView) followed.getChildAt(1).findViewById(R.id.dynamicItem_userName_text)).getText().toString());
        MyDynamicActivity mine = AppSteps.open(MyDynamicActivity.class,
                tap(main, R.id.personalFragment_dynamic_layout, MyDynamicActivity.class));
        LinearLayout posts = mine.findViewById(R.id.list_layout);
        assertEquals(1, posts.getChildCount());
        assertEquals("今天上分了", ((TextView) posts.getChildAt(0).findViewById(R.id.dynamicItem_content_text)).getText().toString());
        // No one follows this user and nothing was sent to them, so both screens show their
        // empty-list text.
        MyFanActivity fans = AppSteps.open(MyFanActivity.class, tap(main, R.id.personalFragment_fan_layout, MyFanActivity.class));
        assertEquals("还没有粉丝", text(fans, R.id.list_empty_text));
        MyMessageActivity messages = AppSteps.open(MyMessageActivity.class,
                tap(main, R.id.personalFragment_message_image, MyMessageActivity.class));
        assertEquals("暂无消息", text(messages, R.id.list_empty_text));
        AboutActivity about = AppSteps.open(AboutActivity.class, tap(main, R.id.fragment_about_button, AboutActivity.class));
        assertEquals("版本 1.0 (1)", text(about, R.id.about_version_text));
        // Only checks that feedback starts; its behaviour is tested separately.
        tap(main, R.id.fragment_feedback_button, FeedbackActivity.class);
    }

    @Test
    public void feedbackRefusesEmptyTextAndLogOutReturnsToLogin() throws Exception {
        // Started with a null intent, without going through MainActivity.
        FeedbackActivity feedback = AppSteps.open(FeedbackActivity.class, null);
        // An empty send must show a prompt toast and leave the screen open. After text is entered,
        // the send must show a thanks toast and finish the activity.
        feedback.findViewById(R.id.feedback_send_btn).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.feedback_content_edit)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.feedback_send_btn).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        MainActivity main = AppSteps.login("10001", "小明");
        main.findViewById(R.id.main_personal_tab).performClick();
        ShadowLooper.idleMainLooper();
        // Clearing the cache must reset the shown size to 0M.
        main.findViewById(R.id.fragment_clean_button).performClick();
        assertEquals("0M", text(main, R.id.personalFragment_cache_text));
        // Log out must start LoginActivity and also finish main.
        tap(main, R.id.fragment_outLogin_button, LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
