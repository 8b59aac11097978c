package com.tormevia.nmg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchBinding
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.HotKeyword
import com.tormevia.nmg.model.MixtureData
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.viewmodel.SearchViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The search tab (and SearchActivity's page): hot keywords and hot articles, suggestions as the
 * reader types, and the articles found for a keyword, 20 at a time. The page's four states (default,
 * results, loading, empty) follow the view model's loading value.
 */
class SearchPage : Fragment(), ConfigProvider {

    companion object {
        const val DEFAULT_MODE = 0
        const val defaultIndex = 0
    }

    lateinit var binding: SearchBinding

    val viewModel: SearchViewModel by viewModels()

    /** The suggestions for what is typed. */
    @JvmField
    val records = ArrayList<HotKeyword>()

    @JvmField
    var recordAdapter: RecyclerView.Adapter<*>? = null

    /** The articles found so far for the keyword searched. */
    @JvmField
    val results = ArrayList<MixtureData>()

    lateinit var resultAdapter: RecyclerView.Adapter<*>

    /** True from a search request until its results (or its error) arrive. */
    @JvmField
    var isSearching = false

    override fun getDisplayName() = "/search"

    override fun getId2() = "search"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding.bind(inflater.inflate(R.layout.tab_search, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener(SearchClickListener(this, 0))
        binding.ivBack.setOnClickListener(SearchClickListener(this, 1))
        binding.rvHotKeyword.setOnTagClickListener(HotSearchTagClickListener(this))
        recordAdapter = TextRowAdapter(records, { it.name }) { keyword -> search(keyword.name) }
        binding.rvRecord.layoutManager = LinearLayoutManager(context)
        binding.rvRecord.adapter = recordAdapter
        resultAdapter = TextRowAdapter(results, { it.title }) { article ->
            e0_2.k(requireContext(), article.id, 0, "")
        }
        binding.rvResult.layoutManager = LinearLayoutManager(context)
        binding.rvResult.adapter = resultAdapter
        // The next page is asked for when the list is scrolled to its end.
        binding.rvResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && !isSearching && viewModel.hasMore.value == true && results.isNotEmpty()) {
                    isSearching = true
                    binding.loadMoreView.visibility = View.VISIBLE
                    viewModel.searchArticles(binding.etSearch.text.toString().trim())
                }
            }
        })
        binding.etSearch.setOnEditorActionListener { _: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) doSearch()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Typing shows the default state with the suggestions for what is typed.
        binding.etSearch.doAfterTextChanged { text ->
            val typed = text.toString().trim()
            viewModel.loading.value = 0
            if (typed.isEmpty()) {
                records.clear()
                recordAdapter?.notifyDataSetChanged()
            } else {
                viewModel.loadSuggestions(typed)
            }
        }

        viewModel.suggestions.observe(viewLifecycleOwner, SearchPageObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, SearchPageObserver(this, 1))
        viewModel.hotKeywords.observe(viewLifecycleOwner, SearchPageObserver(this, 2))
        viewModel.hotArticles.observe(viewLifecycleOwner, SearchPageObserver(this, 3))
        // Results found show the results state; none found, the observer after this one shows the empty state.
        viewModel.articles.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) viewModel.loading.value = 1 }
        viewModel.articles.observe(viewLifecycleOwner, SearchPageObserver(this, 4))
        viewModel.error.observe(viewLifecycleOwner) {
            isSearching = false
            binding.loadMoreView.visibility = View.GONE
            if (results.isEmpty()) viewModel.loading.value = 3
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** Puts the keyword in the search field, as if typed, and searches it (a suggestion tapped, a search link). */
    fun search(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.etSearch.setSelection(keyword.length)
        doSearch()
    }

    /** Searches the keyword typed, from its first page; an empty keyword searches nothing. */
    fun doSearch() {
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty() || isSearching) return
        isSearching = true
        e0_2.h(requireContext(), binding.etSearch)
        viewModel.page = 0
        viewModel.loading.value = 2
        viewModel.searchArticles(keyword)
    }

    /** The bottom bar's search button reloads the hot keywords and articles. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.refreshSearchData) {
        viewModel.loadKeywords()
        viewModel.loadHotArticles()
    }

    /** One line of text a row, for the suggestions and the results. */
    class TextRowAdapter<T>(val items: List<T>, val text: (T) -> String?, val onClick: (T) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_text, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = text(item)
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
