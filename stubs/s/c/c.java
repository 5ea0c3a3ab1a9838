// Stands in for RxJava 2's io.reactivex.Completable under the name the original build gave it (s.c.c); it wraps
// a real Completable. z(source) = create(CompletableOnSubscribe), e(observer) = subscribe(CompletableObserver).
package s.c;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class c {
    /** CompletableOnSubscribe: subscribe(CompletableEmitter). */
    public interface OnSubscribe {
        void subscribe(d emitter) throws Exception;
    }

    private final Completable completable;

    private c(Completable completable) {
        this.completable = completable;
    }

    /** The wrapped io.reactivex.Completable. */
    public Completable unwrap() {
        return completable;
    }

    public static c z(final OnSubscribe source) {
        return new c(Completable.create(emitter -> source.subscribe(new d() {
            @Override public boolean a() {
                return emitter.isDisposed();
            }

            @Override public void onComplete() {
                emitter.onComplete();
            }

            @Override public void onError(Throwable t) {
                emitter.onError(t);
            }
        })));
    }

    public void e(final e observer) {
        completable.subscribe(new CompletableObserver() {
            @Override public void onSubscribe(Disposable d) {
                observer.d(s.c.o0.c.of(d));
            }

            @Override public void onComplete() {
                observer.onComplete();
            }

            @Override public void onError(Throwable t) {
                observer.onError(t);
            }
        });
    }
}
