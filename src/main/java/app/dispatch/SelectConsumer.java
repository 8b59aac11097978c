/*
 * A Consumer that selects a branch by variant, and every branch hands the argument to
 * LogFormatter.fail and then throws, so invoke never completes normally.
 */
package app.dispatch;

import app.common.Consumer;
import app.logging.LogFormatter;

public final class SelectConsumer implements Consumer {
    public final int variant;

    public SelectConsumer(ImageClickHandler imageClickHandler, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // Variants 0 to 5 and any other value run the same two steps, so a new variant falls to
        // the default branch without changing the result.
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
            case 3:
                LogFormatter.fail(obj);
                throw null;
            case 4:
                LogFormatter.fail(obj);
                throw null;
            case 5:
                LogFormatter.fail(obj);
                throw null;
            default:
                LogFormatter.fail(obj);
                throw null;
        }
    }
}
