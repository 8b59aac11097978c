package com.tormevia.nmg.activity.newsdetail

// Shows or removes the loading items of NewsDetailFragment2 when the loading state changes
internal class LoadingStateObserver(private val f: NewsDetailFragment2) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
                // True refreshes the loading indicator; false removes the loading items from the
                // list.
                if (loading) f.refreshLoadingIndicator()
                else f.removeLoadingItems()
            }
}
