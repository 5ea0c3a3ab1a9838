/*
 * Groups independent, self-contained methods. Static methods print a greeting, and package-private
 * instance methods either spin an empty counter, raise a wrapped exception, return a fresh
 * timestamp, or sample the wall clock and print a verdict. The class declares no fields, so no
 * state is shared between calls and the methods may be called in any order. No method calls
 * another: each either returns or throws straight back to its caller. The only inputs are the
 * system clock and the argument arrays, which are ignored, and the only output goes to standard
 * output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TimeTestOne {

	/**
	 * Prints the line Hello and returns. args is never read, so a null or empty array behaves the
	 * same. The signature matches a Java entry point, but the name is not main, so the launcher
	 * will not start the program here.
	 */
	public static void sayHello2(String[] args) {
        
        System.out.println("Hello");
    }
    
    public static void sayHello3(String[] args) {
        
        System.out.println("Hello");
    }

	/**
	 * Every sayHelloN prints exactly one line, so calling sayHello1 through sayHello10 once each,
	 * in any order, prints ten identical Hello lines.
	 */
	public static void sayHello1(String[] args) {
        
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
    
    /**
     * Counts i from 0 to 9 with an empty body, ten passes in all. It changes no state and produces
     * no output, so the caller sees only that it returns.
     */
    void idleLoop1() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    void idleLoop2() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * Never returns normally: every call ends by throwing an unchecked RuntimeException, so code
     * after a call to it in the same block is not reached.
     */
    void throwFailure1() {
        
    	try {
            // The checked Exception is created only to be caught just below, and it carries the
            // message Failed along as the cause.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping lets the checked exception leave a method that has no throws clause. The
            // cause-only constructor takes its message from cause.toString(), so the caller sees
            // java.lang.Exception: Failed, and getCause() returns the original Exception.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Each call allocates a new Date set to the current time in milliseconds. Two results are
     * separate mutable objects even when their times are equal.
     */
    Date currentDate1() { return new Date(); }
    
    Date currentDate2() { return new Date(); }
    
    void idleLoop3() {
        
    	for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * Takes three readings of the wall clock and prints exactly one of three messages. Nothing is
     * returned or stored.
     */
    void checkClock1() {
        
    	// currentTimeMillis follows the system wall clock, which can be set back, so later
    	// readings are not guaranteed to be at least this one.
    	long startTime = System.currentTimeMillis();
        String explanation;
        
        // The second reading is used only for this test and is not kept. It is below startTime
        // only if the clock moved backwards between the two reads.
        if (System.currentTimeMillis() < startTime) {
            explanation = "Time travelling, woo hoo!";
        }
        else {
            long endTime = System.currentTimeMillis();

            // The third reading, not the second, is tested here, and only for equality. With
            // startTime 1000, an endTime of 1000 gives Time stood still!, while 1001, or any other
            // value including one below 1000, gives the forward message. All three reads falling
            // within one clock tick is common.
            explanation = (endTime == startTime)? "Time stood still!": "Ok, time still moving forward";
        }
        
        // Java's definite-assignment rule is met because both branches assign explanation before
        // this read.
        System.out.println(explanation);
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
    
    void idleLoop4() {
        
    	for (int i = 0; i < 10; i++) { }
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
    
    Date currentDate3() { return new Date(); }
    
    /**
     * Behaves like throwFailure1, but the stack trace records this method as the origin.
     */
    void throwFailure2() {
    	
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
    
    Date currentDate4() { return new Date(); }
    
    Date currentDate5() { return new Date(); }
    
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
    
    Date currentDate6() { return new Date(); }
    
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
    
    /**
     * i is local to the for statement, so each call starts again from zero and leaves nothing
     * behind.
     */
    void idleLoop5() {
    	
    	for (int i = 0; i < 10; i++) { }
    }
    
    Date currentDate7() { return new Date(); }
    
    Date currentDate8() { return new Date(); }
    
    void checkClock9() {
    	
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
    
    Date currentDate9() { return new Date(); }
    
    /**
     * Each checkClockN reads the clock afresh, so two back-to-back calls can print different
     * messages.
     */
    void checkClock10() {
       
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
    
    void throwFailure4() {
    	
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop6() {
    	
    	for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * The no-argument Date constructor reads the same wall clock as currentTimeMillis, so a reset
     * clock affects these results too.
     */
    Date currentDate10() { return new Date(); }
    
    void checkClock11() {
    	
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
    
    void idleLoop7() {
    	
    	for (int i = 0; i < 10; i++) { }
    }
    
    Date currentDate11() { return new Date(); }
    
    void checkClock12() {
    	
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
    
    void throwFailure5() {
    	
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure6() {
    	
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
    
    void checkClock13() {
    	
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
    
    void idleLoop9() {
    	
    	for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * A caller that must keep running needs to catch RuntimeException, or Exception, around this
     * call.
     */
    void throwFailure7() {
    	
    	try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
