/*
 * Drives the TV tab, a category's list and a video's detail screen under Robolectric against the
 * backend's seed videos, reading the Compose screens through ComposeScreen. Each test builds its
 * activity, waits until the expected titles are shown, taps by text and checks the Intent the
 * screen starts: its class and its extras. Before each test, resetUiDispatcher is called so that
 * state changes keep reaching the Compose screens. The like test reads the running backend's
 * reaction store by reflection and polls it for up to 10 seconds.
 */
package com.tormevia.nmg.journey

import android.widget.RadioGroup
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity
import com.tormevia.nmg.journey.tv.list.PodCastActivity
import com.tormevia.nmg.journey.tv.list.TVListActivity
import hk.orientalsunday.mobileapp.R
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The TV tab, its category lists and the video detail, against the backend stand-in's seed videos. */
@RunWith(RobolectricTestRunner::class)
class TVTest {

    @Before
    fun setUp() = ComposeScreen.resetUiDispatcher()

    @Test
    fun theVideoButtonShowsTheCategoriesAndVideosAndACategoryOpensItsList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbVideo)
        // waitFor returns the screen, so the waits chain; a category name and a video title must
        // both be shown, so both parts of the tab have loaded before any tap.
        val tab = ComposeScreen(main.window.decorView).waitFor("City").waitFor("Ferry ride across the harbour")
        tab.waitFor("Outdoors")

        // click runs the OnClick semantics action of the innermost clickable element showing the
        // text; the Intent it starts is then taken from the activity shadow's queue, one per
        // nextStartedActivity call.
        tab.click("City")
        val list = shadowOf(main).nextStartedActivity
        assertEquals(TVListActivity::class.java.name, list.component!!.className)
        // The category id travels as a String extra, while the video id travels as an Int extra,
        // so each must be read with the matching getter or the default comes back.
        assertEquals("31", list.getStringExtra("KEY_TAG_ID"))

        tab.click("Ferry ride across the harbour")
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(TVDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(302, detail.getIntExtra("KEY_VIDEO_ID", 0))
    }

    @Test
    fun aCategoryListsItsVideosAndAVideoOpensItsDetail() {
        val intent = Intent().putExtra("KEY_TAG_ID", "31").putExtra("KEY_TAG_NAME", "City")
        val list = Robolectric.buildActivity(TVListActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(list.window.decorView).waitFor("Ferry ride across the harbour").waitFor("Night market walk")
        // Only the category's long videos: the outdoor ones are not listed.
        assertFalse(screen.texts().any { it.contains("Sunrise on the east ridge") || it.contains("Three picnic spots") })

        screen.click("Ferry ride across the harbour")
        val episode = shadowOf(list).nextStartedActivity
        assertEquals(PodCastActivity::class.java.name, episode.component!!.className)
        assertEquals(302, episode.getIntExtra("KEY_VIDEO_ID", 0))
        // From a category list, the video opens PodCastActivity and carries its program id 41 as
        // well as the video id 302.
        assertEquals(41, episode.getIntExtra("KEY_PROGRAM_ID", 0))
    }

    @Test
    fun aVideoShowsItsTitleAndPlayerAndALikeIsStored() {
        val intent = Intent().putExtra("KEY_VIDEO_ID", 302)
        val detail = Robolectric.buildActivity(TVDetailActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(detail.window.decorView).waitFor("Ferry ride across the harbour")
        // Matching on the class's simple name checks for the YouTube player view without referring
        // to its class.
        assertTrue(views(detail.window.decorView).any { it.javaClass.simpleName == "YouTubePlayerView" })

        // The header's first image button is the like.
        screen.click("image description")
        // The like is checked in the backend's store rather than on the screen; each turn idles
        // the main looper so the app's work can go on, until the entry appears or 10 seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (reactions()["video:302"].isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            ComposeScreen.idle()
            Thread.sleep(20)
        }
        // Exactly one entry, with the value "like", is expected for video:302.
        assertEquals(listOf("like"), reactions()["video:302"]?.values?.toList())
    }

    @Test
    fun aVimeoVideoOpensInItsPlayer() {
        val detail = Robolectric.buildActivity(TVDetailActivity::class.java, Intent().putExtra("KEY_VIDEO_ID", 303)).setup().get()
        ComposeScreen(detail.window.decorView).waitFor("Night market walk")
        // In the seed, video 303 is played by media3's PlayerView instead of the YouTube view.
        assertTrue(views(detail.window.decorView).any { it is androidx.media3.ui.PlayerView })
    }

    @Test
    fun aVideoThatIsNotThereIsReportedAndItsScreenCloses() {
        // The seed has no video with id 999; the loop waits up to 10 seconds for the screen to
        // finish, then checks the latest toast's text.
        val detail = Robolectric.buildActivity(TVDetailActivity::class.java, Intent().putExtra("KEY_VIDEO_ID", 999)).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!detail.isFinishing && System.currentTimeMillis() < deadline) {
            ComposeScreen.idle()
            Thread.sleep(20)
        }
        assertTrue(detail.isFinishing)
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    // The reactions the running backend stand-in keeps (its store is package-private).
    @Suppress("UNCHECKED_CAST")
    private fun reactions(): Map<String, Map<String, String>> {
        // running is a static field, hence get(null); the chain goes from it to its store to the
        // reactions map, and a renamed field fails with NoSuchFieldException.
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val store = running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
        return store.javaClass.getDeclaredField("reactions").apply { isAccessible = true }.get(store) as Map<String, Map<String, String>>
    }
}
