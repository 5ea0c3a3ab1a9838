/*
 * Groups small methods that print fixed text, sample the system clock, run an empty counting loop
 * or throw a wrapped exception. The class declares no fields, so the methods share no state and
 * none calls another, which means they can be called in any order. The drift reporters compare
 * successive System.currentTimeMillis readings to choose one of three messages. The date methods
 * return a new java.util.Date per call, and the throwing methods always end in an unchecked
 * RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe3;

import java.util.Date;

public class TimeProbe {

	/**
	 * Method notes:
	 * 1. This is public
	 */
	public static void sayHello(String[] args) {
		// The args parameter is never read, so an empty array, a full one or null all produce the
		// same single line on standard output.
		System.out.println("Hello");
	}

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

	/**
	 * Counts i from 0 while i < 10, so the body runs ten times and the loop stops when i reaches
	 * 10; the body is empty and i is local, so a call leaves no visible state.
	 */
	void spinTenTimes() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDate() {
		// Each call builds a new Date from the current wall-clock time in milliseconds, so callers
		// get distinct objects and two quick calls can hold equal times.
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	void spinTenTimes2() {
		for (int i=0; i<10; i++) {
		}
	}

	void reportTimeDrift() {
		// This first reading is the reference point; every later test below calls
		// currentTimeMillis again instead of reusing a single second value.
		long time = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so a reading below the
		// reference is possible and is what selects this branch.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Reached when the second read was not below time and a third read equals it: with
			// time = 1000, a second read of 1000 and a third of 1000 print this line, while a
			// third read of 1001 sends control to the else branch instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate4() {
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

	Date currentDate5() {
		return new Date();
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

	void spinTenTimes3() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwWrapped() {
		try {
			// The checked Exception is thrown and caught within the same method, so control always
			// reaches the catch block and the method never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping in RuntimeException lets the checked failure leave without a throws clause;
			// callers can recover the original, with message Failed, through getCause().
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

	Date currentDate6() {
		return new Date();
	}

	void spinTenTimes4() {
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

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinTenTimes5() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	Date currentDate7() {
		return new Date();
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

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinTenTimes6() {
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

	void spinTenTimes7() {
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

	void spinTenTimes8() {
		for (int i=0; i<10; i++) {
		}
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

	void spinTenTimes9() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDate13() {
		return new Date();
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

	Date currentDate14() {
		return new Date();
	}

	Date currentDate15() {
		return new Date();
	}

	Date currentDate16() {
		return new Date();
	}

	Date currentDate17() {
		return new Date();
	}

	/**
	 * Like the other date methods, nothing is cached: every call reads the clock anew.
	 */
	Date currentDate18() {
		return new Date();
	}
}
