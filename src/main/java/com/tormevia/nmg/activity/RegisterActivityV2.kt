/*
 * Runs the registration screen and stores the login tokens when signup succeeds. onCreate inflates
 * the view binding and then calls initViews, which wires click listeners (each
 * RegisterClickListener2 gets a mode number), the agreement switch listener and the agreement
 * text. loginWithEmail is a suspend function that takes an email and password, sends a signup
 * request with rememberMe as the persistence flag and hides the progress indicator. On success
 * with a refresh token it saves the tokens in UserSession, navigates away and posts two EventBus
 * events. binding must be assigned in onCreate before initViews, onErrorCode or loginWithEmail
 * touch it.
 */
package com.tormevia.nmg.activity

import app.binding.ActivityRegisterV2Binding
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.skydoves.landscapist.StatusBarHelper
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.BaseViewModel
import hk.orientalsunday.mobileapp.R
import org.greenrobot.eventbus.EventBus
import app.player.UserSession

class RegisterActivityV2: BaseViewModelActivity<BaseViewModel>() {
    override fun getDisplayName(): String
        = "/my-account/register"

    override fun getViewModelClass(): Class<BaseViewModel>
        = BaseViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_register_v2
    override fun getId2(): String?
        = "account_settings"
    companion object {
        const val NONE = 0
    }
    /**
     * ready is a constant true val, so back navigation is always allowed.
     */
    override fun isBackEnabled(): Boolean {
        return ready
    }

    /**
     * On the error path this clears loading and hides the progress indicator, so a failed request
     * does not leave the spinner showing.
     */
    override fun onErrorCode(code: String) {
        loading = false
        binding.progressLoading.visibility = View.GONE
    }

    fun hideKeyboard(){
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.elEmail.getWindowToken(), 0);
    }
    override fun setupViews() {
    }
    override fun onResume() {
        super.onResume()
        window.statusBarColor = Color.WHITE
        StatusBarHelper.setLightStatusBar(true, this)
    }
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegisterV2Binding

    var fromPage:String? = ""
    override fun initViews() {
        binding.loginTitle.tvTitle.text = "用户登記"
        binding.loginTitle.rlBookmark.visibility = View.INVISIBLE
        // This becomes null when the intent has no "from" extra. loginWithEmail compares it with
        // "guide" to pick where to go after signup.
        this.fromPage = intent.getStringExtra("from")
        // Mode NONE (0) is the title-bar back button. Modes 1, 2 and 3 go to rlLoginView, btnLogin
        // and ivPasswordHide.
        ViewUtils2.setClickListener(binding.loginTitle.rlBack, RegisterClickListener2(this, NONE), ViewUtils2.backClickOption())
        ViewUtils2.setClickListener(binding.rlLoginView, RegisterClickListener2(this, 1), null)

        val settings = AppConfig.settings
        binding.switchAgreement.setOnCheckedChangeListener(RegisterCheckedListener(this))

        ViewUtils2.setClickListener(binding.btnLogin, RegisterClickListener2(this, 2), null)

        ViewUtils2.setClickListener(binding.ivPasswordHide, RegisterClickListener2(this, 3), null)
        // The flags overload of Html.fromHtml needs API 24 (N), so older devices use the
        // single-argument form.
        val spanned =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.html_tip_agreement_new), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.html_tip_agreement_new))
        }
        val spannable = SpannableStringBuilder(spanned)
        // Swap the first link of the agreement text for an in-app clickable span
        spannable.getSpans(0, spanned.length, URLSpan::class.java).firstOrNull()?.let {
            val start
                    = spannable.getSpanStart(it)
            val end = spannable.getSpanEnd(it)
            val span_flags =
                spannable.getSpanFlags(it)
            // The new span keeps the original link's start, end and flags. The URLSpan is then
            // removed so only the in-app span handles taps. If the text has no links, it is shown
            // unchanged.
            spannable.setSpan(LinkClickableSpan(this, 1), start, end, span_flags)
            spannable.removeSpan(it)
        }
        binding.tvAgreement.text = spannable
        // Without a LinkMovementMethod, clickable spans in a TextView do not receive taps.
        binding.tvAgreement. movementMethod = LinkMovementMethod()
    }

    val ready:Boolean = true
    var loading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(ready) {
            binding = ActivityRegisterV2Binding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()
        }
    }
    var busy:Boolean = false

    val authApi = RepositoryImp()

    suspend fun loginWithEmail(email:String, pwd:String){
        // rememberMe (default true) is sent as persistent. @JvmField exposes it as a plain field
        // to Java callers.
        val result = authApi.signup(RetrofitClient.clientId, email = email, pwd = pwd, persistent = rememberMe)
        loading = false
        binding.progressLoading.visibility = View.GONE
        // If there is no error but the refresh token is null or empty, nothing more happens and
        // the screen stays open.
        if(result.error != null) {
            showToast2(result.error!!.message)
        } else {
            if(!result.refresh_token.isNullOrEmpty()) {
                // The access token is stored with a "Bearer " prefix, so "abc" is saved as "Bearer
                // abc".
                UserSession.getInstance().getPreferences().setAccessToken("Bearer ${result.access_token}")
                UserSession.getInstance().getPreferences().setRefreshToken(result.refresh_token)
                UserSession.getInstance().getPreferences().setExpiredIn(result.expires_in)
                // Arriving from "guide" opens the main screen through openMainWithLogin. Any other
                // origin, including null, just finishes this activity.
                if(this.fromPage == "guide") {
                    MainActivity.openMainWithLogin(this)
                } else {
                    finish()
                }

                // Both events are posted after either navigation branch has run.
                EventBus.getDefault().post(NmgMessageEvent.finishLoginActivity())
                EventBus.getDefault().post(NmgMessageEvent.LoginSuccess(true))
            }
        }
    }
    @JvmField var rememberMe = true
}
