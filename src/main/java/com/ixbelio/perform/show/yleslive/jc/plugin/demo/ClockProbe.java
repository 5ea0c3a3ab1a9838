/*
 * Holds separate demo routines with no fields and no calls between them, so they can run in any
 * order. The static methods print "Hello" to standard output. The clock checks compare readings of
 * System.currentTimeMillis and print which way time moved. The factories return a new Date for the
 * current moment. The remaining methods either count to ten or always throw a RuntimeException
 * that wraps a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class ClockProbe {

	/**
	 * Never reads args, so null or empty arrays are fine, and prints Hello and a line separator to
	 * System.out; the eight static methods after it behave the same.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes three wall-clock readings: t0, a second read used only in the backwards test, and t1
	 * used only in the equality test. The first branch can only be reached if the system clock is
	 * stepped back between the first two reads.
	 */
	void checkClockDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// t1 is a fresh read, not the one tested above. With t0 = 1000 and t1 = 1000 it prints
			// Time stood still!, and with t1 = 1001 it prints the moving-forward line; at
			// millisecond resolution, equal reads back to back are common.
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date holding the current time to the millisecond, so each call yields a
	 * distinct object; every Date method in this class works this way.
	 */
	Date makeDate() {
		return new Date();
	}

	Date makeTimestamp() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 10 in ten steps and returns with no output or stored state, so it waits
	 * for no set time.
	 */
	void idleSpin() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeStamp() {
		return new Date();
	}

	void pauseBriefly() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Throws the checked Exception and catches it at once, so it leaves as an unchecked
	 * RuntimeException and callers need no throws clause. It never returns normally, and
	 * getCause() gives the Failed exception.
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeMoment() {
		return new Date();
	}

	Date makeInstant() {
		return new Date();
	}

	void spinAround() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinOnce() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeSnapshot() {
		return new Date();
	}

	Date makeClockDate() {
		return new Date();
	}

	void spinLoop() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeNowDate() {
		return new Date();
	}

	void spinTight() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeCurrentDate() {
		return new Date();
	}

	void spinDelay() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Repeats the three-read test of checkClockDrift, as do verifyClock, checkTimeOrder and
	 * inspectClock.
	 */
	void checkClockSkew() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void waitBriefly() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void waitShortly() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void verifyClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void checkTimeOrder() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeDateValue() {
		return new Date();
	}

	Date makeDateCopy() {
		return new Date();
	}

	void spinSlowly() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseLong() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseSpin() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date makeDateNow() {
		return new Date();
	}

	void spinRound() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwOnError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinRepeat() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinCycle() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void throwUnchecked() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like every other count loop here, it leaves nothing behind once it returns.
	 */
	void spinBusy() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
