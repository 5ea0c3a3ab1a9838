/*
 * Provides self-contained methods with no fields and no calls between them: public static methods
 * that ignore their array argument and print Hello, plus package-private instance methods that
 * loop a fixed ten times, sample System.currentTimeMillis and print which of three orderings it
 * saw, return a new Date, or throw a RuntimeException wrapping a checked Exception. Each method's
 * result depends only on the clock, on standard output, or on nothing at all, never on earlier
 * calls. Instance methods work on any object made with the implicit no-argument constructor.
 * Bodies with the same name prefix match word for word.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class DecoyThree {

    /**
     * Prints Hello and a line separator to System.out; sa is not touched, so passing null does not
     * throw.
     */
    public static void sayHelloA(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloJ(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloK(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloR(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloS(String[] sa) {
        System.out.println("Hello");
    }
    /**
     * The lower-case greeters behave exactly like the upper-case ones, ignoring sa and printing
     * the same fixed line.
     */
    public static void sayHelloLowerL(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerQ(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerX(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerY(String[] sa) {
        System.out.println("Hello");
    }


    /**
     * Throws on every call: the checked Exception is created and caught in the same try, then
     * rethrown as an unchecked RuntimeException carrying it as the cause, so callers are not
     * forced to declare or catch anything.
     */
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * i runs 0, 1, …, 9 inside the loop and leaves it at 10; the value is local, so nothing
     * survives the call.
     */
    void idleLoopC() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * A new Date is made on each call, set to the time of the call to the millisecond; callers
     * that mutate it do not affect other callers.
     */
    Date currentDateD() {
        return new Date();
    }

    /**
     * Same behavior as throwFailureB; the wrapped exception's message is java.lang.Exception:
     * Failed because the RuntimeException takes its message from the cause.
     */
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateF() {
        return new Date();
    }

    /**
     * Compares three separate clock reads. If the second read is earlier than l, for example after
     * the system clock is set back, the first message prints; otherwise p is read and compared to
     * l for equality.
     */
    void reportTimeG() {
        long l = System.currentTimeMillis();

        // The read in this condition is discarded after the comparison, so a later read can still
        // differ from it.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With l=2000, p=2000 means both reads landed in the same millisecond and Time stood
            // still! prints; p=2003 prints the forward message.
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Identical to currentDateD; a fresh object per call.
     */
    Date currentDateH() {
        return new Date();
    }

    void reportTimeI() {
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
     * Cannot complete normally, so any statement after a call to it in the same block runs only if
     * the exception is caught.
     */
    void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same clock comparison as reportTimeG; exactly one of the three lines is printed each call.
     */
    void reportTimeN() {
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
    Date currentDateO() {
        return new Date();
    }

    void reportTimeP() {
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
     * A fixed ten increments; changing the bound changes only how long the call takes, not any
     * result.
     */
    void idleLoopQ() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Because currentTimeMillis has millisecond resolution, back-to-back reads often compare
     * equal, which selects the stood-still message rather than the forward one.
     */
    void reportTimeT() {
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

    void idleLoopW() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    /**
     * Returns the time at the moment of the call; two calls made in the same millisecond give
     * equal but separate Date objects.
     */
    Date currentDateX() {
        return new Date();
    }







    // LOWER CASE METHODS ==========================================================================================

    Date currentDateLowerA() {
        // Lower-case copy of the Date factory, with the same fresh-object-per-call rule.
        return new Date();
    }

    void idleLoopLowerB() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    Date currentDateLowerC() {
        return new Date();
    }

    Date currentDateLowerD() {
        return new Date();
    }

    /**
     * Wraps and rethrows like the upper-case throwers; catching RuntimeException and calling
     * getCause().getMessage() yields Failed.
     */
    void throwFailureLowerE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureLowerF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts to ten on a local variable; no field, return value or output is involved.
     */
    void idleLoopLowerG() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void idleLoopLowerH() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void idleLoopLowerI() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    /**
     * l is taken first so that both later reads can be tested against it; reordering the reads
     * would change which message each case prints.
     */
    void reportTimeLowerJ() {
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
     * Each call allocates anew, so the returned Date can be kept and changed by the caller.
     */
    Date currentDateLowerK() {
        return new Date();
    }
    void reportTimeLowerM() {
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

    Date currentDateLowerN() {
        return new Date();
    }

    /**
     * Prints to standard output and returns nothing, so the outcome is observable only through
     * that printed line.
     */
    void reportTimeLowerO() {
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
     * Every call throws a RuntimeException whose cause is a plain Exception with the message
     * Failed.
     */
    void throwFailureLowerP() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateLowerR() {
        return new Date();
    }

    Date currentDateLowerS() {
        return new Date();
    }

    void throwFailureLowerT() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A clock set backwards between the first two reads prints Time travelling, woo hoo! and skips
     * the third read entirely.
     */
    void reportTimeLowerU() {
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

    void reportTimeLowerV() {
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
     * Same wrap-and-rethrow as the other throwers in this class.
     */
    void throwFailureLowerW() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Final clock check; like the rest it prints one of three fixed lines and keeps nothing.
     */
    void reportTimeLowerZ() {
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


}
