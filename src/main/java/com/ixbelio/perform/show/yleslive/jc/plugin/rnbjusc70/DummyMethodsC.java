/*
 * Collects stateless methods that print "Hello", spin empty loops, compare separate wall-clock
 * readings, build Date objects for the current time, or throw a wrapped exception. There are no
 * fields, and each method works alone without calling another, so no call order is required. The
 * printers are static. Every other method needs an instance from the implicit no-argument
 * constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class DummyMethodsC {

    /**
     * Writes "Hello" and a line break to System.out. The ss array is ignored, so its length,
     * contents or null value make no difference.
     */
    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The ninth and last static printer, with the same body as the other eight.
     */
    public static void printHello9(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date holding the current time in milliseconds since the epoch. Each call
     * returns a separate mutable object owned by the caller.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The try block always throws, so control always reaches the catch and the method always ends
     * by throwing.
     */
    void failWrap1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one and keeps it as the
            // cause. The new exception's message becomes "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void failWrap2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with a local counter. The method has no result, changes no state and
     * takes no set time.
     */
    void pause1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Reads the clock once for start and again for each comparison. The equality test takes its
     * reading only when the less-than test fails.
     */
    void checkClock1() {
        long start = System.currentTimeMillis();
        String result;

        // Can be true only if the wall clock moved backward, for example after a system time
        // change, between the two readings.
        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            // Chosen when the second comparison reading equals start, which is likely when all
            // calls fall within one millisecond.
            result = "Time stood still!";
        } else {
            // Example: start 3000, first reading 3000, second 3002 is not below and not equal, so
            // this message is printed.
            result = "Ok, time still moving forward";
        }

        // Every branch assigns result, so it is always set when printed.
        System.out.println(result);
    }

    void checkClock2() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    void failWrap3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrap4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    void checkClock4() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    void pause5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock5() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    void checkClock6() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void checkClock7() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    Date currentDate6() {
        return new Date();
    }

    void checkClock8() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    void pause6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Because the thrown type is unchecked, this method and its callers can compile without
     * declaring or catching it.
     */
    void failWrap5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void failWrap6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrap7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void failWrap8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: start 9000, first reading 8995 after the clock was set back, so the time-travelling
     * message is printed at once.
     */
    void checkClock9() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    void failWrap9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    void pause9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock10() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    /**
     * The tenth failWrap method. Like the others, it throws on every call and never returns a
     * value.
     */
    void failWrap10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The eleventh current-Date builder. Comparing its results across calls measures only
     * wall-clock time, which can move backward.
     */
    Date currentDate11() {
        return new Date();
    }

    /**
     * The tenth empty loop. Its result and its effect on state are the same as pause1's: none.
     */
    void pause10() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
