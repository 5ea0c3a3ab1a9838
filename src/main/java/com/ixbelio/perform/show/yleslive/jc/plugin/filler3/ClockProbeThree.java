/*
 * Combines static greeting printers with instance methods that read the clock, create dates or
 * fail on purpose, all working only with locals and the console. With no fields declared, no
 * method affects another, so calls may come in any order and on any instance. Each clock report
 * compares three successive millisecond readings and prints one verdict line. Each failure method
 * converts a checked Exception into a RuntimeException that carries it as its cause, so callers
 * handle an unchecked type.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class ClockProbeThree
{
	/**
	 * Prints Hello on its own line to standard output; the array argument plays no part in the
	 * output, so any array, empty or null, gives the same result.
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
	void idleLoop1()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	/**
	 * Returns a newly built Date set to the moment of the call; because Date is mutable and each
	 * call makes its own object, changing one returned value leaves later results untouched.
	 */
	Date freshDate1() { return new Date(); }
	/**
	 * Cannot return normally: the throw inside the try always reaches the catch, which throws
	 * again.
	 */
	void failWrapped1()
	{
		try
		{
			// A checked exception here would otherwise have to be declared by the method; catching
			// it below is what removes that need.
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			// The wrapper's message is the cause's toString(), java.lang.Exception: Failed, and
			// printing its stack trace also shows a Caused by section for the original exception.
			throw new RuntimeException(ex);
		}
	}
	Date freshDate2() { return new Date(); }
	/**
	 * Prints one of three lines depending on whether the clock went backwards, stayed in the same
	 * millisecond or moved on between readings.
	 */
	void reportClock1()
	{
		long start = System.currentTimeMillis();
		// This is a second call rather than a stored value, so a wall-clock adjustment between the
		// two calls, for example from 5000 back to 4990, sends control into the time-travelling
		// branch.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Read only when the second reading was not below start, yet taken separately from it,
			// so its value can still differ from that reading.
			long splitTime = System.currentTimeMillis();
			// Equality is checked at millisecond resolution: start 5000 with splitTime 5000 gives
			// Time stood still!, and 5003 gives the moving-forward line.
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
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
	Date freshDate3() { return new Date(); }
	Date freshDate4() { return new Date(); }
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
	void idleLoop4()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop5()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop6()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop7()
	{
		for (int i = 0; i < 10; i++) {
			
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
	 * Two dates made in different milliseconds compare with before and after in call order unless
	 * the wall clock was moved back between calls.
	 */
	Date freshDate6() { return new Date(); }
	Date freshDate7() { return new Date(); }
	void idleLoop8()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void idleLoop9()
	{
		for (int i = 0; i < 10; i++) {
			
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
	void idleLoop10()
	{
		for (int i = 0; i < 10; i++) {
			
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
	Date freshDate8() { return new Date(); }
	void idleLoop11()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	/**
	 * No result is returned; the only effect is one line on standard output, so tests must capture
	 * System.out to observe which branch ran.
	 */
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
	void reportClock11()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void idleLoop12()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	void reportClock12()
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
	 * Each invocation allocates both exceptions anew, so no state carries between calls.
	 */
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
	Date freshDate9() { return new Date(); }
	/**
	 * A single call prints exactly one line, since the if and else branches each hold one println.
	 */
	void reportClock13()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long splitTime = System.currentTimeMillis();
			System.out.println((splitTime == start) ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void idleLoop13()
	{
		for (int i = 0; i < 10; i++) {
			
		}
	}
	Date freshDate10() { return new Date(); }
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
}
