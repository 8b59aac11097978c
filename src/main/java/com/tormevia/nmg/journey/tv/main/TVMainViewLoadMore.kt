package com.tormevia.nmg.journey.tv.main

/**
 * A lambda wrapper class that triggers the loadMore action in the TVMainViewModel.
 * Used to provide a reusable callback for loading additional content.
 *
 * @property viewModel The instance of TVMainViewModel used to perform the loadMore logic.
 *
 */
class TVMainViewLoadMore(private val viewModel: TVMainViewModel) : () -> Unit {

    /**
     * Executes the loadMore operation when invoked.
     */
    override fun invoke() {
        // Nothing here guards against repeated calls; every invocation reaches loadMore on the
        // view model.
        viewModel.loadMore()
    }
}
