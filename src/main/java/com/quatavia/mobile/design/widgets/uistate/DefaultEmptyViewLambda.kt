/*
 * Holds the arguments of one DefaultEmptyView call, so the composer can run it again later with
 * the same box scope, model and changed mask.
 */
package com.quatavia.mobile.design.widgets.uistate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.uistate.LoadDataStatusViewKt.DefaultEmptyView
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import util.ChangedFlags.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restarts DefaultEmptyView with the arguments of its previous composition.
private class DefaultEmptyViewLambda(private val boxScope: BoxScope, private val loadDataStatusModel: LoadDataStatusModel, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored mask, with its lowest bit set, goes through updateChangedFlags; the flags
        // argument of invoke is not read.
        DefaultEmptyView(boxScope, loadDataStatusModel, composer, updateChangedFlags(changed or 1))
    }
}
