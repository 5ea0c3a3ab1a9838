/*
 * Collects standalone probe routines covering console output, exception wrapping, fresh Date
 * creation, empty counting loops and wall-clock comparisons. No fields exist and no method calls
 * another, so nothing is shared and any call order gives the same behaviour. The static printHello
 * methods can be called without an instance. The package-private instance methods need one built
 * with the implicit constructor from inside this package. Methods with the same prefix are exact
 * copies, so editing one leaves its siblings unchanged.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe5;

import java.util.Date;

public class TimeProbeTwo {

    /**
     * Writes "Hello" and a line separator to System.out; args is unused, so even null is accepted.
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

    /**
     * Last static printer here; none of them returns a value, and PrintStream hides write errors
     * until checkError() is called.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reports clock behaviour from three reads: back-stepping first, then no change, otherwise
     * forward progress.
     */
    void checkClockDrift1() {
        final long startTime = System.currentTimeMillis();

        // This second reading is used once and dropped; it falls below startTime only after a
        // backward clock adjustment, e.g. 2000 then 1995.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when no backward step was seen; it takes a new reading instead of
            // reusing the second one.
            final long endTime = System.currentTimeMillis();

            // Equality alone decides: startTime 2000 with endTime 2000 prints "Time stood still!",
            // while 2001 or any other value prints the forward message.
            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * Runs the counter from 0 up to 9 with an empty body; it changes no state and returns nothing.
     */
    void pauseCycle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cannot return normally; every call raises RuntimeException wrapping a new checked Exception.
     */
    void failWithError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is preserved, so getCause().getMessage() yields "Failed" while the
            // wrapper's own message reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * A new Date set to the current millisecond each time; the object is mutable and belongs to
     * the caller.
     */
    Date currentDate1() {
        return new Date();
    }

    void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls within one millisecond return Dates that are equal by equals() yet are different
     * objects.
     */
    Date currentDate2() {
        return new Date();
    }

    void checkClockDrift3() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void failWithError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed ten-step loop with no input, so every call does the same amount of counting.
     */
    void pauseCycle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stateless like the other clock checks, so two threads calling it at once each get their own
     * readings.
     */
    void checkClockDrift4() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void failWithError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void failWithError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void failWithError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void failWithError12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Result goes only to standard output; nothing is returned for a caller to inspect.
     */
    void checkClockDrift5() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void pauseCycle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift6() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        return new Date();
    }

    void pauseCycle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void pauseCycle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * Catching Exception around a call also catches this, since RuntimeException is its subclass.
     */
    void failWithError13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock check here; the message depends only on the three readings taken during this
     * call.
     */
    void checkClockDrift8() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * Each thrown wrapper records its stack trace at construction, pointing back into this method.
     */
    void failWithError14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Final empty loop of the class; it ends after exactly ten increments.
     */
    void pauseCycle8() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
