// Stands in for RxJava 3's io.reactivex.rxjava3.core.Observable under the name the original build gave it
// (s.c.y0.c.i0); it wraps a real Observable. Statics: w1 = create, t8 = zip, A3 = just. Operators: h6 = subscribeOn,
// s4 = observeOn, Q3 = map, c2 = doOnNext; c6() / d6(onNext) / e6(onNext, onError) = subscribe.
package s.c.y0.c;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import s.c.y0.d.f;

public final class i0<T> {
    private final Observable<T> observable;

    private i0(Observable<T> observable) {
        this.observable = observable;
    }

    /** The wrapped io.reactivex.rxjava3.core.Observable. */
    public Observable<T> unwrap() {
        return observable;
    }

    public static <T> i0<T> w1(final l0<T> source) {
        return new i0<>(Observable.create(emitter -> source.a(new k0<T>() {
            @Override public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override public void onComplete() {
                emitter.onComplete();
            }
        })));
    }

    public static <T1, T2, R> i0<R> t8(i0<? extends T1> source1, i0<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new i0<>(Observable.zip(source1.unwrap(), source2.unwrap(), zipper));
    }

    public static <T> i0<T> A3(T item) {
        return new i0<>(Observable.just(item));
    }

    public i0<T> h6(Scheduler scheduler) {
        return new i0<>(observable.subscribeOn(scheduler));
    }

    public i0<T> s4(Scheduler scheduler) {
        return new i0<>(observable.observeOn(scheduler));
    }

    public <R> i0<R> Q3(Function<? super T, ? extends R> mapper) {
        return new i0<>(observable.map(mapper));
    }

    public i0<T> c2(Consumer<? super T> onNext) {
        return new i0<>(observable.doOnNext(onNext));
    }

    public f c6() {
        return new f(observable.subscribe());
    }

    public f d6(Consumer<? super T> onNext) {
        return new f(observable.subscribe(onNext));
    }

    public f e6(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return new f(observable.subscribe(onNext, onError));
    }
}
