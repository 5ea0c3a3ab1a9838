/*
 * Collects standalone demo routines with no fields and no calls between them. Eleven static
 * methods print "Hello". The checkClock methods read System.currentTimeMillis up to three times
 * and report whether the clock went back, stood still or moved on. The Date methods each return a
 * new Date stamped with the current time, whatever their names suggest about UTC, ISO, past or
 * future. The other methods either spin through a ten-step counter or always throw a
 * RuntimeException that carries a checked Exception as its cause.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class ClockSampler {

	/**
	 * args is never touched, so any array or null works; this and the ten static methods after it
	 * each print Hello followed by a line separator to System.out.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void emitGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs i from 0 to 10 and returns; it has no side effect and no fixed duration, and each pause
	 * method in this class has the same body.
	 */
	void pauseOnce() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseTwice() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * The checked Exception is caught as soon as it is thrown and rethrown as a RuntimeException
	 * with it as the cause. This means the method always ends by throwing, and callers need not
	 * declare or catch a checked type.
	 */
	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a Date from the current system time, so two calls in the same millisecond give equal
	 * but separate objects.
	 */
	Date makeDateStamp() {
		return new Date();
	}

	void pauseLong() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * The middle read is compared with t0 only to detect a backwards step, and a third read t1
	 * then decides between the other two messages. The wall clock can be moved back by system time
	 * changes, so the first message is possible.
	 */
	void checkClockRate() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			// Example: t0 = 5000 and t1 = 5000 prints Time stood still!, while t1 = 5002 prints
			// Ok, time still moving forward.
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeIsoDate() {
		return new Date();
	}

	void checkClockSync() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void pauseMedium() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeLocalDate() {
		return new Date();
	}

	void checkClockJump() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void pauseShort() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseBrief() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeUtcDate() {
		return new Date();
	}

	void spinLoop() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeStartDate() {
		return new Date();
	}

	void failLater() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseSpan() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void checkClockOffset() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void checkClockBias() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void pauseGap() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseLag() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void failNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pausePeriod() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeElapsedDate() {
		return new Date();
	}

	void failSoon() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failAgain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseInterval() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Despite its name, this holds the current time, not a later one, just like makePastDate and
	 * makeEpochDate below.
	 */
	Date makeFutureDate() {
		return new Date();
	}

	/**
	 * Same three-read clock test as checkClockRate; the result depends only on timing, so repeated
	 * calls can print different lines.
	 */
	void checkClockStep() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeRecentDate() {
		return new Date();
	}

	void checkClockHop() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makePastDate() {
		return new Date();
	}

	Date makeNowStamp() {
		return new Date();
	}

	Date makeAnchorDate() {
		return new Date();
	}

	Date makeEpochDate() {
		return new Date();
	}

	void failOnRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ends like every fail method here: a RuntimeException is thrown whose getCause() is the
	 * Exception with message Failed.
	 */
	void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
