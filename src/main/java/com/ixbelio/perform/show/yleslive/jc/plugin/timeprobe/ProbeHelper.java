/*
 * Collects plain static and instance helpers with no Android dependency: greeting printers,
 * methods that end by throwing an unchecked exception, empty counting loops, Date factories and
 * wall-clock comparisons. The class has no fields and declares no constructor, so the default
 * constructor is used and the helpers share no state. The instance methods only need some instance
 * to be called on, and the static printers need none.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

public class ProbeHelper {

    /**
     * Sends Hello and a line break to System.out. The args array is ignored, so passing null
     * prints the same.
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

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of thirteen identical greeting printers; choosing any of them gives the same output.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Every call throws: the method builds a checked Exception, catches it at once, and rethrows
     * it wrapped in a RuntimeException. Callers therefore face an unchecked failure, and no throws
     * clause is needed.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain is kept, so a handler can reach the inner exception with getCause().
            // The inner message is Failed, and the wrapper's message reads java.lang.Exception:
            // Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date stamped with the current time in milliseconds since the
     * epoch; successive calls may return equal times when they fall in the same millisecond.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Runs an empty loop for i equal to 0 through 9. It reads and writes no fields, so calling it
     * changes nothing but the time spent.
     */
    void spinDelay1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Compares wall-clock readings taken back to back and prints a message about how time moved;
     * it returns nothing and keeps no record of the readings.
     */
    void checkClockDrift1() {
        long t1 = System.currentTimeMillis();
        // The condition uses a fresh reading rather than a stored one. Since the wall clock can be
        // adjusted backwards, this reading can fall below t1, and then the time-travel line is
        // printed instead of the other two.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Only reached when the second reading was not below t1. t2 is a third reading, and
            // the choice of message rests on whether t2 equals t1. For example, t1 = 5000 and t2 =
            // 5000 print Time stood still!, while t2 = 5002 prints the moving-forward line.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void spinDelay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate1; each call yields its own Date object, so callers can mutate the result
     * freely.
     */
    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void checkClockDrift4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Numbered after currentDate4 with no currentDate5 in this class; the body matches the other
     * Date factories.
     */
    Date currentDate6() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void checkClockDrift7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void checkClockDrift8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    /**
     * Matches spinDelay1: ten empty iterations and no result.
     */
    void spinDelay5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift9() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void checkClockDrift10() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift11() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    /**
     * Like throwFailure1, this never completes normally, so a caller must catch RuntimeException
     * to continue past the call.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of twelve clock comparisons in this class, each repeating checkClockDrift1 step for
     * step.
     */
    void checkClockDrift12() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }


}
