/*
 * Ten static methods print "Hello" and ignore their argument arrays, and the instance methods
 * repeat four independent shapes with no fields or shared state. Time-flow methods compare up to
 * three System.currentTimeMillis readings and print one of three lines. Error methods wrap a
 * thrown checked Exception in a RuntimeException and always throw it. Loop methods count a local
 * int from 0 to 10, and stamp methods return a new Date for the moment of the call, so the methods
 * can be called in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe3;

import java.util.Date;

public class TimeProbeBeta {

	/**
	 * The output is fixed and args is never touched, so null runs the same as any array.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void shout(String[] args) {
		System.out.println("Hello");
	}

	public static void whisper(String[] args) {
		System.out.println("Hello");
	}

	public static void chant(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	public static void signalHello(String[] args) {
		System.out.println("Hello");
	}

	public static void publishHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * A second reading below the first, which is possible when the wall clock is adjusted
	 * backwards, prints the travelling line; otherwise t3 is read and compared with t1, so 500,
	 * 500, 500 prints standing still and 500, 500, 501 prints moving forward.
	 */
	void printTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * The checked Exception never leaves the try; it becomes the cause of the RuntimeException
	 * that is thrown, so no throws clause is needed and the method cannot complete normally.
	 */
	void raiseError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns a newly constructed Date at the current millisecond; callers own the object, and
	 * changing it affects no later call.
	 */
	Date dateStamp() {
		Date dt = new Date();
		return dt;
	}

	/**
	 * i goes from 0 up to 10, and the loop exits on the pass where i becomes 10, after ten
	 * increments, with no visible result.
	 */
	void countTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void wrapError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date nowStamp() {
		Date d = new Date();
		return d;
	}

	/**
	 * Prints exactly one message per call, chosen the same way as in printTimeFlow.
	 */
	void reportTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void rethrowError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Each stamp method below builds its own Date, so stamps from separate calls never share an
	 * object.
	 */
	Date makeStamp() {
		Date dt = new Date();
		return dt;
	}

	Date buildStamp() {
		Date dt = new Date();
		return dt;
	}

	Date createStamp() {
		Date d = new Date();
		return d;
	}

	Date fetchStamp() {
		Date d = new Date();
		return d;
	}

	void throwError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void bubbleError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date snapStamp() {
		Date dt = new Date();
		return dt;
	}

	Date stampOf() {
		Date d = new Date();
		return d;
	}

	/**
	 * Despite the temporary j, the steps match countTen: ten passes ending with i equal to 10.
	 */
	void repeatTenOnce() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	Date sampleStamp() {
		Date d = new Date();
		return d;
	}

	Date pickStamp() {
		Date dt = new Date();
		return dt;
	}

	Date grabStamp() {
		Date dt = new Date();
		return dt;
	}

	void cycleTenOnce() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * The third reading is skipped when time appears to run backwards, so that path makes two
	 * clock calls and the others make three.
	 */
	void logTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void showTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date stampFrom() {
		Date d = new Date();
		return d;
	}

	Date stampAt() {
		Date dt = new Date();
		return dt;
	}

	void spinTenOnce() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void displayTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void iterateTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void escalateError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void recordTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Callers see only an unchecked exception, whose cause is the Exception with message "Failed".
	 */
	void forwardError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void stepTen() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void propagateError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Performs ten in-place increments on a local counter; nothing is printed or returned.
	 */
	void pulseTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void sweepTen() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void chainError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void nestError() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date stampNow() {
		Date dt = new Date();
		return dt;
	}

	void traceTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Follows the same decision order as the other time-flow methods: the backwards check on t1
	 * and t2 first, then the equality check on t1 and t3.
	 */
	void checkTimeFlow() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

}
