/*
 * Adapts a flow of nullable cards to a collector of non-null ones: emit passes each non-null card
 * on to downstream in order and drops nulls.
 */
package com.tormevia.nmg.journey.tv.list

import com.quatavia.mobile.design.widgets.card.CardDataBase
import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null cards to the downstream collector.
class CardNullFilterCollector(val downstream: FlowCollector<CardDataBase>) : FlowCollector<CardDataBase?> {
    override suspend fun emit(value: CardDataBase?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
