/*
 * Holds independent probe methods that print a greeting, stamp the current time, spin an empty
 * loop, classify successive clock readings or wrap a checked exception in an unchecked one. No
 * method reads or writes a field, and none calls another, so they can be called in any order on
 * any number of instances without affecting each other. The greeting methods are static and need
 * no instance, while the rest are package-visible instance methods. Results reach callers only as
 * returned Date objects, lines on standard output or a thrown RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class TimeProbeA {

    /**
     * The args array is never read, so null, empty or populated input gives the same result: one
     * line written to standard output per call.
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
     * Behaves exactly like the other greeting methods: args is ignored and the printed line never
     * varies.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock time, so successive calls return
     * distinct objects whose millisecond values only differ by the time elapsed or by a clock
     * adjustment.
     */
    Date makeDate1() { return new Date(); }
    Date makeDate2() { return new Date(); }

    /**
     * The loop body is empty and its counter is local, so it runs ten iterations (0 through 9) and
     * leaves no state or return value behind.
     */
    void spinLoop1() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    Date makeDate3() { return new Date(); }


    void spinLoop2() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    Date makeDate4() { return new Date(); }


    /**
     * Takes one wall-clock sample as a baseline, compares it with later samples to pick one of
     * three status lines, and prints that line; it returns nothing and changes no fields.
     */
    void reportClockDrift1() {
        // Baseline in milliseconds since the epoch, read from the wall clock, which can jump
        // backwards if the system time is reset.
        long nowDate = System.currentTimeMillis();

        // The clock is read again for the less-than test and, only when that test fails, a third
        // time for the equality test, so the two tests see different readings. Example: baseline
        // 1000, second read 1000 is not less, third read 1001 is not equal, so the forward message
        // is chosen even though the clock had not moved at the second read.
        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        // Exactly one of the three messages is printed per call.
        System.out.println(clockStatus);
    }


    /**
     * Never returns normally: every call ends with a RuntimeException leaving the method.
     */
    void failWithCause1() {
        try {
            // The checked Exception is thrown and caught inside the same method, so it never
            // escapes in its original type.
            throw new Exception("Failed");
        } catch (Exception ee) {
            // Wrapping it as the cause lets the method declare no throws clause while the original
            // message Failed stays reachable through getCause().
            throw new RuntimeException(ee);
        }
    }


    void reportClockDrift2() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    void reportClockDrift3() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    void failWithCause2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void failWithCause3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    /**
     * Another empty ten-step loop; with no observable result, any time it takes depends only on
     * how the runtime executes it.
     */
    void spinLoop3() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    void failWithCause4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void failWithCause5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void failWithCause6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void failWithCause7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    /**
     * Same three-way comparison as the first drift report; which message appears depends only on
     * the millisecond readings taken during the call.
     */
    void reportClockDrift4() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    void reportClockDrift5() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    /**
     * Returns a fresh Date for the moment of the call; the caller owns the object, so changing it
     * affects no other call.
     */
    Date makeDate5() { return new Date(); }


    void failWithCause8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void reportClockDrift6() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    void reportClockDrift7() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    void reportClockDrift8() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    Date makeDate6() { return new Date(); }


    void spinLoop4() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    void reportClockDrift9() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    Date makeDate7() { return new Date(); }


    void failWithCause9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void spinLoop5() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    Date makeDate8() { return new Date(); }


    void spinLoop6() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    Date makeDate9() { return new Date(); }


    void reportClockDrift10() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    void reportClockDrift11() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }


    Date makeDate10() { return new Date(); }
    Date makeDate11() { return new Date(); }


    /**
     * When the clock is stepped back between the first two reads, for example baseline 5000 and
     * second read 4990, the time-travel message is printed and the equality test is never
     * evaluated.
     */
    void reportClockDrift12() {
        long nowDate = System.currentTimeMillis();

        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        System.out.println(clockStatus);
    }

    /**
     * As with every wrap-and-throw method here, the caller receives a RuntimeException whose cause
     * is a plain Exception carrying the message Failed.
     */
    void failWithCause10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

}
