package com.quatavia.mobile.design.widgets.uistate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import util.ChangedFlags.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restarts LoadDataStatusView with the arguments and default mask of its previous composition.
private class LoadDataStatusViewLambda(private val loadDataStatusModel: LoadDataStatusModel, private val successView: @Composable (BoxScope, LoadDataStatusModel) -> Unit, private val loadingView: @Composable (BoxScope, LoadDataStatusModel) -> Unit, private val errorView: @Composable (BoxScope, LoadDataStatusModel) -> Unit, private val emptyView: @Composable (BoxScope, LoadDataStatusModel) -> Unit, private val changed: Int, private val default: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // Passes the same four slots and saved default mask back unchanged, so parameters that
        // used defaults keep them; bit 0 forces recomposition.
        LoadDataStatusView(loadDataStatusModel, successView, loadingView, errorView, emptyView, composer, updateChangedFlags(changed or 1), default)
    }
}
