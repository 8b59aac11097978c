/*
 * Delivers Facebook login results to one of three screens, picked by type: 0 is the
 * account-deletion verification activity, 1 is the login sheet dialog, and any other value is the
 * main login view model. On success each branch forwards the access token string with the provider
 * name "facebook". target must be of the class its type expects, or the cast in onSuccess throws
 * ClassCastException.
 */
package com.tormevia.nmg.activity.account;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.tormevia.nmg.activity.dialog.LoginSheetDialog;
import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final int type;
    public final Object target;

    public FacebookLoginCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        // Only types other than 0 and 1 print the stack trace; those two ignore errors.
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                error.printStackTrace();
                break;
        }
    }

    /**
     * Every branch just calls onSuccess, so this behaves the same as calling it directly.
     */
    public final void b(LoginResult result) {
        switch (this.type) {
            case 0:
                onSuccess(result);
                return;
            case 1:
                onSuccess(result);
                return;
            default:
                onSuccess(result);
                return;
        }
    }

    @Override
    public final void onSuccess(LoginResult result) {
        String token = null;
        AccessToken accessToken = result.getAccessToken();
        switch (this.type) {
            case 0:
                {
                    AccountDeletionVerifyActivity activity = (AccountDeletionVerifyActivity) this.target;
                    String socialToken = accessToken.getToken();
                    // Skips the request while the activity is already loading, so a repeated
                    // callback does not start a second login.
                    if (!activity.isLoading()) {
                        activity.loginWithSocial("facebook", socialToken);
                    }
                    return;
                }
            case 1:
                // Only this branch checks for a null token and sends an empty string instead; the
                // other branches expect the result to carry a token.
                if (accessToken != null) {
                    token = accessToken.getToken();
                }
                ((LoginSheetDialog) this.target).loginWithSocialTypeAndToken("facebook", token == null ? "" : token);
                return;
            default:
                {
                    String socialToken = accessToken.getToken();
                    ((LoginInMainScreen.ViewModel) this.target).loginWithSocial("facebook", socialToken);
                    return;
                }
        }
    }
}
