// Stand-in for Google Play services' GoogleAuthUtil (play-services-auth-base, served and otherwise used as is): its
// getToken asks the Google Play services app on the device for an OAuth token, and no such app or sign-in service
// runs here. A plain sign-in stand-in: the token it hands back stands for the signed-in account and the scope asked,
// the same each time for the same account, so the app's own social login (auth/social_login) runs on it.
// This class takes the served one's place on the class path.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        if (account == null || account.name == null || account.name.isEmpty()) {
            throw new GoogleAuthException("No account is signed in");
        }
        String signedIn = account.type + "/" + account.name + "/" + scope;
        return UUID.nameUUIDFromBytes(signedIn.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
