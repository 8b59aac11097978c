package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.tormevia.nmg.NmgApplication;

/**
 * The running app, under the name much of the code reaches it by: its preferences, repository,
 * user and current activity are NmgApplication's. It also hands Compose's changed-flags update on
 * to the runtime.
 */
public final class UserSession {
    private UserSession() {
    }

    public static NmgApplication getInstance() {
        return NmgApplication.Companion.getInstance();
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
