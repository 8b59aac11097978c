/*
 * Builds a paged carousel banner from a LinearLayout that wraps one inflated RecyclerView. The
 * constructor inflates the layout, registers the view on the default EventBus and hides it.
 * initView wires up the adapter, one-item snapping, a type-specific indicator decoration and a
 * scroll listener, then observes three LiveData of the CarouselBannerViewModel. A boolean shows or
 * hides the banner and requests data when true. A new list resets the index to 0 and restarts
 * auto-advance. Each index change scrolls to that item unless it is already snapped. setType and
 * the RefreshCarouselBanner handler change type and visibility later.
 */
package com.tormevia.nmg.widget.homepage.carouselbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.GONE
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as z0_2
import app.binding.MultiViewBinding
import com.tormevia.nmg.activity.InAppActivityEvents
import com.tormevia.nmg.activity.MultiPageScrollListener
import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.viewmodel.homepage.CarouselBannerViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarouselBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Built directly with a new RepositoryImp on first access, so each banner view holds its own
     * view model.
     */
    val viewModel: CarouselBannerViewModel by lazy { CarouselBannerViewModel(RepositoryImp()) }

    @JvmField
    var type: Type = Type.Home

    lateinit var binding: MultiViewBinding
    @JvmField var initialized = false

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height sized to content.
        layoutParams = LayoutParams(-1, -2)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_carousel_banner, this, false)
        addView(view)

        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a RecyclerView; otherwise this cast throws ClassCastException.
        val recyclerView = view as RecyclerView
        binding = MultiViewBinding(recyclerView, recyclerView, 4)

        // Registered here and again in onAttachedToWindow if a detach unregistered it.
        EventBus.getDefault().register(this)
        // Stays hidden until errorLiveData2 emits true.
        this.visibility = GONE

    }


    companion object {
        const val NONE = 0
    }


    enum class Type {
        Home,
        Daldatix,
        DALDATIX_DETAIL_HEADER
    }

    fun initView(
        lifecycleOwner: LifecycleOwner?,
        tag: InAppActivityEvents?,
        configProvider: ConfigProvider?,
        to: String?,
        bannerType: String,
    ) {
        val lastSnapHelper = z0_2()
        val carouselConfig = CarouselConfig(configProvider, to, this, tag)
        val carouselAdapter = CarouselAdapter(carouselConfig)

        if (type != Type.Daldatix && type != Type.DALDATIX_DETAIL_HEADER) {
            binding.contentView.setBackgroundResource(R.color.carousel_headline_background)
        }
        val companion = binding.contentView as RecyclerView
        companion.adapter = carouselAdapter
        companion.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // SnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
        // already set. Clearing it lets initView run again on the same RecyclerView.
        companion.onFlingListener = null
        lastSnapHelper.attachToRecyclerView(companion)
        // Clears every decoration so only one indicator is drawn after this call.
        while (companion.itemDecorationCount > 0) {
            companion.removeItemDecorationAt(0)
        }
        // Daldatix uses a line indicator, DALDATIX_DETAIL_HEADER uses dots, and every other type uses
        // segments.
        if (type == Type.Daldatix) {
            companion.addItemDecoration(LineIndicatorDecoration(
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.white)), -1)
        } else {
            if (type == Type.DALDATIX_DETAIL_HEADER) {
                companion.addItemDecoration(DotIndicatorDecoration(
                    ContextCompat.getColor(context, R.color.colorPrimary),
                    ContextCompat.getColor(context, R.color.colorPrimary)
                ), -1)
            } else {
                companion.addItemDecoration(SegmentIndicatorDecoration(
                    ContextCompat.getColor(context, R.color.carousel_indicator_color_active),
                    ContextCompat.getColor(context, R.color.carousel_indicator_color_inactive)
                ), -1)
            }
        }

        companion.addOnScrollListener(MultiPageScrollListener(lastSnapHelper, this))
        viewModel.pageSource = bannerType

        lifecycleOwner?.let {
            // The value must be non-null, because !! throws otherwise. true shows the banner and
            // requests data with argument 1; false only hides it.
            viewModel.errorLiveData2.observe(it) { enableCarouselBannerView ->
                this@CarouselBannerView.isVisible = enableCarouselBannerView!!
                if (enableCarouselBannerView) {
                    viewModel.getCarouselData(1)
                }
            }
            // Example: the snapped item is 2. An index of 3 smooth-scrolls to 3, while an index of
            // 2 does nothing. With no snapped view the position is NO_POSITION (-1), which differs
            // from any valid index, so it scrolls.
            viewModel.currentIndexLiveData.observe(it) { currentIndex: Int? ->
                val layoutManager = companion.layoutManager
                val snapView = if (layoutManager != null) lastSnapHelper.findSnapView(layoutManager) else null
                val snapPosition = if (snapView != null) {
                    layoutManager!!.getPosition(snapView)
                } else {
                    RecyclerView.NO_POSITION
                }
                if (snapPosition != currentIndex) {
                    companion.smoothScrollToPosition(currentIndex!!)
                }
            }
            // Resetting the index to 0 goes through the index observer above, which scrolls back
            // to the first item unless it is already snapped.
            viewModel.carouselListLiveData.observe(it) { carouselList ->
                carouselAdapter.setItems(carouselList)
                viewModel.currentIndexLiveData.setValue(0)
                viewModel.startAutoChangeToNextCarousel()
                carouselAdapter.notifyDataSetChanged()
            }
        }
        // This view is registered by now, so its own refreshCarouselBanner also receives this
        // event, subject to the type check there.
        EventBus.getDefault().post(NmgMessageEvent.RefreshCarouselBanner())
        initialized = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws if a subscriber registers twice. The constructor has already registered,
        // so the check avoids registering again on the first attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCarouselBanner(event: NmgMessageEvent.RefreshCarouselBanner) {
        // Both conditions must hold: the event's type is Home and this view is Home. Views of any
        // other type ignore the event.
        if (event.type == Type.Home && event.type == type) {
            viewModel.errorLiveData2.setValue(true)
        }
    }

    fun setCarouselData(data: List<CarouselData>) {
        // Home banners load their own data through the view model, so lists passed in from outside
        // are ignored for them.
        if (type == Type.Home) {
            return
        }
        // postValue may be called from any thread. The list reaches the carousel observer later,
        // on the main thread.
        viewModel.carouselListLiveData.postValue(data)
    }


    /**
     * Feeds the same observer as the refresh event: true shows the banner and loads data, false
     * hides it.
     */
    fun setEnableCarouselBannerView(enable: Boolean) {
        viewModel.errorLiveData2.setValue(enable)
    }

    /**
     * Updates the type on both the view and its view model, redraws existing items and rebuilds
     * the indicator with the same rules as initView. For example, switching to
     * DALDATIX_DETAIL_HEADER replaces the segment indicator with dots.
     */
    fun setType(type: Type) {
        this.type = type
        viewModel.type = type
        val recyclerView = binding.contentView as RecyclerView
        var adapter = recyclerView.adapter
        // Before initView sets a CarouselAdapter this is null, so nothing is redrawn.
        adapter = if (adapter is CarouselAdapter) adapter else null
        if (adapter != null) {
            this.type = type
            adapter.notifyDataSetChanged()

        }
        recyclerView.apply {
            while (this.itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }
        if (type == Type.Daldatix) {
            recyclerView.addItemDecoration(LineIndicatorDecoration(
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.white)), -1)
        } else if (type == Type.DALDATIX_DETAIL_HEADER) {
            recyclerView.addItemDecoration(DotIndicatorDecoration(
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimary)
            ), -1)
        } else {
            recyclerView.addItemDecoration(SegmentIndicatorDecoration(
                ContextCompat.getColor(context, R.color.carousel_indicator_color_active),
                ContextCompat.getColor(context, R.color.carousel_indicator_color_inactive)
            ), -1)
        }
    }

}
