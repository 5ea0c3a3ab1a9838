/*
 * Collects independent routines that write a Hello line, raise a RuntimeException wrapping a
 * checked Exception, print one of three verdicts from successive clock readings, hand back a new
 * Date for the current instant, or spin through a ten-step loop that does nothing else. Only the
 * greeting routines are static and public; the others are package-private instance methods, so
 * callers must sit in the same package and hold an instance. With no fields in the class, results
 * never depend on earlier calls and no call order is required.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

public class GreetingUtilsThree {
    /**
     * args is never read, so any array, null included, leads to the same single Hello line on
     * System.out.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like the other printHello methods here, so it runs without constructing the class.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The for header ends with a semicolon, leaving an empty body; the method only increments i
     * from 0 to 10 and returns.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Always throws: the try block's single throw is caught at once below, so no call completes
     * normally.
     */
    void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as an unchecked exception so no throws declaration is needed; the original
            // Exception stays reachable via getCause(), and getMessage() of the wrapper reads
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then compares two fresh readings against it in turn and prints the
     * first matching verdict.
     */
    void printTimeCheck1() {
        long beforeTime = System.currentTimeMillis();
        // True only if the wall clock was set back after beforeTime was taken, since
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            // Needs a second recheck equal to beforeTime, read after and separately from the
            // first: for beforeTime 5000, rechecks of 5000 and 5000 print this line, while 5000
            // and 5001 fall through to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }
    void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

    void printTimeCheck2() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }
    void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields a distinct mutable Date holding the instant of creation in milliseconds.
     */
    java.util.Date currentDate1() { java.util.Date date = new java.util.Date(); return date; }
    void printTimeCheck3() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As with the other raiseFailure methods, the only way out is the thrown RuntimeException, so
     * callers needing to go on must catch it.
     */
    void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    java.util.Date currentDate2() { java.util.Date date = new java.util.Date(); return date; }
    void printTimeCheck4() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeCheck5() {
        long beforeTime = System.currentTimeMillis();
        // Compares against beforeTime rather than against the previous reading, so both tests
        // measure elapsed time from one baseline.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

    void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

    void printTimeCheck6() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeCheck7() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void printTimeCheck8() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }
    void raiseFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }
    void printTimeCheck9() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop11() {
        for (int i = 0; i < 10; i++);
    }
    void spinLoop12() {
        for (int i = 0; i < 10; i++);
    }
    void spinLoop13() {
        for (int i = 0; i < 10; i++);
    }
    java.util.Date currentDate3() { java.util.Date date = new java.util.Date(); return date; }
    void printTimeCheck10() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten iterations with no side effects; i is local, so parallel calls never share a counter.
     */
    void spinLoop14() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * The Date reflects when this method ran, not when the caller later inspects it.
     */
    java.util.Date currentDate4() { java.util.Date date = new java.util.Date(); return date; }
    void raiseFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date on each call, so two calls give two distinct objects whose times can be
     * equal when both land within one millisecond.
     */
    java.util.Date currentDate5() { java.util.Date date = new java.util.Date(); return date; }

}
