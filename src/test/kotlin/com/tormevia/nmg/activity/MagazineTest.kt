/*
 * Walks the magazine shelf twice against the backend. Without a subscription, the case starts from
 * the main screen's paid zone, finds the e-magazine entry, and checks the shelf's issues, the
 * login prompt on download, and the free preview. For a subscriber, it adds a subscription to the
 * backend's stored user through reflection, logs in, downloads the newest issue into the cache
 * folder, and opens it with its catalogue. The local tap idles the main looper before each click.
 * viewWithText and texts search laid-out view trees for TextView text.
 */
package com.tormevia.nmg.activity

import android.os.Looper
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.tormevia.nmg.activity.dialog.BottomCatalogueDialogFragment
import com.google.gson.JsonObject
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.fragment.MagazineFragment
import com.tormevia.nmg.fragment.PaidZoneFragment
import com.tormevia.nmg.model.magazine.DownloadState
import com.tormevia.nmg.model.magazine.MagazineWrapper
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MagazineTest {

    @Test
    fun theShelfListsTheIssuesAndAReaderWithoutASubscriptionGetsThePreview() {
        // The first launch shows the guide, so a second launch is needed to reach MainActivity.
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbPaidZone)
        val page = main.getCurrentFragment() as PaidZoneFragment
        // The paid-zone list loads asynchronously; more than three items means its data has
        // arrived.
        waitFor { page.adapter.data.size > 3 }
        // The e-magazine entry sits at the end of the list. Scrolling lays it out so viewWithText,
        // which only sees attached children, can find it.
        page.binding.recyclerView.scrollToPosition(page.adapter.data.size - 1)
        waitFor { viewWithText(page.binding.recyclerView, "電子雜誌") != null }
        tap(viewWithText(page.binding.recyclerView, "電子雜誌")!!)
        val shelfIntent = shadowOf(main).nextStartedActivity
        assertEquals(MagazinePageActivity::class.java.name, shelfIntent.component!!.className)

        // The shelf screen is built from the intent that the entry's tap started.
        val shelfScreen = Robolectric.buildActivity(MagazinePageActivity::class.java, shelfIntent).setup().get()
        val shelf = shelfScreen.supportFragmentManager.findFragmentById(R.id.container) as MagazineFragment
        // Waiting for both the two issues and a laid-out row keeps the view checks from running on
        // an empty RecyclerView.
        waitFor { shelf.adapter.data.size == 2 && shelf.recyclerView.childCount > 0 }
        assertEquals(listOf(501, 502), shelf.adapter.data.map { (it as MagazineWrapper).data.id })
        val shown = texts(shelf.recyclerView)
        // shown is passed as the failure message, so a miss prints every text the shelf displayed.
        assertTrue(shown.toString(), shown.containsAll(listOf("120期", "02/05/2024", "免費試閱", "下載")))

        // Without a subscription a download asks the reader to sign in (to subscribe) and the free preview opens.
        val newest = shelf.recyclerView.getChildAt(0)
        // Without a subscription the download button sends the reader to LoginActivity instead of
        // downloading.
        tap(newest.findViewById(R.id.download))
        assertEquals(LoginActivity::class.java.name, shadowOf(shelfScreen).nextStartedActivity.component!!.className)
        tap(newest.findViewById(R.id.trial))
        val readerIntent = shadowOf(shelfScreen).nextStartedActivity
        val reader = Robolectric.buildActivity(MagazineDetailActivity::class.java, readerIntent).setup().get()
        // The reader's view model loads the issue asynchronously, so its pages are counted only
        // after detail is set.
        waitFor { reader.viewModel.detail.value != null }
        // The preview opens with three pages and the subscribe button visible, while the catalogue
        // stays hidden.
        assertEquals(3, reader.viewPager.adapter!!.itemCount)
        assertEquals("120期", reader.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.subscribeBtn).visibility)
        assertEquals(View.GONE, reader.findViewById<View>(R.id.catalogue).visibility)
        tap(reader.findViewById(R.id.subscribeBtn))
        assertEquals(LoginActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSubscriberDownloadsAnIssueIntoTheCacheFolderAndReadsIt() {
        // The backend stand-in's reader holds a subscription for this test (its store is package-private).
        val reader = readerInStore()
        // The subscription is written into the backend's stored user object itself, so the coming
        // login sees a subscriber; the far expiry keeps it valid.
        reader.add("subscription", JsonObject().apply { addProperty("expires", "2999-12-31") })
        // The folder the download is expected to fill, under the app's cache directory.
        val folder = File(RuntimeEnvironment.getApplication().cacheDir, "magazine/501__2024-05-02 06:00:00")
        // The finally block undoes both changes, because the user store sits behind a static field
        // and the preview case expects a reader without a subscription and no downloaded files.
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            (login.findViewById<View>(R.id.elEmail) as EditText).setText("reader@news.example")
            (login.findViewById<View>(R.id.etPassword) as EditText).setText("reader-pass")
            tap(login.findViewById(R.id.btnLogin))
            // Any started activity shows that the login has finished.
            waitFor { shadowOf(login).nextStartedActivity != null }

            // Built with no intent, the shelf loads for the signed-in reader, and the wait below
            // expects download mode.
            val shelfScreen = Robolectric.buildActivity(MagazinePageActivity::class.java).setup().get()
            val shelf = shelfScreen.supportFragmentManager.findFragmentById(R.id.container) as MagazineFragment
            waitFor { shelf.adapter.isDownloadMode && shelf.recyclerView.childCount > 0 }
            tap(shelf.recyclerView.getChildAt(0).findViewById(R.id.download))
            // The wait ends when the first issue's download state reaches DOWNLOADED.
            waitFor { (shelf.adapter.data[0] as MagazineWrapper).download.state == DownloadState.State.DOWNLOADED }
            // File.list has no set order, so the names are sorted first; a null list would mean
            // the folder was never created.
            assertEquals(listOf("emag-501-1.png", "emag-501-2.png", "emag-501-3.png"), folder.list()!!.sorted())
            val newest = shelf.recyclerView.getChildAt(0)
            assertEquals("已下載", newest.findViewById<TextView>(R.id.downloadText).text.toString())

            // The downloaded issue opens whole, with its catalogue instead of the subscribe button.
            tap(newest.findViewById(R.id.cover))
            val readerIntent = shadowOf(shelfScreen).nextStartedActivity
            // A downloaded issue's cover tap must put OPEN_TYPE 2 in the intent; 0 is only the
            // default for a missing extra.
            assertEquals(2, readerIntent.getIntExtra("OPEN_TYPE", 0))
            val screen = Robolectric.buildActivity(MagazineDetailActivity::class.java, readerIntent).setup().get()
            waitFor { screen.viewModel.detail.value != null }
            assertEquals(3, screen.viewPager.adapter!!.itemCount)
            // A whole issue hides the subscribe button and shows the catalogue instead.
            assertEquals(View.GONE, screen.findViewById<View>(R.id.subscribeBtn).visibility)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.catalogue).visibility)

            // Its catalogue lists the pages, and picking one turns the reader to that page.
            tap(screen.findViewById(R.id.catalogue))
            // Declared outside the wait so the lambda can set it and the assertions after it can
            // read it.
            var pages: RecyclerView? = null
            // The catalogue dialog appears as a fragment and lays out its list later. More than
            // one child guarantees that child 1 exists to tap.
            waitFor {
                pages = screen.supportFragmentManager.fragments.filterIsInstance<BottomCatalogueDialogFragment>()
                    .firstOrNull()?.view?.findViewById(R.id.recyclerView)
                (pages?.childCount ?: 0) > 1
            }
            assertEquals(3, pages!!.adapter!!.itemCount)
            // Tapping the second catalogue row must turn the pager to item 1, since both count
            // from zero.
            tap(pages!!.getChildAt(1))
            assertEquals(1, screen.viewPager.currentItem)
        } finally {
            // Removing the subscription and the downloaded folder restores the store and the cache
            // for other tests.
            reader.remove("subscription")
            folder.deleteRecursively()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readerInStore(): JsonObject {
        // running is a static field of Backend, hence get(null). store and users are then read off
        // those instances by field name with access checks lifted.
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val store = running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
        val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as List<JsonObject>
        // first throws if the store holds no user with this email.
        return users.first { it.get("email").asString == "reader@news.example" }
    }

    /**
     * Idling a second before each click also runs posted work, such as list updates, before the
     * view receives the click.
     */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's double-tap guard
        view.performClick()
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals text
     * exactly. Buttons and other TextView subclasses count, and null means nothing matched.
     */
    private fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects the text of every TextView under the view in layout order; views that are neither
     * TextViews nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}
