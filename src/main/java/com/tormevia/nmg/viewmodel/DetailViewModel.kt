/*
 * Resolves an in-app link through the repository on the IO dispatcher, posts the result to
 * inAppLinkLiveData, then dispatches on its page value to one NewsDetailCallbacks method on the
 * weakly held view. A view must be assigned to newsDetailView before getInAppLink for any callback
 * to run; otherwise only the LiveData is updated. Any exception sends the original url to
 * trackEvent instead.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.activity.newsdetail.NewsDetailCallbacks
import com.tormevia.nmg.model.NMGInAppLinkData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RepositoryImp as MapRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailViewModel : BaseViewModel() {

    val repository: MapRepository = RepositoryImp()


    /**
     * Held weakly so the view model does not keep the view alive; get() returns null once the view
     * is collected, and every callback below then does nothing.
     */
    lateinit var newsDetailView: WeakReference<NewsDetailCallbacks>
    val inAppLinkLiveData: MutableLiveData<NMGInAppLinkData> = MutableLiveData()


    fun getInAppLink(url: String, deviceToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                (repository as RepositoryImp).getInAppLink(url, deviceToken).run {
                    // Uses postValue rather than value because this runs on an IO thread; the
                    // callbacks that follow are also called from that thread.
                    inAppLinkLiveData.postValue(this)
                    if (this@DetailViewModel::newsDetailView.isInitialized) {
                        // page and params are read from the returned link data through the run
                        // receiver. A page with no matching branch, or a required param that is
                        // null, calls nothing.
                        when(page){
                            "tag"->{
                                if(params.id != null && params.name != null)
                                newsDetailView.get()?.onResultCode(params.id,params.name)
                            }
                            "daldatix-event"->{
                                if(params.slug != null)
                                newsDetailView.get()?.navigateTo(params.slug)
                            }
                            "daldatix-reward"->{
                                if(params.slug != null)
                                newsDetailView.get()?.openNativeLink(params.slug)
                            }
                            "daldatix-review"->{
                                if(params.slug != null)
                                newsDetailView.get()?.shareText(params.slug)
                            }
                            "daldatix-product"->{
                                if(params.slug != null)
                                    newsDetailView.get()?.openBrowser(params.slug)
                            }
                            "maps"->{
                                // maps passes the whole params object, with no null checks here.
                                newsDetailView.get()?.handleInAppLink(params)
                            }
                            "iab"->{
                                if(params.url != null)
                                    newsDetailView.get()?.trackEvent(params.url)

                            }
                            "search"->{
                                if(params.keyword != null)
                                    newsDetailView.get()?.copyText(params.keyword)
                            }
                            "emag"->{
                                newsDetailView.get()?.finishActivity()
                            }
                            "subscription"->{
                                newsDetailView.get()?.refreshPage()
                            }
                            "kissdir"->{
                                newsDetailView.get()?.closePage()
                            }
                            "daldatix"->{
                                newsDetailView.get()?.reloadPage()
                            }
                            "post"->{
                                if (params.id != null)
                                    // If id is not a decimal integer, toInt throws
                                    // NumberFormatException, which the catch below turns into
                                    // trackEvent(url).
                                    newsDetailView.get()?.handleErrorCode(params.id.toInt())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in the request or in dispatching falls back to passing the original
                // url to trackEvent, once newsDetailView is set.
                if (this@DetailViewModel::newsDetailView.isInitialized)
                    newsDetailView.get()?.trackEvent(url)
            }
        }
    }
}
