/*
 * Small self-contained probes of the JVM wall clock, console output and exception wrapping. There
 * are no fields, so no state is shared between calls and the methods can be called in any order.
 * The public static sayHello methods print one fixed line. The package-private instance methods
 * need a ClockProbe instance: currentDate methods return a fresh timestamp, reportClock methods
 * print which way the clock moved between readings, throwWrapped methods always throw an unchecked
 * exception, and spin methods run an empty ten-step loop.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo6;

import java.util.Date;

public class ClockProbe {
	/**
	 * args is never read, so a null or empty array prints the same line; sayHello2 through
	 * sayHello10 behave identically.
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

	/**
	 * Each call builds a new Date holding the time of that call, so two calls a millisecond apart
	 * give unequal values.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Never returns normally, because the checked Exception thrown inside the try is caught at
	 * once and only the RuntimeException reaches the caller.
	 */
	void throwWrapped1() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			// Passing e as the cause keeps the "Failed" exception reachable through getCause, and
			// the method needs no throws clause.
			throw new RuntimeException( e );
		}
	}

	void reportClock1() {
		// start is the first of up to three separate readings; each test below reads the clock
		// again instead of reusing one value.
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			// Reached only if the wall clock was set back between the two reads, since
			// currentTimeMillis follows the system clock.
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			// Reached when a third read still equals start, which is common at millisecond
			// resolution: with start = 1000 and later reads of 1000 and 1000, the first test fails
			// and this one holds.
			System.out.println( "Time stood still!" );
		} else {
			// Taken whenever the third read differs from start, for example start = 1000 and reads
			// of 1000 then 1001, so the message rests on a later read than the first test used.
			System.out.println( "Ok, time still moving forward" );
		}
	}

	Date currentDate2() {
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

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so the only effect is the time spent looping.
	 */
	void spin1() {
		for ( int i = 0; i < 10; i++ ) {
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

	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}

	/**
	 * Same three-read comparison as reportClock1; the printed line depends only on the clock,
	 * never on instance state.
	 */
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

	void throwWrapped3() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void spin4() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void throwWrapped4() {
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

	void throwWrapped5() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void spin5() {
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

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	void spin6() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void spin7() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin8() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin9() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	/**
	 * A new object on every call, so a caller that changes the returned Date does not affect later
	 * results.
	 */
	Date currentDate10() {
		return new Date();
	}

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

	Date currentDate11() {
		return new Date();
	}

	Date currentDate12() {
		return new Date();
	}

	/**
	 * Callers must catch RuntimeException; its getCause returns the Exception carrying "Failed".
	 */
	void throwWrapped7() {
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

	/**
	 * Exactly ten iterations with a fixed bound; nothing is returned or stored.
	 */
	void spin11() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}
}
