/*
 * Declares the single integer id that card models expose through getId.
 */
package com.quatavia.mobile.design.widgets.card;

public interface CardItem {
    int getId();
}
