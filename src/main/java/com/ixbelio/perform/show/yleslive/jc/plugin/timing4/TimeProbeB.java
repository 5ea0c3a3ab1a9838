package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Stateless like its siblings: only static greeters and package-private instance helpers, no
 * fields, so instances are interchangeable.
 */
public class TimeProbeB {
	/**
	 * pArgs is ignored, so a null or empty array is accepted and the output is always one "Hello"
	 * line. Being named printGreeting rather than main, it is never a JVM entry point.
	 */
	public static void printGreeting(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	public static void printGreeting2(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	public static void printGreeting3(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	public static void printGreeting4(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	public static void printGreeting5(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	public static void printGreeting6(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	public static void printGreeting7(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	/**
	 * The eighth greeter; like the others it reads nothing from pArgs and prints one "Hello" line.
	 */
	public static void printGreeting8(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	/**
	 * Returns a fresh Date set to the moment of the call; two calls within the same millisecond
	 * can return equal but distinct objects.
	 */
	Date currentDate() {
		return new Date();
	}
	
	/**
	 * Prints one of three lines based on three separate currentTimeMillis readings. That clock
	 * follows system time and may jump backwards, which is the only way the first branch runs.
	 */
	void reportTimeFlow() {
		// Only this first reading is kept for both comparisons; the second reading is used inline
		// and then discarded.
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			// Read after the backwards check, so it can differ from the value that check compared
			// against.
			final long lEndTime = System.currentTimeMillis();
			
			// The comparison is exact at millisecond resolution. Example: start 5000, end 5000
			// prints "Time stood still!"; end 5003 prints the moving-forward line. An end below
			// the start also lands in the else branch, because only equality is tested.
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	/**
	 * Repeats the reportTimeFlow logic; the message depends only on the three clock readings.
	 */
	void reportTimeFlow2() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void reportTimeFlow3() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	/**
	 * Ten empty iterations, i from 0 to 9; no field, argument or output is touched.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop2() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate2() {
		return new Date();
	}
	
	void idleLoop3() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop4() {
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * Always ends by throwing: the checked Exception "Failed" is caught at once and rethrown
	 * inside a RuntimeException.
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			// Passing pExc as the cause keeps the "Failed" message and original stack trace
			// reachable through getCause(); the unchecked type means no throws declaration is
			// needed.
			throw new RuntimeException(pExc);
		}
	}
	
	Date currentDate3() {
		return new Date();
	}
	
	Date currentDate4() {
		return new Date();
	}
	
	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}
	
	void idleLoop5() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop6() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void reportTimeFlow4() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void reportTimeFlow5() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	Date currentDate7() {
		return new Date();
	}
	
	void reportTimeFlow6() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void reportTimeFlow7() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	/**
	 * Same as throwWrapped: no normal return, always a RuntimeException caused by "Failed".
	 */
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void idleLoop7() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop8() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	Date currentDate8() {
		return new Date();
	}
	
	Date currentDate9() {
		return new Date();
	}
	
	void idleLoop9() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	Date currentDate10() {
		return new Date();
	}
	
	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void reportTimeFlow8() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void reportTimeFlow9() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	Date currentDate11() {
		return new Date();
	}
	
	void reportTimeFlow10() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void reportTimeFlow11() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void reportTimeFlow12() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void idleLoop10() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop11() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void reportTimeFlow13() {
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			final long lEndTime = System.currentTimeMillis();
			
			if (lEndTime == lStartTime) {
				// resolution not so high as code too fast executed
				System.out.println("Time stood still!");
			}
			else {
				// ok, time still find in current world
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	Date currentDate12() {
		return new Date();
	}
	
	void idleLoop12() {
		for (int i = 0; i < 10; i++) {}
	}
}
