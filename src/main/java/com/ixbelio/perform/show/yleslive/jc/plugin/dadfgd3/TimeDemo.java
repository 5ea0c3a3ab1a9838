/*
 * Holds standalone demo methods with no fields, so instances carry no state and calls may come in
 * any order. The public static greet methods print Hello to standard output, and the failWrapped
 * methods turn a checked Exception into an unchecked RuntimeException. The spin methods run a
 * ten-step empty loop, currentDate returns a new Date, and reportTime compares successive
 * System.currentTimeMillis readings and prints one of three messages. Nothing is passed between
 * methods, and only the currentDate methods return a value.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dadfgd3;

import java.util.Date;

public class TimeDemo {
	/**
	 * Static, so it can be called without an instance; its String[] parameter is ignored, so any
	 * array, including null, prints the same line.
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
	public static void greet11(String[] args) {
		System.out.println("Hello");
	}
	public static void greet12(String[] args) {
		System.out.println("Hello");
	}
	public static void greet13(String[] args) {
		System.out.println("Hello");
	}
	public static void greet14(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Loop bounds are fixed at 0 and 10, so it always runs ten iterations whatever the instance,
	 * and the body does nothing.
	 */
	void spin1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Because each if condition calls currentTimeMillis separately, the middle message needs both
	 * later reads to equal then; with then=5000, reads of 5000 and 5002 print the last message
	 * even though the first comparison saw no change.
	 */
	void reportTime1() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The try block can only end by throwing, so control always reaches the catch, which rethrows
	 * with the caught Exception as cause; callers see a RuntimeException, never a checked one.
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
	void failWrapped3() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void failWrapped4() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void failWrapped5() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void spin2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spin3() {
		for (int i = 0; i < 10; i++) {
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
	void failWrapped6() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void spin4() {
		for (int i = 0; i < 10; i++) {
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
	void spin5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spin6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spin7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void failWrapped7() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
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
	void failWrapped8() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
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
	void failWrapped9() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	/**
	 * Returns a new object per call; two calls in the same millisecond give Date values that are
	 * equal under equals but are distinct instances.
	 */
	Date currentDate1() {
		return new Date();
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
	Date currentDate2() {
		return new Date();
	}
	void spin9() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void failWrapped10() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void spin10() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spin11() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Millisecond granularity means back-to-back reads often match, so the middle message is
	 * common; a clock adjustment between reads can select the first.
	 */
	void reportTime8() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWrapped11() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void failWrapped12() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void spin12() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate3() {
		return new Date();
	}
	void spin13() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Wrapping with new RuntimeException(e) sets the outer message to the cause's toString, so it
	 * reads java.lang.Exception: Failed.
	 */
	void failWrapped13() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
}
