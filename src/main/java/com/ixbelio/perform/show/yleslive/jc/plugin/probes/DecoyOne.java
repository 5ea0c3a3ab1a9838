/*
 * Groups small, independent methods that keep no state and never call one another: public static
 * greeters that print a fixed line, and package-private instance methods that spin a local
 * counter, compare clock readings, build a fresh Date, or throw a wrapped exception. Because there
 * are no fields, calls can happen in any order, any number of times, from any thread, with no
 * effect on later calls. The instance methods need an object, which the implicit no-argument
 * constructor supplies. Methods sharing a prefix have identical bodies, so a change to one kind of
 * behavior must be copied into every method with that prefix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class DecoyOne {

    /**
     * The array argument is never read, so null, an empty array or any other array gives the same
     * result: one line, Hello followed by the platform line separator, written to System.out.
     */
    public static void sayHelloA(String[] sa) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] sa) {
        System.out.println("Hello");
    }

    public static void sayHelloO(String[] sa) {
        System.out.println("Hello");
    }

    public static void sayHelloX(String[] sa) {
        System.out.println("Hello");
    }

    /**
     * The Lower-named greeters repeat the upper-case ones exactly; none of them reads sa either.
     */
    public static void sayHelloLowerA(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerB(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerC(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerH(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerK(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerM(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerN(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerO(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerV(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerY(String[] sa) {
        System.out.println("Hello");
    }

    /**
     * Always ends abruptly. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, which is why no throws clause is needed. The caller gets a
     * RuntimeException whose getCause() has the message Failed and whose own message is the
     * cause's toString, java.lang.Exception: Failed.
     */
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailureB; a caller that catches RuntimeException can reach the
     * original Failed exception through getCause().
     */
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 up to 10 and then discards it; nothing is returned and no field changes, so
     * the only effect is the time spent on ten increments.
     */
    void idleLoopD() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Reads the clock up to three times: l first, then an unsaved read for the backwards test,
     * then p for the equality test. System.currentTimeMillis follows the wall clock, so a clock
     * adjustment between the first two reads can make the second smaller; for example, l=1000 and
     * a later read of 990 prints the time-travelling line.
     */
    void reportTimeE() {
        long l = System.currentTimeMillis();

        // This second read is used only in the comparison and is not kept, so the value tested
        // here is not the one stored in p below.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // p is a third, separate reading. With l=1000, p=1000 (same millisecond) prints Time
            // stood still!, and p=1001 prints the forward message.
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportTimeF() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoopG() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so a caller
     * may change the returned object without affecting any later result.
     */
    Date currentDateI() {
        return new Date();
    }

    Date currentDateJ() {
        return new Date();
    }

    void idleLoopK() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void idleLoopL() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Every call throws, so code placed after a call to this method is reached only through a
     * catch block.
     */
    void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateN() {
        return new Date();
    }

    Date currentDateP() {
        return new Date();
    }

    /**
     * Same three-read clock check as reportTimeE, with the same three possible output lines and no
     * return value.
     */
    void reportTimeQ() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop bound is fixed at 10, so the number of iterations never depends on any input.
     */
    void idleLoopR() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }


    void throwFailureS() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The order of reads matters: l must be taken before both later reads for each comparison to
     * mean earlier against later.
     */
    void reportTimeU() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoopV() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void throwFailureW() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    // LOWER CASE METHODS ==========================================================================================

    void reportTimeLowerD() {
        // Lower-case copy of the clock check; exactly one of the three messages is printed on each
        // call.
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportTimeLowerE() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoopLowerF() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns a distinct Date object on each call; two results compare by time value with equals,
     * not by identity.
     */
    Date currentDateLowerG() {
        return new Date();
    }

    void idleLoopLowerI() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void idleLoopLowerJ() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void reportTimeLowerL() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoopLowerP() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    Date currentDateLowerQ() {
        return new Date();
    }

    /**
     * Keeping the original exception as the cause means its stack trace appears under Caused by
     * when the RuntimeException is printed.
     */
    void throwFailureLowerR() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void reportTimeLowerS() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void idleLoopLowerT() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    void idleLoopLowerU() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    void idleLoopLowerW() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    /**
     * Any wall-clock change between the reads can send a call down the time-travelling branch, so
     * output from this method can differ between two runs.
     */
    void reportTimeLowerX() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Last of the throwing methods; like the rest it never returns normally.
     */
    void throwFailureLowerZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
