/*
 * Provides independent routines that print a greeting, inspect how successive wall-clock readings
 * compare, hand out new Date objects, throw a checked exception wrapped in an unchecked one, or
 * run an empty ten-step loop. Without fields, the methods share no state and may be called in any
 * order. Greeting methods are static and need no object; the others are instance methods reached
 * through the default constructor. Each group of same-prefixed methods repeats one body unchanged,
 * and none of them calls another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class TimeDemo2 {

	/**
	 * Accepts an argument array shaped like a main method's but never uses it, so null is
	 * harmless. Each call writes one Hello line.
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

	/**
	 * Each call allocates a fresh mutable Date set to the current millisecond, so mutating one
	 * returned object leaves other results untouched.
	 */
	Date currentDate1() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Takes one reading into now and compares later readings against it, choosing one of three
	 * messages to print.
	 */
	void checkClock1() {
		long now = System.currentTimeMillis();
		// This branch runs only if the clock moved backwards between the two reads, which wall
		// time allows when the system clock is reset.
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// The equality check reads the clock again instead of reusing the earlier comparison's
			// value. With now = 2000, a second read of 2000 lands here, and a third read of 2000
			// prints stood-still while 2003 prints moving-forward.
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
	 * Control always reaches the catch, because the try block throws on every call.
	 */
	void failWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception becomes the cause of an unchecked one, so the method compiles
			// without a throws clause and callers can recover the Failed message with getCause.
			throw new RuntimeException(e);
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

	/**
	 * Runs x from 0 to 9 with an empty body. Nothing is printed, stored or returned, so only
	 * elapsed time could differ.
	 */
	void spinLoop1() {
		for (int x = 0; x < 10; x++) {

		}

	}

	Date currentDate4() {
		return new Date();
	}

	void spinLoop2() {
		for (int x = 0; x < 10; x++) {

		}

	}

	Date currentDate5() {
		return new Date();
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

	Date currentDate6() {
		return new Date();
	}

	void failWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void failWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinLoop3() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop4() {
		for (int x = 0; x < 10; x++) {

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

	void spinLoop5() {
		for (int x = 0; x < 10; x++) {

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

	void failWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	/**
	 * Exactly one println runs per call, whichever branch is chosen.
	 */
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

	void spinLoop6() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop7() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop8() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void failWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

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

	Date currentDate9() {
		return new Date();
	}

	void failWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void spinLoop9() {
		for (int x = 0; x < 10; x++) {

		}

	}

	void spinLoop10() {
		for (int x = 0; x < 10; x++) {

		}

	}

	/**
	 * Repeated calls can print different messages, because the outcome depends only on clock
	 * readings taken at the moment of the call.
	 */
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

	void failWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinLoop11() {
		for (int x = 0; x < 10; x++) {

		}

	}

	/**
	 * Every call throws, so any code placed after the try-catch would never run.
	 */
	void failWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}
}
