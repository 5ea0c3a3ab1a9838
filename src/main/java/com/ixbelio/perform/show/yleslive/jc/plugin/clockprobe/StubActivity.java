/*
 * Shows one layout from onCreate and carries a run of helpers that each stand alone: greetings
 * printed to the console, empty loops, wall-clock comparisons, fresh Date objects, and methods
 * that always throw a RuntimeException wrapping a checked one. No fields are declared, so no
 * helper can see data left by another. No method calls any other one. The platform calls onCreate,
 * and every other method runs only when a caller invokes it directly, in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * Derives straight from the framework Activity, overriding only onCreate.
 */
public class StubActivity extends Activity {

    /**
     * Prints Hello and a line break to standard output. argv is not read, so null, empty and
     * filled arrays all behave the same.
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
     * Identical in effect to the other greeting methods. Being static, it can be called without
     * creating the activity.
     */
    public static void sayHello10(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the try block raises a checked Exception, and the catch rethrows it wrapped.
     */
    void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException removes the need for a throws clause. The wrapper's
            // message is the cause's toString, java.lang.Exception: Failed, and getCause returns
            // the original.
            throw new RuntimeException(e);
        }
    }

    void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations. Nothing survives the loop, so the runtime may drop it, and it
     * makes no reliable pause.
     */
    void delay1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the current moment on every call. Changing the returned object does
     * not affect later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Takes up to three wall-clock readings and prints one of three messages. It yields no elapsed
     * figure.
     */
    void printElapsedTime1() {
        long s1 = System.currentTimeMillis();
        // currentTimeMillis tracks the adjustable system clock, so a later reading can be smaller
        // when the clock is set back, and that case lands here.
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third, separate reading. For s1 = 2000, s2 = 2000 prints the still message and s2
            // = 2002 prints the forward message.
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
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

    void delay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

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
     * The loop counter is local, so concurrent calls on one instance do not interfere.
     */
    void delay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    Date currentDate2() {
        return new Date();
    }

    void delay5() {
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

    void delay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The catch always runs because the throw is unconditional, so this method has no normal exit.
     */
    void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay9() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    void failWithError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dates from two calls may compare equal, since equals compares millisecond values, but they
     * are always distinct objects.
     */
    Date currentDate4() {
        return new Date();
    }

    void failWithError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate has to come first. The framework throws if a subclass does not call it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced through the generated R class and makes it the window
        // content. The saved state is only passed on to super.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_otvmhg6_activity_tyzksh7);
    }

    /**
     * The branches are exclusive, so each call prints exactly one message. When the clock runs
     * backwards, the third reading is skipped.
     */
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void failWithError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-step loop as the other delay methods, with no result.
     */
    void delay10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * A caller that catches RuntimeException stops the throw here and reaches the checked cause
     * through getCause.
     */
    void failWithError12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Each copy of this method records its own frame as the origin in the exception's stack trace.
     */
    void failWithError13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
