/*
 * Prints a greeting to standard output and runs independent routines: an empty counting loop, a
 * wall-clock ordering check, wrapping a checked exception in a RuntimeException, and producing the
 * current Date. With no fields, no method depends on another having run first, and none leaves
 * state for the next. The greeting methods are static and usable without an instance, while the
 * others are package-private instance methods reachable only from the same package through an
 * object.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

/**
 * Print hello to console.
 *
 */
public class HelloPrinterAlt {

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello1(final String[] args) {
		// The argument is ignored, so null, an empty array and any contents all print the same
		// "Hello" line.
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello2(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello3(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello4(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello5(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello6(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello9(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello10(final String[] args) {
		System.out.println("Hello");
	}
	
	void idleLoop1() {
		// The counter is local to the loop and the body is empty, so the method returns after ten
		// iterations without touching any object.
		for (int i = 0; i < 10; i++) {}
	}
	
	void checkClock1() {
		long before = System.currentTimeMillis();
		// The second reading is below the first only if the wall clock was set back between the
		// two calls, as currentTimeMillis follows system time rather than a monotonic source.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// The third reading is measured against the first: before=500, after=500 prints "Time
			// stood still!", after=502 prints the moving-forward message.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	void idleLoop2() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// RuntimeException is unchecked, so callers need neither catch nor declare it, and the
			// "Failed" exception stays reachable as its cause.
			throw new RuntimeException(ex);
		}
	}
	
	void wrapFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idleLoop3() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void checkClock2() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate1() {
		// A fresh Date is created on every call, so returned objects are never shared between
		// callers.
		return new Date();
	}
	
	Date currentDate2() {
		return new Date();
	}
	
	void checkClock3() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate3() {
		return new Date();
	}
	
	void wrapFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The throw in the catch block ends the method, so it has no normal return path.
			throw new RuntimeException(ex);
		}
	}
	
	Date currentDate4() {
		return new Date();
	}
	
	void wrapFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date currentDate5() {
		return new Date();
	}
	
	void checkClock4() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	void checkClock5() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// Each branch prints exactly one line, and only the else branch takes a third clock
			// reading.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void idleLoop4() {
		// Ten empty iterations: i starts at 0 and the loop exits when i reaches 10.
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate6() {
		return new Date();
	}
	
	Date currentDate7() {
		return new Date();
	}
	
	void idleLoop5() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void wrapFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void idleLoop6() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate8() {
		return new Date();
	}
	
	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		// The returned Date is mutable; setTime on it changes only that caller's copy, since each
		// call builds its own.
		return new Date();
	}
	
	void checkClock6() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate11() {
		return new Date();
	}
	
	void idleLoop7() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void wrapFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date currentDate12() {
		return new Date();
	}
	
	void checkClock7() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// Equal readings are common because the clock advances in whole milliseconds, so the
			// stood-still message does not mean the clock failed.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	
	void wrapFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	
	void checkClock8() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	void idleLoop8() {
		// Calling this any number of times has no effect beyond the time spent looping.
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void wrapFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Any stack trace printed for the thrown RuntimeException includes a "Caused by"
			// section for the wrapped "Failed" exception.
			throw new RuntimeException(ex);
		}
	}
	
}
