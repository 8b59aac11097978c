/*
 * Fills one kind of daldatix list row per adapter instance. convert casts each item to the model
 * its viewType expects and binds the row view through DataBindingUtil. The model is handed to the
 * generated binding, either by its setter or by writing the field and marking it dirty by hand,
 * and then the row's views get click listeners that carry the model and a small action index.
 * Jetso taps return through onJetsoClick, which logs an analytics event and opens the detail
 * screen that matches the item's type. When bind yields null, a row is left unbound and gets no
 * listeners.
 */
package app.daldatix.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.DaldatixJetsoBaseBinding;
import app.binding.DaldatixJetsoBinding;
import app.binding.DaldatixMemberReviewBaseBinding;
import app.binding.HotProductBinding;
import app.binding.HotProductBindingImpl;
import app.binding.RelateProductItemBinding;
import app.binding.ReviewItemBinding;
import app.binding.ReviewItemBinding2;
//-import app.player.DispatchRunnable;
import app.ui.handlers.ClickDispatcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.MultiActionClickListener;
import com.tormevia.nmg.activity.daldatix.DaldatixEventDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixRewardDetailActivity;
import com.tormevia.nmg.model.daldatix.DaldatixHotProductData;
import com.tormevia.nmg.model.daldatix.DaldatixJetsoData;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;
import com.tormevia.nmg.model.daldatix.RelateProduct;
import com.tormevia.nmg.utils.ViewUtils2;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;

import daldatix.ui.OtherReviewsProvider;
import daldatix.ui.RelatedProductClickListener;
import daldatix.ui.ReviewListingClickListener;
import daldatix.ui.MemberProfileClickListener;
import daldatix.ui.ReviewDialogClickListener;
import daldatix.ui.KolReviewClickListener;

/**
 * Binds daldatix list items; viewType selects the hot product (0), jetso (1),
 * KOL review (2 and others), member review (3) or related product (4) binding.
 */
