package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Holds no fields; every method is either a static greeter or a package-private helper with no
 * shared state.
 */
public class TimeProbeC {
	/**
	 * pArgs has no effect; null or empty input gives the same "Hello" line.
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
	 * Chooses one of three messages from three independent wall-clock readings. Because system
	 * time can be moved backwards, a later reading can be smaller than an earlier one.
	 */
	void reportTimeFlow() {
		// Kept as the reference; each comparison below reads the clock anew instead of reusing a
		// single second value.
		long lStartTime = System.currentTimeMillis();
		
		// Are we back in past e.g. travelling time?
		if (System.currentTimeMillis() < lStartTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else {
			// Taken only on the path where the second reading was not below the start.
			final long lEndTime = System.currentTimeMillis();
			
			// Example: start 7000, end 7000 prints "Time stood still!"; end 7002 prints the
			// moving-forward line. Any difference from the start, in either direction, counts as
			// not equal.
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
	 * i runs 0 through 9 with nothing in the body, so the call changes no state.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop2() {
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * A new Date per call, holding the current time in milliseconds; callers never share an
	 * instance.
	 */
	Date currentDate() {
		return new Date();
	}
	
	/**
	 * Cannot complete normally; always throws a RuntimeException.
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			// The checked "Failed" exception becomes the cause, so it stays available through
			// getCause() while the method needs no throws clause.
			throw new RuntimeException(pExc);
		}
	}
	
	Date currentDate2() {
		return new Date();
	}
	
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
	
	void idleLoop3() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate3() {
		return new Date();
	}
	
	void throwWrapped4() {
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
	
	void idleLoop4() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop5() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate5() {
		return new Date();
	}
	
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
	
	Date currentDate6() {
		return new Date();
	}
	
	void idleLoop6() {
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
	
	void idleLoop7() {
		for (int i = 0; i < 10; i++) {}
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
	
	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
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
	
	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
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
	
	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	Date currentDate7() {
		return new Date();
	}
	
	void idleLoop8() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate8() {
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
	
	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		}
		catch (final Exception pExc) {
			throw new RuntimeException(pExc);
		}
	}
	
	Date currentDate9() {
		return new Date();
	}
	
	Date currentDate10() {
		return new Date();
	}
	
	void idleLoop9() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate11() {
		return new Date();
	}
	
	void idleLoop10() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop11() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate12() {
		return new Date();
	}
	
	void throwWrapped13() {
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
}
