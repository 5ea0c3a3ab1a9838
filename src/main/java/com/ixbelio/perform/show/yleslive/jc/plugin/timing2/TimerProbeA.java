/*
 * Prints greetings, reports how the system clock moves between back-to-back reads, returns new
 * timestamps, runs empty counting loops, and throws wrapped exceptions. The class declares no
 * fields, so its methods share no state and need no particular call order. The static greeters run
 * without an instance; the rest need one made with the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

public class TimerProbeA {

	/**
	 * Ignores args, which may be null or empty, and prints Hello with a line separator. Only a
	 * method named main can be a JVM entry point, so this runs only when called directly.
	 */
	public static void greetI(String[] args) {
		System.out.println("Hello");
	}

	public static void greetJ(String[] args) {
		System.out.println("Hello");
	}

	public static void greetK(String[] args) {
		System.out.println("Hello");
	}

	public static void greetN(String[] args) {
		System.out.println("Hello");
	}

	public static void greetU(String[] args) {
		System.out.println("Hello");
	}

	public static void greetb(String[] args) {
		System.out.println("Hello");
	}

	public static void greetn(String[] args) {
		System.out.println("Hello");
	}

	public static void greetp(String[] args) {
		System.out.println("Hello");
	}

	public static void greett(String[] args) {
		System.out.println("Hello");
	}

	public static void greetv(String[] args) {
		System.out.println("Hello");
	}

	public static void greety(String[] args) {
		System.out.println("Hello");
	}

	public static void greetz(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date set to the current time in milliseconds, so a caller that changes it with
	 * setTime affects no other caller.
	 */
	Date currentDateA() {
		return new Date();
	}

	/**
	 * Never returns normally. The checked Exception is thrown and caught here, then rethrown as an
	 * unchecked RuntimeException, so callers need no throws clause and can reach the original
	 * through getCause.
	 */
	void failB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapping constructor takes the cause's toString as its message, here
			// java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the wall clock up to three times and prints one of three verdicts, so the result
	 * depends only on how the clock moves between the reads.
	 */
	void reportClockC() {
		long oldTime = System.currentTimeMillis();

		// The second read is used only for this test. It is earlier than oldTime only when the
		// clock is set back between the two reads, for example 5000 and then 4990.
		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This is a third read, not a reuse of the second. oldTime 5000 with newTime 5000
			// prints the stood-still message, and 5001 prints the moving-forward one.
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so the method changes and prints nothing.
	 */
	void spinD() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinE() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinF() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportClockG() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void reportClockH() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void spinL() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateM() {
		return new Date();
	}

	void failO() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateP() {
		return new Date();
	}

	void reportClockQ() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void spinR() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinS() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinT() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinV() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinW() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinX() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDatea() {
		return new Date();
	}

	/**
	 * If the clock steps back after the second read but before this method's third read, newTime
	 * can be below oldTime. Being unequal, it still prints the moving-forward message.
	 */
	void reportClockc() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void reportClockd() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	Date currentDatee() {
		return new Date();
	}

	void spinf() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportClockg() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	Date currentDateh() {
		return new Date();
	}

	void reportClocki() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void reportClockj() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	/**
	 * Ends with a RuntimeException whose cause is the local Exception with the text Failed.
	 */
	void failk() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinl() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDatem() {
		return new Date();
	}

	void reportClocko() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void spinq() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failr() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClocks() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	Date currentDateu() {
		return new Date();
	}

	void reportClockw() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	/**
	 * Two calls in the same millisecond give equal but separate Date objects.
	 */
	Date currentDatex() {
		return new Date();
	}

}
