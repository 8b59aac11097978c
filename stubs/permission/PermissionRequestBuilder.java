// Stand-in for the runtime-permission request library the app uses (see PermissionRequester): the same
// request, answered as a PermissionResult.
package permission;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public final class PermissionRequestBuilder {
    private final PermissionRequester requester;

    public PermissionRequestBuilder(Fragment fragment) {
        this.requester = new PermissionRequester(fragment);
    }

    public Observable<PermissionResult> request(String... permissions) {
        return requester.request(permissions).map(PermissionResult::new);
    }
}
