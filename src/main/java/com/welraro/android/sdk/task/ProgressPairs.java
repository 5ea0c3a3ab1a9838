/*
 * Plain holder types: an empty EmptyHolder class, and ProgressPair, which groups two LazyInitQueue
 * references with a flag that the two-argument constructor leaves false.
 */
package com.welraro.android.sdk.task;

public class ProgressPairs {

    public static class EmptyHolder {

    }


    public static class ProgressPair {
        public LazyInitQueue first;
        public LazyInitQueue second;
        public boolean flag;

        public ProgressPair(LazyInitQueue p1, LazyInitQueue p2) {
            this.first = p1;
            this.second = p2;
        }

        public ProgressPair(LazyInitQueue f, LazyInitQueue s, boolean ff, int extra) {
            this.first = f;
            this.second = s;
            this.flag = ff;
        }
    }
}
