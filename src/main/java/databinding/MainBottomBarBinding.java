/*
 * Binds the main screen's bottom bar. bind finds nine tab buttons and the radio group, throwing on
 * the first missing one, and the constructor spreads the button array into one field per tab.
 * MainContentBinding calls bind on the bar it finds, so a returned binding has every field
 * non-null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.orientalsunday.mobileapp.R;

/** View binding of main_bottom_bar: the tab buttons in one radio group. */
public final class MainBottomBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RadioGroup secondaryContainer;
    public final RadioButton rbHome;
    public final RadioButton rbPaidZone;
    public final RadioButton rbVideo;
    public final RadioButton rbCollect;
    public final RadioButton rbConsume;
    public final RadioButton rbSearch;
    public final RadioButton rbDaldaTix;
    public final RadioButton rbSetting;
    public final RadioButton rbMapSearch;

    /**
     * The array must follow the order of the ids in bind: index 0 is home and index 8 is map
     * search. An array shorter than nine throws ArrayIndexOutOfBoundsException.
     */
    private MainBottomBarBinding(FrameLayout rootView, RadioGroup secondaryContainer, RadioButton[] buttons) {
        this.rootView = rootView;
        this.secondaryContainer = secondaryContainer;
        this.rbHome = buttons[0];
        this.rbPaidZone = buttons[1];
        this.rbVideo = buttons[2];
        this.rbCollect = buttons[3];
        this.rbConsume = buttons[4];
        this.rbSearch = buttons[5];
        this.rbDaldaTix = buttons[6];
        this.rbSetting = buttons[7];
        this.rbMapSearch = buttons[8];
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainBottomBarBinding bind(View rootView) {
        // To add a tab, add its id here and a field in the constructor that reads the same index.
        int[] ids = {R.id.rbHome, R.id.rbPaidZone, R.id.rbVideo, R.id.rbCollect, R.id.rbConsume, R.id.rbSearch,
                R.id.rbDaldaTix, R.id.rbSetting, R.id.rbMapSearch};
        RadioButton[] buttons = new RadioButton[ids.length];
        for (int i = 0; i < ids.length; i++) {
            buttons[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (buttons[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The group is looked up after the buttons, so when a button and the group are both
        // missing, the error names the button.
        RadioGroup secondaryContainer = ViewBindings.findChildViewById(rootView, R.id.secondaryContainer);
        if (secondaryContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondaryContainer));
        }
        return new MainBottomBarBinding((FrameLayout) rootView, secondaryContainer, buttons);
    }
}
