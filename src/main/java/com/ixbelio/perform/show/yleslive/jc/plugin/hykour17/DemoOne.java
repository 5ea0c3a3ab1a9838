/*
 * Holds standalone demo methods that share no fields, so they can be called in any order and none
 * depends on another. The static sayHello methods print a fixed greeting to standard output
 * without reading their array argument. The rest are package-private instance methods, so callers
 * need a DemoOne object from within the same package. The timePrint methods read the system clock
 * once, then compare fresh readings against it and print one of three messages; the currentDate
 * methods return a new Date on each call; the throwFailure methods never return normally; the
 * spinLoop methods count to ten and change nothing.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hykour17;

import java.util.Date;

public class DemoOne {
	/**
	 * Static, so it runs without an instance; the args array is never read, so null, empty or
	 * filled input all give the same single line of Hello followed by the line separator.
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
	/**
	 * Like the nine before it, each call writes exactly one line and returns nothing, so repeated
	 * calls just add more Hello lines.
	 */
	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	
    /**
     * The earlier-than test is checked first, so a clock set back between readings reports time
     * travel even if a later reading would have matched the start value.
     */
    void timePrint1(){
        // currentTimeMillis is wall-clock time in milliseconds, so adjustments to the system clock
        // can move it backwards between readings.
        long time1 = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so the two tests see separate readings:
        // with time1 = 1000, reads of 1000 then 1000 print Time stood still!, reads of 1000 then
        // 1001 print the forward message, and a first read of 999 prints the time travel message.
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
	
    /**
     * Builds a fresh Date set to the moment of construction, so each caller gets its own mutable
     * object and changing it leaves later results untouched.
     */
    Date currentDate1() {
        return new Date();
    }
    
    void timePrint2(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
	
    void timePrint3(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    

    /**
     * Never completes normally: the checked Exception is thrown and caught at once, and wrapping
     * it in RuntimeException lets the method omit a throws clause.
     */
    void throwFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose getCause() is the Exception with message
            // Failed; the wrapper's own message is that cause's toString(), java.lang.Exception:
            // Failed.
            throw new RuntimeException(e);
        }
    }
    
    
    Date currentDate2() {
        return new Date();
    }
    
    void timePrint4(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    /**
     * The counter runs 0 through 9 with an empty body, so the method reads and writes no state,
     * returns nothing and ends after ten iterations.
     */
    void spinLoop1(){
        // do nothing
        for(int i=0; i<10;i++){
        }
    }
	
    void throwFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output depends only on the clock readings, not on anything earlier calls did, since no field
     * holds a previous time.
     */
    void timePrint5(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    Date currentDate3() {
        return new Date();
    }
    
    void timePrint6(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    void timePrint7(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    void timePrint8(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    void throwFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void timePrint9(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    /**
     * Ten empty iterations again; i is local and dropped on return.
     */
    void spinLoop2(){
        // do nothing for sure
        for(int i=0; i<10;i++){
        }
    }
    
    void throwFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch rethrows, so nothing is swallowed and the failure still reaches the caller.
     */
    void throwFailure6(){
        // try catch catches the errors
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void timePrint10(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    void timePrint11(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    void timePrint12(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
		
	void spinLoop3(){
        // do nothing again
        for(int i=0; i<10;i++){
        }
    }

    /**
     * The second reading is taken only when the first is not below time1, so the still-standing
     * message needs both later reads to equal the start.
     */
    void timePrint13(){
        long time1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
	
    Date currentDate4() {
        return new Date();
    }
    
    void spinLoop4(){
        // do nothing? for sure!
        for(int i=0; i<10;i++){
        }
    }
	
	
    Date currentDate5() {
        return new Date();
    }

    void spinLoop5(){
        for(int i=0; i<10;i++){
        }
    }
    
    void spinLoop6(){
        // do nothing
        for(int i=0; i<10;i++){
        }
    }

	
	/**
	 * Two calls made in the same millisecond give Date objects that are equal by equals() yet
	 * distinct objects.
	 */
	Date currentDate6() {
        // gets current date
        return new Date();
    }
	
    void throwFailure7(){
        // try catch
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure8(){
        // try catch
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate7() {
        return new Date();
    }

    void timePrint14(){
        // check if time has moved forward
        long startTime = System.currentTimeMillis();
        // startTime plays the role of time1 elsewhere; the three branches and their order are
        // unchanged.
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    // get date method
    Date currentDate8() {
        return new Date();
    }
	
    // method to see if time has moved forward
    void timePrint15(){
        // see if time has moved forward
        long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
	
	/**
	 * Returns an object and no field, so currentDate9 and currentDate10 can be called in either
	 * order.
	 */
	Date currentDate9() {
        return new Date();
    }
	
	Date currentDate10() {
        return new Date();
    }
    
    void throwFailure9(){
        // try catch
        try {
            // The Exception is built fresh each call, so its stack trace points into this method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
}
