/*
 * Holds independent, stateless helpers built in five repeated shapes: static methods that print a
 * fixed greeting, instance methods that raise a checked exception and rethrow it unchecked, empty
 * counting loops, methods that return a freshly built Date, and methods that compare successive
 * System.currentTimeMillis readings and print which way the clock seemed to move. The class
 * declares no fields, so no state is shared and the methods can run in any order. No method calls
 * another, and each copy of a shape behaves the same as its siblings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kbhntf5;

import java.util.Date;

public class LineChatActivityCallbacks {
	/**
	 * The args array is never read, so any array, including null, gives the same single line of
	 * output.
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
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Output goes through System.out, so it lands wherever standard output currently points,
	 * including any redirection set with System.setOut.
	 */
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the checked Exception is caught at once by the matching catch and
	 * rethrown as a RuntimeException, so callers need no throws clause.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original exception becomes the cause, so its stack trace stays reachable through
			// getCause(), and the wrapper's message is the cause's toString, "java.lang.Exception:
			// Failed".
			throw new RuntimeException(e);
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin1() {
		// Counts wait from 0 to 9, ten passes with an empty body, then exits without changing any
		// state.
		for (int wait = 0; wait < 10; wait++) {}
	}

	/**
	 * Each call builds a new mutable Date holding the moment of construction, so changing one
	 * returned object never affects another.
	 */
	Date currentDate1() {
		return new Date();
	}

	void spin2() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock1() {
		final long now = System.currentTimeMillis();
		// The clock is read again for each test, so the middle test uses a third reading. For
		// example, with now = 1000, a second read of 1000 skips the first message, and a third
		// read of 1001 then prints the forward message instead of the still one. A reading below
		// now can appear only if system time was set back between reads, because currentTimeMillis
		// follows the wall clock.
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void spin3() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
	}

	void checkClock2() {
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

	void spin4() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void checkClock3() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	Date currentDate6() {
		return new Date();
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin5() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	Date currentDate7() {
		return new Date();
	}

	void spin7() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	Date currentDate8() {
		return new Date();
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock4() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock5() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void spin8() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void checkClock6() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void spin9() {
		for (int wait = 0; wait < 10; wait++) {}
	}

	void throwWrapped13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * now is a local variable, so each call takes its own baseline and prints exactly one of the
	 * three messages.
	 */
	void checkClock7() {
		final long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ?
		        "Time stood still!" : "Ok, time still moving forward");
	}

	/**
	 * The loop variable is local and the body is empty, so nothing survives the call.
	 */
	void spin10() {
		for (int wait = 0; wait < 10; wait++) {}
	}
}
