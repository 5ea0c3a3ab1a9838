package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * No fields and no state, so any instance behaves like any other, and the static greeters need no
 * instance at all.
 */
public class TimeProbeA {
	/**
	 * pArgs is never read, so null, an empty array or any contents all print the same single
	 * "Hello" line. The name is not main, so the JVM will not start a program here even though the
	 * parameter matches.
	 */
	public static void printGreeting(final String[] pArgs) {
		System.out.println("Hello");
	}
	
	/**
	 * Prints the same line as printGreeting and ignores pArgs in the same way.
	 */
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
	 * Counts i from 0 to 9 with an empty body; nothing outside the loop changes, so a call has no
	 * observable result.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * Never returns normally: every call ends in a RuntimeException whose cause is the checked
	 * Exception with message "Failed".
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			// Wrapping in an unchecked exception is what lets the method leave out a throws
			// clause; callers reach the original through getCause().
			throw new RuntimeException(pExc);
		}
	}
	
	/**
	 * Same behaviour as throwWrapped: always throws, with the "Failed" exception as cause.
	 */
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void idleLoop2() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	/**
	 * Reads the wall clock three times and prints exactly one of three lines. currentTimeMillis
	 * follows the system clock, which can be set backwards, so the first branch is reachable.
	 */
	void reportTimeFlow() {
		// The test below takes a second, separate reading instead of reusing this value. A clock
		// set back between the two reads is what leads to the first message.
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			// A third reading, taken after the backwards test; it is compared only with
			// lStartTime, never with the second reading.
			final long lEndTime = System.currentTimeMillis();
			
			// Values are whole milliseconds: start 1000 and end 1000 print "Time stood still!",
			// while end 1001 prints the moving-forward line. Any end value other than the start,
			// earlier or later, takes the else branch.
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
	
	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	/**
	 * Same three-read check as reportTimeFlow; the line printed depends only on those clock
	 * values.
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
	
	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	/**
	 * Each call builds a new Date holding the current time in milliseconds. Date is mutable, but
	 * each call returns its own instance, so changing one result never affects another.
	 */
	Date currentDate() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}
	
	Date currentDate3() {
		return new Date();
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
	
	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}

	Date currentDate4() {
		return new Date();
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
	
	Date currentDate5() {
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
	
	Date currentDate6() {
		return new Date();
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
	
	Date currentDate7() {
		return new Date();
	}
	
	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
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
	
	Date currentDate8() {
		return new Date();
	}
	
	Date currentDate9() {
		return new Date();
	}
	
	void idleLoop3() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate10() {
		return new Date();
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
	
	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void idleLoop4() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate12() {
		return new Date();
	}
	
	void idleLoop5() {
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	Date currentDate13() {
		return new Date();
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
	
	void idleLoop6() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void throwWrapped13() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
}
