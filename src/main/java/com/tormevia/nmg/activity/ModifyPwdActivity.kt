/*
 * Lets a signed-in user change their password using three password fields, each with its own
 * show/hide toggle. The new password and its confirmation are checked locally, then a repository
 * call runs in the activity's lifecycle scope. onCreate inflates the binding before calling
 * initViews, and every click handler relies on that binding. Each eye icon flips its own boolean
 * and passes it to updatePasswordVisibility, which keeps the icon's selected state and the field's
 * masking in step. A successful result shows the tip dialog; a failure shows the error message in
 * a toast.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.BaseViewModel
import app.binding.ActivityModifyPwdBinding
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.launch
import app.player.UserSession

class ModifyPwdActivity : BaseViewModelActivity<BaseViewModel>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: ActivityModifyPwdBinding

    private val repository = RepositoryImp()
    /**
     * Each flag starts false, meaning masked, and is the only record of its field's state; the
     * matching click handler flips it before redrawing.
     */
    private var isNewPasswordVisible = false
    private var isConfirmPasswordVisible = false
    private var isCurrentPasswordVisible = false
    private var isLoading = false

    override fun getDisplayName(): String = ""

    override fun getLayoutId(): Int = R.layout.activity_modify_pwd

    val hasToolbar: Boolean = true

    override fun isBackEnabled() = hasToolbar

    override fun setupViews() {
    }

    override fun initViews() {
        binding.loginTitle.tvTitle.text = "修改密碼"
        binding.loginTitle.rlBookmark.visibility = View.INVISIBLE

        ViewUtils2.clickWithTrigger(binding.loginTitle.rlBack, {
            finish()
        }, ViewUtils2.defaultTriggerConfig())

        // Tapping the background container clears focus from whichever password field holds it.
        ViewUtils2.clickWithTrigger(binding.rlModifyView, {
            currentFocus?.clearFocus()
        }, null)

        ViewUtils2.clickWithTrigger(binding.ivPasswordHideNow, {
            isCurrentPasswordVisible = !isCurrentPasswordVisible
            updatePasswordVisibility(binding.etPasswordNow, binding.ivPasswordHideNow, isCurrentPasswordVisible)
        }, null)

        ViewUtils2.clickWithTrigger(binding.ivPasswordAgainHide, {
            isConfirmPasswordVisible = !isConfirmPasswordVisible
            updatePasswordVisibility(binding.etPasswordAgain, binding.ivPasswordAgainHide, isConfirmPasswordVisible)
        }, null)

        ViewUtils2.clickWithTrigger(binding.ivPasswordHide, {
            isNewPasswordVisible = !isNewPasswordVisible
            updatePasswordVisibility(binding.etPasswordNew, binding.ivPasswordHide, isNewPasswordVisible)
        }, null)

        ViewUtils2.clickWithTrigger(binding.btnModify, {
            // All three password fields are read on the main thread at click time, before the
            // coroutine starts.
            val oldPwd = binding.etPasswordNow.text.toString()
            val newPwd = binding.etPasswordNew.text.toString()
            val confirmPwd = binding.etPasswordAgain.text.toString()
            // Only the new password and its confirmation are compared, so an empty current
            // password, or two equal empty new ones, still reach the server.
            if (newPwd != confirmPwd) {
                showToast2("兩次輸入密碼不一致")
                return@clickWithTrigger
            }
            lifecycleScope.launch {
                // The userId!! assertion throws if the stored preferences have no user id, while a
                // missing access token becomes an empty string instead.
                val result = repository.modifyPwd(
                    UserSession.getInstance().getPreferences().userId!!,
                    UserSession.getInstance().getPreferences().getAccessToken().orEmpty(),
                    oldPwd,
                    newPwd
                )
                // result.status alone picks the branch; on failure only result.error.message
                // reaches the user.
                if (result.status) {
                    binding.tipDialog.visibility = View.VISIBLE
                    binding.tipDialog.setTvContent("密碼成功更新")
                } else {
                    showToast2(result.error.message)
                }
            }
        }, null)
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getId2(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasToolbar is a constant true, so the binding is always inflated and set as the content
        // view here before initViews wires the clicks.
        if (hasToolbar) {
            binding = ActivityModifyPwdBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initViews()
        }
    }

    /**
     * 更新密碼可見性
     */
    private fun updatePasswordVisibility(editText: EditText, imageView: ImageView, isVisible: Boolean) {
        imageView.isSelected = isVisible
        // A null transformation shows the typed characters; PasswordTransformationMethod masks
        // them.
        editText.transformationMethod = if (isVisible) null else PasswordTransformationMethod.getInstance()
        // Puts the cursor after the last character after the switch, e.g. at position 8 for an
        // 8-character password, so typing continues at the end.
        editText.setSelection(editText.text.toString().length)
    }
}
