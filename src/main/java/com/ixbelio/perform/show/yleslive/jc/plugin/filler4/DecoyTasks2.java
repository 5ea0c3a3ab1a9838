/*
 * Collects independent helpers: seven static greeters that print Hello, plus package-private
 * instance methods that return a new Date, spin through an empty loop, print a message chosen by
 * comparing clock readings, or throw a wrapped exception. Nothing is stored in fields and no
 * method calls another, so each call stands alone and the order of calls does not matter. Instance
 * methods need an object made through the implicit public constructor and a caller inside this
 * package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class DecoyTasks2 {

    /**
     * Static, so callable without an instance; the String[] parameter has the same type as a main
     * method's but is never read.
     */
    public static void sayHello1(String[] args) { System.out.println("Hello"); }
    public static void sayHello2(String[] args) { System.out.println("Hello"); }
    public static void sayHello3(String[] args) { System.out.println("Hello"); }
    public static void sayHello4(String[] args) { System.out.println("Hello"); }
    public static void sayHello5(String[] args) { System.out.println("Hello"); }
    public static void sayHello6(String[] args) { System.out.println("Hello"); }
    /**
     * Output goes to whatever stream System.out holds at call time, so redirecting it with
     * System.setOut also captures these greetings.
     */
    public static void sayHello7(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a newly allocated Date per call; two calls within the same millisecond yield objects
     * that are equal under equals but distinct by identity.
     */
    Date getCurrentDate1() { return new Date(); }

    /**
     * The loop variable is local and the body empty, so the method leaves no trace besides the
     * time spent.
     */
    void spinLoop1() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    /**
     * Captures start first; both later comparisons are made against this single value.
     */
    void reportClockDrift1() {
        long start = System.currentTimeMillis();
        // Nested ternary: a second read below start picks time travelling; otherwise a third read
        // equal to start picks stood still, and any other third read picks moving forward.
        // Example: start 5000, second read 5000, third read 5000 prints Time stood still!
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getCurrentDate2() { return new Date(); }

    void spinLoop2() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    /**
     * Throws and catches inside one method, so the checked Exception never escapes as such; the
     * RuntimeException keeps it as its cause, with message Failed.
     */
    void throwWrapped1() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void throwWrapped2() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void spinLoop3() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    void spinLoop4() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    Date getCurrentDate3() { return new Date(); }

    void throwWrapped3() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void reportClockDrift2() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop5() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    void reportClockDrift3() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop6() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    Date getCurrentDate4() { return new Date(); }

    Date getCurrentDate5() { return new Date(); }

    /**
     * A clock set backwards between the start read and the second read is the only way the
     * time-travelling message appears.
     */
    void reportClockDrift4() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped4() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void reportClockDrift5() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop7() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    void spinLoop8() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    Date getCurrentDate6() { return new Date(); }

    void throwWrapped5() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void throwWrapped6() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void spinLoop9() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    void throwWrapped7() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void spinLoop10() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    void throwWrapped8() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void reportClockDrift6() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop11() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    Date getCurrentDate7() { return new Date(); }

    void reportClockDrift7() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped9() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void spinLoop12() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    void spinLoop13() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    /**
     * The throw in the catch block is unconditional, so the method never completes normally.
     */
    void throwWrapped10() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void reportClockDrift8() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClockDrift9() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped11() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } // try/catch/throw
    }

    void spinLoop14() { for (int i = 0; i < 10; i++) {} } // 10 iterations

    /**
     * Makes up to three separate calls to currentTimeMillis per invocation; no reading is kept
     * once the message prints.
     */
    void reportClockDrift10() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
                          (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Fifteen such loops exist here, each with a fixed bound, so none depends on input or can run
     * without end.
     */
    void spinLoop15() { for (int i = 0; i < 10; i++) {} } // 10 iterations
}
