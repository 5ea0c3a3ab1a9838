/*
 * Prints fixed console messages, returns new Date objects, runs empty counting loops and throws
 * wrapped exceptions, through many methods whose bodies repeat under different names. No method
 * reads or writes a field, calls another method of the class or depends on any earlier call, so
 * each one can be used on its own. The greeting methods are static and need no instance. The
 * others are package-private instance methods, so callers need an object of the class and must be
 * in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummy;

import java.util.Date;

public class NoOpHelpers {

	/**
	 * The args array is never read, so a null or empty array behaves the same as any other; each
	 * call writes "Hello" followed by the line separator to standard output.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints the same output as every other greeting method here, so any of them can replace
	 * another without a visible change.
	 */
	public static void logHello(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Each call builds a new Date holding the clock reading in milliseconds at construction, so a
	 * caller that mutates the returned object affects no other caller.
	 */
	Date createDate() {
		Date date = new Date();
		return date;
	}

	void reportClock() {
		// ts is the baseline reading; the expression below reads the clock again, once for the
		// less-than test and, only if that test fails, once more for the equality test.
		long ts = System.currentTimeMillis();
		// A later reading below ts occurs only if the system clock is set back between the calls.
		// Equality holds when the readings fall in the same millisecond: with ts at 1000, a
		// reading of 1000 selects "Time stood still!" and a reading of 1001 selects the forward
		// message.
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		// Exactly one of the three messages is printed per call.
		System.out.println(str);
	}

	void reportTimeFlow() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void printClockState() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void printTimeDirection() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void checkClockForward() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void checkTimeMoving() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void logClockProgress() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void logTimeDrift() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void describeClockTick() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void describeTimeStep() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	void announceClockState() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}

	/**
	 * Runs the same three-way clock check as reportClock. Because the equality test takes its own
	 * reading, "stood still" compares ts with a third reading, not with the one used in the
	 * less-than test.
	 */
	void announceTimeFlow() {
		long ts = System.currentTimeMillis();
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		System.out.println(str);
	}


	/**
	 * Works like createDate; two calls return distinct objects even when both hold the same
	 * millisecond value.
	 */
	Date newDate() {
		Date date = new Date();
		return date;
	}

	Date currentDate() {
		Date date = new Date();
		return date;
	}

	Date makeDate() {
		Date date = new Date();
		return date;
	}

	Date buildDate() {
		Date date = new Date();
		return date;
	}


	/**
	 * The loop body is empty, so the method only counts i from 0 to 9 and returns with no output,
	 * no state change and no result.
	 */
	void spinLoop() {
		for (int i=0; i<10; i++) {
		}
	}

	void idleLoop() {
		for (int i=0; i<10; i++) {
		}
	}

	void busyLoop() {
		for (int i=0; i<10; i++) {
		}
	}

	void emptyLoop() {
		for (int i=0; i<10; i++) {
		}
	}

	void countToTen() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinTenTimes() {
		for (int i=0; i<10; i++) {
		}
	}

	void idleTenTimes() {
		for (int i=0; i<10; i++) {
		}
	}

	void iterateTenTimes() {
		for (int i=0; i<10; i++) {
		}
	}

	void loopTenTimes() {
		for (int i=0; i<10; i++) {
		}
	}

	void countIdle() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinBriefly() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Works like spinLoop; i is local, so concurrent calls cannot interfere with each other.
	 */
	void idleBriefly() {
		for (int i=0; i<10; i++) {
		}
	}


	/**
	 * Every call throws. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so the method needs no throws clause and callers are not forced to catch
	 * it.
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			// The caught exception becomes the cause, so getCause().getMessage() returns "Failed".
			// The wrapper's own message is the cause's toString(), "java.lang.Exception: Failed".
			throw new RuntimeException(ex);
		}
	}

	void failWrapped() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void wrapFailure() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseWrapped() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowFailure() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failUnchecked() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwUnchecked() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void wrapAndThrow() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void signalFailure() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void abortWithFailure() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Works like throwWrapped and never returns normally, so a caller that must carry on has to
	 * catch RuntimeException around the call.
	 */
	void failHard() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
