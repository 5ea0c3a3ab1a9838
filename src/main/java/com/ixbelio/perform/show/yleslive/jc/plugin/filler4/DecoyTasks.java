/*
 * Holds self-contained helpers, each doing one fixed job: printing a greeting, returning a fresh
 * Date, running an empty counting loop, printing a message chosen from wall-clock readings, or
 * throwing a checked exception wrapped in an unchecked one. The class has no fields and no method
 * calls another, so no call depends on state left by an earlier one and calls may come in any
 * order. The greeters are static and need no instance. The other methods are package-private
 * instance methods, reachable from this package through an object made with the implicit
 * no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class DecoyTasks {

    /**
     * Never reads args, so null, an empty array or any contents behave the same; println writes
     * Hello followed by the platform line separator to standard output.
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
    public static void sayHello12(String[] args) { System.out.println("Hello"); }
    public static void sayHello13(String[] args) { System.out.println("Hello"); }
    /**
     * All fourteen greeters have the same body, so any one produces exactly the output of another.
     */
    public static void sayHello14(String[] args) { System.out.println("Hello"); }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller may
     * mutate the returned object without affecting what other callers get.
     */
    Date getCurrentDate1() { return new Date(); }

    /**
     * Counts i from 0 up to 9 with an empty body; it returns nothing and changes no state.
     */
    void spinLoop1() { for (int i = 0; i < 10; i++) {} }

    /**
     * Picks one of three messages from separate clock readings; System.currentTimeMillis reads the
     * wall clock, so a system clock adjustment between reads can make a later reading smaller than
     * start.
     */
    void reportClockDrift1() {
        long start = System.currentTimeMillis();
        // The second and third reads are distinct calls, so the choice rests on two samples: with
        // start at 1000, a second read of 1000 skips the first message, and a third read of 1001
        // prints the moving-forward message rather than the stood-still one.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getCurrentDate2() { return new Date(); }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as a RuntimeException carrying it as the cause, so callers need no throws clause
     * and can reach the original through getCause.
     */
    void throwWrapped1() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoop2() { for (int i = 0; i < 10; i++) {} }

    void reportClockDrift2() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped2() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoop3() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDate3() { return new Date(); }

    void reportClockDrift3() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped3() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCurrentDate4() { return new Date(); }

    void reportClockDrift4() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop4() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDate5() { return new Date(); }

    void spinLoop5() { for (int i = 0; i < 10; i++) {} }

    void reportClockDrift5() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped4() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoop6() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDate6() { return new Date(); }

    Date getCurrentDate7() { return new Date(); }

    void reportClockDrift6() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getCurrentDate8() { return new Date(); }

    void spinLoop7() { for (int i = 0; i < 10; i++) {} }

    void throwWrapped5() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCurrentDate9() { return new Date(); }

    void throwWrapped6() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockDrift7() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped7() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped8() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped9() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCurrentDate10() { return new Date(); }

    void spinLoop8() { for (int i = 0; i < 10; i++) {} }

    /**
     * When all three reads fall in the same millisecond, this prints the stood-still message; only
     * a backward clock step before the second read yields the time-travelling one.
     */
    void reportClockDrift8() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * The exception always propagates out, so code after a call to this method in the same block
     * runs only if the caller catches the RuntimeException.
     */
    void throwWrapped10() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
}
