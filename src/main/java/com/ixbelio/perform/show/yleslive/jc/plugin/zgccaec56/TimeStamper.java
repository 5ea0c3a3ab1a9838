/*
 * Offers the same kinds of fieldless helpers: static methods that print a fixed greeting, and
 * instance methods that throw a wrapped exception, loop ten times doing nothing, classify the
 * order of wall-clock readings, or create a Date for the present moment. No method calls another
 * or shares data with one, so each works alone and the order of calls does not matter. Results
 * reach the caller either as a returned Date, a thrown RuntimeException, or text written to
 * System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.zgccaec56;

import java.util.Date;

public class TimeStamper {
    /**
     * Static and public, so no TimeStamper instance is needed; each call writes one line reading
     * Hello to standard output.
     */
    public static void sayHello1(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] names) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs, and the method exits only by
     * rethrowing.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original checked exception is kept as the cause rather than dropped, so a stack
            // trace printed by the caller shows both exceptions with the message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs for i equal to 0 through 9 and then falls out; with an empty body it produces
     * no value or output.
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
     * Takes a baseline reading and then prints exactly one of three messages, depending on how
     * later readings compare with it.
     */
    void reportTimeSkew1() {
        long at1 = System.currentTimeMillis();
        // The test uses a second reading taken right after the first; it can be smaller only if
        // the system clock was moved back in between, such as from 8000 to 7500.
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading is compared by equality. If it is 8000 against an at1 of 8000, both
            // fell within one millisecond and the standstill message prints; if it is 8002, the
            // forward message prints.
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set from the current wall-clock time, so the value depends on the system
     * clock at the moment of the call.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void reportTimeSkew2() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void reportTimeSkew3() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Callers get an unchecked exception at once; catching RuntimeException and reading getCause()
     * recovers the wrapped Exception.
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeSkew4() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportTimeSkew5() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Ten iterations of an empty body, the same on every call, since the loop touches only its
     * local counter.
     */
    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeSkew6() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate11() {
        return new Date();
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeSkew7() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates its own Date, so two results compare equal with equals only if both were
     * made in the same millisecond.
     */
    Date currentDate12() {
        return new Date();
    }

    void reportTimeSkew8() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * Exception wrapping keeps the method free of a throws clause while still ending every call
     * abnormally.
     */
    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical in behaviour to the other throwing helpers, so a caller wanting to survive the
     * call must catch RuntimeException.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
