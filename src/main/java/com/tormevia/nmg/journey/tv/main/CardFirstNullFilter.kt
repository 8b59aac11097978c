/*
 * Forwards each non-null card to the downstream collector and drops nulls, so downstream only ever
 * receives CardDataBase values.
 */
package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardDataBase
import kotlinx.coroutines.flow.FlowCollector

class CardFirstNullFilter(
    val downstream: FlowCollector<CardDataBase>
) : FlowCollector<CardDataBase?> {
    override suspend fun emit(it: CardDataBase?) {
        it?.let {
            downstream.emit(it)
        }
    }
}
