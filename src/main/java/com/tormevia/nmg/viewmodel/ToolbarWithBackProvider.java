/*
 * Exposes the ToolbarWithBack.ViewModel that an implementing class holds.
 */
package com.tormevia.nmg.viewmodel;

public interface ToolbarWithBackProvider {
    ToolbarWithBack.ViewModel getViewModel();
}
