/*
 * Drives a phone-number verification screen: it asks the server to send a code to the current
 * phone number, counts down until a resend is allowed, and submits the entered code to log in. The
 * public update and click methods only emit into flows on the main dispatcher. Derived flows built
 * with withLatestFrom pair each click with the latest code, number or countdown value and then
 * call the private request methods. postRequestVerificationCode sets resendEnabled and starts the
 * CountDownTimer, whose ticks feed countDownSecond, which in turn gates resends. A successful
 * postVerificationCode stores tokens in AppPreferences, fills UserSession from the user info and
 * emits loginSuccess.
 */
package com.tormevia.nmg.viewmodel.logininmain

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.VerificationCodeType
import com.tormevia.nmg.net.NmgApiService
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.viewmodel.ToolbarWithBack
import com.tormevia.nmg.viewmodel.ToolbarWithBackProvider
import com.tormevia.nmg.viewmodel.AccountSettingsScreen
import com.tormevia.nmg.viewmodel.BackClickHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.tormevia.nmg.net.RepositoryImp as AuthRepository
import com.tormevia.nmg.net.RepositoryImp as MapRepository
import app.player.UserSession

class PhoneNumberValidation {

    /**
     * Implements ToolbarWithBackProvider so the toolbar can obtain toolbarViewModel through
     * getViewModel.
     */
    class ViewModel : BaseViewModel(), ToolbarWithBackProvider {

        // INPUTs
        val didClickSubmit = MutableSharedFlow<Unit>()

        /**
         * Emitted by didClickResendVerificationMessage() and consumed by
         * didResendVerificationCode, which drops the click while the countdown is still running.
         */
        val didClickResendVerificationMessage = MutableSharedFlow<Unit>()

        private val loginService: AuthRepository = RepositoryImp()

        private val userService: MapRepository = RepositoryImp()

        private val deepLinkService: NmgApiService = RepositoryImp()

        /**
         * Taken from the UserSession singleton once, when the view model is constructed.
         */
        private val sessionStore: AppPreferences = UserSession.getInstance().getPreferences()

        /**
         * Every tracking call in this class passes analyticsTracker.screen as its screen, and the
         * same tracker is handed to the toolbar.
         */
        private val analyticsTracker = BackClickHandler(AccountSettingsScreen(0), e0_2.g())

        val toolbarViewModel = ToolbarWithBack.ViewModel(analyticsTracker)

        val authenticationCode = MutableStateFlow("")

        /**
         * Because authenticationCode is a StateFlow, emitting the same string twice in a row does
         * not notify collectors a second time.
         */
        fun updateAuthenticationCode(authCode: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                authenticationCode.emit(authCode)
            }
        }

        val phoneNumber = MutableStateFlow("")

        fun updatePhoneNumber(phoneNumber: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                this@ViewModel.phoneNumber.emit(phoneNumber)
            }
        }

        /**
         * True only when the code is exactly four characters long, so "123" gives false and "1234"
         * gives true. Eager sharing with a false initial value means it can be read before any
         * collector exists.
         */
        val phoneValid = authenticationCode
            .map { it.length == 4 }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        /**
         * Becomes true as soon as any character has been entered and false again when the code is
         * cleared.
         */
        private val hasAuthenticationCode = authenticationCode
            .map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        val didClickResend = MutableSharedFlow<Unit>()

        private val resendEnabledSecondCount = MutableSharedFlow<Unit>()

        /**
         * Seconds left until a resend is allowed. didResendVerificationCode sends a new code only
         * when this is 0.
         */
        val countDownSecond = MutableStateFlow(0)

        /**
         * Counts the successful code requests. requestVerificationSuccess adds one each time
         * resendEnabledSecondCount fires.
         */
        private val didFirstTimeVerify = MutableStateFlow(0)

        val resendEnabled = MutableStateFlow(true)

        val errorMessage = MutableStateFlow("")

        val loginSuccess = MutableSharedFlow<Unit>()

        val resendEnabledState = resendEnabled

        // Resend only once the countdown has run out
        val didResendVerificationCode = didClickResendVerificationMessage.withLatestFrom(
            countDownSecond
        ) { _, data ->
            if (data == 0) {
                // Passing isResend = true makes a successful request also emit didClickResend.
                // Example: if countDownSecond is 12, the click is ignored and nothing is tracked.
                postRequestVerificationCode(phoneNumber.value, true)
                e0_2.g().trackPageEvent("resend_sms_verify_click", null, analyticsTracker.screen)
            }
        }

        // OUTPUTs
        val submitButtonDidClick = didClickSubmit.withLatestFrom(
            combine(
                authenticationCode.filter { it.isNotEmpty() },
                phoneNumber
            ) { code, number -> Pair(code, number) }
        ) { _, (code, emailOrPhoneNumber) ->
            postVerificationCode(code, emailOrPhoneNumber)
        }

        // Counts the successful verification code requests
        private val requestVerificationSuccess = resendEnabledSecondCount.withLatestFrom(
            didFirstTimeVerify
        ) { _, count ->
            didFirstTimeVerify.emit(count + 1)
        }

        fun onInitialized() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                postRequestVerificationCode(phoneNumber.value, false)
            }
