/*
 * Concrete binding for the carousel banner layout with no bound expressions: its dirty flag only
 * tracks whether a rebind is pending, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.view.View;

import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;

public final class CarouselBannerItemBinding extends CarouselBannerBinding {
    public long mDirtyFlags;

    public CarouselBannerItemBinding(Object obj, View view, CarouselBannerView carouselBannerView) {
        super(obj, view, carouselBannerView);
    }

    @Override // androidx.databinding.t_2
    public final void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags here, so a rebind only resets them and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.t_2
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the full refresh; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.t_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
