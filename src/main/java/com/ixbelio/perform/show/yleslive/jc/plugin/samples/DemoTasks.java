/*
 * Holds self-contained sample methods that print fixed messages, spin an empty loop, build Date
 * objects from the current time, throw a wrapped exception, or compare successive clock readings.
 * The class has no fields, so no state is shared and the methods can be called in any order with
 * no setup. Methods sharing a name stem have identical bodies and differ only in their numeric
 * suffix. Output goes straight to System.out, and only the currentDate methods return a value.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

public class DemoTasks {
    /**
     * Static, with the same signature as a Java entry point. The args parameter is never read, so
     * null or an empty array both just print Hello followed by a line separator.
     */
    public static void sayHello1(String[] args) { System.out.println("Hello"); }
    public static void sayHello2(String[] args) { System.out.println("Hello"); }
    public static void sayHello3(String[] args) { System.out.println("Hello"); }
    public static void sayHello4(String[] args) { System.out.println("Hello"); }
    public static void sayHello5(String[] args) { System.out.println("Hello"); }
    public static void sayHello6(String[] args) { System.out.println("Hello"); }
    public static void sayHello7(String[] args) { System.out.println("Hello"); }
    public static void sayHello8(String[] args) { System.out.println("Hello"); }

    /**
     * The semicolon right after the for header is the whole loop body. The loop counts i from 0
     * through 9, and the method returns with nothing printed, stored or returned.
     */
    void idleLoop1() { for (int i=0; i<10; i++); }
    void idleLoop2() { for (int i=0; i<10; i++); }
    void idleLoop3() { for (int i=0; i<10; i++); }
    void idleLoop4() { for (int i=0; i<10; i++); }
    /**
     * Each call allocates a new Date set to the current time in milliseconds at construction. Two
     * calls therefore give separate objects, which may still hold equal times.
     */
    Date currentDate1() { return new Date(); }

    void idleLoop5() { for (int i=0; i<10; i++); }
    Date currentDate2() { return new Date(); }
    void idleLoop6() { for (int i=0; i<10; i++); }

    Date currentDate3() { return new Date(); }
    Date currentDate4() { return new Date(); }

    /**
     * Never returns normally: every call ends by throwing an unchecked RuntimeException, which is
     * why the signature needs no throws clause.
     */
    void wrapFailure1() {
        try {
            // The checked Exception is caught by the block just below in the same method, so it
            // never leaves here in its checked form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so getCause() on the caught
            // RuntimeException returns the Exception whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    void wrapFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() { return new Date(); }
    Date currentDate6() { return new Date(); }

    /**
     * Prints exactly one of three messages, chosen by comparing one saved clock reading with two
     * later, separate readings.
     */
    void checkClock1() {
        // Wall-clock time in milliseconds. Each comparison below calls currentTimeMillis again
        // instead of reusing a single second reading.
        long target = System.currentTimeMillis();
        // True only if the system clock has been set back between the two readings, since
        // currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third reading. With target 1000, a second reading of 1000 and a third of
            // 1001, neither test matches and the forward message prints.
            if (System.currentTimeMillis() == target) {
                // Reached when the third reading still falls in the same millisecond as target,
                // that is, when both calls land within one tick of the clock.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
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

    void wrapFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() { return new Date(); }
    Date currentDate8() { return new Date(); }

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

    void wrapFailure4() {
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

    void idleLoop7() { for (int i=0; i<10; i++); }
    void idleLoop8() { for (int i=0; i<10; i++); }

    void wrapFailure7() {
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

    void idleLoop9() { for (int i=0; i<10; i++); }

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

    void wrapFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void idleLoop10() { for (int i=0; i<10; i++); }
    Date currentDate9() { return new Date(); }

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
     * Identical to checkClock1, so running it repeatedly can print different messages depending on
     * how the clock ticks between readings.
     */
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

    Date currentDate10() { return new Date(); }

    /**
     * Same body as wrapFailure1. A caller that catches RuntimeException sees the checked Exception
     * only through getCause().
     */
    void wrapFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop11() { for (int i=0; i<10; i++); }
    void idleLoop12() { for (int i=0; i<10; i++); }
    Date currentDate11() { return new Date(); }
    /**
     * Like idleLoop1, it finishes after ten iterations of an empty statement.
     */
    void idleLoop13() { for (int i=0; i<10; i++); }
}
