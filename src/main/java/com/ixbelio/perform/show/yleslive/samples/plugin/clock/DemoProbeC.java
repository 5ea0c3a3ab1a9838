/*
 * Five families of numbered methods, each family's variants sharing one body: static greeting
 * printers, instance methods running an empty loop, instance methods that always throw a wrapped
 * exception, instance methods that print how three clock readings compare, and instance methods
 * returning the current Date. The class has no fields, and its methods do not call each other, so
 * no state passes between calls and no ordering is required. Each method is self-contained and can
 * be invoked on its own.
 */
package com.ixbelio.perform.show.yleslive.samples.plugin.clock;

import java.util.Date;

public class DemoProbeC {
    /**
     * The String array is accepted but never used. Output is always the line "Hello" on standard
     * output, whatever is passed.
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

    /**
     * Static, so callable through the class name with no instance, for example
     * DemoProbeC.printHello8(null), which still prints "Hello".
     */
    public static void printHello8(String[] param) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is scoped to the for statement. The method does nothing visible
     * and returns after i reaches 10.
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

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the others in this group, it reads and writes no fields, so calling it from several
     * threads at once needs no coordination.
     */
    void spinLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never completes normally: it raises a checked Exception and immediately replaces it with a
     * RuntimeException carrying it as the cause.
     */
    void throwWrapped1() {
        try {
            // Thrown inside the try so that the catch below turns it into an unchecked exception.
            // Without the catch, the method would need a throws Exception clause.
            throw new Exception("Failed");
        } catch (Exception e) {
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

    /**
     * The exception seen by the caller is a RuntimeException, so catching Exception with message
     * "Failed" directly would not match its getMessage(), which is "java.lang.Exception: Failed".
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares wall-clock readings taken back to back and reports one of three outcomes: the clock
     * went backwards, no millisecond elapsed, or time advanced.
     */
    void reportTimeCheck1() {
        long startTime = System.currentTimeMillis();
        // Only a backwards adjustment of the system clock between the two calls can make this
        // true, since the readings are taken consecutively. The early return skips the later
        // comparison.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        // Equality is decided at millisecond resolution. Readings of 2000 and 2000 print the
        // stood-still line, while 2000 and 2003 print the moving-forward line.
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

    /**
     * Each call takes its own readings into local variables, so results from separate calls are
     * independent of each other.
     */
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

    /**
     * Returns a newly allocated Date for the moment of the call, measured in milliseconds since
     * the epoch.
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

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Separate calls return separate objects, so mutating one result through setTime leaves
     * results already returned to other callers unchanged.
     */
    Date currentDate12() {
        return new Date();
    }
}
