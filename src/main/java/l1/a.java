package l1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup the view bindings call: hands on to the served ViewBindings. */
public final class a {
    public static <T extends View> T p(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
