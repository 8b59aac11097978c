/*
 * A Consumer whose invoke switches on variant, where each branch passes the argument to
 * LogFormatter.fail and ends with a throw, so no call returns.
 */
package app.dispatch;

import app.common.Consumer;
import app.load.LoadData;
import app.logging.LogFormatter;
import app.media.LoadEventInfo;

public final class SourceConsumer implements Consumer {
    public final int variant;

    public SourceConsumer(ImageClickHandler imageClickHandler, LoadEventInfo loadEventInfo, LoadData loadData, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // Variants 0, 1 and the default behave alike.
        switch (this.variant) {
            case 0:
                LogFormatter.fail(obj);
                throw null;
            case 1:
                LogFormatter.fail(obj);
                throw null;
            default:
                LogFormatter.fail(obj);
                throw null;
        }
    }
}
