/*
 * Standalone demo methods that share no fields and never call one another, so they can run in any
 * order. The static methods print a fixed greeting. The instance methods return the current time,
 * run an empty counting loop, compare readings of the system clock and print one of three
 * messages, or always end by throwing an unchecked exception.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class TimeDemoOne {


	/**
	 * Never reads args, so null or an empty array works the same; prints Hello and then the
	 * platform line separator.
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

	static public void 	printGreeting9( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting10( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting11( String [] args )
	{
		System.out.println( "Hello");
	}

	static public void 	printGreeting12( String [] args )
	{
		System.out.println( "Hello");
	}

	/**
	 * Static like the other greeting methods, so no instance of the class is needed to call it.
	 */
	static public void 	printGreeting13( String [] args )
	{
		System.out.println( "Hello");
	}

	/**
	 * Never returns normally, because the try block always throws and the catch always rethrows;
	 * callers need no throws clause because the rethrown type is unchecked.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			// No message is passed, so the wrapper's message becomes the cause's toString,
			// java.lang.Exception: Failed; getCause gives back the original.
			throw new RuntimeException( e);
		}
	}


	/**
	 * Gives a fresh mutable Date at millisecond precision on every call, so a caller that changes
	 * it affects no other caller.
	 */
	Date currentDate1() {

		return new Date();
	}



	void spinLoop1() {
		// The semicolon is the whole loop body, so index just runs from 0 to 9 and nothing is kept
		// or returned.
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void reportClock1() {
		// This is the only reading that is saved; each comparison below takes a new reading of its
		// own instead of reusing it.
		long	currentTime = System.currentTimeMillis();

		// Up to three clock reads happen. Example: the baseline is 1000, the first test reads 1000
		// (not less), and the second reads 1001 (not equal), so the forward message prints. The
		// less-than branch is reached only if the wall clock is set back between reads.
		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	/**
	 * When all readings fall within one millisecond tick, the first test fails and the equality
	 * test passes, so the stood-still message prints.
	 */
	void reportClock2() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void spinLoop2() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void reportClock3() {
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



	void throwWrapped2() {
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



	Date currentDate4() {

		return new Date();
	}



	Date currentDate5() {

		return new Date();
	}



	Date currentDate6() {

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



	void reportClock5() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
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



	void spinLoop3() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void spinLoop4() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	Date currentDate7() {

		return new Date();
	}



	Date currentDate8() {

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



	void spinLoop5() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	void spinLoop6() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	Date currentDate9() {

		return new Date();
	}



	void spinLoop7() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void spinLoop8() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void spinLoop9() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	/**
	 * Prints exactly one line per call: the first condition that holds, in order from the top,
	 * picks the message.
	 */
	void reportClock7() {
		long	currentTime = System.currentTimeMillis();



		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	void spinLoop10() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	Date currentDate10() {

		return new Date();
	}



	Date currentDate11() {

		return new Date();
	}



	Date currentDate12() {

		return new Date();
	}



	/**
	 * The end of the method is unreachable, since control always leaves through the throw in the
	 * catch.
	 */
	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}




}
