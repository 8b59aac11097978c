package com.tormevia.nmg.activity.daldatix

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.binding.DaldatixProfileBinding2
import com.tormevia.nmg.account.AccountTestSteps.logIn
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.tap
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

    /** A logged-in reader's own trial profile (started as its host would; nothing in the tree opens it): the record
     *  tab lists the reader's reward record, and the intro tab shows the reward intro. */
    @Test
    fun theReadersOwnProfileShowsTheirRewardRecordAndTheIntro() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(DaldatixProfileActivity::class.java,
            Intent(app, DaldatixProfileActivity::class.java)).setup().get()
        val binding = profile.binding as DaldatixProfileBinding2
        waitFor("the reader's points") { texts(binding.root).contains("美賞分: 100") }
        val page = { f: Class<*> -> profile.supportFragmentManager.fragments.single { f.isInstance(it) } }
        val list = (page(DaldatixProfileRecordFragment::class.java) as DaldatixProfileRecordFragment).binding.recyclerView
        waitFor("the reward record") {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            texts(list).containsAll(listOf("Review posted", "+100"))
        }
        // A record row shows its description, then its date, then its reward.
        assertEquals(listOf("Review posted", "2024-04-28", "+100"), texts(list.getChildAt(0)))
        tap(binding.mboundView9)
        waitFor("the intro tab") { binding.viewPager.currentItem == 1 }
        val intro = (page(DaldatixProfileIntroFragment::class.java) as DaldatixProfileIntroFragment).binding.contentView as WebView
        waitFor("the intro") { shadowOf(intro).lastLoadDataWithBaseURL?.data?.contains("Write a review to earn 100 points.") == true }
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
