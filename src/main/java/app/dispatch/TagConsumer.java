/*
 * A Consumer that switches on variant in invoke, and every branch hands its argument to
 * LogFormatter.fail and then throws, so nothing returns normally.
 */
package app.dispatch;

import app.common.Consumer;
import app.logging.LogFormatter;

public final class TagConsumer implements Consumer {
    public final int variant;

    public TagConsumer(ImageClickHandler imageClickHandler, int value, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // Variants 0, 1 and 2 and any other value follow the same path.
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
