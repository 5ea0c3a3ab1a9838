/*
 * Combines the same independent helpers seen in GreetingHub and GreetingProbe: static printers of
 * a fixed greeting, instance methods that return a new Date or compare three wall-clock readings
 * and print a verdict, empty ten-step loops, and methods that always throw a checked Exception
 * wrapped in a RuntimeException. No method touches a field or calls another, so each call stands
 * alone and the order of calls does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

/**
 * No fields and only the implicit constructor, so any instance can serve every call.
 */
public class GreetingSampler {

/**
 * Ignores args entirely, so every call, with any array or null, writes Hello and a line separator
 * to System.out.
 */
public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}
	public static void printAnnouncement(String[] args) {
		System.out.println("Hello");
	}
	public static void printTagline(String[] args) {
		System.out.println("Hello");
	}
	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}
	public static void printAside(String[] args) {
		System.out.println("Hello");
	}
	public static void printHail(String[] args) {
		System.out.println("Hello");
	}
	public static void printInvite(String[] args) {
		System.out.println("Hello");
	}
	public static void printMemo(String[] args) {
		System.out.println("Hello");
	}
	public static void printNod(String[] args) {
		System.out.println("Hello");
	}
	public static void printOutro(String[] args) {
		System.out.println("Hello");
	}
	public static void printQuip(String[] args) {
		System.out.println("Hello");
	}
	public static void printYell(String[] args) {
		System.out.println("Hello");
	}

	/* Timestamp immediately */

	Date sampleDate() {
		// Captures the current time to the millisecond in a new mutable Date that the caller owns
		// outright.
		return new Date();
	}

	/* Timestamp at once */

	Date snapshotDate() {
		// A separate Date from sampleDate even when both fall in the same millisecond, so changing
		// one does not change the other.
		return new Date();
	}

	/* Timestamp directly */

	Date sampleNow() {
		return new Date();
	}

	/* Raise fault error */

	void raiseFault() {
		try {
			// Caught immediately below, so the checked type never escapes and the method needs no
			// throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper keeps e as its cause, so getCause().getMessage() is Failed, and its own
			// message is java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	/* Timestamp immediately */

	Date gatherDate() {
		return new Date();
	}

	/* Timestamp without delay */

	Date gatherNow() {
		return new Date();
	}

	/* Report clock remainder */

	void checkTiming() {
		// t0 is the reference for both comparisons. currentTimeMillis follows the wall clock, so
		// it can decrease after a clock reset.
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Only a backward adjustment of the system clock between these two reads makes t1 less
		// than t0.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			// Taken only on the no-backward path, and compared with t0 rather than t1.
			final long t2 = System.currentTimeMillis();
			// Example: t0=3000, t1=3000, t2=3000 prints Time stood still!, and t2=3002 prints Ok,
			// time still moving forward.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Do nothing (10 times) */

	void pauseOne() {
		// The body is empty, so i runs from 0 to 9 and the method returns with no effect.
		for (int i = 0; i < 10; i++) {}
	}

	/* Do nothing (10 times) */

	void spinLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Do nothing (10 times) */

	void stallLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Raise and wrap exception */

	void raiseMishap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Throws on every call, so a caller must catch RuntimeException to continue past it.
			throw new RuntimeException(e);
		}
	}

	/* Do nothing (10 times) */

	void waitLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Do nothing (10 times) */

	void idleLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Timestamp at once */

	Date recordDate() {
		// A new Date per call, with the same behaviour as sampleDate.
		return new Date();
	}

	/* Raise and wrap trouble exception */

	void raiseTrouble() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Same wrap as raiseFault, and printStackTrace shows the original under a Caused by
			// section.
			throw new RuntimeException(e);
		}
	}

	/* Timestamp immediately */

	Date sampleDay() {
		return new Date();
	}

	/* Timestamp live */

	Date sampleLater() {
		return new Date();
	}

	/* Do nothing (10 times) */

	void settleLoop() {
		// Ten empty iterations with no result.
		for (int i = 0; i < 10; i++) {}
	}

	/* Raise mess exception */

	void raiseSnag() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Unwrapping with getCause() gives the checked Exception carrying the message Failed.
			throw new RuntimeException(e);
		}
	}

	/* Raise problem exception */

	void raiseHitch() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/* Report clock rhythm */

	void checkPulse() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Example: t0=9000 and t1=8980 prints Time travelling, woo hoo! and skips the third read.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp instantly */

	Date sampleTime() {
		return new Date();
	}

	/* Do nothing (10 times) */

	void lingerLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Do nothing (10 times) */

	void dwellLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	/* Report clock cadence */

	void checkRhythm() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// If t1 is past t0 but t2 equals t0, the clock stepped back before the third read, yet
			// the message is still stood still.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock beat */

	void checkBeat() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Any t2 other than t0 leads to the forward message, including a forward jump in the
			// system clock.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp immediately */

	Date gatherTime() {
		return new Date();
	}

	/* Timestamp live */

	Date gatherLater() {
		// Successive calls return Dates that do not decrease unless the system clock is set back
		// between them.
		return new Date();
	}

	/* Report clock span */

	void checkSpan() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Equality is exact to the millisecond, the unit currentTimeMillis reports.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Raise flaw exception */

	void raiseFlaw() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always ends in the same wrapped exception as the other raise methods in this class.
			throw new RuntimeException(e);
		}
	}

	/* Timestamp immediately */

	Date recordTime() {
		return new Date();
	}

	/* Report clock speed */

	void checkSpeed() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		// Makes two or three clock reads, depending on the first comparison, and prints exactly
		// one line.
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock lapse */

	void checkLapse() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Same final test as checkTiming: only t2 against t0.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Raise and wrap defect exception */

	void raiseDefect() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// No throws clause is needed, because the checked exception is always converted before
			// it leaves the method.
			throw new RuntimeException(e);
		}
	}

	/* Report clock interval */

	void checkInterval() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Like the other checks, the method returns nothing, and its only output is one line
			// on System.out.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Report clock cycle */

	void checkCadence() {
		final long t0 = System.currentTimeMillis();
		final long t1 = System.currentTimeMillis();
		if (t1 < t0) System.out.println("Time travelling, woo hoo!");
		else {
			final long t2 = System.currentTimeMillis();
			// Same three outcomes as checkTiming, selected the same way.
			if (t2 == t0) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}

	/* Timestamp later */

	Date recordLater() {
		// Fresh Date for the moment of the call, owned and mutable by the caller.
		return new Date();
	}

	/* Raise slip exception */

	void raiseSlip() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Throws on every call, and its cause is always an Exception with message Failed.
			throw new RuntimeException(e);
		}
	}
}
