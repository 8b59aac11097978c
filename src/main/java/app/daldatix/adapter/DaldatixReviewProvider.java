/*
 * Fills the review row at item type 4 from the review carried in the home page model's payload. A
 * payload of any other class, or a null one, leaves the row unbound and gives it no listeners.
 * Otherwise the review is written into the binding with a hand-set dirty flag and rebind, and two
 * tap targets are wired.
 */
package app.daldatix.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.MultiActionClickListener;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM;

import app.binding.KolReviewItemBinding;
import app.binding.KolUserReviewItemBinding;
import app.ui.listener.ActionClickListener;

import hk.orientalsunday.mobileapp.R;

public final class DaldatixReviewProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    @Override
    public final int getItemViewType() {
        // Must differ from the types of the other providers shown here, 0, 5 and 6, because the
        // library maps each item type to one provider.
        return 4;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_daldatix_review_item;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object obj) {
        DaldatixHomePageVM homePageVM = (DaldatixHomePageVM) obj;
        KolReviewItemBinding bindingItem = (KolReviewItemBinding) androidx.databinding.DataBindingUtil.bind(helper.itemView);
        if (bindingItem != null) {
            Object payload = homePageVM.getPayload();
            // instanceof also filters out a null payload.
            DaldatixKolUserReviewData item = payload instanceof DaldatixKolUserReviewData ? (DaldatixKolUserReviewData) payload : null;
            if (item != null) {
                KolUserReviewItemBinding binding = (KolUserReviewItemBinding) bindingItem;
                // Written directly to the field, so dirty bit 1 and property 11 are set by hand
                // before the rebind.
                binding.kolReviewData = item;
                synchronized (binding) {
                    binding.mDirtyFlags |= 1L;
                }
                binding.notifyPropertyChanged(11);
                binding.requestRebind();
                // The whole row and the userInfo group get separate listeners, with actions 1 and
                // 13.
                helper.itemView.setOnClickListener(new MultiActionClickListener(item, 1, helper, this));
                ((ViewGroup) helper.itemView.findViewById(R.id.userInfo)).setOnClickListener(new ActionClickListener(13, item, this));
            }
        }
    }
}
