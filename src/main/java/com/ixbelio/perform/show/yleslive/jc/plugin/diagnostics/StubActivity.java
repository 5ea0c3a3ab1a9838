/*
 * An Android Activity whose only lifecycle work is showing one layout when created; the other
 * members are independent helpers that share no fields and do not call one another. They print
 * Hello to standard output, build Date objects for the current time, spin through ten empty loop
 * steps, throw a RuntimeException wrapping a checked Exception, or print which way the clock moved
 * between reads. Call order does not matter, since none leaves state behind apart from printed
 * lines.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * Writes Hello and a line separator to System.out. The args array is not read, so any array,
     * empty or null, gives the same output; the twelve static methods that follow print the same
     * thing.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void announce(String[] args) {
        System.out.println("Hello");
    }


    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void broadcastMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void logMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void writeMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void echoMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void outputMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void emitMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current instant, one new object per call.
     */
    Date currentDate() {
        return new Date();
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught and rethrown
     * as the cause of a RuntimeException, so callers need no throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        return new Date();
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps one baseline reading and re-reads the clock for each comparison. With baseline 2000, a
     * re-read of 2000 is not less, so a third read is compared: 2000 prints Time stood still!,
     * while 2001 prints the forward message.
     */
    void reportTimeOrder() {
        long startMillis = System.currentTimeMillis();
        // Only a backward change of the system clock between reads makes this branch run.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date presentDate() {
        return new Date();
    }

    Date getDateStamp() {
        return new Date();
    }

    Date systemDate() {
        return new Date();
    }

    Date newestDate() {
        return new Date();
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logTimeStatus() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date instantDate() {
        return new Date();
    }

    void explodeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        return new Date();
    }

    /**
     * Runs the same comparison as reportTimeOrder with the baseline held in clock; one message
     * prints per call.
     */
    void checkClockDrift() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (clock)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultCatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorPath() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations of i, from 0 to 9; the method has no result and no side effects.
     */
    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date momentNow() {
        return new Date();
    }

    Date presentMoment() {
        return new Date();
    }

    void throwChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called by the system when the activity is created; savedInstanceState is non-null only when
     * the activity is being recreated from saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs Activity's own creation steps first; Android throws SuperNotCalledException if an
        // override omits this call.
        super.onCreate(savedInstanceState);
        // Sets the window content to the layout named by the R constant, which must match an
        // existing layout resource or the build fails.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_elvlrnb39_activity_wzzwlj9);
    }


}
