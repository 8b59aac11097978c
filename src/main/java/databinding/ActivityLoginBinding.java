/*
 * Gives the login screen typed access to its views. Each view is found once by id when inflate
 * builds the binding from activity_login, and the fields stay fixed for the binding's life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hk.orientalsunday.mobileapp.R;

/** View binding of activity_login: the e-mail login form, the social sign-in buttons and the links beside them. */
public final class ActivityLoginBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * rlLoginView is the same object as rootView, not a child looked up by id; both names point at
     * the inflated root.
     */
    public final RelativeLayout rlLoginView;
    public final View rlBack;
    public final TextView tvTitle;
    public final TextView tvSkip;
    public final EditText elEmail;
    public final EditText etPassword;
    public final View ivPasswordHide;
    public final TextView tvForgetPwd;
    public final View btnLogin;
    public final View loginButton;
    public final View signInButton;
    public final TextView tvRegister;
    public final View progressLoading;

    /**
     * Each child is found with findViewById and no null check, so a view missing from the layout
     * gives a null field. The bind methods of DetailTitleBinding and MainBottomBarBinding throw in
     * that case instead.
     */
    private ActivityLoginBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.rlLoginView = rootView;
        this.rlBack = rootView.findViewById(R.id.rlBack);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvSkip = rootView.findViewById(R.id.tvSkip);
        this.elEmail = rootView.findViewById(R.id.elEmail);
        this.etPassword = rootView.findViewById(R.id.etPassword);
        this.ivPasswordHide = rootView.findViewById(R.id.ivPasswordHide);
        this.tvForgetPwd = rootView.findViewById(R.id.tvForgetPwd);
        this.btnLogin = rootView.findViewById(R.id.btnLogin);
        this.loginButton = rootView.findViewById(R.id.loginButton);
        this.signInButton = rootView.findViewById(R.id.signInButton);
        this.tvRegister = rootView.findViewById(R.id.tvRegister);
        this.progressLoading = rootView.findViewById(R.id.progressLoading);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached (null parent, attach false), so the caller attaches
        // getRoot(). A root that is not a RelativeLayout fails the cast with a ClassCastException.
        return new ActivityLoginBinding((RelativeLayout) inflater.inflate(R.layout.activity_login, null, false));
    }
}
