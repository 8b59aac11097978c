/*
 * Inflates the member-exclusive layout, adds it to the given parent, and checks that five required
 * child views exist before wrapping them with the root LinearLayout. If any of these lookups
 * fails, inflate throws instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hk.orientalsunday.mobileapp.R;

import androidx.viewbinding.ViewBindings;

public final class MemberExclusiveBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button actionButton;
    public final TextView contentText;
    public final LinearLayout contentContainer;
    public final TextView titleText;
    public final TextView linkText;

    public MemberExclusiveBinding(LinearLayout linearLayout, Button button, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.actionButton = button;
        this.contentText = textView;
        this.contentContainer = linearLayout2;
        this.titleText = textView2;
        this.linkText = textView3;
    }

    public static MemberExclusiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, but the next line adds the view to viewGroup by hand, so
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_member_exclusive, viewGroup, false);
        viewGroup.addView(inflate);
        // i is set before each lookup so that the exception names the first missing ID. For
        // example, without tvMediaceLogin the chain ends with i equal to R.id.tvMediaceLogin. The
        // view stays added to the parent even when the exception is thrown.
        int i = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.contentTv;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.panel;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.titleTv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView2 != null) {
                        i = R.id.tvMediaceLogin;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView3 != null) {
                            // The inflated root is cast to LinearLayout, so the layout's top
                            // element must be one.
                            return new MemberExclusiveBinding((LinearLayout) inflate, button, textView, linearLayout, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
