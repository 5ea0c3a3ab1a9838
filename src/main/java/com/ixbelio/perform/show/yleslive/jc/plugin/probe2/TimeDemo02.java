/*
 * Holds small independent routines that print fixed text, sample the wall clock, create Date
 * objects, throw a wrapped exception or run an empty counting loop. The class has no fields, so no
 * method depends on state left by another and calls may come in any order. The printing methods
 * are static; the others need an instance from the default constructor. No method calls another,
 * and same-shaped methods differing only in their number suffix have identical bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class TimeDemo02 {

	/**
	 * The main-style argument array is never read, so a null or empty array is accepted. Each call
	 * prints the single line Hello.
	 */
	public static void sayHello1(String[] args) {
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

	/**
	 * Reads System.currentTimeMillis up to three times and prints exactly one of three messages
	 * depending on how the later readings compare with the first, which is kept in now.
	 */
	void checkClock1() {
		long now = System.currentTimeMillis();
		// The wall clock is not monotonic, so a system time adjustment between the two reads can
		// make the second value smaller than now and select this branch.
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This calls the clock a third time instead of reusing the second reading. For
			// example, with now = 1000, a second read of 1000 enters this branch, and a third read
			// of 1001 still prints the moving-forward message.
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	/**
	 * Each call returns a separate mutable Date holding the current time in milliseconds, so a
	 * caller may change it without affecting later results.
	 */
	Date currentDate1() {
		return new Date();
	}

	void checkClock2() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	void checkClock3() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Never returns normally, because the checked Exception is thrown and caught inside this
	 * method.
	 */
	void failWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping makes the failure unchecked, so no throws clause is needed. The original
			// Exception with message Failed is kept as the cause.
			throw new RuntimeException(e);
		}

	}

	void checkClock4() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	Date currentDate3() {
		return new Date();
	}

	void failWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void checkClock5() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	/**
	 * Counts x from 0 to 9 with an empty body. It touches no field and prints nothing, so elapsed
	 * time is its only possible effect.
	 */
	void spinLoop1() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void failWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate4() {
		return new Date();
	}

	void checkClock6() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	void checkClock7() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	void spinLoop2() {
		for (int x = 0; x < 10; x++) {

		}

	}

	Date currentDate5() {
		return new Date();
	}

	void failWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void failWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void failWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Two back-to-back calls can return Dates with equal millisecond values, because the clock may
	 * report the same reading twice.
	 */
	Date currentDate6() {
		return new Date();
	}

	void spinLoop3() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void failWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate7() {
		return new Date();
	}

	void spinLoop4() {
		for (int x = 0; x < 10; x++) {

		}

	}

	Date currentDate8() {
		return new Date();
	}

	Date currentDate9() {
		return new Date();
	}

	void spinLoop5() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop6() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop7() {
		for (int x = 0; x < 10; x++) {

		}

	}

	/**
	 * The ternary decides only the message text; a single println runs on this path.
	 */
	void checkClock8() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	void failWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void failWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate10() {
		return new Date();
	}

	void spinLoop8() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void failWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinLoop9() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void failWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Callers wanting the checked failure must catch RuntimeException and read getCause, since the
	 * Exception never leaves this method.
	 */
	void failWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
