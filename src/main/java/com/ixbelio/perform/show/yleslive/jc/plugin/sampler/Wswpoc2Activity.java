/*
 * Defines an Android Activity whose one lifecycle override inflates a fixed layout when the
 * framework creates it. The other methods stand apart from that lifecycle and from each other.
 * They are static printers that write a constant line to standard output, date helpers that return
 * a new Date for the moment of the call, empty counted loops, helpers that always end in an
 * unchecked exception wrapping a checked one, and clock helpers that compare several wall-clock
 * reads. The class declares no fields, so no state passes between onCreate and the helpers and no
 * call order is required.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * Extends the framework Activity directly and declares no constructor, so the framework can create
 * it through the implicit no-argument constructor.
 */
public class Wswpoc2Activity extends Activity {
    /** Print a greeting */
    public static void printHello1(String[] args) {
        // Static, so it can run without an Activity instance; args is ignored and may be null.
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
        // The printers write to System.out, not to the activity's views, so nothing they print
        // shows in the layout set by onCreate.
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
        // Identical output to every other printer: one Hello line per call.
        System.out.println("Hello");
    }

    /**
     * Called by the framework when the activity is created; b holds state saved by an earlier
     * instance, or is null on a first launch, and is passed straight to the superclass.
     */
    @Override
    protected void onCreate(Bundle b) {
        // The superclass call must come first, because Activity checks that it ran and throws if
        // an override skips it.
        super.onCreate(b);
        // Inflates the layout resource through the generated R class and sets it as the window
        // content; any view lookups have to come after this line, because before it the window
        // holds no inflated views.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_btoybxc75_activity_wswpoc2);
    }

    /**
     * Takes t0, compares a second unsaved read against it, and only then takes t1 from a third
     * read, printing one of three lines.
     */
    void reportClockStatus1() {
        long t0 = System.currentTimeMillis();
        // The wall clock can be set backwards, so with t0 = 2000 a second read of 1995 lands here.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            // Reads within one millisecond give t1 == t0, for example 2000 and 2000; t1 = 2003, or
            // any t1 other than t0, prints the forward message.
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockStatus2() {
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

    /**
     * Every call throws: the checked Exception is caught right away and rethrown wrapped in an
     * unchecked RuntimeException, which keeps it as the cause.
     */
    void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller sees a RuntimeException whose getCause() returns the Exception with
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Returns a new Date for the current instant, so each caller owns a separate mutable object.
     */
    Date currentDate1() {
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

    void reportClockStatus3() {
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

    Date currentDate2() {
        Date d = new Date();
        return d;
    }

    Date currentDate3() {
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

    /**
     * Ten passes, i from 0 to 9, with an empty body, so no value is produced and no state changes.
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

    void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes only to standard output; the method returns void, so a caller cannot tell which
     * of the three lines was printed.
     */
    void reportClockStatus4() {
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

    /**
     * The wrapper's message is the cause's toString(), java.lang.Exception: Failed, not the bare
     * text Failed.
     */
    void throwWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        Date d = new Date();
        return d;
    }

    void reportClockStatus5() {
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

    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    /**
     * Because the wrapper is unchecked, a caller compiles without try or throws, but it gets the
     * exception at run time unless it catches it.
     */
    void throwWrappedError10() {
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

    /**
     * The millisecond value is fixed when this line runs, so later reads of the returned Date
     * never advance.
     */
    Date currentDate7() {
        Date d = new Date();
        return d;
    }

    Date currentDate8() {
        Date d = new Date();
        return d;
    }

    Date currentDate9() {
        Date d = new Date();
        return d;
    }

    Date currentDate10() {
        Date d = new Date();
        return d;
    }

    Date currentDate11() {
        Date d = new Date();
        return d;
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    Date currentDate12() {
        Date d = new Date();
        return d;
    }

    /**
     * The two comparisons use different samples: the outer one uses an unsaved second read, the
     * inner one uses t1.
     */
    void reportClockStatus6() {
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

    void reportClockStatus7() {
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

    /**
     * The constant bound of 10 means each call does the same fixed work whatever the activity
     * state.
     */
    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * Calling this from a lifecycle method would print to standard output on the caller's thread;
     * it touches no views or fields.
     */
    void reportClockStatus8() {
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
}
