/*
 * Holds three kinds of small routines that share no state: static printers that each write the
 * same greeting line, instance helpers that read the wall clock through System.currentTimeMillis
 * or new Date, and helpers that throw a checked Exception and rethrow it wrapped in a
 * RuntimeException. No method reads or writes a field, and none calls another, so calls can come
 * in any order on any instance. The clock checks print one of three messages, chosen by comparing
 * three successive millisecond readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

/**
 * The class declares no fields and only has the implicit no-argument constructor, so any new
 * instance is ready for every instance method.
 */
public class GreetingHub {

/**
 * None of the print methods reads args, so a null or empty array gives the same result: the word
 * Hello plus the platform line separator on System.out, every time.
 */
public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}
	public static void printHeadline(String[] args) {
		System.out.println("Hello");
	}

	/* Do nothing (10 times) */

	void spinTenTimes() {
		// The loop body is empty, so i just counts from 0 to 9 and the method returns with no
		// result and no change to any state.
		for (int i = 0; i < 10; i++) {}
	}

	/* Raise and wrap an exception */

	void raiseWrapped() {
		try {
			// This checked Exception is caught by the handler right below, which is why the method
			// needs no throws clause even though it always ends by throwing.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps it reachable through getCause(), still carrying the
			// message Failed. The wrapper's own message becomes e.toString(), which is
			// java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	/* Raise and chain exception */

	void raiseChained() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Same wrap as raiseWrapped, so a caller catching RuntimeException finds the original
			// checked Exception as its cause.
			throw new RuntimeException(e);
		}
	}

	/* Raise and nest exception */

	void raiseNested() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Unwrapping works the same way here: one call to getCause() reaches the exception
			// with message Failed.
			throw new RuntimeException(e);
		}
	}

	/* Report clock drift */

	void reportClockJump() {
		// t0 is the reference reading in milliseconds since the epoch, and both later tests
		// compare against it.
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// currentTimeMillis follows wall-clock time and is not monotonic, so t1 is below t0 only
		// if the system clock was set back between the two reads.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			// The third reading is taken only when the clock did not go back. It is compared with
			// t0 and not with t1, so t1 only decides the first branch.
			final long t2 = System.currentTimeMillis();
			// Example: t0=1000, t1=1000, t2=1000 prints Time stood still!, while t2=1001 prints
			// Ok, time still moving forward. Readings taken within the same millisecond compare
			// equal.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Raise failure exception */

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Like the other raise methods, this always throws, so no statement after a call to it
			// in the same block runs.
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void idleTenTimes() {
		// Same empty ten-step count as spinTenTimes, with nothing returned and nothing changed.
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp immediately */

	Date currentStamp() {
		// new Date() captures the current time to the millisecond. Each call returns a distinct
		// mutable object, so changing one result with setTime leaves the others as they were.
		return new Date();
	}

	/* Timestamp at once */

	Date freshStamp() {
		// Two back-to-back calls can return Dates with equal getTime() values when both fall in
		// the same millisecond.
		return new Date();
	}

	/* Report clock backtrack */

	void reportClockState() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Example: t0=5000 and t1=4990 after a clock reset prints Time travelling, woo hoo! and
		// skips the third reading entirely.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// If t1 equals t0 but t2 has moved on, the message is still the forward one, because
			// only t2 is tested here.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp without delay */

	Date nowStamp() {
		return new Date();
	}

	/* Timestamp live */

	Date presentStamp() {
		// Returns a fresh Date for the moment of the call, with the same behaviour as
		// currentStamp.
		return new Date();
	}

	/* Raise fault error */

	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The thrown RuntimeException has no message of its own beyond the cause's toString(),
			// so log output shows the wrapped Exception's class and text.
			throw new RuntimeException(e);
		}
	}

	/* Report time continuity */

	void reportTimeFlow() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Same three-reading check as reportClockJump. The only output is a single line on
		// System.out, and nothing is returned.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Do nothing (10 times) */

	void idleBurst() {
		// Ten empty iterations and then a return.
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp immediately */

	Date makeStamp() {
		return new Date();
	}

	/* Raise problem exception */

	void raiseProblem() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always throws, so a caller that wants to carry on must catch RuntimeException or one
			// of its supertypes.
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void stallTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp at once */

	Date snapshotStamp() {
		return new Date();
	}

	/* Raise and wrap issue exception */

	void raiseIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Same pattern: a checked Exception with message Failed, rethrown as the cause of an
			// unchecked wrapper.
			throw new RuntimeException(e);
		}
	}

	/* Timestamp without delay */

	Date takeStamp() {
		return new Date();
	}

	/* Report clock progress */

	void checkClock() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// A backward clock step between the first two reads is the only way to reach the
		// time-travelling message.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock forward */

	void checkTicks() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// A clock set forward between reads also lands in the forward branch, since any t2
			// other than t0 counts as movement.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock advance */

	void checkDrift() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Raise and wrap glitch exception */

	void raiseGlitch() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original stack trace is kept inside the cause, so printStackTrace on the wrapper
			// shows both the wrapper and a Caused by section.
			throw new RuntimeException(e);
		}
	}

	/* Raise and wrap breakdown exception */

	void raiseBreakdown() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void waitTenCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp immediately */

	Date stampMoment() {
		return new Date();
	}

	/* Report clock tempo */

	void checkTempo() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Each of these clock checks makes either two or three calls to currentTimeMillis,
		// depending on the first comparison.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp at once */

	Date issueStamp() {
		return new Date();
	}

	/* Timestamp immediately */

	Date makeMoment() {
		return new Date();
	}

	/* Report clock stillness */

	void checkStillness() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Equality is exact to the millisecond, so a clock that moves less than one unit between
		// reads gives the stood-still message.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp without delay */

	Date timestampNow() {
		return new Date();
	}

	/* Timestamp at once */

	Date timestampNext() {
		return new Date();
	}

	/* Report clock continuity */

	void checkFlow() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp live */

	Date timestampLater() {
		return new Date();
	}

	/* Raise and wrap exception */

	void raiseCrash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Throws on every call, and the cause's message is always Failed.
			throw new RuntimeException(e);
		}
	}

	/* Raise and wrap exception */

	void raiseHalt() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/* Report clock rate */

	void checkPace() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Same logic as reportClockJump: a backward step is tested first, then t2 against t0.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock steadiness */

	void checkSteady() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp whenever */

	Date timestampThen() {
		// Each Date comes from a separate read of the clock, so results from successive calls
		// never decrease unless the system clock is set back.
		return new Date();
	}

	/* Report clock motion */

	void checkMotion() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Do nothing (10 times) */

	void loopSettle() {
		// Ten empty iterations with no result.
		for (int i = 0; i < 10; i++) {}
	}
}
