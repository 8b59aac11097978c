/*
 * Wraps a view model that tracks the current and previous page index and resolves in-app links.
 * getInAppLink asks the repository to parse a link, switches on the returned page name, and calls
 * the matching InAppActivityEvents callback with values taken from the parsed params. The
 * lifecycle overrides have empty bodies, so observing a lifecycle with it triggers nothing.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.activity.InAppActivityEvents
import com.tormevia.nmg.net.NmgApiService
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences

class MainView {
    class ViewModel(
        repository: RepositoryImp,
        preferences: AppPreferences
    ) : BaseViewModel(), DefaultLifecycleObserver {

        /**
         * Stored under the interface type; getInAppLink casts it back to RepositoryImp, which
         * holds because the constructor only accepts RepositoryImp.
         */
        private val repository: NmgApiService = repository

        private val previousPageIndex: MutableLiveData<Int> = MutableLiveData(0)
        private val currentPageIndex: MutableLiveData<Int> = MutableLiveData(0)

        /**
         * The old current value moves to previous before being overwritten. Example: current 0,
         * set 2 gives previous 0, current 2; setting 2 again gives previous 2, current 2.
         */
        fun setCurrentPageIndex(page: Int) {
            // let skips the copy if value reads null.
            currentPageIndex.value?.let { previousPageIndex.value = it }
            currentPageIndex.value = page
        }



        override fun onCreate(owner: LifecycleOwner) {

        }

        override fun onStart(owner: LifecycleOwner) {

        }

        override fun onResume(owner: LifecycleOwner) {

        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {

        }

        override fun onDestroy(owner: LifecycleOwner) {

        }

        fun getInAppLink(
            url: String,
            deviceToken: String,
            navigateInterface: InAppActivityEvents
        ) {
            launchUI {
                try {
                    val urlParsewithToken =
                        (repository as RepositoryImp).getInAppLink(url, deviceToken)

                    // Exact, case-sensitive match on the page name; a page matching no branch does
                    // nothing, with no fallback.
                    when (urlParsewithToken.page) {
                        "kissdir" -> {
                            navigateInterface.closePage()
                        }

                        "post" -> {
                            // Skipped when id is absent; if the conversion throws, the catch below
                            // reports the original url instead.
                            urlParsewithToken.params.id?.let {
                                navigateInterface.handleErrorCode(it.toInt())
                            }
                        }

                        "search" -> {
                            urlParsewithToken.params.keyword?.let {
                                navigateInterface.copyText(it)
                            }
                        }

                        "tag" -> {
                            // Both id and name must be present, otherwise nothing is called.
                            urlParsewithToken.params.id?.let { id ->
                                urlParsewithToken.params.name?.let { name ->
                                    navigateInterface.onResultCode(id, name)
                                }
                            }
                        }

                        "emag" -> {
                            navigateInterface.finishActivity()
                        }

                        "subscription" -> {
                            navigateInterface.refreshPage()
                        }

                        "daldatix" -> {
                            navigateInterface.reloadPage()
                        }

                        "daldatix-product" -> {
                            // Each of the four slug-based branches fires only when slug is
                            // non-null.
                            urlParsewithToken.params.slug?.let {
                                navigateInterface.openBrowser(it)
                            }
                        }

                        "daldatix-event" -> {
                            urlParsewithToken.params.slug?.let {
                                navigateInterface.navigateTo(it)
                            }
                        }

                        "daldatix-reward" -> {
                            urlParsewithToken.params.slug?.let {
                                navigateInterface.openNativeLink(it)
                            }
                        }

                        "daldatix-review" -> {
                            urlParsewithToken.params.slug?.let {
                                navigateInterface.shareText(it)
                            }
                        }

                        "maps" -> {
                            // Passes the whole params object rather than a single field.
                            navigateInterface.handleInAppLink(urlParsewithToken.params)
                        }

                        "iab" -> {
                            // Skipped when params.url is null.
                            urlParsewithToken.params.url?.let {
                                navigateInterface.trackEvent(it)
                            }
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure in parsing or in a callback sends the original url to
                    // trackEvent, the same callback the "iab" branch uses.
                    navigateInterface.trackEvent(url)
                }
            }
        }


    }
}
