/*
 * Holds independent probe methods with no fields or shared state, so no call order is required.
 * The static greeting methods only print a line. The instance methods fall into four kinds: clock
 * checks that print a message chosen from successive wall-clock readings, Date factories, ten-pass
 * empty loops, and failure methods that always throw a RuntimeException wrapping a checked
 * Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing6;

import java.util.Date;

public class ProbeSetThree {

    /**
     * Prints one line to standard output. The argv parameter is ignored, so any array, including
     * null, gives the same result.
     */
    public static void sayHelloN(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloR(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloS(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloT(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloV(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloC(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloJ(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloK(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloL(String[] argv) {
		System.out.println("Hello");
    }

    /**
     * Behaves exactly like sayHelloN, which differs only in name.
     */
    public static void sayHelloN2(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloY(String[] argv) {
		System.out.println("Hello");
    }

	/**
	 * Always throws. The checked Exception raised in the try is caught by the catch just below, so
	 * it never leaves the method in its checked form.
	 */
	void throwFailureA() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			// A caller catching RuntimeException gets a message of java.lang.Exception: Failed,
			// because the RuntimeException(Throwable) constructor builds its message from the
			// cause's toString().
			throw new RuntimeException(e);
		}
	}

	void throwFailureB() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Loops ten times, for i from 0 through 9, doing nothing. The counter is local, so repeated or
	 * concurrent calls do not interfere.
	 */
	void spinLoopC() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinLoopD() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Returns a newly created Date holding the current time, a distinct mutable object on every
	 * call.
	 */
	Date currentDateE() {
		return new Date();
	}

	void throwFailureF() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopG() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureH() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureI() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureJ() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Records the time once, then reads the clock again for each test, so up to three readings are
	 * taken.
	 */
	void checkClockK() {
		long prev = System.currentTimeMillis();
		// The less-than branch can only be taken if the wall clock moves backward between the
		// first two reads. The equality branch needs the third read to still match prev, so a
		// clock that ticks after the second read falls through to the forward message.
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopL() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureM() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockO() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopP() {
		for (int i=0; i<10; i++) {
		}
	}

	void checkClockQ() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockU() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Two calls made in the same millisecond return Date objects that compare equal but are
	 * separate instances.
	 */
	Date currentDateW() {
		return new Date();
	}

	void spinLoopX() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureLowerA() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockB() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Makes the same ten passes as spinLoopD, whose name it shares apart from the suffix.
	 */
	void spinLoopD2() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinLoopE() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinLoopF() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinLoopG2() {
		for (int i=0; i<10; i++) {
		}
	}

	void checkClockH() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopI() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureLowerM() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopO() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDateP() {
		return new Date();
	}

	Date currentDateQ() {
		return new Date();
	}

	/**
	 * Each call creates a new Exception and a new wrapper, so no exception object is reused across
	 * calls.
	 */
	void throwFailureLowerR() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureLowerS() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureLowerT() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureLowerU() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints one message per call, and a call can print different messages at different times.
	 */
	void checkClockV2() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopW() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinLoopX2() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Last of the loop methods. Like the others, it has no inputs and no outputs.
	 */
	void spinLoopZ() {
		for (int i=0; i<10; i++) {
		}
	}

}
