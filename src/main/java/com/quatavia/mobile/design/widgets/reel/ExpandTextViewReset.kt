/*
 * Collapses the expandable text by setting the shared isExpanded state to false.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.runtime.MutableState

internal suspend fun resetExpandedState(
    isExpanded: MutableState<Boolean>,
) {
    isExpanded.value = false
}
