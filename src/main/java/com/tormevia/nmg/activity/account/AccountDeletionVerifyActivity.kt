/*
 * Confirms an account deletion request by making the user sign in again with email and password,
 * Facebook or Google, and deletes the account only when that sign-in resolves to the same user id
 * as the current session. onCreate prepares the view model, the Facebook callback manager and the
 * Google client, then inflates the layout and calls initViews, which wires every entry point. The
 * email path goes through performAccountDeletion and the social paths through loginWithSocial, and
 * both end in handleLoginResult. That method checks the user, deletes the account, clears the
 * session and shows the outcome dialog. The isLoading flag and the progressLoading spinner are
 * shared by all paths and are reset on each failure branch.
 */
package com.tormevia.nmg.activity.account

import android.accounts.Account
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.BaseViewModelActivity
import com.tormevia.nmg.activity.DismissDialogClickListener
import com.tormevia.nmg.model.LoginResult
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.CachedListState
import com.tormevia.nmg.utils.setOnClickAction as clickWithDebounce
import com.tormevia.nmg.viewmodel.BaseViewModel
import databinding.ActivityAccountDeletionVerifyBinding
import hk.orientalsunday.mobileapp.R
import app.holder.ResourceHolder
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import app.player.UserSession

class AccountDeletionVerifyActivity : BaseViewModelActivity<BaseViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivityAccountDeletionVerifyBinding
    override fun getDisplayName(): String {
        return "/my-account/account_deletion/confirmation"
    }

    /**
     * Set to true only in loginWithSocial, where it blocks a second social login while one is
     * running. It is cleared on every error, mismatch and completion branch.
     */
    var isLoading = false
    /**
     * Called by both login paths after they show the error toast. It resets the same loading state
     * those branches have just reset.
     */
    override fun onErrorCode(code: String) {
        isLoading = false
        binding.progressLoading.visibility = View.INVISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_deletion_verify
    }

    override fun getViewModelClass(): Class<*> {
        return BaseViewModel::class.java
    }

    /**
     * backEnabled is a constant true, so onCreate always inflates the layout and runs initViews.
     */
    override fun isBackEnabled(): Boolean {
        return backEnabled
    }
    private val apiService = RepositoryImp()
    override fun setupViews() {


    }
    override fun initViews() {
        binding.titleBar.tvTitle.apply {
            text = "請求刪除帳戶"
            setTypeface(
                null,
                Typeface.BOLD
            )
        }
        binding.titleBar.rlBookmark.visibility = RelativeLayout.GONE

        binding.titleBar.rlBack.clickWithDebounce({ finish() }, null) // 返回按鈕

        // The button stays disabled until both fields are filled in. These checks still show a
        // specific toast for whichever field is empty when the click handler runs.
        binding.btnConfirm.setOnClickListener {
            if (binding.inputEmail.getEditText().isEmpty()) {
                showToast2("電郵不能留空")
                return@setOnClickListener
            } else if (binding.inputPassword.getEditText().isEmpty()) {
                showToast2("密碼不能留空")
                return@setOnClickListener
            }

            performAccountDeletion(binding.inputEmail.getEditText(), binding.inputPassword.getEditText())
        }


        // A successful Facebook login passes its access token to loginWithSocial as type
        // "facebook". Cancel and error only hide the spinner and show a toast, because isLoading
        // has not been set yet at that point.
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<com.facebook.login.LoginResult> {
                override fun onSuccess(result: com.facebook.login.LoginResult) {
                    val fbToken = result.accessToken.token
                    loginWithSocial("facebook", fbToken)
                }

                override fun onCancel() {
                    showToast2("使用者取消登入")
                    binding.progressLoading.visibility = View.GONE


                }

                override fun onError(error: FacebookException) {
                    showToast2(error.message ?: error.toString())
                    binding.progressLoading.visibility = View.GONE


                }
            })


        // Asks only for the "email" read permission. The result comes back through
        // onActivityResult, which forwards any request code other than 1004 to callbackManager.
        binding.ivFacebookLogin.clickWithDebounce({
            LoginManager
                .getInstance()
                .logInWithReadPermissions(
                    this, listOf(
                        "email"
                    )
                )
        }, null)



        binding.ivGoogleLogin.clickWithDebounce({
            loginWithGoogle()
        }, null)

        // The confirm button is only enabled while both email and password are filled in
        listOf(
            binding.inputEmail, binding.inputPassword
        ).forEach {

            it.findViewById<TextView>(R.id.edtInput)
                .addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {

                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {

                    }

                    // Recomputes the enabled state from both fields on every edit, so clearing
                    // either field disables the button again.
                    override fun afterTextChanged(s: Editable?) {
                        binding.btnConfirm.isEnabled =
                            binding.inputEmail.getEditText().isNotEmpty() && binding.inputPassword.getEditText()
                                .isNotEmpty()
                    }

                })
        }

        // The button starts disabled and only becomes enabled once the watchers see text in both
        // fields.
        binding.btnConfirm.isEnabled = false
    }

    /**
     * The dialog cannot be cancelled by touching outside it or by pressing back, so the positive
     * button's listener is the only way out. The caller decides through that listener whether the
     * screen closes.
     */
    fun showDialog(title: String, message: String, ok: DialogInterface.OnClickListener) {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("返回", ok)
            .create()
        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.setCancelable(false)

        alertDialog.show()
    }

    /**
     * A null or empty access_token is treated as a failed login: the spinner is hidden and no
     * message is shown.
     */
    private suspend fun handleLoginResult(result: com.tormevia.nmg.model.LoginResult) {
        if (result.access_token != null && result.access_token?.isNotEmpty() == true) {

            val userInfo = apiService.getUserInfo("0", result.access_token)


            // Signing in with another account must not delete the current one. For example, if the
            // session belongs to user A and the form holds user B's credentials, getUserInfo
            // returns B's id, the mismatch dialog appears and deleteUser is never called.
            if (userInfo.user_id != UserSession.getInstance().currentUserId()) {
                isLoading = false
                binding.progressLoading.visibility = View.INVISIBLE

                e0_2.g().trackAccountDeletePopup(false, this)
                showDialog(
                    "帳戶匹配失敗",
                    "賬戶資料不一致，請重試",
                    DismissDialogClickListener(1)
                )

            } else {

                // If status is false, only the loading state is reset and no message is shown.
                val resultTriple = apiService.deleteUser()

                if (resultTriple.status) {
                    isLoading = false
                    binding.progressLoading.visibility = View.INVISIBLE
                    val userSession = UserSession.getInstance()
                    // Clears the stored tokens and the SSO flag, resets the cached list state, and
                    // sets the session user id to "0" with an empty session token. This leaves the
                    // app without a signed-in user.
                    userSession.getPreferences().setAccessToken("")
                    userSession.getPreferences().setRefreshToken("")
                    userSession.getPreferences().setSsoLogin(false)


                    CachedListState.reset()

                    userSession.setUserId("0")
                    userSession.setSessionToken("")

                    e0_2.g().setUser(null)

                    // Asks for a fresh user id using the client id. The result is only applied
                    // when status equals 1, and any other status is ignored.
                    val generateUserIdResult =
                        apiService.generateUserId(RetrofitClient.clientId)
                    if (generateUserIdResult.status == 1) {
                        e0_2.g()
                            .setUserId(generateUserIdResult.user_id.toString())
                    }

                    // The logout event is posted before the account-deleted event, so subscribers
                    // to both see them in that order.
                    EventBus.getDefault().post(NmgMessageEvent.LoginOut())
                    EventBus.getDefault().post(NmgMessageEvent.AccountDeleted())

                    e0_2.g().trackAccountDeletePopup(true, this)

                    // The activity finishes only when the user taps the dialog button.
                    showDialog(
                        "帳戶已被刪除",
                        "您的帳戶已被刪除, 返回繼續瀏覽",
                        DialogInterface.OnClickListener { dialog, which ->
                            finish()
                        }
                    )

                } else {
                    isLoading = false
                    binding.progressLoading.visibility = View.INVISIBLE

                }
            }
        } else {
            isLoading = false
            binding.progressLoading.visibility = View.INVISIBLE
        }

    }


    /**
     * This path does not show the spinner or set isLoading. A login error shows the server message
     * and then calls onErrorCode, and a success is handed to handleLoginResult.
     */
    private fun performAccountDeletion(
        email: String,
        pwd: String,
    ) {
        viewModel.launchUI {
            val result = apiService.loginWithEmail(RetrofitClient.clientId, email, pwd)

            if (result.error != null) {
                isLoading = false
                binding.progressLoading.visibility = View.INVISIBLE
                showToast2(result.error.message)
                onErrorCode("")
            } else {
                handleLoginResult(result)
            }
        }
    }

    /**
     * The isLoading check runs on the calling thread before launchUI. The Google path calls this
     * method from a worker thread, and the Facebook path calls it from its callback.
     */
    fun loginWithSocial(type: String, socialToken: String) {
        if (!isLoading) {
            viewModel.launchUI {
                binding.progressLoading.visibility = View.VISIBLE
                isLoading = true

                val result = apiService.loginWithSocial(
                    RetrofitClient.clientId,
                    type,
                    socialToken
                )

                if (result.error != null) {
                    isLoading = false
                    binding.progressLoading.visibility = View.INVISIBLE
                    showToast2(result.error.message)

                    onErrorCode("")
                } else {
                    handleLoginResult(result)
                }
            }
        }
    }

    /**
     * Assigned in onCreate and assigned again on each Google login attempt.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Builds a new client with the same options as onCreate and signs it out before starting
     * sign-in, so the flow does not reuse a previously chosen account. The request code 1004 must
     * match the one checked in onActivityResult.
     */
    private fun loginWithGoogle() {

        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(resources.getString(R.string.google_app_token))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        googleSignInClient.signOut()

        val intent = googleSignInClient.signInIntent
        startActivityForResult(intent, 1004)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 1004) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)



            // getResult throws ApiException when sign-in fails or is cancelled. That case only
            // prints the stack trace and no message is shown.
            try {
                val account = task.getResult(ApiException::class.java)
                val accountId = account!!.email


                val accounts = Account(accountId, "com.google")

                // GoogleAuthUtil.getToken blocks and must not run on the main thread, so it runs
                // on a new thread. If getting the token fails, the thread returns without logging
                // in.
                thread {
                    val accessToken = try {
                        GoogleAuthUtil.getToken(
                            this@AccountDeletionVerifyActivity, accounts, "oauth2:profile"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@thread
                    }

                    loginWithSocial("google", accessToken)

                }

            } catch (e: ApiException) {
                e.printStackTrace()
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

        // The super call runs after the Google or Facebook handling for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }


    private val backEnabled = true


    override fun getId2() = "account_settings"

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model and callbackManager are assigned before super.onCreate and before
        // initViews. initViews registers the Facebook callback on callbackManager, so it needs
        // these objects to exist first.
        viewModel = ResourceHolder(this).getViewModel(
            BaseViewModel::class.java
        )
        callbackManager = CallbackManager.Factory.create()
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(resources.getString(R.string.google_app_token))
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        googleSignInClient.signOut()

        super.onCreate(savedInstanceState)

        if (backEnabled) {
            binding = ActivityAccountDeletionVerifyBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()
        }
    }


    /**
     * This is a lateinit property, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbackManager: CallbackManager
}
