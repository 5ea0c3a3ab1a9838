/*
 * Collects independent demo methods: static printers that ignore their argument array, empty
 * counting loops, factories for Date objects stamped with the current time, methods that throw a
 * checked exception and rethrow it wrapped in a RuntimeException, and clock checks that print one
 * of three messages. There are no fields, so no call depends on an earlier one and nothing needs
 * setup. Methods with the same stem run the same code, and the different kinds are interleaved
 * with no grouping.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

public class DemoTasksAlt {
    /**
     * Prints Hello and a newline to standard output. The args parameter is accepted but not
     * inspected, so its length or nullness does not matter.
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

    /**
     * Returns a fresh Date holding the milliseconds since the epoch at the moment of construction.
     */
    Date currentDate1() { return new Date(); }
    /**
     * Takes one baseline reading and then two more, and prints the backwards message, the
     * standstill message or the forward message.
     */
    void checkClock1() {
        long target = System.currentTimeMillis();
        // Because the clock is read again here, the only way into this branch is a backward step
        // of the wall clock, such as a manual adjustment, between the two reads.
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Compares target against yet another reading, not the one used just above. A second
            // reading of 500 equal to target, followed by a third of 502, leads to the forward
            // message.
            if (System.currentTimeMillis() == target) {
                System.out.println("Time stood still!");
            } else {
                // The ordinary outcome whenever at least one millisecond passes before the third
                // reading.
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * An empty-bodied loop over i from 0 to 9, with no observable effect beyond the time spent.
     */
    void idleLoop1() { for (int i=0; i<10; i++); }
    Date currentDate2() { return new Date(); }
    /**
     * Ends every call with a RuntimeException, so code placed after a call to it is never reached.
     */
    void wrapFailure1() {
        try {
            // Thrown inside the try so that the catch below receives it immediately.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception with message Failed becomes the cause. The single-argument constructor
            // builds the wrapper's own message from that cause's toString().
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
    void wrapFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    void wrapFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same empty loop as idleLoop1: ten iterations, and nothing is returned.
     */
    void idleLoop2() { for (int i=0; i<10; i++); }
    void wrapFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call returns a distinct Date, so comparing two results with == is false even when their
     * times match.
     */
    Date currentDate3() { return new Date(); }
    void wrapFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Behaves like checkClock1. Which message appears depends on the clock at run time, not on any
     * state of this object.
     */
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
    void idleLoop3() { for (int i=0; i<10; i++); }
    void wrapFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The result is mutable, but changing it with setTime affects only this returned instance.
     */
    Date currentDate4() { return new Date(); }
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
    Date currentDate5() { return new Date(); }
    void idleLoop4() { for (int i=0; i<10; i++); }
    void idleLoop5() { for (int i=0; i<10; i++); }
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
    Date currentDate6() { return new Date(); }
    void checkClock9() {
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
    Date currentDate7() { return new Date(); }
    /**
     * Runs the same three-reading comparison and prints exactly once per call.
     */
    void checkClock10() {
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
    void checkClock11() {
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
     * Takes no parameters and touches no fields, so calling it never changes any object state.
     */
    void idleLoop6() { for (int i=0; i<10; i++); }
    Date currentDate8() { return new Date(); }
    void idleLoop7() { for (int i=0; i<10; i++); }
    void idleLoop8() { for (int i=0; i<10; i++); }
    Date currentDate9() { return new Date(); }
    void idleLoop9() { for (int i=0; i<10; i++); }
    /**
     * Like the other wrapFailure methods, it cannot complete normally, so any caller must catch
     * RuntimeException to continue.
     */
    void wrapFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A caller inspecting what this throws finds the bare Failed message on
     * getCause().getMessage(), not as the outer exception's whole message.
     */
    void wrapFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
