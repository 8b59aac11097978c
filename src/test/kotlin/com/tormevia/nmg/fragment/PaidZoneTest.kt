/*
 * Opens the paid-zone page by checking its button in the main screen's title bar, then checks what
 * a reader without a subscription sees and what taps open. It covers the columnist and issue rows,
 * the subscribe panel, the subscribe-tips screen, an article row, the videos' more tile and the
 * carousel banner. Each test launches the app twice, takes the PaidZoneFragment, and waits on
 * adapter data or bound views before it asserts. Rows are found through view ids inside the
 * RecyclerView, and texts gathers every TextView's text, hidden ones too, for the content checks.
 */
package com.tormevia.nmg.fragment

import android.os.Looper
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.PaidZoneSubscribeTipsActivity
import com.tormevia.nmg.activity.newsdetail.NewsDetailActivity
import com.tormevia.nmg.model.paidzone.PaidZoneArticleListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneAuthorListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneMagazineListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneVideoListWrapper
import com.tormevia.nmg.activity.TagListActivity
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaidZoneTest {

    @Test
    fun aNewReaderSeesTheColumnistsAndIssuesBehindTheSubscribePanel() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbPaidZone)
        val page = main.getCurrentFragment() as PaidZoneFragment
        // Waits both for the issue list in the adapter's data and for more than two rows to be
        // laid out, so the text check below finds bound views.
        waitFor { page.adapter.data.any { it is PaidZoneMagazineListWrapper } && page.binding.recyclerView.childCount > 2 }

        // single() requires exactly one author wrapper and, below, exactly one magazine wrapper.
        val authors = page.adapter.data.filterIsInstance<PaidZoneAuthorListWrapper>().single()
        assertEquals(listOf("Ada Lane", "Ben Park"), authors.data.map { it.authorName })
        val issues = page.adapter.data.filterIsInstance<PaidZoneMagazineListWrapper>().single()
        assertEquals(listOf(501, 502), issues.data.map { it.data.id })
        assertTrue(texts(page.binding.recyclerView).containsAll(listOf("專欄作家", "Ada Lane", "Ben Park")))
        // Scrolls to the last item and waits until a view with the date id is bound, because the
        // issue row is only laid out once it is on screen.
        page.binding.recyclerView.scrollToPosition(page.adapter.data.size - 1)
        waitFor { page.binding.recyclerView.findViewById<View>(R.id.date) != null }
        val shown = texts(page.binding.recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("電子雜誌", "最新一期 120期", "02/05/2024", "119期", "免費試閱")))

        // Without a subscription the subscribe panel shows, and an issue's download asks the reader to sign in.
        assertEquals(View.VISIBLE, page.binding.motionLayout.visibility)
        // false rather than null, so the subscription status has loaded and is negative.
        assertEquals(false, page.viewModel.hasSubscribed.value)
        // The date view's parent is the issue row, and its download button is looked up there.
        val issueRow = page.binding.recyclerView.findViewById<View>(R.id.date).parent as View
        issueRow.findViewById<View>(R.id.download).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHowToSubscribeScreenOffersTheSubscriptionToAReaderWithout() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbPaidZone)
        val page = main.getCurrentFragment() as PaidZoneFragment
        waitFor { page.binding.motionLayout.visibility == View.VISIBLE }
        // Tapping the empty text starts the subscribe-tips screen, and that screen is then built
        // from this same intent.
        page.binding.emptyText.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PaidZoneSubscribeTipsActivity::class.java.name, intent.component!!.className)

        val tips = Robolectric.buildActivity(PaidZoneSubscribeTipsActivity::class.java, intent).setup().get()
        // Waits until the status is known, so the two visibility checks below see its effect.
        waitFor { tips.viewModel.hasSubscribed.value != null }
        assertEquals(View.VISIBLE, tips.findViewById<View>(R.id.buttonSubscribe).visibility)
        assertEquals(View.GONE, tips.findViewById<View>(R.id.buttonHadSubscribe).visibility)
        // Subscribing asks a reader who is not signed in to sign in first.
        tips.findViewById<View>(R.id.buttonSubscribe).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(tips).nextStartedActivity.component!!.className)
        tips.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(tips.isFinishing)
    }

    @Test
    fun tappingAPaidArticleRowOpensTheArticle() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbPaidZone)
        val page = main.getCurrentFragment() as PaidZoneFragment
        waitFor { page.binding.recyclerView.findViewById<View>(R.id.tv_news_time) != null }
        val article = page.adapter.data.filterIsInstance<PaidZoneArticleListWrapper>().single().data.first()
        val time = page.binding.recyclerView.findViewById<View>(R.id.tv_news_time)
        // Climbs from the time view to the ancestor whose parent is the RecyclerView, which is the
        // row's root with the click listener. first() throws if no such ancestor exists.
        generateSequence(time) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        // detail_id carries the article's id, and 0 means the extra is missing.
        assertEquals(article.id, intent.getIntExtra("detail_id", 0))
    }

    @Test
    fun theVideosMoreTileOpensThePaidVideoList() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbPaidZone)
        val page = main.getCurrentFragment() as PaidZoneFragment
        waitFor { page.adapter.data.any { it is PaidZoneVideoListWrapper } }
        // The video row's adapter position. Scrolling to it lets the list create its holder.
        val row = page.adapter.data.indexOfFirst { it is PaidZoneVideoListWrapper }
        page.binding.recyclerView.scrollToPosition(row)
        var more: View? = null
        waitFor {
            val videos = page.binding.recyclerView.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
            // The inner list's last item is the more tile, and it is null until that list has
            // bound it.
            more = videos?.findViewHolderForAdapterPosition(videos.adapter!!.itemCount - 1)?.itemView
            more != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        more!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TagListActivity::class.java.name, intent.component!!.className)
        // The list is titled from the paid_zone_video_title string resource.
        assertEquals(main.getString(R.string.paid_zone_video_title), intent.getStringExtra("tag_name"))
    }

    @Test
    fun thePaidZoneBannerShowsTheCarousel() {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbPaidZone)
        val page = main.getCurrentFragment() as PaidZoneFragment
        // Looked up afresh on each call, since the banner view may not be bound yet or may be
        // bound again.
        fun banner() = page.binding.recyclerView.findViewById<CarouselBannerView>(R.id.carouselBannerView)
        // Waits for both the banners' data and a bound headline view.
        waitFor { banner()?.viewModel?.carouselListLiveData?.value != null && banner().findViewById<View>(R.id.txtHeadline) != null }
        assertEquals(View.VISIBLE, banner().visibility)
        // The banners of the first category, as the paid zone's banner asks for.
        assertEquals(listOf("The new ferry is running", "Tram depot tour"),
            banner().viewModel.carouselListLiveData.value!!.map { it.headline })
        assertTrue(texts(banner()).contains("The new ferry is running"))
    }

    /**
     * Walks the tree depth first. A TextView gives its text, a ViewGroup gives its children's
     * texts in order, and visibility is not checked.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}
