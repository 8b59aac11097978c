/*
 * Declares the data-bound profile screen's public surface: two tab buttons, the header bar
 * binding, the info layout and the ViewPager. It also holds the profile and viewModel fields that
 * the concrete subclass reads when it rebinds. inflate hands the layout to the data binding
 * library and casts the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixMemberProfileDetail.ViewModel;

public abstract class DaldatixMemberProfileDetailBinding extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * profile and viewModel are plain fields with no change marking here, so assigning one of them
     * by itself does not refresh any view.
     */
    public DaldatixMemberProfileDetail profile;
    public ViewModel viewModel;
    public final Button followButton;
    public final Button messageButton;
    public final NavBarBinding headerBinding;
    public final LinearLayout infoLayout;
    public final ViewPager viewPager;

    public DaldatixMemberProfileDetailBinding(Object bindingComponent, View view, Button followButton, Button messageButton,
            NavBarBinding headerBinding, LinearLayout infoLayout, ViewPager viewPager) {
        // The final 1 is the number of observable slots this binding watches. The subclass uses
        // slot 0 for the view model's tab index flow.
        super(view, bindingComponent, 1);
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.headerBinding = headerBinding;
        this.infoLayout = infoLayout;
        this.viewPager = viewPager;
    }

    public static DaldatixMemberProfileDetailBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the returned root is not attached to
        // anything.
        return (DaldatixMemberProfileDetailBinding) inflateInternal(inflater, hk.orientalsunday.mobileapp.R.layout.activity_daldatix_kol_profile_detail, null, false, null);
    }
}
