package com.tormevia.nmg.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.binding.HomePageSearchBinding
import app.binding.TabHome2Binding
import app.ui.listener.ActionClickListener
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.viewmodel.homepage.CategoryTabViewModel
import com.tormevia.nmg.viewmodel.homepage.HomePage2ViewModel
import com.tormevia.nmg.viewmodel.homepage.HomePageSearchViewModel
import com.tormevia.nmg.widget.homepage.bubbles.HotTopicBubbleRecyclerView
import com.tormevia.nmg.widget.homepage.category.CategoryTabView
import com.tormevia.nmg.widget.homepage.search.HomePageSearchView
import hk.orientalsunday.mobileapp.R

/**
 * The home tab: the search bar with the notification bell, one tab per news category (a
 * HomeTabFragment, or a HomeVideoTabFragment for a video category) and the selected category's
 * hot-topic bubbles.
 */
class HomePage2 : BaseViewModelFragment<HomePage2ViewModel>(), FragmentCallback, FragmentMarker,
    ClickActionListener {

    lateinit var binding: TabHome2Binding
    private lateinit var searchBinding: HomePageSearchBinding

    private val appPreferences by lazy { AppPreferences(requireContext()) }

    @JvmField
    val categoryTabViewModel: Lazy<CategoryTabViewModel> = viewModels {
        CategoryTabViewModelFactory(appPreferences)
    }

    /** The categories shown as tabs, in tab order; set when the category list arrives. */
    @JvmField
    var categories: List<CategoryData>? = null

    var categoryList: List<CategoryData>?
        get() = categories
        set(value) {
            categories = value
            // The first category's page shows at once, with no page change to select it.
            selectCategory(0)
        }

    /** The tab shown last; HomeTabSelectListener compares the newly selected tab with it. */
    @JvmField
    var previousPosition = 0

    override fun getDisplayName(): String = "/"

    override fun getId2(): String = ""

    override fun getLayoutId(): Int = R.layout.tab_home2

    override fun getViewModelClass(): Class<HomePage2ViewModel> = HomePage2ViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = TabHome2Binding.bind(view)
        searchBinding = HomePageSearchBinding.bind(view)
        return view
    }

    override fun initView() {
        view?.findViewById<HomePageSearchView>(R.id.homePageSearchViewRoot)?.initview(this, this, searchBinding)
        binding.smartTabLayout.setOnPageChangeListener(HomeTabSelectListener(this))
        view?.findViewById<CategoryTabView>(R.id.categoryTabView)
            ?.initView(categoryTabViewModel.value, viewLifecycleOwner, this, binding)
    }

    override fun initData() {
        categoryTabViewModel.value.loadCategory()
    }

    fun getPreferences(): AppPreferences = appPreferences

    /** The name of the category whose tab is shown, or null before the categories arrive. */
    fun getCategoryName(): String? = categories?.getOrNull(binding.viewPager.currentItem)?.name

    fun getPageName(): String? = getCategoryName()

    /** Shows the hot-topic bubbles of the category at position, when that category has them. */
    fun selectCategory(position: Int) {
        val bubbles = view?.findViewById<HotTopicBubbleRecyclerView>(R.id.hotTopicBubbles) ?: return
        if (categories?.getOrNull(position)?.showBubble() == true) {
            bubbles.initView(categoryTabViewModel.value, viewLifecycleOwner, this, position)
        } else {
            bubbles.visibility = View.GONE
        }
    }

    override fun onBellClick() {
        ClickDispatcher(this, 0).onClick(searchBinding.imvBell)
    }

    override fun onSearchClick(viewModel: HomePageSearchViewModel) {
        ActionClickListener(21, viewModel, searchBinding.homePageSearchViewRoot).onClick(searchBinding.container)
    }

    private class CategoryTabViewModelFactory(private val preferences: AppPreferences) :
        androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            CategoryTabViewModel(preferences, RepositoryImp()) as T
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmField
        val defaultIndex = 0
    }
}
