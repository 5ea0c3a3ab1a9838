/*
 * Self-contained methods that share no fields, so they can be called in any order. The static
 * greeting methods print a line. The instance methods spin an empty loop, throw an unchecked
 * wrapper around a checked exception, return the current time, or print a verdict from comparing
 * clock readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class ClockDemoC {

	/**
	 * The argument plays no part in the result, and any array, including null, gives the same
	 * output.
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


	/**
	 * Ten empty passes with i from 0 to 9. There is no return value and no side effect besides
	 * elapsed time.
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


	void countLoop9() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop10() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop11() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop12() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop13() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop14() {
		// The counter is scoped to the loop and is gone once the method returns.
		for (int i=0; i<10; i++) {}
	}


	/**
	 * Throws unconditionally. Converting the caught checked Exception into a RuntimeException lets
	 * the method omit a throws clause, and the original stays reachable through getCause().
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
			throw new RuntimeException(e);
		}
	}


	void throwError11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers receive a RuntimeException whose message is the cause's toString,
			// "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}


	/**
	 * A new Date is built per call from the current system time, so results are never shared
	 * between callers.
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
		return new Date();
	}


	Date currentDate12() {
		return new Date();
	}


	Date currentDate13() {
		return new Date();
	}


	Date currentDate14() {
		// Two results taken in the same millisecond are equal by equals yet different by ==.
		return new Date();
	}


	/**
	 * The first branch runs only if the wall clock moves backwards between the first two reads,
	 * for example time1 = 2000 and time2 = 1998.
	 */
	void compareTimes1() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// The second reading is replaced, and this third value alone decides the message. It
			// equals time1 only if all reads fell within the same millisecond, for example 2000,
			// 2000, 2000.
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


	void compareTimes4() {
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
			// Any third reading other than time1, earlier or later, selects the forward-moving
			// message.
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


}
