/*
 * Defines the view fields shared by bindings of a form screen and fills them once in the
 * constructor, passing the inflated view and binding component up to ViewDataBinding. Subclasses
 * must implement setViewModel, the one abstract method, which takes a LoginInMainScreen.ViewModel;
 * the mViewModel field is where that value can be kept.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen;
import com.tormevia.nmg.widget.CommonTextInputView;

/**
 * Abstract binding for a screen with two check boxes, a text input, close and logo icons, and
 * title, subtitle and error texts. The concrete subclass implements setViewModel.
 */
public abstract class FormScreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than in its declaration, so it is not a compile-time
     * constant, and other classes read it at run time instead of inlining it.
     */
    public static final int NO_VALUE;
    public final ConstraintLayout submitLayout;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final CommonTextInputView textInput;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView logoImage;
    public final ScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView errorText;
    /**
     * Not final and never written in this class, so it stays null until code elsewhere assigns it.
     */
    public LoginInMainScreen.ViewModel mViewModel;

    static {
        NO_VALUE = 0;
    }

    /**
     * The rootView argument ends up in submitLayout; view itself is kept only by the superclass.
     */
    public FormScreenBinding(Object bindingComponent, View view, ConstraintLayout rootView, AppCompatCheckBox firstCheckBox,
            AppCompatCheckBox secondCheckBox, CommonTextInputView textInput, AppCompatImageView closeIcon,
            AppCompatImageView logoImage, ScrollView scrollView, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView errorText) {
        super(view, bindingComponent, 8);
        // The view references are stored as given; none is checked for null.
        this.submitLayout = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.textInput = textInput;
        this.closeIcon = closeIcon;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }

    public abstract void setViewModel(LoginInMainScreen.ViewModel viewModel);
}
