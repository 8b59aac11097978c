// Stand-in for the runtime-permission request library the app uses (see PermissionRequester): the answer
// to one request, whether every permission asked for is granted.
package permission;

public final class PermissionResult {
    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }
}
