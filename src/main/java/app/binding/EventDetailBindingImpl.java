/*
 * Fills one event-detail layout from the DaldatixEventDetail in mEventDetail. The constructor
 * pulls seven tagged views out of the inflated root, stores this binding on the root and schedules
 * a first bind with invalidateAll. executeBindings reads the event's name, cover image, brand,
 * location, end date and event date and pushes them into the views through the image and text
 * binding adapters. mDirtyFlags is the state they share: invalidateAll writes 0x2, executeBindings
 * copies and clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormevia.nmg.model.daldatix.DaldatixEventDetail;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

public final class EventDetailBindingImpl extends EventDetailBinding {

    @androidx.annotation.NonNull
    public final ImageView description;
    @androidx.annotation.NonNull
    public final TextView endDate;
    @androidx.annotation.NonNull
    public final TextView eventCover;
    @androidx.annotation.NonNull
    public final TextView eventDate;
    @androidx.annotation.NonNull
    public final TextView location;
    @androidx.annotation.NonNull
    public final TextView sellerDetails;

    public EventDetailBindingImpl(View root) {
        // Seven slots with no include layouts and no id-only views, so every slot comes from a
        // view tagged in the layout; slot 0 is the root LinearLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, null));
    }

    private EventDetailBindingImpl(View root, Object[] bindings) {
        super(root, null, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.description = (ImageView) bindings[1];
        this.description.setTag(null);
        this.endDate = (TextView) bindings[2];
        this.endDate.setTag(null);
        this.eventCover = (TextView) bindings[3];
        this.eventCover.setTag(null);
        this.eventDate = (TextView) bindings[4];
        this.eventDate.setTag(null);
        this.location = (TextView) bindings[5];
        this.location.setTag(null);
        this.sellerDetails = (TextView) bindings[6];
        this.sellerDetails.setTag(null);
        // DataBindingUtil.getBinding(root) reads this tag to find this binding again from its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already run and set mDirtyFlags to -1; this replaces it with
        // 0x2 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable local fields are registered (count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while the views are
            // being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventEndDate = null;
        java.lang.String eventDetailGetDescri = null;
        java.lang.String eventBrand = null;
        java.lang.String stringValueOfSellerDetailsAnd = null;
        java.lang.String eventLocation = null;
        java.lang.String logoUrl = null;
        DaldatixEventDetail eventDetail = mEventDetail;
        java.lang.String eventDate = null;

        // Either bit starts the write: 0x1 for the event detail, 0x2 for invalidateAll. With
        // eventDetail null every value stays null, so each text view gets null and loadImage gets
        // a null URL.
        long dataValue = dirtyFlags & 0x3L;
        if (dataValue != 0) {
            if (eventDetail != null) {
                eventDetailGetDescri = eventDetail.getName();
                logoUrl = eventDetail.getCover_image();
                eventBrand = eventDetail.getBrand();
                eventLocation = eventDetail.getLocation();
                eventEndDate = eventDetail.getEnd_date();
                eventDate = eventDetail.getEvent_date();
            }
            // Built even when eventDetail is null, so the view then shows the prefix alone for a
            // null brand.
            stringValueOfSellerDetailsAnd = "主辦單位： " + (eventBrand != null ? eventBrand : "");
        }
        if (dataValue != 0) {
            ImageBindingAdapter.loadImage(this.description, logoUrl, null);
            // Views are fed by position, not by name: endDate gets the name, eventCover the
            // prefixed brand and sellerDetails the end date.
            TextBindingAdapter.setText(this.endDate, eventDetailGetDescri);
            TextBindingAdapter.setText(this.eventCover, stringValueOfSellerDetailsAnd);
            TextBindingAdapter.setText(this.eventDate, eventDate);
            TextBindingAdapter.setText(this.location, eventLocation);
            TextBindingAdapter.setText(this.sellerDetails, eventEndDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): eventDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
