/*
 * An Android Activity that shows a single layout resource when created and otherwise carries
 * standalone helpers with no link to that screen or to each other. The static methods print Hello
 * to standard output, the Date methods return the current time, and the loop methods run ten empty
 * iterations. The failure methods throw a RuntimeException wrapping a checked Exception, and the
 * clock methods compare successive clock readings and print the outcome. Only onCreate takes part
 * in the activity lifecycle; the rest run only when called directly.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * Declares no fields, so instances differ only in the state Activity itself keeps.
 */
public class PlaceholderActivity extends Activity {
    /**
     * Prints Hello and a newline. The greetings array is ignored, so passing null does not fail;
     * the six static methods below repeat this body.
     */
    public static void sayHello(String[] greetings) {
        System.out.println("Hello");
    }


    public static void greet(String[] greetings) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] greetings) {
        System.out.println("Hello");
    }


    public static void sayHelloAgain(String[] greetings) {
        System.out.println("Hello");
    }


    public static void printHello(String[] greetings) {
        System.out.println("Hello");
    }


    public static void displayMessage(String[] greetings) {
        System.out.println("Hello");
    }


    public static void showHello(String[] greetings) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current system time in milliseconds since the
     * epoch.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Always throws: the inner checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so no throws clause is needed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        return new Date();
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date systemDate() {
        return new Date();
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * Takes one baseline reading and compares it with two later reads, one per branch test. With
     * baseline 500, reads of 500 then 500 print Time stood still!, while reads of 500 then 501
     * fall through to the forward message.
     */
    void reportTimeOrder() {
        long startMillis = System.currentTimeMillis();
        // True only if system time was adjusted backward in between, since this clock follows wall
        // time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockCheck() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (clock)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        return new Date();
    }

    Date newestDate() {
        return new Date();
    }

    void logTimeComparison() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        return new Date();
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeSequence() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date instantDate() {
        return new Date();
    }

    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date presentDate() {
        return new Date();
    }

    void printTimeState() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOfNow() {
        return new Date();
    }

    void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitTimeStatus() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    Date currentMoment() {
        return new Date();
    }

    void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowMoment() {
        return new Date();
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs when the system creates the activity; savedInstanceState is null on a first start and
     * holds the saved state when the activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any other work, because Activity's own setup runs here and Android
        // throws SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout and makes it the whole window content. The generated R
        // constant ties this call to that resource, so renaming or removing the layout breaks the
        // build.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_elvlrnb39_activity_uovbxb1);
    }

    void tickWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void wrapFailure() {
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

    /**
     * Follows the same flow as reportTimeOrder; exactly one of the three messages prints per call.
     */
    void judgeTimeFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeTime() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for now; nothing is cached, so the value reflects the clock at this call.
     */
    Date presentMoment() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; it reads and writes no fields.
     */
    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
