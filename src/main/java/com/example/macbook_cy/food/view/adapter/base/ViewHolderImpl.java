/*
 * Base IViewHolder that inflates the subclass's layout in createItemView and keeps that view and
 * its context for findById, getContext and getItemView. onClick does nothing unless it is
 * overridden.
 */
package com.example.macbook_cy.food.view.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolderImpl<T> implements IViewHolder<T> {
    private View view;
    private Context context;

    @Override
    public View createItemView(ViewGroup parent) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(), parent, false);
        context = parent.getContext();
        return view;
    }

    protected abstract int getItemLayoutId();

    /**
     * Depends on createItemView having run first; before that, view is null and the lookup throws.
     */
    protected <V extends View> V findById(int id) {
        return view.findViewById(id);
    }

    @Override
    public void onClick() {

    }

    protected Context getContext() {
        return context;
    }

    protected View getItemView() {
        return view;
    }
}
