/*
 * Composes the lazy list's footer. When a load status is present, it shows LoadDataStatusView and,
 * if more data remains, calls onLoadMore each time this item composes, which in a lazy list
 * happens as the footer comes into view. A null status renders nothing and never triggers loading.
 */
package com.tormevia.nmg.journey.tv.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import com.quatavia.mobile.design.widgets.uistate.LoadDataStatusViewKt.LoadDataStatusView

class TVListViewFooter(
    private val loadDataStatusModel: LoadDataStatusModel?,
    private val onLoadMore: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        if ((flags and 81) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val statusModel = loadDataStatusModel
        if (statusModel != null) {
            LoadDataStatusView(statusModel, null, null, null, null, composer, 0, 30)
            if (statusModel.hasMore) {
                onLoadMore.invoke()
            }
        }
    }
}
