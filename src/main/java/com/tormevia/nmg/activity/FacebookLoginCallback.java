/*
 * Receives the result of a Facebook login and passes its access token to the activity's social
 * login. The kind chooses the activity: 0 for GuideActivity and any other value for LoginActivity.
 * Cancel and error are ignored. A missing token is sent as an empty string. Nothing is sent while
 * the activity is already loading.
 */
package com.tormevia.nmg.activity;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final int kind;
    public final BaseViewModelActivity activity;

    public FacebookLoginCallback(BaseViewModelActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void onCancel() {}

    @Override
    public final void onError(FacebookException facebookException) {}

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // Both branches make the same call, because handleLoginResult splits on kind itself.
        switch (kind){
            case 0:
                handleLoginResult(loginResult);
                break;
            default:
                handleLoginResult(loginResult);
        }
    }

    public final void handleLoginResult(LoginResult loginResult) {
        String str;
        AccessToken accessToken = loginResult.getAccessToken();
        switch (this.kind) {
            case 0:
                GuideActivity guideActivity = (GuideActivity) this.activity;
                // A null AccessToken and a null token string both become "" before loginWithSocial
                // is called.
                if (accessToken != null) {
                    str = accessToken.getToken();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                // While loading is true the result is dropped, so a second social login is not
                // started on top of a running one.
                if (!guideActivity.loading) {
                    guideActivity.loginWithSocial("facebook", str);
                    return;
                }
                return;
            default:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                if (accessToken != null) {
                    str = accessToken.getToken();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                if (!loginActivity.isLoading) {
                    loginActivity.loginWithSocial("facebook", str);
                    return;
                }
                return;
        }
    }
}
