/*
 * Groups small stateless helpers that each do one self-contained thing. They print a greeting to
 * standard output, throw an unchecked exception that wraps a checked one, compare wall-clock
 * readings and print which of three outcomes occurred, return a fresh Date for the current
 * instant, or count through an empty loop. The class declares no fields, so no method reads or
 * changes state that another method sees, and they can be called in any order and any number of
 * times. Only the greeting methods are public and static. The rest are package-private instance
 * methods, so callers need an instance and must sit in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample;

import java.util.Date;

/**
 * Sample class #1
 *
 * Holds trivial methods: greetings, failing calls, time checks, empty loops and date getters.
 */
@SuppressWarnings("all")
public class ProbeOne {

    /**
     * The args array is never read, so it may be null or empty; the only effect is one line
     * written to System.out, and each later sayHello variant here behaves the same way.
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
     * Always ends by throwing, since no path returns normally; a caller continues only in its own
     * catch or finally block.
     */
    void raiseFailureOne() {
        try {
            // The checked Exception is caught at once by the handler below, which is why the
            // method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is kept as the cause. A RuntimeException built from a cause
            // takes cause.toString() as its message, so getMessage() gives "java.lang.Exception:
            // Failed" while getCause().getMessage() gives "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages, chosen by up to three wall-clock readings; the choice
     * depends on clock resolution and on any change to the system clock during the call, so
     * repeated calls can print different lines.
     */
    void reportTimeFlowOne(){
        long beginTime = System.currentTimeMillis();
        // Taken straight after the first reading with no work in between, so the gap is only what
        // the clock advances within this call.
        long someTimeLater = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back; for example beginTime
        // 1000 with someTimeLater 999 takes this branch.
        if (someTimeLater < beginTime ){
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The third reading is taken only when the clock did not go backwards, and it is
            // compared with beginTime rather than with someTimeLater.
            long currentTimeSameAsBegin = System.currentTimeMillis();
            // Equality means no tick since the first read: readings 1000, 1000, 1000 print the
            // stand-still line, while 1000, 1000, 1001 print the forward line. Readings 1000,
            // 1001, 1000 need the clock to be set back between reads, and they also land here.
            if (currentTimeSameAsBegin == beginTime){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * every caller gets its own mutable instance.
     */
    Date currentDateOne() {
        return new Date();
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
    
    /**
     * Counts i from 0 to 9 with an empty body, so it writes no output, changes nothing and returns
     * nothing.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++){ }
    }
    
    Date currentDateTwo() {
        return new Date();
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

    
    Date currentDateFour() {
        return new Date();
    }
    
    Date currentDateFive() {
        return new Date();
    }
    
    void spinLoopTwo() {
        for (int i = 0; i < 10; i++){ }
    }
    
    void spinLoopThree() {
        for (int i = 0; i < 10; i++){ }
    }
    
    Date currentDateSix() {
        return new Date();
    }
    
    Date currentDateSeven() {
        return new Date();
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++){ }
    }

    /**
     * Uses the same wrap-and-rethrow as raiseFailureOne, so every call ends with a
     * RuntimeException whose cause carries the message "Failed".
     */
    void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All three readings are locals, so calls from different threads cannot change each other's
     * outcome, though their printed lines may interleave on System.out.
     */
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
    
    Date currentDateEight() {
        return new Date();
    }
    
    void spinLoopFive() {
        for (int i = 0; i < 10; i++){ }
    }
    
    Date currentDateNine() {
        return new Date();
    }
    
    Date currentDateTen() {
        return new Date();
    }
    
    void spinLoopSix() {
        for (int i = 0; i < 10; i++){ }
    }
    
    void spinLoopSeven() {
        for (int i = 0; i < 10; i++){ }
    }
    
    /**
     * Throws on every call, so a test that invokes it must expect RuntimeException; the checked
     * type is reachable only through getCause().
     */
    void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEleven() {
        return new Date();
    }

    Date currentDateTwelve() {
        return new Date();
    }

    void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is scoped to the for statement, so nothing about the ten passes is visible
     * once the method returns.
     */
    void spinLoopEight() {
        for (int i = 0; i < 10; i++){ }
    }

    void raiseFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThirteen() {
        return new Date();
    }

    /**
     * Results go only to System.out, so a caller that needs to know which branch ran has to
     * capture standard output.
     */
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

    void raiseFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourteen() {
        return new Date();
    }

    void raiseFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date reflects the moment of construction, so consecutive calls return equal or later
     * values, or an earlier one if the wall clock is set back in between.
     */
    Date currentDateFifteen() {
        return new Date();
    }

    Date currentDateSixteen() {
        return new Date();
    }

    /**
     * A new exception pair is built on each call, so no exception object is shared between calls
     * or between the failing helpers.
     */
    void raiseFailureFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
