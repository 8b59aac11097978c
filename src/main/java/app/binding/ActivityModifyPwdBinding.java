/*
 * Binds the change-password screen. inflate inflates activity_modify_pwd with no parent, and the
 * constructor finds every field under that root with findViewById in one pass, with no checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tormevia.nmg.widget.TipDialog;

import hk.orientalsunday.mobileapp.R;

/** View binding of activity_modify_pwd: the current, new and repeated password, and the tip shown once changed. */
public final class ActivityModifyPwdBinding {
    public final RelativeLayout root;
    /**
     * rlModifyView is the same object as root, not a separate child view.
     */
    public final RelativeLayout rlModifyView;
    public final LoginTitleBinding loginTitle;
    public final EditText etPasswordNow;
    public final ImageView ivPasswordHideNow;
    public final EditText etPasswordNew;
    public final ImageView ivPasswordHide;
    public final EditText etPasswordAgain;
    public final ImageView ivPasswordAgainHide;
    public final View btnModify;
    public final TipDialog tipDialog;

    private ActivityModifyPwdBinding(RelativeLayout root) {
        this.root = root;
        this.rlModifyView = root;
        // The title binding is built from the view with id loginTitle, so an absent id passes null
        // to LoginTitleBinding.bind.
        this.loginTitle = LoginTitleBinding.bind(root.findViewById(R.id.loginTitle));
        // findViewById returns null for an id not in the layout, so this field and each one below
        // may hold null. A view of another type throws ClassCastException at the assignment.
        this.etPasswordNow = root.findViewById(R.id.etPasswordNow);
        this.ivPasswordHideNow = root.findViewById(R.id.ivPasswordHideNow);
        this.etPasswordNew = root.findViewById(R.id.etPasswordNew);
        this.ivPasswordHide = root.findViewById(R.id.ivPasswordHide);
        this.etPasswordAgain = root.findViewById(R.id.etPasswordAgain);
        this.ivPasswordAgainHide = root.findViewById(R.id.ivPasswordAgainHide);
        this.btnModify = root.findViewById(R.id.btnModify);
        this.tipDialog = root.findViewById(R.id.tipDialog);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The cast requires activity_modify_pwd's root to be a RelativeLayout.
     */
    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater) {
        return new ActivityModifyPwdBinding((RelativeLayout) inflater.inflate(R.layout.activity_modify_pwd, null, false));
    }
}
