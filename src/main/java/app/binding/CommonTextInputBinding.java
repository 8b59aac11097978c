/*
 * Holds the nine views of a text input layout as public final fields, filled once by the
 * constructor from its arguments. getRoot returns the outer layout, so the object can be used
 * wherever a ViewBinding is expected. Nothing here looks views up, so whoever builds it must pass
 * them all in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of common_text_input, the text field of the account screens (CommonTextInputView). */
public final class CommonTextInputBinding implements ViewBinding {
    /**
     * Outermost layout and the value getRoot returns; container is a separate field.
     */
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat container;
    public final AppCompatEditText edtInput;
    public final LinearLayoutCompat inputLayout;
    public final AppCompatImageView ivLeftDrawable;
    public final AppCompatImageView ivRightDrawable;
    public final AppCompatCheckBox ivToggleShowPassword;
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvHintOnFocus;

    /**
     * Each argument is assigned to the field of the same name with no checks, so passing the two
     * image views or the two hint texts in swapped order is not caught here.
     */
    public CommonTextInputBinding(LinearLayoutCompat rootView, LinearLayoutCompat container, AppCompatEditText edtInput,
            LinearLayoutCompat inputLayout, AppCompatImageView ivLeftDrawable, AppCompatImageView ivRightDrawable,
            AppCompatCheckBox ivToggleShowPassword, AppCompatTextView tvHint, AppCompatTextView tvHintOnFocus) {
        this.rootView = rootView;
        this.container = container;
        this.edtInput = edtInput;
        this.inputLayout = inputLayout;
        this.ivLeftDrawable = ivLeftDrawable;
        this.ivRightDrawable = ivRightDrawable;
        this.ivToggleShowPassword = ivToggleShowPassword;
        this.tvHint = tvHint;
        this.tvHintOnFocus = tvHintOnFocus;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
