/*
 * Stores one home-list entry for Sugar ORM: title, brief content, url, image, author name, push
 * time, an attention flag and an int type. Entries are built either field by field through the
 * eight-argument constructor or from a JSONObject whose keys match the field names. They are read
 * back through plain getters and setters.
 */
package com.example.macbook_cy.food.TableData;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import org.json.JSONObject;

public class HomeListTable extends SugarRecord {
    /**
     * Sugar creates this column with a unique constraint, so the table keeps at most one row per
     * non-null title.
     */
    @Unique
    private String m_strTitle;

    private String m_strBriefContent;
    private String m_strUrl;
    private String m_strImage;
    private String m_strAuthorName;
    private String m_strPushTime;
    private boolean m_bAttention;
    private int m_nType;

    /**
     * Sugar needs a no-argument constructor to create objects when it loads rows; all fields stay
     * at their Java defaults here.
     */
    public HomeListTable(){

    }

    /**
     * Arguments map one to one, in order, onto the fields; no value is checked, so nulls are
     * stored as given.
     */
    public HomeListTable(String strTitle,
                         String strBriefContent,
                         String strUrl,
                         String strImage,
                         String strAuthorname,
                         String strPushtime,
                         boolean bAttention,
                         int nType){
        m_strTitle = strTitle;
        m_strBriefContent = strBriefContent;
        m_strUrl = strUrl;
        m_strImage = strImage;
        m_strAuthorName = strAuthorname;
        m_strPushTime = strPushtime;
        m_bAttention = bAttention;
        m_nType = nType;
    }

    public HomeListTable(JSONObject json){
        if (json != null){
            // Missing keys give "" for strings, false for m_bAttention and 0 for m_nType through
            // the opt getters. A null json leaves the title null, and under SQLite rules a unique
            // column accepts several null values.
            m_strTitle = json.optString("m_strTitle");
            m_strBriefContent = json.optString("m_strBriefContent");
            m_strUrl = json.optString("m_strUrl");
            m_strImage = json.optString("m_strImage");
            m_strAuthorName = json.optString("m_strAuthorName");
            m_strPushTime = json.optString("m_strPushTime");
            m_bAttention = json.optBoolean("m_bAttention");
            m_nType = json.optInt("m_nType");
        }
    }

    public void setTitle(String str){
        m_strTitle = str;
    }

    public void setAttention(boolean attention){
        m_bAttention = attention;
    }

    public void setAuthorName(String name){
        m_strAuthorName = name;
    }

    public void setBriefContent(String content){
        m_strBriefContent = content;
    }

    public void setUrl(String url){
        m_strUrl = url;
    }

    public void setPushTime(String pushTime){
        m_strPushTime = pushTime;
    }

    public void setImage(String image){
        m_strImage = image;
    }

    public String getImage(){
        return m_strImage;
    }

    public void setType(int type){
        m_nType = type;
    }

    public int getType(){
        return m_nType;
    }

    public String getAuthorName(){
        return m_strAuthorName;
    }

    public String getBriefContent(){
        return m_strBriefContent;
    }

    public String getUrl(){
        return m_strUrl;
    }

    public String getPushTime(){
        return m_strPushTime;
    }

    public String getTitle(){
        return m_strTitle;
    }

    public boolean isbAttention() {
        return m_bAttention;
    }
}
