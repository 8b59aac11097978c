/*
 * Runs a walkthrough screen that pages through intro content with an animated dot indicator and
 * offers Facebook and Google sign-in, then trades the social token for app tokens. onCreate builds
 * the Google client and Facebook callback manager, builds the view binding by hand and calls
 * initViews, which wires the pager, indicator and click listeners. Sign-in results come back
 * through onActivityResult or loginWithSocial, and both paths end in handleSocialLogin. That
 * method calls the backend, saves the tokens, opens the main screen and finishes. The loading flag
 * and the stored socialType/socialToken pair are shared state that these paths read and reset.
 */
package com.tormevia.nmg.activity

import android.accounts.Account
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.binding.HomeContentBinding
import com.blankj.utilcode.util.BarUtils
import app.player.UserSession
import app.ui.listener.ActionClickListener
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.tormevia.nmg.adapter.WalkthroughPagerAdapter
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.BaseViewModel
import com.tormevia.nmg.widget.BezierBannerDot
import hk.orientalsunday.mobileapp.R
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class GuideActivity : BaseViewModelActivity<BaseViewModel>() {

    /**
     * Repository that handleSocialLogin uses to exchange a provider token for app tokens.
     */
    val apiService: RepositoryImp = RepositoryImp()

    lateinit var binding: HomeContentBinding
    /**
     * Created in onCreate, so it exists before initViews registers the Facebook callback and
     * before onActivityResult forwards results to it.
     */
    lateinit var callbackManager: CallbackManagerImpl
    /**
     * Set to true when a login request starts and back to false when it ends or onErrorCode fires;
     * the Google path checks it so it does not start a second request.
     */
    @JvmField var loading: Boolean = false

    /**
     * Always true, so onCreate always builds the binding itself, and isBackEnabled reports this
     * value.
     */
    val backEnabled: Boolean = true

    override fun getDisplayName(): String {
        return "/walk-through"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun setupViews() {}

    /**
     * Called from onCreate once binding is assigned; it needs callbackManager to be set already.
     */
    override fun initViews() {
        // Only the first entry of the title array is used, so the array needs at least one item.
        val titles = resources.getStringArray(R.array.walkthrough_page_titles)
        (binding.viewFive as TextView).text = titles[0]
        LoginManager.getInstance()
            .registerCallback(this@GuideActivity.callbackManager, FacebookLoginCallback(this@GuideActivity, 0))
        (binding.viewSix as ViewPager).offscreenPageLimit = 2
        (binding.viewSix as ViewPager).adapter = WalkthroughPagerAdapter().also { it.context = this@GuideActivity }
        // The indicator follows pager scrolls as a listener; pageCount is taken from the adapter
        // before updatePaths so the drawn paths match the number of pages, then invalidate redraws
        // it.
        val dot = binding.viewOne as BezierBannerDot
        val viewPager = binding.viewSix as ViewPager
        viewPager.addOnPageChangeListener(dot)
        dot.pageCount = viewPager.adapter!!.count
        dot.updatePaths()
        dot.direction = 2
        dot.invalidate()
        (binding.viewSix as ViewPager).addOnPageChangeListener(PagerListener(this@GuideActivity, 1))
        // The permission list, holding only "email", is wrapped in a Ref so the click listener
        // gets it as one shared object.
        val permissions = Ref.ObjectRef<List<String>>()
        val list = ArrayList<String>()
        permissions.element = list
        list.add("email")
        ViewUtils2.setClickListener(
            binding.viewTwo,
            ActionClickListener(3, this@GuideActivity, permissions), null
        )
        ViewUtils2.setClickListener(
            binding.viewThree,
            GuideClickListener(this@GuideActivity, 0), null
        )
        ViewUtils2.setClickListener(
            binding.tvTitle, GuideClickListener(this@GuideActivity, 1),
            null
        )
        // Backgrounds are set in code after the listeners are attached.
        binding.viewTwo.background = ContextCompat.getDrawable(this, R.drawable.facebook_login_bg_round)
        binding.viewThree.background = ContextCompat.getDrawable(this, R.drawable.google_login_bg_round)
    }

    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * callbackManager and the Google client are created before super.onCreate. signOut clears any
     * cached Google account so that the next sign-in does not silently reuse the last one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        callbackManager = CallbackManagerImpl()
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(resources.getString(R.string.google_app_token))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        googleSignInClient.signOut()
        super.onCreate(savedInstanceState)
        if (backEnabled) {
            // Each required child is looked up in turn, and id always holds the view being
            // checked. If btn_google is missing, for example, id is R.id.btn_google when the loop
            // falls through, and the exception names that resource.
            val view = layoutInflater.inflate(R.layout.activity_guide, null, false)
            var id = R.id.bd
            val dot = ViewBindings.findChildViewById<BezierBannerDot>(view, R.id.bd)
            if (dot != null) {
                id = R.id.btn_enter
                val btnEnter = ViewBindings.findChildViewById<TextView>(view, R.id.btn_enter)
                if (btnEnter != null) {
                    id = R.id.btn_facebook
                    val btnFacebook = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.btn_facebook)
                    if (btnFacebook != null) {
                        id = R.id.btn_google
                        val btnGoogle = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.btn_google)
                        if (btnGoogle != null) {
                            id = R.id.progress_loading
                            val progressLoading =
                                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.progress_loading)
                            if (progressLoading != null) {
                                id = R.id.tv_desc
                                val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_desc)
                                if (tvDesc != null) {
                                    id = R.id.vp
                                    val vp = ViewBindings.findChildViewById<ViewPager>(view, R.id.vp)
                                    if (vp != null) {
                                        val root = view as RelativeLayout
                                        binding = HomeContentBinding(
                                            root, dot, btnEnter, btnFacebook, btnGoogle,
                                            progressLoading, tvDesc, vp
                                        )
                                        setContentView(root)
                                        initViews()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Results are routed by request code. Code 1004 carries a Google sign-in result, code 1005
     * replays the stored social login, and any other code goes to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 1004 -> {
                // getResult throws ApiException when the Google sign-in failed, which the outer
                // catch handles.
                val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = completedTask.getResult(ApiException::class.java)
                    // The signed-in email is wrapped as an account of type "com.google", which
                    // GoogleAuthUtil uses to fetch an OAuth token with the profile scope.
                    val acc = Account(account!!.email, "com.google")
                    // The token fetch is a blocking call, so it runs on a worker thread.
                    thread {
                        val token: String = try {
                            GoogleAuthUtil.getToken(
                                this@GuideActivity,
                                acc,
                                "oauth2:profile"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If the token fetch fails, the thread returns early, so the progress
                            // view is never shown and no login starts.
                            return@thread
                        }
                        if (!loading) {
                            viewModel.launchUI {
                                binding.viewFour.visibility = View.VISIBLE
                                loading = true
                                handleSocialLogin("google", token)
                            }

                        }
                    }
                } catch (e: ApiException) {
                    // Google Sign In failed
                    e.printStackTrace()
                }
            }
            // Runs only for a positive result code and only when loginWithSocial has already
            // stored both a type and a token.
            requestCode == 1005 && resultCode > 0 -> {
                if (socialType != null && socialToken != null) {
                    viewModel.launchUI {
                        binding.viewFour.visibility = View.VISIBLE
                        loading = true
                        handleSocialLogin(socialType ?: "", socialToken ?: "")
                    }
                }
            }
            else -> callbackManager.onActivityResult(requestCode, resultCode, data)

        }
        // super receives every result, whichever branch ran.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** Logs in with the token a social sign-in (the Facebook button's callback) hands back. */
    fun loginWithSocial(app: String, token: String) {
        // The pair is stored so the 1005 branch can run the same login again later.
        socialType = app
        socialToken = token
        viewModel.launchUI {
            binding.viewFour.visibility = View.VISIBLE
            loading = true
            handleSocialLogin(app, token)
        }
    }

    var socialType: String? = null
    var socialToken: String? = null

    /**
     * Sends clientId, provider name and token to the backend, then clears loading and hides the
     * progress view before reading the result, so both outcomes leave the screen idle. An error
     * shows its message. A non-empty access_token is saved with a "Bearer " prefix, together with
     * the refresh token and expiry; then LoginSuccess is posted, the main screen opens and this
     * activity finishes. With no error and an empty or null token, nothing more happens.
     */
    suspend fun handleSocialLogin(app: String, token: String) {
        val loginResult = apiService.loginWithSocial(RetrofitClient.clientId, app, token)
        loading = false

        binding.viewFour.visibility = View.GONE
        if (loginResult.error != null) {
            showToast2(loginResult.error?.message)
        } else {
            if (loginResult.access_token?.isNotEmpty() == true) {
                UserSession.getInstance().getPreferences().setAccessToken("Bearer ${loginResult.access_token}")
                UserSession.getInstance().getPreferences().setRefreshToken(loginResult.refresh_token)
                UserSession.getInstance().getPreferences().setExpiredIn(loginResult.expires_in)
                EventBus.getDefault().post(NmgMessageEvent.LoginSuccess())
                MainActivity.navigator.openMainWithLogin(this)
                finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar to the primary colour, then reapplies the light-mode setting the bar
        // already has.
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        window.statusBarColor = color
        BarUtils.setStatusBarLightMode(this, BarUtils.isStatusBarLightMode(this))
    }

    /**
     * Resets the loading state and hides the progress view so the user can try signing in again.
     */
    override fun onErrorCode(code: String) {
        loading = false
        binding.viewFour.visibility = View.GONE
    }

    override fun isBackEnabled(): Boolean = backEnabled

    /**
     * Always returns an empty string.
     */
    override fun getId2(): String? = ""

    companion object {
        const val DEFAULT_CODE = 0
    }
}
