package app.binding;

import android.view.View;

import com.tormevia.nmg.model.daldatix.DaldatixEventDetail;

/**
 * Holds the DaldatixEventDetail that the subclass's f() reads. Assigning mEventDetail marks nothing
 * dirty by itself.
 */
public abstract class EventDetailBinding extends androidx.databinding.ViewDataBinding {
    public DaldatixEventDetail mEventDetail;

    public EventDetailBinding(View root, Object bindingComponent, int localFieldCount) {
        super(root, bindingComponent, localFieldCount);
    }
}
