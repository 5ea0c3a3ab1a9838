/*
 * Holds independent probe methods: greetings printed to standard output, fresh Date values for the
 * current time, methods that always throw an unchecked exception wrapping a checked one, empty
 * ten-pass loops, and methods that compare successive System.currentTimeMillis readings and print
 * a verdict on how time moved. There are no fields and no calls between methods, so nothing
 * depends on the order in which they run. Methods with the same stem are copies with different
 * numeric suffixes, and they appear interleaved rather than grouped by kind.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class TimingProbeThree {

	/**
	 * Throwing and immediately catching the checked Exception lets it escape as a
	 * RuntimeException, so neither this method nor its callers need a throws clause for it. A
	 * caller catching RuntimeException finds the original Exception, with message Failed, through
	 * getCause.
	 */
	void failWithException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This line is the method's only exit, so every call ends abruptly and a caller's
            // following statements run only inside a handler.
            throw new RuntimeException(e);
        }
    }

	/**
	 * Ten passes with x from 0 to 9 and an empty body; the method returns nothing and changes
	 * nothing.
	 */
	void countToTen1() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	/**
	 * Only the first reading is kept in a variable; each comparison reads the clock again rather
	 * than reusing one later sample.
	 */
	void reportTimeDirection1() {
        long millis = System.currentTimeMillis();
        // If the wall clock is set back between reads, say millis is 5000 and the next read gives
        // 4990, the less-than test succeeds and the time-travel line is printed. Otherwise the
        // equality test takes yet another reading, so the stood-still line needs the first and
        // third reads to fall in the same millisecond.
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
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

	/**
	 * args is ignored, so the printed Hello line does not change with the arguments passed,
	 * including null.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void countToTen2() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	/**
	 * Every call builds a new Date from the current time, so results from separate calls are
	 * distinct objects even when their millisecond values match.
	 */
	Date currentDate1() {
        return new Date();
    }

    void countToTen3() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void failWithException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void reportTimeDirection3() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

	Date currentDate2() {
        return new Date();
    }

    /**
     * Static, so it can be called through the class name alone, like the other greeting methods.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

	void countToTen4() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void countToTen5() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void failWithException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void failWithException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date currentDate3() {
        return new Date();
    }

    /**
     * The outcome depends only on clock timing, so the same call can print a different line on
     * each run.
     */
    void reportTimeDirection5() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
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

    Date currentDate4() {
        return new Date();
    }

	void countToTen6() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	Date currentDate5() {
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void failWithException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

	void countToTen7() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void failWithException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date currentDate6() {
        return new Date();
    }

	/**
	 * No statement runs inside the loop, so its ten passes leave no trace.
	 */
	void countToTen8() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void countToTen9() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void countToTen10() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	Date currentDate7() {
        return new Date();
    }

	void failWithException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date currentDate8() {
        return new Date();
    }

	/**
	 * Behaves like failWithException1: it always throws, and the wrapped cause carries the message
	 * Failed.
	 */
	void failWithException9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date currentDate9() {
        return new Date();
    }

    void failWithException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

	void reportTimeDirection8() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

	Date currentDate10() {
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void failWithException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * The counter is scoped to the loop and discarded when the method returns.
	 */
	void countToTen11() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	void failWithException12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void failWithException13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Last of the empty loops; like the others, it reads and writes no state.
	 */
	void countToTen12() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }
}
