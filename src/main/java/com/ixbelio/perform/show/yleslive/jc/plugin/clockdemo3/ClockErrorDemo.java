/*
 * Groups small, independent demonstrations: a fixed console greeting, wall-clock ordering checks,
 * Date creation, a bounded counting loop and the wrapping of a checked exception. The static print
 * methods ignore their argument arrays. The package-private instance methods either read the
 * clock, build a Date, count to ten or throw. No method calls another and the class has no fields,
 * so there is no shared state and no required call order. Methods in the same family have
 * identical bodies and differ only in their numeric suffix, so a change meant for one behaviour
 * has to be repeated in each copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockErrorDemo {

    /**
     * Writes the greeting and a line separator through System.out; args is never read, so a null
     * or empty array gives the same output.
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

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * carrying "Failed"; wrapping lets the method omit a throws clause, and callers reach the
     * original through getCause().
     */
    void throwWrapped1() {
        try {
            // The try block can never complete normally, so control always passes to the catch
            // below and the wrapper is built there.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local variable from 0 to 10 and returns nothing; after the tenth increment the test
     * 10 < 10 is false and the loop exits, and no value outlives the call.
     */
    void spinLoop1() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call at millisecond precision; each call creates
     * a fresh object, so changing one result leaves the others untouched.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Takes up to three wall-clock readings in a row and prints exactly one of three lines based
     * on how they compare with the first.
     */
    void reportTimeOrder1() {
        long start = System.currentTimeMillis();
        // The second reading is smaller than the first only if the system clock was set back
        // between the two calls, because currentTimeMillis follows wall time rather than a
        // monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading is taken instead of reusing the second; with start 1000 and next
            // 1000 both fell in the same tick and "Time stood still!" prints, while next 1001
            // prints the forward message.
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeOrder3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop3() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * The wrapper's own message comes from the cause's toString, so getMessage() on it returns
     * "java.lang.Exception: Failed", not just "Failed".
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeOrder5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * The returned Date holds milliseconds since the epoch, the same scale as a
     * System.currentTimeMillis reading taken when it is constructed.
     */
    Date currentDate4() {
        return new Date();
    }

    void reportTimeOrder6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop5() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Nothing is returned, so a caller or test can observe which branch ran only through what
     * appears on standard output.
     */
    void reportTimeOrder7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop6() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinLoop8() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void reportTimeOrder9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The loop always runs exactly ten iterations, whatever the state of the instance, so its cost
     * never depends on any input.
     */
    void spinLoop9() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void reportTimeOrder10() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeOrder11() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop10() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Both the try and the catch end by throwing, so the compiler would reject any statement added
     * after the try-catch as unreachable.
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
