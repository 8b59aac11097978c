/*
 * Shows a magazine issue's page images in a ViewPager2, either as a preview (at most the first 10
 * pages, with a subscribe button) or as a full view (all pages, a catalogue button and a links
 * panel). setupViews asks the view model to load the issue by DATA_ID. initViews observes the
 * loading and detail LiveData and sets up the pager and the controls for the mode chosen by
 * OPEN_TYPE. The activity is registered with EventBus between onCreate and onDestroy. While
 * registered, a catalogue selection moves the pager and a subscription success closes the screen.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.listener.ActionClickListener
import com.lihang.ShadowLayout
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.PageChangeForwarder
import com.tormevia.nmg.utils.click
import com.tormevia.nmg.utils.defaultClickOptions
import com.tormevia.nmg.viewmodel.MagazineDetailViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MagazineDetailActivity : BaseViewModelActivity<MagazineDetailViewModel>() {

    /**
     * getDisplayName reads this, so it reports the preview name until initViews sets the real
     * mode.
     */
    var isPreview = true
    /**
     * Set in initViews from DATA_FOLDER_NAME, with a fixed non-empty fallback when the extra is
     * missing.
     */
    @JvmField var folderName = ""

    /**
     * Assigned in initViews; the CatalogueSelectEvent handler uses it, so it must be set before
     * such an event arrives.
     */
    lateinit var viewPager: ViewPager2

    override fun getLayoutId(): Int {
        return R.layout.activity_magazine_detail
    }

    override fun getDisplayName() =
        if (isPreview) "/emag_preview_emag" else "/emag_view_emag"

    override fun getId2(): String {
        return ""
    }

    override fun setupViews() {
        // A missing DATA_ID reaches the view model as -1.
        viewModel.loadDetail(intent.getIntExtra("DATA_ID", -1))
    }

    override fun initViews() {
        folderName = intent.getStringExtra("DATA_FOLDER_NAME") ?: "!@#$%"

        findViewById<View>(R.id.back).click(MagazineDetailClickListener(this, BACK), defaultClickOptions())
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("DATA_ISSUE_DISPLAY")

        val loading = findViewById<ProgressBar>(R.id.loading)
        viewModel.loading.observe(this) {
            loading.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewPager = findViewById(R.id.viewpager)
        // Keeps three pages on each side of the current one laid out.
        viewPager.setOffscreenPageLimit(3)

        val magazineImageAdapter = MagazineImageAdapter(this)
        viewPager.setAdapter(magazineImageAdapter)

        // A missing OPEN_TYPE means preview. Any value other than 1 or 2, such as
        // DEFAULT_OPEN_TYPE, leaves isPreview false and shows all images. It also shows the
        // subscribe button and skips the link setup.
        val openType = intent.getIntExtra("OPEN_TYPE", OPEN_FOR_PREVIEW)
        isPreview = openType == OPEN_FOR_PREVIEW

        viewModel.detail.observe(this){
            if(openType == OPEN_FOR_PREVIEW){
                val images = it.images
                // Example: 25 images gives subList(0, 10), the first 10; 4 images gives all 4.
                // When images is null, the call passes null to setList.
                magazineImageAdapter.setList(images?.subList(0, if(10 <= images.size) 10 else images.size))
            } else{
                magazineImageAdapter.setList(it.images)
            }
        }


        val rightView = findViewById<Button>(R.id.subscribeBtn)
        val previewView = findViewById<TextView>(R.id.catalogue)
        val linksBtn = findViewById<ImageView>(R.id.links)
        if (openType == OPEN_FOR_VIEW) {
            rightView.visibility = View.GONE
            previewView.visibility = View.VISIBLE
        } else {
            rightView.visibility = View.VISIBLE
            previewView.visibility = View.GONE
        }
        // The listener is attached in both modes, even though the button is hidden in view mode.
        rightView.click(MagazineDetailClickListener(this, SUBSCRIPTION), null)

        // Only view mode sets up the link list, the links panel toggle, the catalogue and root
        // listeners, and the page callback.
        if (openType == OPEN_FOR_VIEW) {
            val linkRecyclerView = findViewById<RecyclerView>(R.id.linkRecyclerView)
            linkRecyclerView.layoutManager = LinearLayoutManager(this)
            linkRecyclerView.adapter = CatalogueLinkAdapter(this)
            val linksPanel = findViewById<ShadowLayout>(R.id.linksPanel)
            linksBtn.click(ActionClickListener(5, this, linksPanel), null)
            previewView.click(MagazineDetailClickListener(this, CATALOGUE), null)
            findViewById<ConstraintLayout>(R.id.root).setOnClickListener(MagazineDetailClickListener(this,BLANK))

            val imagePageChangeCallback = MagazineImagePageCallback(this, linksBtn, linkRecyclerView)
            // The page callback reaches the pager through PageChangeForwarder rather than being
            // registered directly.
            val imagePageChangeForwarder = PageChangeForwarder(imagePageChangeCallback, null)
            viewPager.registerOnPageChangeCallback(imagePageChangeForwarder)
        }
    }

    override fun getViewModelClass(): Class<MagazineDetailViewModel> = MagazineDetailViewModel::class.java

    companion object {
        /**
         * Matches neither OPEN_FOR_PREVIEW nor OPEN_FOR_VIEW, so it gets the mixed behaviour
         * described for unknown open types.
         */
        const val DEFAULT_OPEN_TYPE = 0
        private const val BACK = 0x00
        private const val CATALOGUE = 0x02
        private const val SUBSCRIPTION = 0x01
        private const val BLANK = 0x03
        private const val OPEN_FOR_PREVIEW = 1
        private const val OPEN_FOR_VIEW = 2
    }

    /**
     * The safe call covers a layout without the panel; the panel is hidden only when it is
     * currently visible.
     */
    fun hideLinksPanel() {
        val linksPanel = findViewById<ShadowLayout>(R.id.linksPanel)
        if(linksPanel?.visibility == View.VISIBLE) {
            linksPanel.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a closing activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageSelected(e: NmgMessageEvent.CatalogueSelectEvent) {
        // Moves the pager to the catalogue entry's page index.
        viewPager.currentItem = e.index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionSuccess(event: NmgMessageEvent.SubscriptionSuccessEvent) {
        // Closes this screen as soon as a subscription succeeds.
        finish()
    }

    /**
     * Activity.onTouchEvent only gets touches that no view consumed, so a tap on unhandled space
     * hides the links panel before the default handling runs.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        hideLinksPanel()
        return super.onTouchEvent(event)
    }

}
