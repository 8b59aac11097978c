/*
 * Captures every argument of one TVListView call so that recomposition can repeat it unchanged.
 * The incoming flags are ignored. The stored changed value gets its lowest bit set and goes
 * through updateChangedFlags, while defaultFlags passes through as is.
 */
package com.tormevia.nmg.journey.tv.list

import androidx.compose.runtime.Composer
import util.ChangedFlags.updateChangedFlags
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import com.tormevia.nmg.journey.tv.list.TVListViewKt.TVListView

class TVListViewRecomposer(
    private val pageTitle: String,
    private val items: List<CardDataBase>,
    private val loadDataStatusModel: LoadDataStatusModel?,
    private val onClickBack: () -> Unit,
    private val onClickCardItem: (CardDataBase) -> Unit,
    private val onLoadMore: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // For example, a stored changed value of 6 becomes 7 before updateChangedFlags.
        TVListView(
            pageTitle,
            items,
            loadDataStatusModel,
            onClickBack,
            onClickCardItem,
            onLoadMore,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
