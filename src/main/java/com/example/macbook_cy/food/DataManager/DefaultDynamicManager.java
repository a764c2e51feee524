/*
 * Keeps a fixed set of default feed posts, built from parallel arrays, along with the ids of posts
 * the current account follows. init reads the comma-joined "attention" preference of that account
 * into m_strAttentionId and builds MAX_COUNT DynamicData entries. addAttention and cancelAttention
 * change the in-memory list and also write the whole string back, so the list and the preference
 * stay in step. getInstance rebuilds the instance whenever UserDataManager reports another
 * account, so a reference kept across an account change still holds the old account's ids.
 */
package com.example.macbook_cy.food.DataManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.macbook_cy.food.MApplication;
import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.TableData.DynamicData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DefaultDynamicManager {
    private List<DynamicData> m_listDeDynamicData;
    /**
     * Sets how many default posts init builds and what getCount returns; the six default arrays
     * are read at indexes 0 to MAX_COUNT-1, so raising it needs a matching entry in every array or
     * init throws ArrayIndexOutOfBoundsException.
     */
    public final int MAX_COUNT = 2;
    private String []m_strDefaultName = {"来玩吧", "快乐风男"};
    private String []m_strDefaultContent = {
            "集结号已吹响！腾讯游戏心悦俱乐部和 DNF官方团队邀你决战阿拉德！",
            "AD卡牌横空出世 单带支援两不误"};
    private int[]m_nDefaultHead = {R.drawable.dynamic_head1, R.drawable.dynamic_head2};
    private String[]m_strDefaultId = {"201911_xx", "201912_xx"};
    /**
     * Not copied into DynamicData; read by position through getPushImage instead.
     */
    private int[]m_nDefaultImage = {R.drawable.dyanmic_image1, R.drawable.dynamic_image2};
    private String[]m_strDefaultPushTime = {"20190606", "201906011"};
    /**
     * Ids followed by m_strAccount, mirroring the "attention" preference; null until init runs.
     */
    private List<String> m_strAttentionId;
    private String m_strAccount;

    public DefaultDynamicManager()
    {
        m_listDeDynamicData = new ArrayList<>();
    }

    private static DefaultDynamicManager instance;
    /**
     * Lazily created and not synchronized. Created again, with the followed ids read again, when
     * the current account is not the one it was created for.
     */
    public static DefaultDynamicManager getInstance(){
        if(instance == null || !TextUtils.equals(instance.m_strAccount, UserDataManager.getInstance().getAccount()))
        {
            instance = new DefaultDynamicManager();
            instance.init();
        }
        return instance;
    }

    public void init(){
        m_strAttentionId = new LinkedList<>();
        m_strAccount = UserDataManager.getInstance().getAccount();
        // 关注的内容初始化
        SharedPreferences preferences = MApplication.getUserDataPreferences(UserDataManager.getInstance().getAccount());
        String strAttention = preferences.getString("attention", "");
        String[]strAttentionId = null;
        // An empty stored string leaves strAttentionId null, so the loop below adds nothing; "a,b"
        // splits into two ids.
        if(strAttention.length()>0)
        {
            strAttentionId = strAttention.split(",");
        }
        for(int i = 0; strAttentionId!=null&&i<strAttentionId.length; ++i)
        {
            m_strAttentionId.add(strAttentionId[i]);
        }


        for(int i = 0; i<MAX_COUNT; ++i){
            DynamicData dynamicData = new DynamicData();
            dynamicData.setAuthorName(m_strDefaultName[i]);
            dynamicData.setContent(m_strDefaultContent[i]);
            dynamicData.setPushTime(m_strDefaultPushTime[i]);
            dynamicData.setId(m_strDefaultId[i]);
            dynamicData.setHeadImage(m_nDefaultHead[i]);
            m_listDeDynamicData.add(dynamicData);
        }
    }

    /**
     * Returns 0 when position is at or beyond getCount(), e.g. position 2 with MAX_COUNT 2 gives
     * 0.
     */
    public int getPushImage(int position)
    {
        int nImageId = 0;
        if(position<getCount())
        {
            nImageId = m_nDefaultImage[position];
        }
        return nImageId;
    }

    public List<DynamicData> getListDeDynamicData() {
        return m_listDeDynamicData;
    }

    /**
     * Keeps default posts whose id appears in the followed list, in default-list order; an id
     * stored twice adds its post twice.
     */
    public List<DynamicData>getListAttentionDeDynamicData(){
        List<DynamicData> list = new LinkedList<>();
        for(int i = 0; i<m_listDeDynamicData.size(); ++i)
        {
            DynamicData dynamicData = m_listDeDynamicData.get(i);
            for (int j = 0; j<m_strAttentionId.size(); ++j)
            {
                if(m_strAttentionId.get(j).equals(dynamicData.getStrId()))
                {
                    list.add(dynamicData);
                }
            }
        }
        return list;
    }

    public int getCount(){
        return MAX_COUNT;
    }

    /**
     * Does nothing for an id already followed; otherwise appends it, adding a comma only after a
     * non-empty string, e.g. "" becomes "201911_xx", then "201911_xx,201912_xx".
     */
    public void addAttention(String strId)
    {
        boolean bFindAttention = false;
        for(int i = 0; i<m_strAttentionId.size(); ++i)
        {
            if(m_strAttentionId.get(i).equals(strId))
            {
                bFindAttention = true;
                break;
            }
        }
        if(!bFindAttention)
        {
            m_strAttentionId.add(strId);
            SharedPreferences preferences = MApplication.getUserDataPreferences(UserDataManager.getInstance().getAccount());
            String strAttention = preferences.getString("attention", "");
            strAttention = strAttention + (strAttention.length()==0?"":",") + strId;
            preferences.edit().putString("attention", strAttention).apply();
        }
    }

    public void cancelAttention(String strId)
    {
        // The stored string is rebuilt from the ids that remain, so with ids [a, b, a] and strId a
        // both copies go and the preference becomes "b".
        String attention = "";
        for(int i = 0; m_strAttentionId!=null&&i<m_strAttentionId.size(); ++i)
        {
            if(!strId.equals(m_strAttentionId.get(i)))
            {
                attention = attention + (attention.length()==0?"":",") + m_strAttentionId.get(i);
            }
            else{
                m_strAttentionId.remove(i);
                // 删除后下一项移到当前位置
                --i;
            }
        }
        MApplication.getUserDataPreferences(UserDataManager.getInstance().getAccount()).edit().putString("attention", attention).apply();
    }
}
