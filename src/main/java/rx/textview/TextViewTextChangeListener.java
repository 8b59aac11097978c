/*
 * Bridges TextView edits to a ResultObserver and also acts as that subscription's Disposable:
 * onTextChanged emits the text until dispose is called, and dispose then detaches the watcher from
 * the view.
 */
package rx.textview;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import reactive.ResultObserver;
import reactive.TaskScheduler;
import schedulers.MainThreadSchedulers;
import tasks.IndexedRunnable;

public final class TextViewTextChangeListener implements TextWatcher, Disposable {
    /**
     * Set by dispose and read on each text change; the atomic swap lets only the first dispose
     * call go on to remove the watcher.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final ResultObserver observer;
    public final TextView view;

    public TextViewTextChangeListener(TextView textView, ResultObserver observer) {
        this.view = textView;
        this.observer = observer;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            // On the main thread the watcher is removed at once; from any other thread, an
            // IndexedRunnable holding this listener is scheduled on
            // MainThreadSchedulers.scheduler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.view.removeTextChangedListener(this);
                return;
            }
            // Listener removal has to happen on the main thread
            TaskScheduler scheduler = MainThreadSchedulers.scheduler;
            if (scheduler != null) {
                scheduler.scheduleDirect(new IndexedRunnable(this, 9));
                return;
            }
            // With no scheduler set, a dispose off the main thread throws NullPointerException.
            throw new NullPointerException("scheduler == null");
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only this callback emits. The CharSequence passed is the whole current text, not just
        // the changed span.
        if (!this.disposed.get()) {
            this.observer.onNext(charSequence);
        }
    }
}
