/*
 * View model logic for an email verification-code step, which logs the user in with an email and a
 * code, or asks the server to send a new code. Button clicks become events on shared flows, while
 * the typed or deep-linked email and code are kept in state flows. `observeSubmitButton` and
 * `observeResendVerificationCode` pair those events with the current state and run the network
 * calls. On a successful login they store the tokens, load the user and signal success. Those two
 * flows must be collected before clicks arrive, or the events have nowhere to go.
 */
package com.tormevia.nmg.viewmodel.emailinputverificationcode

import com.tormevia.nmg.utils.DefaultDispatcherProvider
import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.VerificationCodeType
import com.tormevia.nmg.net.NmgApiService
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.withLatestFrom as combineLatest
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.viewmodel.ToolbarWithBack
import com.tormevia.nmg.viewmodel.ToolbarWithBackProvider
import com.tormevia.nmg.net.RepositoryImp as AuthRepository
import com.tormevia.nmg.net.RepositoryImp as MapRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EmailInputVerificationCode {

    /**
     * Every collaborator has a default, so the screen can build this with no arguments and tests
     * can pass their own instances.
     */
    class ViewModel(
        private val authRepository: AuthRepository = RepositoryImp(),
        private val userInfoSource: MapRepository = RepositoryImp(),
        private val apiClient: NmgApiService = RepositoryImp(),
        private val preferences: AppPreferences = NmgApplication.instance.preferences,
        override val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
    ) : BaseViewModel(), ToolbarWithBackProvider {
        val toolbar = ToolbarWithBack.ViewModel(null)
        override fun getViewModel(): ToolbarWithBack.ViewModel = toolbar
        /**
         * These shared flows have no replay, so a click emitted while nothing is collecting is
         * dropped rather than queued.
         */
        val skipEvents = MutableSharedFlow<Unit>()
        private val submitEvents = MutableSharedFlow<Unit>()
        fun onSkipButtonClicked() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                skipEvents.emit(Unit)
            }
        }

        fun onSubmitClicked() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                submitEvents.emit(Unit)
            }
        }

        private val resendEvents = MutableSharedFlow<Unit>()

        /**
         * Holds the address that both login and resend use. It is fed by `updateEmail` or by
         * deep-link data.
         */
        val emailState = MutableStateFlow("")
        val submitEnabledState = MutableStateFlow(true)
        private val resendCoolingSeconds = MutableStateFlow(0)

        val resendCodeEvents =
            MutableSharedFlow<Unit>()

        private val resendCoolingActive = MutableStateFlow(false)

        fun onResendVerificationMessageClicked() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                resendEvents.emit(Unit)
            }
        }

        val verificationCodeState = MutableStateFlow("")
        /**
         * Reset to empty at each submit, so a message from an earlier attempt does not linger.
         */
        val errorMessageState = MutableStateFlow("")

        private val hasVerificationCode =
            verificationCodeState.map { it.isNotEmpty() }
                .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        /**
         * Started eagerly with `false`, so it has a value before any input. A code of "  " makes
         * `hasVerificationCode` true but this false.
         */
        val verificationCodeValid =
            verificationCodeState.map { it.isNotBlank() }
                .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        fun onVerificationCodeInput(verificationCode: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                verificationCodeState.emit(verificationCode)
            }
        }

        val loginSuccessEvents = MutableSharedFlow<Unit>()
        val verificationSuccessEvents = MutableSharedFlow<Unit>()

        /**
         * Pairs each submit event with the latest code and email through the imported
         * `withLatestFrom` helper. It then runs the login inside `launchUI`.
         */
        fun observeSubmitButton(): Flow<*> {
            return submitEvents
                .combineLatest(verificationCodeState.combine(emailState) { code, email -> Pair(code, email) }) { _, codeAndEmail ->

                        launchUI {
                            val code = codeAndEmail.first
                            val email = codeAndEmail.second
                            errorMessageState.emit("")
                            val response =
                                authRepository.postLoginByEmail(
                                    verifyCode = code,
                                    email = email,
                                    password = null,
                                    acceptTc = false
                                )
                            // The error is shown, but a returned token still logs the user in
                            response.error?.message.let {
                                if (!it.isNullOrBlank()) {
                                    errorMessageState.emit(it)
                                }
                            }

                            // Login counts as successful only when the response holds a non-empty
                            // access token. An empty or missing token leaves stored credentials
                            // untouched and emits no success event.
                            response.access_token.let {
                                if (!it.isNullOrEmpty()) {
                                    // The token is stored with the scheme prefix already applied,
                                    // so "abc" is saved as "Bearer abc".
                                    preferences.accessToken = "Bearer ${response.access_token}"
                                    preferences.refreshToken = response.refresh_token
                                    preferences.expiredIn = response.expires_in
                                    preferences.ssoLogin = false
                                    // The user is fetched after the tokens are written, so this
                                    // request runs with the new credentials in preferences.
                                    val userInfo =
                                        userInfoSource.getUserInfo("0")
                                    NmgApplication.instance.setUserId(userInfo.user_id)

                                    e0_2.g().setUser(userInfo)
                                    // Login is announced twice: app-wide on the `EventBus` and to
                                    // this screen's observers through `loginSuccessEvents`.
                                    EventBus.getDefault()
                                        .post(NmgMessageEvent.LoginSuccess())
                                    loginSuccessEvents.emit(Unit)
                                }
                            }
                        }
                }
        }


        /**
         * Resolves a deep-link URL through the API and prefills the code and email from its
         * parameters. A missing field becomes an empty string. If there are no parameters, the
         * current values are kept.
         */
        fun loadDeepLinkData(url: String) {
            launchUI {
                val deepLinkData =
                    apiClient.getDeepLink(url = url)
                deepLinkData.params?.let {
                    verificationCodeState.emit(it.verifyCode ?: "")
                    emailState.emit(it.email ?: "")
                }
            }
        }

        /**
         * Each resend click reuses the latest email and passes `true` for `isResend`.
         */
        fun observeResendVerificationCode() =
            resendEvents.combineLatest(emailState) { _, email ->
                postRequestVerificationCode(email, true)
            }

        /**
         * Asks the server to send a code to the email. Success emits events, two specific error
         * codes raise an exception carrying the server message, and any other failure emits
         * nothing.
         */
        fun postRequestVerificationCode(email: String, isResend: Boolean) {
            launchUI {
                val response =
                    authRepository.postRequestVerificationCode(
                        type = VerificationCodeType.EMAIL.type,
                        targetAccount = email,
                        countryCode = null,
                    )
                // On a resend, `resendCodeEvents` fires before `verificationSuccessEvents`. A
                // first request fires only the latter.
                if (response.status == true) {
                    if (isResend) {
                        resendCodeEvents.emit(Unit)
                    }
                    verificationSuccessEvents.emit(Unit)
                } else if (response.errorData?.code == "00510006") {
                    throw Exception(response.errorData.message)
                } else if (response.errorData?.code == "00510005") {
                    throw Exception(response.errorData.message)
                }
            }
        }

        /**
         * Emits on the main dispatcher so email updates are ordered with the other state changes
         * launched from this class.
         */
        fun updateEmail(email: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                emailState.emit(email)
            }
        }
    }
}
