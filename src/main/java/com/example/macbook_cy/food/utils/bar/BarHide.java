package com.example.macbook_cy.food.utils.bar;

/**
 * Selects which system bars to hide or show.
 */
public enum BarHide {

    /**
     * The bar to be hidden
     */
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