public final class DaldatixAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    /**
     * Fixed at construction, so one adapter never mixes row kinds. Every item in its list must be
     * the model class that its type casts to, or convert throws ClassCastException.
     */
    public final int viewType;
    /**
     * Used only when viewType is 3, where it is cast to OtherReviewsProvider. Any other type there
     * would throw ClassCastException.
     */
    public final com.chad.library.adapter.base.provider.BaseItemProvider parentProvider;

    /**
     * layoutResId and list go straight to the base adapter, so every row of this adapter uses the
     * same layout whatever viewType is.
     */
    public DaldatixAdapter(com.chad.library.adapter.base.provider.BaseItemProvider parentProvider, int layoutResId, ArrayList list, int viewType) {
        super(layoutResId, list);
        this.viewType = viewType;
        this.parentProvider = parentProvider;
    }

    /**
     * Binds a hot product row and shows a rank badge on the first ten rows.
     */
    private void bindProduct(BaseViewHolder baseViewHolder, Object obj) {
        DaldatixHotProductData daldatixHotProductData = (DaldatixHotProductData) obj;
        HotProductBinding binding = (HotProductBinding) androidx.databinding.DataBindingUtil.bind(baseViewHolder.itemView);

        if (binding != null) {
            HotProductBindingImpl binds = (HotProductBindingImpl) binding;
            // The model is written into the field rather than through a setter, so the code sets
            // dirty bit 1 under the binding's own lock and notifies property 11 itself before
            // asking for a rebind.
            binds.mProductData = daldatixHotProductData;
            synchronized(binds) {
                binds.mDirtyFlags |= 1L;
            }
            binds.notifyPropertyChanged(11);
            binds.requestRebind();
            // The position is the item's zero-based index in the data list, so the first item
            // shows badge one. For example, the fourth item has position 3 and gets
            // ic_product_number_four.
            int position = this.getItemPosition(daldatixHotProductData);
            if (position < 10) {
                // VISIBLE is set explicitly because a row view hidden for position 12 can be
                // recycled for position 3 and would otherwise stay hidden.
                binding.ivNumber.setVisibility(View.VISIBLE);

                switch(position) {
                    case 0:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_one);
                        break;
                    case 1:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_two);
                        break;
                    case 2:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_three);
                        break;
                    case 3:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_four);
                        break;
                    case 4:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_five);
                        break;
                    case 5:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_six);
                        break;
                    case 6:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_seven);
                        break;
                    case 7:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_eight);
                        break;
                    case 8:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_nine);
                        break;
                    case 9:
                        binding.ivNumber.setImageResource(R.drawable.ic_product_number_ten);
                        break;
                }
            } else {
                // GONE, rather than INVISIBLE, so rows from the eleventh on reserve no space for
                // the badge.
                binding.ivNumber.setVisibility(View.GONE);
            }

            LinearLayout root = binding.root;
            ViewUtils2.setClickListener(root, new MultiActionClickListener(daldatixHotProductData, 2, baseViewHolder, this), null);
        }
    }

    /**
     * Binds a jetso row the same way as bindProduct, through a hand-set dirty flag and rebind, and
     * gives it three tap targets.
     */
    private void bindJetso(BaseViewHolder baseViewHolder, Object obj) {
        DaldatixJetsoData daldatixJetsoData = (DaldatixJetsoData) obj;
        DaldatixJetsoBaseBinding daldatixJetsoBaseBinding = (DaldatixJetsoBaseBinding) androidx.databinding.DataBindingUtil.bind(baseViewHolder.itemView);

        if (daldatixJetsoBaseBinding != null) {
            DaldatixJetsoBinding binds = (DaldatixJetsoBinding) daldatixJetsoBaseBinding;
            binds.mDaldatixJetso = daldatixJetsoData;
            synchronized(binds) {
                binds.mDirtyFlags |= 1L;
            }
            binds.notifyPropertyChanged(11);
            binds.requestRebind();
            // One listener class serves the root, rootLayout and button, told apart by the indices
            // 0, 1 and 2. All three carry the holder so that the position can be read when a tap
            // happens.
            daldatixJetsoBaseBinding.root.setOnClickListener(new JetsoClickListener(this, baseViewHolder, daldatixJetsoData, 0));
            daldatixJetsoBaseBinding.rootLayout.setOnClickListener(new JetsoClickListener(this, baseViewHolder, daldatixJetsoData, 1));
            daldatixJetsoBaseBinding.btn.setOnClickListener(new JetsoClickListener(this, baseViewHolder, daldatixJetsoData, 2));
        }
    }

    /**
     * Binds a review row with its setter. Adapters of type 2 attach ReviewListingClickListener,
     * and any other type that reaches this method attaches KolReviewClickListener. In both cases
     * the root gets action 0, the cover image action 1 and the name text action 2.
     */
    public final void bindKolReview(BaseViewHolder helper, DaldatixKolUserReviewData data) {
        ReviewItemBinding2 binding;
        switch (this.viewType) {
            default:
                binding = (ReviewItemBinding2) androidx.databinding.DataBindingUtil.bind(helper.itemView);

                if (binding != null) {
                    binding.setReviewData(data);
                    binding.getRoot().setOnClickListener(new KolReviewClickListener(data, this, 0));
                    binding.coverImage.setOnClickListener(new KolReviewClickListener(data, this, 1));
                    binding.nameText.setOnClickListener(new KolReviewClickListener(data, this, 2));
                }
                return;
            case 2:
                binding = (ReviewItemBinding2) androidx.databinding.DataBindingUtil.bind(helper.itemView);

                if (binding != null) {
                    binding.setReviewData(data);
                    binding.getRoot().setOnClickListener(new ReviewListingClickListener(data, this, 0));
                    binding.coverImage.setOnClickListener(new ReviewListingClickListener(data, this, 1));
                    binding.nameText.setOnClickListener(new ReviewListingClickListener(data, this, 2));
                }
                return;
        }
    }

    /**
     * Does nothing, not even logging, when the item has no slug. The logged index is one-based: a
     * tap on position 0 sends "1". A null type is logged as an empty string.
     */
    public final void onJetsoClick(int position, DaldatixJetsoData data) {
        String slug = data.getSlug();
        if (slug != null) {
            Bundle bundle = new Bundle();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(position + 1);
            bundle.putString("index", stringBuilder.toString());
            bundle.putString("title", slug);
            String type = data.getType();
            if (type == null) {
                type = "";
            }

            bundle.putString("item_type", type);
            e0_2.g().trackEvent(bundle, "daldatix_jetso_item_click", "/daldatix");
            String type2 = data.getType();
            if (type2 != null) {
                // The hash only picks a candidate and equals confirms it, so a type outside
                // reward, product and event opens nothing, even if it shares a hash with one of
                // them.
                switch(type2.hashCode()) {
                    case -934326481:
                        if (type2.equals("reward")) {
                            DaldatixRewardDetailActivity.Companion.start(this.getContext(), slug);
                            return;
                        }
                        return;
                    case -309474065:
                        if (type2.equals("product")) {
                            DaldatixProductDetailActivity.Companion.start(this.getContext(), slug);
                            return;
                        }
                        return;
                    case 96891546:
                        if (type2.equals("event")) {
                            DaldatixEventDetailActivity.Companion.start(this.getContext(), slug);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Dispatches on viewType. Any value other than 0 to 4 leaves the switch and is bound as a
     * review row at the end.
     */
    @Override
    public final void convert(BaseViewHolder helper, Object obj) {
        OtherReviewsProvider memberReviewProvider;
        ReviewItemBinding bindings;
        DaldatixKolUserReviewData daldatixKolUserReviewData;
        DaldatixMemberReviewBaseBinding base;
        switch (viewType) {
            case 0:
                this.bindProduct(helper, obj);
                return;
            case 1:
                this.bindJetso(helper, obj);
                return;
            case 2:
                daldatixKolUserReviewData = (DaldatixKolUserReviewData)obj;
                this.bindKolReview(helper, daldatixKolUserReviewData);
                return;
            case 3:
                // Member review rows bind inline, and they are the only kind that needs
                // parentProvider.
                DaldatixMemberReviewData data = (DaldatixMemberReviewData) obj;
                base = (DaldatixMemberReviewBaseBinding) androidx.databinding.DataBindingUtil.bind(helper.itemView);

                if (base != null) {
                    // The provider is cast only after bind succeeds, so an adapter whose provider
                    // has another type fails here on its first bound row.
                    memberReviewProvider = (OtherReviewsProvider) parentProvider;
                    bindings = (ReviewItemBinding) base;
                    // The field is set directly, so the dirty bit and notification below are
                    // required before requestRebind.
                    bindings.mDaldatixMemberReview = data;
                    synchronized (bindings) {
                        bindings.dirtyFlags |= 1L;
                    }
                    bindings.notifyPropertyChanged(11);
                    bindings.requestRebind();
                    // Posted with a 50 ms delay on tvTitle, so it runs after this bind has
                    // returned.
//-                    base.tvTitle.postDelayed(new DispatchRunnable(base, 12), 50L);
                    base.root.setOnClickListener(new MemberProfileClickListener(data, 0));
                    // Both profile listeners carry the same review and are told apart by the index
                    // 0 or 1.
                    base.layoutBottom.setOnClickListener(new MemberProfileClickListener(data, 1));
                    base.btnClose.setOnClickListener(new ClickDispatcher(this, 27));
                    // The button and cover send the review to the owning provider, again with
                    // indices 0 and 1.
                    base.btn.setOnClickListener(new ReviewDialogClickListener(memberReviewProvider, data, 0));
                    base.ivCover.setOnClickListener(new ReviewDialogClickListener(memberReviewProvider, data, 1));
                }
                return;
            case 4:
                // Related product rows use the binding's setter, so no manual dirty flag is
                // needed.
                RelateProduct relateProduct = (RelateProduct) obj;
                RelateProductItemBinding bind = (RelateProductItemBinding) androidx.databinding.DataBindingUtil.bind(helper.itemView);

                if (bind != null) {
                    bind.setProduct(relateProduct);
                    bind.imageWrapper.setOnClickListener(new RelatedProductClickListener(relateProduct, this,0));
                    bind.shadowLayout.setOnClickListener(new RelatedProductClickListener(relateProduct, this,1));
                }
                return;
        }

        // Reached only for viewType values outside 0 to 4. Because such a type is not 2,
        // bindKolReview attaches KolReviewClickListener.
        daldatixKolUserReviewData = (DaldatixKolUserReviewData)obj;
        this.bindKolReview(helper, daldatixKolUserReviewData);
    }
}
