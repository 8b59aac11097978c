/*
 * Screen where the user enters an email verification code. onCreate inflates the data binding.
 * initViews then binds the view model and forwards every edit of the code field to it. setupViews
 * passes the email extra to the view model and subscribes to its event streams: back, skip and
 * login success close the screen, and a resend puts focus back on the input. It then requests a
 * fresh code, loads the intent's link, or does both. onNewIntent passes later links to the same
 * view model.
 */
package com.tormevia.nmg.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import app.binding.EmailInputVerificationCodeBinding
import com.tormevia.nmg.utils.observeNonNull
import com.tormevia.nmg.viewmodel.emailinputverificationcode.EmailInputVerificationCode
import com.tormevia.nmg.viewmodel.emailinputverificationcode.EmailInputVerificationHolder
import hk.orientalsunday.mobileapp.R

class EmailInputVerificationCodeActivity :
    BaseViewModelActivity<EmailInputVerificationCode.ViewModel>() {

    val bindingEnabled = true

    override fun isBackEnabled() = bindingEnabled

    override fun getDisplayName(): String = "/my-account/login"

    override fun getId2(): String = "account_settings"

    override fun getLayoutId() = R.layout.activity_email_input_verification_code
    override fun getViewModelClass() = EmailInputVerificationCode.ViewModel::class.java
    lateinit var binding: EmailInputVerificationCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (bindingEnabled) {
            binding = EmailInputVerificationCodeBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // binding is lateinit, so both calls must follow inflate; initViews runs first and
            // attaches the view model to the layout.
            initViews()
            setupViews()
        }
    }

    override fun setupViews() {
        // A missing extra becomes an empty email.
        viewModel.updateEmail(intent.extras?.getString("EXTRA_EMAIL") ?: "")
        // Observers with empty bodies only subscribe; nothing in this activity reacts to their
        // values.
        observeNonNull(viewModel.observeSubmitButton()) {
        }

        observeNonNull(viewModel.toolbar.backEvents) {
            finish()
        }
        observeNonNull(viewModel.skipEvents) {
            finish()
        }
        observeNonNull(viewModel.observeResendVerificationCode()) {
        }

        observeNonNull(viewModel.resendCodeEvents) {
            // After a new code is sent, focus returns to the code field.
            binding.codeInput.requestFocus()
        }
        observeNonNull(viewModel.loginSuccessEvents) {
            finish()
        }

        // Without a valid link in the intent, request a new code for the stored email
        if (intent?.data == null || !URLUtil.isValidUrl(intent?.data.toString())){
            // A link that URLUtil rejects triggers this request and is still passed to
            // loadDeepLinkData below, so both calls can run.
            viewModel.postRequestVerificationCode(intent.extras?.getString("EXTRA_EMAIL") ?: "", false)
        }

        intent?.data?.let {
            viewModel.loadDeepLinkData(it.toString())
        }
    }

    override fun initViews() {

        with(binding) {
            vm = this@EmailInputVerificationCodeActivity.viewModel

            lifecycleOwner = this@EmailInputVerificationCodeActivity

            // Every text change sends the field's full current text, not just the typed character.
            codeInput.addTextWatcher { viewModel.onVerificationCodeInput(it.toString()) }
            codeInput.requestFocus()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // To obtain new intent
        intent?.data?.let {
            // Only the new intent's link is loaded; since setIntent is not called, the intent
            // property still returns the launching intent.
            viewModel.loadDeepLinkData(it.toString())
        }
    }

    /**
     * Created during construction with a reference to this activity, before onCreate runs, and
     * exposed as a plain Java field.
     */
    @JvmField val verificationListener = EmailInputVerificationHolder(this)

    companion object
}
