/*
 * Holds static methods that print a fixed greeting, plus instance methods that sample the system
 * clock, build Date objects or raise a wrapped exception. The class declares no fields, so its
 * methods share no state and need no particular call order. The clock methods read
 * System.currentTimeMillis several times and pick one of three console messages from how the
 * readings compare. The failure methods always end by throwing an unchecked exception, so a caller
 * must be ready to catch RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class ClockProbe
{
	/**
	 * Being static, it runs without an instance; each call writes one Hello line to standard
	 * output whatever array is passed, including null.
	 */
	public static void greetOne(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetTwo(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetThree(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetFour(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetFive(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetSix(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetSeven(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetEight(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetNine(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetTen(String[] args)
	{
		System.out.println("Hello");
	}
	void idleLoop1()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	/**
	 * Each call builds a new Date holding the current time to the millisecond, so two calls in the
	 * same millisecond give objects equal by equals but distinct by ==.
	 */
	Date freshDate1() { return new Date(); }
	void idleLoop2()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate2() { return new Date(); }
	/**
	 * Always completes abruptly: the checked Exception thrown in the try is caught at once and
	 * rethrown unchecked, so the method needs no throws clause.
	 */
	void failWrapped1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			// Passing the caught exception as the cause keeps it reachable through getCause(); the
			// new exception's own message becomes the cause's toString(), here
			// java.lang.Exception: Failed.
			throw new RuntimeException(ex);
		}
	}
	Date freshDate3() { return new Date(); }
	void failWrapped2()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Takes three separate clock readings and prints exactly one of three messages, chosen by
	 * comparing the later readings with the first.
	 */
	void reportClock1()
	{
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this reading may
		// fall below start; with start 1000 and a reading of 999 the time-travelling line prints.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			// splitTime is a fresh reading, not the one tested above: with start 1000, a splitTime
			// of 1000 prints Time stood still! and 1001 prints the moving-forward line; any value
			// other than start, even a lower one, takes that second message.
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	Date freshDate4() { return new Date(); }
	Date freshDate5() { return new Date(); }
	void failWrapped3()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	void reportClock2()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	Date freshDate6() { return new Date(); }
	void idleLoop3()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void reportClock3()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void failWrapped4()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	Date freshDate7() { return new Date(); }
	void reportClock4()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock5()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void failWrapped5()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	Date freshDate8() { return new Date(); }
	Date freshDate9() { return new Date(); }
	void idleLoop4()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void reportClock6()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void failWrapped6()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	Date freshDate10() { return new Date(); }
	Date freshDate11() { return new Date(); }
	void failWrapped7()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	void reportClock7()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void failWrapped8()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	Date freshDate12() { return new Date(); }
	Date freshDate13() { return new Date(); }
	void failWrapped9()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	Date freshDate14() { return new Date(); }
	void failWrapped10()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	void reportClock8()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock9()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	Date freshDate15() { return new Date(); }
	/**
	 * Same three-reading comparison as the other report methods; reads a few instructions apart
	 * can share one millisecond, which is what yields the stood-still message.
	 */
	void reportClock10()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	/**
	 * Any caller sees a RuntimeException whose cause carries the message Failed.
	 */
	void failWrapped11()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
}
