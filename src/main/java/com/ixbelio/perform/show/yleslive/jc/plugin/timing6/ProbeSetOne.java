/*
 * Groups independent probe methods with no fields or shared state, so they can be called in any
 * order and any number of times. The static greeting methods print one line to standard output.
 * The clock checks take three wall-clock readings and print one of three messages. The date
 * methods return a fresh Date, the loop methods count to ten with no effect, and the failure
 * methods always end by throwing an unchecked exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing6;

import java.util.Date;

public class ProbeSetOne {

    /**
     * Prints one line and returns. argv is never read, so an empty array or null works the same
     * way, and the other greeting methods here behave identically.
     */
    public static void sayHelloD(String[] argv) {
		System.out.println("Hello");
    }
    
    public static void sayHelloJ(String[] argv) {
		System.out.println("Hello");
    }
    
    public static void sayHelloM(String[] argv) {
		System.out.println("Hello");
    }
    
    public static void sayHelloT(String[] argv) {
		System.out.println("Hello");
    }
    
    public static void sayHelloF(String[] argv) {
		System.out.println("Hello");
    }
    
    public static void sayHelloV(String[] argv) {
		System.out.println("Hello");
    }
    
    public static void sayHelloY(String[] argv) {
		System.out.println("Hello");
    }

	/**
	 * Takes the current time in milliseconds, compares later readings against it and prints
	 * exactly one message. The clock is wall time, so a system clock change between reads can make
	 * a later reading smaller than prev.
	 */
	void checkClockA() {
		long prev = System.currentTimeMillis();
		// Each comparison makes its own call, so the equality test below uses a third reading.
		// With prev at 1000, a second read of 1000 fails the less-than test; if the third read is
		// 1001, the equality test also fails and the forward message prints.
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call allocates a new Date set to the moment of the call, so a caller can change its
	 * copy without affecting any other caller.
	 */
	Date currentDateB() {
		return new Date();
	}

	Date currentDateC() {
		return new Date();
	}

	void checkClockE() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateF() {
		return new Date();
	}

	Date currentDateG() {
		return new Date();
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

	/**
	 * Runs the counter from 0 through 9, ten passes, with an empty body. It changes no state and
	 * returns nothing.
	 */
	void spinLoopI() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Never returns normally: the matching catch catches the checked exception thrown inside the
	 * try at once and rethrows it wrapped.
	 */
	void throwFailureK() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the method have no throws clause. A caller sees a RuntimeException
			// whose getCause() is the original Exception and whose message, built from the cause,
			// reads java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	void throwFailureL() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockN() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateO() {
		return new Date();
	}

	void throwFailureP() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateQ() {
		return new Date();
	}

	Date currentDateR() {
		return new Date();
	}

	void checkClockS() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Makes the same ten empty passes as the other loop methods and keeps nothing.
	 */
	void spinLoopU() {
		for (int i=0; i<10; i++) {
		}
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

	Date currentDateW() {
		return new Date();
	}

	void throwFailureX() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureLowerA() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateLowerB() {
		return new Date();
	}

	void spinLoopC() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureLowerD() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateLowerE() {
		return new Date();
	}

	void spinLoopG() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureLowerH() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureLowerI() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateLowerJ() {
		return new Date();
	}

	/**
	 * Runs the same three-read check as checkClockA, and which message prints depends on how the
	 * clock moves between the reads.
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

	void throwFailureLowerM() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopN() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinLoopO() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Like every failure method here, always ends with an unchecked exception wrapping a checked
	 * one whose message is Failed.
	 */
	void throwFailureLowerP() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateLowerQ() {
		return new Date();
	}

	void checkClockR() {
		long prev = System.currentTimeMillis();
		if (System.currentTimeMillis() < prev)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == prev)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateLowerS() {
		return new Date();
	}

	void spinLoopT() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwFailureLowerU() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureLowerW() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints the backward-time message only if the wall clock is set back between the first two
	 * reads.
	 */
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
	 * A caller that needs the checked Exception from this method must unwrap it with getCause().
	 */
	void throwFailureLowerZ() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
