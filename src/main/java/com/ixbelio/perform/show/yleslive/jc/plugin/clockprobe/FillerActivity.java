/*
 * Shows one layout when the activity is created and carries a set of separate helpers: console
 * greetings, short empty loops, clock checks that read the time up to three times, date snapshots,
 * and methods that always throw. The class has no fields, so no helper can see state that another
 * one leaves behind, and none of the methods calls another. The platform drives only onCreate.
 * Every other method runs only when a caller invokes it directly, in any order and any number of
 * times.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * Subclasses the framework Activity directly, and onCreate is the only lifecycle callback it
 * overrides.
 */
public class FillerActivity extends Activity {

    /**
     * Prints Hello and a line break to standard output. argv is never read, so an empty or null
     * array gives the same result.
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

    /**
     * Prints the same text as the other greeting methods. Because it is static, it needs no
     * activity instance.
     */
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
     * Counts i from 0 to 9 with an empty body. Nothing outlives the loop, so the runtime may drop
     * it, and it gives no dependable pause.
     */
    void delay1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock up to three times and prints which of three outcomes it saw. It
     * computes and returns no elapsed value.
     */
    void printElapsedTime1() {
        long s1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back. A second reading
        // below the first is therefore possible, and that case lands here.
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third, fresh reading, not the value compared above. At millisecond
            // resolution, s1 = 1000 and s2 = 1000 prints the still message, while s2 = 1001 prints
            // the moving-forward one.
            long s2 = System.currentTimeMillis();
            if (s2 == s1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date holding the current time. Each call builds its own object, so a caller
     * that mutates it does not affect later results.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: every call ends in a RuntimeException.
     */
    void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause. The wrapper's
            // message becomes the cause's toString, java.lang.Exception: Failed, and getCause
            // returns the original.
            throw new RuntimeException(e);
        }
    }

    void delay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The three branches exclude each other, so each call prints exactly one of the three
     * messages.
     */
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

    /**
     * A caller that catches Exception or RuntimeException catches this too. The original checked
     * exception is reachable only through getCause.
     */
    void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local, so calls running at the same time on one instance do not interfere.
     */
    void delay3() {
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
     * The try block always throws, so the catch always runs, and no path reaches the end of the
     * method.
     */
    void failWithError5() {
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

    Date currentDate7() {
        return new Date();
    }

    void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * The three readings are taken back to back. On a fast device they can share one millisecond,
     * so the still message can appear even though time passed.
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
     * Calling toString on the result formats it in the default time zone, while getTime gives the
     * epoch millisecond count, which has no zone.
     */
    Date currentDate10() {
        return new Date();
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

    Date currentDate11() {
        return new Date();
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

    /**
     * The thrown exception's stack trace points into this method, so each copy of this method
     * shows up as its own origin.
     */
    void failWithError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void delay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * If the clock is set back between the first and second readings, the first branch wins. The
     * third reading then never happens.
     */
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

    void failWithError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate14() {
        return new Date();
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
     * super.onCreate must run before setContentView. The framework throws if a subclass skips the
     * super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R class and makes it the window's content.
        // savedInstanceState is passed to super only, and nothing is restored here.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_otvmhg6_activity_xnpzac2);
    }
}
