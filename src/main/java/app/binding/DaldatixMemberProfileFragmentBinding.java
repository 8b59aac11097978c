/*
 * Abstract data-binding base for a member profile screen that stores the bound profile detail and
 * the views a subclass passes in: a nested nav bar binding, a refresh layout, a recycler view, a
 * content layout and a divider. The static inflate method builds the binding from a layout
 * resource and casts the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;

public abstract class DaldatixMemberProfileFragmentBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    /**
     * A plain public field with no setter in this class. A subclass's executeBindings reads it on
     * its next pass.
     */
    public DaldatixMemberProfileDetail memberProfile;

    public final NavBarBinding header;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final View divider;

    public DaldatixMemberProfileFragmentBinding(Object bindingComponent, View view, NavBarBinding header, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout contentLayout, View divider) {
        // The third argument, 0, is the count of observable local fields, so no observable field
        // is tracked by this binding.
        super(view, bindingComponent, 0);
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }

    public static DaldatixMemberProfileFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // The binding is inflated with no parent, is not attached, and has no binding component.
        return (DaldatixMemberProfileFragmentBinding) inflateInternal(inflater, hk.orientalsunday.mobileapp.R.layout.activity_daldatix_memeber_profile_detail, null, false, null);
    }
}
