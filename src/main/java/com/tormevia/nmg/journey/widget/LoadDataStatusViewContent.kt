/*
 * Re-invokes LoadDataStatusView with the captured model and its four BoxScope slot lambdas for the
 * success, loading, error and empty states. It forwards defaultFlags and passes the changed mask
 * with bit 0x1 set through updateChangedFlags.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class LoadDataStatusViewContent(
    val loadDataStatusModel: LoadDataStatusModel,
    val successView: @Composable BoxScope.() -> Unit,
    val loadingView: @Composable BoxScope.() -> Unit,
    val errorView: @Composable BoxScope.() -> Unit,
    val emptyView: @Composable BoxScope.() -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) =
        LoadDataStatusView(loadDataStatusModel, successView, loadingView, errorView, emptyView, p1, updateChangedFlags(changed or 0x1), defaultFlags)
}
