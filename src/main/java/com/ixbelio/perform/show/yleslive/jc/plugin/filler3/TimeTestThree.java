/*
 * Holds stand-alone methods with no fields and no calls between them. Fifteen static methods print
 * Hello. The package-private instance methods either run an empty ten-step loop, throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or compare wall-clock readings
 * and print one of three verdicts. Because nothing is shared, results depend only on the clock at
 * the moment of each call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TimeTestThree {

	/**
	 * args is ignored, so any array or null works. Each call writes Hello followed by a line
	 * separator.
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
        
        System.out.println("Hello");
    }
    
    public static void sayHello12(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello13(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello14(String[] args) {
        
        System.out.println("Hello");
    }
    
    /**
     * Fifteen sayHelloN methods print the same text, so output alone cannot tell which one ran.
     */
    public static void sayHello15(String[] args) {
        
        System.out.println("Hello");
    }
    
    /**
     * The instance methods have no access modifier, so callers outside this package cannot reach
     * them, and callers need an instance from the implicit no-argument constructor.
     */
    void throwFailure1() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The wrapper's message becomes java.lang.Exception: Failed, and the inner exception
            // stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a newly allocated Date on every call, so callers may change their copy without
     * affecting another caller's.
     */
    Date currentDate1() { return new Date(); }
    
    void throwFailure2() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Prints Time travelling, woo hoo! only if the clock's second reading falls below its first.
     */
    void checkClock1() {
        
    	long startTime = System.currentTimeMillis();
        String explanation;
        
        // Any return of the same or a later millisecond falls through to the else branch.
        if (System.currentTimeMillis() < startTime) {
            explanation = "Time travelling, woo hoo!";
        }
        else {
            long endTime = System.currentTimeMillis();

            // Example: readings of 500, 500 and 502 make the second test false and endTime differ
            // from 500, so the forward message prints. Readings of 500, 500 and 500 print Time
            // stood still!.
            explanation = (endTime == startTime)? "Time stood still!": "Ok, time still moving forward";
        }
        
        System.out.println(explanation);
    }
    
    /**
     * The loop has no body and touches nothing outside itself, so each call returns after ten
     * iterations with no observable effect.
     */
    void idleLoop1() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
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
    
    void idleLoop2() {
        
    	for (int i = 0; i < 10; i++) { }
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
    
    void idleLoop3() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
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
    
    /**
     * Its value depends on when the call is made, not on any earlier call.
     */
    Date currentDate2() { return new Date(); }
    
    void idleLoop4() { 
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void throwFailure5() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate3() { return new Date(); }
    
    void throwFailure6() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate4() { return new Date(); }
    
    void checkClock6() {
        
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
    
    /**
     * Like every throwFailureN, it throws on every path, so its void return type never gets a
     * normal completion.
     */
    void throwFailure7() {
        
    	try {
           throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock7() {
        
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
    
    void checkClock8() {
        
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
    
    void idleLoop6() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop7() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop8() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop9() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop10() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    Date currentDate6() { return new Date(); }
    
    /**
     * Behaves like idleLoop1 through idleLoop10, taking no input and giving no result.
     */
    void idleLoop11() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    Date currentDate7() { return new Date(); }
    
    /**
     * The checked Exception is built and caught inside this method, so callers deal only with the
     * unchecked wrapper.
     */
    void throwFailure8() {
        
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The object returned here is not retained by the class after the call.
     */
    Date currentDate8() { return new Date(); }
}
