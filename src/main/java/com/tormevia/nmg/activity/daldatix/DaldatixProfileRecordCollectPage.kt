/*
 * Collects the view model's currentPage flow into a DaldatixRecordCollector bound to this fragment
 * with the integer 1.
 */
package com.tormevia.nmg.activity.daldatix

import com.tormevia.nmg.viewmodel.DaldatixProfileRecord

internal suspend fun DaldatixProfileRecordFragment.collectPage(viewModel: DaldatixProfileRecord.ViewModel) {
    viewModel.currentPage.collect(
        DaldatixRecordCollector(
            this,
            1
        )
    )
}
