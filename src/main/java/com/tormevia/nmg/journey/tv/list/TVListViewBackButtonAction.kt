/*
 * Wraps a back callback so that invoking the wrapper simply runs it.
 */
package com.tormevia.nmg.journey.tv.list

class TVListViewBackButtonAction(private val onClickBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickBack.invoke()
    }
}
