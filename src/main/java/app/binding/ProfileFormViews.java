/*
 * Holds direct references to the views of a profile form layout and contains no binding logic. The
 * constructor stores view arguments in public final fields, and getRoot returns the first argument
 * as the root. Callers read these fields to reach the submit button, the email input, the
 * notification switch, the icons, rows, layouts and labels, the scroll container and a nested
 * binding object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.tormevia.nmg.widget.CustomButton;

import app.viewbinding.RootViewProvider;

/**
 * Implementing RootViewProvider lets code that needs only the root view work with this holder.
 */
public final class ProfileFormViews implements RootViewProvider {
    /**
     * Each field is assigned once in the constructor with no null check, so a null argument stays
     * null here.
     */
    public final RelativeLayout root;
    public final CustomButton submitButton;
    public final EditText emailInput;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final RelativeLayout rowOne;
    public final Switch notificationSwitch;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;
    public final RelativeLayout rowSix;
    public final RelativeLayout rowSeven;
    public final RelativeLayout rowEight;
    public final RelativeLayout rowNine;
    public final RelativeLayout rowTen;
    public final LinearLayout containerLayout;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    public final RelativeLayout layoutFive;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutEight;
    public final TextView titleText;
    public final ScrollView scrollContainer;
    public final IncludedBinding bindingOwner;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Arguments are positional and many share a type, such as the ten row layouts, so swapping two
     * of the same type still compiles but puts the wrong view in a field; keep the argument order
     * matched to the fields.
     */
    public ProfileFormViews(RelativeLayout r, CustomButton submitButton, TextView textView, Button button, EditText editText, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, RelativeLayout rowOne, Switch notificationSwitch, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, RelativeLayout rowFive, RelativeLayout rowSix, RelativeLayout rowSeven, RelativeLayout rowEight, RelativeLayout rowNine, RelativeLayout rowTen, LinearLayout linearLayout, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout layoutFour, RelativeLayout layoutFive, LinearLayout layoutSix, LinearLayout layoutSeven, LinearLayout layoutEight, TextView titleText, ScrollView scrollContainer, IncludedBinding bindingOwner, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        this.root = r;
        this.submitButton = submitButton;
        this.emailInput = editText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rowOne = rowOne;
        this.notificationSwitch = notificationSwitch;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.containerLayout = linearLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.titleText = titleText;
        this.scrollContainer = scrollContainer;
        this.bindingOwner = bindingOwner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override // app.viewbinding.RootViewProvider
    public final View getRoot() {
        // Returns the RelativeLayout passed first to the constructor.
        return this.root;
    }
}
