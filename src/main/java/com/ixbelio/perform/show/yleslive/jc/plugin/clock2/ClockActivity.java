/*
 * An Android screen that, when the system creates it, shows one layout and does nothing else.
 * Every other method stands alone and falls into one of five kinds: static methods that print a
 * greeting, methods that return the current time as a Date, empty ten-step loops, methods that
 * compare successive wall-clock readings and print a verdict, and methods that always throw an
 * unchecked exception wrapping a checked one. The class has no fields, so no method shares state
 * with another. No method here calls another, so no call order is required.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * As a direct subclass of the framework Activity, it gets only framework lifecycle callbacks, and
 * the one it overrides is onCreate; all other methods use only locals and the system clock.
 */
public class ClockActivity extends Activity {

    /**
     * The args array is never read, so null, empty or any other array gives the same result: the
     * text Hello and a line separator written through System.out.println.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like sayHelloOne; being static, it can be called without an instance of the
     * Activity, which the framework normally creates.
     */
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

    /**
     * new Date() captures System.currentTimeMillis() at construction, so the result has
     * millisecond resolution; each call returns a fresh mutable Date, so changing one with setTime
     * does not touch any other, and two calls inside the same millisecond return equal but
     * distinct objects.
     */
    Date getTimestampOne() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * The counter takes the values 0 through 9, so the empty body runs ten times and the loop
     * stops when the counter reaches 10; nothing outside the loop changes and the method returns
     * nothing.
     */
    void countToTenOne() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    Date getTimestampTwo() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    Date getTimestampThree() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    Date getTimestampFour() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * Never returns normally: a checked Exception with message Failed is thrown and caught inside
     * the method, then thrown again inside an unchecked RuntimeException, which is why the method
     * needs no throws clause. Callers receive a RuntimeException whose getCause() is that
     * Exception and whose own message, built by the RuntimeException(Throwable) constructor from
     * cause.toString(), reads java.lang.Exception: Failed.
     */
    void throwWrappedFailureOne() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureTwo() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    /**
     * Reads the wall clock up to three times and prints exactly one of three lines, choosing among
     * them by how later readings compare with the first.
     */
    void reportTimeDriftOne() {
        long _aarinfo_before = System.currentTimeMillis();
        // System.currentTimeMillis follows the system time rather than a monotonic counter, so
        // this second reading can be smaller than the first only when the clock was set back
        // between the two reads.
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The message in this branch depends on a third reading, not on the second one that
            // was just compared. Example: first reading 1000, second 1000 (not smaller, so this
            // branch), third 1001 gives the moving-forward line; a third reading of 1000 gives the
            // stood-still line.
            long _aarinfo_after = System.currentTimeMillis();
            // Only exact equality with the first reading selects the stood-still line; any other
            // value, including a smaller one if the clock is set back after the second read,
            // selects the moving-forward line.
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countToTenTwo() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void reportTimeDriftTwo() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates two exception objects, and each one records the current stack trace when
     * constructed, so the thrown wrapper's trace points into this method.
     */
    void throwWrappedFailureThree() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureFour() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    /**
     * The returned Date holds an instant; its toString() output uses the default time zone at the
     * time it is called, so the same object can print differently if that zone changes.
     */
    Date getTimestampFive() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void reportTimeDriftThree() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFive() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureSix() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureSeven() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureEight() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    /**
     * Writes exactly one line per call to System.out, and that line is one of three fixed
     * messages; nothing is returned, so a caller cannot tell in code which branch was taken.
     */
    void reportTimeDriftFour() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNine() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureTen() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    Date getTimestampSix() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    Date getTimestampSeven() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void throwWrappedFailureEleven() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureTwelve() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    Date getTimestampEight() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * The bound of ten is fixed in the code and the counter is local to the loop, so every call
     * does the same work regardless of the Activity's state.
     */
    void countToTenThree() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenFour() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void reportTimeDriftFive() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeDriftSix() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countToTenFive() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    /**
     * The framework calls this when the Activity is created. savedInstanceState is null on first
     * creation and non-null when the Activity is recreated, for example after a configuration
     * change, and here it is only handed on to the superclass.
     */
    @Override protected void onCreate(final Bundle savedInstanceState) {
        // super.onCreate must be called; if an override skips it, the framework throws when the
        // method returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by the generated R constant and makes it the window
        // content; findViewById can find views from that layout only after this call.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_cejezcb28_activity_vxkyvj9);
    }

    Date getTimestampNine() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void reportTimeDriftSeven() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countToTenSix() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    /**
     * Like the other throwing methods, it ends only by throwing, so any statement placed after the
     * try/catch in this method could never be reached.
     */
    void throwWrappedFailureThirteen() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void reportTimeDriftEight() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getTimestampTen() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * The first reading is kept in a local, so each call compares only readings from within that
     * call and none is carried over to the next.
     */
    void reportTimeDriftNine() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourteen() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void countToTenSeven() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    Date getTimestampEleven() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * A caller that catches RuntimeException and calls getCause() gets the checked Exception,
     * whose getMessage() returns Failed.
     */
    void throwWrappedFailureFifteen() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }
}
