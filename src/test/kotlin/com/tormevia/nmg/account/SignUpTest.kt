package com.tormevia.nmg.account

import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.toastAfter
import com.tormevia.nmg.account.AccountTestSteps.type
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.RegisterActivity
import com.tormevia.nmg.activity.RegisterActivityV2
import com.tormevia.nmg.activity.WebViewActivity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /** The sign-up form as the login screen's "register" opens it, filled in. */
    private fun signUpForm(email: String, password: String): RegisterActivityV2 {
        val login = open(LoginActivity::class.java)
        tap(login.findViewById(R.id.tvRegister))
        // The form is built from the intent the login screen actually started, so the
        // register-link tap is part of what is tested.
        val register = open(RegisterActivityV2::class.java, shadowOf(login).nextStartedActivity)
        type(register.findViewById(R.id.elEmail), email)
        type(register.findViewById(R.id.etPassword), password)
        return register
    }

    @Test
    fun aNewReaderSignsUpFromTheLoginScreenAndIsLoggedIn() {
        val register = signUpForm("new-${System.nanoTime()}@news.example", "new-password")
        tap(register.findViewById(R.id.btnLogin))
        // The form finishing is the sign that the request came back; only then is the token
        // checked.
        waitFor("the sign-up to finish") { register.isFinishing }
        // The !! makes a missing token fail the test, and a present token must carry the Bearer
        // prefix.
        assertTrue(accessToken()!!.startsWith("Bearer "))
    }

    @Test
    fun theOlderSignUpFormSignsUpAReaderWhoAgreedToThePrivacyTerms() {
        val register = open(RegisterActivity::class.java)
        type(register.findViewById(R.id.el_email), "older-${System.nanoTime()}@news.example")
        type(register.findViewById(R.id.et_password), "new-password")
        type(register.findViewById(R.id.et_password_again), "new-password")
        // This first tap comes before the agreement box is checked, so the form refuses with the
        // privacy-terms toast; tapping iv_check then lets the same button go through.
        assertEquals("請同意私隱條款", toastAfter { tap(register.findViewById(R.id.btn_login)) })
        tap(register.findViewById(R.id.iv_check))
        tap(register.findViewById(R.id.btn_login))
        waitFor("the sign-up to finish") { register.isFinishing }
        assertTrue(accessToken()!!.startsWith("Bearer "))
    }

    @Test
    fun aTakenEmailIsRefused() {
        val register = signUpForm("reader@news.example", "another-password")
        assertEquals("This email is already registered.", toastAfter { tap(register.findViewById(R.id.btnLogin)) })
        assertTrue(accessToken().isNullOrEmpty())
    }

    @Test
    fun aShortPasswordIsRefusedBeforeAnyRequest() {
        // "short" has five characters, so the form's length check refuses it with a toast before
        // any request is made.
        val register = signUpForm("short-${System.nanoTime()}@news.example", "short")
        assertEquals("密碼不能少於8位", toastAfter { tap(register.findViewById(R.id.btnLogin)) })
    }

    @Test
    fun theAgreementsLinkOpensThePrivacyPageInTheApp() {
        // Empty fields are enough here, because following the agreement link does not depend on
        // what the form holds.
        val register = signUpForm("", "")
        val agreement = register.findViewById<TextView>(R.id.tvAgreement)
        (agreement.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java).single() }.onClick(agreement)
        // The agreement text must hold exactly one ClickableSpan, since single() throws otherwise.
        // Clicking it must start WebViewActivity with the privacy_link string as its url extra.
        val page = shadowOf(register).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(register.getString(R.string.privacy_link), page.getStringExtra("url"))
    }
}
