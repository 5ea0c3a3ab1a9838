// Stands in for RxJava 2's io.reactivex.Single under the name the original build gave it (s.c.g0); it wraps a
// real Single. Statics: x(source) = create, Q(error) = error, i0(item) = just. Operators: k0 = map, T = flatMap,
// w1 = zipWith, O = doOnSuccess, L = doOnError, e(observer) = subscribe(SingleObserver).
package s.c;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class g0<T> {
    private final Single<T> single;

    private g0(Single<T> single) {
        this.single = single;
    }

    /** The wrapped io.reactivex.Single. */
    public Single<T> unwrap() {
        return single;
    }

    public static <T> g0<T> x(final j0<T> source) {
        return new g0<>(Single.create(emitter -> source.a(new h0<T>() {
            @Override public boolean a() {
                return emitter.isDisposed();
            }

            @Override public void onSuccess(T t) {
                emitter.onSuccess(t);
            }

            @Override public void onError(Throwable t) {
                emitter.onError(t);
            }
        })));
    }

    public static <T> g0<T> Q(Throwable error) {
        return new g0<>(Single.error(error));
    }

    public static <T> g0<T> i0(T item) {
        return new g0<>(Single.just(item));
    }

    public <R> g0<R> k0(Function<? super T, ? extends R> mapper) {
        return new g0<>(single.map(mapper));
    }

    public <R> g0<R> T(final Function<? super T, ? extends g0<? extends R>> mapper) {
        return new g0<>(single.flatMap(t -> mapper.apply(t).unwrap()));
    }

    public <U, R> g0<R> w1(g0<U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return new g0<>(single.zipWith(other.single, zipper));
    }

    public g0<T> O(io.reactivex.functions.Consumer<? super T> onSuccess) {
        return new g0<>(single.doOnSuccess(onSuccess));
    }

    public g0<T> L(io.reactivex.functions.Consumer<? super Throwable> onError) {
        return new g0<>(single.doOnError(onError));
    }

    public void e(final i0<? super T> observer) {
        single.subscribe(new SingleObserver<T>() {
            @Override public void onSubscribe(Disposable d) {
                observer.d(s.c.o0.c.of(d));
            }

            @Override public void onSuccess(T t) {
                observer.onSuccess(t);
            }

            @Override public void onError(Throwable t) {
                observer.onError(t);
            }
        });
    }
}
