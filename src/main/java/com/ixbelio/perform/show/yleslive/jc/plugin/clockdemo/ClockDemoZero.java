package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

/**
 * Holds no fields; every method works only with the system clock and standard output, so instances
 * carry no state between calls.
 */
public class ClockDemoZero {
    /**
     * An example demo command to give greetings
     */
    public static void sayHello1(final String[] args) {
        // The args array is ignored, so null, an empty array and any arguments all give the same
        // "Hello" line.
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello2(final String[] args) {
        // Same as sayHello1; the output never changes with args.
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello3(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello4(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello5(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello6(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello7(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello8(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello9(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello10(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello11(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello12(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello13(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello14(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello15(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints info on the clock
     */
    void reportTime1() {
        // start is wall-clock milliseconds since the epoch, a clock that can be set back, which is
        // what lets the first branch ever run.
        final long start = System.currentTimeMillis();
        // A fresh reading is taken for this test and then dropped; end below is a different
        // reading.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            // end is the third read of the clock, so a reading smaller than start here falls into
            // the else branches, never the first message.
            final long end = System.currentTimeMillis();
            // The clock resolves whole milliseconds at best, so back-to-back reads often match and
            // this branch is often taken.
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime2() {
        // Three independent clock reads as in reportTime1; only the first and third are compared
        // for equality.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure1() {
        // A checked Exception thrown and caught in the same method lets it surface as unchecked,
        // with no throws clause needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() gives back the Exception with message "Failed"; the RuntimeException's
            // own message reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure2() {
        try {
            // As in throwFailure1, every call ends by throwing; no call returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime3() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop1() {
        // Ten iterations, i from 0 through 9, with an empty body; no value or side effect comes
        // out of it.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime4() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime5() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate1() {
        // A new Date on every call, set to the moment it was built, so one caller changing its
        // Date never touches another's.
        return new java.util.Date();
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime6() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime7() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime8() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate2() {
        // Calls within the same millisecond give Dates that are equal yet separate objects.
        return new java.util.Date();
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime9() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            final long end = System.currentTimeMillis();
            if (end == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate3() {
        return new java.util.Date();
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate4() {
        return new java.util.Date();
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
