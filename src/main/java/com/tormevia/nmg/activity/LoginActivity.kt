/*
 * Drives the member login screen: an email and password form plus Facebook and Google sign-in
 * buttons, each of which ends in a token request through RepositoryImp. A successful path stores
 * the bearer access token, refresh token and expiry in UserSession preferences, fetches the user
 * profile and posts a LoginSuccess event. It then either opens MainActivity or just finishes when
 * INTENT_FROM_DETAIL was set. The isLoading flag and the progress spinner are shared by all paths,
 * so a social callback that arrives while a request is running is ignored. onCreate has to build
 * the view model, callback manager and Google client before initViews registers the listeners that
 * use them.
 */
package com.tormevia.nmg.activity

import android.accounts.Account
import app.player.UserSession
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult as FacebookLoginResult
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.sessions.e0_2
import com.skydoves.landscapist.StatusBarHelper
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.LoginResult
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.UserInfo
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.CachedListState
import com.tormevia.nmg.utils.ViewUtils2.getThrottleInterval as defaultClickInterval
import com.tormevia.nmg.utils.setOnClickAction as setOnSingleClickListener
import com.tormevia.nmg.viewmodel.BaseViewModel
import databinding.ActivityLoginBinding
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用戶登入頁面
 */
class LoginActivity : BaseViewModelActivity<BaseViewModel>() {
    /**
     * Always true here; it gates inflating the binding in onCreate and is also what
     * isBackEnabled() reports.
     */
    private val isBackEnabled = true
    private lateinit var binding: ActivityLoginBinding
    private lateinit var callbackManager: CallbackManagerImpl
    /**
     * Read from the "from" extra; the value "guide" hides the back button and shows skip, and it
     * is passed on to the registration screen.
     */
    private var fromPage:String?=""
    /**
     * Remembered by loginWithSocial so that a 1005 result in onActivityResult can replay the same
     * social login.
     */
    private var socialType: String? = null
    private var socialToken: String? = null
    private val apiService = RepositoryImp()
    /**
     * Set just before a login request starts and cleared when it returns; the Facebook and Google
     * callbacks check it so they do not start a second request.
     */
    @JvmField var isLoading = false
    override fun isBackEnabled()= isBackEnabled

    override fun getDisplayName(): String = "/my-account/login"

