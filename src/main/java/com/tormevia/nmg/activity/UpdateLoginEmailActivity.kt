/*
 * Shows the current and the new login email address taken from the launching intent, and lets the
 * reader confirm or abandon the change. The layout is data-bound to the view model, whose handlers
 * receive the confirm and return clicks. Its toolbar back events and cancel events close the
 * screen.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import android.view.View
import app.binding.UpdateAccountLoginEmailBaseBinding
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.utils.observeNonNull
import com.tormevia.nmg.viewmodel.UpdateAccountLoginEmail
import hk.orientalsunday.mobileapp.R

/**
 * The login email change (absent from the tree; written from its callers): shows the existing and the new address
 * that UpdateLoginEmailNavigator hands over, confirms the change through its view model, and goes back on the
 * toolbar's back or on return.
 */
class UpdateLoginEmailActivity : BaseViewModelActivity<UpdateAccountLoginEmail.ViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: UpdateAccountLoginEmailBaseBinding

    override fun getDisplayName(): String = "/login_reg/email_update"

    override fun getId2(): String = "account_settings"

    override fun getLayoutId() = R.layout.activity_update_login_email

    override fun getViewModelClass() = UpdateAccountLoginEmail.ViewModel::class.java

    override fun isBackEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen inflates and sets its own binding, then calls initViews before setupViews, so
        // the binding holds the view model before any address is pushed into it.
        binding = UpdateAccountLoginEmailBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setupViews()
    }

    override fun initViews() {
        // The lifecycle owner lets bound LiveData update the layout; invalidateAll rebinds it at
        // once.
        binding.mViewModel = viewModel
        binding.lifecycleOwner = this
        binding.invalidateAll()
        ViewUtils2.clickWithTrigger(binding.root.findViewById<View>(R.id.tvConfirmUpdate), {
            viewModel.onConfirmUpdateClicked()
        }, null)
        ViewUtils2.clickWithTrigger(binding.root.findViewById<View>(R.id.tvReturn), {
            viewModel.onCancelClicked()
        }, null)
    }

    override fun setupViews() {
        // A missing extra shows as an empty address.
        viewModel.updateExistingEmailAddress(intent.getStringExtra("EXTRA_EXISTING_EMAIL") ?: "")
        viewModel.updateNewEmailAddress(intent.getStringExtra("EXTRA_NEW_EMAIL") ?: "")
        observeNonNull(viewModel.confirmedUpdates) { }
        // Toolbar back and the return button both end in onBackPressed.
        observeNonNull(viewModel.toolbar.backEvents) { onBackPressed() }
        observeNonNull(viewModel.cancelEvents) { onBackPressed() }
    }
}
