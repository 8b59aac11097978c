/*
 * Keeps a reference to the Activity passed in, exposed as a final field.
 */
package com.tormevia.nmg.viewmodel.emailinputverificationcode;

import android.app.Activity;

public final class EmailInputVerificationHolder {
    public final Activity activity;
    public EmailInputVerificationHolder(Activity activity){
        this.activity = activity;
    }
}
