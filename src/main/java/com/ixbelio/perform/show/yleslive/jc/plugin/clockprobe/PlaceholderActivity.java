/*
 * Shows one layout when the activity is created and holds a group of helpers that each stand
 * alone: greetings printed to standard output, empty ten-step loops, clock comparisons, fresh Date
 * snapshots, and methods that always throw a wrapped exception. The class declares no fields, so
 * the helpers share no state. No helper calls another, so calling them in any order gives the same
 * behaviour. The framework drives only onCreate, and any other method runs only when a caller
 * invokes it directly.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * Extends the framework Activity with a single lifecycle override, onCreate.
 */
public class PlaceholderActivity extends Activity {

    /**
     * Writes Hello followed by a line break to System.out and ignores argv entirely, even when it
     * is null.
     */
    public static void sayHello1(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Matches the other greeting methods line for line. Its static form means a caller can use it
     * without an instance.
     */
    public static void sayHello10(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with nothing kept afterwards. The runtime is free to remove the loop,
     * so its running time cannot be counted on.
     */
    void delay1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Compares successive wall-clock readings and reports the result as text. Nothing is returned,
     * and no difference is printed.
     */
    void printElapsedTime1() {
        long s1 = System.currentTimeMillis();
        // A reading below s1 means the wall clock moved backwards, for example after a manual or
        // network time change. currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // s2 is a new reading, separate from the one used in the comparison above. With s1 =
            // 5000, s2 = 5000 prints the still message and s2 = 5003 prints the forward one.
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Every call throws, so code placed after a call to this method on the same path never runs.
     */
    void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the checked Exception as its cause, so no throws clause
            // is needed. Its message is the cause's toString: java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void printElapsedTime2() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one of the three println calls runs per invocation, because the branches are nested
     * if/else.
     */
    void printElapsedTime3() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * When the clock goes backwards, the first test succeeds and the third reading is skipped
     * entirely.
     */
    void printElapsedTime4() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void delay5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new Date from the current time on every call. Callers can change the returned
     * object without touching what later calls return.
     */
    Date currentDate1() {
        return new Date();
    }

    void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * The catch always runs, because the try block throws unconditionally.
     */
    void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses only a local counter, so calls on one instance from several threads cannot disturb each
     * other.
     */
    void delay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void printElapsedTime5() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * All three readings run back to back. At millisecond resolution they often share a value,
     * which prints the still message even though time passed.
     */
    void printElapsedTime6() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * getTime on the result gives milliseconds since the epoch. toString formats the same instant
     * in the default time zone.
     */
    Date currentDate5() {
        return new Date();
    }

    void printElapsedTime7() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void delay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Catching RuntimeException at the call site stops the throw. The original Exception is then
     * available through getCause.
     */
    void failWithError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printElapsedTime8() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Two calls can return Dates that are equal, because equality compares millisecond values, but
     * they are never the same object.
     */
    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Each copy of this method gives its own stack frame as the origin of the exception.
     */
    void failWithError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void failWithError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-step empty loop as the other delay methods, returning nothing.
     */
    void delay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * super.onCreate must run first. The framework throws if a subclass skips the super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout named in the generated R class and sets it as the window content.
        // The saved state is only passed to super.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_otvmhg6_activity_sunyia0);
    }
}
