package com.tormevia.nmg.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BookmarkBarBinding
import app.binding.HomeContentBinding
import app.player.UserSession
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tormevia.nmg.model.MixtureData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.viewmodel.CollectViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏分頁：the signed-in reader's bookmarked posts and videos (CollectViewModel on the backend's bookmarks/posts).
 * A row's tap opens its article or video, its bookmark button takes it off the list. Pulled down, or told by a
 * RefreshCollectPage event (a bookmark set or cleared on any screen), it loads the list again.
 */
class CollectPage : BaseViewModelFragment<CollectViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: HomeContentBinding

    /** The rows shown; CollectionObserver refills it from the view model. */
    @JvmField
    val dataList = ArrayList<MixtureData>()

    override fun getLayoutId() = R.layout.fragment_collect

    override fun getViewModelClass(): Class<out BaseViewModel> = CollectViewModel::class.java

    override fun getDisplayName() = "/bookmark"

    override fun getId2() = "bookmark"

    override fun initView() {
        val root = requireView() as RelativeLayout
        binding = HomeContentBinding(
            root,
            root.findViewById<AdManagerAdView>(R.id.collect_ad),
            root.findViewById<ImageView>(R.id.collect_empty_image),
            root.findViewById<SwipeRefreshLayout>(R.id.collect_refresh),
            root.findViewById<RecyclerView>(R.id.collect_list),
            root.findViewById<RelativeLayout>(R.id.collect_empty),
            BookmarkBarBinding.bind(root.findViewById(R.id.collect_title_bar)),
            root.findViewById<TextView>(R.id.collect_title)
        )
        // The tab shows no back, share or bookmark button of its own.
        (binding.viewSix as BookmarkBarBinding).getRoot().visibility = View.GONE
        val list = binding.viewFour as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = createAdapter()
        (binding.viewThree as SwipeRefreshLayout).setOnRefreshListener { viewModel.loadDatas() }
        viewModel.listLiveData.observe(viewLifecycleOwner, CollectionObserver(this, 0))
    }

    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        viewModel.loadDatas()
    }

    /** The list's adapter; what its rows do is in the Java class CollectPage$createAdapter$1. */
    private fun createAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> = RowAdapter()

    /** One row a bookmark: its title, and its bookmark button. */
    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = dataList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_collect, parent, false))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = dataList[position]
            holder.itemView.findViewById<TextView>(R.id.collect_item_title).text = data.title
            holder.itemView.setOnClickListener(CollectItemClickListener(position, this@CollectPage, data))
            holder.itemView.findViewById<View>(R.id.collect_item_bookmark)
                .setOnClickListener(CollectItemClickListener(this@CollectPage, data, position))
        }
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Takes [data] off the reader's bookmarks; every screen that shows bookmarks, this one too, then reloads. */
    fun unbookmark(data: MixtureData) {
        viewModel.launchUI {
            val token = UserSession.getInstance().getPreferences().getAccessToken() ?: return@launchUI
            val type = if (data.type == "video" || data.item_type == "video") "video" else "post"
            if (viewModel.repository.delBookMark(token, RetrofitClient.clientId, data.id.toString(), type).status) {
                EventBus.getDefault().post(NmgMessageEvent.RefreshCollectPage())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: NmgMessageEvent.RefreshCollectPage) {
        viewModel.loadDatas()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
