/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.tormevia.nmg.widget;

public final class WidgetHelper {
}
