/*
 * Connects a profile screen's views to a view model's selectedTab and profile flows. The
 * constructor maps the layout's views and calls invalidateAll, which marks everything dirty and
 * asks for a rebind. executeBindings then snapshots and clears the dirty bits, reads only the
 * flows whose bits are set, and keeps observers registered on them (slot 0 for the tab, slot 1 for
 * the profile). From those values it derives texts, visibilities, colors and backgrounds and
 * writes them to the views. When an observed flow emits, onFieldChange sets that flow's bit so the
 * next pass refreshes only its views, and taps on the two tab views call didTabSwitch through
 * _internalCallbackOnClick.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager.widget.ViewPager;

import com.tormevia.nmg.databinding.ImageBindingAdapter;
import com.tormevia.nmg.generated.callback.OnClickListener;
import app.holder.TextBindingAdapter;
import com.tormevia.nmg.model.daldatix.DaldatixUserProfile;
import com.tormevia.nmg.viewmodel.DaldatixProfile;

import hk.orientalsunday.mobileapp.R;

public final class DaldatixProfileBinding2 extends DaldatixProfileBinding implements OnClickListener.Listener {
    /**
     * Maps the ids of views that carry no binding tag to their slots in the mapBindings array:
     * titlebar to 10 and viewPager to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created with id 2, so a tap switches to tab 1; it is attached to mboundView9.
     */
    public final OnClickListener tabOneListener;
    /**
     * Created with id 1, so a tap switches to tab 0; it is attached to mboundView8.
     */
    public final OnClickListener tabTwoListener;
    // bit 0: viewModel.selectedTab, bit 1: viewModel.profile, bit 3: invalidateAll
    public long mDirtyFlags;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    static {
        sViewsWithIds.put(R.id.titlebar, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    public DaldatixProfileBinding2(View root) {
        // mapBindings fills 12 slots: index 0 is the container, 1 to 9 are the tagged views, and
        // 10 and 11 are the views named in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 12, null, sViewsWithIds));
    }

    private DaldatixProfileBinding2(View root, Object[] bindings) {
        // When the titlebar slot is null, the include binding is passed as null instead of being
        // built from a missing view.
        super(null, root,
                (LinearLayout) bindings[0],
                (bindings[10] != null) ? BookmarkBarBinding.bind((View) bindings[10]) : null,
                (ViewPager) bindings[11]
        );
        this.mDirtyFlags = -1;

        this.mboundView1 = (ImageView) bindings[1];
        // Each tag is cleared right after its view is read, so no binding tags are left on the
        // views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.container.setTag(null);
        // Storing the binding under the data-binding tag lets it be found again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.tabOneListener = new OnClickListener(this, 2);
        this.tabTwoListener = new OnClickListener(this, 1);
        // Replaces the -1 set above with bit 3 alone, which is enough for the first pass to
        // refresh every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int tab) {
        if (tab == 1) {
            DaldatixProfile.ViewModel viewModel$ = viewModel;
            if (viewModel$ != null) {
                viewModel$.didTabSwitch(0);
            }
        } else if (tab == 2) {
            DaldatixProfile.ViewModel viewModel$ = viewModel;
            if (viewModel$ != null) {
                viewModel$.didTabSwitch(1);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a flow change that arrives while
        // binding runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DaldatixProfile.ViewModel viewModel$ = viewModel;

        int mboundView9Color;
        Drawable mboundView8Background;
        int mboundView8Color;
        kotlinx.coroutines.flow.StateFlow profileFlow;
        DaldatixUserProfile profile;
        boolean hasProfile;
        Drawable mboundView9Background;
        // 0xf covers bits 0 to 3. The tab part runs for 0xd (bits 0, 2, 3) and the profile part
        // for 0xe (bits 1, 2, 3), so a change to bit 1 alone leaves the tab styling untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            long selectedTabDirty = dirtyFlags & 0xdL;
            if (selectedTabDirty != 0) {
                kotlinx.coroutines.flow.StateFlow selectedTabFlow;
                if (viewModel$ != null) {
                    // read viewModel.selectedTab
                    selectedTabFlow = viewModel$.selectedTab;
                } else {
                    selectedTabFlow = null;
                }

                // Registering again on every pass moves the slot 0 observer onto whatever flow the
                // view model now holds, and drops it when that flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedTabFlow);

                // safeUnbox turns a null value into 0, so a missing flow or value styles tab 0 as
                // selected.
                int selectedTab = ViewDataBinding.safeUnbox(
                        selectedTabFlow != null ? (Integer) selectedTabFlow.getValue() : null);
                boolean secondTabSelected = selectedTab == 1;
                boolean firstTabSelected = selectedTab == 0;
                if (selectedTabDirty != 0) {
                    // These higher bits are markers on the local copy only; they never reach
                    // mDirtyFlags.
                    dirtyFlags |= secondTabSelected ? 0x80200000L : 0x40100000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= firstTabSelected ? 0x80800L : 0x40400L;
                }

                // For example, selectedTab 1 gives mboundView9 colorPrimary and the selected
                // background, and mboundView8 gets line_grey with a null background. A value other
                // than 0 or 1 leaves both tabs grey with no background.
                mboundView9Color = secondTabSelected
                        ? ViewDataBinding.getColorFromResource(this.mboundView9, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.mboundView9, R.color.line_grey);
                if (secondTabSelected) {
                    mboundView9Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(),
                            R.drawable.bg_daldatix_tab_selected);
                } else {
                    mboundView9Background = null;
                }
                mboundView8Background = firstTabSelected
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView8.getContext(),
                                R.drawable.bg_daldatix_tab_selected)
                        : null;
                mboundView8Color = firstTabSelected
                        ? ViewDataBinding.getColorFromResource(this.mboundView8, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.mboundView8, R.color.line_grey);
            } else {
                mboundView8Color = 0;
                mboundView8Background = null;
                mboundView9Background = null;
                mboundView9Color = 0;
            }
            long profileDirty = dirtyFlags & 0xeL;
            if (profileDirty != 0) {
                if (viewModel$ != null) {
                    // read viewModel.profile
                    profileFlow = viewModel$.profile;
                } else {
                    profileFlow = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, profileFlow);

                if (profileFlow != null) {
                    profile = (DaldatixUserProfile) profileFlow.getValue();
                } else {
                    profile = null;
                }
                hasProfile = profile != null;
                // With a profile, these bits enable the field reads below (avatar, reward, review
                // count, name, point tips). Without one, a non-overlapping set is raised instead,
                // every read is skipped, and each value stays null or false.
                if (profileDirty != 0) {
                    if (hasProfile) {
                        dirtyFlags |= 0x8222022020L;
                    } else {
                        dirtyFlags |= 0x4111011010L;
                    }
                }
            } else {
                profileFlow = null;
                profile = null;
                hasProfile = false;
            }
        } else {
            mboundView8Color = 0;
            mboundView8Background = null;
            mboundView9Background = null;
            mboundView9Color = 0;
            profileFlow = null;
            profile = null;
            hasProfile = false;
        }

        String avatar;
        boolean avatarNull;
        boolean hasAvatar;
        Object reward;
        boolean rewardNull;
        Object reviewCount;
        boolean reviewCountNull;
        String name;
        boolean nameNull;
        String pointTips;
        boolean pointTipsNull;
        boolean hasPointTips;
        if ((dirtyFlags & 0x8222022020L) != 0) {
            if (viewModel$ != null) {
                profileFlow = viewModel$.profile;
            }
            // Reached only when a profile was found above, so the flow is read again from the same
            // view model and slot 1 stays registered on it.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, profileFlow);
            if (profileFlow != null) {
                profile = (DaldatixUserProfile) profileFlow.getValue();
            }

            // The avatar feeds two separate checks: 0x20000000 asks whether it is null and
            // 0x8000000000 whether it is empty. Both bits come from the has-profile set.
            if ((dirtyFlags & 0x8020000000L) != 0) {
                if (profile != null) {
                    // read viewModel.profile.getValue().getAvatar()
                    avatar = profile.getAvatar();
                } else {
                    avatar = null;
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    avatarNull = avatar == null;
                    dirtyFlags |= avatarNull ? 0x8000L : 0x4000L;
                } else {
                    avatarNull = false;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    hasAvatar = !TextUtils.isEmpty(avatar);
                } else {
                    hasAvatar = false;
                }
            } else {
                avatar = null;
                hasAvatar = false;
                avatarNull = false;
            }

            if ((dirtyFlags & 0x20L) != 0) {
                if (profile != null) {
                    // read viewModel.profile.getValue().getReward()
                    reward = profile.getReward();
                } else {
                    reward = null;
                }
                // A null reward is remembered here and later shown as "0".
                rewardNull = reward == null;
                dirtyFlags |= rewardNull ? 0x8000000L : 0x4000000L;
            } else {
                reward = null;
                rewardNull = false;
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                if (profile != null) {
                    // read viewModel.profile.getValue().getReview_count()
                    reviewCount = profile.getReview_count();
                } else {
                    reviewCount = null;
                }
                reviewCountNull = reviewCount == null;
                dirtyFlags |= reviewCountNull ? 0x200L : 0x100L;
            } else {
                reviewCount = null;
                reviewCountNull = false;
            }

            if ((dirtyFlags & 0x2000000L) != 0) {
                if (profile != null) {
                    // read viewModel.profile.getValue().getName()
                    name = profile.getName();
                } else {
                    name = null;
                }
                nameNull = name == null;
                dirtyFlags |= nameNull ? 0x80L : 0x40L;
            } else {
                name = null;
                nameNull = false;
            }

            if ((dirtyFlags & 0x200002000L) != 0) {
                if (profile != null) {
                    // read viewModel.profile.getValue().getPoint_tips()
                    pointTips = profile.getPoint_tips();
                } else {
                    pointTips = null;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    pointTipsNull = pointTips == null;
                    dirtyFlags |= pointTipsNull ? 0x800000000L : 0x400000000L;
                } else {
                    pointTipsNull = false;
                }
                // True only for a non-empty string, so both "" and null hide the tips view.
                if ((dirtyFlags & 0x2000L) != 0) {
                    hasPointTips = !TextUtils.isEmpty(pointTips);
                } else {
                    hasPointTips = false;
                }
            } else {
                pointTips = null;
                hasPointTips = false;
                pointTipsNull = false;
            }
        } else {
            avatar = null;
            hasAvatar = false;
            avatarNull = false;
            pointTips = null;
            hasPointTips = false;
            reward = null;
            rewardNull = false;
            reviewCount = null;
            reviewCountNull = false;
            name = null;
            nameNull = false;
            pointTipsNull = false;
        }

        int pointTipsVisibility;
        int avatarVisibility;
        int nameVisibility;
        long visibilityDirty = dirtyFlags & 0xeL;
        if (visibilityDirty != 0) {
            // Without a profile, both the tips line and the avatar are hidden, whatever the
            // earlier reads found.
            if (!hasProfile) {
                hasPointTips = false;
            }
            if (!hasProfile) {
                hasAvatar = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= hasPointTips ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hasAvatar ? 0x2000000000L : 0x1000000000L;
            }
            pointTipsVisibility = hasPointTips ? View.VISIBLE : View.GONE;
            // For example, an avatar of "" gives hasAvatar false, so mboundView1 is GONE and the
            // name in mboundView2 is VISIBLE; a non-empty avatar flips both.
            boolean noAvatar = !hasAvatar;
            avatarVisibility = hasAvatar ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= noAvatar ? 0x20000000000L : 0x10000000000L;
            }
            // the name in mboundView2 is shown only when there is no avatar
            nameVisibility = noAvatar ? View.VISIBLE : View.GONE;
        } else {
            nameVisibility = 0;
            avatarVisibility = 0;
            pointTipsVisibility = 0;
        }

        // Null text fields become "" here, so the TextViews receive an empty string rather than
        // null.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (nameNull) {
                name = "";
            }
        } else {
            name = null;
        }
        // A null review count shows as "0"; a count of 12 becomes "12" through String.valueOf.
        String reviewCountText = (dirtyFlags & 0x20000L) != 0
                ? "" + String.valueOf(reviewCountNull ? "0" : reviewCount) : null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (avatarNull) {
                avatar = "";
            }
        } else {
            avatar = null;
        }
        String rewardText;
        if ((dirtyFlags & 0x20L) != 0) {
            rewardText = "" + String.valueOf(rewardNull ? "0" : reward);
        } else {
            rewardText = null;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (pointTipsNull) {
                pointTips = "";
            }
        } else {
            pointTips = null;
        }

        long profileTextDirty = dirtyFlags & 0xeL;
        String scoreText;
        String nameText;
        // Without a profile every text falls back to a fixed value: "0" for reward and review
        // count, "" for name, avatar and tips. The score line is built after that fallback, so it
        // then reads the fixed prefix followed by "0".
        if (profileTextDirty != 0) {
            if (!hasProfile) {
                rewardText = "0";
            }
            if (!hasProfile) {
                reviewCountText = "0";
            }
            nameText = hasProfile ? name : "";
            if (!hasProfile) {
                avatar = "";
            }
            if (!hasProfile) {
                pointTips = "";
            }
            scoreText = "美賞分: " + rewardText;
        } else {
            avatar = null;
            nameText = null;
            scoreText = null;
            rewardText = null;
            pointTips = null;
            reviewCountText = null;
        }

        if (profileTextDirty != 0) {
            this.mboundView1.setVisibility(avatarVisibility);
            // The circle placeholder drawable is passed along with the avatar string, which is ""
            // when there is no avatar.
            ImageBindingAdapter.loadImage(this.mboundView1, avatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(),
                            R.drawable.ic_daldatix_placeholder_circle));
            TextBindingAdapter.setText(this.mboundView2, nameText);
            this.mboundView2.setVisibility(nameVisibility);
            // The name goes to both mboundView2 and mboundView3; only mboundView2's visibility
            // depends on the avatar.
            TextBindingAdapter.setText(this.mboundView3, nameText);
            TextBindingAdapter.setText(this.mboundView4, scoreText);
            TextBindingAdapter.setText(this.mboundView5, reviewCountText);
            TextBindingAdapter.setText(this.mboundView6, rewardText);
            this.mboundView7.setVisibility(pointTipsVisibility);
            TextBindingAdapter.setText(this.mboundView7, pointTips);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView8.setBackground(mboundView8Background);
            this.mboundView8.setTextColor(mboundView8Color);
            this.mboundView9.setTextColor(mboundView9Color);
            this.mboundView9.setBackground(mboundView9Background);
        }
        // Only bit 3, set by invalidateAll, attaches the listeners, so ordinary flow changes never
        // set them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView8.setOnClickListener(this.tabTwoListener);
            this.mboundView9.setOnClickListener(this.tabOneListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, whether from a flow change or from invalidateAll, is waiting for a
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 3 alone already triggers every part of
            // executeBindings; requestRebind then schedules that pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot numbers match the registrations in executeBindings: 0 is the selectedTab flow and 1
        // the profile flow. Returning true reports that a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                kotlinx.coroutines.flow.StateFlow selectedTabFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModel(fieldId);
            case 1:
                kotlinx.coroutines.flow.StateFlow profileFlow = (kotlinx.coroutines.flow.StateFlow) object;
                // field id 0 stands for a change of the whole value
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Sets bit 0 only for a whole-value change (field id 0) of the selectedTab flow; other field
     * ids leave the flags alone.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
