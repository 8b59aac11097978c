/*
 * A Consumer whose invoke switches on variant, and every branch gives the argument to
 * LogFormatter.fail and then throws, so the call cannot return normally.
 */
package app.dispatch;

import app.common.Consumer;
import app.decoder.DecoderEvaluation;
import app.logging.LogFormatter;
import tv.melsadex.android.exoplayer2.a0_2;

public final class PlayerConsumer implements Consumer {
    public final int variant;

    public PlayerConsumer(ImageClickHandler imageClickHandler, a0_2 format, DecoderEvaluation evaluation, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 0 and all other values share this behaviour.
        switch (this.variant) {
            case 0:
                LogFormatter.fail(obj);
                throw null;
            default:
                LogFormatter.fail(obj);
                throw null;
        }
    }
}
