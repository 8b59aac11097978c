package com.tormevia.nmg.viewmodel

import androidx.lifecycle.viewModelScope
import bindings.ImageBindingAdapter
import com.google.firebase.sessions.e0_2
import com.squareup.moshi.G
import com.squareup.moshi.X
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.trackEvent
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.e2_2
import kotlinx.coroutines.launch
import navigation.BackNavigationHandler
import repository.MapRepository

class UnverifiedEmailLogin {
    class ViewModel :
        BaseViewModel(),
        ViewModelMarker,
        ToolbarWithBackProvider {

        override val viewModel: com.tormevia.nmg.viewmodel.ToolbarWithBack.ViewModel
            get() = toolbar

        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()

        private val userService: MapRepository = RepositoryImp()

        private val backClickHandler: BackNavigationHandler = BackClickHandler(
            AccountSettingsScreen,
            e0_2.g()
        )

        private val toolbar = ToolbarWithBack.ViewModel(backClickHandler)

        /**
         * A StateFlow skips a value equal to the current one, so re-entering the same address does
         * not re-run the combines.
         */
        private val emailAddress = MutableStateFlow("")

        private val existingEmail = MutableStateFlow("")

        /**
         * True when isSameEmail judges the entered and existing addresses not the same, so
         * comparison rules live there, not here.
         */
        private val _isDifferenceEmailAddress = combine(
            emailAddress,
            existingEmail
        ) { emailAddress, existingEmail ->
            !ImageBindingAdapter.isSameEmail(emailAddress, existingEmail)
        }.X(viewModelScope, 0)

        /**
         * No replay and no buffer, so an emit with no collector is lost, and with collectors it
         * suspends until they take it.
         */
        private val verifyNowEvents = MutableSharedFlow<Unit>()

        private val skipEvents = MutableSharedFlow<Unit>()

        //back事件
        private val backEvents = MutableSharedFlow<Unit>()

        /**
         * Each verify-now event yields the latest combined triple and the event itself is dropped.
         * Order is existing email, entered email, then the differs flag.
         */
        val didClickVerifyNowButton: e2_2<Triple<String, String, Boolean>> =
            verifyNowEvents.withLatestFrom(
                combine(
                    existingEmail,
                    emailAddress,
                    _isDifferenceEmailAddress
                ) { existingEmail, emailAddress, isDifferenceEmailAddress ->
                    Triple(existingEmail, emailAddress, isDifferenceEmailAddress)
                }
            ) { _, event ->
                event
            }

        fun onVerifyNowButtonClicked() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                verifyNowEvents.emit(Unit)
            }
        }

        fun didInputEmailAddress(email: String){
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                emailAddress.emit(email)
            }
        }

        //更新登录邮箱
        fun updateExistingEmail(email:String){
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                existingEmail.emit(email)
            }
        }

        fun getUserInfo(userId: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                userService.G(userId)
            }
        }

        //back事件
        fun didClickBackButton() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                backEvents.emit(Unit)
            }
        }

        fun onSkipButtonClicked() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                skipEvents.emit(Unit)
                // The cast holds because the handler is built as BackClickHandler above. Changing
                // that construction makes this throw.
                val handler = backClickHandler as BackClickHandler
                trackEvent(handler.tracker, "skip_btn_click", handler.screen)
            }
        }
    }
}
