// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. Its in-app browser for an ad's link, with the member names the app's shared listeners use; as no ad fills,
// nothing opens it.
package tv.melsadex.sdk.utils.browser;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class BrowserActivity extends Activity {
    /** The page title. */
    public TextView c;
    /** The page address. */
    public TextView d;
    /** Shown once a secure (https) page has loaded. */
    public View e;
    /** Whether the page title is shown. */
    public boolean f;
    /** The menu popup. */
    public PopupWindow h;
}
