/*
 * Collects stateless helpers that print a greeting, read the wall clock and report how it moved,
 * return new Date objects, throw a wrapped checked exception, or run an empty counting loop. No
 * method calls another, and the class holds no fields, so each method's outcome depends only on
 * the system clock at the moment it runs. Because the greeting methods are static and public, they
 * can be called without an instance from any package. The remaining methods are package-private
 * and need an instance, although they use no instance state. Output, where there is any, goes to
 * System.out one line per call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample;

import java.util.Date;

/**
 * Sample class #3
 *
 * Holds trivial methods: greetings, failing calls, time checks, empty loops and date getters.
 */
@SuppressWarnings("all")
public class ProbeThree {

    /**
     * Ignores its parameter entirely, so passing null is harmless; the call prints "Hello"
     * followed by a line separator.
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

    /**
     * Like the other greeting methods, it has a main-like signature but a different name, so the
     * launcher will not treat it as an entry point.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call writes one more line to standard output; nothing is returned and no state is kept
     * between calls.
     */
    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly constructed Date for the instant of the call; since Date is mutable, handing
     * out a fresh object keeps callers from altering each other's values.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * Decides between the backwards, unchanged and forward cases with at most three calls to
     * currentTimeMillis, and prints one line for whichever case holds.
     */
    void reportTimeFlowOne(){
        long beginTime = System.currentTimeMillis();
        // Read back to back with beginTime, so on a clock with coarse resolution both values are
        // often the same millisecond.
        long someTimeLater = System.currentTimeMillis();

        // Only a clock that is set back between the two reads reaches this branch, for example
        // 5000 followed by 4998.
        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken only in the else branch, so when time went backwards there are exactly two
            // clock reads.
            long currentTimeSameAsBegin = System.currentTimeMillis();
            // Compared against the first reading: 5000, 5000, 5000 prints the stand-still line,
            // while 5000, 5000, 5003 prints the forward line.
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Cannot return normally: the checked exception raised below is always turned into an
     * unchecked one.
     */
    void raiseFailureOne() {
        try {
            // Throwing inside the try makes the catch below run immediately with this exception
            // object.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException gets the caught exception as its cause, so a stack trace shows
            // both, with "Caused by: java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with i from 0 to 9 and an empty body, so the method has no effect a caller
     * can observe.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++){ }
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

    /**
     * Two Date objects from separate calls are distinct instances, even when they hold the same
     * millisecond value.
     */
    Date currentDateThree() {
        return new Date();
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++){ }
    }

    Date currentDateFour() {
        return new Date();
    }

    void raiseFailureTwo() {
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

    Date currentDateFive() {
        return new Date();
    }

    Date currentDateSix() {
        return new Date();
    }

    /**
     * Callers that catch it see RuntimeException; to reach the original checked exception, they
     * call getCause().
     */
    void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branch taken depends on timing rather than on any input, so output cannot be predicted
     * between runs.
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

    void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * The loop bound is a constant 10, so the running time does not depend on any argument or
     * state.
     */
    void spinLoopThree() {
        for (int i = 0; i < 10; i++){ }
    }

    Date currentDateEight() {
        return new Date();
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++){ }
    }

    /**
     * The stand-still test uses beginTime, so readings 7000, 7001, 7000, which need a clock set
     * back, also print "Time stood still!".
     */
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

    Date currentDateNine() {
        return new Date();
    }

    void spinLoopFive() {
        for (int i = 0; i < 10; i++){ }
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++){ }
    }

    Date currentDateTen() {
        return new Date();
    }

    Date currentDateEleven() {
        return new Date();
    }

    void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwelve() {
        return new Date();
    }

    void raiseFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call creates its own Exception and RuntimeException, and neither is cached or reused.
     */
    void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The value comes from the current time, so tests that compare it should allow for the clock
     * moving between reads.
     */
    Date currentDateThirteen() {
        return new Date();
    }

}
