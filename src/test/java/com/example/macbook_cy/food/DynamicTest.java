/*
 * Robolectric tests of the post feed and of follows. They publish posts through
 * PushDynamicActivity, one with a picture returned from a simulated picker. They then check the
 * feed order, the pictures, the refusal to follow oneself and the follow buttons. They also check
 * that follows are stored per account in the preferences from MApplication.getUserDataPreferences,
 * as a comma-separated string under attention.
 */
package com.example.macbook_cy.food;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.macbook_cy.food.DataManager.DefaultDynamicManager;
import com.example.macbook_cy.food.DataManager.UserDataManager;
import com.example.macbook_cy.food.TableData.DynamicData;
import com.example.macbook_cy.food.activity.MainActivity;
import com.example.macbook_cy.food.activity.PushDynamicActivity;
import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DynamicTest {
    /**
     * Needs the feed tab already showing, since the push button lives in that fragment; the
     * recorded intent is then opened by hand.
     */
    private static PushDynamicActivity openPush(MainActivity main) {
        main.findViewById(R.id.dynamicFragment_push_image).performClick();
        return AppSteps.open(PushDynamicActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static LinearLayout showFeed(MainActivity main) {
        // A tab tap builds a new fragment, so each call rebuilds the rows from current data;
        // idling lets the replace commit run.
        main.findViewById(R.id.main_dynamic_tab).performClick();
        ShadowLooper.idleMainLooper();
        return main.findViewById(R.id.dynamicFragment_scroll_layout);
    }

    private static String attention() {
        // Follows stored for account 10001, or an empty string when there are none.
        return MApplication.getUserDataPreferences("10001").getString("attention", "");
    }

    @Test
    public void feedShowsOwnPostsFirstAndKeepsFollows() throws Exception {
        MainActivity main = AppSteps.login("10001", "小明");
        showFeed(main);
        PushDynamicActivity push = openPush(main);
        ((EditText) push.findViewById(R.id.push_content_edit)).setText("第一条动态");
        push.findViewById(R.id.push_btn).performClick();
        // Publishing finishes the screen right after saving.
        assertTrue(push.isFinishing());

        push = openPush(main);
        ((EditText) push.findViewById(R.id.push_content_edit)).setText("带图的动态");
        push.findViewById(R.id.push_pick_btn).performClick();
        Intent picker = shadowOf(push).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A file URI to a project image, which the content resolver can open like picked content.
        Uri picture = Uri.fromFile(new File("src/main/res/drawable/dyanmic_image1.png").getAbsoluteFile());
        // receiveResult calls onActivityResult, which copies the file and sets the picture path
        // before the second publish.
        shadowOf(push).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        push.findViewById(R.id.push_btn).performClick();

        LinearLayout feed = showFeed(main);
        // Two own posts plus the two built-in ones: own posts come first, newest first, then the
        // built-in posts.
        assertEquals(4, feed.getChildCount());
        String[] contents = {"带图的动态", "第一条动态", "集结号已吹响！腾讯游戏心悦俱乐部和 DNF官方团队邀你决战阿拉德！", "AD卡牌横空出世 单带支援两不误"};
        for (int i = 0; i < 4; i++) {
            assertEquals(contents[i], ((TextView) feed.getChildAt(i).findViewById(R.id.dynamicItem_content_text)).getText().toString());
        }
        assertEquals("小明", ((TextView) feed.getChildAt(0).findViewById(R.id.dynamicItem_userName_text)).getText().toString());
        // Only the second post carries a picture path, so only its row decodes a drawable.
        assertNotNull(((ImageView) feed.getChildAt(0).findViewById(R.id.dynamicItem_pushImage_image)).getDrawable());
        assertNull(((ImageView) feed.getChildAt(1).findViewById(R.id.dynamicItem_pushImage_image)).getDrawable());
        // Row 0 is the account's own post, and following it is refused with a toast.
        feed.getChildAt(0).findViewById(R.id.dynamicItem_attention_btn).performClick();
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());

        // Row 2 is the first built-in post; after the click its id is the only stored follow.
        feed.getChildAt(2).findViewById(R.id.dynamicItem_attention_btn).performClick();
        // Going to another tab and back rebuilds the feed, so the buttons reflect the saved
        // follow.
        main.findViewById(R.id.main_personal_tab).performClick();
        feed = showFeed(main);
        assertEquals("201911_xx", attention());
        // A followed row shows the cancel button in place of the follow button, while unfollowed
        // row 3 keeps its follow button.
        assertEquals(View.VISIBLE, feed.getChildAt(2).findViewById(R.id.dynamicItem_cannel_attention_btn).getVisibility());
        assertEquals(View.GONE, feed.getChildAt(2).findViewById(R.id.dynamicItem_attention_btn).getVisibility());
        assertEquals(View.VISIBLE, feed.getChildAt(3).findViewById(R.id.dynamicItem_attention_btn).getVisibility());

        // Cancelling the only follow leaves an empty string, with no stray comma.
        feed.getChildAt(2).findViewById(R.id.dynamicItem_cannel_attention_btn).performClick();
        feed = showFeed(main);
        assertEquals("", attention());
        assertEquals(View.VISIBLE, feed.getChildAt(2).findViewById(R.id.dynamicItem_attention_btn).getVisibility());
    }

    @Test
    public void followsStayWithTheirAccount() throws Exception {
        MainActivity main = AppSteps.login("10001", "小明");
        // With no own posts in this test, row 0 is the first built-in post, whose id 201911_xx is
        // checked at the end.
        showFeed(main).getChildAt(0).findViewById(R.id.dynamicItem_attention_btn).performClick();
        // A second login without newProcess changes the account in the same singletons, just as
        // logging in again in the app would.
        main = AppSteps.open(MainActivity.class, shadowOf(AppSteps.typeLogin("10002", "小红")).getNextStartedActivity());
        LinearLayout feed = showFeed(main);
        // The new account sees that post unfollowed, so follows are not shared between accounts.
        assertEquals(View.VISIBLE, feed.getChildAt(0).findViewById(R.id.dynamicItem_attention_btn).getVisibility());
        feed.getChildAt(1).findViewById(R.id.dynamicItem_attention_btn).performClick();
        // Follow and cancel are pressed one after the other on the same row, without rebuilding
        // the feed.
        feed.getChildAt(1).findViewById(R.id.dynamicItem_cannel_attention_btn).performClick();
        // Only 10002's preferences end up empty; 10001 keeps its follow.
        assertEquals("", MApplication.getUserDataPreferences("10002").getString("attention", ""));
        assertEquals("201911_xx", attention());
    }

    @Test
    public void postingRefusesEmptyText() throws Exception {
        MainActivity main = AppSteps.login("10001", "小明");
        showFeed(main);
        PushDynamicActivity push = openPush(main);
        push.findViewById(R.id.push_btn).performClick();
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertFalse(push.isFinishing());
        // Relies on each test starting with an empty post table, so a refused publish leaves the
        // count at 0.
        assertEquals(0, SugarRecord.count(DynamicData.class));
    }

    @Test
    public void attentionIsAddedOnceAndCancelled() throws Exception {
        // Calls the manager directly, so only the account is set and no activity is involved.
        AppSteps.newProcess();
        UserDataManager.getInstance().setAccount("10001");
        DefaultDynamicManager manager = DefaultDynamicManager.getInstance();
        manager.addAttention("201912_xx");
        // Adding the same id twice stores it only once.
        manager.addAttention("201912_xx");
        manager.addAttention("201911_xx");
        // Ids are joined with commas in the order they were added.
        assertEquals("201912_xx,201911_xx", attention());
        // 201911_xx comes first although it was followed second, so the list does not follow the
        // stored order.
        assertEquals("201911_xx", manager.getListAttentionDeDynamicData().get(0).getStrId());
        assertEquals(2, manager.getListAttentionDeDynamicData().size());

        // Cancelling one id keeps the other, with no stray comma.
        manager.cancelAttention("201912_xx");
        assertEquals("201911_xx", attention());
        assertEquals(1, manager.getListAttentionDeDynamicData().size());
    }
}
