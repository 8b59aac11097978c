/*
 * On invoke, it wraps ChipLambdas.chipComposable4 in AppTheme with a fresh AccentColors. It then
 * stores a new instance holding the updated flags in the object returned by p.v(). The incoming
 * Int is never read; only the constructor's flags matter.
 */
package com.quatavia.mobile.design.widgets.chip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.runtime.t1_2
import util.ChangedFlags as UserSession
import com.quatavia.mobile.design.theme.AccentColors
import com.quatavia.mobile.design.theme.AppTheme

/**
 * Preview of the selected chip inside the app theme; re-registers itself as restart block.
 */
internal class TabCellPreview2Scope(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val u = UserSession.updateChangedFlags(changed or 1)
        val p = composer as ComposerImpl
        p.c0(-650123396)
        // Theme content is left out only when the updated flags are 0 and p.B() is true; any
        // nonzero u always renders it.
        if (u == 0 && p.B()) {
            p.V()
        } else {
            q_2.a
            AppTheme(
                AccentColors(),
                null,
                null,
                ChipLambdas.chipComposable4,
                p,
                3072,
                6
            )
        }
        val t: t1_2? = p.v()
        // When p.v() returns null, nothing is stored.
        t?.d = TabCellPreview2Scope(u)
    }
}
