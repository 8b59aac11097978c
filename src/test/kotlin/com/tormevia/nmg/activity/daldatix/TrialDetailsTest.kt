/*
 * Exercises the daldatix review, product, reward and tag screens and the trial join flow against
 * the running backend. Most tests call a companion opener with the application, take the intent it
 * started from the shadow application, and build the activity from it; the first test starts from
 * the trial home instead. Rows of the detail lists are found by customType through rowOf, which
 * forces layout so a view holder exists to click. Results are read as the next started activity
 * and its extras, view-model values, or the visible text that texts() collects. Tests that change
 * the shared backend store do it by reflection and undo it in finally.
 */
package com.tormevia.nmg.activity.daldatix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewItemBinding2
import backend.Backend
import com.google.gson.JsonObject
import com.tormevia.nmg.account.AccountTestSteps.logIn
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.dialog.ReviewDetailDialogFragment
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrialDetailsTest {

    /** A review row of the trial home opens the review's detail: its header, and the other reviews as related. */
    @Test
    fun aReviewOnTheTrialHomeOpensWithItsDetail() {
        // openTrialHome() returns the main screen and its list; the cell at trialHomeRow(list, 5)
        // must have a ReviewItemBinding2, since getBinding!! fails on any other view.
        val (main, list) = openTrialHome()
        val cell = DataBindingUtil.getBinding<ReviewItemBinding2>(trialHomeRow(list, 5))!!
        cell.coverImage.performClick()

        // The click starts the review detail from main; that intent is then used to build the
        // screen itself.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DaldatixReviewDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(DaldatixReviewDetailActivity::class.java, opened).setup().get()
        // contentItems is filled after the fetch returns, so it is awaited before the first item
        // is read.
        waitFor { detail.vm.contentItems.value.isNotEmpty() }
        val items = detail.vm.contentItems.value
        assertEquals("Rice for two, every night", (items.first().payload as DaldatixReviewDetail).title)
        // The row of customType 25 carries the related reviews; their slugs are compared in order.
        assertEquals(listOf("pan-two-weeks", "lamp-on-the-trail"),
            items.first { it.customType == 25 }.relatedReviewList.map(DaldatixKolUserReviewData::slug))
        // The rendered text is checked separately, as binding happens after the data arrives.
        waitFor { texts(detail.mBinding.recyclerView).containsAll(listOf("Rice for two, every night", "2024年 04月 28日")) }
    }

    /** A review's Read More row (a KOL review row) opens that review. */
    @Test
    fun aRelatedReviewOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        // start() is given the application, so its intent is read from the shadow application
        // rather than from an activity.
        DaldatixReviewDetailActivity.Companion.start(app, "rice-for-two")
        val detail = Robolectric.buildActivity(DaldatixReviewDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = detail.mBinding.recyclerView
        val row = rowOf(list, 25)
        // The row holds its own RecyclerView with the same id, which findViewById on the row
        // finds; its cells are awaited separately.
        val related = row.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { related.childCount > 0 }
        DataBindingUtil.getBinding<ReviewItemBinding2>(related.getChildAt(0))!!.coverImage.performClick()

        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(DaldatixReviewDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("pan-two-weeks", opened.getStringExtra("INTENT_DATA_SLUG"))
    }

    /** A review detail's author opens the author's profile (a normal member's). */
    @Test
    fun aReviewsAuthorOpensTheirProfile() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixReviewDetailActivity.Companion.start(app, "rice-for-two")
        val detail = Robolectric.buildActivity(DaldatixReviewDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = detail.mBinding.recyclerView
        // Position 0 is the review's header row; its holder exists only once the list has laid
        // out, hence the wait.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        DataBindingUtil.getBinding<app.binding.DaldatixReviewItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.userInfoLayout.performClick()

        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(DaldatixMemberProfileActivity::class.java.name, opened.component!!.className)
        assertEquals("803", opened.getStringExtra("INTENT_DATA_USER_ID"))
    }

    /** A review detail's footer, the reviewed product, opens the product's detail. */
    @Test
    fun aReviewsProductOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixReviewDetailActivity.Companion.start(app, "rice-for-two")
        val detail = Robolectric.buildActivity(DaldatixReviewDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Row 27 handles the click on its whole itemView; the product's slug is passed as
        // INTENT_DATA_SLUG.
        rowOf(detail.mBinding.recyclerView, 27).performClick()

        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(DaldatixProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("rice-cooker", opened.getStringExtra("INTENT_DATA_SLUG"))
    }

    /** A product's related products (same category) show on its detail, and one opens its own detail. */
    @Test
    fun aRelatedProductOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixProductDetailActivity.companion.start(app, "steel-pan")
        val detail = Robolectric.buildActivity(DaldatixProductDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = detail.mBinding.recyclerView
        val row = rowOf(list, 26)
        val related = row.findViewById<RecyclerView>(R.id.recyclerView)
        // The related products fill the row's inner list after the row is shown, so at least one
        // cell is awaited before clicking the first.
        waitFor { related.childCount > 0 }
        DataBindingUtil.getBinding<app.binding.RelateProductItemBinding>(related.getChildAt(0))!!.shadowLayout.performClick()

        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(DaldatixProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("rice-cooker", opened.getStringExtra("INTENT_DATA_SLUG"))
    }

    /** A reward's opener (the trial home's in-app link and offers) shows the seed's reward. */
    @Test
    fun aRewardOpensWithItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixRewardDetailActivity.companion.h(app, "tote-bag")
        val detail = Robolectric.buildActivity(DaldatixRewardDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A child in the list means the reward has been bound; texts() then gathers every visible
        // line.
        waitFor { detail.mBinding.recyclerView.childCount > 0 }
        val shown = texts(detail.mBinding.recyclerView)
        // The collected list is the failure message, so a missing line shows what was on screen
        // instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("Canvas tote bag", "剩餘名額: 50")))
    }

    /** A tag's products (the opener of the trial home's and the article's tag links) are the seed's products with that tag. */
    @Test
    fun aTagsProductListShowsItsProducts() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixTagProductListActivity.companion.open(app, "cooking")
        val page = Robolectric.buildActivity(DaldatixTagProductListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { page.mBinding.recyclerView.childCount > 0 }
        val shown = texts(page.mBinding.recyclerView)
        // Folding camp lamp must be absent, so a list that ignored the tag would fail.
        assertTrue(shown.toString(), shown.containsAll(listOf("Steel frying pan", "Small rice cooker")) && !shown.contains("Folding camp lamp"))
    }

    /** A tag's reviews are the seed's reviews with that tag. */
    @Test
    fun aTagsReviewListShowsItsReviews() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixTagReviewListActivity.companion.h(app, "camping")
        val page = Robolectric.buildActivity(DaldatixTagReviewListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { page.mBinding.recyclerView.childCount > 0 }
        // itemCount counts adapter entries, not laid-out children, so this checks that exactly one
        // review has the tag, not just what fits on screen.
        assertEquals(1, page.mBinding.recyclerView.adapter!!.itemCount)
        assertTrue(texts(page.mBinding.recyclerView).contains("Bright enough, battery could be bigger."))
    }

    /** Joining a product's trial asks a reader who is not logged in to log in first. */
    @Test
    fun joiningATrialLoggedOutOpensTheLogin() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixProductDetailActivity.companion.start(app, "camp-lamp")
        val detail = Robolectric.buildActivity(DaldatixProductDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = detail.mBinding.recyclerView
        val row = rowOf(list, 28)
        // Without a logIn() call in this test, the join click starts LoginActivity instead of
        // sending the wish.
        row.findViewById<View>(R.id.btnJoin).performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** A logged-in reader's wish for a trial not open yet is stored: the product's detail opened again shows it wished (the join button's word too). */
    @Test
    fun aLoggedInReadersWishIsStored() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        try {
            DaldatixProductDetailActivity.companion.start(app, "camp-lamp")
            val detail = Robolectric.buildActivity(DaldatixProductDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // The button's word is read before and after, so the test covers both the stored state
            // and what the row shows for it.
            val join = rowOf(detail.mBinding.recyclerView, 28).findViewById<TextView>(R.id.btnJoin)
            assertEquals("我想試用", join.text.toString())
            join.performClick()
            // joinResult reaching 1 shows the backend answered the wish; only then is the product
            // opened again to read the stored state.
            waitFor { detail.vm.joinResult.value == 1 }

            DaldatixProductDetailActivity.companion.start(app, "camp-lamp")
            val again = Robolectric.buildActivity(DaldatixProductDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val joinAgain = rowOf(again.mBinding.recyclerView, 28).findViewById<TextView>(R.id.btnJoin)
            // btn_status is read from the reopened screen's payload for row 28, so it comes from a
            // new fetch, not the first screen.
            assertEquals(2, (again.vm.items.value.first { it.customType == 28 }.payload as DaldatixProductDetail).btn_status)
            assertEquals("已登記想試用", joinAgain.text.toString())
        } finally {
            // The backend stand-in's store is shared by the tests: the reader's wish is taken back.
            val store = backendStore()
            // The wish list is a private field read by reflection; entries for product 602 are
            // removed under the store's lock, whoever made them.
            @Suppress("UNCHECKED_CAST")
            val wishes = store.javaClass.getDeclaredField("wishes").apply { isAccessible = true }.get(store) as MutableList<JsonObject>
            synchronized(store) { wishes.removeIf { it.get("product").asString == "602" } }
        }
    }

    /** A reader whose trial flag asks first is shown the join sheet; cancelled, the next tap on join asks again. */
    @Test
    fun theJoinSheetCancelledAsksAgainOnTheNextTap() {
        logIn()
        val store = backendStore()
        // The store's private user(String) method returns the live JsonObject of user 1001, so
        // setting daldatix_flag on it changes what the backend reports for that reader; finally
        // writes 3 back.
        val reader = store.javaClass.getDeclaredMethod("user", String::class.java).apply { isAccessible = true }.invoke(store, "1001") as JsonObject
        reader.addProperty("daldatix_flag", 2)
        try {
            val app = RuntimeEnvironment.getApplication()
            DaldatixProductDetailActivity.companion.start(app, "camp-lamp")
            val detail = Robolectric.buildActivity(DaldatixProductDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // A lambda, so each call searches the fragment manager afresh and sees the sheet added
            // and later removed.
            val sheet = { detail.supportFragmentManager.fragments.filterIsInstance<DaldatixJoinBottomSheetFragment>().firstOrNull() }
            val join = rowOf(detail.mBinding.recyclerView, 28).findViewById<View>(R.id.btnJoin)
            join.performClick()
            waitFor { sheet()?.view != null }
            // Cancelling must remove the sheet; the next tap on join has to open a new one.
            sheet()!!.requireView().findViewById<View>(R.id.btnDialogCancel).performClick()
            waitFor { sheet() == null }
            tap(join)
            waitFor { sheet()?.view != null }
        } finally {
            reader.addProperty("daldatix_flag", 3)
        }
    }

    /** A member's review among a product's other reviews opens in the member review dialog. */
    @Test
    fun aMemberReviewOpensItsDialog() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixProductDetailActivity.companion.start(app, "rice-cooker")
        val detail = Robolectric.buildActivity(DaldatixProductDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Row 30 holds the product's member reviews in an inner list with id recycler_view.
        val reviews = rowOf(detail.mBinding.recyclerView, 30).findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { reviews.childCount > 0 }
        DataBindingUtil.getBinding<app.binding.DaldatixMemberReviewBaseBinding>(reviews.getChildAt(0))!!.btn.performClick()

        val dialogs = { detail.supportFragmentManager.fragments.filterIsInstance<ReviewDetailDialogFragment>() }
        waitFor { dialogs().isNotEmpty() }
        assertEquals("Small and quick.", dialogs().single().binding.commentText.text.toString())
    }

    /** The backend stand-in's store, which the tests share. */
    private fun backendStore(): Any {
        // The static running instance and its store are read by reflection; the returned object is
        // the backend's own, so changes through it are seen by the backend.
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        return running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
    }

    /** The view of the detail list's row of the given type, once the screen has filled and laid the list out. */
    private fun rowOf(list: RecyclerView, customType: Int): View {
        // rowOf assumes the list uses NewsDetailAdapter and takes the first row of the type,
        // waiting first until the data holds one.
        val adapter = list.adapter as com.tormevia.nmg.adapter.NewsDetailAdapter
        waitFor { adapter.data.any { it.customType == customType } }
        val row = adapter.data.indexOfFirst { it.customType == customType }
        // Each attempt scrolls to the row, then measures and lays out the list by hand at 1000 by
        // 2000, since it may not be laid out yet; the loop ends once a holder is bound at that
        // position.
        waitFor {
            list.scrollToPosition(row)
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(row) != null
        }
        return list.findViewHolderForAdapterPosition(row)!!.itemView
    }

    /**
     * A pre-order walk that adds the text of each TextView whose own visibility is VISIBLE; a
     * hidden parent is not checked, so text inside a GONE group still counts. The shared out list
     * collects across the recursion.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
