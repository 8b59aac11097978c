/*
 * Carries the sign-up form's views. The constructor takes fourteen arguments and stores eight of
 * them under two field names each, which fills twenty-two final fields. It does no lookup or null
 * check, so whatever the caller passes, null included, is what both names hold.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormevia.nmg.widget.CustomButton;

/**
 * View binding of activity_register, the older sign-up form; RegisterActivity looks its views up and builds it. Its
 * click listener names some views differently; both names point at the same view.
 */
public final class RegisterActivityBinding {
    public final RelativeLayout root;
    public final CustomButton btnLogin;
    public final EditText elEmail;
    public final EditText emailInput;
    public final EditText etPassword;
    public final EditText passwordInput;
    public final EditText etPasswordAgain;
    public final EditText confirmPasswordInput;
    public final TextView daldatixRemarks;
    public final ImageView ivCheck;
    public final ImageView privacyCheckbox;
    public final ImageView ivCheck2;
    public final ImageView agreeCheckbox;
    public final ImageView ivPasswordAgainHide;
    public final ImageView confirmPasswordToggle;
    public final ImageView ivPasswordHide;
    public final ImageView passwordToggle;
    /**
     * loginTitle holds a BookmarkBarBinding, not a view, so the title bar's own views are reached
     * through that binding.
     */
    public final BookmarkBarBinding loginTitle;
    public final RelativeLayout progressLoading;
    public final RelativeLayout loadingView;
    public final RelativeLayout rlLoginView;
    public final TextView tvAgreement;

    /**
     * Argument order follows the first name of each pair. Passing ivCheck2 where ivCheck belongs
     * would bind the wrong checkbox under both of its names.
     */
    public RegisterActivityBinding(RelativeLayout root, CustomButton btnLogin, EditText elEmail, EditText etPassword,
            EditText etPasswordAgain, TextView daldatixRemarks, ImageView ivCheck, ImageView ivCheck2,
            ImageView ivPasswordAgainHide, ImageView ivPasswordHide, BookmarkBarBinding loginTitle,
            RelativeLayout progressLoading, RelativeLayout rlLoginView, TextView tvAgreement) {
        this.root = root;
        this.btnLogin = btnLogin;
        // Each pair of lines like this assigns one argument to two fields. Changing only one of
        // them would make the two names refer to different views.
        this.elEmail = elEmail;
        this.emailInput = elEmail;
        this.etPassword = etPassword;
        this.passwordInput = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.confirmPasswordInput = etPasswordAgain;
        this.daldatixRemarks = daldatixRemarks;
        this.ivCheck = ivCheck;
        this.privacyCheckbox = ivCheck;
        this.ivCheck2 = ivCheck2;
        this.agreeCheckbox = ivCheck2;
        this.ivPasswordAgainHide = ivPasswordAgainHide;
        this.confirmPasswordToggle = ivPasswordAgainHide;
        this.ivPasswordHide = ivPasswordHide;
        this.passwordToggle = ivPasswordHide;
        this.loginTitle = loginTitle;
        // progressLoading and loadingView are both the overlay shown while the request runs, so
        // showing it by one name shows it by the other.
        this.progressLoading = progressLoading;
        this.loadingView = progressLoading;
        this.rlLoginView = rlLoginView;
        this.tvAgreement = tvAgreement;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
