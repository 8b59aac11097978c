/*
 * Lets a logged-out reader log in from a bottom sheet with Facebook, with Google or through the
 * full login screen. Facebook results arrive through the callback manager. Google results arrive
 * in onActivityResult under request 1004, where a token is fetched off the main thread. Both end
 * in loginWithSocialTypeAndToken, which exchanges the social token for the app's tokens, stores
 * them with the user's details in the session, posts a login event and closes the sheet.
 */
package com.tormevia.nmg.activity.dialog

import android.accounts.Account
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.player.UserSession
import app.ui.listener.ActionClickListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult as FacebookLoginResult
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import hk.orientalsunday.mobileapp.R
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The sheet that asks a logged-out reader to log in where they are (the trial web hub): Facebook
 * (ActionClickListener kind 7), Google (DialogClickListener2 1) or the login screen (its other
 * action). A social login goes to the backend and is kept as LoginActivity keeps it, then the
 * sheet closes.
 */
class LoginSheetDialog : BottomSheetDialogFragment() {
    /** A social login is in flight; the sheet's buttons wait. */
    var loading = false
    /**
     * The manager is made with the fragment; the Facebook login manager reports to it once
     * onActivityResult passes it the results.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    lateinit var mGoogleSignInClient: GoogleSignInClient
    private val apiService = RepositoryImp()

    fun present(manager: FragmentManager) = show(manager, "LoginSheetDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_login_sheet, container, false)
        // Sign-in asks for the reader's email and for a server auth code tied to the
        // google_app_token string resource.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(resources.getString(R.string.google_app_token))
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<FacebookLoginResult> {
            // Only a successful login continues; cancel and error leave the sheet open with
            // nothing shown.
            override fun onSuccess(result: FacebookLoginResult) = loginWithSocialTypeAndToken("facebook", result.accessToken.token)
            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        })
        // The permission list holds just "email" and is passed, wrapped in a reference, to the
        // Facebook button's listener.
        val permissions = Ref.ObjectRef<List<String>>().apply { element = listOf("email") }
        // The close, Google and login buttons share DialogClickListener2, told apart by kinds 0, 1
        // and 2.
        view.findViewById<View>(R.id.tvClose).setOnClickListener(DialogClickListener2(this, 0))
        view.findViewById<View>(R.id.loginButton).setOnClickListener(ActionClickListener(7, this, permissions))
        view.findViewById<View>(R.id.signInButton).setOnClickListener(DialogClickListener2(this, 1))
        view.findViewById<View>(R.id.btnLogin).setOnClickListener(DialogClickListener2(this, 2))
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1004) {
            try {
                // getResult throws ApiException for a failed sign-in, and that exception is caught
                // below; the account is then used only for its email.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)!!
                val context = requireContext().applicationContext
                lifecycleScope.launch {
                    // GoogleAuthUtil.getToken blocks and must not be called on the main thread.
                    val token = try {
                        withContext(Dispatchers.IO) {
                            GoogleAuthUtil.getToken(context, Account(account.email, "com.google"), "oauth2:profile")
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return@launch
                    } catch (e: GoogleAuthException) {
                        e.printStackTrace()
                        return@launch
                    }
                    loginWithSocialTypeAndToken("google", token)
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        } else {
            // Any other request code is passed to the Facebook callback manager, and super runs in
            // both cases.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun loginWithSocialTypeAndToken(type: String, token: String) {
        // Only one login runs at a time: a call made while another is in flight is ignored.
        if (loading) return
        loading = true
        lifecycleScope.launch {
            val result = apiService.loginWithSocial(RetrofitClient.clientId, type, token)
            // The flag clears as soon as the backend answers; an error or a missing access token
            // ends the login here silently and leaves the sheet open to try again.
            loading = false
            if (result.error != null || result.access_token.isNullOrEmpty()) return@launch
            val preferences = UserSession.getInstance().getPreferences()
            // The access token is stored with a "Bearer " prefix, next to the refresh token and
            // the expiry, and the session is marked as an SSO login.
            preferences.setAccessToken("Bearer " + result.access_token)
            preferences.setRefreshToken(result.refresh_token)
            preferences.setExpiredIn(result.expires_in)
            preferences.setSsoLogin(true)
            // The user's ids and email go into the session before the login event is posted, so
            // subscribers that react to the event find them already set.
            val userInfo = apiService.getUserInfo("0")
            UserSession.getInstance().setUserId(userInfo.user_id)
            UserSession.getInstance().setUserNmgId(userInfo.nmg_id)
            UserSession.getInstance().setSessionToken(userInfo.email)
            e0_2.g().setUser(userInfo)
            EventBus.getDefault().post(NmgMessageEvent.LoginSuccess())
            dismissAllowingStateLoss()
        }
    }
}
