/*
 * Lists the articles of one tag, category or WordPress category, named by the launching intent, a
 * page at a time. initViews reads the extras and builds the title bar and the list, and the list's
 * adapter shares the activity's items list. setupViews asks for the first page, and a scroll
 * listener asks again through loadPage each time the list reaches its end. A loading flag keeps a
 * single request in flight. The static entry points either go through ActivityNavigator or start
 * the screen with the id, name and type extras.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BookmarkBarBinding
import app.binding.TagReviewListingBinding
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.WordPressCategory
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.widget.ItemStyleListNews
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The articles of one tag, category or WordPress category ("type" is "tag", "category" or
 * "type_wp_cat"), a page at a time, the next page loading when the list is scrolled to its end.
 * The other extras narrow the list as the feed's own query does: from, only_paid, has_video,
 * author_id; website goes with a WordPress category.
 */
class TagListActivity : BaseActivity() {

    lateinit var binding: TagReviewListingBinding
    lateinit var adapter: MixedContentAdapter<NewsData>
    @JvmField val items: MutableList<NewsData> = ArrayList()

    private val repository = RepositoryImp()
    private var tagId = 0
    private var tagName = ""
    private var type = "tag"
    /**
     * True from the start of a page request until it finishes or fails; while it is set, loadPage
     * returns at once, so repeated scroll callbacks at the list's end start no second request.
     */
    private var loading = false

    override fun isBackEnabled(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_tag_list

    override fun getDisplayName(): String = "/$type/$tagName"

    override fun getId2(): String = "tag_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated by hand and its views are wrapped in the binding here, so the
        // binding exists before initViews, which reads it, runs.
        val view = layoutInflater.inflate(getLayoutId(), null, false) as RelativeLayout
        binding = TagReviewListingBinding(
            view,
            view.findViewById<ProgressBar>(R.id.loading),
            view.findViewById<AdManagerAdView>(R.id.ad_view),
            view.findViewById<RecyclerView>(R.id.recyclerView),
            BookmarkBarBinding.bind(view.findViewById(R.id.tag_title)),
        )
        setContentView(view)
        initViews()
        setupViews()
    }

    override fun initViews() {
        // Absent extras leave tag id 0, an empty name and type "tag".
        tagId = intent.getIntExtra("tag_id", 0)
        tagName = intent.getStringExtra("tag_name").orEmpty()
        type = intent.getStringExtra("type") ?: "tag"
        val bar = binding.header as BookmarkBarBinding
        (bar.tvTitle as TextView).text = tagName
        ViewUtils2.setClickListener(bar.rlBack, View.OnClickListener { finish() }, ViewUtils2.defaultDelay())
        (bar.rlShare as View).visibility = View.GONE
        (bar.rlBookmark as View).visibility = View.GONE

        // The adapter is given the activity's own items list, so items appended to that list show
        // up in it; hasFooter also gates the end-of-list loading below.
        adapter = MixedContentAdapter<NewsData>().apply {
            items = this@TagListActivity.items
            lifecycleOwner = this@TagListActivity
            layoutStyle = "list_view"
            hasFooter = true
            showImages = true
            bindListener = { view, news, position -> (view as ItemStyleListNews).bindNews(news, position, null, null, true) }
            itemClickCallback = { _, news, _, _ -> e0_2.k(this@TagListActivity, news.id, tagId, tagName) }
        }
        val list = binding.footer as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // No scroll direction is checked: any scroll callback while the list can't move
                // further down asks for a page, and loadPage drops the request if one is already
                // loading.
                if (adapter.hasFooter && !recyclerView.canScrollVertically(1)) loadPage()
            }
        })
    }

    override fun setupViews() {
        loadPage()
    }

    /** Loads the page after the items shown; ActivityEventCollector appends it. */
    fun loadPage() {
        if (loading) return
        loading = true
        binding.rootLayout.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                flow {
                    // The offset is read when the flow is collected, so it is the count already
                    // shown; with 20 items listed, the request asks from offset 20, right after
                    // them.
                    val offset = items.size
                    // Only the WordPress category call takes PAGE_SIZE; the other path passes the
                    // tag id, the offset and the narrowing extras, which default to 0 or null when
                    // absent.
                    val page = if (type == "type_wp_cat") {
                        repository.getPostsByWPCategory(PAGE_SIZE, tagId.toString(), offset)
                    } else {
                        repository.getNews(
                            tagId, offset, intent.getStringExtra("from"),
                            intent.getIntExtra("only_paid", 0), intent.getIntExtra("has_video", 0),
                            intent.getIntExtra("skip_video", 0), intent.getStringExtra("author_id"),
                        )
                    }
                    emit(page.data)
                }.collect(ActivityEventCollector(this@TagListActivity, 1))
            } catch (e: Exception) {
                // A failure in the request or in the collector hides rootLayout and shows the
                // exception's message, which may be empty; finally clears the flag so a later
                // scroll can try again.
                binding.rootLayout.visibility = View.GONE
                showToast2(e.message.orEmpty())
            } finally {
                loading = false
            }
        }
    }

    /**
     * Both open overloads delegate to ActivityNavigator; openTagList does too, after turning a
     * null name into an empty one.
     */
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_MODE = 0
        const val TAG_LIST_FLAG = 0
        const val defaultIndex = 0
        private const val PAGE_SIZE = 20

        /** A WordPress category's articles. */
        @JvmStatic
        fun open(context: Context, category: WordPressCategory) =
            ActivityNavigator.openWordPressCategory(context, category)

        /** The articles of tag (or category) id, named name; type as the list's "type" extra. */
        @JvmStatic
        fun open(context: Context, id: Int, name: String, type: String) =
            ActivityNavigator.openTagList(context, id, name, type)

        @JvmStatic
        fun openTagList(context: Context, id: Int, name: String?, type: String) =
            ActivityNavigator.openTagList(context, id, name.orEmpty(), type)

        /**
         * Only the tag id, name and type are set, so the narrowing extras read in loadPage take
         * their defaults.
         */
        @JvmStatic
        fun start(context: Context, id: Int, name: String, type: String) =
            context.startActivity(
                Intent(context, TagListActivity::class.java)
                    .putExtra("tag_id", id).putExtra("tag_name", name).putExtra("type", type),
            )
    }
}
