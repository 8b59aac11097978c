package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.tormevia.nmg.widget.TipDialog;

import hk.orientalsunday.mobileapp.R;

/**
 * View binding of activity_reset_pwd: the e-mail a reset is asked for, and the tip shown once it is sent. The
 * screen's click listener names the e-mail field and the spinner differently; both names point at the same view.
 */
public final class ActivityResetPwdBinding {
    public final RelativeLayout root;
    public final RelativeLayout rlLoginView;
    public final LoginTitleBinding loginTitle;
    public final EditText inputView;
    public final View btnSend;
    public final View tvBack;
    public final View progressLoading;
    public final View containerLayout;
    public final TipDialog tipDialog;

    private ActivityResetPwdBinding(RelativeLayout root) {
        this.root = root;
        this.rlLoginView = root;
        this.loginTitle = LoginTitleBinding.bind(root.findViewById(R.id.loginTitle));
        this.inputView = root.findViewById(R.id.elEmail);
        this.btnSend = root.findViewById(R.id.btnSend);
        this.tvBack = root.findViewById(R.id.tvBack);
        this.progressLoading = root.findViewById(R.id.progressLoading);
        this.containerLayout = progressLoading;
        this.tipDialog = root.findViewById(R.id.tipDialog);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
        return new ActivityResetPwdBinding((RelativeLayout) inflater.inflate(R.layout.activity_reset_pwd, null, false));
    }
}
