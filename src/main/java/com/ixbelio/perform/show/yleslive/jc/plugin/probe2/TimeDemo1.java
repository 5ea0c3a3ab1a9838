/*
 * Collects standalone routines that print a fixed greeting, compare successive wall-clock
 * readings, return fresh Date objects, throw an unchecked wrapper around a checked exception, or
 * loop ten times doing nothing. There are no fields, so the methods share no state and need no
 * call order. The greeting methods are static; the rest are instance methods reached through the
 * default constructor. Methods with the same prefix have identical bodies and never call one
 * another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class TimeDemo1 {

	/**
	 * The args parameter is ignored, so any array, including null, gives the same output: one
	 * Hello line on standard output.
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

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Stores the first clock reading in now, then classifies a second reading as earlier, or a
	 * third reading as equal or later.
	 */
	void checkClock1() {
		long now = System.currentTimeMillis();
		// A backward step is possible only when the system clock is set back between the two
		// calls, because currentTimeMillis follows wall time.
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// The equality test uses a fresh third reading. If now = 5000 and the second read is
			// 5000, a third read of 5000 prints the stood-still message, and 5001 prints the
			// moving-forward one.
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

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

	/**
	 * The loop variable is local and the body is empty, so ten iterations finish with no output
	 * and no change to any state.
	 */
	void spinLoop1() {
		for (int x = 0; x < 10; x++) {

		}

	}

	/**
	 * A new Date is built on each call, capturing the milliseconds at construction, so returned
	 * objects are never shared between callers.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * The try block always throws, so the catch always runs and the method always ends with an
	 * exception.
	 */
	void failWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception is passed as the cause, so its Failed message and stack trace
			// stay available through getCause.
			throw new RuntimeException(e);
		}

	}

	void spinLoop2() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop3() {
		for (int x = 0; x < 10; x++) {

		}

	}

	Date currentDate2() {
		return new Date();
	}

	void spinLoop4() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop5() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void failWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinLoop6() {
		for (int x = 0; x < 10; x++) {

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

	void spinLoop7() {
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

	void failWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
	}

	/**
	 * Output depends only on the clock readings taken inside the call; no argument or field
	 * affects which message appears.
	 */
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

	Date currentDate6() {
		return new Date();
	}

	void spinLoop8() {
		for (int x = 0; x < 10; x++) {

		}

	}

	Date currentDate7() {
		return new Date();
	}

	void spinLoop9() {
		for (int x = 0; x < 10; x++) {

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

	void spinLoop10() {
		for (int x = 0; x < 10; x++) {

		}

	}

	/**
	 * Comparing two returned Dates with before or after reflects call order only when the clock
	 * advanced between the calls.
	 */
	Date currentDate8() {
		return new Date();
	}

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

	void checkClock9() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	void checkClock10() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			System.out
					.println(System.currentTimeMillis() == now ? "Time stood still!"
							: "Ok, time still moving forward");
		}

	}

	void spinLoop11() {
		for (int x = 0; x < 10; x++) {

		}

	}

	/**
	 * Callers need no try block at compile time, but must expect a RuntimeException on every call.
	 */
	void failWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate9() {
		return new Date();
	}

	void spinLoop12() {
		for (int x = 0; x < 10; x++) {

		}

	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Returns after x reaches 10. With no body there is nothing to observe besides the time the
	 * loop takes.
	 */
	void spinLoop13() {
		for (int x = 0; x < 10; x++) {
		}
	}

}
