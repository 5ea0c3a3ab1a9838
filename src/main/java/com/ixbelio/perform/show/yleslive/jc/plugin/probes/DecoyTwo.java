/*
 * Offers standalone methods that share no state and do not call each other: public static greeters
 * that print Hello whatever array they receive, and package-private instance methods that run a
 * fixed ten-step loop, report how three clock readings relate, hand back a new Date, or throw an
 * unchecked wrapper around a checked exception. No call changes what a later call does, so order
 * and repetition do not matter. The instance methods need an object, obtainable through the
 * implicit no-argument constructor. Methods whose names share a prefix have the same body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class DecoyTwo {

    /**
     * sa is ignored, so null, empty or filled arrays all give the same single Hello line on
     * System.out.
     */
    public static void sayHelloC(String[] sa) {
        System.out.println("Hello");
    }

    public static void sayHelloJ(String[] sa) {
        System.out.println("Hello");
    }

    public static void sayHelloM(String[] sa) {
        System.out.println("Hello");
    }

    public static void sayHelloR(String[] sa) {
        System.out.println("Hello");
    }

    public static void sayHelloW(String[] sa) {
        System.out.println("Hello");
    }

    /**
     * The lower-case greeters print the same fixed line and likewise never read their argument.
     */
    public static void sayHelloLowerF(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerM(String[] sa) {
        System.out.println("Hello");
    }
    public static void sayHelloLowerR(String[] sa) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date set to the current time on every call; the caller owns the returned
     * object and may change it freely.
     */
    Date currentDateA() {
        return new Date();
    }

    /**
     * i goes from 0 to 10 over ten increments and is then discarded; the method has no result and
     * no side effect besides elapsed time.
     */
    void idleLoopB() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses three separate clock reads: l, an unsaved read for the backwards test, and p for the
     * equality test.
     */
    void reportTimeD() {
        long l = System.currentTimeMillis();

        // True only when the wall clock moves back between the two reads, for example l=5000 and
        // this read 4990.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // p is read afresh; p=5000 against l=5000 prints Time stood still!, while p=5001
            // prints the forward message.
            long p = System.currentTimeMillis();

            if (p == l) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Never returns: the checked Exception is caught straight away and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is required.
     */
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void idleLoopF() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void reportTimeG() {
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
    Date currentDateH() {
        return new Date();
    }

    Date currentDateI() {
        return new Date();
    }

    /**
     * Same as throwFailureE; the RuntimeException's message is java.lang.Exception: Failed, taken
     * from the cause.
     */
    void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void reportTimeL() {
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
    Date currentDateN() {
        return new Date();
    }

    Date currentDateO() {
        return new Date();
    }

    Date currentDateP() {
        return new Date();
    }

    /**
     * The bound of 10 is fixed, so the loop length never depends on input or state.
     */
    void idleLoopQ() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    Date currentDateS() {
        return new Date();
    }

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

    Date currentDateU() {
        return new Date();
    }

    Date currentDateV() {
        return new Date();
    }

    /**
     * Any caller that does not catch RuntimeException will have the exception propagate out of its
     * own frame.
     */
    void throwFailureX() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    // LOWER CASE METHODS ==========================================================================================

    void idleLoopLowerA() {
        // Lower-case copy of the ten-step loop; same lack of result.
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Wraps and rethrows like the upper-case throwers; getCause().getMessage() on the caught
     * exception gives Failed.
     */
    void throwFailureLowerB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * l must be read before the other two reads, since both comparisons treat l as the earlier
     * sample.
     */
    void reportTimeLowerC() {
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

    void throwFailureLowerD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    /**
     * Two calls in the same millisecond give equal but distinct Date objects.
     */
    Date currentDateLowerG() {
        return new Date();
    }

    void idleLoopLowerH() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void reportTimeLowerI() {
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

    Date currentDateLowerJ() {
        return new Date();
    }

    Date currentDateLowerK() {
        return new Date();
    }

    void idleLoopLowerL() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    /**
     * Every call throws, so code following a call runs only from a catch block.
     */
    void throwFailureLowerN() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwFailureLowerO() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one of the three fixed lines per call and returns nothing.
     */
    void reportTimeLowerP() {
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
    void idleLoopLowerQ() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void idleLoopLowerS() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Fresh Date per call, as with the other date methods in this class.
     */
    Date currentDateLowerT() {
        return new Date();
    }
    void throwFailureLowerU() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void idleLoopLowerV() {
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
    void idleLoopLowerX() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    Date currentDateLowerY() {
        return new Date();
    }
    /**
     * Last loop method; like the others it counts to ten on a local variable and leaves no trace.
     */
    void idleLoopLowerZ() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

}
