/*
 * Collects standalone methods that greet on standard output, read the current time, spin a bounded
 * empty loop or raise an unchecked exception. No fields exist, so every method works only on its
 * own locals and the class imposes no order of calls. The static greeting methods need no
 * instance; the rest are package-private instance methods that use nothing from the object. The
 * clock methods either wrap the moment of the call in a new java.util.Date or compare successive
 * System.currentTimeMillis samples to print one of three messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe3;

import java.util.Date;

public class TimeProbeThree {

	/**
	 * Method notes:
	 * 1. This is public
	 */
	public static void sayHello(String[] args) {
		// Output does not depend on args: the array is never touched, so passing null cannot fail
		// here.
		System.out.println("Hello");
	}

	/**
	 * This and each later sayHello variant repeat the same body, so a change to the greeting has
	 * to be made in every one of them.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped() {
		try {
			// Throwing and catching inside one try block means the catch runs on every call;
			// nothing after it executes and the method has no normal return.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The RuntimeException(Throwable) constructor takes its message from cause.toString(),
			// giving java.lang.Exception: Failed, and keeps the original as getCause().
			throw new RuntimeException(e);
		}
	}

	void spinTenTimes() {
		// Ten iterations with i running 0 through 9; the empty body and local counter mean the
		// call has no effect a caller can observe.
		for (int i=0; i<10; i++) {
		}
	}

	void reportTimeDrift() {
		// Baseline sample in milliseconds since the epoch; the tests below each fetch a new sample
		// to compare with it.
		long time = System.currentTimeMillis();
		// A clock set backwards between the two reads makes the new value smaller, which is the
		// only way into this branch.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Chosen only when the second sample was not below the baseline and a third sample
			// equals it; baseline 500, second 500, third 501 instead prints the forward message.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTenTimes2() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDate() {
		// Returns a newly allocated Date on every call, so mutating the result through setTime
		// affects no other caller.
		return new Date();
	}

	void reportTimeDrift2() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift3() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void spinTenTimes3() {
		for (int i=0; i<10; i++) {
		}
	}

	void reportTimeDrift4() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift5() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void spinTenTimes4() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		return new Date();
	}

	Date currentDate7() {
		return new Date();
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDrift6() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTenTimes5() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinTenTimes6() {
		for (int i=0; i<10; i++) {
		}
	}

	void reportTimeDrift7() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift8() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void reportTimeDrift9() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift10() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift11() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same wrap-and-rethrow as throwWrapped; the cause is created here, so its stack trace points
	 * into this method rather than the first one.
	 */
	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Equivalent to reportTimeDrift, with its own three independent clock reads.
	 */
	void reportTimeDrift12() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTenTimes7() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Last of the date methods; like the others it keeps no reference to the Date it returns.
	 */
	Date currentDate11() {
		return new Date();
	}
}
