/*
 * Collects standalone methods that greet on standard output, create time stamps, idle through a
 * short empty loop, report how two clock readings compare, or rethrow a checked failure as an
 * unchecked one. The class has no fields, so no state is shared between methods or instances, and
 * no method depends on another having run first. Only the greeting methods are static; the others
 * need an instance but use nothing from it.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class TimeProbeB {

    /**
     * Ignores args entirely, so it works the same for null or empty arrays and prints the same
     * single line on every call.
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

    /**
     * Each call returns a new Date holding the current time in milliseconds, so two calls never
     * return the same object.
     */
    Date makeDate1() {
        return new Date();
    }

    /**
     * Prints one of three messages depending on how later clock readings relate to the first one;
     * nothing is returned.
     */
    void reportClockDrift1() {
        // Wall-clock baseline; because it is not a monotonic timer, a system time reset can make
        // later readings smaller.
        long nowDate = System.currentTimeMillis();

        // Up to two further clock reads happen here, one per test, so the equality check does not
        // reuse the value tested against the baseline. Example: baseline 2000, second read 2000
        // fails the less-than test, third read 2000 prints the stood-still message; had the third
        // read been 2001, the forward message would print instead.
        String clockStatus =
                (System.currentTimeMillis() < nowDate)
                        ? "Time travelling, woo hoo!"
                        : ((System.currentTimeMillis() == nowDate)
                        ? "Time stood still!"
                        : "Ok, time still moving forward");

        // One line is printed per call, whatever branch was chosen.
        System.out.println(clockStatus);
    }


    Date makeDate2() {
        return new Date();
    }

    /**
     * Always throws; no path through this method returns to the caller.
     */
    void failWithCause1() {
        try {
            // Thrown directly into the enclosing catch, so the checked type is never seen outside.
            throw new Exception("Failed");
        } catch (Exception ee) {
            // The unchecked wrapper keeps the original exception as its cause, which keeps its
            // Failed message available without a throws declaration.
            throw new RuntimeException(ee);
        }
    }


    /**
     * Runs its counter from 0 to 9 with an empty body and produces no value, output or state
     * change.
     */
    void spinLoop1() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    Date makeDate3() {
        return new Date();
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


    /**
     * Identical empty loop; removing or changing it affects nothing else in the class, since no
     * method calls it.
     */
    void spinLoop2() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }

    void spinLoop3() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    Date makeDate4() {
        return new Date();
    }


    Date makeDate5() {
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


    Date makeDate6() {
        return new Date();
    }

    void failWithCause6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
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


    void failWithCause7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    Date makeDate7() {
        return new Date();
    }


    /**
     * Same clock classification as the other drift reports; a backwards clock step between the
     * first two reads selects the time-travel message.
     */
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


    void spinLoop4() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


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


    void failWithCause10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    Date makeDate8() {
        return new Date();
    }


    /**
     * Every call ends with the same wrapped failure, so callers that catch RuntimeException can
     * read the original through getCause().
     */
    void failWithCause11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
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


    void spinLoop6() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    void failWithCause12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    /**
     * Empty ten-step loop with only a local counter.
     */
    void spinLoop7() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    void failWithCause13() {
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }


    void spinLoop8() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    void failWithCause14() {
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


    void spinLoop10() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    void spinLoop11() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }


    /**
     * The last of the empty loops; like the others it has no effect that any other method can
     * observe.
     */
    void spinLoop12() {
        // Time passing
        for (int ii=0; ii<10; ii++);
    }
}
