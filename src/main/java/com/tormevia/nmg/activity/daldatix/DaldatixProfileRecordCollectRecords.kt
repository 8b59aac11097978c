/*
 * Collects the view model's records flow into a DaldatixRecordCollector bound to this fragment
 * with the integer 0.
 */
package com.tormevia.nmg.activity.daldatix

import com.tormevia.nmg.viewmodel.DaldatixProfileRecord

internal suspend fun DaldatixProfileRecordFragment.collectRecords(viewModel: DaldatixProfileRecord.ViewModel) {
    viewModel.records.collect(
        DaldatixRecordCollector(
            this,
            0
        )
    )
}
