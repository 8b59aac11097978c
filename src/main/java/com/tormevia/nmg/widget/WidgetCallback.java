/*
 * Empty interface; it declares no methods, so implementing it adds nothing.
 */
package com.tormevia.nmg.widget;

public interface WidgetCallback {
}
