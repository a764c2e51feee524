/*
 * Serves only as a namespace for a listener interface that declares no methods.
 */
package com.example.macbook_cy.food.help;

/**
 * Holds the listener type that HomeAdapter hands out for item touch handling.
 */
public class ItemTouchHelpCallback {
    public interface OnItemTouchCallbackListener {
    }
}
