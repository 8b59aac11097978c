/*
 * Opens UpdateLoginEmailActivity from the wrapped activity, passing the current and new email as
 * the EXTRA_EXISTING_EMAIL and EXTRA_NEW_EMAIL extras.
 */
package com.tormevia.nmg.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.tormevia.nmg.activity.UpdateLoginEmailActivity;

public final class UpdateLoginEmailNavigator {
    public final AppCompatActivity activity;
    public UpdateLoginEmailNavigator(AppCompatActivity activity){
        this.activity = activity;
    }

    public final void startUpdateLoginEmail(String existingEmail, String newEmail){
        int defaultCode = UpdateLoginEmailActivity.DEFAULT_CODE;
        Context context = this.activity;
        Intent intent = (new Intent(context, UpdateLoginEmailActivity.class)).putExtra("EXTRA_EXISTING_EMAIL", existingEmail)
                .putExtra("EXTRA_NEW_EMAIL", newEmail);
        // The launch uses startActivity, so no result comes back to the calling activity.
        context.startActivity(intent);
    }
}
