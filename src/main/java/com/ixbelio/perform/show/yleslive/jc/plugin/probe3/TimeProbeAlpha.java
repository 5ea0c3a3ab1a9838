/*
 * Static greeting methods print a fixed line to standard output and ignore their argument arrays,
 * while the instance methods repeat four independent shapes with no fields or shared state. Clock
 * methods read System.currentTimeMillis up to three times and print one of three messages
 * depending on how the readings compare. Failure methods throw a checked Exception, catch it, and
 * rethrow it wrapped in a RuntimeException, so every call ends in an unchecked throw. Counting
 * methods step a local int from 0 to 10, and date methods return a new Date for the current
 * instant. No method calls another, so call order does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe3;

import java.util.Date;

public class TimeProbeAlpha {

	/**
	 * Prints "Hello" once and never reads args, so a null or empty array behaves like any other;
	 * the eight static methods after it print the same line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Readings come from the system wall clock, which can be set back, so a second reading below
	 * the first is possible and selects the first message; otherwise a third reading chooses
	 * between the other two.
	 */
	void printClockStatus() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// t3 is compared with t1, not t2: readings 1000, 1000, 1000 print the standing-still
			// line, while 1000, 1000, 1001 or 1000, 1001, 1001 print the moving-forward line.
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Throwing and catching the checked Exception inside the method lets it wrap the failure
	 * without a throws clause; callers get a RuntimeException whose cause carries the message
	 * "Failed", and the method never returns normally.
	 */
	void rethrowFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Storing i + 1 through j gives the same steps as i = i + 1: the body runs exactly ten times
	 * and leaves i at 10, and since i is local, nothing outside sees the count.
	 */
	void countToTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void spinTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	/**
	 * Each call constructs a fresh Date holding the current time in milliseconds, so two calls
	 * give distinct objects that can still compare equal.
	 */
	Date currentDate() {
		Date d = new Date();
		return d;
	}

	/**
	 * Uses the same three-reading comparison as printClockStatus and prints exactly one of the
	 * three messages per call.
	 */
	void printTimeDelta() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date now() {
		Date dt = new Date();
		return dt;
	}

	/**
	 * As in rethrowFailure, the wrapped Exception is the cause, so catch RuntimeException and call
	 * getCause() to reach the "Failed" message.
	 */
	void triggerFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Increments i in place from 0; the condition fails once i reaches 10, after ten passes.
	 */
	void iterateTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void loopTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	Date createDate() {
		Date d = new Date();
		return d;
	}

	void printClockDrift() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void tickTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	Date stampOf() {
		Date dt = new Date();
		return dt;
	}

	void reportClock() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClock() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void repeatTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	Date dateNow() {
		Date dt = new Date();
		return dt;
	}

	void printTimeState() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void wrapFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date freshDate() {
		Date dt = new Date();
		return dt;
	}

	void propagateFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void cycleTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	Date newDate() {
		Date dt = new Date();
		return dt;
	}

	void iterateTenAgain() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	Date dateValue() {
		Date d = new Date();
		return d;
	}

	void logClock() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockState() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void showClock() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void pulseTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void cascadeFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void runTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void stepTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void escalateFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date makeDate() {
		Date d = new Date();
		return d;
	}

	/**
	 * Each branch prints one line, and the third reading is taken only on the else path, so a
	 * backwards second reading costs just two clock calls.
	 */
	void printClockSkew() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Makes ten passes from 0 to 10 with no output and no returned value.
	 */
	void advanceTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void sweepTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * Every call throws, so a caller that must continue afterwards has to catch RuntimeException.
	 */
	void forwardFailure() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
