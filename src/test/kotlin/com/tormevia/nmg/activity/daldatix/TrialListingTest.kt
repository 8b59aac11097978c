/*
 * Checks that the KOL listing screen, started directly by its class, loads the seed's KOLs. The
 * test waits until the list has rows and the refresh spinner has stopped. It then compares the
 * seed data with three things: the differ's current list, the first row's bound username and the
 * view model's load-more flag.
 */
package com.tormevia.nmg.activity.daldatix

import android.content.Intent
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.TrialerBinding
import com.tormevia.nmg.model.daldatix.ITrialer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrialListingTest {

    /** The trial home's KOL section opens the listing by its class, as its buttons do. */
    @Test
    fun theKolListingShowsTheSeedsKolsWithTheirReviewCounts() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(DaldatixListingActivity::class.java,
            Intent(app, DaldatixListingActivity::class.java)).setup().get()
        val list = screen.binding!!.listView
        // The test waits for the refresh to end as well as for rows, so the assertions below read
        // the finished load and not a list caught mid-refresh.
        waitFor { list.childCount > 0 && !screen.binding!!.refreshLayout.isRefreshing }
        val adapter = list.adapter as DaldatixListingAdapter
        val kols = adapter.differ.currentList.map { it as ITrialer }
        assertEquals(listOf("Kit Chan", "Mo Lee"), kols.map { it.name })
        assertEquals(listOf(1, 1), kols.map { it.review_count })
        // DataBindingUtil.getBinding returns the binding attached to the row view, so the name is
        // read from what the row actually shows rather than from the data.
        val first = DataBindingUtil.getBinding<TrialerBinding>(list.getChildAt(0))!!
        assertEquals("Kit Chan", first.tvUsername.text.toString())
        // Two KOLs are all there is: no more pages to load.
        assertEquals(false, screen.viewModel.canLoadMore.value)
    }

}
