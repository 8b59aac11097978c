package com.tormevia.nmg.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity
import com.tormevia.nmg.fragment.SearchPage
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity
import com.tormevia.nmg.journey.tv.list.TVListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Links as Android hands them to the app: a share id to DeepLinkActivity, a VIEW link to the launcher. */
@RunWith(RobolectricTestRunner::class)
class PushLinksTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aShareIdOpensItsArticle() {
        val intent = Intent(app, DeepLinkActivity::class.java).putExtra("detail_share_id", "900101#comments")
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        val article = next { it.component?.className == ARTICLE }!!
        // The article is opened by the share id as it came, and the hop closes itself.
        assertEquals("900101#comments", article.getStringExtra("detail_share_id"))
        assertEquals(true, deepLink.isFinishing)
    }

    @Test
    fun linksOpenThePagesTheyNameThroughTheMainScreen() {
        StartProgram.launch() // the first launch shows the guide; links are followed from the next one
        assertEquals(301, open("https://www.news.example/video/301")!!.getIntExtra("KEY_VIDEO_ID", 0))
        assertEquals(TVDetailActivity::class.java.name, last!!.component!!.className)
        val category = open("newsapp://open/video/category/31")!!
        assertEquals(TVListActivity::class.java.name, category.component!!.className)
        assertEquals("31", category.getStringExtra("KEY_TAG_ID"))
        // An article that does not exist opens all the same (its screen says so), and later links still open.
        assertEquals("987654", open("newsapp://open/article/987654")!!.getStringExtra("detail_share_id"))
        val article = open("newsapp://open/article/101")!!
        assertEquals(ARTICLE, article.component!!.className)
        assertEquals("101", article.getStringExtra("detail_share_id"))
    }

    @Test
    fun aLaunchLinkToAPageTheMainScreenOpensOnAnEventOpensIt() {
        StartProgram.launch()
        val product = open("https://www.news.example/trial/products/camp-lamp")!!
        assertEquals(DaldatixProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals("camp-lamp", product.getStringExtra("INTENT_DATA_SLUG"))
    }

    @Test
    fun anAppSchemeLinkWithNoHostIsDropped() {
        StartProgram.launch()
        // The main screen opens as on a plain launch, and nothing opens after it.
        assertNull(open("newsapp:/article/101"))
    }

    @Test
    fun aSearchLinkSearchesItsKeywordOnTheSearchTab() {
        StartProgram.launch()
        val shown = StartProgram.launch() as MainActivity
        // The link comes while the main screen shows: its search tab searches the link's keyword.
        main("newsapp://open/search/market")
        var page: SearchPage? = null
        waitFor("the search results") { page = shown.getCurrentFragment() as? SearchPage; page?.binding?.resultLayout?.visibility == View.VISIBLE }
        assertEquals("market", page!!.binding.etSearch.text.toString())
        assertEquals(listOf(103, 106, 107, 108), page!!.results.map { it.id })
    }

    private var last: Intent? = null
    private val started = mutableListOf<Intent>()

    /** Launches the app with a VIEW link, opens the main screen it starts, and returns the next screen started after it. */
    private fun open(link: String): Intent? {
        main(link)
        last = next(15_000) { it.component?.className != MainActivity::class.java.name }
        return last
    }

    /** Launches the app with a VIEW link and opens the main screen it starts. */
    private fun main(link: String): MainActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, SplashActivity::class.java.name)
        started.clear()
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val main = next { it.component?.className == MainActivity::class.java.name }!!
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }

    /** Waits for the next started activity that matches, running the main looper meanwhile. */
    private fun next(millis: Long = 20_000, match: (Intent) -> Boolean): Intent? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A screen may be started before the one awaited: it is kept for the next wait.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it) }
            started.firstOrNull(match)?.let { started.remove(it); return it }
            Thread.sleep(20)
        }
        return null
    }

    companion object {
        const val ARTICLE = "com.tormevia.nmg.activity.newsdetail.NewsDetailActivity"
    }
}
