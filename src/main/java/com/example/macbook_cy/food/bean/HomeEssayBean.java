/*
 * Plain holder for one home-list row's display fields: title, push time, image and url, all
 * strings set and read through accessors without checks. Each field stays null until its setter is
 * called.
 */
package com.example.macbook_cy.food.bean;

/**
 * One home row as the list shows it.
 */
public class HomeEssayBean {
    private String title;
    private String pushTime;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
