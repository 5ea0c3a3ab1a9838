/*
 * Standalone helper methods, each doing one fixed thing. The static methods print a greeting. The
 * package-private instance methods run an empty counting loop, raise a wrapped exception, return
 * the current time as a Date, or read the system clock several times and print how the readings
 * compare. The class has no fields, so no state is shared and the methods can be called in any
 * order. The only effect they have in common is writing lines to System.out, and the instance
 * methods need an object made with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class ClockDemoA {

	/**
	 * The array is never read, so null, an empty array or any contents all print the same single
	 * "Hello" line. The name is not main, so the JVM will not start the class through this method.
	 */
	public static void printHello1(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello2(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello3(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello4(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello5(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello6(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello7(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello8(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello9(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello10(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello11(String[] arr) {
		System.out.println("Hello");
	}


	/**
	 * i runs from 0 through 9 and the body is empty, so the method returns nothing and changes no
	 * state.
	 */
	void countLoop1() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop2() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop3() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop4() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop5() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop6() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop7() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop8() {
		for (int i=0; i<10; i++) {}
	}


	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, which is why no throws clause is needed. getCause() gives the original
	 * exception with message "Failed", and the wrapper's own message becomes "java.lang.Exception:
	 * Failed".
	 */
	void throwError1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers that want to continue after this call must catch RuntimeException.
			throw new RuntimeException(e);
		}
	}


	/**
	 * Each call allocates a new Date set to the current time, so callers can change their copy
	 * without affecting anyone else's. Two calls in the same millisecond give equal but distinct
	 * objects.
	 */
	Date currentDate1() {
		return new Date();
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


	Date currentDate6() {
		return new Date();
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


	Date currentDate10() {
		return new Date();
	}


	Date currentDate11() {
		// Compare results with equals or getTime, not ==, because every call returns a different
		// instance.
		return new Date();
	}


	/**
	 * currentTimeMillis reads the wall clock, which can be set back. If it is, the second reading
	 * can be below the first. Example: time1 = 1000 and time2 = 999 prints the time-travel line.
	 */
	void compareTimes1() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// The second reading is overwritten by a third, and only the third is compared with
			// time1. With time1 = 1000, a third reading of 1000 prints "Time stood still!" and
			// 1001 prints the forward message. A third reading below time1 also prints the forward
			// message, because only equality is tested.
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes2() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes3() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes5() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes6() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes7() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes8() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes9() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes10() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes11() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			// The message printed depends only on clock timing between the reads, so the output
			// can differ from run to run.
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


}
