/*
 * Provides standalone probe methods of five kinds: printing a greeting, producing a Date for the
 * current instant, throwing a RuntimeException built around a checked Exception, looping ten times
 * with no body, and printing whether time went backwards, stood still or moved forward between
 * clock readings. No fields are declared and no method calls another, so each call is independent
 * of any earlier one. Methods with the same stem are identical apart from their numeric suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class TimingProbeTwo {

	/**
	 * The parameter is never used, so the output is always the single line Hello on standard
	 * output, whatever array is passed, null included.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date set to the current time in milliseconds; callers own the
     * object and may change it without affecting other calls.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The checked Exception never reaches the caller directly; the catch block turns it into an
     * unchecked one, so no throws clause is needed.
     */
    void failWithException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException takes e as its cause, so its message reads java.lang.Exception:
            // Failed and getCause returns the original exception.
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

	
	/**
	 * millis fixes the first reading, and the expression below compares it against new readings
	 * instead of one saved second value.
	 */
	void reportTimeDirection1() {
        long millis = System.currentTimeMillis();
        // The stood-still line needs both later reads to equal millis: with millis at 2000 and
        // later reads of 2000 and 2000 it prints Time stood still!, while a third read of 2001
        // prints the forward message. The time-travel line appears only if the wall clock has been
        // set back.
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void failWithException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * x takes the values 0 through 9 and the body is empty, so the only effect is the time the
     * loop takes.
     */
    void countToTen1() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void countToTen2() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void reportTimeDirection2() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    Date currentDate3() {
        return new Date();
    }

    void failWithException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

	Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

	void countToTen3() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void failWithException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen4() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void failWithException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three messages per call, chosen by nested conditional expressions
     * evaluated left to right.
     */
    void reportTimeDirection3() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

	void failWithException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

	void reportTimeDirection4() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    Date currentDate11() {
        return new Date();
    }

	Date currentDate12() {
        return new Date();
    }

    void reportTimeDirection5() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    /**
     * Has no return value and no side effect, so calling it changes no observable state.
     */
    void countToTen5() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	Date currentDate13() {
        return new Date();
    }

    void failWithException9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void reportTimeDirection6() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

	void reportTimeDirection7() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void countToTen6() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void reportTimeDirection8() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    Date currentDate14() {
        return new Date();
    }

    /**
     * Two back-to-back calls can print different verdicts because each call reads the clock
     * afresh.
     */
    void reportTimeDirection9() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void countToTen7() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    Date currentDate15() {
        return new Date();
    }

	void failWithException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date marks when this method ran, not when its TimingProbeTwo instance was
     * created.
     */
    Date currentDate16() {
        return new Date();
    }

	/**
	 * Like every failWithException variant, this method cannot complete normally, so any caller
	 * must handle or propagate the RuntimeException it raises.
	 */
	void failWithException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
