/*
 * Backs the main login screen by turning text input, clicks and sign-in results into validation
 * state, error text and navigation events that the screen collects. Entered text and its format
 * flag combine into a validated flag, which together with a show-error flag decides whether error
 * text appears. Click streams are paired with the loading flag, so a click made while loading maps
 * to false. The login-or-register path reads the validated flag and text at click time, so
 * didInputEmailOrPhoneNumber must have run for the current text before the click.
 */
package com.tormevia.nmg.viewmodel.logininmain

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.facebook.internal.CallbackManagerImpl as g_2
import com.facebook.CallbackManager as n_2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.logininmain.LoginFlowMainScreenViewActivity
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.utils.withLatestFrom
import com.tormevia.nmg.viewmodel.AccountSettingsScreen as BackClickCallback
import com.tormevia.nmg.viewmodel.BackClickHandler
import com.tormevia.nmg.viewmodel.BaseViewModel
import app.player.UserSession
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.DefaultDispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.tormevia.nmg.viewmodel.BackClickHandler as BackClickListener
import com.tormevia.nmg.net.RepositoryImp as AuthRepository
import com.tormevia.nmg.net.RepositoryImp as MapRepository
import java.util.regex.Pattern

class LoginInMainScreen {
    /**
     * Every flow is owned here and launched in viewModelScope, so the eagerly started derived
     * flows live until the view model is cleared.
     */
    class ViewModel : BaseViewModel(), LoginMainMarker {
        /**
         * Not assigned in this class; reading it before a caller sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var googleSignInClient: GoogleSignInClient

        /**
         * Both repositories are separate RepositoryImp instances built in init; the aliases only
         * rename that class.
         */
        val nmgApiService: MapRepository
        val authRepository: AuthRepository
        val sharedPreferences: AppPreferences
        val callbackManager: n_2
        val backClickHandler: BackClickListener
        override val dispatcherProvider: DispatcherProvider

        /**
         * Kotlin runs initializers in declaration order, so the vals above get their values here,
         * before the flows declared below are created.
         */
        init {
            val configProvider = e0_2.g()
            nmgApiService = RepositoryImp()
            authRepository = RepositoryImp()
            NmgApplication.instance
            sharedPreferences = UserSession.getInstance().getPreferences()
            callbackManager = g_2()
            backClickHandler = BackClickHandler(BackClickCallback(2), configProvider)
            dispatcherProvider = DefaultDispatcherProvider()
        }

        /**
         * Set to true by the first login-or-register click and not reset here, so no input error
         * shows before that click.
         */
        private val _showErrorInput = MutableStateFlow(false)

        private val _emailPhoneNumberTextFieldString = MutableStateFlow("")

        /**
         * One buffer slot lets a non-suspending tryEmit succeed while a collector is still
         * handling an earlier click.
         */
        val loginOrRegisterNowClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        val loading = MutableStateFlow(false)

        private val _passwordTextFieldIsEmpty = MutableStateFlow(false)

        /**
         * With no buffer, emit suspends until every active collector has taken the click.
         */
        val passwordLoginClicks = MutableSharedFlow<Unit>()

        /**
         * Replays the latest event to each new collector, so a screen that subscribes late still
         * receives it.
         */
        val emailOrPhoneNumberEvents = MutableSharedFlow<Unit>(replay = 1)

        val navigationToInputVerifyCodeEvent = MutableSharedFlow<String>()
        val navigationToInputPhoneNumberEvent = MutableSharedFlow<String>()

        private val _emailOrPhoneNumberFormatValid = MutableStateFlow(false)

        val errorMessageString = MutableStateFlow("")
        private val _passwordTextFieldString = MutableStateFlow("")

        val navigationToRegisterPasswordInputEvents = MutableSharedFlow<String>()

        val backButtonVisibility = MutableStateFlow(false)
        val skipButtonVisibility = MutableStateFlow(false)

        private val navigationToRefreshTokenEvents = MutableSharedFlow<Unit>()

        val registrationEvents = MutableSharedFlow<Unit>()
        val homePageEvents = MutableSharedFlow<Unit>()
        val openLoginMethods = MutableSharedFlow<String>()

        val googleSignInClicks = MutableSharedFlow<Unit>()
        val facebookSignInClicks = MutableSharedFlow<Unit>()

        /**
         * Started eagerly so .value is current with no collector, which loginOrRegisterNowDidClick
         * relies on; empty text stays false even if the format flag is true.
         */
        private val _emailOrPhoneNumberValidated: StateFlow<Boolean> =
            combine(_emailPhoneNumberTextFieldString, _emailOrPhoneNumberFormatValid) { text, formatValid ->
                text.isNotEmpty() && formatValid
            }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

