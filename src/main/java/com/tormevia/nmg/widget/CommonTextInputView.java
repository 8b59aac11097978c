/*
 * Builds a labeled text field from R.layout.common_text_input. The constructor looks up each
 * required child and wraps them in a CommonTextInputBinding, then applies the CommonTextInput XML
 * attributes for initial text, hints, side images, input type, text size, color and password
 * toggle. updateAppearance derives the toggle's visibility, the letter spacing and the background
 * drawable from showPasswordToggle, isError and the edit text's current input type and text;
 * setErrorState sets the flag and then calls it. The toggle and focus listeners are attached only
 * after the binding exists and the attributes are applied, and the remaining methods read or write
 * the bound child views directly.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.u2_2;

import app.binding.CommonTextInputBinding;

import kotlin.jvm.functions.Function1;

import hk.orientalsunday.mobileapp.R;

public final class CommonTextInputView extends FrameLayout {
    public static final int $stable = 0;

    /**
     * Set once in the constructor, after every required child has been found; every other method
     * reaches the child views through it.
     */
    public final CommonTextInputBinding binding;

    /**
     * Read from attribute index 1 (default false); it decides whether both hint labels are shown.
     */
    public boolean showHint;
    /**
     * Only updateAppearance reads it, so change it through setErrorState to get the background
     * redrawn.
     */
    public boolean isError;
    /**
     * Comes from attribute index 11 (default false); updateAppearance shows the toggle checkbox
     * only when it is true.
     */
    public boolean showPasswordToggle;

    public CommonTextInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot false, inflate returns the layout's own root rather than this frame,
        // and the cast to LinearLayoutCompat below relies on that; addView then attaches the root
        // by hand.
        View inflate = LayoutInflater.from(context).inflate(R.layout.common_text_input, this, false);
        addView(inflate);

        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
        // Each lookup throws a NullPointerException naming the missing ID, so the layout must keep
        // all seven IDs checked here or construction fails.
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.edtInput);
        if (appCompatEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.edtInput)));
        }
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.inputLayout);
        if (linearLayoutCompat2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.inputLayout)));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivLeftDrawable);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivLeftDrawable)));
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivRightDrawable);
        if (appCompatImageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivRightDrawable)));
        }
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.ivToggleShowPassword);
        if (appCompatCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivToggleShowPassword)));
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvHint);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvHint)));
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvHintOnFocus);
        if (appCompatTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvHintOnFocus)));
        }

        // The root layout fills both of the first two arguments.
        CommonTextInputBinding fragmentHomeVideoBinding = new CommonTextInputBinding(linearLayoutCompat, linearLayoutCompat, appCompatEditText, linearLayoutCompat2,
                appCompatImageView, appCompatImageView2, appCompatCheckBox, appCompatTextView, appCompatTextView2);
        this.binding = fragmentHomeVideoBinding;

        Resources.Theme theme = context.getTheme();
        // Default style attribute and default style resource are both 0, so no default style is
        // applied; the numeric indexes below are positions in the CommonTextInput styleable.
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, com.tormevia.nmg.R.styleable.CommonTextInput, 0, 0);

        try {
            // Index 8 is the initial text, and a missing value becomes the empty string.
            String string = obtainStyledAttributes.getString(8);
            if (string == null) {
                string = "";
            }
            boolean z = obtainStyledAttributes.getBoolean(1, false);
            this.showHint = z;
            Drawable drawable = obtainStyledAttributes.getDrawable(4);
            Drawable drawable2 = obtainStyledAttributes.getDrawable(5);
            // Index 6 (default true) gates the left image and index 7 (default false) gates the
            // right one; each image shows only when its drawable is also present.
            boolean z2 = obtainStyledAttributes.getBoolean(6, true);
            boolean z3 = obtainStyledAttributes.getBoolean(7, false);
            // Index 3 gives the input type; the default of 1 equals InputType.TYPE_CLASS_TEXT.
            int i = obtainStyledAttributes.getInt(3, 1);
            Resources resources = obtainStyledAttributes.getResources();
            // Index 10 is the text size. When it is absent, 14 sp is converted to pixels for this
            // display; for example, a density of 3 with font scale 1 gives 42 px.
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(10, (int) TypedValue.applyDimension(2, 14.0f, resources.getDisplayMetrics()));
            // Index 9 is the text color; 0 counts as unset, so the edit text keeps its own color.
            int color = obtainStyledAttributes.getColor(9, 0);
            String string2 = obtainStyledAttributes.getString(0);
            if (string2 == null) {
                string2 = "";
            }
            // The focused hint from index 2 falls back to the plain hint from index 0, so setting
            // only index 0 puts the same text in both labels.
            String string3 = obtainStyledAttributes.getString(2);
            if (string3 == null) {
                string3 = string2;
            }
            this.showPasswordToggle = obtainStyledAttributes.getBoolean(11, false);
            // Both hint labels are shown or removed together: 0 is VISIBLE and 8 is GONE.
            appCompatTextView.setVisibility(z ? 0 : 8);
            appCompatTextView2.setVisibility(z ? 0 : 8);
            appCompatTextView.setText(string2);
            appCompatTextView2.setText(string3);
            if (color != 0) {
                appCompatEditText.setTextColor(color);
            }
            appCompatEditText.setShowSoftInputOnFocus(true);
            // Applied in raw pixels (unit 0) because the value is already a pixel size; a size of
            // 0 or less leaves the default.
            if (dimensionPixelSize > 0) {
                appCompatEditText.setTextSize(0, dimensionPixelSize);
            }
            // The input type is set before the text, and updateAppearance reads it back later to
            // choose the letter spacing.
            appCompatEditText.setInputType(i);
            appCompatEditText.setText(string);
            // This watcher is added during construction, before any added by addTextWatcher or
            // setTextChangeListener.
            appCompatEditText.addTextChangedListener(new u2_2(this, 3));
            if (drawable == null || !z2) {
                appCompatImageView.setVisibility(View.GONE);
            } else {
                appCompatImageView.setVisibility(z2 ? 0 : 8);
                appCompatImageView.setImageDrawable(drawable);
            }
            if (drawable2 == null || !z3) {
                appCompatImageView2.setVisibility(View.GONE);
            } else {
                appCompatImageView2.setVisibility(View.VISIBLE);
                appCompatImageView2.setImageDrawable(drawable2);
            }
            // Clearing the error state also runs updateAppearance with the attributes just
            // applied.
            setErrorState(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Runs again outside the try, so the background, spacing and toggle are set even when
        // attribute parsing stopped early.
        updateAppearance();
        // The toggle listener and two focus listeners are added last, once the binding and
        // attributes are in place: one focus listener is tagged 0 for the edit text, the other 1
        // for the outer input layout.
        CommonTextInputBinding rootView = this.binding;

        ((AppCompatCheckBox) rootView.ivToggleShowPassword).setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        ((AppCompatEditText) rootView.edtInput).setOnFocusChangeListener(new FocusChangeListener(this, 0));
        ((LinearLayoutCompat) rootView.inputLayout).setOnFocusChangeListener(new FocusChangeListener(this, 1));
    }

    /**
     * Wraps the callback in a u2_2 watcher tagged 4; every call adds one more watcher, and none is
     * ever removed.
     */
    public final void addTextWatcher(Function1 watcher) {
        CommonTextInputBinding binding2 = this.binding;
        ((AppCompatEditText) binding2.edtInput).addTextChangedListener(new u2_2(watcher, 4));
    }

    /**
     * Called from the constructor and from setErrorState. After changing showPasswordToggle or the
     * input type directly, call it again for the change to show.
     */
    public final void updateAppearance() {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        ((AppCompatCheckBox) fragmentHomeVideoBinding.ivToggleShowPassword).setVisibility(this.showPasswordToggle ? 0 : 8);
        // The spacing test compares the input-type class and whole variation.
        AppCompatEditText editText = (AppCompatEditText) fragmentHomeVideoBinding.edtInput;
        // Example: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // is 0x80081. Masking drops the flag bit and leaves 0x81, which matches the first case.
        int variation = editText.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        boolean isPassword = variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Password input types get wider letter spacing.
        editText.setLetterSpacing(isPassword ? 0.25f : 0.0f);
        CharSequence text = editText.getText();
        LinearLayoutCompat inputLayout = (LinearLayoutCompat) fragmentHomeVideoBinding.inputLayout;
        // Empty text wins over the error flag: an empty field with isError true still gets the
        // empty background, and the error background appears only once there is text.
        if (text == null || text.length() == 0) {
            inputLayout.setBackgroundResource(R.drawable.bg_common_input_empty);
        } else if (this.isError) {
            inputLayout.setBackgroundResource(R.drawable.bg_common_input_error);
        } else {
            inputLayout.setBackgroundResource(R.drawable.bg_common_input);
        }
    }

    public final CharSequence getHint() {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        return ((AppCompatTextView) fragmentHomeVideoBinding.tvHint).getText();
    }

    public final CharSequence getHintOnFocused() {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        return ((AppCompatTextView) fragmentHomeVideoBinding.tvHintOnFocus).getText();
    }

    /** The text typed, as a string. */
    public final String getEditText() {
        // getText can return null; this maps that to the empty string, so callers always get a
        // String.
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    public final Editable getText() {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        return ((AppCompatEditText) fragmentHomeVideoBinding.edtInput).getText();
    }

    /**
     * Changes only visibility, overriding what attribute index 7 chose; if no right drawable was
     * given, the image view shows nothing.
     */
    public final void setCheckedDrawableVisibility(boolean z) {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) fragmentHomeVideoBinding.ivRightDrawable;
        appCompatImageView.setVisibility(z ? 0 : 8);
    }

    /**
     * Stores the flag and then redraws, so the error background applies at once, though only while
     * the text is not empty.
     */
    public final void setErrorState(boolean z) {
        this.isError = z;
        updateAppearance();
    }

    public final void setHint(CharSequence charSequence) {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        ((AppCompatTextView) fragmentHomeVideoBinding.tvHint).setText(charSequence);
    }

    public final void setHintOnFocused(CharSequence charSequence) {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        ((AppCompatTextView) fragmentHomeVideoBinding.tvHintOnFocus).setText(charSequence);
    }

    /**
     * Replaces the text, which notifies every watcher added so far.
     */
    public final void setText(CharSequence charSequence) {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        ((AppCompatEditText) fragmentHomeVideoBinding.edtInput).setText(charSequence);
    }

    /**
     * Despite its name, this adds a u2_2 watcher tagged 5 rather than replacing an earlier
     * listener, so two calls leave two watchers.
     */
    public final void setTextChangeListener(Function1 snackbarRecord) {
        CommonTextInputBinding fragmentHomeVideoBinding = this.binding;
        ((AppCompatEditText) fragmentHomeVideoBinding.edtInput).addTextChangedListener(new u2_2(snackbarRecord, 5));
    }
}
