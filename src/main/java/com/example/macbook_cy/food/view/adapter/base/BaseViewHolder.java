/*
 * Wraps an IViewHolder delegate in a RecyclerView.ViewHolder and calls its initView during
 * construction, so the delegate's item view must already exist.
 */
package com.example.macbook_cy.food.view.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public IViewHolder<T> holder;


    public BaseViewHolder(View itemView, IViewHolder<T> holder) {
        super(itemView);
        this.holder = holder;
        holder.initView();
    }
}
