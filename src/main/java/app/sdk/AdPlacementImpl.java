/*
 * Represents one named ad placement behind the in-read, native and prebid placement interfaces,
 * and doubles as a text helper that matches or joins ranges using placementName. Each request
 * method checks its arguments, creates a random UUID, logs a kind-prefixed message built from
 * placementName, and posts a task to the main thread, returning the UUID before that task runs. No
 * ad is fetched or parsed here, and getPrebidRequestData always completes with a failure. The type
 * field only affects toString.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.emoji2.text.c0_2;
import androidx.emoji2.text.r_2;

import callbacks.PageBundleProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;

import strings.Messages;

import tasks.ListenerNotifier;

import tv.melsadex.sdk.AdRequestSettings;
import tv.melsadex.sdk.InReadAdBaseListener;
import tv.melsadex.sdk.InReadAdPlacement;
import tv.melsadex.sdk.NativeAdListener;
import tv.melsadex.sdk.NativeAdPlacement;
import tv.melsadex.sdk.PrebidAdPlacement;
import tv.melsadex.sdk.utils.logger.MelsadexLog;

public class AdPlacementImpl implements r_2, InReadAdPlacement, PrebidAdPlacement, NativeAdPlacement {

    /**
     * Only toString reads this; 7 gives the bracketed form. Constructors set it to the passed
     * value or to 3.
     */
    public int type;
    /**
     * Stays null with the (int, int) constructor, and request messages then end in "disabled".
     */
    public String placementName;

    /**
     * The second argument is ignored, so placementName stays null.
     */
    public AdPlacementImpl(int type, int unused) {
        this.type = type;
    }

    @Override
    public final Object a() {
        return this;
    }

    // Stops at the first range equal to placementName and flags it
    @Override
    public final boolean b(CharSequence charSequence, int start, int end, c0_2 info) {
        if (TextUtils.equals(charSequence.subSequence(start, end), placementName)) {
            // Keeps the two lowest bits of info.c and sets the bit worth 4, so 1 becomes 5 and 3
            // becomes 7.
            info.c = (info.c & 3) | 4;
            return false;
        }
        return true;
    }

    // Appends the remaining elements, separated by placementName
    public final void appendJoined(StringBuilder builder, Iterator elements) {
        // With elements "a", "b", "c" and placementName ", " the builder gains "a, b, c". An empty
        // iterator adds nothing.
        try {
            if (elements.hasNext()) {
                ((Appendable) builder).append(toCharSequence(elements.next()));
                while (elements.hasNext()) {
                    ((Appendable) builder).append(placementName);
                    ((Appendable) builder).append(toCharSequence(elements.next()));
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so the catch is needed to compile, though
            // StringBuilder never throws it.
            throw new AssertionError(e);
        }
    }

    public CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        // A null element throws NullPointerException. Values that are not a CharSequence are
        // appended through toString.
        return (obj instanceof CharSequence) ? ((CharSequence) obj) : obj.toString();
    }

    @Override
    public final void getPrebidRequestData(AdRequestSettings adRequestSettings, PageBundleProvider onComplete) {
        Intrinsics.checkNotNullParameter(adRequestSettings, "adRequestSettings");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // The callback runs synchronously with a failed Result that holds an
        // IllegalAccessException.
        Object failure = ResultKt.createFailure(new IllegalAccessException("getPrebidRequestData not available"));
        onComplete.invoke(Result.box_impl(Result.constructor_impl(failure)));
    }

    @Override
    public final UUID loadAd(String adResponse, AdRequestSettings adRequestSettings, InReadAdBaseListener inReadAdBaseListener, tv.melsadex.sdk.g_2 adOptions) {
        Intrinsics.checkNotNullParameter(adResponse, "adResponse");
        Intrinsics.checkNotNullParameter(adRequestSettings, "adRequestSettings");
        Intrinsics.checkNotNullParameter(inReadAdBaseListener, "inReadBaseListener");
        UUID requestId = UUID.randomUUID();

        // For placementName "home" this is "prebidPlacement-home".
        String info = "prebidPlacement-" + (placementName != null ? placementName : "disabled");
        MelsadexLog.d("AdPlacement", info);

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs the task later on the main thread, after the id is
        // returned. adResponse and adOptions are only null-checked.
        handler.post(new tv.melsadex.sdk.loader.inread.a(inReadAdBaseListener, 0, info));

        Intrinsics.checkNotNullExpressionValue(requestId, "requestIdentifier");
        return requestId;
    }

    @Override
    public final UUID requestAd(AdRequestSettings adRequestSettings, InReadAdBaseListener inReadAdBaseListener) {
        Intrinsics.checkNotNullParameter(adRequestSettings, "adRequestSettings");
        Intrinsics.checkNotNullParameter(inReadAdBaseListener, "inReadBaseListener");

        // Delegates to the three-argument overload with null options.
        return requestAd(adRequestSettings, inReadAdBaseListener, null);
    }

    @Override
    public final String toString() {
        switch (type) {
            case 7:
                // For type 7 and placementName "home", the result is built from "<", the name and
                // '>'.
                return Messages.appendAndBuild(new StringBuilder("<"), placementName, '>');
            default:
                return super.toString();
        }
    }

    public AdPlacementImpl(String str, int type) {
        this.type = type;
        this.placementName = str;
    }

    @Override
    public final UUID requestAd(AdRequestSettings adRequestSettings, NativeAdListener nativeAdListener) {
        Intrinsics.checkNotNullParameter(adRequestSettings, "adRequestSettings");
        Intrinsics.checkNotNullParameter(nativeAdListener, "nativeAdListener");

        return requestAd(adRequestSettings, nativeAdListener, null);
    }

    /**
     * The int is ignored, and the copy gets type 3 rather than the source's type.
     */
    public AdPlacementImpl(AdPlacementImpl other, int unused) {
        this(other);
    }

    @Override
    public final UUID requestAd(AdRequestSettings adRequestSettings, InReadAdBaseListener inReadAdBaseListener, tv.melsadex.sdk.g_2 adOptions) {
        Intrinsics.checkNotNullParameter(adRequestSettings, "adRequestSettings");
        Intrinsics.checkNotNullParameter(inReadAdBaseListener, "inReadBaseListener");
        UUID requestId = UUID.randomUUID();

        // Follows the same flow as loadAd, but with the "inReadPlacement-" prefix and 1 passed to
        // the posted task.
        String info = "inReadPlacement-" + (placementName != null ? placementName : "disabled");
        MelsadexLog.d("AdPlacement", info);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new tv.melsadex.sdk.loader.inread.a(inReadAdBaseListener, 1, info));

        Intrinsics.checkNotNullExpressionValue(requestId, "requestIdentifier");
        return requestId;
    }

    public AdPlacementImpl(String str) {
        this.type = 3;
        // Throws NullPointerException for a null name.
        str.getClass();
        this.placementName = str;
    }

    public AdPlacementImpl(AdPlacementImpl ad) {
        this.type = 3;
        // Copies only the name reference, and type is forced to 3 whatever the source type was.
        this.placementName = ad.placementName;
    }

    @Override
    public final UUID requestAd(AdRequestSettings adRequestSettings, NativeAdListener nativeAdListener, tv.melsadex.sdk.g_2 adOptions) {
        Intrinsics.checkNotNullParameter(adRequestSettings, "adRequestSettings");
        Intrinsics.checkNotNullParameter(nativeAdListener, "nativeAdListener");
        UUID requestId = UUID.randomUUID();

        String info = "nativePlacement-" + (placementName != null ? placementName : "disabled");
        MelsadexLog.d("AdPlacement", info);

        Handler handler = new Handler(Looper.getMainLooper());
        // Native listeners go through ListenerNotifier with code 4 instead of the in-read task.
        handler.post(new ListenerNotifier(4, nativeAdListener, info));

        Intrinsics.checkNotNullExpressionValue(requestId, "requestIdentifier");
        return requestId;
    }
}
