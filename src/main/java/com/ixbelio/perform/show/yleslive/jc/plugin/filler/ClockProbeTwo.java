/*
 * Collects independent probe methods that hold no fields and never call each other. Static
 * greeting methods print a fixed word and disregard their array argument. The instance methods
 * return new Date objects, count through empty loops, print which of three outcomes successive
 * wall-clock readings show, or always throw an unchecked exception that carries a checked one as
 * its cause. Because nothing is shared, no call order is required and repeated calls give
 * independent results.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor and no fields, so any instance can serve every
 * instance method with the same outcome.
 */
public class ClockProbeTwo {
	/**
	 * The array parameter is never read, so passing null is as acceptable as passing values. The
	 * only effect is one Hello line on System.out.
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
	
    /**
     * The condition is checked eleven times and the body runs ten times, for i from 0 to 9. The
     * loop variable is local, so nothing survives the call.
     */
    void spinLoop1(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    /**
     * Stores the first reading in a and compares it against later, separate readings. The printed
     * verdict therefore describes how the clock moved between calls, not a single sample.
     */
    void reportClockSkew1(){
        long a = System.currentTimeMillis();
        // Suppose a = 8000 and the clock is set back, so the next read returns 7990. That is less
        // than a, so the first message prints and the third read never happens. If the second read
        // is 8003 instead, the third read decides between the other two.
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinLoop2(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void reportClockSkew2(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinLoop3(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    /**
     * Constructs and throws an Exception inside its own try, so the catch block always runs and
     * the method always completes abruptly.
     */
    void failWithRethrow1(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            // Passing ex as the cause keeps its message and stack trace reachable through
            // getCause(). The new exception's own message becomes ex.toString(), namely
            // java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow2(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow3(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoop4(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void reportClockSkew3(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void failWithRethrow4(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a distinct Date per call, so a caller may mutate it without affecting values
     * returned to others.
     */
    Date currentDate1(){
        return new Date();
    }

    void reportClockSkew4(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate2(){
        return new Date();
    }

    /**
     * Declared before currentDate3 but behaves identically. The numbers in these method names
     * imply no ordering or dependency.
     */
    Date currentDate4(){
        return new Date();
    }

    Date currentDate3(){
        return new Date();
    }

    void reportClockSkew5(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinLoop5(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void reportClockSkew6(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void reportClockSkew7(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate5(){
        return new Date();
    }

    void failWithRethrow5(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void reportClockSkew8(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinLoop6(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void spinLoop7(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    /**
     * Same three-read comparison as the earlier clock-skew methods; its output varies from call to
     * call with the clock.
     */
    void reportClockSkew9(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinLoop8(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    Date currentDate6(){
        return new Date();
    }

    void reportClockSkew10(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate7(){
        return new Date();
    }

    /**
     * Another empty ten-step loop with no result.
     */
    void spinLoop9(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void failWithRethrow6(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void reportClockSkew11(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinLoop10(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void failWithRethrow7(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow8(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call captures the time at its own construction. Two Dates from back-to-back calls can
     * be equal when both fall within the same millisecond.
     */
    Date currentDate8(){
        return new Date();
    }

    void reportClockSkew12(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void failWithRethrow9(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow10(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    Date currentDate9(){
        return new Date();
    }

    Date currentDate10(){
        return new Date();
    }

    Date currentDate11(){
        return new Date();
    }

    Date currentDate12(){
        return new Date();
    }

    /**
     * Last of the Date factories; it keeps the same one-new-object-per-call rule.
     */
    Date currentDate13(){
        return new Date();
    }
}
