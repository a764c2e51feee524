/*
 * Holds one post row for Sugar ORM: content, author name, id string, image, push time, a head
 * image as both a string and an int, and the unique m_strTime. The no-argument constructor fills
 * defaults through init and stamps the current time. The JSON constructor instead copies fields
 * from a JSONObject whose keys match the field names.
 */
package com.example.macbook_cy.food.TableData;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Sugar record for a post. m_strTime is unique, so two records stamped in the same millisecond
 * collide on that column.
 */
public class DynamicData extends SugarRecord {
    private String m_strContent;
    private String m_strAuthorName;
    private String m_strId;
    private String m_strImage;
    private String m_strPushTime;
    private String m_strHeadImage;
    private int m_nHeadImagae;
    @Unique
    private String m_strTime;

    /**
     * Runs init, so each object built here starts with empty strings for most text fields, a zero
     * int head image and the current time.
     */
    public DynamicData() {
        init();
    }

    public DynamicData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optString yields "" for a missing key, so absent fields become empty rather than
            // null; m_strTime comes from the JSON and is not stamped. If jsonObject is null, every
            // field keeps its Java default, null or 0.
            m_strContent = jsonObject.optString("m_strContent");
            m_strAuthorName = jsonObject.optString("m_strAuthorName");
            m_strId = jsonObject.optString("m_strId");
            m_strImage = jsonObject.optString("m_strImage");
            m_strPushTime = jsonObject.optString("m_strPushTime");
            m_strHeadImage = jsonObject.optString("m_strHeadImage");
            m_strTime = jsonObject.optString("m_strTime");

            // The int head image is not read from the JSON and always starts at 0 here.
            m_nHeadImagae = 0;
        }
    }

    /**
     * Public, so calling it on an existing object resets its fields and gives it a new time stamp.
     */
    public void init(){
        m_strContent = "";
        m_strAuthorName = "";
        m_strId = "";
        m_strImage = "";
        m_strPushTime = "2018-00-00";
        m_strHeadImage = "";
        m_nHeadImagae = 0;

        // Millisecond resolution, so the unique time value separates records created at least one
        // millisecond apart.
        SimpleDateFormat DtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date myDate = Calendar.getInstance().getTime();
        m_strTime = DtFormat.format(myDate);
    }

    public void setAuthorName(String name){
        m_strAuthorName = name;
    }

    public void setContent(String content){
        m_strContent = content;
    }

    public void setPushTime(String time){
        m_strPushTime = time;
    }

    public void setImage(String image){
        m_strImage = image;
    }

    public String  getImage(){
        return m_strImage;
    }

    public String getAuthorName(){
        return m_strAuthorName;
    }

    public String getContent(){
        return m_strContent;
    }

    public String getPushTime(){
        return m_strPushTime;
    }

    public String getHeadImage() {
        return m_strHeadImage;
    }

    public String getStrId() {
        return m_strId;
    }

    public void setId(String m_strId) {
        this.m_strId = m_strId;
    }

    public void setHeadImage(String image){
        m_strHeadImage = image;
    }

    /**
     * Stores the int head image separately from the string one; the two setters share a name and
     * differ only by parameter type.
     */
    public void setHeadImage(int image){
        m_nHeadImagae = image;
    }

    /**
     * The argument is never read; it only gives this getter a signature distinct from
     * getHeadImage().
     */
    public int getHeadImage(int i){
        return m_nHeadImagae;
    }
}
