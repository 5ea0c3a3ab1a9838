/*
 * Collects standalone probe methods, both static and instance, with no fields, so each call
 * depends only on the system clock and standard output. The greeting methods print a fixed line.
 * The clock methods compare successive millisecond readings to pick a message, the date methods
 * return fresh Date objects, and the loop methods make ten empty passes. Every failure method ends
 * by throwing a RuntimeException that carries a checked Exception as its cause.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing6;

import java.util.Date;

public class ProbeSetTwo {

    /**
     * Prints one line and returns. argv is not touched, so null or an empty array is accepted.
     */
    public static void sayHelloC(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloH(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloJ(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloL(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloP(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloQ(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloT(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloW(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloA(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloE(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloH2(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloJ2(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloM(String[] argv) {
		System.out.println("Hello");
    }

    public static void sayHelloV(String[] argv) {
		System.out.println("Hello");
    }

	/**
	 * Throws a checked Exception with message Failed and catches it immediately, so control always
	 * leaves through the rethrow below.
	 */
	void throwFailureA() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			// The caller receives an unchecked exception, so call sites need no try block or
			// throws clause. getCause() returns the Exception with message Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the wall clock into prev, then makes a separate reading for each of the two
	 * comparisons.
	 */
	void checkClockB() {
		long prev = System.currentTimeMillis();
		// Readings of 500, 499 print the time-travel line. Readings of 500, 500, 500 print the
		// stood-still line. Readings of 500, 500, 501 fall through to the forward line, because
		// the equality test uses the third reading.
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Counts i from 0 to 9, ten passes, with an empty body, so the only effect is the time the
	 * passes take.
	 */
	void spinLoopD() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Builds a new Date for the current instant on each call, so the result is never shared with
	 * another caller.
	 */
	Date currentDateE() {
		return new Date();
	}

	Date currentDateF() {
		return new Date();
	}

	void spinLoopG() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureI() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureK() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopM() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDateN() {
		return new Date();
	}

	void throwFailureO() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureR() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateS() {
		return new Date();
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

	void checkClockV() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockX() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Identical in behavior to the other date methods: a fresh Date per call.
	 */
	Date currentDateLowerB() {
		return new Date();
	}

	void throwFailureC() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopLowerD() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDateLowerF() {
		return new Date();
	}

	Date currentDateLowerG() {
		return new Date();
	}

	Date currentDateLowerI() {
		return new Date();
	}

	/**
	 * Any system clock adjustment between reads changes which message prints, because all readings
	 * are wall-clock time.
	 */
	void checkClockK() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateLowerL() {
		return new Date();
	}

	Date currentDateLowerN() {
		return new Date();
	}

	void spinLoopLowerO() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureP() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void throwFailureR2() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureS() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopLowerT() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDateLowerU() {
		return new Date();
	}

	/**
	 * Ends like every failure method in the class, with a RuntimeException whose message reads
	 * java.lang.Exception: Failed.
	 */
	void throwFailureW() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockX2() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopY() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Last loop method. It makes ten empty passes and returns nothing.
	 */
	void spinLoopZ() {
		for (int i=0; i<10; i++) {
		}
	}

}
