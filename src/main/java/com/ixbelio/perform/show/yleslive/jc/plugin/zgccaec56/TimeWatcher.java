/*
 * Repeats the same fieldless pattern as its neighbours: greeting methods print Hello, throwing
 * methods turn a local checked Exception into an unchecked one, looping methods run ten empty
 * passes, and clock methods either return the current Date or report whether the wall clock went
 * back, held still, or advanced. With no fields and no calls between methods, each method's effect
 * is confined to its own return value, exception, or console line. Instance methods need a
 * TimeWatcher object, while the greeting methods are static.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.zgccaec56;

import java.util.Date;

public class TimeWatcher {
    /**
     * Needs no instance; a call writes Hello and a line separator to System.out and returns
     * nothing.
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

    public static void sayHello10(String[] names) {
        System.out.println("Hello");
    }

    /**
     * The thrown Exception never leaves the method unwrapped, because the catch turns it into a
     * RuntimeException that reaches the caller.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e to the constructor keeps it as the cause, and the new exception's message
            // becomes the cause's toString, so it contains the text Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a Date from the current time in milliseconds since the epoch; every call yields a
     * distinct object.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The condition i < 10 stops the loop after i reaches 9, giving ten passes; the method leaves
     * no trace beyond the time taken.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Depends only on the system clock, so the message printed can differ between calls with no
     * change in inputs.
     */
    void reportTimeSkew1() {
        long at1 = System.currentTimeMillis();
        // Only a clock that was set back between these two adjacent reads enters here; for
        // instance, a first read of 3000 followed by 2999.
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The else path reads the clock once more and compares by equality. If the reading is
            // 3000 against 3000, the two calls shared a millisecond; if it is 3004, time advanced.
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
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

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * The Date mirrors System.currentTimeMillis at creation, so its getTime can be compared
     * directly with the readings taken in the skew methods.
     */
    Date currentDate5() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop6() {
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

    void reportTimeSkew5() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * A counted loop with a fixed bound of 10 and no body; repeated calls do the same work each
     * time.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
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

    void reportTimeSkew7() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Control cannot fall through to the end of the method, so any caller statement after the call
     * runs only if the RuntimeException is caught.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line per call: the backwards message when the second read is lower, otherwise a
     * message chosen by comparing a third read with the first.
     */
    void reportTimeSkew9() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            // Equality with at1 is the only test here; any unequal at2 selects the forward
            // message.
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
