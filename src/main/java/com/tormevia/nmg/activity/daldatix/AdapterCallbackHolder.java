/*
 * Holds the adapter that created a view holder, so item binding can be routed back to it.
 */
package com.tormevia.nmg.activity.daldatix;

public final class AdapterCallbackHolder {
    public final ListAdapterWithFooter adapter;

    public AdapterCallbackHolder(ListAdapterWithFooter listAdapterWithFooter) {
        this.adapter = listAdapterWithFooter;
    }
}
