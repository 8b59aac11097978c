/*
 * Fills a member profile screen from a profile object and a view model. executeBindings reads the
 * profile's fields and the view model's tab index flow, turns them into text, visibility and
 * colors, and pushes them into the views. Changes arrive through dirtyFlags: invalidateAll marks
 * everything, and onFieldChange marks the tab bit when the observed StateFlow emits. Two click
 * listeners created in the constructor route button taps back through _internalCallbackOnClick to
 * the view model's onTabSelected. dirtyFlags is read and cleared under the object's lock.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager.widget.ViewPager;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.generated.callback.OnClickListener;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.viewmodel.daldatix.DaldatixMemberProfileDetail.ViewModel;
import com.tormevia.nmg.databinding.ImageBindingAdapter;

import hk.orientalsunday.mobileapp.R;

public final class DaldatixMemberProfileDetailBindingImpl extends DaldatixMemberProfileDetailBinding implements OnClickListener.Listener {
    /**
     * mapBindings puts the header include in slot 11 and the ViewPager in slot 12. Views 0 to 10
     * are found through their layout tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bitmask of the parts to rebind: 0x1 means the tab flow emitted and 0x10 means a full rebind
     * from invalidateAll, while 0x2 and 0x8 are tested alongside them. It starts at -1 (every bit
     * set) until the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags;

    public final ImageView avatarView;

    public final TextView nameView;

    public final TextView reviewLabelView;

    public final ImageView levelIcon;

    public final TextView levelView;

    public final TextView bioView;

    public final TextView reviewCountView;

    public final TextView statusView;

    public final OnClickListener followClickListener;

    public final OnClickListener messageClickListener;

    static {
        VIEW_IDS.put(R.id.header, 11);
        VIEW_IDS.put(R.id.viewPager, 12);
    }

    public DaldatixMemberProfileDetailBindingImpl(View view) {
        // 13 slots, indices 0 to 12, each cast to its view type in the private constructor.
        this(view, ViewDataBinding.mapBindings(view, 13, null, VIEW_IDS));
    }

    private DaldatixMemberProfileDetailBindingImpl(View view, Object[] objArr) {
        // Slot 0 is the root LinearLayout stored as infoLayout. The header is bound only when slot
        // 11 was found; otherwise headerBinding is null.
        super(null, view, (Button) objArr[9], (Button) objArr[10], objArr[11] != null ? NavBarBinding.bind((View) objArr[11]) : null, (LinearLayout) objArr[0], (ViewPager) objArr[12]);
        this.dirtyFlags = -1;
        this.followButton.setTag(null);
        this.messageButton.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.avatarView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.nameView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.reviewLabelView = textView2;
        textView2.setTag(null);
        ImageView imageView2 = (ImageView) objArr[4];
        this.levelIcon = imageView2;
        imageView2.setTag(null);
        TextView textView3 = (TextView) objArr[5];
        this.levelView = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[6];
        this.bioView = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[7];
        this.reviewCountView = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) objArr[8];
        this.statusView = textView6;
        textView6.setTag(null);
        this.infoLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 are the values _internalCallbackOnClick receives, so the button stored
        // as followButton selects tab 0 and messageButton selects tab 1.
        this.followClickListener = new OnClickListener(this, 1);
        this.messageClickListener = new OnClickListener(this, 2);
        // This runs last, after every field is set, because it schedules executeBindings, which
        // reads them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Source 1 selects the first tab, source 2 the second.
        if (i != 1) {
            if (i == 2) {
                ViewModel model = this.viewModel;
                // With no view model the tap does nothing.
                if (model != null) {
                    model.onTabSelected(1);
                }
            }
        } else {
            ViewModel model = this.viewModel;
            if (model != null) {
                model.onTabSelected(0);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every group in executeBindings tests 0x10, so one full pass rebinds every view and
            // also attaches the click listeners.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is observed, which is the tab index StateFlow registered in
        // executeBindings. fieldId 0 means its value changed: that sets bit 0x1, and the tab
        // colors recompute on the next pass.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow tabIndexFlow = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives while
            // views are being set raises a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DaldatixMemberProfileDetail profile = this.profile;
        ViewModel viewModel = this.viewModel;
        // 0x12 is the profile group, which runs on bit 0x2 or on a full rebind.
        long profileDirty = dirtyFlags & 0x12L;
        String icon;
        boolean hasProfile;
        int memberLevelVisibility;
        String bio;
        int iconVisibility;
        int normalLevelVisibility;
        int bioVisibility;
        String level;
        if (profileDirty != 0L) {
            boolean normalMember;
            // A null profile yields null strings and normalMember false. Traced through below,
            // this leaves levelView visible with no text, while bioView, levelIcon and statusView
            // are gone.
            if (profile != null) {
                icon = profile.getIcon();
                normalMember = profile.isNormalMember();
                level = profile.getLevel();
                bio = profile.getBio();
            } else {
                icon = null;
                normalMember = false;
                level = null;
                bio = null;
            }
            if (profileDirty != 0L) {
                // These ORs only record, in the local copy of the flags, which branch was taken.
                // Later groups test those marks to decide which profile getters to call.
                dirtyFlags |= normalMember ? 256L : 128L;
            }
            hasProfile = profile != null;
            if ((dirtyFlags & 0x12L) != 0L) {
                if (hasProfile) {
                    // A present profile marks 0x400 (avatar), 0x1000 (review count), 0x4000000
                    // (name) and 0x400000000 (avatar emptiness test). Without a profile a
                    // different set of marks is used, so those getters are skipped and the
                    // defaults further down apply.
                    dirtyFlags |= 0x404001400L;
                } else {
                    dirtyFlags |= 0x202000a00L;
                }
            }
            boolean emptyIcon = TextUtils.isEmpty(icon);
            // 0 is View.VISIBLE and 8 is View.GONE. A normal member shows bioView and hides
            // levelView, and any other member gets the reverse. statusView shows only when bio is
            // non-empty, and levelIcon only when icon is non-empty.
            normalLevelVisibility = normalMember ? 0 : 8;
            boolean notNormalMember = !normalMember;
            boolean emptyBio = TextUtils.isEmpty(bio);
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= notNormalMember ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= emptyBio ? 16777216L : 8388608L;
            }
            boolean hasIcon = !emptyIcon;
            memberLevelVisibility = notNormalMember ? 0 : 8;
            bioVisibility = emptyBio ? 8 : 0;
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= hasIcon ? 1073741824L : 536870912L;
            }
            iconVisibility = hasIcon ? 0 : 8;
        } else {
            icon = null;
            memberLevelVisibility = 0;
            iconVisibility = 0;
            hasProfile = false;
            level = null;
            bio = null;
            normalLevelVisibility = 0;
            bioVisibility = 0;
        }
        // 0x19 is the tab group: the flow bit 0x1, bit 0x8, or a full rebind.
        long tabDirty = dirtyFlags & 0x19L;
        int firstTabColor;
        int secondTabColor;
        if (tabDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow tabIndexFlow;
            if (viewModel != null) {
                tabIndexFlow = viewModel.tabIndexFlow;
            } else {
                tabIndexFlow = null;
            }
            // Re-registers on each pass, so a replaced view model's flow is watched instead of the
            // old one. A null flow drops the observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tabIndexFlow);
            // safeUnbox turns a missing flow or a null value into 0, so with no view model the
            // first button is colored as selected.
            int selectedTab = ViewDataBinding.safeUnbox(tabIndexFlow != null ? (Integer) tabIndexFlow.getValue() : null);
            boolean firstSelected = selectedTab == 0;
            boolean secondSelected = selectedTab == 1;
            if (tabDirty != 0L) {
                dirtyFlags |= firstSelected ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= secondSelected ? 4194304L : 2097152L;
            }
            Button followButton = this.followButton;
            // For example, tab index 1 colors followButton with unselected_tab_black and
            // messageButton with colorPrimary. An index other than 0 or 1 leaves both buttons
            // unselected.
            firstTabColor = firstSelected ? ViewDataBinding.getColorFromResource(followButton, R.color.colorPrimary)
                    : ViewDataBinding.getColorFromResource(followButton, R.color.unselected_tab_black);
            secondTabColor = secondSelected ? ViewDataBinding.getColorFromResource(this.messageButton, R.color.colorPrimary)
                    : ViewDataBinding.getColorFromResource(this.messageButton, R.color.unselected_tab_black);
        } else {
            secondTabColor = 0;
            firstTabColor = 0;
        }
        String avatar;
        boolean hasAvatar;
        boolean avatarNull;
        String name;
        boolean nameNull;
        Object reviewCount;
        boolean reviewCountNull;
        // Profile getters are called only when a profile-present mark was set, so a pass triggered
        // by the tab flow alone reads no profile field.
        if ((0x404001400L & dirtyFlags) != 0L) {
            if ((0x400000400L & dirtyFlags) != 0L) {
                if (profile != null) {
                    avatar = profile.getAvatar();
                } else {
                    avatar = null;
                }
                // An empty or null avatar string counts as no avatar.
                if ((0x400000000L & dirtyFlags) != 0L) {
                    hasAvatar = !TextUtils.isEmpty(avatar);
                } else {
                    hasAvatar = false;
                }
                long avatarDirty = dirtyFlags & 0x400L;
                if (avatarDirty != 0L) {
                    avatarNull = avatar == null;
                    if (avatarDirty != 0L) {
                        dirtyFlags |= avatarNull ? 65536L : 32768L;
                    }
                } else {
                    avatarNull = false;
                }
            } else {
                avatar = null;
                hasAvatar = false;
                avatarNull = false;
            }
            long nameDirty = dirtyFlags & 0x4000000L;
            if (nameDirty != 0L) {
                if (profile != null) {
                    name = profile.getName();
                } else {
                    name = null;
                }
                nameNull = name == null;
                if (nameDirty != 0L) {
                    dirtyFlags |= nameNull ? 16384L : 8192L;
                }
            } else {
                name = null;
                nameNull = false;
            }
            long reviewCountDirty = dirtyFlags & 0x1000L;
            if (reviewCountDirty != 0L) {
                if (profile != null) {
                    reviewCount = profile.getReview_count();
                } else {
                    reviewCount = null;
                }
                reviewCountNull = reviewCount == null;
                if (reviewCountDirty != 0L) {
                    dirtyFlags |= reviewCountNull ? 1048576L : 524288L;
                }
            } else {
                reviewCount = null;
                reviewCountNull = false;
            }
        } else {
            reviewCount = null;
            avatar = null;
            hasAvatar = false;
            avatarNull = false;
            name = null;
            nameNull = false;
            reviewCountNull = false;
        }
        long avatarVisibilityDirty = dirtyFlags & 0x12L;
        int avatarVisibility;
        int nameVisibility;
        if (avatarVisibilityDirty != 0L) {
            // Without a profile there is no avatar. For example, a profile whose avatar is ""
            // gives avatarView GONE and nameView VISIBLE, and a non-empty avatar swaps the two.
            if (!hasProfile) {
                hasAvatar = false;
            }
            if (avatarVisibilityDirty != 0L) {
                dirtyFlags |= hasAvatar ? 262144L : 131072L;
            }
            avatarVisibility = hasAvatar ? 0 : 8;
            boolean noAvatar = !hasAvatar;
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= noAvatar ? 64L : 32L;
            }
            nameVisibility = noAvatar ? 0 : 8;
        } else {
            avatarVisibility = 0;
            nameVisibility = 0;
        }
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (nameNull) {
                // A null name or avatar becomes "", so the adapters receive text rather than null.
                name = "";
            }
        } else {
            name = null;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            if (avatarNull) {
                avatar = "";
            }
        } else {
            avatar = null;
        }
        // The review count becomes its string form, with null shown as "0". For example, 12 gives
        // "12".
        String reviewCountText = (dirtyFlags & 0x1000L) != 0L ? "" + String.valueOf(reviewCountNull ? "0" : reviewCount) : null;
        long bindDirty = dirtyFlags & 0x12L;
        String displayName;
        if (bindDirty != 0L) {
            // With no profile, the avatar string is "", the review count shows "0" and the name is
            // blank.
            if (!hasProfile) {
                avatar = "";
            }
            if (!hasProfile) {
                reviewCountText = "0";
            }
            displayName = !hasProfile ? "" : name;
        } else {
            reviewCountText = null;
            avatar = null;
            displayName = null;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on a full rebind, because only invalidateAll sets 0x10.
            this.followButton.setOnClickListener(this.followClickListener);
            this.messageButton.setOnClickListener(this.messageClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.followButton.setTextColor(firstTabColor);
            this.messageButton.setTextColor(secondTabColor);
        }
        if (bindDirty != 0L) {
            this.avatarView.setVisibility(avatarVisibility);
            ImageView avatarView = this.avatarView;
            // The circle placeholder drawable is passed along with the avatar string.
            ImageBindingAdapter.loadAvatar(avatarView, avatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_daldatix_placeholder_circle));
            // nameView and reviewLabelView both receive displayName, and levelView and bioView
            // both receive level. bio goes to statusView.
            TextBindingAdapter.setText(this.nameView, displayName);
            this.nameView.setVisibility(nameVisibility);
            TextBindingAdapter.setText(this.reviewLabelView, displayName);
            this.levelIcon.setVisibility(iconVisibility);
            ImageBindingAdapter.loadIcon(this.levelIcon, icon, null);
            TextBindingAdapter.setText(this.levelView, level);
            this.levelView.setVisibility(memberLevelVisibility);
            TextBindingAdapter.setText(this.bioView, level);
            this.bioView.setVisibility(normalLevelVisibility);
            TextBindingAdapter.setText(this.reviewCountView, reviewCountText);
            TextBindingAdapter.setText(this.statusView, bio);
            this.statusView.setVisibility(bioVisibility);
        }
    }
}
