/*
 * Groups small probe methods that exercise the console, the system clock, an empty loop and
 * exception wrapping. The class has no fields, so no state is carried between calls. The static
 * greeting methods need no instance; the rest are package-private instance methods reached through
 * the implicit constructor. The timing reporters compare later clock readings against one stored
 * reading, the date methods return a fresh Date, and the failure methods always end by throwing an
 * unchecked exception. Calls may come in any order and any number of times.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and with no
 * fields every instance behaves the same.
 */
public class ClockProbeOne {

    /**
     * Prints Hello and a line separator to standard output. The args array is never read, so an
     * empty or null array changes nothing; sayHello2 to sayHello11 have the same body.
     */
    public static void sayHello1(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello2(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello3(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello4(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello5(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello6(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello7(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello8(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello9(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello10(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello11(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    /**
     * Prints one of three messages about how the clock moved after a baseline reading. Each
     * condition calls currentTimeMillis again, so the less-than test and the equality test compare
     * the baseline against two different later readings.
     */
    void reportTiming1() {
        // This is the only reading kept in a variable, so it is the reference both tests use.
        long startingTime = System.currentTimeMillis();
        // currentTimeMillis follows wall-clock time, not a monotonic source, so this is true only
        // if the clock was set back after the baseline. For example, a baseline of 1000 and a
        // reading of 998 after an adjustment land here.
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            // This branch is common because readings change no faster than once per millisecond.
            // For example, a baseline of 1000 followed by readings of 1000 and 1000 lands here.
            System.out.println(
                    "Time stood still!"
            );
        } else {
            // A baseline of 1000 with readings of 1000 and then 1001 ends here. A third reading
            // below the baseline, taken after a second reading that was not below it, also falls
            // through to this message.
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. Nothing outside the loop is read or
     * written, so callers see no effect except the time spent.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming2() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Each call allocates its own
     * object, so a caller can mutate its result without affecting anyone else's.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming3() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    /**
     * Uses the same comparison as reportTiming1. When the first test succeeds, the else-if reading
     * is never taken, so a call makes two or three clock reads.
     */
    void reportTiming4() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming5() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void reportTiming6() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming7() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown inside a RuntimeException, which lets the method leave out a throws clause.
     */
    void failWithException1() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            // The wrapper's getCause() returns the caught Exception. Its message becomes the
            // cause's toString(), here java.lang.Exception: Failed, so callers must unwrap it to
            // reach the original message.
            throw new RuntimeException(
                    e
            );
        }
    }

    void failWithException2() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void reportTiming8() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void failWithException3() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void failWithException4() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failWithException5() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void failWithException6() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void failWithException7() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming9() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Two calls in the same millisecond return distinct Date objects that are still equal under
     * equals, because Date compares the stored millisecond value.
     */
    Date currentDate8() {
        return new Date();
    }

    void spinLoop14() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The loop variable is local and bounded at 10, so the loop always ends after ten iterations
     * and cannot overflow.
     */
    void spinLoop15() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
