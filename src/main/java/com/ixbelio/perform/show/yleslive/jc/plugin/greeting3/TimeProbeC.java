/*
 * Provides isolated probe methods that print a greeting, return time stamps, spin briefly,
 * classify successive clock readings or throw a wrapped checked exception. There are no fields, so
 * methods share no state and may be called in any order. Static greeting methods need no instance;
 * the remaining methods belong to an instance but use nothing from it.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class TimeProbeC {

    /**
     * The args parameter is never read, so any array, including null, leads to the same single
     * printed line.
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

    /**
     * Returns a new Date stamped with the current wall-clock time; each call yields a separate
     * object owned by the caller.
     */
    Date makeDate1() {
        return new Date();
    }


    /**
     * Ten iterations with an empty body and a local counter; nothing is returned, printed or
     * stored.
     */
    void spinLoop1() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    void spinLoop2() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    /**
     * No normal return is possible: the only exit is the RuntimeException thrown from the catch
     * block.
     */
    void failWithCause1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            // Wrapping the checked Exception as the cause avoids a throws clause and preserves its
            // Failed message for callers via getCause().
            throw new RuntimeException(ee);
        }
    }

    void spinLoop3() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    /**
     * Compares a baseline clock reading with later readings and prints the matching status line.
     */
    void reportClockDrift1() {
        long nowDate = System.currentTimeMillis();

        // The less-than test and the equality test each take their own clock reading. Example:
        // baseline 3000, second read 3000 is not less, third read 3002 is not equal, so the
        // forward message prints; a second read of 2995 would instead print the time-travel
        // message.
        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        // Only one message is printed per call.
        System.out.println(clockStatus);
    }


    Date makeDate2() {
        return new Date();
    }


    Date makeDate3() {
        return new Date();
    }

    void spinLoop4() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    void spinLoop5() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    Date makeDate4() {
        return new Date();
    }


    void spinLoop6() {
        // Time passing
        for (int ii=0; ii<10; ii++);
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

    Date makeDate5() {
        return new Date();
    }

    Date makeDate6() {
        return new Date();
    }


    void failWithCause2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    Date makeDate7() {
        return new Date();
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


    Date makeDate8() {
        return new Date();
    }


    Date makeDate9() {
        return new Date();
    }

    void spinLoop7() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    void spinLoop8() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    void failWithCause3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    Date makeDate10() {
        return new Date();
    }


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


    void failWithCause4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void spinLoop9() {
        // Time passing
        for (int ii=0; ii<10; ii++);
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


    void failWithCause5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    Date makeDate11() {
        return new Date();
    }

    void spinLoop10() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    /**
     * Same three-way comparison; results vary between calls because they depend on clock readings
     * taken while it runs.
     */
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


    void spinLoop11() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    Date makeDate12() {
        return new Date();
    }


    void spinLoop12() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    /**
     * Like the other date factories, it captures the time of the call, so later calls give equal
     * or later values unless the system clock is reset.
     */
    Date makeDate13() {
        return new Date();
    }


    Date makeDate14() {
        return new Date();
    }


    Date makeDate15() {
        return new Date();
    }

    /**
     * Always fails with a RuntimeException wrapping a checked Exception whose message is Failed.
     */
    void failWithCause6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

}