//-            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
//-                didFirstTimeVerify.collect(
//-                    p2_2(this@ViewModel, 12)
//-                )
//-            }
            e0_2.g().trackScreen(analyticsTracker.screen)
        }

        fun didClickResendVerificationMessage() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                didClickResendVerificationMessage.emit(Unit)
            }
        }

        fun updateErrorMessage(msg: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                errorMessage.emit(msg)
            }
        }

        fun didClickSubmit() {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                didClickSubmit.emit(Unit)
                e0_2.g().trackPageEvent("confirm_btn_click", null, analyticsTracker.screen)
            }
        }

        /**
         * Clears any earlier error first, so an old message does not stay visible while the new
         * response is awaited.
         */
        private fun postVerificationCode(code: String, emailOrPhoneNumber: String) {
            launchUI {
                errorMessage.emit("")
                val response = loginService.loginWithVerificationCode(
                    code = code,
                    emailOrPhoneNumber = emailOrPhoneNumber
                )
                // A null or blank server message leaves errorMessage empty.
                response.error?.message?.let {
                    if (it.isNotBlank()) {
                        errorMessage.emit(it)
                    }
                }
                // Only a non-empty access_token counts as a login. The token is stored with a
                // "Bearer " prefix, so "abc" is saved as "Bearer abc".
                if (!response.access_token.isNullOrEmpty()) {
                    val sessionStore = this@ViewModel.sessionStore as AppPreferences
                    sessionStore.setAccessToken("Bearer ${response.access_token}")
                    sessionStore.setRefreshToken(response.refresh_token)
                    sessionStore.setExpiredIn(response.expires_in)
                    sessionStore.setSsoLogin(false)
                    // User info is fetched only after the new tokens are saved.
                    val userInfo = userService.getUserInfo("0")
                    UserSession.getInstance().setUserId(userInfo.user_id)
                    UserSession.getInstance().setUserNmgId(userInfo.nmg_id)
                    UserSession.getInstance().setSessionToken(userInfo.email)
                    e0_2.g().setUser(userInfo)
                    // The EventBus post reaches subscribers outside this screen, and loginSuccess
                    // notifies this screen's own observers.
                    EventBus.getDefault().post(NmgMessageEvent.LoginSuccess())
                    loginSuccess.emit(Unit)
                }
            }
        }

        /**
         * If the deep link carries a verify code, the code is placed in authenticationCode.
         * phoneValid and the submit pairing then see it just as if it had been typed.
         */
        fun getDeepLinkData(url: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                val deepLink = deepLinkService.getDeepLink(url)
                deepLink.params?.verifyCode?.let {
                    authenticationCode.emit(it)
                }
            }
        }

        private fun postRequestVerificationCode(emailOrPhoneNumber: String, isResend: Boolean) {
            launchUI {
                val verificationStatus = loginService.postRequestVerificationCode(
                    VerificationCodeType.MOBILE.type,
                    null,
                    emailOrPhoneNumber
                )
                // status must be exactly true, so a null status counts as a failure.
                if (verificationStatus.status == true) {
                    if (isResend) {
                        didClickResend.emit(Unit)
                    }
                    // resendEnabled is false only when minInterval equals 900. It is true for any
                    // other value, including null.
                    resendEnabled.emit(verificationStatus.minInterval != 900)
                    // minInterval is in seconds. For example, 60 becomes a 60 000 ms countdown,
                    // and a null minInterval gives 0.
                    startCountDownTimer(verificationStatus.minInterval?.times(1000L) ?: 0L)
                    // Triggers requestVerificationSuccess, which increments didFirstTimeVerify.
                    resendEnabledSecondCount.emit(Unit)
                    return@launchUI
                }
                val code = verificationStatus.errorData?.code
                // For this error code, resend is disabled before the server message is thrown.
                if (code == "00510006") {
                    resendEnabled.emit(false)
                    throw Exception(verificationStatus.errorData?.message)
                }
                // For code "00510005" the message is thrown without changing resendEnabled. Any
                // other error code, or none, returns silently.
                if (code != "00510005") return@launchUI
                throw Exception(verificationStatus.errorData?.message)
            }
        }

        /**
         * Holds at most one timer. Each call to startCountDownTimer replaces it.
         */
        private var countDownTimer: CountDownTimer? = null

        private fun startCountDownTimer(millisInFuture: Long) {
            // Cancelling first stops an older timer from continuing to write countDownSecond
            // alongside the new one.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                        // Integer division truncates, so 59 800 ms left shows as 59.
                        countDownSecond.emit((millisUntilFinished / 1000).toInt())
                    }
                }

                // On finish the countdown resets to 0 and resend is re-enabled. This is also what
                // turns resendEnabled back on after the minInterval 900 case.
                override fun onFinish() {
                    viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                        countDownSecond.emit(0)
                        resendEnabled.emit(true)
                    }
                }
            }.start()
        }

        override fun getViewModel(): ToolbarWithBack.ViewModel = toolbarViewModel

        /**
         * Cancelling here stops tick callbacks from launching coroutines into the scope after it
         * has been cleared.
         */
        override fun onCleared() {
            countDownTimer?.cancel()
            countDownTimer = null
            super.onCleared()
        }

    }
}
