/*
 * A Consumer whose invoke switches on variant, and both branches pass the argument to
 * LogFormatter.fail and then throw, so the call never returns normally.
 */
package app.dispatch;

import app.common.Consumer;
import app.logging.LogFormatter;

public final class TextConsumer implements Consumer {
    public final int variant;

    public TextConsumer(ImageClickHandler imageClickHandler, String str, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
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
