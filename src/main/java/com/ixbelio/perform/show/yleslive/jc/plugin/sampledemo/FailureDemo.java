/*
 * Holds self-contained demo methods with no fields and no calls between them, so any method can be
 * called in any order without setup. The public static sayHello methods print a fixed greeting,
 * and the package-private instance methods read the clock, build dates, loop ten times, or throw.
 * Every throwFailure method ends in an unchecked exception, so any caller of one must expect it to
 * propagate. Methods sharing a name prefix also share their body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

public class FailureDemo {

    /**
     * Writes Hello with a trailing line separator to System.out, ignoring the contents of args. A
     * null array therefore causes no NullPointerException here.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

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

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a second clock reading with t1 before taking a third. Example: t1 = 5000 and a
     * second reading of 4999 print the time-travelling line and skip the third reading. A second
     * reading of 5000 or more leads to t2, where t2 = 5000 prints stood still and t2 = 5002 prints
     * moving forward.
     */
    void checkClock1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The value tested in the if condition is not kept, so t2 may differ from it; the
            // ternary compares t2 with t1 alone.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so the catch block always runs and converts the checked
     * Exception into a RuntimeException carrying it as the cause. This lets the method compile
     * without a throws clause.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Iterates i = 0, 1, ..., 9 and stops when i reaches 10; the body is empty, and i goes out of
     * scope with the loop.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a freshly constructed Date set to the moment of the call, so no two calls return the
     * same object.
     */
    java.util.Date getDate1() {
        return new java.util.Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date getDate2() {
        return new java.util.Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A caller inspecting the thrown RuntimeException finds getCause().getMessage() equal to
     * Failed, while getMessage() on the outer exception returns java.lang.Exception: Failed.
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate3() {
        return new java.util.Date();
    }

    java.util.Date getDate4() {
        return new java.util.Date();
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate5() {
        return new java.util.Date();
    }

    java.util.Date getDate6() {
        return new java.util.Date();
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Because currentTimeMillis has millisecond resolution, back-to-back readings on a fast
     * machine often match, so the stood-still line is a common outcome rather than a rare one.
     */
    void checkClock4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * At most three clock reads happen per call, and only the else path makes the third.
     */
    void checkClock5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date getDate7() {
        return new java.util.Date();
    }

    /**
     * Any code after a call to this method in the same try block is skipped, since the method
     * always throws.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop condition i < 10 is checked eleven times, ten passing and one failing, before the
     * method returns.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call prints exactly one of three fixed lines; no value is returned or stored.
     */
    void checkClock8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock9() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The catch clause names Exception, so it would also catch any RuntimeException thrown in the
     * try block; here the try block throws only the checked Exception created on the line inside
     * it.
     */
    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
