/*
 * Collects stateless helpers of five kinds: public static methods that print one fixed line to
 * standard output, instance methods that capture the current time as a new Date, clock checks that
 * read System.currentTimeMillis in sequence and print one of three messages, fixed ten-step
 * counting loops, and methods that end by throwing a RuntimeException wrapping a checked
 * Exception. The class declares no fields, so calls share no state and can be made in any order.
 * The only effects seen outside a call are lines written to System.out and the thrown exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

/**
 * Utility probe for time operations.
 */
public class TimeProbe {
    /**
     * Public and static, so it can be called without creating an instance; it writes the fixed
     * text Hello followed by the platform line separator to System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed line as printHello, so each static print method in this class gives
     * identical output whatever its name.
     */
    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other print methods, one call writes exactly one line, which makes the output easy
     * to count when System.out is captured.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock time as milliseconds since the epoch;
     * because each call builds its own object, a caller that changes the result with setTime
     * affects no other caller.
     */
    Date createDate() {
        return new Date();
    }

    /**
     * Two calls made within the same millisecond return distinct objects that are still equal by
     * equals, because Date equality compares only the millisecond value.
     */
    Date makeDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    Date fetchDate() {
        return new Date();
    }

    Date obtainDate() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }

    /**
     * Reads the clock at the moment of the call, not when the instance was created, so two calls a
     * second apart return values about 1000 milliseconds apart.
     */
    Date currentDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

    Date ticketDate() {
        return new Date();
    }

    /**
     * As with every Date method here, the result can be compared with before, after or getTime
     * against another call's result to measure elapsed milliseconds.
     */
    Date pendingDate() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis twice and prints one of three lines; that clock follows the
     * system wall clock, so an adjustment that sets the clock back between the reads is the only
     * way second can be less than first.
     */
    void verifyClockDirection() {
        // The two readings are taken back to back with nothing between them, so on a typical run
        // they differ by zero or one millisecond.
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats verifyClockDirection step for step; each call writes exactly one of the three lines,
     * so a test that captures System.out sees one line per call.
     */
    void inspectClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check; the result is reported only by the printed line, and nothing is
     * returned to the caller.
     */
    void printClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 up to 10 with a while loop: the body runs ten times and the loop exits with
     * i equal to 10; nothing outside the method is read or written.
     */
    void spinOnce() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The same ten iterations as spinOnce, written as a for loop with i scoped to the loop; inside
     * it, i takes the values 0 through 9.
     */
    void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuad() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuint() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the series of ten-step loops; the bound 10 is a literal, so changing it here changes
     * only this method.
     */
    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends abruptly: the checked Exception thrown inside the try is caught at once and
     * rethrown as an unchecked RuntimeException, so the method needs no throws clause and callers
     * need no catch.
     */
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Passing err as the cause keeps its stack trace; RuntimeException(Throwable) sets its
            // own message to err.toString(), here java.lang.Exception: Failed, and getCause()
            // returns the Exception whose getMessage() is Failed.
            throw new RuntimeException(err);
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseDoubled() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Same wrap-and-rethrow; a caller that catches RuntimeException can reach the original
     * Exception only through getCause().
     */
    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseLinked() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseBundled() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFramed() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseCloaked() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Never returns normally, so code placed after a call to it on the same path does not run
     * unless the exception is caught.
     */
    void raiseEnveloped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseStacked() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Last of the identical raise methods; all of them produce the same message and cause, so a
     * caller cannot tell from the exception alone which one threw.
     */
    void raiseRelayed() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
