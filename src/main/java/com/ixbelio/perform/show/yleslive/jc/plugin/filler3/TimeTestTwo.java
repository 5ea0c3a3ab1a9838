/*
 * Provides stand-alone utility methods with no fields, no shared state and no required call order.
 * Eleven static methods each print Hello. The instance methods loop ten times doing nothing, throw
 * a wrapped checked exception, hand back a fresh Date, or sample the wall clock three times and
 * print which way it appeared to move.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TimeTestTwo {

	/**
	 * Writes one Hello line to standard output. The String[] parameter is accepted but never used.
	 */
	public static void sayHello1(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello2(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello3(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello4(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello5(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello6(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello7(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello8(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello9(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello10(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello11(String[] args) {
        
        // Last of the eleven greeting methods, and the same as the others.
        System.out.println("Hello");
    }
    
    /**
     * Wraps the checked Exception in a RuntimeException, so a caller that catches RuntimeException
     * gets the message java.lang.Exception: Failed and can recover the original through
     * getCause().
     */
    void throwFailure1() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure2() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The verdict depends only on three successive currentTimeMillis values, and the output can
     * change from one call to the next.
     */
    void checkClock1() {
    	
    	long startTime = System.currentTimeMillis();
        String explanation;
        
        // currentTimeMillis is a wall-clock value, not a monotonic one, so a system clock
        // adjustment can make this test true.
        if (System.currentTimeMillis() < startTime) {
            explanation = "Time travelling, woo hoo!";
        }
        else {
            // The reading taken in the comparison above is discarded, and this new reading is the
            // one checked against startTime.
            long endTime = System.currentTimeMillis();

            // Only equality is tested: startTime 2000 with endTime 2000 gives Time stood still!,
            // and any other endTime gives the forward message.
            explanation = (endTime == startTime)? "Time stood still!": "Ok, time still moving forward";
        }
        
        System.out.println(explanation);
    }
    
    /**
     * Each call produces a distinct Date object holding the current millisecond.
     */
    Date currentDate1() { return new Date(); }
    
    void checkClock2() {
    	
    	long startTime = System.currentTimeMillis();
        String explanation;
        
        if (System.currentTimeMillis() < startTime) {
            explanation = "Time travelling, woo hoo!";
        }
        else {
            long endTime = System.currentTimeMillis();

            explanation = (endTime == startTime)? "Time stood still!": "Ok, time still moving forward";
        }
        
        System.out.println(explanation);
    }
    
    /**
     * Runs i from 0 through 9 with an empty body and no result.
     */
    void idleLoop1() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop2() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void throwFailure3() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure4() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure5() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock3() {
        
    	long startTime = System.currentTimeMillis();
        String explanation;
        
        if (System.currentTimeMillis() < startTime) {
            explanation = "Time travelling, woo hoo!";
        }
        else {
            long endTime = System.currentTimeMillis();

            explanation = (endTime == startTime)? "Time stood still!": "Ok, time still moving forward";
        }
        
        System.out.println(explanation);
    }
    
    Date currentDate2() { return new Date(); }
    
    void throwFailure6() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate3() { return new Date(); }
    
    void idleLoop3() {
  
    	for (int i = 0; i < 10; i++) { }
    }
    
    Date currentDate4() { return new Date(); }
    
    void throwFailure7() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock4() {
        
    	long startTime = System.currentTimeMillis();
        String explanation;
        
        if (System.currentTimeMillis() < startTime) {
            explanation = "Time travelling, woo hoo!";
        }
        else {
            long endTime = System.currentTimeMillis();

            explanation = (endTime == startTime)? "Time stood still!": "Ok, time still moving forward";
        }
        
        System.out.println(explanation);
    }
    
    Date currentDate5() { return new Date(); }
    
    void idleLoop4() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    Date currentDate6() { return new Date(); }
    
    void checkClock5() {
        
    	long startTime = System.currentTimeMillis();
        String explanation;
        
        if (System.currentTimeMillis() < startTime) {
            explanation = "Time travelling, woo hoo!";
        }
        else {
            long endTime = System.currentTimeMillis();

            explanation = (endTime == startTime)? "Time stood still!": "Ok, time still moving forward";
        }
        
        System.out.println(explanation);
    }
    
    void idleLoop5() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop6() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    Date currentDate7() { return new Date(); }
    
    void idleLoop7() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * Throws on every call, so any statement after a call to it in the same block is unreachable
     * at runtime.
     */
    void throwFailure8() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop8() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * Holds the wall-clock time at the call, so it can move backwards if the system clock is
     * reset.
     */
    Date currentDate8() { return new Date(); }
    
    void throwFailure9() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate9() { return new Date(); }
    
    void throwFailure10() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure11() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop9() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void throwFailure12() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop10() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop11() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void throwFailure13() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Last of the twelve empty loops, each independent of the others.
     */
    void idleLoop12() {
        
    	for (int i = 0; i < 10; i++) { }
    }
}
