/*
 * A third set of the same independent probes, weighted toward clock reports and exception
 * wrappers: ten static greeting printers, twelve clock-direction reports, twelve empty loops, five
 * Date factories and eleven exception wrappers. There are no fields, so the only inputs are the
 * system clock and the fixed strings in the code. The reportClock methods print one of three
 * messages, chosen by comparing later currentTimeMillis readings against a first one. Every
 * throwWrapped method throws. The other instance methods return normally and leave nothing behind.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo6;

import java.util.Date;

public class ClockProbeExtra {
	/**
	 * The parameter is unused, so the call prints the same line for any array, null included.
	 */
	public static void sayHello1( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello2( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello3( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello4( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello5( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello6( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello7( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello8( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello9( String[] args ) {
		System.out.println( "Hello" );
	}

	public static void sayHello10( String[] args ) {
		System.out.println( "Hello" );
	}

	void reportClock1() {
		// start fixes the reference millisecond; the two tests below each compare a newer,
		// separate reading against it.
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			// Only a backward adjustment of the system clock between the reads reaches here, for
			// example start = 2000 and a second read of 1999.
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			// Holds when the third read matches start, as with start = 2000 and reads of 2000 and
			// 2000.
			System.out.println( "Time stood still!" );
		} else {
			// Covers every other outcome, for example start = 2000 with reads of 2000 then 2001,
			// where the third read is greater than start.
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Ten empty passes with i from 0 to 9; the method has no result and touches no state.
	 */
	void spin1() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	/**
	 * Returns a newly built Date at the current time; each of the five currentDate methods does
	 * the same.
	 */
	Date currentDate1() {
		return new Date();
	}

	void reportClock2() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Always throws: the inner Exception is thrown and caught in place, and only its unchecked
	 * wrapper leaves the method.
	 */
	void throwWrapped1() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			// Keeping e as the cause lets a caller still reach the "Failed" message through
			// getCause.
			throw new RuntimeException( e );
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void spin2() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin3() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin4() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	/**
	 * Identical logic to reportClock1, so results vary only with the clock and not with the order
	 * of calls.
	 */
	void reportClock3() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void spin5() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin6() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void reportClock4() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void spin7() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void throwWrapped5() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void reportClock5() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void reportClock6() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void spin8() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	/**
	 * Consecutive calls give separate objects whose times can be equal when both fall in the same
	 * millisecond.
	 */
	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	void spin9() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void spin10() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	Date currentDate5() {
		return new Date();
	}

	void spin11() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	/**
	 * The wrapper's own message is the cause's toString, "java.lang.Exception: Failed", so a log
	 * of the outer exception alone still shows the text.
	 */
	void throwWrapped7() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void reportClock7() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void reportClock8() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Callers need not declare anything because RuntimeException is unchecked, but any call site
	 * that should continue must catch it.
	 */
	void throwWrapped8() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void reportClock9() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void throwWrapped9() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void spin12() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void throwWrapped10() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	/**
	 * Each call prints exactly one line, and which line depends on the clock readings taken during
	 * that call.
	 */
	void reportClock10() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void reportClock11() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * The last reportClock follows the same rules: backward, equal or otherwise, judged against
	 * start.
	 */
	void reportClock12() {
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Last of the eleven wrappers; like the rest it cannot complete normally, so any code placed
	 * after its call in the same block is never reached.
	 */
	void throwWrapped11() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}
}
