/*
 * Groups trivial probes that exercise the clock, exception wrapping and console output. Static
 * greeting methods print Hello. Instance methods create Date objects from the current time,
 * compare later millisecond readings against a baseline to report whether the clock went back,
 * stayed or advanced, throw a checked Exception wrapped in a RuntimeException, or spin through an
 * empty ten-step loop. There are no fields, so no state passes between methods and no call depends
 * on another having run first.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

import java.util.Date;

public class TimingProbe {
    /**
     * Prints Hello followed by a line separator on standard output. The method is static, so it is
     * reached through the class name without creating a TimingProbe.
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
     * A new Date takes its value from the system clock when constructed. A result represents the
     * moment of this call and does not change as time passes.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Throwing inside the try and catching the same exception immediately turns a checked
     * Exception into an unchecked RuntimeException. Callers therefore need no throws clause or
     * catch to compile. At run time the call always ends with that RuntimeException, carrying the
     * original as its cause.
     */
    void failAndRethrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times. The first reading becomes the baseline s, the second
     * decides whether time went backwards, and a third, taken only if it did not, decides between
     * equal and later. For s = 2000, a second reading of 2003 prints Ok, time still moving forward
     * once the third reading also exceeds 2000.
     */
    void reportClockDrift1() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void failAndRethrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift2() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    /**
     * Runs the empty body ten times, for i equal to 0 through 9. The counter is local, so nothing
     * outlives the call.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void reportClockDrift3() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void failAndRethrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate3() {
        return new Date();
    }

    void failAndRethrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void failAndRethrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift4() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void failAndRethrow8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinLoop9() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The printed text goes to System.out, and the method returns nothing. A test can tell which
     * branch ran only by capturing standard output.
     */
    void reportClockDrift5() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void reportClockDrift6() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void reportClockDrift7() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop10() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate8() {
        return new Date();
    }

    void failAndRethrow9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the system clock is adjusted backwards between the first and second readings, this method
     * prints the time-travelling message even though no code here changed the time.
     */
    void reportClockDrift8() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void spinLoop11() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The message Failed is fixed, so every exception raised by these methods carries the same
     * cause text. Only the stack trace tells which method threw it.
     */
    void failAndRethrow10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date. Keeping a result and later comparing it with a fresh
     * call shows how much time passed, to the millisecond.
     */
    Date currentDate9() {
        return new Date();
    }

    /**
     * Like the other spin loops, it takes no input and produces no result. Its only effect is the
     * few steps spent counting to ten.
     */
    void spinLoop12() {
        for (int i = 0; i < 10; ++i) {

        }
    }
}
