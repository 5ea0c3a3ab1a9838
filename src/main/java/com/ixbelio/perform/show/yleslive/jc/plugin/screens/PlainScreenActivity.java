/*
 * An Android screen that passes any saved state to the framework when it is created and then shows
 * one fixed layout from the app's resources. Next to that lifecycle hook sit groups of helpers
 * with identical bodies: static greeting printers, wall-clock comparisons, ten-step empty loops,
 * current-time factories, and methods that wrap a checked exception and rethrow it unchecked. None
 * of them reads or writes a field, so they share no state and can be called in any order. onCreate
 * calls none of them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

public class PlainScreenActivity
        extends Activity {

        /**
         * args is never read, so null, empty or filled arrays give the same result: one line
         * "Hello" on System.out. The six methods below have this exact body.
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

    /**
     * Takes one start reading, then reads the clock again inside each test, so a call can make up
     * to three readings and the two tests may see different values. Example: start 1000, the first
     * test reads 1000 (not less), the second reads 1001 (not equal), so the last message prints.
     */
    void logClockCheckOne() {
            long start = System.currentTimeMillis();
            // System.currentTimeMillis follows the wall clock, which can be set back, so this
            // branch runs only when the time is moved backward between readings.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                // Reached when the first later reading is not below start and the second differs
                // from start in either direction. A clock set back between the two tests can
                // therefore still print this line.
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

    /**
     * Counts i from 0 through 9 with an empty body, ten passes in all, then returns. It takes no
     * input, touches no field and yields nothing.
     */
    void idleLoopOne() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopTwo() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopThree() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopFour() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopFive() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopSix() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopSeven() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopEight() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopNine() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopTen() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopEleven() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopTwelve() {
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleLoopThirteen() {
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * Each call builds a new Date holding the milliseconds at construction. Callers get
         * separate mutable objects, so changing one leaves other results unaffected.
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

        java.util.Date provideDateEleven() {
            return new java.util.Date();
        }

        java.util.Date provideDateTwelve() {
            return new java.util.Date();
        }

        java.util.Date provideDateThirteen() {
            return new java.util.Date();
        }

        java.util.Date provideDateFourteen() {
            return new java.util.Date();
        }

        /**
         * Never returns normally. The try block always throws, and the catch always throws again.
         */
        void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping in RuntimeException lets the method skip a throws clause. Callers reach the
            // original through getCause(), and the wrapper's message is the cause's toString(),
            // "java.lang.Exception: Failed".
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first. The framework throws SuperNotCalledException if an Activity subclass
        // skips it. savedInstanceState is null on a first launch and is passed on as is.
        super.onCreate(savedInstanceState);
        // Inflates the named layout and sets it as the window content. Without this call the
        // screen opens as an empty window.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_iwckckc62_activity_xewgvi8);
    }

    }
