/*
 * Signs a reader in, bookmarks post 103 through the repository, and posts the refresh event that
 * the collect page listens for. It then opens the collect tab and expects that one article listed.
 * Tapping the row's bookmark button should empty the list and show the empty view. The rows are
 * read by creating and binding view holders straight from the list's adapter, so no layout pass is
 * needed.
 */
package com.tormevia.nmg.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.account.AccountTestSteps.logIn
import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectTest {

    /** A signed-in reader's bookmark shows in the collect tab; its bookmark button there takes it off again. */
    @Test
    fun aBookmarkedArticleShowsInTheCollectTabAndGoesWhenUnbookmarked() {
        StartProgram.launch()
        // Two launches, as in the other tests: only the second launch's result is used as the main
        // screen.
        val main = StartProgram.launch() as MainActivity
        logIn()

        // An article bookmarked (the call an article's bookmark button makes, then the event it posts).
        runBlocking { RepositoryImp().postBookMark(accessToken()!!, RetrofitClient.clientId, "103", "post") }
        EventBus.getDefault().post(NmgMessageEvent.RefreshCollectPage())

        main.binding.tvTitle.rbCollect.performClick()
        // single() fails if no CollectPage is attached or if more than one is attached.
        val page = main.supportFragmentManager.fragments.filterIsInstance<CollectPage>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.collect_list)
        // Exactly one row, titled as the bookmarked post.
        waitFor("the bookmark listed") { rows(list) == listOf("Night market reopens with forty stalls") }

        // The button belongs to a freshly bound holder for position 0, not to the view on screen.
        // Its click still runs the listener the adapter binds for that item.
        tap(row(list, 0).findViewById(R.id.collect_item_bookmark))
        waitFor("the bookmark gone") { rows(list).isEmpty() }
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.collect_empty).visibility)
    }

    /** The list's row at [position], as its adapter binds it. */
    private fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creating and binding by hand gives a row without measuring or laying out the
        // RecyclerView. Each call makes a new holder.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * One bound row per adapter item, so an itemCount of 0 gives an empty list.
     */
    private fun rows(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.collect_item_title).text.toString() }
}
