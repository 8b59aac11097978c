// Stand-in for the runtime-permission request library the app uses (an Rx permission requester), which no
// registry serves here: it answers whether every permission asked for is granted now, and asks the system
// for those that are not (the reader taps again once they are granted).
package permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public final class PermissionRequester {
    private final Fragment fragment;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Emits true when every permission is granted; otherwise asks for them and emits false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    fragment.requestPermissions(permissions, 0);
                    return false;
                }
            }
            return true;
        });
    }
}
