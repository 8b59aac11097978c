/*
 * Backs a screen for changing the account's login email. Two text fields feed state flows, and
 * button clicks are emitted as Unit events on shared flows. Confirm events are paired with the
 * latest field values and sent through the repository's email-change call.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.withLatestFrom as sampleLatest
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.tormevia.nmg.net.RepositoryImp as AuthRepository

class UpdateAccountLoginEmail {


    /**
     * Every dependency has a default, so the screen can build it with no arguments. Tests can pass
     * their own repository and dispatchers.
     */
    class ViewModel(
        private val api: AuthRepository = RepositoryImp(),
        private val repository: BackClickHandler = BackClickHandler(AccountSettingsScreen(1), e0_2.g()),
        private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
    ) : BaseViewModel(), ToolbarWithBackProvider {

        /**
         * The toolbar gets the same back-click handler, which returns to the account settings
         * screen.
         */
        val toolbar = ToolbarWithBack.ViewModel(repository)

        override fun getViewModel() = toolbar

        override val dispatcherProvider = dispatchers

        /**
         * Both fields start empty, so combine can emit the pair ("", "") before the user types
         * anything. Setting a value equal to the current one emits nothing.
         */
        val existingEmail = MutableStateFlow("")
        val newEmail = MutableStateFlow("")

        fun updateExistingEmailAddress(emailAddress: String) {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                existingEmail.emit(emailAddress)
            }
        }

        fun updateNewEmailAddress(emailAddress: String) {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                newEmail.emit(emailAddress)
            }
        }

        /**
         * These have no replay or buffer, so an event emitted while nothing is collecting is
         * dropped.
         */
        val confirmEvents = MutableSharedFlow<Unit>()

        val cancelEvents = MutableSharedFlow<Unit>()
        val backEvents = MutableSharedFlow<Unit>()

        // Each confirm click submits the latest pair of entered emails.
        val confirmedUpdates: Flow<Unit> = confirmEvents.sampleLatest(
            existingEmail.combine(newEmail) { existing, new -> existing to new }) { _, emails ->
                    updateUserEmail("0", emails.first, emails.second)

        }

        /**
         * The call is fire-and-forget: its result isn't returned to the caller or stored in any
         * state here.
         */
        private fun updateUserEmail(userId: String, newEmail: String, verifyCode: String) {
            launchUI {
                api.modifyUserEmail(userId, newEmail, verifyCode)
            }
        }

        fun onCancelClicked() {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                cancelEvents.emit(Unit)
            }
        }

        fun onConfirmUpdateClicked() {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                confirmEvents.emit(Unit)
            }
        }

        fun didClickBackButton() {

            viewModelScope.launch(dispatchers.ioDispatcher) {
                backEvents.emit(Unit)
            }

        }


    }
}
