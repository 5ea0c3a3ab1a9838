/*
 * Groups further clock and exception probes with the same behaviour. Some instance methods
 * snapshot the current time as new Date objects. Others compare successive
 * System.currentTimeMillis readings and print which way time appeared to move, spin through empty
 * ten-step loops, or throw a RuntimeException wrapping a checked exception, while static methods
 * print a greeting. There are no fields, so nothing carries between calls and the methods can be
 * used in any order after construction.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

public class TimeProbe {

	/**
	 * Explicit no-argument constructor that performs no work; the class has no state to
	 * initialise.
	 */
	public TimeProbe() {
	}
	
	/**
	 * Ignores args and prints one line; a null array is accepted because it is never read.
	 */
	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
    }

    /**
     * Allocates a new Date set to the current wall-clock millisecond; callers own the returned
     * object.
     */
    Date currentDateA() {
        return new Date();
    }

    /**
     * Catch and rethrow turn the checked Exception into an unchecked one, so callers are not
     * forced to declare or handle it, and the original stays reachable via getCause().
     */
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloD(String[] args) {
		System.out.println("Hello");
    }
    
    public static void sayHelloK(String[] args) {
		System.out.println("Hello");
    }

    /**
     * Runs i from 0 through 9 with nothing in the body, then returns.
     */
    void idleLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloL(String[] args) {
		System.out.println("Hello");
    }
    
    public static void sayHelloP(String[] args) {
		System.out.println("Hello");
    }

    Date currentDateG() {
        return new Date();
    }

    /**
     * Start comes from one clock read, and each comparison takes its own later read. Trace: start
     * is 7000, the less-than read gives 7002 and fails, the equality read gives 7002 and fails, so
     * the forward message prints.
     */
    void checkTimeTravelH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloX(String[] args) {
		System.out.println("Hello");
    }

    void idleLoopM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateN() {
        return new Date();
    }

    Date currentDateO() {
        return new Date();
    }

    Date currentDateQ() {
        return new Date();
    }

    void checkTimeTravelR() {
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
     * Static greeting printer with the same output as the other sayHello methods.
     */
    public static void sayHelloLowB(String[] args) {
		System.out.println("Hello");
    }
    
    Date currentDateS() {
        return new Date();
    }

    void checkTimeTravelT() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopU() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopV() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reaching the first branch requires the wall clock to move backwards, for example after a
     * manual or synchronised time change, because currentTimeMillis follows system time rather
     * than a monotonic counter.
     */
    void checkTimeTravela() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHelloG(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloH(String[] args) {
		System.out.println("Hello");
    }
    
    public static void sayHelloI(String[] args) {
		System.out.println("Hello");
    }

    public static void sayHelloN(String[] args) {
		System.out.println("Hello");
    }
    
    void idleLoopc() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDated() {
        return new Date();
    }

    /**
     * Never returns normally; the thrown RuntimeException's message is derived from the wrapped
     * exception.
     */
    void throwFailuree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDatef() {
        return new Date();
    }

    Date currentDatej() {
        return new Date();
    }

    void checkTimeTravelk() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void checkTimeTravelo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void idleLoopp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The stood-still branch needs the third read to equal start, so it is taken only when the
     * check runs within a single millisecond.
     */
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

    void throwFailurer() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call reads the clock once; successive calls return non-decreasing values only while the
     * system clock is not adjusted.
     */
    Date currentDatet() {
        return new Date();
    }

    void idleLoopu() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleLoopv() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeTravelw() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopx() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Callers that catch Exception will also receive this wrapper, since RuntimeException is a
     * subclass.
     */
    void throwFailurey() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has no effect beyond consuming the ten loop steps; it neither reads the clock nor prints.
     */
    void idleLoopz() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
