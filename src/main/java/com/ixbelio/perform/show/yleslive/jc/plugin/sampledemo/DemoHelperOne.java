/*
 * Groups unrelated utility methods that share no fields, so they can be called in any order.
 * Static greeting printers ignore their argument array and write one line to standard output.
 * Instance methods read the wall clock several times and report whether it went backwards, stayed
 * on the same millisecond or advanced. Others run empty counting loops, return a fresh Date, or
 * raise a checked exception and rethrow it wrapped in an unchecked one. Within each group the
 * numbered variants have identical bodies, so any one of them stands for the rest.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

import java.util.Date;

public class DemoHelperOne {

	/**
	 * The array parameter is never read, so null, an empty array or any contents give the same
	 * result: the line Hello on System.out, ended by the platform line separator.
	 */
	public static void printGreeting1(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting6(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting8(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting11(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting12(String[] argsnot) {
		System.out.println("Hello");
	}

	/**
	 * Takes a baseline reading, then compares a second reading against it without storing that
	 * reading. Backward travel is reported only if the second reading is smaller. Otherwise a
	 * third reading picks between the other two messages. Example: with started 5000 and a second
	 * read of 5000, a third read of 5000 prints Time stood still!, while a third read of 5001
	 * prints the moving-forward line.
	 */
	void reportClockCheck1() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This is a fresh third reading, so its result can differ from the comparison just
			// above, whose value was discarded.
			long current = System.currentTimeMillis();
			// Reads taken microseconds apart often land in the same millisecond, so equality here
			// is a common outcome, not a rare one.
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck2() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Each call allocates a distinct Date holding the current time to the millisecond. A caller
	 * that mutates the returned object through its setters therefore affects no other caller.
	 */
	Date createTimestamp1() {
		return new Date();
	}

	void reportClockCheck3() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck4() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Counts from 0 to 9 with an empty body and a local counter, so nothing outside the loop is
	 * read or changed; only elapsed time is observable.
	 */
	void busyWait1() {
		for (int i=0; i < 10; i++) {
		}
	}

	void busyWait2() {
		for (int i=0; i < 10; i++) {
		}
	}

	Date createTimestamp2() {
		return new Date();
	}

	Date createTimestamp3() {
		return new Date();
	}

	Date createTimestamp4() {
		return new Date();
	}

	void busyWait3() {
		for (int i=0; i < 10; i++) {
		}
	}

	void busyWait4() {
		for (int i=0; i < 10; i++) {
		}
	}

	void reportClockCheck5() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck6() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck7() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Completes only by throwing. The checked Exception raised in the try block is caught at once
	 * and wrapped, so callers see an unchecked RuntimeException and need no throws clause.
	 */
	void failWithException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing the caught exception as the cause keeps it reachable through getCause(). The
			// wrapper's own message becomes the cause's toString(), here java.lang.Exception:
			// Failed.
			throw new RuntimeException(e);
		}
	}

	void failWithException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void busyWait5() {
		for (int i=0; i < 10; i++) {
		}
	}

	Date createTimestamp5() {
		return new Date();
	}

	Date createTimestamp6() {
		return new Date();
	}

	void busyWait6() {
		for (int i=0; i < 10; i++) {
		}
	}

	void busyWait7() {
		for (int i=0; i < 10; i++) {
		}
	}

	Date createTimestamp7() {
		return new Date();
	}

	void failWithException4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockCheck8() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck9() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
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

	void busyWait8() {
		for (int i=0; i < 10; i++) {
		}
	}

	void busyWait9() {
		for (int i=0; i < 10; i++) {
		}
	}

	void failWithException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void busyWait10() {
		for (int i=0; i < 10; i++) {
		}
	}

	void failWithException8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp8() {
		return new Date();
	}

	void busyWait11() {
		for (int i=0; i < 10; i++) {
		}
	}

	Date createTimestamp9() {
		return new Date();
	}

	void failWithException9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
