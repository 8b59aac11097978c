/*
 * Binds the e-mail sign-up screen. inflate inflates activity_register_v2 without a parent, and the
 * constructor looks up each view under the root. It then copies three of them into second fields,
 * so both names reach one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.orientalsunday.mobileapp.R;

/**
 * View binding of activity_register_v2, the e-mail sign-up form. The screen and its click listener
 * name the e-mail field, the password eye and the spinner differently; both names point at the same view.
 */
public final class ActivityRegisterV2Binding {
    public final RelativeLayout root;
    public final RelativeLayout rlLoginView;
    public final LoginTitleBinding loginTitle;
    public final EditText elEmail;
    public final EditText etEmail;
    public final EditText etPassword;
    public final ImageView ivPasswordHide;
    public final ImageView ivPasswordEye;
    /**
     * Typed as CompoundButton, so a CheckBox, Switch or any other CompoundButton with this id fits
     * the field.
     */
    public final CompoundButton switchAgreement;
    public final TextView tvAgreement;
    public final View btnLogin;
    public final View progressLoading;
    public final View progressBar;

    private ActivityRegisterV2Binding(RelativeLayout root) {
        this.root = root;
        this.rlLoginView = root;
        this.loginTitle = LoginTitleBinding.bind(root.findViewById(R.id.loginTitle));
        // findViewById returns null for an absent id, so a missing view leaves both this field and
        // its alias null.
        this.elEmail = root.findViewById(R.id.elEmail);
        // Each alias is assigned after the field it copies. Reading a blank final field before its
        // assignment does not compile, so the lookup line must stay first.
        this.etEmail = elEmail;
        this.etPassword = root.findViewById(R.id.etPassword);
        this.ivPasswordHide = root.findViewById(R.id.ivPasswordHide);
        this.ivPasswordEye = ivPasswordHide;
        this.switchAgreement = root.findViewById(R.id.switchAgreement);
        this.tvAgreement = root.findViewById(R.id.tvAgreement);
        this.btnLogin = root.findViewById(R.id.btnLogin);
        this.progressLoading = root.findViewById(R.id.progressLoading);
        this.progressBar = progressLoading;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityRegisterV2Binding inflate(LayoutInflater inflater) {
        return new ActivityRegisterV2Binding((RelativeLayout) inflater.inflate(R.layout.activity_register_v2, null, false));
    }
}
