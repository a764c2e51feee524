/*
 * Helpers that drive the app through its real screens for tests. newProcess clears the singletons,
 * typeLogin fills in the login form and presses the button, open builds an activity from a
 * recorded intent and drains the main looper, and login chains all three to reach MainActivity.
 */
package com.example.macbook_cy.food;

import android.content.Intent;
import android.widget.EditText;

import com.example.macbook_cy.food.DataManager.DefaultDynamicManager;
import com.example.macbook_cy.food.DataManager.UserDataManager;
import com.example.macbook_cy.food.activity.LoginActivity;
import com.example.macbook_cy.food.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps that tests take as a user would: log in from the launcher and reach the main screen.
 */
class AppSteps {
    /** Forgets the process-wide singletons that Robolectric keeps from one test to the next. */
    static void newProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{UserDataManager.class, DefaultDynamicManager.class}) {
            // Relies on each class keeping its singleton in a static field named instance; if the
            // field is renamed, getDeclaredField throws NoSuchFieldException.
            java.lang.reflect.Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            // The receiver is null because the field is static; the next getInstance call then has
            // to build a new object.
            field.set(null, null);
        }
    }

    static LoginActivity typeLogin(String account, String userName) {
        // setupActivity runs the start lifecycle, so the click listener is in place before the
        // click.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_account_edit)).setText(account);
        ((EditText) login.findViewById(R.id.login_userName_edit)).setText(userName);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    static MainActivity login(String account, String userName) throws Exception {
        newProcess();
        // Robolectric records started activities without launching them, so the intent
        // LoginActivity started is replayed here by hand.
        return open(MainActivity.class, shadowOf(typeLogin(account, userName)).getNextStartedActivity());
    }

    static <T extends android.app.Activity> T open(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Runs pending main-thread work, such as fragment commits and posted callbacks, before the
        // caller looks at views.
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
