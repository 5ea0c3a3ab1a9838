// Stands in for Glide's com.bumptech.glide.request.target.Target under the name the original build gave it
// (com.bumptech.glide.s.l.p_2); it is a real Target. of(target) sees a real one as a p_2, every call handed on.
package com.bumptech.glide.s.l;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public interface p_2<R> extends Target<R> {
    static <R> p_2<R> of(final Target<R> target) {
        if (target == null || target instanceof p_2) {
            return (p_2<R>) target;
        }
        return new p_2<R>() {
            @Override public void onLoadStarted(Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override public void onLoadFailed(Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override public void onResourceReady(R resource, Transition<? super R> transition) {
                target.onResourceReady(resource, transition);
            }

            @Override public void onLoadCleared(Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }

            @Override public void getSize(SizeReadyCallback cb) {
                target.getSize(cb);
            }

            @Override public void removeCallback(SizeReadyCallback cb) {
                target.removeCallback(cb);
            }

            @Override public void setRequest(Request request) {
                target.setRequest(request);
            }

            @Override public Request getRequest() {
                return target.getRequest();
            }

            @Override public void onStart() {
                target.onStart();
            }

            @Override public void onStop() {
                target.onStop();
            }

            @Override public void onDestroy() {
                target.onDestroy();
            }

            @Override public String toString() {
                return target.toString();
            }
        };
    }
}