    override fun getLayoutId() = R.layout.activity_login
    override fun setupViews(){
    }
    override fun initViews() {
        binding.tvTitle.text = "會員登入"
        fromPage=intent.getStringExtra("from")
        // Coming from the guide, the reader can only skip forward to MainActivity; from anywhere
        // else, only back is offered.
        if(fromPage=="guide") {
            binding.rlBack.visibility = View.GONE
        }else{
            binding.tvSkip.visibility = View.GONE
        }

        // Back and skip are throttled with the default interval, while the other listeners pass
        // null.
        binding.rlBack.setOnSingleClickListener({ finish() }, defaultClickInterval())
        binding.tvSkip.setOnSingleClickListener({ MainActivity.start(this) }, defaultClickInterval())
        binding.rlLoginView.setOnSingleClickListener({ hideKeyboard() }, null)
        binding.tvRegister.setOnSingleClickListener({ PhoneSettingsActivity2.start(this, fromPage) }, null)
        // 忘記密碼
        binding.tvForgetPwd.setOnSingleClickListener({ WebForgetPwdActivity.start(this) }, null)
        // 切換密碼顯示
        binding.ivPasswordHide.setOnSingleClickListener({
            if (binding.etPassword.transformationMethod is PasswordTransformationMethod) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the caret to the end of the text again after the transformation change.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }, null)
        // Email登入
        binding.btnLogin.setOnSingleClickListener({
            val email = binding.elEmail.text.toString()
            val pwd = binding.etPassword.text.toString()
            // An empty email or password returns silently, with no spinner and no message.
            if (email.isEmpty() || pwd.isEmpty()) {
                return@setOnSingleClickListener
            }
            binding.progressLoading.visibility = View.VISIBLE
            isLoading = true
            viewModel.launchUI {
                val result: LoginResult = apiService.loginWithEmail(
                    RetrofitClient.clientId,
                    email,
                    pwd
                )
                // The flag and spinner are cleared before the result is inspected, so every
                // outcome leaves the screen idle.
                isLoading = false
                binding.progressLoading.visibility = View.GONE
                if (result.error != null) {
                    showToast2(result.error!!.message)
                    onErrorCode("")
                    return@launchUI
                }
                // Without a refresh token nothing is stored and the reader stays on this screen.
                if (result.refresh_token.isNullOrEmpty()) {
                    return@launchUI
                }
                // The token is saved with its scheme prefix, so access_token "abc" is stored as
                // "Bearer abc".
                UserSession.getInstance().getPreferences().setAccessToken("Bearer " + result.access_token)
                UserSession.getInstance().getPreferences().setRefreshToken(result.refresh_token)
                UserSession.getInstance().getPreferences().setExpiredIn(result.expires_in)
                val userInfo: UserInfo = apiService.getUserInfo("0")
                UserSession.getInstance().setUserId(userInfo.user_id)
                UserSession.getInstance().setUserNmgId(userInfo.nmg_id)
                UserSession.getInstance().setSessionToken(userInfo.email)
                e0_2.g().setUser(userInfo)
                EventBus.getDefault()
                    .post(NmgMessageEvent.LoginSuccess())
                // A login opened through openLoginOrHistory returns to the screen that opened it;
                // otherwise cached list state is reset and MainActivity is started.
                if (!intent.getBooleanExtra(INTENT_FROM_DETAIL, false)) {
                    CachedListState.reset()
                    MainActivity.start(this@LoginActivity)
                } else {
                    finish()
                }
            }
        }, null)
        // Facebook登入
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<FacebookLoginResult> {
            override fun onSuccess(result: FacebookLoginResult) {
                // A Facebook result that arrives while another login is running is dropped.
                if (!isLoading) {
                    loginWithSocial("facebook", result.accessToken.token)
                }
            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {

            }
        })
        // Only the email read permission is requested from Facebook.
        val socialScopes = mutableListOf("email")
        binding.loginButton.setOnSingleClickListener({
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                socialScopes
            )
        }, null)
        //  Google登入
        binding.signInButton.setOnSingleClickListener({
            // Request code 1004 matches the Google branch in onActivityResult.
            startActivityForResult(
                googleSignInClient.signInIntent,
                1004
            )
        }, null)


