/*
 * Turns one of four sources, picked by kind, into emissions to a ResultObserver. The sources are a
 * TextView's text changes, an array's elements, an Iterable's elements, or, for any other kind, a
 * wrapped ObservableSource that receives the subscription directly. Each subscribeActual call
 * starts a fresh emission. Array and Iterable elements are sent synchronously on the subscribing
 * thread inside that call.
 */
package rx.textview;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.skydoves.landscapist.b_2;

import formatting.LogFormatter;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.o_2;
import io.reactivex.internal.operators.observable.p_2;

import java.util.Iterator;

import reactive.ObservableSource;
import reactive.PermissionResultObservable;
import reactive.ResultObserver;

public final class SourceObservable extends PermissionResultObservable {
    public final int kind;
    public final Object source;

    public SourceObservable(AppCompatEditText appCompatEditText) {
        this.kind = 0;
        this.source = appCompatEditText;
    }

    @Override // reactive.PermissionResultObservable
    public final void subscribeActual(ResultObserver observer) {
        switch (this.kind) {
            case 0:
                // Text changes of a TextView, starting with the current text
                TextViewTextChangeListener textViewTextChangeListener = new TextViewTextChangeListener((TextView) this.source, observer);
                // onSubscribe comes before the watcher is attached, so the observer already holds
                // its Disposable when the first change can arrive.
                observer.onSubscribe(textViewTextChangeListener);
                TextView textView = textViewTextChangeListener.view;
                textView.addTextChangedListener(textViewTextChangeListener);
                // The current text is emitted at once, so a subscriber sees a value before any
                // edit.
                observer.onNext(textView.getText());
                return;
            case 1:
                // Emits the elements of an array
                Object[] objArr = (Object[]) this.source;
                o_2 arrayDisposable = new o_2(observer, objArr);
                observer.onSubscribe(arrayDisposable);
                // When this check is true right after onSubscribe, nothing is emitted, not even
                // onComplete.
                if (arrayDisposable.d) {
                    return;
                }
                int length = objArr.length;
                for (int index = 0; index < length && !arrayDisposable.e; index++) {
                    Object element = objArr[index];
                    // A null element ends the stream with an error: for [a, null, c], the observer
                    // gets onNext(a), then a NullPointerException reading "The element at index 1
                    // is null", and c is never sent.
                    if (element == null) {
                        arrayDisposable.a.onError(new NullPointerException(LogFormatter.concat("The element at index ", index, " is null")));
                        return;
                    }
                    arrayDisposable.a.onNext(element);
                }
                if (!arrayDisposable.e) {
                    arrayDisposable.a.onComplete();
                    return;
                }
                return;
            case 2:
                // Emits the elements of an Iterable
                Iterator iterator;
                boolean hasFirst;
                try {
                    // Failures from iterator() or the first hasNext() go through
                    // EmptyDisposable.error, which subscribes and fails the observer without
                    // creating the iteration disposable.
                    iterator = ((Iterable) this.source).iterator();
                    hasFirst = iterator.hasNext();
                } catch (Throwable error) {
                    b_2.y(error);
                    EmptyDisposable.error(error, observer);
                    return;
                }
                // An Iterable with no elements completes at once, again without the iteration
                // disposable.
                if (!hasFirst) {
                    EmptyDisposable.complete(observer);
                    return;
                }
                p_2 iterableDisposable = new p_2(observer, iterator);
                observer.onSubscribe(iterableDisposable);
                if (iterableDisposable.d) {
                    return;
                }
                boolean hasNext;
                do {
                    if (iterableDisposable.c) {
                        return;
                    }
                    Object next;
                    try {
                        next = iterableDisposable.b.next();
                        ObjectHelper.requireNonNull(next, "The iterator returned a null value");
                    } catch (Throwable error) {
                        b_2.y(error);
                        iterableDisposable.a.onError(error);
                        return;
                    }
                    iterableDisposable.a.onNext(next);
                    // The check is repeated after each onNext, so if it turns true while the
                    // observer handles a value, hasNext() is not called again.
                    if (iterableDisposable.c) {
                        return;
                    }
                    try {
                        hasNext = iterableDisposable.b.hasNext();
                    } catch (Throwable error) {
                        b_2.y(error);
                        iterableDisposable.a.onError(error);
                        return;
                    }
                } while (hasNext);
                if (!iterableDisposable.c) {
                    iterableDisposable.a.onComplete();
                }
                return;
            default:
                ((ObservableSource) this.source).subscribe(observer);
                return;
        }
    }

    public SourceObservable(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }
}
