/*
 * Holds every argument of one LoadDataStatusView call, so the composer can replay it later. These
 * are the model, the four view slots for success, loading, error and empty, the changed mask and
 * the default mask.
 */
package com.quatavia.mobile.design.widgets.uistate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.uistate.LoadDataStatusViewKt.LoadDataStatusView
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import util.ChangedFlags.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restarts LoadDataStatusView with the arguments and default mask of its previous composition.
private class LoadDataStatusViewLambda(private val loadDataStatusModel: LoadDataStatusModel, private val successView: (BoxScope, LoadDataStatusModel, Composer, Int) -> Unit, private val loadingView: (BoxScope, LoadDataStatusModel, Composer, Int) -> Unit, private val errorView: (BoxScope, LoadDataStatusModel, Composer, Int) -> Unit, private val emptyView: (BoxScope, LoadDataStatusModel, Composer, Int) -> Unit, private val changed: Int, private val default: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // Only the changed mask is altered: its lowest bit is set before it goes through
        // updateChangedFlags. The default mask is passed as stored, so parameters that were left
        // at their defaults stay defaulted, and the incoming p1 value is unused.
        LoadDataStatusView(loadDataStatusModel, successView, loadingView, errorView, emptyView, composer, updateChangedFlags(changed or 1), default)
    }
}