        binding.loginButton.background = ContextCompat.getDrawable(this, R.drawable.facebook_login_bg_round)
        binding.signInButton.background = ContextCompat.getDrawable(this, R.drawable.google_login_bg_round)
    }

    /**
     * Resets the loading state after a failed request; the code argument is not used here.
     */
    override fun onErrorCode(code: String) {
        isLoading = false
        binding.progressLoading.visibility = View.GONE
    }

    override fun getViewModelClass() = BaseViewModel::class.java
    private var isSigningIn = false
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun getId2() = "account_settings"
    fun hideKeyboard() {
        e0_2.h(this, binding.elEmail)
        e0_2.h(this, binding.etPassword)
    }

    /**
     * Routes results by request code: 1004 is Google sign-in, 1005 with a positive result code
     * replays the stored social login, and every other code goes to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1004) {
            // Google登入找回結果
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, and that is caught at the end
                // of this block.
                val account = task.getResult(ApiException::class.java)!!
                // Builds an Account of type "com.google" from the signed-in email so
                // GoogleAuthUtil can issue an access token for the "oauth2:profile" scope.
                val accountNew: Account = Account(account.email, "com.google")
                val scope = "oauth2:profile"
                doLaunch {
                    // If fetching the token fails, the error is printed and the coroutine ends
                    // without calling the login API.
                    val accessToken = try {
                        GoogleAuthUtil.getToken(
                            this@LoginActivity,
                            accountNew,
                            scope
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@doLaunch
                    }
                    // 調用登入API
                    if (!isLoading) {
                        loginWithSocial("google", accessToken)
                    }
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                // 登入失敗
            }

        } else if (requestCode == 1005 && resultCode > 0) {
            // WebView返回結果，需要獲取數據重新登入
            if (socialType != null && socialToken != null) {

                // Uses the type and token kept by the last loginWithSocial call, with empty
                // strings as fallbacks.
                viewModel.launchUI {
                    binding.progressLoading.visibility = View.VISIBLE
                    isLoading = true
                    handleSocialLogin(socialType ?: "", socialToken ?: "")
                }
            }

        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are assigned before super.onCreate and before initViews, which registers the
        // Facebook callback on callbackManager.
        viewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        callbackManager = CallbackManagerImpl()
        // 配置Google登入選項
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(resources.getString(R.string.google_app_token))
            .requestEmail().build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Clears any previously signed-in Google account, so the next sign-in intent asks for an
        // account again.
        googleSignInClient.signOut()

        // Registered here and unregistered in onDestroy, so onMessageEvent can close this screen
        // while it exists.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        if (isBackEnabled) {
            binding = ActivityLoginBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onResume() {
        super.onResume()
        window.statusBarColor = Color.WHITE
        StatusBarHelper.setLightStatusBar(true, this)
    }

    override fun onDestroy() {
        // Hides the soft keyboard for both input fields before the activity goes away.
        hideKeyboard()
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes this screen when a finishLoginActivity event is posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.finishLoginActivity) {
        finish()
    }

    /**
     * Saves the provider type and token first, so a later 1005 result can retry with the same
     * pair, then shows the spinner and calls the login API.
     */
    fun loginWithSocial(type: String, socialToken: String) {
        this.socialType = type
        this.socialToken = socialToken
        viewModel.launchUI {
            // 直接調用登入api
            binding.progressLoading.visibility = View.VISIBLE
            isLoading = true
            handleSocialLogin(type, socialToken)
        }
    }

    /**
     * Mirrors the email flow with some differences: it checks access_token rather than
     * refresh_token, marks the session as SSO, and keeps the spinner visible until the user
     * profile has been fetched.
     */
    private suspend fun handleSocialLogin(type: String, token: String) {
        val result = apiService.loginWithSocial(RetrofitClient.clientId, type, token)
        if (result.error != null) {
            isLoading = false
            binding.progressLoading.visibility = View.GONE
            showToast2(result.error!!.message)
            onErrorCode("")
            return
        }
        // A response with no error but an empty access token just resets the loading state, and
        // nothing is saved.
        if (result.access_token.isNullOrEmpty()) {
            isLoading = false
            binding.progressLoading.visibility = View.GONE
            return
        }
        UserSession.getInstance().getPreferences().setAccessToken("Bearer " + result.access_token)
        UserSession.getInstance().getPreferences().setRefreshToken(result.refresh_token)
        UserSession.getInstance().getPreferences().setExpiredIn(result.expires_in)
        UserSession.getInstance().getPreferences().setSsoLogin(true)

        val userInfo: UserInfo = apiService.getUserInfo("0")
        isLoading = false
        binding.progressLoading.visibility = View.GONE
        UserSession.getInstance().setUserId(userInfo.user_id)
        UserSession.getInstance().setUserNmgId(userInfo.nmg_id)
        UserSession.getInstance().setSessionToken(userInfo.email)
        e0_2.g().setUser(userInfo)
        EventBus.getDefault().post(NmgMessageEvent.LoginSuccess())
        if (!intent.getBooleanExtra(INTENT_FROM_DETAIL, false)) {
            CachedListState.reset()
            MainActivity.start(this)
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Intent extra key; when it is true, a successful login finishes this activity instead of
         * starting MainActivity.
         */
        const val INTENT_FROM_DETAIL = "INTENT_FROM_DETAIL"

        /** Reached from the screens that send a reader to log in. */
        val navigator: Companion get() = this

        @JvmStatic
        fun start(context: Context) {
            // Starts without INTENT_FROM_DETAIL, so a successful login goes on to MainActivity.
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /** Opens the login from a screen the reader returns to once logged in. */
        @JvmStatic
        fun openLoginOrHistory(context: Context) {
            // Sets INTENT_FROM_DETAIL to true, so after login the activity finishes and the reader
            // is back on the calling screen.
            context.startActivity(Intent(context, LoginActivity::class.java).putExtra(INTENT_FROM_DETAIL, true))
        }
    }
}
