package com.tormevia.nmg.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.model.NewsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    /** A category's tab, with the arguments the category tabs give it, on the main screen. */
    private fun openCategory(id: Int, name: String, index: Int): HomeTabFragment {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        val tab = HomeTabFragment().apply {
            arguments = Bundle().apply {
                putInt("category_id", id)
                putString("category_name", name)
                putInt("tab_index", index)
                putString("cat", "news")
            }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    @Test
    fun aCategoryTabListsThatCategorysPosts() {
        val tab = openCategory(2, "City Life", 1)
        waitUntil { tab.lists.isNotEmpty() && !tab.binding.holderRef.isRefreshing }
        assertEquals(
            listOf("Night market reopens with fort", "Five ridge trails for a cool m",
                "Members' video: a day with the", "Readers' club: early tickets t"),
            tab.lists.map { (it as NewsData).title!!.take(30) })
        tab.binding.listView.measure(0, 0)
        tab.binding.listView.layout(0, 0, 1080, 4000)
        val shown = StringBuilder()
        texts(tab.binding.listView, shown)
        assertTrue(shown.toString(), shown.contains("Night market reopens with fort"))
    }

    private fun texts(view: View, out: StringBuilder) {
        if (view is TextView && view.visibility == View.VISIBLE) out.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
