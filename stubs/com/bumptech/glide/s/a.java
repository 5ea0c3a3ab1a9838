// Stands in for Glide's com.bumptech.glide.request.BaseRequestOptions under the name the original build gave it
// (com.bumptech.glide.s.a). It is real request options (a RequestOptions, so it goes straight into
// RequestBuilder.apply), with the original build's member names, each handed on to the real option and answering
// the options object as its own type T:
// a = apply, g = autoClone, h = centerCrop, i = centerInside, k = circleCrop, o = decode,
// q = disallowHardwareConfig, r = diskCacheStrategy, s = dontAnimate, t = dontTransform, u = downsample,
// v = encodeFormat, w = encodeQuality, x/y = error(id/drawable), z/A = fallback(id/drawable), B = fitCenter,
// C = format, D = frame, q0 = lock, r0 = onlyRetrieveFromCache, s0/t0/u0/v0 = optionalCenterCrop/CenterInside/
// CircleCrop/FitCenter, x0/z0 = optionalTransform, A0/C0 = override(size)/(width, height),
// D0/E0 = placeholder(id/drawable), F0 = priority, K0 = set, L0 = signature, M0 = sizeMultiplier,
// N0 = skipMemoryCache, O0 = theme, P0 = timeout, Q0/T0/V0 = transform, X0 = transforms, Y0 = useAnimationPool,
// Z0 = useUnlimitedSourceGeneratorsPool.
package com.bumptech.glide.s;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.b;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.p.j_2;
import com.bumptech.glide.load.r.d.p_2;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unchecked")
public abstract class a<T extends a<T>> extends RequestOptions {
    private T self(RequestOptions options) {
        return (T) options;
    }

    public T a(a<?> options) {
        return self(apply(options));
    }

    public T g() {
        return self(autoClone());
    }

    public T h() {
        return self(centerCrop());
    }

    public T i() {
        return self(centerInside());
    }

    public T k() {
        return self(circleCrop());
    }

    public T o(Class<?> resourceClass) {
        return self(decode(resourceClass));
    }

    public T q() {
        return self(disallowHardwareConfig());
    }

    public T r(j_2 strategy) {
        return self(diskCacheStrategy(strategy));
    }

    public T s() {
        return self(dontAnimate());
    }

    public T t() {
        return self(dontTransform());
    }

    public T u(p_2 strategy) {
        return self(downsample(strategy));
    }

    public T v(Bitmap.CompressFormat format) {
        return self(encodeFormat(format));
    }

    public T w(int quality) {
        return self(encodeQuality(quality));
    }

    public T x(int resourceId) {
        return self(error(resourceId));
    }

    public T y(Drawable drawable) {
        return self(error(drawable));
    }

    public T z(int resourceId) {
        return self(fallback(resourceId));
    }

    public T A(Drawable drawable) {
        return self(fallback(drawable));
    }

    public T B() {
        return self(fitCenter());
    }

    public T C(b format) {
        return self(format(format.format()));
    }

    public T D(long frameTimeMicros) {
        return self(frame(frameTimeMicros));
    }

    public T q0() {
        return self(lock());
    }

    public T r0(boolean flag) {
        return self(onlyRetrieveFromCache(flag));
    }

    public T s0() {
        return self(optionalCenterCrop());
    }

    public T t0() {
        return self(optionalCenterInside());
    }

    public T u0() {
        return self(optionalCircleCrop());
    }

    public T v0() {
        return self(optionalFitCenter());
    }

    public T x0(n_2<Bitmap> transformation) {
        return self(optionalTransform(transformation));
    }

    public <Y> T z0(Class<Y> resourceClass, n_2<Y> transformation) {
        return self(optionalTransform(resourceClass, transformation));
    }

    public T A0(int size) {
        return self(override(size));
    }

    public T C0(int width, int height) {
        return self(override(width, height));
    }

    public T D0(int resourceId) {
        return self(placeholder(resourceId));
    }

    public T E0(Drawable drawable) {
        return self(placeholder(drawable));
    }

    public T F0(i_2 priority) {
        return self(priority(priority.priority()));
    }

    public <Y> T K0(com.bumptech.glide.load.i_2<Y> option, Y value) {
        return self(set(option.option(), value));
    }

    public T L0(g signature) {
        return self(signature(signature));
    }

    public T M0(float sizeMultiplier) {
        return self(sizeMultiplier(sizeMultiplier));
    }

    public T N0(boolean skip) {
        return self(skipMemoryCache(skip));
    }

    public T O0(Resources.Theme theme) {
        return self(theme(theme));
    }

    public T P0(int timeoutMs) {
        return self(timeout(timeoutMs));
    }

    public T Q0(n_2<Bitmap> transformation) {
        return self(transform(transformation));
    }

    public <Y> T T0(Class<Y> resourceClass, n_2<Y> transformation) {
        return self(transform(resourceClass, transformation));
    }

    public T V0(n_2<Bitmap>... transformations) {
        return self(transform((Transformation<Bitmap>[]) transformations));
    }

    @Deprecated
    public T X0(n_2<Bitmap>... transformations) {
        return self(transforms((Transformation<Bitmap>[]) transformations));
    }

    public T Y0(boolean flag) {
        return self(useAnimationPool(flag));
    }

    public T Z0(boolean flag) {
        return self(useUnlimitedSourceGeneratorsPool(flag));
    }
}
