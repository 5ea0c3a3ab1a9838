/*
 * Collects stateless helpers with no fields, so no call depends on another or on call order.
 * Static printers write Hello regardless of their argument. Instance clock checks compare
 * successive currentTimeMillis readings and print one of three verdicts. Short loops do nothing
 * but iterate. Date factories stamp the moment of the call. Failure methods convert a checked
 * exception into an unchecked one. Methods that share a name prefix share the same body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

import java.util.Date;

public class DemoHelperThree {

	/**
	 * Only the literal Hello is printed. The argument is ignored, so passing null cannot raise an
	 * exception here.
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

	/**
	 * Reads the clock into started, then tests a second reading: if it is earlier, which only
	 * happens when the wall clock is set back in between, the time-travel message is printed.
	 * Otherwise a third reading is compared for equality. Example: readings 7000, 7000, 7002 give
	 * the moving-forward message; readings 7000, 7000, 7000 give Time stood still!.
	 */
	void reportClockCheck1() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This compares a new reading, not the one just tested, so a backward step could go
			// unreported and instead show up as the forward-moving branch.
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * The loop runs exactly ten iterations with nothing in its body and returns no value.
	 */
	void busyWait1() {
		for (int i = 0; i < 10; i++) {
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

	void busyWait2() {
		for (int i = 0; i < 10; i++) {
		}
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

	/**
	 * No path returns normally. The thrown Exception is caught by the enclosing catch and replaced
	 * by a RuntimeException, so the checked type never reaches the caller's signature.
	 */
	void failWithException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original exception is kept as the cause, so a stack trace shows both, with the
			// wrapper message java.lang.Exception: Failed.
			throw new RuntimeException(e);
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
	 * Returns a new Date set to the current time on every call. Two calls within the same
	 * millisecond give equal but separate objects.
	 */
	Date createTimestamp1() {
		return new Date();
	}

	void busyWait3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createTimestamp2() {
		return new Date();
	}

	Date createTimestamp3() {
		return new Date();
	}

	void failWithException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp4() {
		return new Date();
	}

	void busyWait4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWithException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	Date createTimestamp5() {
		return new Date();
	}

	void failWithException6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void busyWait5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWithException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp6() {
		return new Date();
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

	Date createTimestamp7() {
		return new Date();
	}

	void failWithException8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void busyWait8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createTimestamp8() {
		return new Date();
	}

	void busyWait9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWithException9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void busyWait10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait11() {
		for (int i = 0; i < 10; i++) {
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

	void failWithException11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void failWithException12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void busyWait12() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The same three-way clock check as the other reportClockCheck methods. Its outcome depends
	 * only on the timing of its own three reads, not on any earlier call.
	 */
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
}
