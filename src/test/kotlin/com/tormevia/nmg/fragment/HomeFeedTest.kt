/*
 * Opens the main screen on its home tab and checks the category tabs, each category page's posts,
 * the hot-topic bubbles, the digital cover shown when there is no carousel, the video tab, the
 * bell, the category label on post rows and an ad row's wording. openHome waits for the
 * categories, and categoryTab waits until a category's page has its first posts and has stopped
 * refreshing. The other tests build on those two. One test empties the running backend's seed JSON
 * in place through reflection and puts it back in finally. Row views are only created after a
 * manual measure and layout of the RecyclerView.
 */
package com.tormevia.nmg.fragment

import android.app.Activity
import android.os.Looper
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.NotificationListActivity
import com.tormevia.nmg.activity.TagListActivity
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.widget.ItemNews
import com.tormevia.nmg.widget.ItemStyleListNews
import com.tormevia.nmg.widget.VideoDetailView
import com.tormevia.nmg.widget.homepage.digitalcover.DigitalCoverView
import com.tormevia.nmg.adapter.BubbleAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    /** The app from its start to the main screen, whose first page is the home tab, once its categories are in. */
    private fun openHome(style: String? = null): HomePage2 {
        StartProgram.launch()
        // The style is written between the two launches, so the main screen built by the second
        // launch reads it.
        style?.let { NmgApplication.instance.getPreferences().homePageViewStyle = it }
        val main = StartProgram.launch() as MainActivity
        val home = main.getCurrentFragment() as HomePage2
        // categories stays null until the home page has loaded them, and every test reads them
        // afterwards.
        waitFor { home.categories != null }
        return home
    }

    /** The home tab's page of a category, once its first page of posts has landed. */
    private fun categoryTab(home: HomePage2, id: Int): HomeTabFragment {
        var tab: HomeTabFragment? = null
        waitFor {
            // Looked up again on every poll, so a page fragment created later is still found. A
            // page counts as ready only when it has posts and its swipe refresh has stopped.
            tab = home.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>()
                .firstOrNull { it.arguments?.getInt("category_id") == id }
            tab?.let { it.lists.isNotEmpty() && !it.binding.holderRef.isRefreshing } ?: false
        }
        return tab!!
    }

    @Test
    fun theHomeTabShowsTheCategoriesAsTabsAndTheFirstCategorysPosts() {
        val home = openHome()
        // The categories in the order the backend gives them, one ViewPager page each, as the next
        // line checks.
        assertEquals(listOf("Latest", "City Life", "Videos", "Weekend"), home.categories!!.map { it.name })
        assertEquals(4, home.binding.viewPager.adapter!!.count)
        val latest = categoryTab(home, 1)
        // The first page of Latest's eleven posts, each once: the carousel, which lands after it, leaves its rows be.
        val firstPage = listOf(101, 102, 105, 106, 109, 110, 111, 112, 113, 114)
        // Waiting for the carousel first means the check below sees the list after the carousel
        // has arrived.
        waitFor { latest.viewModel.carouselItems.value != null }
        assertEquals(firstPage, latest.lists.map { (it as NewsData).id })
        // Leaving the home tab and coming back makes the page's view anew: it asks for the first page again, which
        // comes less the carousel's post (101), each row once.
        val main = home.requireActivity() as MainActivity
        // Moving to page 5 and back to 0 is what rebuilds the page's view. categoryTab then waits
        // for the new first page, which should be [102, 105, …, 114], nine ids.
        main.binding.viewOne.currentItem = 5
        main.binding.viewOne.currentItem = 0
        assertEquals(firstPage.drop(1), categoryTab(home, 1).lists.map { (it as NewsData).id })
    }

    @Test
    fun theFirstCategorysHotTopicBubblesShowAtStartAndOpenTheirTagList() {
        val home = openHome()
        val bubbles = home.requireView().findViewById<RecyclerView>(R.id.hotTopicBubbles)
        // The cast is as? because the adapter may not be set yet on an early poll.
        waitFor { (bubbles.adapter as? BubbleAdapter)?.bubbles?.isNotEmpty() == true }
        assertEquals(View.VISIBLE, bubbles.visibility)
        assertEquals(listOf("Transport", "Weather"), (bubbles.adapter as BubbleAdapter).bubbles.map { it.name })
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would be null.
        bubbles.measure(0, 0)
        bubbles.layout(0, 0, 1080, 200)
        tap(bubbles.getChildAt(0))
        assertEquals(TagListActivity::class.java.name, nextScreen(home.requireActivity()).component!!.className)
    }

    @Test
    fun withNoCarouselTheFirstCategoryOpensWithTheDigitalCover() {
        // Empties the seed's carousel_banners array in place. The deep copy is added back in
        // finally, so later tests served from the same seed still get banners.
        val banners = seed().getAsJsonArray("carousel_banners")
        val saved = banners.deepCopy()
        while (!banners.isEmpty) banners.remove(0)
        try {
            val list = categoryTab(openHome(), 1).binding.listView
            // The cover is the feed's header: asked for once it is on screen, its card then shows.
            waitFor {
                // Measured and laid out on every poll, because the header only appears as a child
                // once the data has arrived.
                list.measure(0, 0)
                list.layout(0, 0, 1080, 2000)
                (list.getChildAt(0) as? DigitalCoverView)?.binding?.digitalCoverCard?.visibility == View.VISIBLE
            }
        } finally {
            banners.addAll(saved)
        }
    }

    /** The running backend's seed (its store is package-private to the stand-in). */
    private fun seed(): JsonObject {
        // get(null) reads the static field running. The chain then reads store and seed as private
        // fields, and any renamed field fails with NoSuchFieldException.
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val store = running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
        return store.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(store) as JsonObject
    }

    @Test
    fun switchingTabLoadsTheOtherCategorysPosts() {
        val home = openHome()
        // Page index 1 holds category id 2.
        home.binding.viewPager.currentItem = 1
        val tab = categoryTab(home, 2)
        // Titles are cut to 30 characters, so only their starts are compared.
        assertEquals(
            listOf("Night market reopens with fort", "Five ridge trails for a cool m",
                "Members' video: a day with the", "Readers' club: early tickets t"),
            tab.lists.map { (it as NewsData).title!!.take(30) })
        tab.binding.listView.measure(0, 0)
        // A 4000-pixel height lays out enough rows for the collected texts to include the first
        // post's title.
        tab.binding.listView.layout(0, 0, 1080, 4000)
        val shown = StringBuilder()
        texts(tab.binding.listView, shown)
        assertTrue(shown.toString(), shown.contains("Night market reopens with fort"))
    }

    @Test
    fun aVideoCategoryShowsTheFeaturedVideo() {
        val home = openHome()
        home.binding.viewPager.currentItem = 2
        var tab: HomeVideoTabFragment? = null
        waitFor {
            tab = home.childFragmentManager.fragments.filterIsInstance<HomeVideoTabFragment>().firstOrNull()
            // A currentVideoId other than -1 means the video view has been given a video.
            tab?.let { !it.isLoading && (it.binding.videoDetailView as VideoDetailView).currentVideoId != -1 } ?: false
        }
        assertEquals("Ferry ride across the harbour", (tab!!.binding.videoDetailView as VideoDetailView).currentDetailTitle)
    }

    @Test
    fun theBellOpensTheNotificationList() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.imvBell).performClick()
        assertEquals(NotificationListActivity::class.java.name,
            shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aListRowsCategoryOpensThatCategorysList() = try {
        firstRowsCategoryOpensItsList(firstPostRow<ItemStyleListNews>(categoryTab(openHome("list_view"), 1)))
    } finally {
        // The tabs keep the style in their companion, which outlives this test's app.
        HomeTabFragment.viewStyle = "card_view"
    }

    @Test
    fun aCardRowsCategoryOpensThatCategorysList() =
        firstRowsCategoryOpensItsList(firstPostRow<ItemNews>(categoryTab(openHome("card_view"), 1)))

    /** An ad row, bound again, shows the ad option's wording above the ad, inside the row's ad box. */
    @Test
    fun anAdRowsWordingShowsAboveItsAd() {
        val tab = categoryTab(openHome("card_view"), 1)
        val ad = Gson().fromJson("""{"type": "ad", "width": 300, "height": 250, "targets": []}""", NewsData::class.java)
        val row = ItemNews(tab.requireContext(), true)
        // The second bind is the case under test: the wording has to stay the ad box's first child
        // after a row is bound again.
        repeat(2) { row.bindNews(ad, 1, "unit", "", tab) }
        // Exactly 1080 wide. A height spec of 0 is UNSPECIFIED, so the row takes whatever height
        // its content needs.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        row.layout(0, 0, 1080, row.measuredHeight)
        val wording = row.binding.rlAdView.getChildAt(0) as TextView
        assertEquals("Sponsored", wording.text.toString())
        // The wording must start inside the row, have height, and end at or above the ad view's
        // top.
        assertTrue("wording at ${wording.top}..${wording.bottom}, ad at ${ad.publisherAdView!!.top}",
            wording.top >= 0 && wording.height > 0 && wording.bottom <= ad.publisherAdView!!.top)
    }

    /** Taps the category shown on the first post row: the tag list of the post's first category opens, titled as the row. */
    private fun firstRowsCategoryOpensItsList(rowAndPost: Pair<View, NewsData>) {
        val (row, post) = rowAndPost
        val label = row.findViewById<TextView>(R.id.tv_news_cat)
        tap(label)
        val opened = nextScreen(row.context as Activity)
        assertEquals(TagListActivity::class.java.name, opened.component!!.className)
        // tag_id must be the id of the post's first category, and 0 means the extra is missing.
        assertEquals(post.category!!.first().id, opened.getIntExtra("tag_id", 0))
        assertEquals(label.text.toString(), opened.getStringExtra("tag_name"))
        assertEquals("category", opened.getStringExtra("type"))
    }

    /** The first post row the tab shows once laid out, with its post. */
    private inline fun <reified T : View> firstPostRow(tab: HomeTabFragment): Pair<T, NewsData> {
        val list = tab.binding.listView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The first row of type T whose category label is not empty. The error lists the class
        // names of the rows found, to show which styles were laid out.
        val row = rows.filterIsInstance<T>().firstOrNull { it.findViewById<TextView>(R.id.tv_news_cat).text.isNotEmpty() }
            ?: error("no ${T::class.simpleName} among ${rows.map { it.javaClass.simpleName }}")
        // The post is matched by the first 10 characters of the row's title, so two posts sharing
        // those characters would pick the first one.
        val title = row.findViewById<TextView>(R.id.tv_news_title).text.toString().take(10)
        return row to tab.lists.filterIsInstance<NewsData>().first { it.title!!.startsWith(title) }
    }

    private fun texts(view: View, out: StringBuilder) {
        // Only TextViews that are themselves VISIBLE are added, one per line, depth first.
        if (view is TextView && view.visibility == View.VISIBLE) out.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

}
