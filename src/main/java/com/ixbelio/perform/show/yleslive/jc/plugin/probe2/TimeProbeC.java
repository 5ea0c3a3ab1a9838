/*
 * Gathers independent probe methods: static greetings printed to standard output, clock checks
 * built on three consecutive System.currentTimeMillis reads, methods that always throw an
 * unchecked exception wrapping a checked one, fixed ten-step empty loops, and Date factories. With
 * no fields, every method works only on its locals and arguments, so calls carry nothing from one
 * to the next and need no particular order. Methods named with the same stem share one body; the
 * numbered suffix alone tells them apart.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class TimeProbeC {

    /**
     * args is unused, so a null or empty array is fine; the method always prints Hello followed by
     * a line separator.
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

    /**
     * Three reads of the wall clock decide the output: time1, a second read compared against it
     * for a backward step, and time2 compared for equality. Only a clock set back between the
     * first two reads prints the first line.
     */
    void checkClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // time2 is read only on this branch, after the second read, so on a steady clock it is
            // at least as late as that read.
            long time2 = System.currentTimeMillis();
            // With time1 = 200 and time2 = 200 both reads fell in one millisecond and the
            // standing-still line prints; time2 = 201 or any other differing value prints the
            // moving-forward line.
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // throw a new exception
    void throwWrapped() {
        // The Exception never leaves the try as itself; the catch block always replaces it with an
        // unchecked wrapper.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because RuntimeException is unchecked the method declares no throws clause, yet
            // callers still get the original Exception and its Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockThree() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // throw a new exception
    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Executes ten empty iterations, i from 0 to 9, and returns with no result or side effect.
     */
    void spinLoop() {
        for(int i=0; i<10; ++i){

        }
    }

    /**
     * Builds a new Date from the current time on each call; nothing is cached, so successive calls
     * reflect the clock at that moment.
     */
    Date currentDate() {
        return new Date();
    }

    void spinLoopTwo() {
        for(int i=0; i<10; ++i){

        }
    }

    // throw a new exception
    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopThree() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopFour() {
        for(int i=0; i<10; ++i){

        }
    }

    Date currentDateFour() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFive() {
        for(int i=0; i<10; ++i){

        }
    }

    /**
     * Shares checkClock's logic, so exactly one of its three lines prints per call.
     */
    void checkClockSix() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopSix() {
        for(int i=0; i<10; ++i){

        }
    }

    Date currentDateSix() {
        return new Date();
    }

    Date currentDateSeven() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedThirteen() {
        // No path returns normally: each call throws a RuntimeException whose cause is a new
        // Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEight() {
        return new Date();
    }

    Date currentDateNine() {
        return new Date();
    }

    void spinLoopSeven() {
        for(int i=0; i<10; ++i){

        }
    }

    Date currentDateTen() {
        return new Date();
    }

    Date currentDateEleven() {
        return new Date();
    }

    /**
     * Two Dates from calls in the same millisecond are different objects but equal under equals,
     * which compares millisecond values.
     */
    Date currentDateTwelve() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing; its only effect is a single line on standard output.
     */
    void checkClockSeven() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopEight() {
        for(int i=0; i<10; ++i){

        }
    }

    /**
     * Limit and counter are both local, so concurrent calls cannot affect one another.
     */
    void spinLoopNine() {
        for(int i=0; i<10; ++i){

        }
    }

    // throw a new exception
    void throwWrappedFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The caller owns the returned Date; changing it with setTime affects no other Date.
     */
    Date currentDateThirteen() {
        return new Date();
    }

}
