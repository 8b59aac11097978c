package app.holder;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * The binding adapter for a bound text: it sets the text only when it differs from what the view
 * shows, so a rebind with the same text keeps an edit field's cursor and selection. Null is shown
 * as empty.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        if (TextUtils.equals(text == null ? "" : text, shown == null ? "" : shown)) {
            return;
        }
        view.setText(text);
    }

    /** The name some bindings call setText by. */
    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }
}
