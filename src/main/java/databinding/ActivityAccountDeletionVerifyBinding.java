/*
 * Holds the views of the account-deletion verification screen, each found once by id when inflate
 * builds the binding. The fields stay fixed for the binding's life, and the screen reads and wires
 * its inputs and buttons through them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.LoginTitleBinding;

import com.tormevia.nmg.widget.CommonTextInputView;

import hk.orientalsunday.mobileapp.R;

/** View binding of activity_account_deletion_verify: logging in again (email and password, Facebook or Google) to confirm an account's deletion. */
public final class ActivityAccountDeletionVerifyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LoginTitleBinding titleBar;
    public final CommonTextInputView inputEmail;
    public final CommonTextInputView inputPassword;
    public final TextView btnConfirm;
    public final View ivFacebookLogin;
    public final View ivGoogleLogin;
    public final View progressLoading;

    /**
     * Children are found with findViewById and no null check, so an id absent from the layout
     * leaves its field null instead of throwing here. Only the title bar is bound further, through
     * LoginTitleBinding.
     */
    private ActivityAccountDeletionVerifyBinding(RelativeLayout root) {
        this.root = root;
        this.titleBar = LoginTitleBinding.bind(root.findViewById(R.id.titleBar));
        this.inputEmail = root.findViewById(R.id.inputEmail);
        this.inputPassword = root.findViewById(R.id.inputPassword);
        this.btnConfirm = root.findViewById(R.id.btnConfirm);
        this.ivFacebookLogin = root.findViewById(R.id.ivFacebookLogin);
        this.ivGoogleLogin = root.findViewById(R.id.ivGoogleLogin);
        this.progressLoading = root.findViewById(R.id.progressLoading);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityAccountDeletionVerifyBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller places getRoot()
        // itself. The root must be a RelativeLayout, or the cast fails.
        return new ActivityAccountDeletionVerifyBinding(
                (RelativeLayout) inflater.inflate(R.layout.activity_account_deletion_verify, null, false));
    }
}
