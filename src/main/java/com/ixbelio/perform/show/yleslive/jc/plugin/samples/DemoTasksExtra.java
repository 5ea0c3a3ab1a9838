/*
 * Bundles stand-alone sample methods of five kinds: static Hello printers, empty loops of ten
 * iterations, builders of current-time Date objects, wrapFailure methods that always end in an
 * unchecked exception, and clock comparisons that print one of three lines. There are no fields or
 * shared objects, so the methods can run in any order without setup. Every method whose name
 * shares a stem executes the same statements; only the suffix differs.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

public class DemoTasksExtra {
    /**
     * Static, so it can be called without an instance. The argument array is ignored, and each
     * call prints one Hello line.
     */
    public static void sayHello1(String[] args) { System.out.println("Hello"); }
    public static void sayHello2(String[] args) { System.out.println("Hello"); }
    public static void sayHello3(String[] args) { System.out.println("Hello"); }
    public static void sayHello4(String[] args) { System.out.println("Hello"); }
    public static void sayHello5(String[] args) { System.out.println("Hello"); }
    public static void sayHello6(String[] args) { System.out.println("Hello"); }
    public static void sayHello7(String[] args) { System.out.println("Hello"); }
    public static void sayHello8(String[] args) { System.out.println("Hello"); }
    public static void sayHello9(String[] args) { System.out.println("Hello"); }
    public static void sayHello10(String[] args) { System.out.println("Hello"); }
    public static void sayHello11(String[] args) { System.out.println("Hello"); }
    /**
     * The highest-numbered printer, with the same output as sayHello1.
     */
    public static void sayHello12(String[] args) { System.out.println("Hello"); }

    /**
     * new Date() reads the current time once at construction, and the returned object does not
     * update afterwards.
     */
    Date currentDate1() { return new Date(); }
    /**
     * Decides which of three lines to print from a baseline time and two later readings taken
     * separately.
     */
    void checkClock1() {
        // Baseline in milliseconds since the epoch, held in a local so that concurrent calls each
        // get their own.
        long target = System.currentTimeMillis();
        // Fires only when the clock moves backwards between the baseline and this reading, since
        // currentTimeMillis is wall-clock time and may be adjusted.
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Uses a fresh reading. If target is 2000 and the read above gives 1999, the backwards
            // line prints. If that read gives 2000 and this one gives 2001, the forward line
            // prints.
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * The loop statement is empty, so apart from counting a local from 0 up to 10 the method has
     * no effect.
     */
    void idleLoop1() { for (int i=0; i<10; i++); }
    void idleLoop2() { for (int i=0; i<10; i++); }
    Date currentDate2() { return new Date(); }
    /**
     * Turns a checked exception into an unchecked one so the signature needs no throws clause; no
     * call returns normally.
     */
    void wrapFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace in the wrapper's cause
            // chain.
            throw new RuntimeException(e);
        }
    }
    void checkClock2() {
        long target = System.currentTimeMillis();
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkClock3() {
        long target = System.currentTimeMillis();
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkClock4() {
        long target = System.currentTimeMillis();
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date currentDate3() { return new Date(); }
    void wrapFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock5() {
        long target = System.currentTimeMillis();
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void wrapFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same ten-step empty loop as idleLoop1.
     */
    void idleLoop3() { for (int i=0; i<10; i++); }
    void wrapFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like currentDate1. Successive calls give non-decreasing times only if the clock is not set
     * back in between.
     */
    Date currentDate4() { return new Date(); }
    void idleLoop4() { for (int i=0; i<10; i++); }
    void checkClock6() {
        long target = System.currentTimeMillis();
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void wrapFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate5() { return new Date(); }
    void wrapFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate6() { return new Date(); }
    void idleLoop5() { for (int i=0; i<10; i++); }
    /**
     * Same logic as checkClock1, including the separate third reading used for the equality test.
     */
    void checkClock7() {
        long target = System.currentTimeMillis();
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void idleLoop6() { for (int i=0; i<10; i++); }
    void wrapFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock8() {
        long target = System.currentTimeMillis();
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Every call allocates a new Date, so callers that need one shared timestamp must keep the
     * returned Date rather than call again.
     */
    Date currentDate7() { return new Date(); }
    void idleLoop7() { for (int i=0; i<10; i++); }
    /**
     * Throws from inside its own try, so the catch always runs and rethrows the exception in
     * wrapped form.
     */
    void wrapFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns the current time as a new Date; nothing is cached between calls.
     */
    Date currentDate8() { return new Date(); }
    /**
     * Like the others of its kind, catching its RuntimeException and calling getCause() yields the
     * original checked Exception.
     */
    void wrapFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
