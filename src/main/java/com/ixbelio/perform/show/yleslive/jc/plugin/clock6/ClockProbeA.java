/*
 * Groups independent probes of the JVM wall clock and of basic control flow: static methods print
 * a greeting, and instance methods build a Date, wrap a checked exception, run an empty counting
 * loop, or compare successive System.currentTimeMillis readings. The class declares no fields, so
 * no method reads state left by another, and calls may come in any order on any instance. No
 * method calls another; each result goes to the caller, to System.out, or up the stack as an
 * exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class ClockProbeA {

    /**
     * Ignores args, so a null or empty array behaves the same; each call prints Hello and a line
     * separator to standard output.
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

    /**
     * This greeting body repeats through sayHello11, so a change to one copy does not carry over
     * to the others.
     */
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
     * Never returns normally: every call ends by throwing an unchecked RuntimeException, so
     * callers need no throws clause or catch.
     */
    void throwFailure1() {
        try {
            // The checked Exception is created only to be caught just below, and its message
            // Failed travels inside the wrapper.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Passing failure as the cause keeps it reachable through getCause(), and the wrapper
            // takes its message from the cause's toString(), which gives java.lang.Exception:
            // Failed.
            throw new RuntimeException(failure);
        }
    }


    /**
     * The body is empty, so a call only steps i from 0 to 9, stops when i reaches 10, and leaves
     * no result or side effect.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Builds a new Date set to the current time in milliseconds; because Date is mutable, each
     * caller gets its own object and changing it touches no other caller's result.
     */
    Date currentDate1() {
        return new Date();

    }


    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Reads the wall clock up to three times and prints one of three lines depending on how the
     * readings compare.
     */
    void reportClock1() {
        // endTime stays unassigned here and is set only in the else branch, the one place it is
        // read, which satisfies Java's definite assignment rule.
        long endTime, startTime = System.currentTimeMillis();

        // A second reading below the first means the system clock was set back between the two
        // calls, since currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third reading, so the test below compares it with startTime and not with
            // the reading taken in the if test.
            endTime = System.currentTimeMillis();
            // With startTime 1000 and endTime 1000 both reads fell in the same tick and Time stood
            // still prints; with endTime 1001 the moving-forward line prints.
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }

    Date currentDate2() {
        return new Date();

    }


    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {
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

    Date currentDate3() {
        return new Date();

    }


    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * The same three-reading check as reportClock1; the printed line depends only on timing, so
     * two calls in a row may print different lines.
     */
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

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate4() {
        return new Date();

    }


    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate5() {
        return new Date();

    }

    Date currentDate6() {
        return new Date();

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


    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate7() {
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

    Date currentDate8() {
        return new Date();

    }

    Date currentDate9() {
        return new Date();

    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void spinLoop9() {
        for (int i = 0; i < 10; ++i) {
        }
    }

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


    void spinLoop10() {
        for (int i = 0; i < 10; ++i) {
        }
    }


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

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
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


    /**
     * Two calls within one millisecond can return Dates with equal getTime() values, yet each is
     * still a distinct object.
     */
    Date currentDate10() {
        return new Date();

    }

    void spinLoop11() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate11() {
        return new Date();

    }


    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    /**
     * The counter i is local, so concurrent calls on one instance share nothing.
     */
    void spinLoop12() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
