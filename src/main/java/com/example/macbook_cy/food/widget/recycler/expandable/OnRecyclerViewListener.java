/*
 * Declares a nested long-click listener interface that has no methods of its own.
 */
package com.example.macbook_cy.food.widget.recycler.expandable;

/**
 * Holds the long-click listener type that HomeListAdapter can be given.
 */
public interface OnRecyclerViewListener {
    interface OnItemLongClickListener {
    }
}
