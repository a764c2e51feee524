/*
 * Contract for a row delegate: create its item view, look up child views, bind data, and handle
 * clicks.
 */
package com.example.macbook_cy.food.view.adapter.base;

import android.view.View;
import android.view.ViewGroup;

public interface IViewHolder<T> {
    View createItemView(ViewGroup parent);

    void initView();

    void onBind(T t, int position);

    void onClick();
}
