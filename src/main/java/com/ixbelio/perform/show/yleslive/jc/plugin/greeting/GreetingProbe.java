/*
 * Provides the same three kinds of independent helpers as GreetingHub: static methods that print a
 * fixed greeting, instance methods that take Date snapshots or compare three wall-clock readings
 * and print one of three messages, and methods that always throw a RuntimeException wrapping a
 * checked Exception. No fields exist and no method calls another, so nothing depends on the order
 * of calls or on earlier calls to the same instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

/**
 * Has no fields and only the implicit constructor, so separate instances behave identically.
 */
public class GreetingProbe {

/**
 * Gives the same output for any args, including null: Hello and a line separator on System.out.
 */
public static void printHeading(String[] args) {
		System.out.println("Hello");
	}
	public static void printEcho(String[] args) {
		System.out.println("Hello");
	}
	public static void printOpening(String[] args) {
		System.out.println("Hello");
	}
	public static void printSign(String[] args) {
		System.out.println("Hello");
	}
	public static void printWord(String[] args) {
		System.out.println("Hello");
	}
	public static void printKnock(String[] args) {
		System.out.println("Hello");
	}
	public static void printNote(String[] args) {
		System.out.println("Hello");
	}
	public static void printVerse(String[] args) {
		System.out.println("Hello");
	}
	public static void printWave(String[] args) {
		System.out.println("Hello");
	}

	/* Do nothing (10 times) */

	void spinBeat() {
		// With an empty body the loop only moves i from 0 up to 10, at which point the condition
		// fails and the method returns.
		for (int i = 0; i < 10; i++) {}
	}

	/* Do nothing (10 times) */

	void spinCount() {
		// Behaves the same as spinBeat.
		for (int i = 0; i < 10; i++) {}
	}

	/* Do nothing (10 times) */

	void spinRound() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Report clock signal */

	void checkSignal() {
		// The reference reading is in milliseconds since the epoch. It follows wall time, so it
		// can move backward if the system clock is reset.
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// This branch needs t1 < t0, which can only happen through a backward clock adjustment
		// between the two reads.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			// Read only when time did not go back. It is compared to t0, so t1's exact value
			// matters only for the first test.
			final long t2 = System.currentTimeMillis();
			// Example: t0=2000, t1=2000, t2=2000 prints Time stood still!, and t2=2001 prints the
			// forward message instead.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Raise and wrap exception */

	void raiseAlarm() {
		try {
			// This exception never leaves the method as a checked exception, because the catch
			// below always catches it first.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper keeps e as its cause, and its message is e.toString(), that is
			// java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void idleRound() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp immediately */

	Date sampleTimestamp() {
		// Returns a new, mutable Date set to the moment of the call. Callers own it and may change
		// it without affecting other results.
		return new Date();
	}

	/* Raise and wrap exception */

	void raiseUproar() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always throws, so code after a call in the same block is never reached unless the
			// caller catches RuntimeException.
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void idleCount() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp at once */

	Date sampleDateNow() {
		// Two calls in the same millisecond give Dates that are equal by equals() but are still
		// distinct objects.
		return new Date();
	}

	/* Raise and wrap exception */

	void raiseDisturb() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Getting the cause returns the checked Exception with message Failed.
			throw new RuntimeException(e);
		}
	}

	/* Timestamp later */

	Date sampleDateLater() {
		return new Date();
	}

	/* Report clock signal */

	void checkSignalNow() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Example: t0=8000 and t1=7995 prints Time travelling, woo hoo! and never takes a third
		// reading.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock blip */

	void checkBlip() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Any t2 different from t0 counts as forward movement, including a large forward jump
			// in the system clock.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp live */

	Date sampleDateMid() {
		return new Date();
	}

	/* Timestamp later */

	Date sampleDateNext() {
		return new Date();
	}

	/* Do nothing (10 times) */

	void idleBeat() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Raise and wrap exception */

	void raiseShock() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Same wrap as raiseAlarm, and its stack trace shows a Caused by section for the
			// original.
			throw new RuntimeException(e);
		}
	}

	/* Timestamp later */

	Date sampleDateLast() {
		return new Date();
	}

	/* Do nothing (10 times) */

	void waitLoopBeat() {
		// Ten empty iterations, then return.
		for (int i = 0; i < 10; i++) {}
	}

	/* Do nothing (10 times) */

	void waitRound() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp at once */

	Date sampleDateOld() {
		return new Date();
	}

	/* Do nothing (10 times) */

	void waitCount() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Raise and wrap exception */

	void raiseScare() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Throws on every call, and the cause's message is always Failed.
			throw new RuntimeException(e);
		}
	}

	/* Report clock run */

	void checkRun() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Same three-reading check as checkSignal, with output limited to one line on System.out.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Do nothing (10 times) */

	void stallBeat() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Report clock hop */

	void checkHop() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Two or three calls to currentTimeMillis are made, depending on whether the first
		// comparison finds the clock went back.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock step */

	void checkStep() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Equality is exact, so all three reads falling in one millisecond gives the
			// stood-still message.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock jump */

	void checkJump() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// If t1 moved past t0 but t2 still equals t0, the clock went back between the second
			// and third reads; this branch still prints stood still.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Do nothing (10 times) */

	void stallRound() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Report clock dip */

	void checkDip() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Same final test as the others, comparing only t2 with t0.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp live */

	Date sampleDateNew() {
		// Each call reads the clock afresh, so results from later calls are not earlier unless the
		// system clock is set back.
		return new Date();
	}

	/* Do nothing (10 times) */

	void stallCount() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Report clock drop */

	void checkDrop() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// The same three outcomes as checkSignal, exactly one of which is printed per call.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Raise and wrap exception */

	void raiseFright() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// A catch of RuntimeException around the call is enough, and no throws clause is
			// needed anywhere up the stack.
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void dwellBeat() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Raise and wrap exception */

	void raiseJolt() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always ends in the same wrapped exception as the other raise methods.
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void dwellRound() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp live */

	Date sampleDateEarly() {
		return new Date();
	}

	/* Timestamp later */

	Date sampleDateLate() {
		// Same behaviour as sampleTimestamp: a new Date for the current millisecond.
		return new Date();
	}

	/* Do nothing (10 times) */

	void dwellCount() {
		// Ten empty iterations with no result and no change to any state.
		for (int i = 0; i < 10; i++) {}
	}
}
