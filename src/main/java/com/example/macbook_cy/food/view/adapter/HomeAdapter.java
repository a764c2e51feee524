/*
 * Declares what a home list adapter exposes: replacing and reading its HomeEssayBean list by tag,
 * refreshing, supplying an item-touch callback listener and registering a row click listener.
 */
package com.example.macbook_cy.food.view.adapter;

import com.example.macbook_cy.food.bean.HomeEssayBean;
import com.example.macbook_cy.food.help.ItemTouchHelpCallback;
import com.example.macbook_cy.food.view.adapter.base.OnItemClickListenerTwo;

import java.util.List;

public interface HomeAdapter {
    void replaceAll(List<HomeEssayBean> list, String tag);

    List<HomeEssayBean> getBooks();

    void refreshBook(String tag);

    ItemTouchHelpCallback.OnItemTouchCallbackListener getItemTouchCallbackListener();

    void refreshListAd();

    void setItemClickListener(OnItemClickListenerTwo listener);

}
