/*
 * Gathers independent stateless methods that print a fixed greeting, throw a RuntimeException
 * wrapping a freshly created checked Exception, sample the wall clock to print whether it went
 * backwards, stood still or moved on, return a new Date for the current instant, or run a ten-step
 * empty loop. There are no fields, so nothing is shared between calls and there is no required
 * call order. The public static greeting methods can be called without creating an object. The
 * others are package-private instance methods, reachable only from the same package through an
 * instance. Behaviour that involves time varies from run to run, because it reads the system clock
 * directly.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample;

import java.util.Date;

/**
 * Sample class #2
 *
 * Holds trivial methods: greetings, failing calls, time checks, empty loops and date getters.
 */
@SuppressWarnings("all")
public class ProbeTwo {

    /**
     * The String array is unused, so any value, including null, produces the same "Hello" line on
     * System.out.
     */
    public static void sayHelloOne(String[] args) {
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

    /**
     * No validation or return value exists here, so the only failure a caller could see would come
     * from writing to System.out itself.
     */
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The method always completes abruptly with an unchecked exception, so callers need no throws
     * declaration but must handle the exception if they want to continue.
     */
    void raiseFailureOne() {
        try {
            // The checked exception cannot escape directly without a throws clause; raising it
            // inside the try lets the matching catch take it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor uses the cause's toString() as its
            // message, giving "java.lang.Exception: Failed", and it keeps the original as
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates i over 0 to 9 and does nothing in each pass; i lives only inside the loop.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++){ }
    }

    /**
     * Prints one of three lines based on up to three readings of the wall clock taken within a
     * single call.
     */
    void reportTimeFlowOne(){
        long beginTime = System.currentTimeMillis();
        // No work sits between the first two reads, so they usually match or differ by one clock
        // tick.
        long someTimeLater = System.currentTimeMillis();

        // Triggered only when the wall clock is moved backwards between the reads, for example
        // 2000 then 1990.
        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The third value is compared with beginTime, not with someTimeLater, so the middle
            // reading decides only whether this branch is entered.
            long currentTimeSameAsBegin = System.currentTimeMillis();
            // Readings 2000, 2000, 2000 print the stand-still line, 2000, 2001, 2002 print the
            // forward line, and 2000, 2001, 2000 also print the stand-still line.
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportTimeFlowTwo(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++){ }
    }

    void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++){ }
    }

    void reportTimeFlowThree(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++){ }
    }

    /**
     * A new Date is constructed per call, carrying the current time in milliseconds, so the
     * returned object can be modified without affecting later results.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    void reportTimeFlowFour(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * The empty loop always runs exactly ten times and returns nothing.
     */
    void spinLoopFive() {
        for (int i = 0; i < 10; i++){ }
    }

    void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++){ }
    }

    void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeFlowFive(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopSeven() {
        for (int i = 0; i < 10; i++){ }
    }

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    void reportTimeFlowSix(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * No code path returns a value or completes normally; the wrapped exception carries "Failed"
     * as its cause's message.
     */
    void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeFlowSeven(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopEight() {
        for (int i = 0; i < 10; i++){ }
    }

    /**
     * Because the readings come from currentTimeMillis, a system time change during the call can
     * send it down the backwards or stand-still branch.
     */
    void reportTimeFlowEight(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    /**
     * The constant bound and empty body mean the loop neither reads nor writes anything outside
     * itself.
     */
    void spinLoopNine() {
        for (int i = 0; i < 10; i++){ }
    }

    void spinLoopTen() {
        for (int i = 0; i < 10; i++){ }
    }

    void spinLoopEleven() {
        for (int i = 0; i < 10; i++){ }
    }

    Date currentDateSeven() {
        return new Date();
    }

    void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All values are locals, so concurrent calls on one instance are independent, though their
     * lines on System.out may interleave.
     */
    void reportTimeFlowNine(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopTwelve() {
        for (int i = 0; i < 10; i++){ }
    }

    void reportTimeFlowTen(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopThirteen() {
        for (int i = 0; i < 10; i++){ }
    }

    Date currentDateEight() {
        return new Date();
    }

    /**
     * Which message appears depends on how fast the clock ticks relative to three back-to-back
     * reads, not on any argument.
     */
    void reportTimeFlowEleven(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportTimeFlowTwelve(){
        long beginTime = System.currentTimeMillis();
        long someTimeLater = System.currentTimeMillis();

        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long currentTimeSameAsBegin = System.currentTimeMillis();
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each invocation creates a new checked exception and a new wrapper, so stack traces reflect
     * the call site of this method.
     */
    void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returned values follow the wall clock, so a later call may return an earlier Date if the
     * system time is set back between calls.
     */
    Date currentDateNine() {
        return new Date();
    }

    /**
     * It shares the fixed ten-pass empty loop of the other spinLoop methods and has no observable
     * effect.
     */
    void spinLoopFourteen() {
        for (int i = 0; i < 10; i++){ }
    }

}
