package com.tormevia.nmg.activity.daldatix

import android.view.View
import app.ui.handlers.ClickDispatcher
import app.ui.listener.ActionClickListener
import bridge.DetailBridgeListener
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.activity.WebUrlHelper
import com.tormevia.nmg.model.Content

/**
 * Base of the trial detail screens (event, product, review, reward). Each screen inflates its own
 * binding after onCreate and then runs initViews and initData itself, so the base sets no layout
 * (isBackEnabled is true); it gives the view model under the subclass's type and the title bar's
 * back and share buttons. The screens' content list hands its links to it: a link in the text opens
 * in the web screen.
 */
abstract class DaldatixBaseViewModelActivity<VM : DaldatixBaseViewModel> : BaseViewModelActivity<VM>(), DetailBridgeListener {

    val vm: VM get() = getViewModel()

    open val useViewBinding: Boolean = true
    open val inflateLayout: Boolean = true
    open val isEnabled: Boolean = true

    override fun isBackEnabled(): Boolean = true

    override fun setupViews() {}

    open fun getPageTag(): String = ""

    override fun getId2(): String = getPageTag()

    open fun initData() {}

    /** Back closes the screen; share sends the shown item's title and link. */
    fun setupNavigationButtons(back: View, share: View) {
        back.setOnClickListener(ClickDispatcher(this, 14))
        share.setOnClickListener(ActionClickListener(8, share, this))
    }

    override fun urlSpanClick(urlString: String, newsId: String) {
        WebUrlHelper.openWebView(this, urlString)
    }

    override fun openAlbum(content: Content, fbPostId: String?) {}

    override fun scrollToLazyItem() {}

    override fun scrollContentBy(offset: Int) {}

    override fun postScrollToAnchor(anchor: String?, newsId: String) {}

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
