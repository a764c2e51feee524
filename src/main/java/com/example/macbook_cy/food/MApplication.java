/*
 * Sets up app-wide services once per process in onCreate and offers them through static accessors
 * that read the instance stored there, so those accessors rely on onCreate having run. onCreate
 * reads version info, starts the Sugar ORM context, calls SQLiteManager.InitCommunityData, opens
 * the CONFIG preferences, registers with XGPush and initialises UMConfigure with the manifest
 * channel. getUserDataPreferences keeps one per-account preferences file at a time, which
 * DefaultDynamicManager and DynamicFragment use to store followed ids.
 */
package com.example.macbook_cy.food;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.example.macbook_cy.food.activity.LoginActivity;
import com.example.macbook_cy.food.utils.SQLiteManager;
import com.orm.SugarContext;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.commonsdk.UMConfigure;
import com.wuqian.book.sq.DataManager;

public class MApplication extends Application {
    private static MApplication instance;
    private SharedPreferences configPreferences;
    private SharedPreferences m_userPreferences;//用户数据存储器
    private String m_strUserPreferencesName;
    /**
     * Null until a caller sets it through setCurrentActivity.
     */
    private Activity mCurrentActivity = null;//当前处于前台的Activity
    private static int versionCode;
    private static String versionName;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // If the package lookup fails, versionCode stays 0 and versionName null, their static
        // defaults.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SugarContext.init(this);
        SQLiteManager.InitCommunityData(getApplicationContext());
        configPreferences = this.getSharedPreferences("CONFIG", Context.MODE_PRIVATE);
        // 开启logcat输出，方便debug，发布时请关闭
        XGPushConfig.enableDebug(this, true);
        //初始化tpush 服务
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
        XGPushConfig.getToken(getApplicationContext());
        //初始化	U-App
        UMConfigure.setLogEnabled(false);
        // The channel comes from getChannel, which yields "" when it cannot read the value.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        //选用AUTO页面采集模式
        UMConfigure.setProcessEvent(true);

        DataManager.setJumpActivity(LoginActivity.class);
    }

    public static MApplication getInstance() {
        return instance;
    }

    public static SharedPreferences getConfigPreferences()
    {
        return getInstance().configPreferences;
    }

    /**
     * The file opened for userName is cached until a call names another user, which opens that
     * user's file.
     */
    public static SharedPreferences getUserDataPreferences(String userName)
    {
        if(getInstance().m_userPreferences==null || !TextUtils.equals(userName, getInstance().m_strUserPreferencesName))
        {
            getInstance().m_strUserPreferencesName = userName;
            getInstance().m_userPreferences = getInstance().getSharedPreferences(userName, Context.MODE_PRIVATE);
        }
        return getInstance().m_userPreferences;
    }
    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public static int getVersionCode(){
        return versionCode;
    }

    public static String getVersionName(){
        return versionName;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SugarContext.terminate();
    }

    /**
     * 获取清单中配置的渠道号
     */
    public String getChannel() {
        String channel = "";
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = info.metaData.getString("MTA_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }
}
