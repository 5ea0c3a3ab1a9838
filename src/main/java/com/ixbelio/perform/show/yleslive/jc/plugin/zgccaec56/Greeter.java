/*
 * Provides standalone helpers that write fixed lines to standard output, raise an unchecked
 * exception, run an empty counted loop, compare successive wall-clock readings, or return the
 * current date. The class declares no fields, so no method reads or changes shared state, and the
 * methods may be called in any order. The static greeting methods need no instance. The
 * package-private instance methods need a Greeter built with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.zgccaec56;

import java.util.Date;

public class Greeter {
    /**
     * Being public and static, this can be called from any class without an instance; it prints
     * Hello through System.out.println, which ends the text with the platform line separator.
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

    /**
     * Every call ends by throwing, so control never reaches the end of the method. The checked
     * Exception raised inside the try is caught at once and rethrown, and callers must expect a
     * RuntimeException.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause. The caught
            // exception becomes the cause, so getCause().getMessage() on what the caller catches
            // returns Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 9, ten passes in all, with an empty body. It returns nothing and
     * changes no state.
     */
    void spinLoop1() {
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

    /**
     * System.currentTimeMillis follows the wall clock and can move backwards when the system time
     * is adjusted, so successive readings are not guaranteed to rise.
     */
    void reportTimeSkew1() {
        long at1 = System.currentTimeMillis();
        // A second reading below the first means the clock was set back between the two calls; for
        // example, at1 of 5000 and a reading of 4990 takes this branch.
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // at2 is a third reading, separate from the one just tested. If it equals at1, as when
            // both fall in the same millisecond (5000 and 5000), the standstill message prints;
            // any other value, such as 5001, prints the forward message.
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * Each call builds a fresh java.util.Date holding the current time to the millisecond. Because
     * each caller gets its own mutable object, calling setTime on one result leaves the others
     * unchanged.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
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
     * As with the other throwing helpers here, the caller receives a RuntimeException whose cause
     * carries the message Failed.
     */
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

    void reportTimeSkew5() {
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

    void reportTimeSkew6() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * The bound is the literal 10 and i is local, so every call runs the same ten empty passes
     * whatever ran before.
     */
    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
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

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock twice before the branch and once more only on the else path, so a call makes
     * two or three reads.
     */
    void reportTimeSkew8() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The Date is taken when the call happens, so two calls about a second apart return values
     * whose getTime results differ by roughly 1000.
     */
    Date currentDate8() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void reportTimeSkew9() {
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

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate11() {
        return new Date();
    }

    void reportTimeSkew10() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeSkew11() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeSkew12() {
        long at1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < at1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long at2 = System.currentTimeMillis();
            // Each branch ends in a single println, so every call prints exactly one line.
            System.out.println(at2 == at1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
