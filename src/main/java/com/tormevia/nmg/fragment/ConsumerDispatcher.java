/*
 * Adapts a PageBundleProvider to ValueConsumer: accept passes each value to the provider's invoke
 * unchanged, null included.
 */
package com.tormevia.nmg.fragment;

import callbacks.PageBundleProvider;
import functions.ValueConsumer;

// Forwards each accepted value to the wrapped callback; kind only records the owning page.
public final class ConsumerDispatcher implements ValueConsumer {
    public final int kind;
    public final PageBundleProvider handler;
    /**
     * The provider must be non-null, since every branch of accept calls invoke on it.
     */
    public ConsumerDispatcher(PageBundleProvider pageBundleProvider, int kind) {
        this.kind = kind;
        this.handler = pageBundleProvider;
    }

    @Override // functions.ValueConsumer
    public final void accept(Object obj) {
        int kind = this.kind;
        PageBundleProvider handler = this.handler;
        // Kinds 0 to 3 and every other value, negatives included, end in the same invoke call; the
        // branches differ only in the static field they read first.
        switch (kind) {
            case 0:
                int requestCode = MagazineFragment.REQUEST_CODE;
                handler.invoke(obj);
                return;
            case 1:
                int tabIndex = PaidZoneFragment.TAB_INDEX;
                handler.invoke(obj);
                return;
            case 2:
                int searchIndex = SearchPage.defaultIndex;
                handler.invoke(obj);
                return;
            case 3:
                int searchIndex2 = SearchPage.defaultIndex;
                handler.invoke(obj);
                return;
            default:
                int defaultCode = SettingPage.defaultCode;
                handler.invoke(obj);
                return;
        }
    }
}
