/*
 * Holds the logged-in account and user name in a lazily created, unsynchronized singleton; both
 * are null until set, and getAccount selects the preferences file and default-feed state used by
 * the other classes here.
 */
package com.example.macbook_cy.food.DataManager;

public class UserDataManager {
    private static UserDataManager instance;
    private String m_strAccount;
    private String m_strUserName;

    public static UserDataManager getInstance()
    {
        if(instance==null)
        {
            instance = new UserDataManager();
        }
        return instance;
    }

    public String getAccount()
    {
        return m_strAccount;
    }

    public String getUserName() {
        return m_strUserName;
    }

    public void setAccount(String m_strAccount) {
        this.m_strAccount = m_strAccount;
    }

    public void setUserName(String m_strUserName) {
        this.m_strUserName = m_strUserName;
    }

}
