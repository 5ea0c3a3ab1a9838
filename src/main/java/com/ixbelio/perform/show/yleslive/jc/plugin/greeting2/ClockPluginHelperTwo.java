/*
 * Provides the same kinds of helpers as ClockPluginHelper: static greetings that print one fixed
 * line, and package-private instance methods that check the wall clock, return the current Date,
 * run an empty ten-step loop, or throw a RuntimeException around a checked cause. The class
 * declares no fields, so no method reads or writes shared state apart from System.out, and calls
 * need no particular order. The instance methods require constructing a ClockPluginHelperTwo
 * first, while the greetings are reached through the class name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ClockPluginHelperTwo {

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloOne(String[] args) {
        // Prints Hello followed by a line separator. The args parameter is ignored, so passing
        // null does not make the call fail.
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloFour(String[] args) {
        // Static and stateless, so repeated calls only add more identical lines to standard
        // output.
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloNine(String[] args) {
        // This is the ninth and last greeting method in this class. All nine print the same text,
        // so a change meant for all of them must be made in each one.
        System.out.println("Hello");
    }

    void printClockStatusOne() {
        // This is the first of three independent currentTimeMillis reads. The value is wall-clock
        // time, which system clock adjustments can move backwards.
        long t1 = System.currentTimeMillis();

        // The first branch is taken only if the clock goes back between the two reads, for example
        // t1 = 2000 followed by a read of 1500.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the check read was at least t1. t2 comes from a new read, not the value
            // just tested.
            long t2 = System.currentTimeMillis();
            // If both reads land in the same millisecond, such as t1 = 2000 and t2 = 2000, the
            // stood-still line prints. t2 = 2003 prints the forward line.
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getCurrentDateOne() {
        // Returns a newly allocated Date holding the construction time. Nothing is cached, so two
        // calls never return the same object.
        return new Date();
    }

    void spinIdleLoopOne(){
        // The lone semicolon is an empty statement, so the loop body does nothing and the method
        // returns once i reaches 10.
        for(int i = 0; i < 10; i++){;}
    }

    void throwWrappedFailureOne(){
        try {
            // Throwing and catching inside one method keeps the checked Exception out of the
            // signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never returns normally: each call ends with a RuntimeException whose
            // cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Output depends only on the clock reads at call time. Nothing is returned, so a caller sees
     * the result only on standard output.
     */
    void printClockStatusTwo() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void printClockStatusThree() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinIdleLoopTwo(){
        for(int i = 0; i < 10; i++){;}
    }

    void throwWrappedFailureTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch clause matches the thrown Exception exactly, so the catch always runs and the
     * rethrow always follows.
     */
    void throwWrappedFailureThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleLoopThree(){
        for(int i = 0; i < 10; i++){;}
    }

    void printClockStatusFour() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses only a local counter, so running it changes no state that other methods can see.
     */
    void spinIdleLoopFour(){
        for(int i = 0; i < 10; i++){;}
    }

    Date getCurrentDateThree() {
        return new Date();
    }

    void printClockStatusFive() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void printClockStatusSix() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Calls made in the same millisecond give Dates that are equal by equals yet remain separate
     * objects.
     */
    Date getCurrentDateFour() {
        return new Date();
    }

    void throwWrappedFailureFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that catches Exception receives the RuntimeException wrapper rather than the
     * original Exception, and getCause unwraps it.
     */
    void throwWrappedFailureFive(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockStatusSeven() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinIdleLoopFive(){
        for(int i = 0; i < 10; i++){;}
    }

    void spinIdleLoopSix(){
        for(int i = 0; i < 10; i++){;}
    }

    /**
     * The message is chosen by the order of the checks: backwards first, then equal, then
     * everything else.
     */
    void printClockStatusEight() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinIdleLoopSeven(){
        for(int i = 0; i < 10; i++){;}
    }

    void printClockStatusNine() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureSix(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockStatusTen() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinIdleLoopEight(){
        for(int i = 0; i < 10; i++){;}
    }

    void printClockStatusEleven() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The returned Date is mutable, so a caller may call setTime on it without affecting Dates
     * returned by other calls.
     */
    Date getCurrentDateFive() {
        return new Date();
    }
    
    void throwWrappedFailureSeven(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockStatusTwelve() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinIdleLoopNine(){
        for(int i = 0; i < 10; i++){;}
    }

    void throwWrappedFailureNine(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes of an empty loop give no result and no dependable pause.
     */
    void spinIdleLoopTen(){
        for(int i = 0; i < 10; i++){;}
    }

    void spinIdleLoopEleven(){
        for(int i = 0; i < 10; i++){;}
    }

    void printClockStatusThirteen() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureTen(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * To drive a specific branch in a test, the system clock itself must be controlled, because
     * the clock reads are made directly rather than passed in.
     */
    void printClockStatusFourteen() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureEleven(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's getMessage is the cause's toString, java.lang.Exception: Failed, which
            // is the text a log of this exception shows.
            throw new RuntimeException(e);
        }
    }
}
