/*
 * Stand-alone probes of console output, the system clock, Date creation and exception wrapping,
 * with no fields, so nothing depends on call order. Clock checks compare a stored millisecond
 * reading with later ones and print a verdict. Date makers return a new Date, spin loops iterate
 * without effect, and fail methods always throw an unchecked exception that wraps a checked one.
 * The static greeters print a fixed line whatever their argument.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

public class HelloClockSecond {

    /**
     * args is never read, so callers may pass null; the output is the single line Hello followed
     * by the line separator.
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
    public static void sayHelloThirteen(String []args) { System.out.println("Hello"); }

    /**
     * Returns the instant of the call as a Date owned by the caller, so changing it with setTime
     * affects no other caller.
     */
    Date makeDateOne() {
        return new Date();
    }

    /**
     * Compact form of the same pattern: throw a checked Exception, catch it immediately, and
     * rethrow it wrapped so that no throws clause is needed.
     */
    void failOne() { try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }

    /**
     * Ten empty iterations with n running 0 through 9; there is no result and no side effect.
     */
    void spinOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Prints exactly one of three messages; which one depends only on how the system clock behaves
     * during the call.
     */
    void checkClockOne() {
        long starttime = System.currentTimeMillis();
        // The less-than test and the equality test each call currentTimeMillis again: with
        // starttime 5000, reads of 5000 then 5000 print Time stood still, while 5000 then 5002
        // print the forward message.
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void checkClockTwo() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }



    /**
     * Time travelling can print only if the wall clock is set back between the first and second
     * reading, because currentTimeMillis follows the wall clock.
     */
    void checkClockThree() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void checkClockFour() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinThree() {
        for (int n = 0; n < 10; n++) {
        }
    }


    Date makeDateTwo() {
        return new Date();
    }

    Date makeDateThree() {
        return new Date();
    }

    void checkClockFive() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinFour() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinFive() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinSix() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateFour() {
        return new Date();
    }

    void spinSeven() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Control never reaches the end of this method normally; every call propagates a
     * RuntimeException.
     */
    void failTwo() { try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }



    Date makeDateFive() {
        return new Date();
    }

    void failThree() {try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }



    void checkClockSix() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinEight() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinNine() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinTen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Each clock check stores its own starttime, so separate calls do not compare readings with
     * one another.
     */
    void checkClockSeven() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    Date makeDateSix() {
        return new Date();
    }

    void checkClockEight() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    Date makeDateSeven() {
        return new Date();
    }

    void checkClockNine() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinEleven() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Same behaviour as failThree, spread over lines: the cause's message is Failed and the
     * wrapper's message is java.lang.Exception: Failed.
     */
    void failThree2() {
        try {throw new Exception("Failed"); }
        catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void checkClockTen() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void failFour() { try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }

    void failFive() { try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }

    Date makeDateEight() {
        return new Date();
    }

    /**
     * Two consecutive calls may return Dates with equal getTime() when no millisecond passes
     * between them, and equals compares that value rather than identity.
     */
    Date makeDateNine() {
        return new Date();
    }

    /**
     * The loop body is empty, so the only work is incrementing the counter, and the JIT may remove
     * the loop altogether.
     */
    void spinTwelve() {
        for (int n = 0; n < 10; n++) {
        }
    }
}
