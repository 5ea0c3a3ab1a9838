/*
 * Standalone demo routines with no fields and no calls between them, so any one can be called
 * alone and in any order. Static greeting methods print one fixed line. Instance methods return a
 * Date for the current moment, loop ten times with an empty body, compare new readings of the
 * millisecond system clock to print one of three messages, or always throw a RuntimeException
 * wrapping a checked Exception whose message is Failed.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class TimeDemoTwo {


	/**
	 * Its parameter is never used, so whatever array is passed, including null, the output is the
	 * single line Hello.
	 */
	static public void 	printGreeting1( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting2( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting3( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting4( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting5( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting6( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting7( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting8( String [] args )
	{
		System.out.println( "Hello");
	}

	/**
	 * Has the same output as the other greeting methods; as static methods they need no object to
	 * be created before they are called.
	 */
	static public void 	printGreeting9( String [] args )
	{
		System.out.println( "Hello");
	}

	/**
	 * No path returns: the checked exception thrown in the try is always caught at once and
	 * replaced with an unchecked one.
	 */
	void throwWrapped1() {
		try {
			// Thrown only so the catch below has something to catch; the try has no other
			// statement, so it always throws.
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			// The wrapper is built from the cause alone, so its message reads java.lang.Exception:
			// Failed, and its stack trace shows the original as Caused by.
			throw new RuntimeException( e);
		}
	}



	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	/**
	 * Each call creates a new Date holding the current epoch milliseconds; Date is mutable, so
	 * separate objects keep callers from affecting each other.
	 */
	Date currentDate1() {

		return new Date();
	}



	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	/**
	 * The method makes between one and three clock reads and prints one line chosen by the first
	 * comparison that holds.
	 */
	void reportClock1() {
		// Baseline in milliseconds since the epoch; it is the only reading that is kept.
		long	currentTime = System.currentTimeMillis();



		// A new reading is taken for this test and another for the next. Example: the baseline is
		// 2000, this test reads 2000 (not less), and the next reads 2000 (equal), so stood still
		// prints; had the next read 2001, the forward message would print instead.
		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void reportClock2() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	Date currentDate2() {

		return new Date();
	}



	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	Date currentDate3() {

		return new Date();
	}



	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	Date currentDate4() {

		return new Date();
	}



	void spinLoop1() {
		// The semicolon is the loop body, so the loop only moves index from 0 to 9; nothing is
		// stored, printed or returned.
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void spinLoop2() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	Date currentDate5() {

		return new Date();
	}



	void spinLoop3() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	/**
	 * The time travelling message needs a later reading below the baseline, which happens only if
	 * the system clock is set back during the call.
	 */
	void reportClock3() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	Date currentDate6() {

		return new Date();
	}



	Date currentDate7() {

		return new Date();
	}



	void reportClock4() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	Date currentDate8() {

		return new Date();
	}



	void reportClock5() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void reportClock6() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	/**
	 * Returns a new object on every call, never a cached one, so two calls in the same millisecond
	 * give equal but distinct Dates.
	 */
	Date currentDate9() {

		return new Date();
	}



	void spinLoop4() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void reportClock7() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	Date currentDate10() {

		return new Date();
	}



	void reportClock8() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void spinLoop5() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void spinLoop6() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void spinLoop7() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	/**
	 * Works the same way as the other clock-report methods; the message can differ from call to
	 * call because it depends on when the clock ticks.
	 */
	void reportClock9() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void reportClock10() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void reportClock11() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	/**
	 * The result is always a RuntimeException, so any caller must catch it or be ended by it;
	 * getCause returns the original checked exception.
	 */
	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	/**
	 * Takes no input and has no failure path apart from object creation itself.
	 */
	Date currentDate11() {

		return new Date();
	}



	void spinLoop8() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	/**
	 * Does nothing that can be seen from outside: the counter is local and is gone once the method
	 * returns.
	 */
	void spinLoop9() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}




}
