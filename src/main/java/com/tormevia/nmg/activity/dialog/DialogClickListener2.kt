/*
 * Handles the buttons of a LoginSheetDialog, with the behaviour chosen by action. Action 0 always
 * dismisses the sheet. Action 1 starts sign-in through the fragment's mGoogleSignInClient, but
 * only when a network is available. Any other action opens LoginActivity and then dismisses the
 * sheet. Both sign-in paths do nothing while fragment.loading is true, so repeated taps during a
 * load are ignored.
 */
package com.tormevia.nmg.activity.dialog

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.tormevia.nmg.activity.LoginActivity

class DialogClickListener2(private val fragment: LoginSheetDialog, private val action: Int) :
    View.OnClickListener {


    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                if (!fragment.loading) {
                    val context1: Context = fragment.requireContext()
                    val context2 = context1.applicationContext
                    val cm = context2.getSystemService(Context.CONNECTIVITY_SERVICE)

                    // activeNetworkInfo can be null when there is no active network, and the check
                    // below handles that case.
                    val aiNetwork = (cm as ConnectivityManager).activeNetworkInfo

                    when (aiNetwork == null || !aiNetwork.isAvailable) {
                        // With no usable network, the user sees a long toast and no sign-in
                        // starts.
                        true -> Toast.makeText(
                            fragment.requireContext(),
                            "尚未連接網絡",
                            Toast.LENGTH_LONG
                        ).show()
                        else -> {

                            val intent = fragment.mGoogleSignInClient.signInIntent

                            // The result comes back to the fragment's onActivityResult with
                            // request code 1004, so that handler must match this code.
                            fragment.startActivityForResult(intent, 1004)
                        }
                    }
                }
            }
            else -> {
                if (!fragment.loading) {
                    fragment.startActivity(Intent(fragment.requireContext(),
                        LoginActivity::class.java))
                    // The sheet is dismissed only after the new activity has been started.
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
