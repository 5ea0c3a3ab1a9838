/*
 * Defines an Android Activity that, when created, restores framework state and shows one layout
 * resource. Alongside it sit independent helpers that use no fields, because the class declares
 * none. The static printers emit a fixed Hello line, the date helpers hand back a fresh Date, the
 * loops count to ten without effect, the error helpers always throw a RuntimeException wrapping a
 * checked Exception, and the clock helpers print which of three results their wall-clock reads
 * gave. None of them depends on onCreate having run or on any other helper.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * Relies on the implicit no-argument constructor, which the framework uses when it creates the
 * activity.
 */
public class Zfvcjf5Activity extends Activity {
    /** Print a greeting */
    public static void printHello1(String[] args) {
        // Needs no instance and never reads args, so any array, or null, gives the same single
        // line.
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello16(String[] args) {
        // Like every printer here, it writes to System.out rather than to the activity's views.
        System.out.println("Hello");
    }

    /**
     * Framework callback for activity creation; b is null on a first launch and otherwise carries
     * saved state, and it goes unchanged to the superclass.
     */
    @Override
    protected void onCreate(Bundle b) {
        // Must run before anything else here; Activity throws if an override of onCreate does not
        // call through to it.
        super.onCreate(b);
        // Inflates the layout named through the generated R class as the window content; views in
        // it can be looked up only after this line.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_btoybxc75_activity_zfvcjf5);
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch.
     */
    Date currentDate1() {
        Date d = new Date();
        return d;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed.
     */
    void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause and takes java.lang.Exception: Failed as
            // its own message.
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs from 0 to 9 and the body is empty, so the call returns having changed nothing.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * Makes three clock reads; only the first and third are stored, as t0 and t1.
     */
    void reportClockStatus9() {
        long t0 = System.currentTimeMillis();
        // A wall clock set backwards between reads makes this true, for example t0 = 7000 and a
        // second read of 6990.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            // Two reads inside one millisecond give equality, for example 7000 and 7000; t1 =
            // 7002, or any other t1 different from t0, prints the forward message.
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        Date d = new Date();
        return d;
    }

    void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        Date d = new Date();
        return d;
    }

    void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    Date currentDate4() {
        Date d = new Date();
        return d;
    }

    /**
     * Prints exactly one of its three lines per call and returns nothing.
     */
    void reportClockStatus10() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate5() {
        Date d = new Date();
        return d;
    }

    void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    Date currentDate7() {
        Date d = new Date();
        return d;
    }

    /**
     * Stack traces from the wrapper start in this method, because both exceptions are constructed
     * here.
     */
    void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        Date d = new Date();
        return d;
    }

    Date currentDate9() {
        Date d = new Date();
        return d;
    }

    /**
     * The bound is the constant 10, so the work done never varies between calls.
     */
    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    Date currentDate10() {
        Date d = new Date();
        return d;
    }

    void throwWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outer branch tests an unsaved read and the inner branch tests t1, so each decision rests
     * on a different sample.
     */
    void reportClockStatus11() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedError13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that must continue past this call have to catch RuntimeException, since no path
     * returns normally.
     */
    void throwWrappedError14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No loop variable survives the loop and no field exists to update, so the method has no
     * visible result.
     */
    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }
}
