/*
 * Gathers static methods that print a fixed greeting, instance methods that compare successive
 * system clock readings, methods that return new Date objects and methods that throw a wrapped
 * exception. No fields exist, so nothing is shared between calls and no call order is required.
 * Clock and greeting methods report only through standard output, while the failure methods report
 * through the RuntimeException they always throw.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class ClockProbeTwo
{
	/**
	 * Writes the single line Hello to standard output on each call; the argument has no influence
	 * on what is printed.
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
	public static void greetEleven(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetTwelve(String[] args)
	{
		System.out.println("Hello");
	}
	public static void greetThirteen(String[] args)
	{
		System.out.println("Hello");
	}
	/**
	 * The checked exception never leaves the method as itself; callers receive a RuntimeException
	 * instead.
	 */
	void failWrapped1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			// Wrapping with the caught exception as cause means getCause().getMessage() on what
			// the caller catches returns Failed.
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Compares three clock readings taken in sequence and prints one verdict line; the result
	 * depends on timing and clock adjustments, not on any input.
	 */
	void reportClock1()
	{
		long start = System.currentTimeMillis();
		// Only a backward wall-clock change between the first two reads, for example 2000 then
		// 1995, makes this condition true.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			// Reached when the second read was at or above start; a third read equal to start,
			// such as 2000 and 2000, prints Time stood still!, anything else the moving-forward
			// line.
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void idleLoop1()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop2()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop3()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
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
	 * Returns a fresh Date carrying the current millisecond, independent of any other Date this
	 * class returns.
	 */
	Date freshDate1() { return new Date(); }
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
	void idleLoop4()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate2() { return new Date(); }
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
	void idleLoop5()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate3() { return new Date(); }
	void idleLoop6()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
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
	void idleLoop7()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate4() { return new Date(); }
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
	void idleLoop8()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate5() { return new Date(); }
	void idleLoop9()
	{
		for (int i = 0; i < 10; i++) {
			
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
	Date freshDate6() { return new Date(); }
	void idleLoop10()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop11()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate7() { return new Date(); }
	void idleLoop12()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate8() { return new Date(); }
	Date freshDate9() { return new Date(); }
	Date freshDate10() { return new Date(); }
	void idleLoop13()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop14()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	/**
	 * Behaves exactly like the other report methods, taking the readings fresh on every call.
	 */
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
	/**
	 * Repeated calls can print different lines, since each outcome rests only on when the three
	 * readings happen.
	 */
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
	void idleLoop15()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop16()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
}