        /**
         * True only after an error display was requested while the input is still not validated.
         */
        private val _showErrorInputText: StateFlow<Boolean> =
            combine(_showErrorInput, _emailOrPhoneNumberValidated) { showError, validated ->
                showError && !validated
            }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

        /**
         * Sends RetrofitClient.clientId with the email and social id through launchUI.
         */
        fun loginWithSocial(email: String, socialId: String) {
            launchUI {
                authRepository.loginWithSocial(RetrofitClient.clientId, email, socialId)
            }
        }

        /**
         * The text is emitted before its format flag, so a combined flow can briefly see the new
         * text with the old flag before settling.
         */
        fun didInputEmailOrPhoneNumber(text: String) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                _emailPhoneNumberTextFieldString.emit(text)
                _emailOrPhoneNumberFormatValid.emit(emailOrPhoneNumberValidated(text, true))
                errorMessageString.emit(NmgApplication.instance.getString(InputErrorMessageAction()(text, false, false)))
            }
        }

        /**
         * Each password-login click becomes the negated loading value at that moment, wrapped in
         * SwitchingFlow with 2.
         */
        fun didLoginWithPassword(): SwitchingFlow {
            return SwitchingFlow(passwordLoginClicks.withLatestFrom(loading) { _, isLoading -> !isLoading }, 2)
        }

        /**
         * The message is read as errorMessageString.value rather than combined, so a new message
         * alone does not re-emit; with "abc" failing the format check after a click, this yields
         * that message, otherwise "".
         */
        fun inputErrorMessage(): Flow<String> {
            return combine(
                _emailPhoneNumberTextFieldString,
                _showErrorInput,
                _emailOrPhoneNumberValidated
            ) { text, showError, validated ->
                if (showError && !validated && text.isNotEmpty()) errorMessageString.value else ""
            }
        }

        /**
         * The first stage sets _showErrorInput as a side effect and maps the click to the negated
         * loading value; the second swaps it for the current text when validated, or "" otherwise,
         * so invalid input yields "".
         */
        fun loginOrRegisterNowDidClick(): SwitchingFlow {
            val clicks = SwitchingFlow(loginOrRegisterNowClicks.withLatestFrom(loading) { _, isLoading ->
                _showErrorInput.value = true
                !isLoading
            }, 0)
            return SwitchingFlow(clicks.withLatestFrom(_emailPhoneNumberTextFieldString) { _, text ->
                if (_emailOrPhoneNumberValidated.value) text else ""
            }, 1)
        }

        /** An eight-digit number goes to its texted code; an email (users/checkemail) to its emailed code, or on its first login to the sign-up. */
        fun loginOrRegisterNow(): Flow<Unit> = loginOrRegisterNowDidClick().map { input ->
            if (Pattern.matches("\\d{8}", input as String)) navigationToInputPhoneNumberEvent.emit(input)
            else if (authRepository.checkEmail(input).isFirstLogin) navigationToRegisterPasswordInputEvents.emit(input)
            else navigationToInputVerifyCodeEvent.emit(input)
        }

        /**
         * Clicks while loading map to false and are dropped by the filter, so only true reaches
         * the caller.
         */
        fun signInWithFacebook(): Flow<Boolean> {
            return facebookSignInClicks.withLatestFrom(loading) { _, isLoading -> !isLoading }.filter { it }
        }

        /**
         * Uses the same loading gate as the Facebook flow.
         */
        fun signInWithGoogle(): Flow<Boolean> {
            return googleSignInClicks.withLatestFrom(loading) { _, isLoading -> !isLoading }.filter { it }
        }

        /**
         * The task comes from the intent before launching; getResult rethrows a failed task's
         * ApiException, which becomes an openLoginMethods event with its message, or "" if that is
         * null.
         */
        fun onGoogleSignResultCode(activity: LoginFlowMainScreenViewActivity, intent: Intent?) {
            val signedInAccountFromIntent: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(intent)
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                try {
                    val account = signedInAccountFromIntent.getResult(ApiException::class.java)
                    // A null email or id is passed on as "".
                    loginWithSocial(account.email.orEmpty(), account.id.orEmpty())
                } catch (ex: ApiException) {
                    openLoginMethods.emit(ex.message.orEmpty())
                }
            }
        }

        /**
         * A StateFlow ignores a value equal to its current one, so repeating the same visibility
         * emits nothing new.
         */
        fun setBackButtonVisibility(visibility: Boolean) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                backButtonVisibility.emit(visibility)
            }
        }

        /**
         * Like the back button, an unchanged visibility value causes no new emission.
         */
        fun setSkipButtonVisibility(visibility: Boolean) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                skipButtonVisibility.emit(visibility)
            }
        }
    }
}
