/*
 * Suspend block that copies the selectedTabIndex argument into the shared tabIndex state; the
 * coroutine scope it receives is not used.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TabIndexSync(
    private val selectedTabIndex: Int,
    private val tabIndex: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tabIndex.value = selectedTabIndex
    }
}
