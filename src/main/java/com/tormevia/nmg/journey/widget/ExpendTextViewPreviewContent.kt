/*
 * Preview that renders ExpendTextView with a fixed sample paragraph inside a restart group. It
 * skips when no bits changed and the composer is skipping, then re-registers itself with the new
 * flags.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.Composer

internal class ExpendTextViewPreviewContent(
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        val changedFlags = updateChangedFlags(changed or 0x1)
        p1.startRestartGroup(237484355)
        if (changedFlags == 0 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            ExpendTextView("滴灌通主席李小加就想到了破解方案，兼開發出複利生財的投資模式，有如太極生兩儀、兩儀生四象。薑是老的辣，61歲的他下海創業，把生意經的算盤敲得更為響噹噹。",
                null, null, 0L, 0, false, p1, 6, 62)
        }
        p1.endRestartGroup()?.updateScope(ExpendTextViewPreviewContent(changedFlags))
    }
}
