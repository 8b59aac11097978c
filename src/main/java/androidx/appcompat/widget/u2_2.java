package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormevia.nmg.widget.CommonTextInputView;

import kotlin.jvm.functions.Function1;

/**
 * The text watchers of CommonTextInputView (the name R8 gave them in the app's build): kind 3 redraws the field's
 * background for its text (empty, error, filled); kinds 4 and 5 hand each new text to the listener the screen gave
 * (addTextWatcher, setTextChangeListener).
 */
public final class u2_2 implements TextWatcher {
    private final Object target;
    private final int kind;

    public u2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void afterTextChanged(Editable s) {
        if (kind == 3) {
            ((CommonTextInputView) target).updateAppearance();
        } else if (target != null) {
            ((Function1<Object, Object>) target).invoke(String.valueOf(s));
        }
    }
}
