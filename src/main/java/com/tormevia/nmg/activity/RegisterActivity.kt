/*
 * Registration screen: the layout is inflated by hand, each required child view is looked up, and
 * any view that is missing aborts creation with an exception naming it. Once the binding exists,
 * initViews attaches a RegisterClickListener tagged with a slot number 0 to 6 to each tappable
 * view, and turns the first link in the agreement text into an AgreementClickListener span. The
 * fields loading, agreed, fromPage and authRepository are shared with the loginWithEmail
 * extension, which clears loading and hides the spinner when sign-up returns. onErrorCode clears
 * the same state on failure.
 */
package com.tormevia.nmg.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.BookmarkBarBinding
import app.binding.RegisterActivityBinding
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.widget.CustomButton
import hk.orientalsunday.mobileapp.R

class RegisterActivity : BaseViewModelActivity<BaseViewModel>() {
    lateinit var binding: RegisterActivityBinding
    /**
     * The flags below are plain mutable state with no synchronisation, so they are meant to be
     * touched only from the main thread.
     */
    var privacyChecked: Boolean = false
    var isPasswordVisible: Boolean = false
    var loading: Boolean = false
    val enabled: Boolean = true
    /**
     * One repository per activity instance, used by loginWithEmail for the sign-up call.
     */
    val authRepository: RepositoryImp = RepositoryImp()
    var isConfirmPasswordVisible: Boolean = false
    /**
     * Sent as the consent flag with the sign-up request.
     */
    var agreed = false
    /**
     * Replaced in initViews by the "from" intent extra, which is null when absent; only the value
     * "guide" changes where sign-up success navigates.
     */
    var fromPage: String? = ""
    override fun getId2(): String = "account_settings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enabled) {
            // Inflated with no parent, so the root view is free to be passed to setContentView.
            val view = getLayoutInflater().inflate(R.layout.activity_register, null, false)
            // Bind every required view; the first missing one aborts with its resource name.
            var missingId = R.id.btn_login
            // The labelled run block lets each failed lookup jump out to the throw below, with
            // missingId naming the lookup that failed; for example, if et_password is absent,
            // missingId was just set to R.id.et_password.
            run bind@{
                val btnLogin = ViewBindings.findChildViewById<CustomButton>(view, R.id.btn_login) ?: return@bind
                missingId = R.id.el_email
                val elEmail = ViewBindings.findChildViewById<EditText>(view, R.id.el_email) ?: return@bind
                missingId = R.id.et_password
                val etPassword = ViewBindings.findChildViewById<EditText>(view, R.id.et_password) ?: return@bind
                missingId = R.id.et_password_again
                val etPasswordAgain = ViewBindings.findChildViewById<EditText>(view, R.id.et_password_again) ?: return@bind
                missingId = R.id.daldatix_remarks
                val daldatixRemarks = ViewBindings.findChildViewById<TextView>(view, R.id.daldatix_remarks) ?: return@bind
                missingId = R.id.iv_check
                val ivCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_check) ?: return@bind
                missingId = R.id.iv_check2
                val ivCheck2 = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_check2) ?: return@bind
                missingId = R.id.iv_password_again_hide
                val ivPasswordAgainHide = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_password_again_hide) ?: return@bind
                missingId = R.id.iv_password_hide
                val ivPasswordHide = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_password_hide) ?: return@bind
                missingId = R.id.login_title
                val loginTitleView = ViewBindings.findChildViewById<View>(view, R.id.login_title) ?: return@bind
                // The title bar is bound as its own binding so its back button and title can be
                // reached through loginTitle.
                val loginTitle = BookmarkBarBinding.bind(loginTitleView)
                missingId = R.id.progress_loading
                val progressLoading = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.progress_loading) ?: return@bind
                missingId = R.id.rl_login_view
                val rlLoginView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_login_view) ?: return@bind
                missingId = R.id.rl_marketing
                // Found only to confirm it exists; the result is not kept in the binding.
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_marketing) ?: return@bind
                missingId = R.id.rl_password
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_password) ?: return@bind
                missingId = R.id.rl_password_again
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_password_again) ?: return@bind
                missingId = R.id.rl_privacy_tip
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_privacy_tip) ?: return@bind
                missingId = R.id.sl_view
                ViewBindings.findChildViewById<ScrollView>(view, R.id.sl_view) ?: return@bind
                missingId = R.id.tv_agreement
                val tvAgreement = ViewBindings.findChildViewById<TextView>(view, R.id.tv_agreement) ?: return@bind
                missingId = R.id.tv_agreement2
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_agreement2) ?: return@bind
                missingId = R.id.tv_pwd_tip
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_pwd_tip) ?: return@bind
                // The cast requires the layout root to be a RelativeLayout; any other root throws
                // ClassCastException.
                this.binding = RegisterActivityBinding(
                    view as RelativeLayout, btnLogin, elEmail, etPassword, etPasswordAgain, daldatixRemarks,
                    ivCheck, ivCheck2, ivPasswordAgainHide, ivPasswordHide, loginTitle, progressLoading,
                    rlLoginView, tvAgreement
                )
                setContentView(binding.root)
                initViews()
                // Returning here skips the throw, which otherwise would fire even after a
                // successful bind.
                return
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * Must run only after binding is assigned, because the lateinit property throws if read
     * earlier; onCreate calls it right after setContentView.
     */
    override fun initViews() {
        (binding.loginTitle.tvTitle as TextView).setText("用户登記")
        (binding.loginTitle.rlBookmark as View).setVisibility(View.INVISIBLE)
        fromPage= getIntent().getStringExtra("from")
        var rlBack = binding.loginTitle.rlBack
        // Only the back button uses the default click option; every other handler passes null.
        ViewUtils2.setOnClick(rlBack, RegisterClickListener(this,0),ViewUtils2.defaultClickOption())
        var login_view=binding.rlLoginView
        ViewUtils2.setOnClick(login_view, RegisterClickListener(this,1),null)

        var appConfig=AppConfig.configMap
        var check=binding.ivCheck
        ViewUtils2.setOnClick(check, RegisterClickListener(this,2),null)
        var check2=binding.ivCheck2
        ViewUtils2.setOnClick(check2, RegisterClickListener(this,3),null)
        var btnLogin=binding.btnLogin
        ViewUtils2.setOnClick(btnLogin, RegisterClickListener(this,4),null)

        var ivPasswordAgainHide=binding.ivPasswordAgainHide
        ViewUtils2.setOnClick(ivPasswordAgainHide, RegisterClickListener(this,5),null)

        var ivPasswordHide=binding.ivPasswordHide
        ViewUtils2.setOnClick(ivPasswordHide, RegisterClickListener(this,6),null)

        // From API 24 the text comes from Html.fromHtml in legacy mode; older releases use the single-argument
        // Html.fromHtml, whose deprecation is suppressed.
        val hybridAgreement: CharSequence = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(getString(R.string.html_tip_agreement), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(getString(R.string.html_tip_agreement))
        }
        // A SpannableStringBuilder is used because the spans have to be swapped, which needs a
        // mutable copy of the parsed text.
        val urlHtmlAgreement = SpannableStringBuilder(hybridAgreement)
        // Only the first URLSpan is replaced; any further links keep their default URL behaviour.
        val firstSpan = urlHtmlAgreement.getSpans(0, hybridAgreement.length, URLSpan::class.java).firstOrNull()
        firstSpan?.let {
            val start = urlHtmlAgreement.getSpanStart(it)
            val end   = urlHtmlAgreement.getSpanEnd(it)
            val flags = urlHtmlAgreement.getSpanFlags(it)
            // The new span takes the old span's exact range and flags before the old one is
            // removed, so the same characters stay clickable.
            urlHtmlAgreement.setSpan(AgreementClickListener(this,0), start, end, flags)
            urlHtmlAgreement.removeSpan(it)
        }
        binding.tvAgreement.text = urlHtmlAgreement
        // Without a LinkMovementMethod the TextView does not send taps to its click spans.
        binding.tvAgreement.movementMethod = LinkMovementMethod()
    }

    override fun onErrorCode(code: String) {
        this.loading = false
        // 8 is the value of View.GONE, so the spinner is hidden and takes no layout space.
        this.binding.progressLoading.visibility = 8
    }

    /**
     * Since enabled is a constant true, back navigation is always allowed.
     */
    override fun isBackEnabled(): Boolean = this.enabled

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getDisplayName(): String {
        return "/my-account/register"
    }

    /**
     * Left empty because all view setup happens in initViews.
     */
    override fun setupViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }
}
