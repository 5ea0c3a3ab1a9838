/*
 * Groups independent helper methods of a few repeated shapes: static printers that write a fixed
 * greeting to standard output, loops that count to ten with empty bodies, methods that throw a
 * checked exception and rethrow it wrapped in an unchecked one, clock checks that compare up to
 * three readings of System.currentTimeMillis and print one of three messages, and factories for
 * the current Date. The class declares no fields, so no method reads state left by another and the
 * calls can be made in any order. Static methods need no instance; the others need one made
 * through the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

public class TimeProbe {

    /**
     * The output does not depend on args, so a null or empty array gives the same result; each
     * call writes Hello followed by the platform line separator.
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
     * Runs the counter through 0 to 9 and leaves when i reaches 10; the body is empty and i is
     * local, so the method returns nothing and changes no state a caller can see.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Takes up to three wall-clock readings in milliseconds and prints exactly one of three
     * messages, chosen by how the later readings relate to the first.
     */
    void reportTimeCheck1() {
        long start = System.currentTimeMillis(); // gets system time
        // The second reading is compared and then dropped. Because currentTimeMillis follows the
        // system clock, which can be set back, this branch runs only when the clock moved
        // backwards between the first two reads, for example start 1000 and a second read of 999.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second read was at or after start; end is a fresh third read, not
            // the value just compared.
            long end = System.currentTimeMillis();
            // Equality means both reads fell in the same clock tick, e.g. start 1000 and end 1000;
            // with end 1001 the else branch prints the forward message. The else takes every end
            // other than start, including one below start.
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once, so
     * the method needs no throws clause, and callers always receive a RuntimeException.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original message Failed and its stack trace
            // reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the time of construction in milliseconds, so a caller
     * can change the returned object without affecting any other result.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void reportTimeCheck2() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void reportTimeCheck3() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck4() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void reportTimeCheck5() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Same ten iterations as the loops above; leaving out the body comment changes nothing at run
     * time.
     */
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void reportTimeCheck6() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportTimeCheck7() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck8() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed message depends only on timing and clock adjustments during the call, never on
     * input, so two back-to-back calls can print different lines.
     */
    void reportTimeCheck9() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }
}
