package com.quatavia.mobile.design.widgets.chip

/**
 * Click handler of the preview chip; does nothing.
 */
internal val ChipPreviewClickNoop: () -> Unit = {}
