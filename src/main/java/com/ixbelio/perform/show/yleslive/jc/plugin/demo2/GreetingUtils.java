/*
 * Groups standalone routines that print a fixed greeting, throw a wrapped exception, compare
 * repeated wall-clock readings and print a verdict, return a new Date for the current instant, or
 * run a counting loop with an empty body. The greeting routines are public and static; the rest
 * are package-private instance methods, so callers need an instance and must be in the same
 * package. The class declares no fields, so no routine reads or writes shared state, and calls may
 * happen in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

public class GreetingUtils {
    /**
     * Ignores args entirely, so a null or empty array is accepted; println writes Hello followed
     * by the platform line separator to System.out.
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

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException whose cause is a
     * checked Exception with the message Failed.
     */
    void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception in an unchecked one lets the method omit a throws
            // clause; RuntimeException(Throwable) takes the cause's toString as its message, so
            // getMessage() yields java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, chosen by how two further clock readings compare with the
     * first.
     */
    void printTimeCheck1() {
        // currentTimeMillis is wall-clock time in milliseconds since the epoch, so it can move
        // backward if the system clock is adjusted, and that is what the first branch needs.
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            // Reached through a separate clock read, not the one the previous test used: with
            // beforeTime 1000, a first recheck of 1000 fails the less-than test, and this message
            // then needs the second recheck to be 1000 too; a second recheck of 1001 sends control
            // to the else branch.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the first recheck was not earlier and the second differs from
            // beforeTime, which in practice means at least one millisecond passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date holding the instant of the call to millisecond precision; each
     * call makes its own mutable object, so a caller that changes it with setTime affects no other
     * caller.
     */
    java.util.Date currentDate1() {
        java.util.Date date = new java.util.Date();
        return date;
    }

    /**
     * The semicolon right after the for header is the loop's whole body, so i only counts from 0
     * up to 10 and the method returns with no output or state change.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same three-way verdict as printTimeCheck1; as a package-private instance method it needs an
     * object of this class and a caller in the same package.
     */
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


    void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Callers that must continue after this call have to catch RuntimeException, and can reach the
     * original Exception through getCause().
     */
    void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

    java.util.Date currentDate2() {
        java.util.Date date = new java.util.Date();
        return date;
    }

    java.util.Date currentDate3() {
        java.util.Date date = new java.util.Date();
        return date;
    }

    java.util.Date currentDate4() {
        java.util.Date date = new java.util.Date();
        return date;
    }

    void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The three branches of the if chain exclude one another, so each call prints exactly one
     * line.
     */
    void printTimeCheck5() {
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

    void raiseFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    void spinLoop5() {
        for (int i = 0; i < 10; i++);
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
    void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

    void raiseFailure10() {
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

    void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

    java.util.Date currentDate5() {
        java.util.Date date = new java.util.Date();
        return date;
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
    void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * The catch clause matches the Exception thrown just above it, which is the only statement in
     * the try block, so the wrap-and-rethrow path runs on every call.
     */
    void raiseFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate6() {
        java.util.Date date = new java.util.Date();
        return date;
    }

    java.util.Date currentDate7() {
        java.util.Date date = new java.util.Date();
        return date;
    }



    void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }
    void spinLoop11() {
        for (int i = 0; i < 10; i++);
    }



}
