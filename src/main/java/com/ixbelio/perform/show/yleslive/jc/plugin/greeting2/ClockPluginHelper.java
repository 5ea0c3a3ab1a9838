/*
 * Holds stateless helpers that print fixed lines to standard output, sample the wall clock, build
 * Date objects, run a short empty loop, or throw a checked failure wrapped in a RuntimeException.
 * There are no fields, so no call changes what another call sees, and the methods can be called in
 * any order. The public greeting methods are static and need no instance. Every other method is
 * package-private and non-static, so a caller in this package must first create a
 * ClockPluginHelper with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ClockPluginHelper {

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloOne(String[] args) {
        // The args array is never read, so null, an empty array or any contents all give the same
        // single line. println adds the platform line separator after Hello.
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloTwo(String[] args) {
        // Being static, this runs without an instance: ClockPluginHelper.sayHelloTwo(null) prints
        // exactly one line.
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
        // Output goes to whatever stream System.out refers to at call time, so a test that
        // redirects it with System.setOut captures this line.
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
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the word "Hello"
     */
    public static void sayHelloTwelve(String[] args) {
        // This is the last of twelve greeting methods with identical bodies, so changing the text
        // here leaves the other eleven still printing Hello.
        System.out.println("Hello");
    }


    void printClockStatusOne() {
        // t1 is wall-clock time in milliseconds since the epoch. currentTimeMillis can move
        // backwards when the system clock is adjusted, and that is the only way the next test can
        // be true.
        long t1 = System.currentTimeMillis();

        // This second reading is compared and then discarded. For example, t1 = 5000 followed by a
        // reading of 4990 after the clock is set back takes this branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // t2 is a third, separate reading, and the else branch compares only t2 against t1.
            long t2 = System.currentTimeMillis();
            // Equality means both readings fell in the same clock tick. With t1 = 5000, t2 = 5000
            // prints the stood-still line, while t2 = 5001 prints the forward line. Any t2 that
            // differs from t1 reaches the last branch.
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call makes three separate clock reads, so repeated calls can take different branches.
     * The outcome is only printed, never returned.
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


    void spinIdleLoopOne(){
        // Runs ten iterations of an empty body and returns nothing. It does not sleep, yield or
        // touch any field, so it gives no dependable delay.
        for(int i = 0; i < 10; i++){;}
    }


    Date getCurrentDateOne() {
        // Each call allocates a new Date set to the current time to the millisecond. The caller
        // owns the mutable result, and changing it does not affect later calls.
        return new Date();
    }


    void spinIdleLoopTwo(){
        for(int i = 0; i < 10; i++){;}
    }


    Date getCurrentDateTwo() {
        return new Date();
    }


    /**
     * Behaves like the other clock checks, and a test that must reach a given branch has to
     * control the system clock itself.
     */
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


    void throwWrappedFailureOne(){
        try {
            // The checked Exception is thrown and caught within this method, so the signature
            // needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends by throwing a RuntimeException. getCause() returns the Exception
            // with message Failed, and the wrapper's own message is that cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDateThree() {
        return new Date();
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


    void throwWrappedFailureTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Two calls within the same millisecond return Dates that are equal by equals but are distinct
     * objects.
     */
    Date getCurrentDateFour() {
        return new Date();
    }


    /**
     * To reach the original failure, a caller must catch RuntimeException and call getCause,
     * because the checked type never escapes on its own.
     */
    void throwWrappedFailureThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The counter i is local, so separate calls share nothing, and the loop stops once i reaches
     * 10.
     */
    void spinIdleLoopThree(){
        for(int i = 0; i < 10; i++){;}
    }


    void spinIdleLoopFour(){
        for(int i = 0; i < 10; i++){;}
    }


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


    void throwWrappedFailureFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFailureFive(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFailureSix(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDateFive() {
        return new Date();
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


    void spinIdleLoopFive(){
        for(int i = 0; i < 10; i++){;}
    }


    void spinIdleLoopSix(){
        for(int i = 0; i < 10; i++){;}
    }


    void spinIdleLoopSeven(){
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


    void throwWrappedFailureSeven(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void spinIdleLoopEight(){
        for(int i = 0; i < 10; i++){;}
    }


    void throwWrappedFailureEight(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFailureNine(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDateSix() {
        return new Date();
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


    Date getCurrentDateSeven() {
        return new Date();
    }


    /**
     * The printed text is fixed: only the choice among the three messages depends on the clock.
     */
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


    /**
     * Like every spin loop in this class, it returns after the counter passes 9 without reading or
     * writing any field.
     */
    void spinIdleLoopNine(){
        for(int i = 0; i < 10; i++){;}
    }


}
