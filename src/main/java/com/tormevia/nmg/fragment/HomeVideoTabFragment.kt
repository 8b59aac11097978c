package com.tormevia.nmg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentHomeVideoBinding
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.VideoData
import com.tormevia.nmg.viewmodel.HomeTabVideoViewModel
import com.tormevia.nmg.viewmodel.VideoDetailListViewModel
import com.tormevia.nmg.widget.VideoDetailView
import datasource.PlayListDataSource
import hk.orientalsunday.mobileapp.R

/**
 * The page of a video category in the home tab: the featured video of the playlist endpoint in a
 * VideoDetailView, with the playlists under it; the error view offers a retry.
 */
class HomeVideoTabFragment : BaseViewModelFragment<HomeTabVideoViewModel>(), PlayListDataSource {

    lateinit var binding: FragmentHomeVideoBinding

    /** The playlist browser's list; VideoListObserver reads whether it is still refreshing. */
    lateinit var videoDetailListViewModel: VideoDetailListViewModel

    @JvmField
    var isLoading = false

    /** The video category's page name, as the news tabs give theirs ("/Videos"). */
    override fun getDisplayName(): String =
        arguments?.getString("category_name")?.takeIf { it.isNotEmpty() }?.let { "/%s".format(it) } ?: ""

    override fun getId2(): String = ""

    override fun getLayoutId(): Int = R.layout.fragment_home_video

    override fun getViewModelClass(): Class<HomeTabVideoViewModel> = HomeTabVideoViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHomeVideoBinding.bind(view)
        return view
    }

    override fun initView() {
        videoDetailListViewModel = ViewModelProvider(this)[VideoDetailListViewModel::class.java]
        binding.btnRetry.setOnClickListener(ClickDispatcher(this, 1))
        binding.tvCheckBookmark.setOnClickListener(NavigationClickListener(1))
        (binding.mSwipeRefresh as SwipeRefreshLayout).setOnRefreshListener { reload() }
        (binding.videoDetailView as VideoDetailView).setListViewDataSource(this)
        viewModel.data.observe(viewLifecycleOwner, CollectionObserver(this, 1))
    }

    override fun initData() {
        reload()
    }

    /** Loads the playlists again; the featured video is bound when it arrives. */
    fun reload() {
        isLoading = true
        (binding.mSwipeRefresh as SwipeRefreshLayout).isRefreshing = true
        viewModel.loadData()
    }

    /** A failed load shows the error view in place of the video. */
    override fun handleCode(code: String) {
        isLoading = false
        (binding.mSwipeRefresh as SwipeRefreshLayout).isRefreshing = false
        binding.mSwipeRefresh.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }

    override fun bindAdapter(adapter: MixedContentAdapter<VideoData>, swipeRefreshLayout: SwipeRefreshLayout) {
        @Suppress("UNCHECKED_CAST")
        val observer = VideoListObserver(adapter, this, swipeRefreshLayout) as androidx.lifecycle.Observer<List<VideoData>>
        videoDetailListViewModel.videoList.observe(viewLifecycleOwner, observer)
    }

    override fun isCategoryChanged(categoryId: Int): Boolean = videoDetailListViewModel.cursor != categoryId

    /** Shows the videos of another playlist in the playlist browser. */
    override fun onCategorySelected(categoryId: Int) {
        videoDetailListViewModel.cursor = categoryId
        videoDetailListViewModel.refresh()
    }

    /** The playlist browser pulled to refresh: its first page again. */
    override fun onLoadMore() {
        videoDetailListViewModel.refresh()
    }

    override fun reloadData() {
        videoDetailListViewModel.loadMore()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_MODE = 0

        @JvmField
        val defaultIndex = 0
    }
}
