/*
 * Writes fixed text to standard output, hands out new Date objects, counts through empty loops and
 * raises unchecked exceptions, using many methods that repeat the same body under different names.
 * There are no fields and no calls between methods, so no state is shared and no call order is
 * required. The greeting methods are static. Everything else is package-private and per instance,
 * so it needs an object of the class and a caller in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummy;

import java.util.Date;

public class NoOpHelpersCopy {

	/**
	 * Ignores args entirely, so null, empty or populated arrays give the same result: "Hello" and
	 * a line separator on standard output.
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

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same output as the other greeting methods; choosing one over another changes nothing at run
	 * time.
	 */
	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Prints one of three messages by comparing a baseline clock reading with later readings.
	 */
	void reportClock() {
		// Baseline in milliseconds; every later reading is compared against this value.
		long ts = System.currentTimeMillis();
		// The less-than test and the equality test each call the clock afresh, so up to three
		// readings are taken. If the clock is set back, the first message is chosen. With ts at
		// 5000, a reading of 5000 chooses "Time stood still!" and 5002 chooses the forward
		// message.
		String str = 
			System.currentTimeMillis() < ts 
			? "Time travelling, woo hoo!" 
				: System.currentTimeMillis() == ts 
						? "Time stood still!" 
							: "Ok, time still moving forward"; 
		// One message per call, chosen by the first test that holds.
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
	 * Performs the same check as reportClock; two quick calls can print different messages
	 * depending on whether a millisecond boundary falls between the readings.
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
	 * Returns a new Date set to the current time; the object is not kept anywhere, so the caller
	 * owns it and may change it freely.
	 */
	Date createDate() {
		Date date = new Date();
		return date;
	}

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

	Date captureDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Works like createDate; separate calls never return the same object, even within one
	 * millisecond.
	 */
	Date stampDate() {
		Date date = new Date();
		return date;
	}


	/**
	 * The loop runs ten times with an empty body, leaving nothing to observe; the method simply
	 * returns afterwards.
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

	/**
	 * Works like spinLoop; the counter stops at 10 and is discarded on return.
	 */
	void countToTen() {
		for (int i=0; i<10; i++) {
		}
	}


	/**
	 * Always ends by throwing. The checked Exception is wrapped in RuntimeException, so no throws
	 * clause is needed and callers are not required to handle it.
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			// The original exception is kept as the cause: getCause().getMessage() yields
			// "Failed", and the wrapper's message reads "java.lang.Exception: Failed".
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

	void failHard() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Works like throwWrapped; no call returns normally, so callers that need to continue must
	 * catch RuntimeException.
	 */
	void raiseUnchecked() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
