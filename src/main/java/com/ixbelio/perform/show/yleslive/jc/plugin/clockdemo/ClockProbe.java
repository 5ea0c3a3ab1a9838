/*
 * Holds independent probes of the JVM wall clock and of exception wrapping. Instance methods
 * return fresh Date snapshots, compare successive System.currentTimeMillis readings and print
 * which way time moved, run empty ten-step loops, or always throw, while static methods print a
 * fixed greeting. The class declares no fields, so calls share no state, need no setup beyond
 * construction and may run in any order. Output goes only to System.out, and the Date methods are
 * the only ones that return a value.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

public class ClockProbe {

	/**
	 * Sets nothing because there are no fields, so every instance behaves identically.
	 */
	public ClockProbe() {
	}

    /**
     * Prints one line to standard output; args is never read, so a null or empty array gives the
     * same result as any other.
     */
    public static void sayHelloB(String[] args) {
		System.out.println("Hello");
    }

    /**
     * Takes one millisecond wall-clock reading as start, then reads the clock afresh for each
     * test, so the chosen branch depends on two separate later readings. Trace: start is 1000, the
     * less-than test reads 1000 and fails, the equality test reads 1001 and fails, so the forward
     * message prints even though one later reading matched start. A reading below start can only
     * occur if the system clock is set back between the reads.
     */
    void checkTimeTravelA() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloC(String[] args) {
		System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date holding the current time to the millisecond, so a
     * caller can change the result without affecting any other call.
     */
    Date currentDateD() {
        return new Date();
    }

    Date currentDateE() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is printed, returned or changed.
     */
    void idleLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateH() {
        return new Date();
    }

    void checkTimeTravelI() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloF(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
    }

    void checkTimeTravelL() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so no throws clause is needed, and getCause() on the caught
     * wrapper returns the inner exception with message Failed.
     */
    void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateN() {
        return new Date();
    }

    void idleLoopO() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateP() {
        return new Date();
    }

    /**
     * Uses the same three-reading comparison; because the clock has millisecond resolution,
     * back-to-back reads can match, so the stood-still branch is reachable.
     */
    void checkTimeTravelQ() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateR() {
        return new Date();
    }

    void idleLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally; a caller can only continue past it by catching RuntimeException or a
     * supertype.
     */
    void throwFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateU() {
        return new Date();
    }

    Date currentDateV() {
        return new Date();
    }

    void idleLoopW() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateX() {
        return new Date();
    }

    Date currentDatea() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call and returns nothing, so a caller cannot
     * see which branch ran except through standard output.
     */
    void checkTimeTravelb() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloK(String[] args) {
		System.out.println("Hello");
    }

    void checkTimeTravelc() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopd() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it can be called through the class name without an instance, for example with a
     * null argument.
     */
    public static void sayHelloG(String[] args) {
		System.out.println("Hello");
    }

    void idleLoope() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeTravelf() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloI(String[] args) {
		System.out.println("Hello");
    }

    void idleLooph() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDatej() {
        return new Date();
    }

    Date currentDatek() {
        return new Date();
    }

    void throwFailurel() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDatem() {
        return new Date();
    }

    Date currentDaten() {
        return new Date();
    }

    void idleLoopo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeTravelp() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTravelq() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLooper() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeTravels() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloT(String[] args) {
		System.out.println("Hello");
    }

    Date currentDateu() {
        return new Date();
    }

    Date currentDatev() {
        return new Date();
    }

    /**
     * The wrapper's message comes from the cause's toString, so it includes the inner exception's
     * class name as well as Failed.
     */
    void throwFailurew() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailurex() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailurey() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Has the same signature as a main entry point and prints the same single line.
	 */
	public static void sayHelloZ(String[] args) {
		System.out.println("Hello");
    }
}
