/*
 * Gathers stateless utility methods of five recurring kinds: greeting printers, methods that
 * always end by throwing an unchecked exception that wraps a checked one, ten-step empty loops,
 * factories for new Date objects, and clock checks that print how two wall-clock readings compare.
 * The class has no fields and no method calls another, so each method stands alone and call order
 * never matters.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kbhntf5;

import java.util.Date;

public class TimeProbe1 {
	/**
	 * Ignores its parameter entirely; the only effect is one "Hello" line on standard output.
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
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

/**
 * The try block always throws, so the catch always runs and the caller always receives a
 * RuntimeException whose cause carries the message "Failed".
 */
void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The baseline is taken once, and each later comparison reads the clock afresh. If the reading
	 * at the first test is 5000 and now is 5000, the first branch is skipped; the equality test
	 * then reads again, and 5000 prints the still message while 5001 prints the forward message.
	 */
	void checkClock1() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	/**
	 * Iterates exactly ten times doing nothing, and returns no value.
	 */
	void spin1() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void spin2() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void checkClock2() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a distinct Date on every call, holding milliseconds since the epoch at construction.
	 */
	Date currentDate1() {
		return new Date();
	}

void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		return new Date();
	}

void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin3() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin4() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock3() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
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

	void spin5() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate4() {
		return new Date();
	}

	void checkClock6() {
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

	void spin6() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void spin7() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate5() {
		return new Date();
	}

	void spin8() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate6() {
		return new Date();
	}

	/**
	 * Prints one of three fixed messages; the outcome depends only on how the clock moves during
	 * the call.
	 */
	void checkClock7() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void checkClock8() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void spin9() {
		for (int wait = 0; wait < 10; wait++) {}
	}

void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin10() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	Date currentDate9() {
		return new Date();
	}

/**
 * Like the other loops, its counter starts at 0 and stops once it reaches 10.
 */
void spin11() {
		for (int wait = 0; wait < 10; wait++) {}
	}

void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

void spin12() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Control cannot reach the end of this method, since both the try and the catch end in a
	 * throw.
	 */
	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
