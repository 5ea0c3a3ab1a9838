/*
 * Supplies standalone helpers in repeated forms: static printers of a fixed greeting,
 * clock-comparison methods that print a message chosen from successive System.currentTimeMillis
 * readings, methods that return a new Date, empty loops, and methods that throw a checked
 * exception wrapped as a RuntimeException. No fields exist and no method invokes another, so there
 * is no shared state and no required calling order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kbhntf5;

import java.util.Date;

public class TimeProbe2 {

	/**
	 * Writes "Hello" plus the platform line separator to System.out; the args parameter plays no
	 * part.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * A new Date per call, so two calls in the same millisecond give equal but separate objects.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Takes one baseline reading and then compares it with up to two further readings.
	 */
	void checkClock1() {
		final long now = System.currentTimeMillis();
		// Evaluation runs left to right: the first fresh reading is tested with <, and only if
		// that fails is a second fresh reading tested with ==. With now = 200, readings of 200
		// then 200 give the still message, while 200 then 203 give the forward message.
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	Date currentDate2() {
		return new Date();
	}

	void checkClock2() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void spin1() {
		for (int wait = 0; wait < 10; wait++) {}
	}

/**
 * Always throws: the exception created in try is caught straight away and replaced by an unchecked
 * one.
 */
void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps the original "Failed" exception and its trace attached
			// to what the caller catches.
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void checkClock3() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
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

	void checkClock4() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void checkClock5() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock6() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void checkClock7() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	void checkClock8() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void spin2() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate10() {
		return new Date();
	}

	void checkClock9() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void checkClock10() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty passes, with wait going from 0 to 9, and no effect outside the method.
	 */
	void spin3() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void checkClock11() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate11() {
		return new Date();
	}

void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin4() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	/**
	 * Each call is independent because the baseline is a local final variable, not shared state.
	 */
	void checkClock12() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void checkClock13() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin5() {
		for (int wait = 0; wait < 10; wait++) {}
	}

void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock14() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void spin6() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void spin7() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	/**
	 * The caller owns the returned Date and may mutate it freely.
	 */
	Date currentDate12() {
		return new Date();
	}

	/**
	 * The loop ends when wait reaches 10, after which the method returns with nothing changed.
	 */
	void spin8() {
		for (int wait = 0; wait < 10; wait++) {}
	}
}
