/*
 * Marker type with no members; SimpleTabData implements it.
 */
package com.quatavia.mobile.design.widgets.switchtab;

public interface TabData {
}
