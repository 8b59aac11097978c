package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

//-import androidx.media3.common.x0_2;
//-import androidx.media3.ui.PlayerControlView;

import app.daldatix.adapter.DaldatixAdapter;

import kotlin.jvm.internal.Intrinsics;

//-import com.facebook.FacebookButtonBase;
import com.facebook.internal.WebDialog;
//-import com.facebook.login.DeviceAuthDialog;
//-import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
//-import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.tormevia.nmg.activity.DialogCallback;
import com.tormevia.nmg.activity.WebUrlHelper;
import com.tormevia.nmg.activity.WebViewActivity;
import com.tormevia.nmg.activity.dialog.AlertDialogFragment;
import com.tormevia.nmg.activity.dialog.DialogMarker;
import com.tormevia.nmg.activity.daldatix.DaldatixBaseViewModelActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixKolProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixListingActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixMemberProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixProfileActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity;
import com.tormevia.nmg.activity.daldatix.DaldatixTagReviewListActivity;
//-import com.tormevia.nmg.adapter.HideableViewHolder;
//-import com.tormevia.nmg.adapter.MapRegionAdapter;
//-import com.tormevia.nmg.adapter.providers.IndicatorProvider;
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneMagazineListProvider;
import com.tormevia.nmg.adapter.providers.paidzone.PaidZoneMagazineMoreProvider;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.DaldatixProfile;

import navigation.ItrialCompanionConfig;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

//-import exotracks.SelectorParametersBuilder;
//-import exotracks.TrackSelectorHandle;

//-import exotrackui.SettingViewHolder;
//-import exotrackui.TrackMenuAdapter;

//-import function.Action;

//-import indicator.IndicatorListener;

//-import mediatracks.SelectionParameters;
//-import mediatracks.SelectionParametersBuilder;

//-import mediautil.MediaUtil;

