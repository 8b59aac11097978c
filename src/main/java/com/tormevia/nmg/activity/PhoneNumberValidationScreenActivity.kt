/*
 * Runs the phone-number validation screen on top of PhoneNumberValidation.ViewModel. onCreate
 * inflates the binding, then calls initViews, which attaches the view model to the layout and
 * forwards input text, and then setupViews, which subscribes to the view model's event streams and
 * seeds it with the phone number passed in the intent. Error messages reaching onErrorMessage are
 * handed to the view model.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import app.binding.PhoneNumberValidationBinding
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.utils.observeNonNull
import com.tormevia.nmg.viewmodel.logininmain.ActivityHolder
import com.tormevia.nmg.viewmodel.logininmain.PhoneNumberValidation
import hk.orientalsunday.mobileapp.R

class PhoneNumberValidationScreenActivity : BaseViewModelActivity<PhoneNumberValidation.ViewModel>() {

    lateinit var binding: PhoneNumberValidationBinding
    val bindingEnabled: Boolean = true
    @JvmField val inputCallbacks = ActivityHolder(this)

    override fun isBackEnabled() = bindingEnabled

    override fun getDisplayName(): String = "/my-account/login"
    override fun getId2(): String = "account_settings"

    override fun getLayoutId(): Int = R.layout.phone_number_validation_screen_layout

    override fun getViewModelClass(): Class<PhoneNumberValidation.ViewModel> = PhoneNumberValidation.ViewModel::class.java

    override fun initViews() {
        binding.vm = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.setLifecycleOwner(this)
        binding.phoneInput.addTextWatcher { phoneNumber ->
            viewModel.updateAuthenticationCode(phoneNumber.toString())
        }
    }

    override fun setupViews() {
        ViewUtils2.observe(this, viewModel.toolbarViewModel.backEvents, ActionCollector(this, 0))
        observeNonNull(viewModel.submitButtonDidClick) { }
        observeNonNull(viewModel.didResendVerificationCode) { }
        ViewUtils2.observe(this, viewModel.didClickResend, ActionCollector(this, 1))
        ViewUtils2.observe(this, viewModel.loginSuccess, ActionCollector(this, 2))
        // A missing extras bundle or key yields an empty string; the number is set before
        // onInitialized so it is already in place when that runs.
        viewModel.updatePhoneNumber(intent.extras?.getString("EXTRA_PHONE_NUMBER") ?: "")
        viewModel.onInitialized()
    }

    override fun onErrorMessage(msg: String) {
        this.viewModel.updateErrorMessage(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (bindingEnabled) {
            val view = PhoneNumberValidationBinding.inflate(layoutInflater)
            binding = view
            setContentView(view.getRoot())
            initViews()
            setupViews()
        }
    }

    companion object {
        /**
         * Must match the literal key read in setupViews.
         */
        const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
    }
}
