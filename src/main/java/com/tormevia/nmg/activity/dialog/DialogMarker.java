/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.tormevia.nmg.activity.dialog;

public interface DialogMarker {
}
