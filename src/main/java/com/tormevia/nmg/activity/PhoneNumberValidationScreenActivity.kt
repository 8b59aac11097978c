package com.tormevia.nmg.activity

import android.os.Bundle
import app.binding.PhoneNumberValidationBinding
import com.tormevia.nmg.utils.observeLiveData
import com.tormevia.nmg.viewmodel.logininmain.ActivityHolder
import com.tormevia.nmg.viewmodel.logininmain.PhoneNumberValidation
import com.tormevia.nmg.viewmodel.logininmain.PhoneNumberValidationHandler
import hk.orientalsunday.mobileapp.R

class PhoneNumberValidationScreenActivity : BaseViewModelActivity<PhoneNumberValidation.ViewModel>() {

    private lateinit var binding: PhoneNumberValidationBinding
    override val bindingEnabled: Boolean = true
    private val validationHandler = PhoneNumberValidationHandler(this)

    override val displayName: String get() = "/my-account/login"
    override fun getId2(): String = "account_settings"

    override val layoutId: Int get() = R.layout.phone_number_validation_screen_layout

    override fun getViewModelClass(): Class<PhoneNumberValidation.ViewModel> = PhoneNumberValidation.ViewModel::class.java

    override fun initView() {
        binding.vm = viewModel
        // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
        // views.
        binding.setLifecycleOwner(this)
        // Every edit passes the whole current text, not just the change.
        binding.phoneInput.afterTextChanged { phoneNumber ->
            viewModel.updateAuthenticationCode(phoneNumber.toString())
        }
    }

    override fun initData() {
        observeLiveData(this, viewModel.toolbarViewModel.backEvents) {
            finish()
        }
        // These observers take no action. They only keep both LiveData active while the screen is
        // started.
        observeLiveData(this, viewModel.submitResultState) { }
        observeLiveData(this, viewModel.resendButtonState) { }
        observeLiveData(this, viewModel.resendSuccessEvent) {
            // Nothing is logged when ActivityHolder holds no activity.
            ActivityHolder.instance.activity?.logAnalytics(getPageMetadata())
        }
        observeLiveData(this, viewModel.loginSuccessEvent) {
            setFinishingActionWithResult(RESULT_OK)
        }
        // A missing extra becomes an empty string. It is set before initialize() so that call sees
        // it.
        viewModel.updatePhoneNumber(intent.extras?.getString("EXTRA_PHONE_NUMBER") ?: "")
        viewModel.initialize()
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
            initView()
            initData()
        }
    }

    companion object {
        /**
         * Must match the literal key read in initData.
         */
        const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
    }
}
