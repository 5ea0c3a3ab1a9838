/*
 * Self-contained probes that print a greeting, sample the system clock, create Date objects, run
 * empty loops and raise wrapped exceptions. No method calls another and there are no fields, so an
 * instance carries no state and calls can come in any order. Each clock check compares an initial
 * millisecond reading with later ones and prints one of three messages. Each fail method ends with
 * a RuntimeException whose cause is a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

public class HelloClockThird {

    /**
     * Static, so it can be called without an instance; the argument array is ignored and each call
     * writes Hello and a line separator to System.out.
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

    /**
     * The returned Date's getTime() is the millisecond time read when it was constructed, and each
     * call yields a separate object.
     */
    Date makeDateOne() {
        return new Date();
    }

    /**
     * Its only effect is one line on System.out, chosen by three successive clock reads.
     */
    void checkClockOne() {
        long starttime = System.currentTimeMillis();
        // The less-than read happens before the equality read, so with starttime 200 and reads of
        // 200 then 201 the forward message appears, even though no time had passed at the first
        // comparison.
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * A loop with no body; n stays local and the method leaves no trace.
     */
    void spinOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateTwo() {
        return new Date();
    }

    void spinTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinThree() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateThree() {
        return new Date();
    }

    Date makeDateFour() {
        return new Date();
    }

    Date makeDateFive() {
        return new Date();
    }

    void checkClockTwo() {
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

    Date makeDateSix() {
        return new Date();
    }

    Date makeDateSeven() {
        return new Date();
    }

    Date makeDateEight() {
        return new Date();
    }

    void checkClockThree() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinSix() {
        for (int n = 0; n < 10; n++) {
        }
    }


    /**
     * The throw is always caught by its own handler and rethrown unchecked, with the original kept
     * as the cause.
     */
    void failOne() { try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }


    void spinSeven() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void checkClockFour() {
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

    void spinEleven() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateNine() {
        return new Date();
    }

    void spinTwelve() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Returns a new Date for the current instant, owned by the caller.
     */
    Date makeDateTen() {
        return new Date();
    }

    /**
     * Callers must expect a RuntimeException; getCause() gives the Exception with message Failed.
     */
    void failFour() {try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }


    void failTwo() { try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }


    void failThree() {try {throw new Exception("Failed"); } catch (Exception ex) {throw new RuntimeException(ex);} }


    void checkClockFive() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinThirteen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinFourteen() {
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

    /**
     * Like the other clock checks, each comparison uses a fresh reading rather than a single
     * stored second sample.
     */
    void checkClockEight() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    void spinFifteen() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date makeDateEleven() {
        return new Date();
    }


    Date makeDateTwelve() {
        return new Date();
    }

    void checkClockSeven() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * A slow or descheduled thread between reads can only make the forward message more likely; it
     * cannot produce Time travelling.
     */
    void checkClockEleven() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }
    /**
     * Back-to-back calls often print Time stood still, because millisecond resolution hides very
     * short intervals.
     */
    void checkClockTen() {
        long starttime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < starttime ?
                "Time travelling, woo hoo!" :
                System.currentTimeMillis() == starttime ?
                        "Time stood still!" : "Ok, time still moving forward");
    }
}
