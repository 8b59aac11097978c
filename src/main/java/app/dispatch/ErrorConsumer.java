/*
 * A Consumer whose invoke chooses a branch by variant, and each branch hands its argument to
 * LogFormatter.fail and ends with a throw, so invoke never completes normally.
 */
package app.dispatch;

import app.common.Consumer;
import app.logging.LogFormatter;

public final class ErrorConsumer implements Consumer {
    public final int variant;

    public ErrorConsumer(ImageClickHandler imageClickHandler, Exception exc, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // Variants 0, 1 and 2 and every other value run the same two steps.
        switch (this.variant) {
            case 0:
                LogFormatter.fail(obj);
                throw null;
            case 1:
                LogFormatter.fail(obj);
                throw null;
            case 2:
                LogFormatter.fail(obj);
                throw null;
            default:
                LogFormatter.fail(obj);
                throw null;
        }
    }
}
