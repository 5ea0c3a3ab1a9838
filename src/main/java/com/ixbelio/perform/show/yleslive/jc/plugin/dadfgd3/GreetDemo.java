/*
 * Groups independent demonstration routines that share no fields and need no call order. The
 * static greet methods print a fixed greeting, and the failWrapped methods throw a checked
 * exception and rethrow it unchecked. The spin methods count through an empty loop, the
 * currentDate methods return a fresh timestamp, and the reportTime methods sample the system clock
 * and print which way time appeared to move. Each method works alone and touches only standard
 * output or the clock.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dadfgd3;

import java.util.Date;

public class GreetDemo {
	/**
	 * The args array is never read, so null or empty input changes nothing; println appends the
	 * platform line separator after Hello.
	 */
	public static void greet1(String[] args) {
		System.out.println("Hello");
	}
	public static void greet2(String[] args) {
		System.out.println("Hello");
	}
	public static void greet3(String[] args) {
		System.out.println("Hello");
	}
	public static void greet4(String[] args) {
		System.out.println("Hello");
	}
	public static void greet5(String[] args) {
		System.out.println("Hello");
	}
	public static void greet6(String[] args) {
		System.out.println("Hello");
	}
	public static void greet7(String[] args) {
		System.out.println("Hello");
	}
	public static void greet8(String[] args) {
		System.out.println("Hello");
	}
	public static void greet9(String[] args) {
		System.out.println("Hello");
	}
	public static void greet10(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Always ends by throwing: the checked Exception is caught at once and wrapped, so the
	 * RuntimeException's getCause() is that Exception with message Failed, and the method needs no
	 * throws clause.
	 */
	void failWrapped1() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void failWrapped2() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	/**
	 * Counts i from 0 to 9, ten passes with an empty body, and leaves no result or side effect.
	 */
	void spin1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Each call builds a new Date holding the current time to the millisecond, so callers get
	 * separate mutable objects.
	 */
	Date currentDate1() {
		return new Date();
	}
	Date currentDate2() {
		return new Date();
	}
	Date currentDate3() {
		return new Date();
	}
	/**
	 * Reads the clock up to three times: once into then, again for the less-than test and again
	 * for the equality test, so the branch depends on readings taken at different moments.
	 */
	void reportTime1() {
		long then = System.currentTimeMillis();
		// Trace: with then=1000, a second read of 999, possible only if the system clock is set
		// back, prints the first message; reads of 1000 then 1000 print the second; reads of 1000
		// then 1001 fall to the last branch.
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWrapped3() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void reportTime2() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void spin2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate4() {
		return new Date();
	}
	void failWrapped4() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void reportTime3() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate5() {
		return new Date();
	}
	void failWrapped5() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void reportTime4() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void spin3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate6() {
		return new Date();
	}
	Date currentDate7() {
		return new Date();
	}
	void failWrapped6() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	Date currentDate8() {
		return new Date();
	}
	void failWrapped7() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	Date currentDate9() {
		return new Date();
	}
	Date currentDate10() {
		return new Date();
	}
	void spin4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void failWrapped8() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	Date currentDate11() {
		return new Date();
	}
	void reportTime5() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void spin5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate12() {
		return new Date();
	}
	/**
	 * Same body as failWrapped1; a caller that catches RuntimeException can recover the original
	 * exception through getCause().
	 */
	void failWrapped9() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void spin6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void reportTime6() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWrapped10() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void failWrapped11() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void reportTime7() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate13() {
		return new Date();
	}
	Date currentDate14() {
		return new Date();
	}
	void spin7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Like spin1, its loop index is local and discarded, so repeated calls leave no trace.
	 */
	void spin8() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
