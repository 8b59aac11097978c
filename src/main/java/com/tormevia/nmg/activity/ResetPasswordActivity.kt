/*
 * Runs the reset-password screen. onCreate inflates the binding and calls initViews, which wires
 * four click targets to ResetPasswordClickListener with modes 0 to 3. sendResetEmail is a suspend
 * function that requests a reset email for the given address and hides the progress indicator. It
 * then shows tipDialog with a confirmation text or a toast with the error message. onErrorCode
 * also hides the progress indicator, and both need binding to be set in onCreate first.
 */
package com.tormevia.nmg.activity

import app.binding.ActivityResetPwdBinding
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.skydoves.landscapist.StatusBarHelper
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.BaseViewModel
import hk.orientalsunday.mobileapp.R

class ResetPasswordActivity: BaseViewModelActivity<BaseViewModel>() {
    override fun getDisplayName(): String
        = ""

    override fun getViewModelClass(): Class<BaseViewModel>
        = BaseViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_reset_pwd
    override fun getId2(): String?
        = ""

    companion object {
        const val NONE = 0
    }
    /**
     * ready is a constant true val, so back navigation is always allowed.
     */
    override fun isBackEnabled(): Boolean {
        return ready
    }

    override fun onErrorCode(code: String) {
        binding.progressLoading.visibility = View.GONE
    }

    override fun setupViews() {
    }
    override fun onResume() {
        super.onResume()
        window.statusBarColor = Color.WHITE
        StatusBarHelper.setLightStatusBar(true, this)
    }
    lateinit var binding: ActivityResetPwdBinding


    override fun initViews() {
        binding.loginTitle.tvTitle.text = "重設密碼"
        binding.loginTitle.rlBookmark.visibility = View.INVISIBLE
        // The title-bar back button (mode 0) and tvBack (mode 1) both use the back click option.
        // rlLoginView and btnSend (modes 2 and 3) use none.
        ViewUtils2.setClickListener(binding.loginTitle.rlBack, ResetPasswordClickListener(this, 0), ViewUtils2.backClickOption())
        ViewUtils2.setClickListener(binding.tvBack, ResetPasswordClickListener(this, 1), ViewUtils2.backClickOption())
        ViewUtils2.setClickListener(binding.rlLoginView, ResetPasswordClickListener(this, 2), null)
        ViewUtils2.setClickListener(binding.btnSend, ResetPasswordClickListener(this, 3), null)

    }

    val ready:Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(ready) {
            binding = ActivityResetPwdBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()
        }
    }

    val authApi = RepositoryImp()

    /**
     * Must run after onCreate, because it touches the lateinit binding.
     */
    suspend fun sendResetEmail(email:String) {
        val result = authApi.forgetPwd(email)
        binding.progressLoading.visibility = View.GONE
        // When status is false and error is null, the user sees nothing beyond the hidden progress
        // indicator.
        if(result.status) {
            binding.tipDialog.visibility = View.VISIBLE
            binding.tipDialog.setTvContent("我們已發送電郵至登記帳號，\n請按指示進行更新。")
        } else {
            if(result.error != null) {
                showToast2(result.error!!.message)
            }
        }
    }
}
