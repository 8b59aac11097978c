/*
 * Resolves a shared item id from the launching intent into a destination screen, then closes
 * itself. onCreate inflates the binding, sets up the back and retry buttons through initViews, and
 * starts fetchDeepLinkData. That method reads the share id, push flag and fallback URL from the
 * intent and queries the repository in the view model's UI coroutine. Video items go to
 * VideosDetailActivity and every other item type is passed to e0_2.l. backedURL is shared state:
 * it controls whether the toolbar shows and whether login is needed, and onErrorCode uses it to
 * open WebViewActivity instead of showing the no-network panel.
 */
package com.tormevia.nmg.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import app.binding.ActivityDeepLinkBinding as BookmarkBarBinding
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ViewUtils2.getThrottleInterval as clickThrottle
import com.tormevia.nmg.utils.setOnClickAction as setOnThrottledClickListener
import com.tormevia.nmg.viewmodel.BaseViewModel
import hk.orientalsunday.mobileapp.R
import threading.launchDelayed

class DeepLinkActivity : BaseViewModelActivity<BaseViewModel>() {
	companion object

	val bindingEnabled = true
	override fun isBackEnabled() = bindingEnabled
	override fun getDisplayName() = ""
	override fun getLayoutId() = R.layout.activity_deep_link
	override fun getViewModelClass() = BaseViewModel::class.java
	lateinit var binding: BookmarkBarBinding
	override fun getId2(): String = ""

	/**
	 * Null means there is no fallback web page; each fetch overwrites it from the intent extra.
	 */
	private var backedURL : String? = null
	private val detailRepository = RepositoryImp()
	/**
	 * Each fetch overwrites this from the intent, and it becomes true when the extra is absent.
	 */
	private var fromPush = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (bindingEnabled) {
			binding = BookmarkBarBinding.inflate(layoutInflater)
			setContentView(binding.root)
			initViews()
			// binding is lateinit, so initViews and the fetch, which both touch binding, must come
			// after inflate.
			fetchDeepLinkData()
		}
	}

	override fun initViews() {
		binding.detailTitle.rlTitle.visibility = View.GONE

		binding.detailTitle.rlBack.setOnThrottledClickListener({ finish() }, clickThrottle())

		// Retry reruns the whole fetch, which rereads every intent extra before querying again.
		binding.btnRetry.setOnThrottledClickListener({ fetchDeepLinkData() }, null)
	}

	/**
	 * The toolbar is shown only when there is no fallback URL.
	 */
	override fun shouldShowToolbar() = backedURL == null

	override fun setupViews() {
		fetchDeepLinkData()
	}

	fun fetchDeepLinkData(){
		val shareId = intent.getStringExtra("detail_share_id") ?: ""
		fromPush = intent.getBooleanExtra("detail_from_push", true)
		backedURL = intent.getStringExtra("detail_backed_url")
		binding.loading.visibility = View.VISIBLE
		viewModel.launchUI {
			// The detail lookup ignores anything after '#'
			val detailId = shareId.substringBefore("#")
			// For a share id "123#x", getDetail receives "123", but the non-video branch below
			// still passes the full shareId.
			val data = detailRepository.getDetail(detailId)
			// Only this one error code shows the server message and finishes after 500 ms; any
			// other error hides the loader and leaves the screen open for retry.
			if (data.error != null) {
				data.error?.let {
					if (it.code == "00505003") {
						Toast.makeText(this@DeepLinkActivity, it.message, Toast.LENGTH_LONG).show()
						launchDelayed(500) {
							finish()
						}
					}
				}
				binding.loading.visibility = View.GONE
				return@launchUI
			}
			if (data.item_type == "video") {
				val videoData = data.videoData
				val context: Context = this@DeepLinkActivity
				// The detail screen expects a list, so the single video is wrapped as a
				// one-element list.
				val videoList = arrayListOf(videoData)
				val connectivityManager = context.applicationContext
					.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val activeNetworkInfo = connectivityManager.activeNetworkInfo
				// The video screen opens only when the active network is available; otherwise a
				// toast appears, yet the activity still finishes below.
				if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
					val intent = Intent(this@DeepLinkActivity, VideosDetailActivity::class.java)
					intent.putExtra("detail_id", videoData.id)
					intent.putExtra("detail_title", videoData.title)
					intent.putParcelableArrayListExtra("video_data", ArrayList(videoList))
					intent.putExtra("detail_from_push", fromPush)
					val url = backedURL
					// The fallback URL is forwarded only when present.
					if (url != null) {
						intent.putExtra("detail_backed_url", url)
					}
					context.startActivity(intent)
				} else {
					Toast.makeText(context, "\u5c1a\u672a\u9023\u63a5\u7db2\u7d61", Toast.LENGTH_LONG).show()
				}
			} else {
				e0_2.l(this@DeepLinkActivity, shareId, backedURL, fromPush)
			}
			// This is reached for both branches and for the offline case, so any lookup without an
			// error closes this screen, and the (0, 0) transition removes the exit animation.
			binding.loading.visibility = View.GONE
			finish()
			overridePendingTransition(0, 0)

		}
	}

	/**
	 * The code itself is ignored. With a fallback URL, the URL is recorded as a crash-report key,
	 * the web view opens and this screen closes.
	 */
	override fun onErrorCode(code: String) {
		val url = backedURL
		if (url != null) {
			Analytics.getInstance().setCustomKey("WebView URL", url)
			val intent = Intent(this@DeepLinkActivity, WebViewActivity::class.java)
			intent.putExtra("url", url)
			startActivity(intent)
			Log.d("DeepLink", "backedURL: $backedURL")
			finish()
		}else {
			binding.rlNoNet.visibility = View.VISIBLE
		}
	}

	/**
	 * Login is required only when a fallback URL exists.
	 */
	override fun needsLogin() = backedURL != null

	override fun onRetry() {
		binding.rlNoNet.visibility = View.VISIBLE
		binding.loading.visibility = View.GONE
	}
}
