package app.binding;

import android.view.View;
import android.widget.TextView;

import hk.orientalsunday.mobileapp.R;

/** View binding of layout_login_title, the account screens' title bar: back, title and a right-hand action. */
public final class LoginTitleBinding {
    public final View root;
    public final View rlBack;
    public final TextView tvTitle;
    public final View rlBookmark;

    private LoginTitleBinding(View root) {
        this.root = root;
        this.rlBack = root.findViewById(R.id.rlBack);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.rlBookmark = root.findViewById(R.id.rlBookmark);
    }

    public static LoginTitleBinding bind(View root) {
        return new LoginTitleBinding(root);
    }
}
