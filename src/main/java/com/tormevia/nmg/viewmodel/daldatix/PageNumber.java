/*
 * Immutable holder for a single page number, fixed at construction.
 */
package com.tormevia.nmg.viewmodel.daldatix;

public final class PageNumber {
    public final int pageNumber;

    public PageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
