/*
 * A Consumer whose invoke switches on the stored variant, and every branch passes the argument to
 * LogFormatter.fail and then throws, so a call never returns normally.
 */
package app.dispatch;

import app.common.Consumer;
import app.logging.LogFormatter;

public final class BranchConsumer implements Consumer {
    public final int variant;

    public BranchConsumer(ImageClickHandler imageClickHandler, int index, long first, long second, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 0 and any other value take the same path, so the value passed to the constructor
        // does not change the outcome.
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
