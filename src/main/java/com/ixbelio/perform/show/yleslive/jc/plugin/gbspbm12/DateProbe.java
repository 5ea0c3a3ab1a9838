/*
 * Collects self-contained probe methods around the system clock, console output and exception
 * wrapping, with no fields and no shared state between calls. The public static sayHello methods
 * print a fixed greeting whatever argument they get. The instance methods return a newly made
 * java.util.Date, compare separate System.currentTimeMillis readings to print whether time went
 * back, stood still or moved on, loop ten times doing nothing, or throw a RuntimeException that
 * wraps a checked Exception. No method depends on another having been called first.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.gbspbm12;

public class DateProbe {

    /**
     * The args array is never touched, so any value including null is accepted; each call prints
     * Hello followed by a line separator to System.out.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical in effect to sayHello1, as are the other sayHello methods through sayHello13.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops over i from 0 to 9 with an empty body, so it returns with no output, no result and no
     * change to any state.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new Date at the current wall-clock time on every call; Date is mutable, and handing
     * out a fresh one keeps callers from seeing each other's changes.
     */
    java.util.Date currentDate1() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate2() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate3() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate4() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    /**
     * Same empty loop as idleLoop1.
     */
    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores one reading in temp, then calls currentTimeMillis again for each test. The less-than
     * test and the equality test therefore compare temp with two different later readings. For
     * example, temp 2000, second read 2000, third read 2001 skips the first branch, fails the
     * equality test and prints the forward-moving message.
     */
    void reportClockSkew1() {
        long temp = System.currentTimeMillis();
        // A reading below temp is possible only when the system wall clock is set back between the
        // two calls.
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The still message needs this separate third reading to equal temp, which happens
            // when all three reads fall in the same millisecond.
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns the Date without a local; otherwise the same as currentDate1.
     */
    java.util.Date currentDate5() {
        return new java.util.Date();
    }

    /**
     * Same reading sequence and messages as reportClockSkew1.
     */
    void reportClockSkew2() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkew3() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkew4() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date currentDate6() {
        return new java.util.Date();
    }

    /**
     * Always ends by throwing. The Exception thrown inside try is caught immediately and rethrown
     * as the cause of a RuntimeException, so the method needs no throws clause and callers see an
     * unchecked exception whose cause has message Failed.
     */
    void failWithException1() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            // The wrapper keeps the checked exception available through getCause() while letting
            // the method keep an empty throws list.
            throw new java.lang.RuntimeException(e);
        }
    }

    void reportClockSkew5() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same throw-and-wrap behaviour as failWithException1.
     */
    void failWithException2() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Same as currentDate1; each call yields a distinct Date.
     */
    java.util.Date currentDate7() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate8() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void failWithException3() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    java.util.Date currentDate9() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date currentDate10() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithException4() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    java.util.Date currentDate11() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date currentDate12() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate13() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    /**
     * Same three-reading comparison as reportClockSkew1; a clock change between reads decides the
     * branch as described there.
     */
    void reportClockSkew6() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithException5() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void failWithException6() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void reportClockSkew7() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkew8() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date currentDate14() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate15() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    /**
     * Same ten-iteration empty loop as idleLoop1.
     */
    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as reportClockSkew1; exactly one of the three messages prints per call.
     */
    void reportClockSkew9() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same as failWithException1; catching RuntimeException and calling getCause() yields the
     * Failed exception.
     */
    void failWithException7() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

}
