/*
 * A plain Java class, with no dependence on Android, that holds the same five kinds of
 * self-contained methods: static greeting printers, current-time Date factories, empty ten-step
 * loops, wall-clock comparisons that print a verdict, and methods that always throw a wrapped
 * exception. It declares no fields and no constructor, so the compiler supplies a public
 * no-argument one and instances carry no state. No method calls another or depends on a prior
 * call, so they can be used in any order and from any thread without coordination beyond what
 * System.out itself provides.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

/**
 * The static sayHello methods can be called through the class name, while the package-private
 * instance methods need an instance and can be reached only from this package.
 */
public class DemoHelper {
    /**
     * The args parameter is ignored, so passing null is accepted and does not fail; each call
     * writes one Hello line.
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

    /**
     * Same behavior as the other sayHello methods; output order across threads depends only on how
     * System.out serializes concurrent println calls.
     */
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
     * The result is a new Date made at call time, so it never equals a value taken earlier unless
     * both fall within the same millisecond.
     */
    Date getTimestampOne() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * Up to three clock readings decide which single line is printed, as described at the
     * comparisons below.
     */
    void reportTimeDriftOne() {
        long _aarinfo_before = System.currentTimeMillis();
        // A smaller second reading means the wall clock was moved backwards between the two reads,
        // for example by a manual or network time change.
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third reading is compared with the first, so a clock that ticked between the
            // second and third reads gives moving forward even though the second read had equalled
            // the first.
            long _aarinfo_after = System.currentTimeMillis();
            // Example: readings 5000, 5000, 5000 print Time stood still!, while readings 5000,
            // 5001, 5001 print Ok, time still moving forward.
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception never leaves the method; callers see only the RuntimeException
     * wrapper, so they need neither a catch nor a throws clause for the checked type.
     */
    void throwWrappedFailureOne() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            // Passing the caught exception to the constructor keeps it as the cause, so a printed
            // stack trace shows both the wrapper and a Caused by section for the original.
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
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

    void throwWrappedFailureTwo() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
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

    void reportTimeDriftThree() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with the counter running 0 to 9; no argument, field or return value is
     * involved.
     */
    void countToTenOne() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenTwo() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    Date getTimestampFour() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void reportTimeDriftFour() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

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

    /**
     * Each call builds a separate mutable Date, so a caller may change the one it gets without
     * affecting other callers.
     */
    Date getTimestampFive() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    Date getTimestampSix() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    Date getTimestampSeven() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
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

    void countToTenFive() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenSix() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenSeven() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    /**
     * The try block always throws, so the catch block always runs and always ends by throwing;
     * there is no normal completion path.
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

    Date getTimestampEight() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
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
     * All output goes to System.out, and the method returns nothing, so the verdict can be checked
     * only by reading that stream.
     */
    void reportTimeDriftSix() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getTimestampNine() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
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

    /**
     * The loop holds no state between calls, so repeated calls always do the same ten iterations.
     */
    void countToTenEight() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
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

    Date getTimestampTen() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void countToTenNine() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    Date getTimestampEleven() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * Date measures milliseconds since the Unix epoch, the same scale that
     * System.currentTimeMillis returns in the drift methods.
     */
    Date getTimestampTwelve() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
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

    void countToTenTen() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void reportTimeDriftNine() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Returns a non-null value on every call, since the constructor's result is returned directly.
     */
    Date getTimestampThirteen() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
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

    /**
     * Exactly one of the three messages is printed per call; which one depends only on the clock
     * readings made during this call.
     */
    void reportTimeDriftTen() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            // A later reading equal to the first means all three reads landed within the same
            // millisecond, which is common because the reads follow each other directly.
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
