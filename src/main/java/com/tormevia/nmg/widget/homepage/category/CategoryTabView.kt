/*
 * Builds and animates the home page's category tab strip from a CategoryTabViewModel and connects
 * it to the host fragment's ViewPager. initView registers three LiveData observers. The loading
 * flag switches between the custom round-tab strip and the SmartTabLayout. A selection pair
 * animates colours, the pill indicator and scrolling between two tabs. The category list rebuilds
 * the TextView tabs and the pager pages. All views come from the TabHome2Binding passed in, and
 * the host callback is expected to be a HomePage2.
 */
package com.tormevia.nmg.widget.homepage.category

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.TabHome2Binding
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tormevia.nmg.adapter.HomeTabPagerAdapter
import com.tormevia.nmg.fragment.FragmentCallback
import com.tormevia.nmg.fragment.HomePage2
import com.tormevia.nmg.fragment.HomeTabFragment
import com.tormevia.nmg.fragment.HomeVideoTabFragment
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.LotameHelper
import com.tormevia.nmg.utils.dp
import com.tormevia.nmg.utils.setOnClick
import com.tormevia.nmg.viewmodel.homepage.CategoryTabViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus

class CategoryTabView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {


    /**
     * Set only by initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CategoryTabViewModel

    fun initView(
        viewModel: CategoryTabViewModel,
        lifecycleOwner: LifecycleOwner, homepageCategoryTabListener: FragmentCallback, tabHome2Binding: TabHome2Binding
    ) {
        this.viewModel = viewModel
        // While loading is true, the hand-built roundTab strip is shown and the SmartTabLayout is
        // hidden; false swaps them.
        this.viewModel.loadingLiveData.observe(lifecycleOwner, {
            tabHome2Binding.smartTabLayout.visibility = if (it) View.GONE else View.VISIBLE
            tabHome2Binding.roundTab.visibility = if (it) View.VISIBLE else View.GONE

            // The SmartTabLayout click listener is installed each time loading turns false, so a
            // repeat only replaces the previous listener.
            if (!it) {
                tabHome2Binding.smartTabLayout.setOnTabClickListener { position ->
                    EventBus.getDefault().post(NmgMessageEvent.HomeTabSwitch(position))
                }
            }
        })


        // The pair's first value is the newly selected tab index and second the previous one. If
        // either child is missing or is not a TextView, nothing runs, including the page switch at
        // the end.
        viewModel.errorLiveData3.observe(lifecycleOwner) {
            (tabHome2Binding.tabContainer.getChildAt(it.second) as? TextView)?.let { pre ->
                (tabHome2Binding.tabContainer.getChildAt(it.first) as? TextView)?.let { next ->
                    pre.clearAnimation()
                    // ArgbEvaluator makes the int animation blend the colour channels, so the old
                    // tab fades from white to #7F7F7F over 120 ms.
                    ObjectAnimator.ofInt(
                        pre, "textColor", Color.WHITE,
                        Color.parseColor("#7F7F7F")
                    ).apply {
                        setEvaluator(ArgbEvaluator())
                        duration = 120
                        start()
                    }

                    next.clearAnimation()
                    ObjectAnimator.ofInt(
                        next, "textColor", Color.parseColor("#7F7F7F"),
                        Color.WHITE
                    ).apply {
                        setEvaluator(ArgbEvaluator())
                        duration = 120
                        start()
                    }

                    // Slides the indicator to 10dp left of the new tab. Together with the 20dp of
                    // extra width below, the pill overhangs the text by 10dp on each side.
                    ObjectAnimator.ofFloat(
                        tabHome2Binding.indicator, "translationX",
                        tabHome2Binding.indicator.translationX, next.left.toFloat() - 10f.dp.toInt()
                    ).apply {
                        duration = 120
                        start()
                    }

                    // Width has no animatable property here, so each frame writes
                    // layoutParams.width and calls requestLayout. It runs 200 ms, so the width
                    // settles after the 120 ms slide.
                    ValueAnimator.ofFloat(
                        tabHome2Binding.indicator.width.toFloat(),
                        next.measuredWidth.toFloat() + 20f.dp
                    ).apply {
                        duration = 200
                        addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                                val params = tabHome2Binding.indicator.layoutParams
                                params.width = (valueAnimator.animatedValue as Float).toInt()
                                tabHome2Binding.indicator.requestLayout()
                            }
                        })
                        start()
                    }

                    // Scroll target centres the new tab in the strip. For example, with left 300,
                    // width 90, 10dp as 30px and a strip 1080 wide, the target is 300 + 45 + 30 -
                    // 540 = -165.
                    val right = tabHome2Binding.roundTab.width
                    tabHome2Binding.roundTab.smoothScrollTo(
                        next.left + next.measuredWidth / 2 + 10f.dp.toInt() - right / 2,
                        0
                    )

                    tabHome2Binding.viewPager.setCurrentItem(it.first, true)

                }
            }
        }



        // A null list is ignored. The custom strip is rebuilt only while loading is true, but the
        // pager pages below are rebuilt on every non-null list.
        viewModel.categoryListLiveData.observe(lifecycleOwner, { response ->

            if (response == null) return@observe
            // Resets the scroll and the page to the start before removing the old tabs, so the
            // first new tab begins as the selected one.
            if (viewModel.loadingLiveData.value == true) {
                tabHome2Binding.roundTab.smoothScrollTo(0, 0)
                tabHome2Binding.viewPager.setCurrentItem(0, false)
                tabHome2Binding.tabContainer.removeAllViews()
                for ((index, item) in response.withIndex()) {
                    val textView = TextView(context)
                    textView.text = item.name
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                    // Only the first tab starts white, matching the page reset to 0 above.
                    if (index == 0) {
                        textView.setTextColor(Color.WHITE)
                    } else {
                        textView.setTextColor(Color.parseColor("#7F7F7F"))
                    }

                    val lp = LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    if (index > 0) {
                        lp.leftMargin = 16f.dp.toInt()
                    }
                    textView.setOnClick {
                        if (tabHome2Binding.viewPager.currentItem != tabHome2Binding.tabContainer.indexOfChild(it)) {
                        }
                    }


                    if (index == 0) {
                        // measure(0, 0) passes an UNSPECIFIED spec. The unattached TextView then
                        // reports its natural text size, which the indicator is sized from.
                        textView.measure(0, 0)
                        tabHome2Binding.indicator.layoutParams?.let {
                            if (it is FrameLayout.LayoutParams) {
                                it.width = textView.measuredWidth + 20f.dp.toInt()
                                it.height = textView.measuredHeight + 10f.dp.toInt()
                                it.topMargin = 5f.dp.toInt()
                                it.bottomMargin = 5f.dp.toInt()
                            }
                        }
                        // The 14dp start offset places the pill under the first tab before any
                        // selection animation moves it.
                        tabHome2Binding.indicator.translationX = 14f.dp

                        tabHome2Binding.indicator.background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            // The huge radius gives the rectangle fully rounded pill ends at any
                            // height.
                            cornerRadius = Float.MAX_VALUE
                        }
                    }

                    tabHome2Binding.tabContainer.addView(textView, lp)
                    tabHome2Binding.roundTab.requestLayout()
                    tabHome2Binding.tabContainer.requestLayout()

                    // A tap selects the page at this tab's list index with the default smooth
                    // scroll.
                    textView.setOnClickListener { tabHome2Binding.viewPager.setCurrentItem(index) }
                }
            }
            // The cast throws ClassCastException if the callback is not a HomePage2.
            val frag = homepageCategoryTabListener as HomePage2
            frag.categoryList = response
            val pages = FragmentPagerItems.with(frag.context)
            for ((index, item) in response.withIndex()) {
                val bundle = Bundle()
                // Each page receives its category id, name, index and item_type through these
                // argument keys.
                bundle.putInt("category_id", item.id)
                bundle.putString("category_name", item.name)
                bundle.putInt("tab_index", index)
                bundle.putString("cat", item.item_type)
                // Only an item_type of exactly "video" uses the video fragment; every other value,
                // including null, gets HomeTabFragment.
                if (item.item_type == "video") {
                    pages.add(item.name, HomeVideoTabFragment::class.java, bundle)
                } else {
                    pages.add(item.name, HomeTabFragment::class.java, bundle)
                }
            }
            frag.binding.viewPager.adapter = HomeTabPagerAdapter(frag.childFragmentManager, pages.create())
            // Keeps one page on each side of the current one alive.
            frag.binding.viewPager.offscreenPageLimit = 1
            frag.binding.smartTabLayout.setViewPager(frag.binding.viewPager)
            // An empty list creates no pages and tracks nothing.
            response.firstOrNull()?.let {
                LotameHelper.instance.trackCategory(it.name)
            }

        })

        // Turns loading on only after all three observers are registered. The loading observer
        // then shows the round-tab strip, and later category lists rebuild it.
        viewModel.loadingLiveData.value = true
    }
}
