/*
 * Two Robolectric tests of app start. The first checks the application class from the manifest,
 * that the database holds eight home rows, two for each type from 0 to 3, and that the launcher
 * resolves to LoginActivity. The second presses login with an empty account, then with a filled
 * one, and checks the refusal and that MainActivity opens on the home tab.
 */
package com.example.macbook_cy.food;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.example.macbook_cy.food.Fragment.HomeFragment;
import com.example.macbook_cy.food.TableData.HomeListTable;
import com.example.macbook_cy.food.activity.LoginActivity;
import com.example.macbook_cy.food.activity.MainActivity;
import com.example.macbook_cy.food.utils.SQLiteManager;
import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void bootsFromManifestWithSeededDatabaseAndLoginLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        // No test code has written rows at this point, so these eight come from the application's
        // start-up.
        assertEquals(8, SugarRecord.count(HomeListTable.class));
        for (int type = 0; type < 4; type++) {
            assertEquals(2, SQLiteManager.getHomeEssayListByType(type).size());
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);
    }

    @Test
    public void loginRefusesEmptyAccountThenOpensHome() throws Exception {
        AppSteps.newProcess();
        LoginActivity refused = AppSteps.typeLogin("", "小明");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        // A refused login neither finishes the screen nor starts another activity.
        assertFalse(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // login clears the singletons again and builds a real MainActivity from the intent that
        // login started.
        MainActivity main = AppSteps.login("10001", "小明");
        // Checks the fragment that MainActivity placed in main_content on a fresh start.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof HomeFragment);
    }
}
