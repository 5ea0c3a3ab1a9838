/*
 * Small, independent probes that print a greeting, read the system clock, create Date objects, run
 * empty loops and throw wrapped exceptions. There are no fields and no method calls another, so
 * the static greeters and the instance methods can be called in any order and any number of times.
 * The clock checks compare several System.currentTimeMillis readings and print one of three
 * verdicts.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

public class HelloClockFirst {

    /**
     * args is never read, so an empty array or null is accepted; the only effect is the line Hello
     * on System.out.
     */
    public static void sayHelloOne(String []args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String []args) { System.out.println("Hello"); }
    public static void sayHelloThree(String []args) { System.out.println("Hello"); }
    public static void sayHelloFour(String []args) { System.out.println("Hello"); }
    public static void sayHelloFive(String []args) { System.out.println("Hello"); }
    public static void sayHelloSix(String []args) { System.out.println("Hello"); }
    public static void sayHelloSeven(String []args) { System.out.println("Hello"); }
    public static void sayHelloEight(String []args) { System.out.println("Hello"); }
    public static void sayHelloNine(String []args) { System.out.println("Hello"); }
    public static void sayHelloTen(String []args) { System.out.println("Hello"); }
    public static void sayHelloEleven(String []args) { System.out.println("Hello"); }
    public static void sayHelloTwelve(String []args) { System.out.println("Hello"); }

    /**
     * Prints whether the wall clock seemed to go backwards, stay put or advance between reads, and
     * returns nothing.
     */
    void checkClockOne() {
        long starttime = System.currentTimeMillis();
        // Each test takes its own fresh reading, so the two comparisons see different values: with
        // starttime 1000, a second read of 1000 skips the first branch, and if the third read is
        // 1001 the forward message prints.
        System.out.println(System.currentTimeMillis() < starttime ?
            "Time travelling, woo hoo!" :
            System.currentTimeMillis() == starttime ?
                    "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Counts n from 0 to 9 with an empty body; n stays local and nothing is printed or returned.
     */
    void spinOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Always ends abruptly, because the checked exception thrown in the try is caught at once by
     * its own handler.
     */
    void failOne() {
        try
        {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping in RuntimeException means the method needs no throws clause; callers reach
            // the original Exception, message Failed, through getCause().
            throw new RuntimeException(ex);
        }
    }

    void checkClockTwo() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void failTwo() {
        try
        {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinThree() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void failThree() {
        try
        {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinFour() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void checkClockThree() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinFive() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinSix() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * two calls never return the same object.
     */
    Date makeDateOne() {
        return new Date();
    }

    void spinSeven() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateTwo() {
        return new Date();
    }

    void spinEight() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateThree() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockOne; when all reads fall in one millisecond, Time
     * stood still is printed.
     */
    void checkClockFour() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinNine() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateFour() {
        return new Date();
    }


    /**
     * The only way out is the RuntimeException, so a caller that must carry on has to catch it.
     */
    void failFour() {
        try
        {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFive() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinTen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinEleven() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void failFive() {
        try
        {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Dates from successive calls are distinct objects but can be equal in value when both fall in
     * the same millisecond.
     */
    Date makeDateFive() {
        return new Date();
    }

    void spinTwelve() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void checkClockSix() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    Date makeDateSix() {
        return new Date();
    }

    void spinThirteen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateSeven() {
        return new Date();
    }

    void spinFourteen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinFifteen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinSixteen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void checkClockSeven() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinSeventeen(){
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateEight() {
        return new Date();
    }

    /**
     * The wrapper's getMessage() is the cause's toString(), java.lang.Exception: Failed, so
     * handlers should read the cause instead of the outer text.
     */
    void failSix() {
        try
        {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
