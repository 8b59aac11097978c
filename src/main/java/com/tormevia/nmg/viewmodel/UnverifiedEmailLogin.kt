/*
 * Keeps the state of a screen where the user enters an email to verify, comparing it with the
 * login email already on record. Typed input and the existing email flow into a derived flag that
 * tells whether they differ. Verify-now clicks are paired with the latest email pair and that
 * flag. Skip clicks are emitted and then reported to analytics.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AnalyticsTracker2
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.ViewUtils2.trackEvent
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.tormevia.nmg.net.RepositoryImp as MapRepository

class UnverifiedEmailLogin {
    class ViewModel :
        BaseViewModel(),
        ViewModelMarker,
        ToolbarWithBackProvider {

        override fun getViewModel(): com.tormevia.nmg.viewmodel.ToolbarWithBack.ViewModel = toolbar

        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()

        /**
         * Used only by getUserInfo.
         */
        private val userService: MapRepository = RepositoryImp()

        val backClickHandler: BackClickHandler = BackClickHandler(
            AccountSettingsScreen(0),
            e0_2.g()
        )

        val toolbar = ToolbarWithBack.ViewModel(backClickHandler)

        val emailAddress = MutableStateFlow("")

        private val existingEmail = MutableStateFlow("")

        private val _isDifferenceEmailAddress = combine(
            emailAddress,
            existingEmail
        ) { emailAddress, existingEmail ->
            !emailAddress.trim().equals(existingEmail.trim(), ignoreCase = true)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

        private val verifyNowEvents = MutableSharedFlow<Unit>()

        private val skipEvents = MutableSharedFlow<Unit>()

        //back事件
        private val backEvents = MutableSharedFlow<Unit>()

        /**
         * The lambda drops the click and keeps the triple, ordered as existing email, typed email,
         * differs flag.
         */
        val didClickVerifyNowButton: Flow<Triple<String, String, Boolean>> =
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
                // This shared flow has no replay or buffer, so emit waits for current collectors,
                // and a click made while nothing collects is lost.
                verifyNowEvents.emit(Unit)
            }
        }

        fun didInputEmailAddress(email: String){
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                // A state flow skips values equal to the current one, so re-entering the same text
                // emits nothing new.
                emailAddress.emit(email)
            }
        }

        //更新登录邮箱
        fun updateExistingEmail(email:String){
            // Sets the reference value that typed input is compared against.
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                existingEmail.emit(email)
            }
        }

        fun getUserInfo(userId: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                userService.getUserInfo(userId)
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
                // Emitting before tracking means the event is only logged after any skip
                // collectors have received the click.
                skipEvents.emit(Unit)
                val handler = backClickHandler as BackClickHandler
                // Logs "skip_btn_click" with the tracker and screen that the back handler was
                // built with.
                trackEvent(handler.tracker as AnalyticsTracker2, "skip_btn_click", handler.screen)
            }
        }
    }
}
