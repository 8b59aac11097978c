/*
 * Handles the two clicks on the account-deletion screen: type 0 closes the screen, and any other
 * type records a page event and opens the verification screen.
 */
package com.tormevia.nmg.activity.account;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.e0_2;

public final class AccountDeletionClickListener implements View.OnClickListener {
    public final int type;
    public final AccountDeletionActivity activity;

    public AccountDeletionClickListener(AccountDeletionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountDeletionActivity activity = this.activity;
        // Type 0 is the back area; every other value, including 1, takes the default branch.
        switch (this.type) {
            case 0:
                {
                    int actionBack = AccountDeletionActivity.ACTION_BACK;
                    activity.finish();
                    return;
                }
            default:
                {
                    int actionBack = AccountDeletionActivity.ACTION_BACK;
                    // The event is logged before the new screen starts, with no extra parameters.
                    e0_2.g().trackPageEvent("account_delete_btn_click", null, activity);
                    activity.startActivity(new Intent(activity, AccountDeletionVerifyActivity.class));
                    return;
                }
        }
    }
}
