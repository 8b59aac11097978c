/*
 * Returns the given tab unchanged; the Unit event argument is not used.
 */
package com.tormevia.nmg.journey.tv.detail

import com.quatavia.mobile.design.widgets.switchtab.SimpleTabData

fun TVDetailViewModel.onClickedTab(event: Unit, it: SimpleTabData) = it
