/*
 * Collects eight static greet methods and a set of instance methods that neither read nor write
 * fields, so each call is independent of the others and of the object used. Output goes to
 * System.out: the greet methods print Hello, and the reportTime methods print a verdict from
 * comparing a saved clock reading with fresh ones. The failWrapped methods do nothing but throw,
 * converting a checked Exception into a RuntimeException. The spin methods loop ten times without
 * effect, and the currentDate methods hand back a newly built Date.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dadfgd3;

import java.util.Date;

public class TraceDemo {
	/**
	 * Takes the usual main-method parameter shape but is not named main, so the JVM will not start
	 * here; the array is never used.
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
	/**
	 * Catching Exception covers the one thrown above; the rethrow makes the method complete
	 * abruptly on every call, so any statement placed after the try statement would be unreachable
	 * and rejected at compile time.
	 */
	void failWrapped1() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	/**
	 * The value of then is fixed once; the less-than test uses a second reading and the equality
	 * test a third, so with then=200, readings of 200 and 200 print Time stood still!, while a
	 * second read of 201 followed by a third past 200 prints the forward message.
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
	 * A Date captures the instant of construction, so its value reflects when this method ran, not
	 * when the object is later read.
	 */
	Date currentDate1() {
		return new Date();
	}
	Date currentDate2() {
		return new Date();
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
	Date currentDate3() {
		return new Date();
	}
	/**
	 * The counter is scoped to the loop and the body is empty, so the method returns after ten
	 * increments with nothing changed.
	 */
	void spin1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void failWrapped2() {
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
	void failWrapped3() {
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
	void spin3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spin4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate4() {
		return new Date();
	}
	/**
	 * The wrapped cause keeps its own stack trace, pointing at the throw inside this try block, so
	 * a printed trace shows both the wrapper and the original under Caused by.
	 */
	void failWrapped4() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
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
	void spin8() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate5() {
		return new Date();
	}
	Date currentDate6() {
		return new Date();
	}
	void spin9() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spin10() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Uses wall-clock time, which a system clock change can set backward; that is the only way the
	 * first message can print.
	 */
	void reportTime9() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate7() {
		return new Date();
	}
	void failWrapped5() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void failWrapped6() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void spin11() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void reportTime10() {
		long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void spin12() {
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
	void reportTime11() {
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
	 * Has no parameters and reads no state, so its result depends only on the clock at the moment
	 * of the call.
	 */
	Date currentDate8() {
		return new Date();
	}
	void failWrapped8() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void failWrapped9() {
		try {
	throw new Exception("Failed");
} catch (Exception e) {
	throw new RuntimeException(e);
}
	}
	void spin13() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Ten empty iterations, matching the other spin methods; an optimizing JVM may remove such a
	 * loop, so its running time is not a dependable pause.
	 */
	void spin14() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
