/*
 * Groups of numbered methods, where every variant in a group has the same body, each showing one
 * small behaviour: printing a fixed greeting, running an empty counted loop, throwing a wrapped
 * exception, comparing successive wall-clock readings, and returning the current date. The class
 * has no fields and none of its methods call one another, so there is no shared state and no call
 * order to respect. The greeting methods are static and need no instance. The rest are
 * package-private instance methods, reachable only from the same package through an instance.
 */
package com.ixbelio.perform.show.yleslive.samples.plugin.clock;

import java.util.Date;

public class DemoProbeA {
    /**
     * Writes the single line "Hello" to standard output. The param array is never read, so a null
     * or empty array behaves the same as any other.
     */
    public static void printHello1(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Being static, it can be called as DemoProbeA.printHello12(args) without an instance. Its
     * parameter list matches a main method's, but its name does not, so the launcher will not use
     * it as an entry point.
     */
    public static void printHello12(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 up to 9 with an empty body and returns once i reaches 10. It touches no
     * state and produces no output.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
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

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The counter i is local to the loop, so concurrent callers on one instance do not share it.
     */
    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception raised in the try is caught at once and
     * rethrown as an unchecked RuntimeException, so the method needs no throws clause. Callers
     * receive the RuntimeException, whose getCause() returns the original exception carrying the
     * message "Failed".
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original message and stack trace reachable through
            // getCause(). The wrapper's own message becomes e.toString(), here
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An exception thrown from a catch block is not handled by the same try statement, so the
     * RuntimeException always propagates to the caller.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times and prints exactly one of three messages describing
     * how the readings relate. It returns nothing.
     */
    void reportTimeCheck1() {
        long startTime = System.currentTimeMillis();
        // This second reading is compared but not kept. It is smaller than startTime only if the
        // system clock was set back between the two calls, because currentTimeMillis follows the
        // adjustable wall clock rather than a monotonic source. In that case the method prints and
        // returns without a third reading.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // A fresh third reading, separate from the one compared above.
        long endTime = System.currentTimeMillis();
        // Equal readings mean the calls landed in the same clock tick. With startTime 1000 and
        // endTime 1000 it prints "Time stood still!", while endTime 1001 takes the else branch, as
        // does any endTime that differs from startTime.
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output goes through the shared System.out, so lines printed by concurrent callers of these
     * methods may appear in any order.
     */
    void reportTimeCheck10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck11() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the moment of construction to the millisecond. Each call yields a
     * distinct mutable instance, so a caller changing it with setTime does not alter the result of
     * any other call.
     */
    Date currentDate1() {
        return new Date();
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Date() takes its value from System.currentTimeMillis, so two calls within the same
     * millisecond give objects for which equals is true while == is false.
     */
    Date currentDate9() {
        return new Date();
    }
}
