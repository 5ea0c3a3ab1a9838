package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

/**
 * No fields are declared, so the methods depend only on the system clock and standard output and
 * share nothing across instances.
 */
public class ClockDemoTwo {
    /**
     * An example demo command to give greetings
     */
    public static void sayHello1(final String[] args) {
        // args is not read; null, an empty array or any arguments produce the same single line.
        System.out.println("Hello");
    }

    /**
     * An example demo command to give greetings
     */
    public static void sayHello2(final String[] args) {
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
     * Prints info on the clock
     */
    void reportTime1() {
        // start is wall-clock milliseconds since the epoch; since that clock can be set back, the
        // first branch is reachable.
        final long start = System.currentTimeMillis();
        // This reads the clock again without keeping the value, so the check and the equality test
        // below see different readings.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else {
            // end is a third reading; it is compared only with start, not with the value tested
            // above.
            final long end = System.currentTimeMillis();
            // Whole-millisecond resolution at best means back-to-back reads often match, so this
            // message is common.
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
        // Builds a new Date on each call, holding the time it was made, so callers never share an
        // instance.
        return new java.util.Date();
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop1() {
        // Exactly ten passes, i from 0 through 9, with nothing in the body, so nothing observable
        // results.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always fails with a RuntimeException
     */
    void throwFailure1() {
        try {
            // The checked Exception is caught right away and rethrown unchecked, so the method
            // needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause survives: getCause() returns the Exception with message "Failed", and the
            // outer message is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints info on the clock
     */
    void reportTime2() {
        // Same three separate clock reads as reportTime1; only start and end are compared.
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
     * Counts to ten doing nothing
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate2() {
        // Two calls in the same millisecond give equal Dates that are still separate objects.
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate5() {
        return new java.util.Date();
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
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate6() {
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
     * Counts to ten doing nothing
     */
    void spinLoop9() {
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
     * Counts to ten doing nothing
     */
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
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
    Date currentDate7() {
        return new java.util.Date();
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts to ten doing nothing
     */
    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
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
     * Anything that the clock would want to report at the current time
     */
    Date currentDate8() {
        return new java.util.Date();
    }

    /**
     * Anything that the clock would want to report at the current time
     */
    Date currentDate9() {
        return new java.util.Date();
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
    Date currentDate11() {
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
     * Counts to ten doing nothing
     */
    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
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

}
