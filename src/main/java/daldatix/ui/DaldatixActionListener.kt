package daldatix.ui

/**
 * What the product detail's content list hands its join and buy taps to (the product detail
 * screen): the click listeners cast it back to the screen to reach its view model.
 */
interface DaldatixActionListener
