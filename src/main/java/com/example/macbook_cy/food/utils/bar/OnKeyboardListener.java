/*
 * Callback for keyboard changes, given popup state and keyboard height.
 */
package com.example.macbook_cy.food.utils.bar;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
