package com.quatavia.mobile.design.widgets.chip

/**
 * Selection callback of the chip group preview; ignores the selected index.
 */
internal val ChipGroupLambda2Item: (Int) -> Unit = { }