/**
 * One click listener shared by many unrelated click sites. The id selects the case, and target
 * must match the type that case casts to, or the cast fails when the click arrives. Ids that match
 * no case, including negative ones, fall to the default case and need a
 * PaidZoneMagazineMoreProvider.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared loop counter for cases 7 and 9. It starts at 0 on every click because it is a
        // local.
        int index = 0;
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
//-                PlayerControlView playerControlView = ((ImageClickHandler) target).controlView;
//-                x0_2 player = playerControlView.X0;
//-                // The click does nothing, and the popup stays open, when there is no player or
//-                // b(29) is false.
//-                if (player != null) {
//-                    if (((androidx.media3.common.j_2) player).b(29)) {
//-                        SelectionParameters currentParameters = ((androidx.media3.exoplayer.e0_2) playerControlView.X0).E();
//-                        x0_2 currentPlayer = playerControlView.X0;
//-                        int baseLevel = MediaUtil.BASE_LEVEL;
//-                        currentParameters.getClass();
//-                        SelectionParametersBuilder builder = new SelectionParametersBuilder(currentParameters);
//-                        // The new parameters copy the current ones, so only the overrides for this
//-                        // type and the type's enabled state change. They are applied before the
//-                        // row label and popup are updated.
//-                        builder.clearOverridesOfType(1);
//-                        builder.enableTrackType(1);
//-                        SelectionParameters parameters = new SelectionParameters(builder);
//-                        ((androidx.media3.exoplayer.e0_2) currentPlayer).T(parameters);
//-                        // Row 1 of f is relabelled with the "auto" string so the menu reflects the
//-                        // cleared override.
//-                        playerControlView.f.v(1, playerControlView.getResources().getString(androidx.media3.ui.R.string.exo_track_selection_auto));
//-                        playerControlView.k.dismiss();
//-                        break;
//-                    }
//-                }
                break;
            case 1:
//-                TrackViewHolder trackViewHolder = (TrackViewHolder) target;
//-                int trackViewType = TrackViewHolder.VIEW_TYPE;
//-                int adapterPosition = trackViewHolder.getAdapterPosition();
//-                PlayerControlView playerControlView2 = trackViewHolder.controlView;
//-                View anchorView = playerControlView2.s0;
//-                // Position 0 opens adapter g and position 1 opens adapter i, both anchored to s0.
//-                // Any other position, including a negative one for an unbound holder, just
//-                // dismisses the popup. A null s0 throws only on positions 0 and 1.
//-                if (adapterPosition != 0) {
//-                    if (adapterPosition == 1) {
//-                        anchorView.getClass();
//-                        playerControlView2.e(playerControlView2.i, anchorView);
//-                        break;
//-                    } else {
//-                        playerControlView2.k.dismiss();
//-                        break;
//-                    }
//-                } else {
//-                    anchorView.getClass();
//-                    playerControlView2.e(playerControlView2.g, anchorView);
//-                    break;
//-                }
            case 2:
//-                PlayerControlView playerControlView3 = ((ImageClickHandler) target).controlView;
//-                x0_2 player2 = playerControlView3.X0;
//-                if (player2 != null) {
//-                    if (((androidx.media3.common.j_2) player2).b(29)) {
//-                        SelectionParameters currentParameters2 = ((androidx.media3.exoplayer.e0_2) playerControlView3.X0).E();
//-                        x0_2 currentPlayer2 = playerControlView3.X0;
//-                        currentParameters2.getClass();
//-                        SelectionParametersBuilder builder2 = new SelectionParametersBuilder(currentParameters2);
//-                        builder2.clearOverridesOfType(3);
//-                        // Applied together with clearing the type 3 overrides, after copying the
//-                        // current parameters. No row label is updated here, unlike case 0.
//-                        builder2.ignoredTextFlags = -3;
//-                        SelectionParameters parameters2 = new SelectionParameters(builder2);
//-                        ((androidx.media3.exoplayer.e0_2) currentPlayer2).T(parameters2);
//-                        playerControlView3.k.dismiss();
//-                        break;
//-                    }
//-                }
                break;
            case 3:
//-                FacebookButtonBase facebookButtonBase = (FacebookButtonBase) target;
//-                int buttonValue = FacebookButtonBase.i;
//-                // The class-level guard wraps the whole click, so any throwable from logging or
//-                // from the listeners is handled here and never reaches the view system.
//-                if (!CrashGuard.isDisabled(FacebookButtonBase.class)) {
//-                    try {
//-                        NullChecks.requireParameter(facebookButtonBase, "this$0");
//-                        Context context = facebookButtonBase.getContext();
//-                        // Log the button's analytics event before dispatching the click
//-                        if (!CrashGuard.isDisabled(facebookButtonBase)) {
//-                            // The logging failure is caught on its own, so the click is still
//-                            // dispatched when the analytics event cannot be logged. The event is
//-                            // sent only when m0_2.c() is true.
//-                            try {
//-                                com.facebook.appevents.m_2 eventsLogger = new com.facebook.appevents.m_2(context, null);
//-                                String eventName = facebookButtonBase.b;
//-                                com.facebook.v_2 sdkInstance = com.facebook.v_2.a_2;
//-                                if (com.facebook.m0_2.c()) {
//-                                    eventsLogger.f(eventName, null);
//-                                }
//-                            } catch (Throwable th) {
//-                                CrashGuard.handleThrowable(facebookButtonBase, th);
//-                            }
//-                        }
//-                        // d takes precedence over c, and at most one of them is called. When both
//-                        // are null the click has no effect beyond logging.
//-                        View.OnClickListener onClickListener = facebookButtonBase.d;
//-                        if (onClickListener != null) {
//-                            onClickListener.onClick(view);
//-                        } else {
//-                            View.OnClickListener onClickListener2 = facebookButtonBase.c;
//-                            if (onClickListener2 != null) {
//-                                onClickListener2.onClick(view);
//-                            }
//-                        }
//-                    } catch (Throwable th2) {
//-                        CrashGuard.handleThrowable(FacebookButtonBase.class, th2);
//-                    }
//-                }
                break;
            case 4:
                WebDialog webDialog = (WebDialog) target;
//-                int webDialogValue = j1.p;
                Intrinsics.checkNotNullParameter(webDialog, "this$0");
                webDialog.cancel();
                break;
            case 5:
//-                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) target;
//-                int authDialogValue = DeviceAuthDialog.l;
//-                NullChecks.requireParameter(deviceAuthDialog, "this$0");
//-                deviceAuthDialog.O();
                break;
            case 6:
                com.facebook.login.widget.ToolTipPopup loginTooltip = (com.facebook.login.widget.ToolTipPopup) target;
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.login.widget.ToolTipPopup.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(loginTooltip, "this$0");
                        loginTooltip.dismiss();
                    } catch (Throwable th3) {
                        CrashShieldHandler.handleThrowable(th3, com.facebook.login.widget.ToolTipPopup.class);
                    }
                }
                break;
            case 7:
//-                TrackMenuAdapter trackMenuAdapter = (TrackMenuAdapter) target;
//-                StyledPlayerControlView styledPlayerControlView = trackMenuAdapter.controlView;
//-                TrackSelectorHandle trackSelector = styledPlayerControlView.Z0;
//-                // With no track selector the parameters are left untouched, but the label is still
//-                // set to "auto" and the popup is still dismissed.
//-                if (trackSelector != null) {
//-                    DefaultTrackSelector.Parameters selectorParameters = trackSelector.getParameters();
//-                    selectorParameters.getClass();
//-                    SelectorParametersBuilder parametersBuilder = new SelectorParametersBuilder(selectorParameters);
//-                    // Overrides are cleared for every renderer index in trackIndices. An empty
//-                    // list applies the copied parameters unchanged.
//-                    while (index < trackMenuAdapter.trackIndices.size()) {
//-                        parametersBuilder.clearOverrides(((Integer) trackMenuAdapter.trackIndices.get(index)).intValue());
//-                        index++;
//-                    }
//-                    TrackSelectorHandle trackSelector2 = styledPlayerControlView.Z0;
//-                    trackSelector2.getClass();
//-                    trackSelector2.setParameters(parametersBuilder);
//-                }
//-                String string = styledPlayerControlView.getResources().getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto);
//-                styledPlayerControlView.U0.v(1, string);
//-                styledPlayerControlView.W0.dismiss();
                break;
            // Same position mapping as case 1: 0 opens V0, 1 opens b1, and anything else dismisses
            // W0.
            case 8:
//-                SettingViewHolder settingViewHolder = (SettingViewHolder) target;
//-                int settingViewType = SettingViewHolder.VIEW_TYPE;
//-                int adapterPosition2 = settingViewHolder.getAdapterPosition();
//-                StyledPlayerControlView styledPlayerControlView2 = settingViewHolder.controlView;
//-                if (adapterPosition2 != 0) {
//-                    if (adapterPosition2 == 1) {
//-                        styledPlayerControlView2.d(styledPlayerControlView2.b1);
//-                        break;
//-                    } else {
//-                        styledPlayerControlView2.W0.dismiss();
//-                        break;
//-                    }
//-                } else {
//-                    styledPlayerControlView2.d(styledPlayerControlView2.V0);
//-                    break;
//-                }
            case 9:
//-                TrackMenuAdapter trackMenuAdapter2 = (TrackMenuAdapter) target;
//-                StyledPlayerControlView styledPlayerControlView3 = trackMenuAdapter2.controlView;
//-                TrackSelectorHandle trackSelector3 = styledPlayerControlView3.Z0;
//-                // Unlike case 7, a null track selector leaves the popup open here, because the
//-                // dismiss is inside this branch.
//-                if (trackSelector3 != null) {
//-                    DefaultTrackSelector.Parameters selectorParameters2 = trackSelector3.getParameters();
//-                    selectorParameters2.getClass();
//-                    SelectorParametersBuilder parametersBuilder2 = new SelectorParametersBuilder(selectorParameters2);
//-                    while (index < trackMenuAdapter2.trackIndices.size()) {
//-                        int trackIndex = ((Integer) trackMenuAdapter2.trackIndices.get(index)).intValue();
//-                        parametersBuilder2.clearOverrides(trackIndex);
//-                        // Each listed renderer is both freed of overrides and disabled. The
//-                        // parameters are set once, after the loop.
//-                        parametersBuilder2.setRendererDisabled(trackIndex, true);
//-                        index++;
//-                    }
//-                    TrackSelectorHandle trackSelector4 = styledPlayerControlView3.Z0;
//-                    trackSelector4.getClass();
//-                    trackSelector4.setParameters(parametersBuilder2);
//-                    styledPlayerControlView3.W0.dismiss();
//-                }
                break;
            case 10:
//-                com.google.android.material.textfield.c_2 clearTextDelegate = (com.google.android.material.textfield.c_2) target;
//-                EditText editText = clearTextDelegate.e;
//-                // With no edit text attached, nothing happens and q() is not called. A null
//-                // Editable only skips the clear.
//-                if (editText != null) {
//-                    Editable text = editText.getText();
//-                    if (text != null) {
//-                        text.clear();
//-                    }
//-                    clearTextDelegate.q();
//-                }
                break;
            case 11:
//-                ((com.google.android.material.textfield.h_2) target).u();
                break;
            case 12:
//-                com.google.android.material.textfield.p_2 passwordDelegate = (com.google.android.material.textfield.p_2) target;
//-                TextView textView = passwordDelegate.f;
//-                if (textView != null) {
//-                    // Read before the transformation method changes so the cursor can be put back
//-                    // afterwards. getSelectionEnd is -1 when there is no cursor, and then the
//-                    // selection is left alone.
//-                    int selectionEnd = textView.getSelectionEnd();
//-                    // Toggle between hidden and visible password text
//-                    if (passwordDelegate.f != null && (passwordDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
//-                        passwordDelegate.f.setTransformationMethod(null);
//-                    } else {
//-                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
//-                    }
//-                    if (selectionEnd >= 0) {
//-                        passwordDelegate.f.setSelection(selectionEnd);
//-                    }
//-                    passwordDelegate.q();
//-                }
                break;
            case 13:
                AlertDialogFragment alertDialogFragment = (AlertDialogFragment) target;
                int dialogType = AlertDialogFragment.DIALOG_TYPE;
                Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
                // Both callback kinds invoke the same action. The callback runs before the dialog
                // is dismissed.
                DialogMarker dialogMarker = alertDialogFragment.clickListener;
                if (dialogMarker != null) {
                    DialogCallback dialogCallback = (DialogCallback) dialogMarker;
                    int kind = dialogCallback.kind;
                    kotlin.jvm.functions.Function0 action = dialogCallback.callback;
                    switch (kind) {
                        case 0:
                            action.invoke();
                            break;
                        default:
                            action.invoke();
                            break;
                    }
                }
                // Dismisses even when no listener is set. The state-loss variant does not throw if
                // the fragment's state was already saved.
                alertDialogFragment.dismissAllowingStateLoss();
                break;
            // Cases 14 to 17, 20 and 21 each close their activity with finish().
            case 14:
                DaldatixBaseViewModelActivity daldatixBaseViewModelActivity = (DaldatixBaseViewModelActivity) target;
                int defaultFlags = DaldatixBaseViewModelActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(daldatixBaseViewModelActivity, "this$0");
                daldatixBaseViewModelActivity.finish();
                break;
            case 15:
                DaldatixKolProfileActivity daldatixKolProfileActivity = (DaldatixKolProfileActivity) target;
                com.google.firebase.sessions.z_2 kolCompanion = DaldatixKolProfileActivity.companion;
                Intrinsics.checkNotNullParameter(daldatixKolProfileActivity, "this$0");
                daldatixKolProfileActivity.finish();
                break;
            case 16:
                DaldatixListingActivity daldatixListingActivity = (DaldatixListingActivity) target;
                int initialPosition = DaldatixListingActivity.initialPosition;
                Intrinsics.checkNotNullParameter(daldatixListingActivity, "this$0");
                daldatixListingActivity.finish();
                break;
            case 17:
                DaldatixMemberProfileActivity daldatixMemberProfileActivity = (DaldatixMemberProfileActivity) target;
                com.google.firebase.sessions.e0_2 memberCompanion = DaldatixMemberProfileActivity.companion;
                Intrinsics.checkNotNullParameter(daldatixMemberProfileActivity, "this$0");
                daldatixMemberProfileActivity.finish();
                break;
            // The target here is the clicked view itself, and its context is used to open the web
            // view.
            case 18:
                View clickedView = (View) target;
                Intrinsics.checkNotNullParameter(clickedView, "$view");
                Context context2 = clickedView.getContext();
                int defaultValue = WebViewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNull(context2);
                WebUrlHelper.openWebView(context2, "https://www.forms.example/customform/51/#/");
                break;
            case 19:
                // Back is routed through the view model rather than calling finish() directly.
                DaldatixProfileActivity daldatixProfileActivity = (DaldatixProfileActivity) target;
                int viewTypeDefault = DaldatixProfileActivity.VIEW_TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(daldatixProfileActivity, "this$0");
                ((DaldatixProfile.ViewModel) daldatixProfileActivity.getViewModel()).didClickBackButton();
                break;
            case 20:
                DaldatixTagProductListActivity daldatixTagProductListActivity = (DaldatixTagProductListActivity) target;
                ItrialCompanionConfig daldatixCompanionConfig = DaldatixTagProductListActivity.companion;
                Intrinsics.checkNotNullParameter(daldatixTagProductListActivity, "this$0");
                daldatixTagProductListActivity.finish();
                break;
            case 21:
                DaldatixTagReviewListActivity daldatixTagReviewListActivity = (DaldatixTagReviewListActivity) target;
                com.google.firebase.sessions.z_2 reviewCompanion = DaldatixTagReviewListActivity.Companion;
                Intrinsics.checkNotNullParameter(daldatixTagReviewListActivity, "this$0");
                daldatixTagReviewListActivity.finish();
                break;
            case 22:
//-                MapRegionAdapter mapRegionAdapter = (MapRegionAdapter) target;
//-                kotlin.reflect.t_2[] delegatedProperties = MapRegionAdapter.delegatedProperties;
//-                NullChecks.requireParameter(mapRegionAdapter, "this$0");
//-                // The expanded flag is toggled by writing the negated current value through the
//-                // first delegated property.
//-                boolean expanded = !mapRegionAdapter.isExpanded2();
//-                mapRegionAdapter.expandedDelegate.d(mapRegionAdapter, Boolean.valueOf(expanded), MapRegionAdapter.delegatedProperties[0]);
                break;
            case 23:
//-                HideableViewHolder hideableViewHolder = (HideableViewHolder) target;
//-                int typeDefault = HideableViewHolder.TYPE_DEFAULT;
//-                NullChecks.requireParameter(hideableViewHolder, "this$0");
//-                Action listener = hideableViewHolder.listener;
//-                // A null listener makes the click a no-op.
//-                if (listener != null) {
//-                    listener.invoke();
//-                    break;
//-                }
                break;
            case 24:
                Button button = (Button) target;
                // Cases 24 and 25 log the same event and open the same listing screen, differing
                // only in the view type they are attached to.
                ViewUtils2.logEvent(2, null, com.google.firebase.sessions.e0_2.g(), "daldatix_KOL_button_click", "/daldatix");
                button.getContext().startActivity(new Intent(button.getContext(), (Class<?>) DaldatixListingActivity.class));
                break;
            case 25:
                ImageView imageView = (ImageView) target;
                ViewUtils2.logEvent(2, null, com.google.firebase.sessions.e0_2.g(), "daldatix_KOL_button_click", "/daldatix");
                imageView.getContext().startActivity(new Intent(imageView.getContext(), (Class<?>) DaldatixListingActivity.class));
                break;
            case 26:
//-                IndicatorProvider indicatorProvider = (IndicatorProvider) target;
//-                NullChecks.requireParameter(indicatorProvider, "this$0");
//-                IndicatorListener indicatorListener = indicatorProvider.listener;
//-                if (indicatorListener != null) {
//-                    indicatorListener.onIndicatorClick();
//-                    break;
//-                }
                break;
            case 27:
                DaldatixAdapter daldatixAdapter = (DaldatixAdapter) target;
                Intrinsics.checkNotNullParameter(daldatixAdapter, "this$0");
                int webDefaultValue = WebViewActivity.DEFAULT_VALUE;
                // Opens the same form as case 18, using the adapter's context.
                WebUrlHelper.openWebView(daldatixAdapter.getContext(), "https://www.forms.example/customform/51/#/");
                break;
            case 28:
                PaidZoneMagazineListProvider paidZoneMagazineListProvider = (PaidZoneMagazineListProvider) target;
                Intrinsics.checkNotNullParameter(paidZoneMagazineListProvider, "this$0");
                paidZoneMagazineListProvider.onMoreClick.invoke();
                break;
            // Fallback for every unmatched id, so the target must be a
            // PaidZoneMagazineMoreProvider.
            default:
                PaidZoneMagazineMoreProvider paidZoneMagazineMoreProvider = (PaidZoneMagazineMoreProvider) target;
                Intrinsics.checkNotNullParameter(paidZoneMagazineMoreProvider, "this$0");
                paidZoneMagazineMoreProvider.onClickMore.invoke();
                break;
        }
    }
}
