/*
 * A Consumer whose invoke branches on variant, and every branch calls LogFormatter.fail with the
 * argument and then throws.
 */
package app.dispatch;

import app.common.Consumer;
import app.logging.LogFormatter;

public final class RouteConsumer implements Consumer {
    public final int variant;

    /**
     * The two constructors differ only in parameter order: (int, long) gives variant 0 and (long,
     * int) gives variant 1.
     */
    public RouteConsumer(ImageClickHandler imageClickHandler, int index, long value) {
        this.variant = 0;
    }

    public RouteConsumer(ImageClickHandler imageClickHandler, long value, int index) {
        this.variant = 1;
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
