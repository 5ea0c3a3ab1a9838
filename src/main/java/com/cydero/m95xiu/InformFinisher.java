/*
 * Runnable that closes the InformActivity it was built with by calling its finish method whenever
 * run is invoked.
 */
package com.cydero.m95xiu;

class InformFinisher implements Runnable {
    final InformActivity activity;
    InformFinisher(InformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
