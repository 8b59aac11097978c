/*
 * Empty interface with no methods, so implementing it adds nothing.
 */
package com.tormevia.nmg.widget;

public interface WidgetMarker {
}
