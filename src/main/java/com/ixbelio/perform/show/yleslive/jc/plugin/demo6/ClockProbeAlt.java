/*
 * Holds the same four kinds of probe as ClockProbe, in a different order and count: ten static
 * greeting printers, eleven Date factories, six clock-direction reports, fifteen empty loops and
 * eight exception wrappers. There are no fields, so each method works only from its own locals and
 * the system clock, and no call feeds another. Only the greeting methods are static. The rest are
 * package-private and must be called on an instance from within this package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo6;

import java.util.Date;

public class ClockProbeAlt {
	/**
	 * args is ignored, so null, empty or full arrays all print one identical line.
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
	 * The Date reflects the moment this method runs, not when the ClockProbeAlt instance was
	 * created.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Performs ten empty iterations, i = 0 through 9, and returns without changing any state.
	 */
	void spin1() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin2() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	void reportClock1() {
		// The clock may be read three times here: once for start, once in the first test and, if
		// that test fails, again in the else-if.
		long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			// Printed only when the system clock was moved back between the first two reads.
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == start ) {
			// Needs the third read to land in the same millisecond as start, for example start =
			// 5000 and a third read of 5000.
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void spin3() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	Date currentDate5() {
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

	Date currentDate6() {
		return new Date();
	}

	void spin4() {
		for ( int i = 0; i < 10; i++ ) {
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

	Date currentDate7() {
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

	Date currentDate8() {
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
	 * The throw and catch sit in one method, so the checked Exception never escapes; every call
	 * ends in a RuntimeException.
	 */
	void throwWrapped1() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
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

	/**
	 * Works like currentDate1; each result is a separate, independently mutable object.
	 */
	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		return new Date();
	}

	void spin10() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin11() {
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

	void spin12() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	void spin13() {
		for ( int i = 0; i < 10; i++ ) {
		}
	}

	/**
	 * Prints exactly one of three lines per call, chosen from fresh readings rather than a stored
	 * time.
	 */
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

	Date currentDate11() {
		return new Date();
	}

	void spin14() {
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

	void spin15() {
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

	void throwWrapped5() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void throwWrapped7() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	/**
	 * Because RuntimeException(Throwable) takes its message from the cause's toString, the thrown
	 * exception's message reads "java.lang.Exception: Failed".
	 */
	void throwWrapped8() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}
}
