package com.quatavia.mobile.design.widgets.card

// Reports the card's impression whatever key the visibility tracker passes in.
internal fun horizontalCardKeyImpression(
    onItemImpression: (String) -> Unit,
    data: CardDataBase,
): (String) -> Unit = { key ->
    onItemImpression.invoke(data.headline)
}
