/*
 * Base for the unverified-email login screen binding. It holds the view model that a subclass
 * reads, plus the root layout, email input, tools group and included toolbar binding that are
 * passed in. It tells ViewDataBinding to track two local observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.viewmodel.UnverifiedEmailLogin;
import com.tormevia.nmg.widget.CommonTextInputView;

public abstract class UnverifiedEmailLoginBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public UnverifiedEmailLogin.ViewModel mViewModel;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final CommonTextInputView emailInput;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat groupTools;
    /**
     * Unlike the other view fields, the included toolbar binding carries no NonNull annotation.
     */
    public final ViewModelItemBinding toolbarUnverified;

    static {
        DEFAULT_VALUE = 0;
    }

    public UnverifiedEmailLoginBinding2(Object bindingComponent, View view, ConstraintLayout root, CommonTextInputView emailInput, LinearLayoutCompat groupTools, ViewModelItemBinding root_toolbar_unverified) {
        super(view, bindingComponent, 2);
        this.root = root;
        this.emailInput = emailInput;
        this.groupTools = groupTools;
        toolbarUnverified = root_toolbar_unverified;
    }
}
