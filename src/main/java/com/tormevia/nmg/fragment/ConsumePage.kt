/*
 * Hosts a directory web page in a WebView and feeds it the device location. The view is inflated
 * by hand into a NavBarBinding, and the WebView is then configured, given a jsBridge JavaScript
 * object and loaded. startLocationUpdates asks the GPS and network providers for fixes and posts a
 * delayed TaskRunnable. The first fix cancels that task, stops all updates and calls
 * onLocationUpdateSuccess in the page. The fragment listens on EventBus only while its view
 * exists, and reloads the page on a ConsumeGuideReload event when reloadPending is set.
 */
package com.tormevia.nmg.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.binding.NavBarBinding

import com.tormevia.nmg.activity.MultiModeWebChromeClient
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.ConfigProvider

import hk.orientalsunday.mobileapp.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ConsumePage : Fragment(), LocationListener, ConfigProvider {

    companion object {
        const val STATE_IDLE = 0
    }

    /** location service */
    private val _locationManager by lazy {
        // This is resolved on first use, so the fragment must be attached by then, because
        // requireContext throws otherwise.
        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first reads this property,
     * and the delayed task from startLocationUpdates runs there.
     */
    private val handler by lazy { Handler() }

    override fun getDisplayName() = "/kiss_directory"
    override fun getId2() = ""

    fun startLocationUpdates() {
        // Clearing pending callbacks first means repeated calls leave only one delayed task
        // queued.
        handler.removeCallbacksAndMessages(null)
        // Zero interval and zero distance ask each provider for a fix as soon as it has one, and
        // the first fix from either provider stops both. Only providers that the device has and
        // that the granted permission allows are asked.
        val providers = getLocationManager().getProviders(false)
        if (LocationManager.GPS_PROVIDER in providers) getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0F, this)
        if (LocationManager.NETWORK_PROVIDER in providers) getLocationManager().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0F, this)
        // onLocationChanged cancels this task if a fix arrives within 2000 ms; otherwise the task
        // runs.
        handler.postDelayed(
            TaskRunnable(this, 1),
            2000
        )
    }

    fun getLocationManager() = _locationManager

    fun notifyLocationUpdate(lat: Double, lng: Double) {
        // Kotlin's Double formatting turns lat 22.3 and lng 114.17 into the script
        // onLocationUpdateSuccess(22.3,114.17).
        binding.contentView.evaluateJavascript("onLocationUpdateSuccess($lat,$lng)", null)
    }

    fun notifyLocationStatus(status: Int, ready: Boolean) {
        // Because of this guard the page only ever receives true as the second argument, e.g.
        // onLocationStatusReady(2,true).
        if (!ready) return

        binding.contentView.evaluateJavascript("onLocationStatusReady($status,$ready)", null)
    }

    lateinit var binding: NavBarBinding

    //page cycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //inflate the layout
        val inflatedLayout: View = inflater.inflate(R.layout.tab_consume, container, false)
        // id reported when a required child view is missing
        var missingId = R.id.progress_web
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflatedLayout, R.id.progress_web)
        if (progressBar != null) {
            // Once the progress bar is found, only the web view can still be missing, so the
            // reported id moves to it.
            missingId = R.id.webView
            val webView = ViewBindings.findChildViewById<WebView>(inflatedLayout, R.id.webView)
            if (webView != null) {
                // The cast throws ClassCastException if the root of tab_consume is not a
                // LinearLayout.
                binding = NavBarBinding(inflatedLayout as LinearLayout, progressBar, webView, 6)
                return inflatedLayout
            }
        }
        val resourceName = inflatedLayout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // This pairs with the register call in onViewCreated, so a recreated view does not
        // register twice, which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        //Init webview
        binding.contentView.settings.userAgentString = "Example Weekly App,Android,1.67";
        // addJavascriptInterface takes effect on the next page load, so it must come before
        // loadUrl for the first page to see jsBridge.
        binding.contentView.addJavascriptInterface(LocationBridge(this), "jsBridge")
        binding.contentView.settings.javaScriptEnabled = true
        binding.contentView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.contentView.settings.allowFileAccess = true
        binding.contentView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.contentView.settings.setSupportZoom(false)
        binding.contentView.settings.builtInZoomControls = false
        binding.contentView.settings.useWideViewPort = true
        binding.contentView.settings.setSupportMultipleWindows(true)
        binding.contentView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.contentView.settings.domStorageEnabled = true
        binding.contentView.settings.setGeolocationEnabled(true)

        binding.contentView.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        binding.contentView.settings.cacheMode = (WebSettings.LOAD_NO_CACHE)
        binding.contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Both clients are attached before loadUrl so that the first load already goes through
        // them.
        binding.contentView.webChromeClient =
            MultiModeWebChromeClient(this, 1)
        binding.contentView.webViewClient =
            WebPageClient(this, 0)
        binding.contentView.setDownloadListener(ExternalDownloadListener(this, 0))

        //Load the main web view
        binding.contentView.loadUrl("https://www.directory-site.example/directory/?utm_source=App&utm_medium=NavigationTab&utm_campaign=Directory")

    }

     override fun onRequestPermissionsResult(
         requestCode: Int,
         permissions: Array<out String>,
         grantResults: IntArray
     ) {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults)
         when(requestCode){
             // Only request code 99 is handled, and an empty result array, as on a cancelled
             // request, starts nothing.
             99 -> {
                 for (result in grantResults){
                    if (result == PackageManager.PERMISSION_GRANTED){
                        //Start location update
                        startLocationUpdates()
                        // One granted entry is enough, and the break keeps updates from being
                        // started once per grant.
                        break
                    }
                 }
             }
         }
     }

    @JvmField var reloadPending: Boolean = false

    @Subscribe
    fun onReload(reload: NmgMessageEvent.ConsumeGuideReload) {
        if (reloadPending) {
            // Clearing the flag before loading lets each setting of it allow exactly one reload,
            // however many events follow.
            reloadPending = false
            //Load the main web view
            binding.contentView.loadUrl("https://www.directory-site.example/directory/?utm_source=App&utm_medium=NavigationTab&utm_campaign=Directory")
        }
    }

     override fun onLocationChanged(location: Location) {
        // The first fix from either provider ends the request: the delayed task is dropped and
        // this listener is removed from every provider before the page is told.
        handler.removeCallbacksAndMessages(null)
        getLocationManager().removeUpdates(this)
        notifyLocationUpdate(location.latitude, location.longitude)
     }

     override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

     override fun onProviderEnabled(provider: String) {}

     override fun onProviderDisabled(provider: String) {}

}
