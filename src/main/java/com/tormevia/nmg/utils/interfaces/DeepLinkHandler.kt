/*
 * Relays deep links to observers as one-shot events. handleDeepLink starts a coroutine in the view
 * model's scope on the provider's main dispatcher and emits each link into deepLinkFlow, which
 * collectors subscribe to. The injectable constructor supplies a DefaultDispatcherProvider, while
 * the private one accepts any provider. All six lifecycle callbacks have empty bodies.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import com.tormevia.nmg.model.DeepLink
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.interfaces.ImpressionEventMarker as DeepLinkContainerMarker
import com.tormevia.nmg.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DeepLinkHandler {

    class Implementation private constructor(
        preferences: AppPreferences,
        override val dispatcherProvider: DispatcherProvider
    ) : BaseViewModel(dispatcherProvider), DeepLinkContainerMarker, DefaultLifecycleObserver {

        /**
         * The injection entry point, which always uses DefaultDispatcherProvider as the dispatcher
         * provider.
         */
        @Inject constructor(preferences: AppPreferences) : this(preferences, DefaultDispatcherProvider())

        private val tag = "DeepLinkHandlerImplementation"

        // ✅ SharedFlow for one-time events
        val deepLinkFlow = MutableSharedFlow<DeepLink>()

        private val deepLinkData = MutableLiveData<DeepLink?>(null)

        fun handleDeepLink(link: DeepLink) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                Log.d(tag, "appOpenAd - deepLink-handleDeepLink=$link")
                // This MutableSharedFlow has no replay and no buffer, so emit suspends until every
                // current collector has taken the link. A link emitted while nothing is collecting
                // is dropped and is not kept for a later subscriber.
                deepLinkFlow.emit(link)
            }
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
    }


}
