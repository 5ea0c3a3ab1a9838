package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

/**
 * The class has no fields, so each method depends only on the system clock and standard output,
 * and instances share no state.
 */
public class ClockDemoOne {
    /**
     * An example demo command to give greetings
     */
    public static void sayHello1(final String[] args) {
        // args is never read, so a null, empty or filled array prints the same single line.
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello2(final String[] args) {
        // As in sayHello1, the output never depends on args.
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
     * Counts to ten doing nothing
     */
    void spinLoop1() {
        // Runs exactly ten times, i going from 0 through 9, with an empty body, so it returns
        // nothing and has no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime1() {
        // start is wall-clock time in milliseconds since the epoch; the wall clock can be set
        // back, which is the only way the next branch can run.
        final long start = System.currentTimeMillis();
        // This takes a second, fresh reading that is not kept, so the value tested here is not the
        // one compared with start below.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            // end is a third reading taken after the backwards check passed, so it may differ from
            // the value tested just above.
            final long end = System.currentTimeMillis();
            // Equal readings are common because the clock ticks in whole milliseconds at best and
            // the calls run back to back.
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
        // The same three separate clock reads as reportTime1; only start and end are compared for
        // equality.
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
    Date currentDate1() {
        // Each call builds a new Date holding the time it was made, so callers never share one
        // instance and changing one leaves the others as they were.
        return new java.util.Date();
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate2() {
        // Two calls in the same millisecond return Dates that are equal but distinct objects.
        return new java.util.Date();
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure1() {
        // The checked Exception is caught at once and wrapped, so this method needs no throws
        // clause and callers need not catch it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept: getCause() returns the Exception with message "Failed", and the
            // wrapper's own message becomes "java.lang.Exception: Failed".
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
    void throwFailure2() {
        try {
            // Wrapping keeps the first Exception as the cause, so a stack trace shows both throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop2() {
        // Ten empty iterations, like spinLoop1, leaving no result behind.
        for (int i = 0; i < 10; i++) {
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate5() {
        return new java.util.Date();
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate6() {
        return new java.util.Date();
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate7() {
        return new java.util.Date();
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate8() {
        return new java.util.Date();
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop3() {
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
     * Counts to ten doing nothing
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate9() {
        return new java.util.Date();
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate10() {
        return new java.util.Date();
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
     * Counts to ten doing nothing
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate11() {
        return new java.util.Date();
    }

    /**
     * Prints info on the clock
     */
    void reportTime10() {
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
    void reportTime11() {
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
    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate12() {
        return new java.util.Date();
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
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
     * Counts to ten doing nothing
     */
    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
