/*
 * Callback that receives the clicked or long-clicked row view and its position.
 */
package com.example.macbook_cy.food.view.adapter.base;

import android.view.View;

public interface OnItemClickListenerTwo {
    void onClick(View view, int position);

    void onLongClick(View view,int position);
}
