// Stand-in for an outside library's DataManager: it only keeps the activity class it is given.
package com.wuqian.book.sq;

public class DataManager {
    private static Class<?> jumpActivity;

    public static void setJumpActivity(Class<?> activity) {
        jumpActivity = activity;
    }
}
