/*
 * A Consumer whose invoke branches on variant, and each branch sends the argument to
 * LogFormatter.fail and then throws, so invoke always ends abruptly.
 */
package app.dispatch;

import app.common.Consumer;
import app.logging.LogFormatter;
import app.state.EventState;

public final class SwitchConsumer implements Consumer {
    public final int variant;

    /**
     * variant is the first parameter here, unlike the other consumers, which take it last.
     */
    public SwitchConsumer(int variant, EventState state, ImageClickHandler imageClickHandler) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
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
