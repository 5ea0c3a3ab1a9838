/*
 * A framework Activity whose only lifecycle work is to restore base state and show one resource
 * layout on creation. The rest of the class is stateless helpers in five repeated shapes: static
 * methods printing a greeting, checks comparing repeated wall-clock reads, empty counting loops,
 * factories for a fresh Date, and methods converting a checked exception into an unchecked one.
 * The helpers keep no fields, so no call order between them matters. onCreate does not invoke any
 * of them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

/**
 * Declares no fields or constructors, so the default constructor the framework uses to create the
 * activity stays in place.
 */
public class SimpleScreenActivity extends Activity {

        /**
         * Static, so it can run without an activity instance. The argument is ignored and may be
         * null. Each call writes "Hello" plus a line separator to standard output, as do the ten
         * methods after it.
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

    /**
     * Compares later clock reads against one starting value. Each comparison calls the clock
     * afresh instead of reusing a single later value, so which message prints depends on up to
     * three separate readings.
     */
    void logClockCheckOne() {
        long start = System.currentTimeMillis();
        // True only if the wall clock moved backward after start was taken, for example by a
        // manual time change or a network time correction.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Millisecond resolution makes this common: two reads within the same millisecond both
            // return, say, 5000. The message then prints even though time passed.
            System.out.println("Time stood still!");
        } else {
            // Also reached in a mixed case: the first read returns 5000 (equal, so not less) and
            // the second returns 4999. That is not equal to start, so this line prints.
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

    /**
     * Runs ten empty iterations, i going 0 to 9. The loop variable is local, and the method leaves
     * no trace in state or output.
     */
    void idleLoopOne() {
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

    void idleLoopTen() {
        for (int i=0; i<10; i++){}
    }

    void idleLoopEleven() {
        for (int i=0; i<10; i++){}
    }

    /**
     * Returns a new Date set to the current time on every call, never a shared instance. Two calls
     * a moment apart can differ by a few milliseconds or be equal.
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

    java.util.Date provideDateSix() {
        return new java.util.Date();
    }

    java.util.Date provideDateSeven() {
        return new java.util.Date();
    }

    java.util.Date provideDateEight() {
        return new java.util.Date();
    }

    java.util.Date provideDateNine() {
        return new java.util.Date();
    }

    java.util.Date provideDateTen() {
        return new java.util.Date();
    }

    /**
     * Always exits by throwing an unchecked exception. No caller will ever see a normal return.
     */
    void raiseFailureOne() {
        try {
            // The checked Exception is thrown and caught in the same method, so it never escapes
            // in its checked form.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught exception becomes the cause, keeping its message "Failed" and its stack
            // trace for anyone who unwraps it with getCause().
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base-class call comes first. It restores framework-managed state and is required, or
        // the framework raises SuperNotCalledException after onCreate returns.
        super.onCreate(savedInstanceState);
        // Sets the content view from a generated resource ID. An ID missing at run time would
        // cause a Resources.NotFoundException here.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_iwckckc62_activity_xinfkj9);
    }

    }
