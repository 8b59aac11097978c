/*
 * Android Studio preview that stacks three TVDetailSwitchTabRow instances 10 dp apart, covering a
 * long first label, a normal pair of tabs and a single tab. Each row gets its own remembered pager
 * state, sized from its own tab list.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.widgets.switchtab.SimpleTabData

/** Preview用 */
@Preview(showBackground = true)
@Composable
private fun TVDetailSwitchTabRowPreview() {
  Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
    val tabsTooLong =
      mutableListOf<SimpleTabData>().apply {
        // The long first label shows how the row lays out a tab wider than usual.
        add(0, SimpleTabData("可以說的話 123456789"))
        add(1, SimpleTabData("最新"))
      }
    // pageCount reads the list size, so this pager has two pages, one for each tab.
    val pagerStateTooLong = rememberPagerState(pageCount = { tabsTooLong.size })
    TVDetailKt.TVDetailSwitchTabRow(tabsTooLong, pagerStateTooLong, currentComposer, 0)

    val tabsNormal =
      mutableListOf<SimpleTabData>().apply {
        add(0, SimpleTabData("78可以說的話"))
        add(1, SimpleTabData("最新"))
      }
    val pagerStateNormal = rememberPagerState(pageCount = { tabsNormal.size })
    TVDetailKt.TVDetailSwitchTabRow(tabsNormal, pagerStateNormal, currentComposer, 0)

    // A single tab gives a one-page pager, which shows the row with nothing to switch to.
    val tabSingle =
      mutableListOf<SimpleTabData>().apply {
        add(0, SimpleTabData("最新"))
      }
    val pagerStateSingle = rememberPagerState(pageCount = { tabSingle.size })
    TVDetailKt.TVDetailSwitchTabRow(tabSingle, pagerStateSingle, currentComposer, 0)
  }
}
