/*
 * Handles taps on hot search tags: it takes the tapped keyword from the tag adapter, logs it as a
 * hot_search_select event, puts it into the search box and runs the search.
 */
package com.tormevia.nmg.fragment

import android.os.Bundle
import com.google.firebase.sessions.e0_2
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView
import com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener as TagClickListener

class HotSearchTagClickListener(val page: SearchPage) : TagClickListener {
    override fun onTagClick(view: TagView?, position: Int, parent: TagFlowLayout?): Boolean {
        val keyword = (page.binding.rvHotKeyword.adapter.getItem(position) as String)
        e0_2.g().trackPageEvent("hot_search_select", Bundle().apply {
            putString("search_term", keyword)
        }, page)
        page.binding.etSearch.setText(keyword)
        // The cursor moves to the end of the inserted keyword, and returning true marks the tap as
        // handled.
        page.binding.etSearch.setSelection(page.binding.etSearch.text.toString().length)
        page.doSearch()
        return true
    }

}
