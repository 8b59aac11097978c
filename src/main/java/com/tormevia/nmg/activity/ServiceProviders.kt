package com.tormevia.nmg.activity

/**
 * The three callbacks of a trial-membership check (BaseActivity.checkDaldaTixMember): primary runs
 * first, tertiary once the membership is granted, secondary last.
 */
class ServiceProviders(
    @JvmField val primary: (() -> Unit)?,
    @JvmField val secondary: (() -> Unit)?,
    @JvmField val tertiary: (() -> Unit)?
)
