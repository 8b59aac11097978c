/*
 * Empties the fragment's lists before asking the view model to load data.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.viewmodel.HomeTabViewModel

internal fun HomeTabFragment.initDataLoad() {
    lists.clear()
    (viewModel as HomeTabViewModel<*>).loadDatas()
}
