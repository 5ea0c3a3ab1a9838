/*
 * Groups small standalone demo routines that print fixed lines to standard output, read the system
 * clock, build Date objects, count through an empty loop, or raise a wrapped exception. None of
 * these methods calls another, and the class has no fields. Instances therefore share no state,
 * and calls may come in any order. The static sayHello methods run without an instance, while the
 * package-private instance methods need a ClockDemo created with the default constructor. Methods
 * with the same prefix have the same body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

public class ClockDemo {
    /**
     * Prints Hello and a line separator to System.out. The output does not depend on args, so a
     * null or empty array prints the same line, and no element is ever indexed.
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

    /**
     * Reads the wall clock up to three times: t1, then an unsaved second reading compared with t1,
     * then t2 on the else path only. The second reading can fall below t1 because
     * currentTimeMillis follows the system clock, which can be set back. Example: t1 = 1000 and a
     * second reading of 1000 fail the test and go to the else branch, where t2 = 1000 prints the
     * stood-still line and t2 = 1001 prints the moving-forward line.
     */
    void checkClock1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // t2 is a new reading, not the value tested above, so a clock change between calls can
            // give t2 below t1; the ternary then prints the moving-forward line, since it tests
            // only equality.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The counter i runs from 0 through 9, ten passes with an empty body, and nothing outside the
     * loop is read or written.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so the method needs no throws clause, and callers see a
     * RuntimeException whose getCause() is the Exception with message Failed.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds since the epoch, so a
     * caller that mutates its result with setTime leaves results from other calls unchanged.
     */
    java.util.Date getDate1() {
        return new java.util.Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate2() {
        return new java.util.Date();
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

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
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

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate3() {
        return new java.util.Date();
    }

    /**
     * Only the printed line leaves this method: it returns void and keeps none of its readings
     * after it ends.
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

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate4() {
        return new java.util.Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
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

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getDate5() {
        return new java.util.Date();
    }

    /**
     * new RuntimeException(ex) keeps ex as the cause and takes its own message from ex.toString(),
     * so the outer message reads java.lang.Exception: Failed.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    /**
     * i never passes 10, so the int counter cannot overflow and the loop ends after its tenth
     * pass.
     */
    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getDate6() {
        return new java.util.Date();
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate7() {
        return new java.util.Date();
    }

    void checkClock8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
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
     * The Date is created at call time. Two calls within the same millisecond give distinct
     * objects that are equal by equals but not by ==.
     */
    java.util.Date getDate8() {
        return new java.util.Date();
    }

    java.util.Date getDate9() {
        return new java.util.Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock10() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock11() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date getDate10() {
        return new java.util.Date();
    }

    /**
     * Exactly one println runs per call, chosen first by the if test and then by the ternary, so
     * the three messages never appear together.
     */
    void checkClock12() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Since the try block always throws, control always enters the catch block, and a caller must
     * catch RuntimeException to carry on past this call.
     */
    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
