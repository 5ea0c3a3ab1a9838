/*
 * An Android Activity that builds its screen from a single layout resource as soon as it is
 * created. It also bundles many independent helpers that repeat five patterns: printing a fixed
 * greeting, comparing the wall clock with itself, spinning a short empty loop, handing out the
 * current time, and turning a checked failure into an unchecked one. The helpers are not linked to
 * one another or to the lifecycle method. They keep no shared state and need no order of calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

/**
 * Keeps no instance state beyond what the Activity base class holds, so recreation, for example
 * after rotation, needs no extra saving or restoring here.
 */
public class StaticScreenActivity extends Activity {

        /**
         * A static entry point of the same shape as a main method. Its args are never looked at,
         * so any array, or none, gives the same output: one "Hello" line. The eleven methods after
         * it are identical.
         */
        public static void sayHelloOne(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloTwo(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloThree(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloFour(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloFive(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloSix(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloSeven(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloEight(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloNine(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloTen(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloEleven(String[] args) {
            System.out.println("Hello");
        }

        public static void sayHelloTwelve(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Sorts the clock's behaviour into three outcomes from successive reads. Because the clock is
     * read again for the second test, a call can skip the equality message even when the first
     * later read matched start.
     */
    void logClockCheckOne() {
        long start = System.currentTimeMillis();
        // A value below start means the system time was set backward after start was captured.
        // currentTimeMillis is wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second later read still falls in the same millisecond as start.
            // With start 7000 and reads of 7000 and 7000, this is the branch taken.
            System.out.println("Time stood still!");
        } else {
            // The default branch. Reads of 7000 then 7002 after start 7000 land here, and so do
            // reads of 7000 then 6999.
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheckTen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Executes its empty body ten times, for i from 0 through 9, with no side effects. Calls to it
     * finish without changing anything visible.
     */
    void idleLoopOne() {
        // The counter is declared inside the loop header, so it is gone when the method returns
        // and nothing outside can observe it.
        for (int i=0; i<10; i++){}
    }

    void idleLoopTwo() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopThree() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopFour() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopFive() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopSix() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopSeven() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopEight() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopNine() {
        for (int i=0; i<10; i++){}
    }

    /**
     * Creates a fresh Date for the present moment on each call. Results are independent objects
     * the caller owns and may change freely.
     */
    java.util.Date provideDateOne() {
        return new java.util.Date();
    }

    java.util.Date provideDateTwo() {
        return new java.util.Date();
    }

    java.util.Date provideDateThree() {
        return new java.util.Date();
    }

    java.util.Date provideDateFour() {
        return new java.util.Date();
    }

    java.util.Date provideDateFive() {
        return new java.util.Date();
    }

    /**
     * Guaranteed to throw. The try body raises an Exception, the catch turns it into a
     * RuntimeException, and nothing else can run after either.
     */
    void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException is unchecked, so callers need no try or throws clause. The original
            // Exception, with message "Failed", stays reachable as the cause.
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves exactly like the thirteen methods above it. A caller catching RuntimeException gets
     * a wrapper whose getCause() returns the "Failed" Exception.
     */
    void raiseFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the framework set up the activity and restore any saved base state.
        // savedInstanceState is null when the screen is opened for the first time.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by this generated ID and makes it the whole content of the
        // activity window. Any views in it exist only after this call returns.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_iwckckc62_activity_wxnsxc2);
    }

    }
