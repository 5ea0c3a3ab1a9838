/*
 * Collects self-contained probes: static methods print a greeting, and instance methods snapshot
 * the time as a Date, throw a wrapped exception, run an empty ten-step loop, or test whether
 * System.currentTimeMillis moved between readings. Nothing is stored in fields, so results never
 * depend on earlier calls and any instance behaves the same. Printed output goes only to
 * System.out, and failures leave only as RuntimeException. No method here calls another, so the
 * probes can be run singly and in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class ClockProbeB {

    /**
     * args is never read, so any array, including null, yields the same single Hello line on
     * System.out.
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

    /**
     * The last of the nine greeting copies in this class; they share one body, so each must be
     * edited on its own.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");

    }

    /**
     * With an empty body the loop has no observable effect; i runs from 0 through 9 and the method
     * returns once the test i < 10 fails.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Always completes abruptly; the RuntimeException reaches the caller with the checked
     * Exception attached as its cause.
     */
    void throwFailure1() {
        try {
            // Thrown and caught inside the same method, so the checked type never escapes and the
            // signature needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // The wrapper takes its message from failure.toString(), giving java.lang.Exception:
            // Failed, and getCause() hands back the original exception.
            throw new RuntimeException(failure);
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each call allocates a new Date holding the moment of construction; later changes to the
     * system clock do not alter it.
     */
    Date currentDate1() {
        return new Date();

    }

    Date currentDate2() {
        return new Date();

    }


    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    /**
     * Prints exactly one of three messages and returns nothing; which one depends only on how the
     * successive clock readings compare.
     */
    void reportClock1() {
        // startTime must be read before the if test, because the comparison below signals a
        // backward step only when startTime came first.
        long endTime, startTime = System.currentTimeMillis();

        // The if test takes its own reading; if the system clock is set back between that reading
        // and startTime, the time-travel message prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when time did not go back, and it is a separate read from the one in
            // the if test.
            endTime = System.currentTimeMillis();
            // Equal values mean no tick passed between reads: start 5000 and end 5000 print Time
            // stood still, while start 5000 and end 5002 print the moving-forward line.
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate3() {
        return new Date();

    }


    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void reportClock2() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void reportClock3() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }

    void reportClock4() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    /**
     * Identical to reportClock1, so its output can vary from run to run, since it rests on timing
     * alone.
     */
    void reportClock5() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate4() {
        return new Date();

    }


    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate5() {
        return new Date();

    }


    /**
     * No reading outlives the call: startTime and endTime are locals and are discarded on return.
     */
    void reportClock6() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }

    void reportClock7() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate6() {
        return new Date();

    }

    Date currentDate7() {
        return new Date();

    }


    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void reportClock8() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void spinLoop11() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void spinLoop12() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The returned Date is not shared with any other call, so a caller that calls setTime on it
     * changes no other result.
     */
    Date currentDate8() {
        return new Date();

    }


    void spinLoop13() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop14() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The last clock check in this class; like the others, it keeps no record of its readings once
     * it returns.
     */
    void reportClock9() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }

    /**
     * Each call builds new Exception and RuntimeException objects, whose stack traces start in
     * this method.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }
}
