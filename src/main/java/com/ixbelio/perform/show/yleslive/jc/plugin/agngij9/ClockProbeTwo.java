/*
 * Holds unrelated helpers that keep no state and never call one another, so callers can use any
 * method on its own in any order. The static methods print a fixed greeting regardless of the
 * argument array. The instance methods come in four kinds. Some return a new Date for the present
 * time and some loop ten times with an empty body. Others always convert a checked Exception into
 * a thrown RuntimeException, and the rest print a message chosen by comparing one stored clock
 * reading with later readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.agngij9;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * The args array is ignored entirely, so null is accepted; the method writes "Hello" and a
     * line separator to System.out.
     */
    public static void sayHello(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(java.lang.String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and the method can only exit by
     * throwing RuntimeException.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so a caller can still inspect the
            // "Failed" message via getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one wall-clock reading, then compares it against fresh readings to pick which of three
     * lines to print.
     */
    void reportClockSkew() {
        // Only this value is saved; neither condition below reuses a saved second reading, each
        // asks the clock again.
        long reference = System.currentTimeMillis();
        // Reached only when the system clock is set back between the two reads, as
        // currentTimeMillis tracks wall time rather than elapsed time.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated mutable Date with the current epoch milliseconds, so changes made
     * by one caller do not reach another.
     */
    Date currentDate() {
        return new Date();
    }

    void reportClockSkew2() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Only i changes, counting from 0 to 10 with the empty statement as the body; no field or
     * output is touched.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew3() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void reportClockSkew4() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Same as failWrapped: the result is always a thrown RuntimeException carrying an Exception
     * with message "Failed" as its cause.
     */
    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's own message is the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew5() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew6() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew7() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate6() {
        return new Date();
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Each call stores its own reference, so outcomes of earlier calls have no effect on this one.
     */
    void reportClockSkew8() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Calls made within the same millisecond produce Date objects that are equal by equals() yet
     * distinct instances.
     */
    Date currentDate9() {
        return new Date();
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew9() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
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

    Date currentDate10() {
        return new Date();
    }

    /**
     * The clock is read three times per call; the message reflects the relation between the first
     * read and whichever later read decided the branch.
     */
    void reportClockSkew10() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    Date currentDate13() {
        return new Date();
    }

    void reportClockSkew11() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last of the wrapping helpers behaves identically to the others: a RuntimeException whose
     * cause holds "Failed".
     */
    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
