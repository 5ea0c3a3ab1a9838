package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.io.PrintStream;
import java.util.Date;

/**
 * Stateless like its sibling classes; the static printHello methods and the package-private
 * instance methods share no data, so the order of calls does not matter.
 */
public class DemoWorkers {

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello1(String[] args) {
		// args is ignored; a null or empty array prints the same single line.
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate1() {
		// A new Date is created on every call, so two calls never return the same object even when
		// their times are equal.
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate2() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait1() {
		// Ten empty iterations with a local counter; nothing outside the loop changes and no
		// minimum wait is promised.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Spins wait.
	 */
	void spinWait2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate3() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Reports clock status.
	 */
	void reportClock1() {
		// startTime is read once; the two tests below each read the clock again, so the branch
		// taken depends on readings taken at different moments.
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		// Overwritten in every branch, so println never receives null.
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			// Only reachable if the wall clock was set backwards between the two readings.
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			// Equality means both readings fell in the same millisecond tick.
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate4() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure1() {
		try {
			// The checked Exception is created here purely to be wrapped; its message Failed
			// survives as the cause of the RuntimeException.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping in an unchecked exception keeps the method signature free of throws
			// clauses; every call ends in this throw.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Spins wait.
	 */
	void spinWait5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate5() {
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate6() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports clock status.
	 */
	void reportClock2() {
		// Same three-way clock check as reportClock1, always printing exactly one of three status
		// lines.
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate7() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Spins wait.
	 */
	void spinWait8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Spins wait.
	 */
	void spinWait9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate8() {
		return new Date();
	}

	/**
	 * Reports clock status.
	 */
	void reportClock3() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Spins wait.
	 */
	void spinWait10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate9() {
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate10() {
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate11() {
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate12() {
		return new Date();
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate13() {
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate14() {
		return new Date();
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate15() {
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate16() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
