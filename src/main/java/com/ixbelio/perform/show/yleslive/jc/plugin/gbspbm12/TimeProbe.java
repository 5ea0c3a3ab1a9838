/*
 * Holds standalone probe methods that exercise the wall clock, standard output and exception
 * wrapping, with no fields, so each call is independent of the others and of call order. The
 * public static sayHello methods print a fixed greeting and never use their argument. The instance
 * methods create a new java.util.Date, compare successive System.currentTimeMillis readings
 * through an if / else-if chain and print the direction time seemed to move, run an empty counting
 * loop, or always throw a RuntimeException that wraps a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.gbspbm12;

public class TimeProbe {

	/**
	 * Ignores args, so even null is accepted; each call writes Hello and a line separator to
	 * System.out.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same output as sayHello1, as with every other sayHello method through sayHello12.
	 */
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
	 * Iterates i from 0 to 9 with nothing in the body, leaving no output, result or side effect.
	 */
	void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Every call allocates a separate mutable Date set to the current wall-clock time, so callers
	 * own what they receive.
	 */
	java.util.Date currentDate1() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

    /**
     * The else-if chain still reads the clock anew in each condition, making three readings in
     * all. With temp 500 and a second read of 500, the first test fails; the equality test then
     * reads again, and a value of 501 there prints the forward-moving message.
     */
    void reportClockSkew2() {
        long temp = System.currentTimeMillis();
        // Can be true only if the system wall clock moves backward between the two reads.
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same reading sequence and messages as reportClockSkew2.
     */
    void reportClockSkew3() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew4() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew5() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew6() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew7() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew8() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	java.util.Date currentDate2() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

    /**
     * Same as reportClockSkew2; exactly one message prints for each call.
     */
    void reportClockSkew1() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Cannot return normally. The Exception thrown in try is caught at once by the enclosing catch
	 * and rethrown wrapped in a RuntimeException, so no throws clause is needed and the Failed
	 * exception stays reachable through getCause().
	 */
	void failWithException1() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			// Wrapping turns the checked exception into an unchecked one; throwing e directly
			// would require declaring throws Exception.
			throw new java.lang.RuntimeException(e);
		}
    }

	java.util.Date currentDate3() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	java.util.Date currentDate4() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	/**
	 * Same empty ten-step loop as idleLoop1.
	 */
	void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Same throw-and-wrap path as failWithException1.
	 */
	void failWithException2() {
        try {
        	final java.lang.Exception failure = new java.lang.Exception("Failed");
        	throw failure;
        } catch (java.lang.Exception e) {
        	throw new java.lang.RuntimeException(e);
        }
    }

	void failWithException3() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	/**
	 * Returns the Date without a local variable; behaviour matches currentDate1.
	 */
	java.util.Date currentDate5() {
		return new java.util.Date();
	}

	void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

	void failWithException4() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Same as currentDate1; repeated calls never share a Date instance.
	 */
	java.util.Date currentDate6() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	java.util.Date currentDate7() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	java.util.Date currentDate8() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void failWithException5() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void failWithException6() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void failWithException7() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

	java.util.Date currentDate9() {
		final java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	/**
	 * Same as failWithException1: callers get a RuntimeException with the Failed exception as its
	 * cause.
	 */
	void failWithException8() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void failWithException9() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void failWithException10() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Same as idleLoop1.
	 */
	void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

	void failWithException11() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void failWithException12() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	void failWithException13() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

	/**
	 * Same wrap-and-rethrow behaviour as failWithException1.
	 */
	void failWithException14() {
		try {
			final java.lang.Exception failure = new java.lang.Exception("Failed");
			throw failure;
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
    }

}
