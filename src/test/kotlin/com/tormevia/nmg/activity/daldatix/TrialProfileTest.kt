package com.tormevia.nmg.activity.daldatix

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.daldatix.fragments.DaldatixKolReviewFragment
import com.tormevia.nmg.activity.daldatix.fragments.DaldatixReviewAdapter
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrialProfileTest {

    /** A KOL tapped in the KOL listing (the trial home's KOL section opens it) shows their profile and reviews. */
    @Test
    fun aKolFromTheListingShowsTheirProfileAndReviews() {
        val app = RuntimeEnvironment.getApplication()
        val listing = Robolectric.buildActivity(DaldatixListingActivity::class.java,
            Intent(app, DaldatixListingActivity::class.java)).setup().get()
        val list = listing.binding!!.listView
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val opened = nextScreen(listing)
        assertEquals(DaldatixKolProfileActivity::class.java.name, opened.component!!.className)
        val profile = Robolectric.buildActivity(DaldatixKolProfileActivity::class.java, opened).setup().get()
        waitFor { texts(profile.mBinding.root).contains("Kit Chan") }
        // The first page holds the KOL's reviews, the second their video reviews (none).
        val pages = { profile.supportFragmentManager.fragments.filterIsInstance<DaldatixKolReviewFragment>() }
        // Waits on the lists the pages show (their differ fills them after the load ends).
        val reviews = { pages().map { page ->
            (page.binding!!.recyclerView.adapter as DaldatixReviewAdapter).differ.currentList.map { (it as DaldatixKolUserReviewData).slug }
        } }
        waitFor { pages().size == 2 && pages().all { !it.viewModel.loadingState.value } && reviews().any { it.isNotEmpty() } }
        assertEquals(listOf(listOf("pan-two-weeks"), listOf<String>()), reviews())
    }

    /** A member's profile (opened as a review's author opens it) shows the member's reviews. */
    @Test
    fun aMemberProfileShowsTheMembersReviews() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixMemberProfileActivity.companion.start(app, "803")
        val profile = Robolectric.buildActivity(DaldatixMemberProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = profile.mBinding.recyclerView
        waitFor("the member's name") { texts(profile.mBinding.root).contains("Sam Ho") }
        val adapter = list.adapter as DaldatixMemberReviewAdapter
        waitFor("the member's reviews") { adapter.differ.currentList.isNotEmpty() }
        assertEquals(listOf("rice-for-two"), adapter.differ.currentList.map { (it as DaldatixMemberReviewData).slug })
        waitFor("the review's row") {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            texts(list).containsAll(listOf("Rice for two, every night", "Small and quick."))
        }
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
