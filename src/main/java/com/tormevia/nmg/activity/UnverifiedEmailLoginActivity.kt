/*
 * Lets a user type an email address on a screen backed by UnverifiedEmailLogin.ViewModel through
 * data binding. onCreate inflates the binding and then calls initViews, which wires the binding
 * and forwards typed text to the view model. It then calls setupViews, which seeds the view model
 * with the email from the intent and subscribes collectors to its back and verify-now events.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import android.widget.Toast
import app.binding.UnverifiedEmailLoginBinding
import com.tormevia.nmg.utils.AnalyticsTracker2
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.UnverifiedEmailLogin
import com.tormevia.nmg.viewmodel.UpdateLoginEmailNavigator
import hk.orientalsunday.mobileapp.R

class UnverifiedEmailLoginActivity : BaseViewModelActivity<UnverifiedEmailLogin.ViewModel>() {

    lateinit var binding: UnverifiedEmailLoginBinding

    @JvmField val lifecycleObserver = UpdateLoginEmailNavigator(this)
    override fun setupViews() {

        viewModel.apply {
            (intent.extras?.getString("EXTRA_EMAIL") ?: "").let {
                didInputEmailAddress(it)
                updateExistingEmail(it)
            }

            ViewUtils2.observe2(this@UnverifiedEmailLoginActivity, toolbar.backEvents, UnverifiedEmailLoginCollector(this@UnverifiedEmailLoginActivity, 0))

            didClickVerifyNowButton.let {
                // Two separate collectors, with indexes 1 and 2, observe the same verify-now
                // event, so each emission reaches both.
                ViewUtils2.observe2(this@UnverifiedEmailLoginActivity, it, UnverifiedEmailLoginCollector(this@UnverifiedEmailLoginActivity, 1))
                ViewUtils2.observe2(this@UnverifiedEmailLoginActivity, it, UnverifiedEmailLoginCollector(this@UnverifiedEmailLoginActivity, 2))
            }

            backClickHandler.let {
                (it.tracker as AnalyticsTracker2).trackScreen(it.screen)
            }
        }

    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@UnverifiedEmailLoginActivity
        binding.emailInput.addTextWatcher {
            viewModel.didInputEmailAddress(it.toString())
        }
    }

    override fun getDisplayName(): String = "/my-account/login"

    override fun getLayoutId(): Int = R.layout.activity_unverified_user_input_email

    override fun isBackEnabled(): Boolean = true

    override fun onErrorMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun getViewModelClass(): Class<UnverifiedEmailLogin.ViewModel> = UnverifiedEmailLogin.ViewModel::class.java

    override fun getId2(): String = "account_settings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBackEnabled()) {
            // isBackEnabled returns true here, so this branch runs every time; binding has to be
            // assigned before initViews, which reads it.
            val inflated = UnverifiedEmailLoginBinding.inflate(layoutInflater)
            binding = inflated
            setContentView(inflated.getRoot())
            initViews()
            setupViews()
        }
    }

    companion object
}
