/*
 * Standalone demo methods with no fields and no calls between them, so none depends on call order.
 * Static greeting methods print a single fixed line and ignore their argument. Instance methods
 * return a new Date, count through an empty loop, compare fresh readings of the millisecond system
 * clock to pick one of three printed messages, or throw a RuntimeException that wraps a checked
 * Exception.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class TimeDemoThree {


	/**
	 * Writes to System.out only; the String array is never read or stored, so it can be null.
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

	static public void 	printGreeting13( String [] args )
	{
		System.out.println( "Hello");
	}

	/**
	 * Like the other greeting methods it has no return value, and it prints the same text on every
	 * call.
	 */
	static public void 	printGreeting14( String [] args )
	{
		System.out.println( "Hello");
	}

	/**
	 * The returned object holds the wall-clock time at the moment of construction; later calls
	 * return separate objects, so comparing two results shows the time elapsed between the calls.
	 */
	Date currentDate1() {

		return new Date();
	}



	void spinLoop1() {
		// The empty statement after the header is the whole body, so index goes from 0 to 9 and
		// the method returns having changed nothing.
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	Date currentDate2() {

		return new Date();
	}



	void spinLoop2() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void reportClock1() {
		// Saved as the baseline; the two conditions below each take a new reading rather than
		// reusing this value.
		long	currentTime = System.currentTimeMillis();



		// Worked case: the baseline is 5000, the first check reads 4999 after the clock has been
		// set back, so time travelling prints and no further read happens. If the reads give 5000
		// and then 5000, stood still prints; if they give 5000 and then 5002, forward prints.
		if ( System.currentTimeMillis() < currentTime )
			System.out.println( "Time travelling, woo hoo!");
		else if ( System.currentTimeMillis() == currentTime )
			System.out.println( "Time stood still!");
		else
			System.out.println( "Ok, time still moving forward");
	}



	Date currentDate3() {

		return new Date();
	}



	/**
	 * The try body cannot finish normally, so the catch always runs and the method always ends in
	 * a RuntimeException.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			// The checked exception is passed as the cause, so a caller catching RuntimeException
			// can still reach the message Failed through getCause.
			throw new RuntimeException( e);
		}
	}



	void spinLoop3() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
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



	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	/**
	 * Same three-way clock test as reportClock1; the outcome depends only on the clock readings at
	 * the moment of the call, not on any earlier call.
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



	void spinLoop4() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	Date currentDate4() {

		return new Date();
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



	/**
	 * There are no inputs and no failure path; the only work is creating the Date.
	 */
	Date currentDate5() {

		return new Date();
	}



	void spinLoop5() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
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



	void throwWrapped5() {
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



	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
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



	void spinLoop10() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	/**
	 * Wrapping turns the checked exception into an unchecked one, which is why this method
	 * declares no throws clause.
	 */
	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	void spinLoop11() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
	}



	/**
	 * Exactly one println runs per call, because the else chain stops at the first condition that
	 * holds.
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



	void spinLoop12() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}



	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		}
		catch ( Exception e ) {
			throw new RuntimeException( e);
		}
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



	/**
	 * Between one and three calls to currentTimeMillis happen here: one for the baseline, one for
	 * the first test, and one more only if the first test fails.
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



	/**
	 * Produces no output and no result; calling it any number of times leaves the object
	 * unchanged.
	 */
	void spinLoop13() {
		for ( int index = 0 ; index < 10 ; index++ ) ;
	}




}
