/*
 * Writes a fixed "Hello" line, creates fresh Date objects, raises a RuntimeException that wraps a
 * checked one, runs ten-step empty loops and reports how the wall clock moved between reads. The
 * class holds no fields, so every method works only with its own locals and the methods need no
 * particular call order. The static greeting methods can be called without an instance. The other
 * methods are package-private and must be called on an instance from code in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class HelloTimeProbeB {

    /**
     * Prints "Hello" followed by a line separator to System.out; the output is the same for any
     * args value, including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like every other greeting method here: one "Hello" line per call.
     */
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Always exits by throwing: a checked Exception is created, caught at once, and rethrown
     * wrapped in a RuntimeException, so callers need neither catch it nor declare it.
     */
    void rethrowFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // Wrapping with e as the cause keeps the original message "Failed" and its stack trace
            // available through getCause().
            throw new RuntimeException(e);
        }
    }


    void rethrowFailureTwo(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * The empty statement after the for header is the loop body, so the method only counts i from
     * 0 to 10 and returns.
     */
    void idleLoop(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * Reads the wall clock up to three times and prints one of three messages depending on how
     * those readings compare.
     */
    void reportClockState(){
        long before = System.currentTimeMillis();

        // This second read is compared and then discarded; the test holds only when system time
        // was moved back between the first two reads.
        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            // Reached when the second read was not earlier; the value compared at the next step is
            // a new third read.
            long  after = System.currentTimeMillis();
            // Equality is common because readings are in whole milliseconds: before 5000 and after
            // 5000 prints "Time stood still!", and after 5002 prints the forward-moving message.
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Produces one of the same three lines as reportClockState; which one depends on clock timing,
     * so results can differ between calls.
     */
    void reportClockStateTwo(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoopTwo(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * The RuntimeException it throws carries the message "java.lang.Exception: Failed", taken from
     * the cause's toString.
     */
    void rethrowFailureThree(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Allocates a new Date set to the current time in milliseconds; each caller owns the returned
     * mutable object.
     */
    Date currentDate(){
        return new Date();
    }

    void reportClockStateThree(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Results from two calls can be compared by getTime(); a difference of 0 means both calls fell
     * in the same millisecond.
     */
    Date currentDateTwo(){
        return new Date();
    }


    void idleLoopThree(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateThree(){
        return new Date();
    }

    Date currentDateFour(){
        return new Date();
    }

    /**
     * Leaves no result and changes no state; only the local counter i changes, and it is gone when
     * the method returns.
     */
    void idleLoopFour(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopFive(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopSix(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateFive(){
        return new Date();
    }


    Date currentDateSix(){
        return new Date();
    }


    /**
     * The catch parameter e is exactly the exception thrown in the try block, so the cause chain
     * is always one level deep.
     */
    void rethrowFailureFour(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void rethrowFailureFive(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDateSeven(){
        return new Date();
    }


    /**
     * When the third read is earlier than the first, for example before 5000 and after 4999, the
     * else branch still prints the forward-moving message, because only equality selects "Time
     * stood still!".
     */
    void reportClockStateFour(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * No code path returns normally; a caller's following statements run only if it catches the
     * RuntimeException.
     */
    void rethrowFailureSix(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void reportClockStateFive(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Mutating the returned Date, for example with setTime, affects only that object, because the
     * next call builds a new one.
     */
    Date currentDateEight(){
        return new Date();
    }


    void idleLoopSeven(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopEight(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopNine(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateNine(){
        return new Date();
    }

    void idleLoopTen(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * Exactly one println runs per call, so each call adds exactly one line to standard output.
     */
    void reportClockStateSix(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateTen(){
        return new Date();
    }

    void reportClockStateSeven(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateEleven(){
        return new Date();
    }


    void idleLoopEleven(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateTwelve(){
        return new Date();
    }


    void idleLoopTwelve(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * The "Time travelling" branch skips the third read, so in that case only two clock reads
     * happen.
     */
    void reportClockStateEight(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateThirteen(){
        return new Date();
    }


    Date currentDateFourteen(){
        return new Date();
    }


    void idleLoopThirteen(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * The bound 10 is fixed, so every call runs the same ten iterations regardless of instance or
     * caller.
     */
    void idleLoopFourteen(){
        for(int i = 0; i < 10; i++);
    }
}
