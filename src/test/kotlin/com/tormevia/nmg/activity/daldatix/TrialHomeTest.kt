package com.tormevia.nmg.activity.daldatix

import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.fragment.DaldatixFragment
import hk.orientalsunday.mobileapp.R
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData
import com.tormevia.nmg.model.daldatix.DaldatixEventDetail
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM
import com.tormevia.nmg.viewmodel.daldatix.DaldatixHomePage
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrialHomeTest {

    /** The trial home's sections, in the order its list shows them, from the seed's trial data. */
    @Test
    fun theTrialHomeListsTheSeedsSlidesOffersHotProductsAndReviews() {
        val model = DaldatixHomePage.ViewModel()
        model.onInitialized()
        waitFor { !model.loading.value && !model.itemsState.value.isNullOrEmpty() }
        val items = model.itemsState.value!!.map { it as DaldatixHomePageVM }
        assertEquals(listOf(0, 3, 3, 2, 7, 1, 6, 4, 5, 5), items.map { it.itemType })
        assertEquals("Join the pan trial", items[0].bannerData.single().headline)
        // The banners are the KOLs' reviews, newest first.
        assertEquals(listOf("pan-two-weeks", "lamp-on-the-trail"), items.subList(1, 3).map { (it.payload as DaldatixKolUserReviewData).slug })
        assertEquals(listOf("Hearth Co", "Trailwise"), items[3].jetsoList.map { it.brand })
        assertEquals(setOf("Steel frying pan", "Folding camp lamp", "Small rice cooker"), items[4].hotList.map { it.name }.toSet())
        // The pinned review comes first, then the others, newest first.
        assertEquals(listOf("pan-two-weeks", "rice-for-two", "lamp-on-the-trail"),
            items.subList(7, 10).map { (it.payload as DaldatixKolUserReviewData).slug })
        assertEquals(4.5, (items[7].payload as DaldatixKolUserReviewData).score!!, 0.0)
        assertEquals("Kit Chan", (items[7].payload as DaldatixKolUserReviewData).user!!.name)
    }

    /** The bottom bar's trial button shows the trial home, whose hot products row shows the seed's products; a tap opens one. */
    @Test
    fun theTrialTabListsTheSeedsHotProductsAndOneOpensItsDetail() {
        val (main, list) = openTrialHome()
        val products = trialHomeRow(list, 7).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor {
            products.measure(0, 0)
            products.layout(0, 0, 4000, 1000)
            texts(products).containsAll(listOf("Steel frying pan", "Folding camp lamp", "Small rice cooker"))
        }

        // Tapping a product opens its detail, which loads that product.
        val card = products.getChildAt(0)
        val name = texts(card).first { it in listOf("Steel frying pan", "Folding camp lamp", "Small rice cooker") }
        card.findViewById<View>(R.id.root).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DaldatixProductDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(DaldatixProductDetailActivity::class.java, opened).setup().get()
        waitFor { detail.vm.items.value.any { it.customType == 28 } }
        assertEquals(name, (detail.vm.items.value.first { it.customType == 28 }.payload as DaldatixProductDetail).name)
        waitFor { texts(detail.mBinding.recyclerView).contains(name) }
        // No membership sheet is asked for on opening a product.
        assertTrue(detail.supportFragmentManager.fragments.none { it is DaldatixJoinBottomSheetFragment })
    }

    /** The trial home's slide (through the app's link router) and an offer open the products they name. */
    @Test
    fun theTrialHomesSlideAndOffersOpenTheirProducts() {
        val (main, list) = openTrialHome()
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // The slides page endlessly, so they are laid out at a fixed size.
        val slides = trialHomeRow(list, 0).findViewById<CarouselBannerView>(R.id.mBanner).binding.contentView as RecyclerView
        waitFor { slides.measure(exactly(1000), exactly(500)); slides.layout(0, 0, 1000, 500); slides.childCount > 0 }
        slides.getChildAt(0).performClick()
        val slide = nextScreen(main)
        assertEquals(DaldatixProductDetailActivity::class.java.name, slide.component!!.className)
        assertEquals("steel-pan", slide.getStringExtra("INTENT_DATA_SLUG"))

        val offers = trialHomeRow(list, 2).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { offers.measure(exactly(4000), exactly(1000)); offers.layout(0, 0, 4000, 1000); offers.childCount == 2 }
        offers.getChildAt(1).performClick()
        assertEquals("camp-lamp", nextScreen(main).getStringExtra("INTENT_DATA_SLUG"))
    }

    /** An event's opener (the trial home's in-app link, the feed's and the article's) shows the seed's event. */
    @Test
    fun anEventOpensWithItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        DaldatixEventDetailActivity.companion.j(app, "spring-cookout")
        val detail = Robolectric.buildActivity(DaldatixEventDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { detail.vm.items.value.isNotEmpty() }
        assertEquals("Spring cook-out", (detail.vm.items.value.first().payload as DaldatixEventDetail).name)
        waitFor { detail.mBinding.recyclerView.childCount > 0 }
        assertTrue(texts(detail.mBinding.recyclerView).contains("Spring cook-out"))
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

}

/** The trial home as the bottom bar's trial button shows it on the main screen: that screen and the home's list, filled. */
internal fun openTrialHome(): Pair<MainActivity, RecyclerView> {
    StartProgram.launch()
    val main = StartProgram.launch() as MainActivity
    (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbDaldaTix)
    val list = (main.getCurrentFragment() as DaldatixFragment).binding.extra as RecyclerView
    waitFor { (list.adapter?.itemCount ?: 0) > 0 }
    return main to list
}

/** The trial home's first row of the item type, laid out. */
internal fun trialHomeRow(list: RecyclerView, type: Int): View {
    val row = (list.adapter as adapters.ItrialListAdapter).data.indexOfFirst { (it as DaldatixHomePageVM).itemType == type }
    waitFor { list.scrollToPosition(row); list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.findViewHolderForAdapterPosition(row) != null }
    return list.findViewHolderForAdapterPosition(row)!!.itemView
}
