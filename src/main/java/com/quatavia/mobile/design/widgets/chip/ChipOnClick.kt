package com.quatavia.mobile.design.widgets.chip

/**
 * Click handler of a chip that forwards to the caller's callback.
 */
internal class ChipOnClick(private val onClick: () -> Unit) : () -> Unit {
    /**
     * This class holds no state of its own, and each invoke calls the stored callback exactly
     * once.
     */
    override fun invoke() {
        onClick()
    }
}
