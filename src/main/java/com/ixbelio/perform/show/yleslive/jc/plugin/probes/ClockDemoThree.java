/*
 * Holds the same set of self-contained probes as its sibling classes: a fixed greeting printer,
 * current-time Date factories, clock-reading comparisons, always-throwing wrappers and empty
 * loops. Nothing is shared between methods, since there are no fields, and no method calls
 * another, so they may run in any order and from any thread without affecting one another. Only
 * the greeting methods are static; the rest are package-private instance methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class ClockDemoThree {

    /**
     * Writes "Hello" plus a line separator to System.out and ignores args entirely, including when
     * it is null.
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

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; code after a call to it is unreachable at run time.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping converts the checked exception to an unchecked one so the signature needs
            // no throws clause; getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs a new Date set to the moment of construction, in milliseconds since the
     * epoch.
     */
    Date makeDate1() {
        return new Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate2() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate3() {
        return new Date();
    }

    void spinLoop1() {
        // The trailing semicolon is the whole loop body, an empty statement, so the loop only
        // increments i ten times, from 0 to 9.
        for (int i = 0; i < 10; ++i);
    }

    Date makeDate4() {
        return new Date();
    }

    Date makeDate5() {
        return new Date();
    }

    Date makeDate6() {
        return new Date();
    }

    void compareClockTicks1() {
        // First of up to three clock reads; currentTimeMillis follows the wall clock, so later
        // reads can be smaller after a clock adjustment.
        long tickBeforeQuery = System.currentTimeMillis();
        // The second read decides "less than"; only if it is not smaller is a third read made for
        // the equality check, so reads of 500, 500, 501 print the forward-moving message.
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date makeDate7() {
        return new Date();
    }

    void compareClockTicks2() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks3() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++i);
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++i);
    }

    Date makeDate8() {
        return new Date();
    }

    Date makeDate9() {
        return new Date();
    }

    Date makeDate10() {
        return new Date();
    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++i);
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate11() {
        return new Date();
    }

    void spinLoop9() {
        for (int i = 0; i < 10; ++i);
    }

    Date makeDate12() {
        return new Date();
    }

    Date makeDate13() {
        return new Date();
    }

    /**
     * Same comparison as compareClockTicks1; the printed line depends only on the readings taken
     * during this call.
     */
    void compareClockTicks4() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Propagates an unchecked exception to the caller on every call; catching RuntimeException and
     * calling getCause() yields the "Failed" exception.
     */
    void throwFailure11() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical in effect to throwFailure11: a checked exception thrown and immediately rewrapped.
     */
    void throwFailure12() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
