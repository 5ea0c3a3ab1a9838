/*
 * Offers self-contained routines that each do one small observable thing: static methods print a
 * greeting, and instance methods run a ten-step empty loop, fail with a wrapped exception, return
 * a new Date, or compare successive wall-clock readings and print the result. There are no fields,
 * so calls share no state, need no set-up order and can run on any thread; only the instance
 * methods require a GreetingProbe object.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples2;

import java.util.Date;

public class GreetingProbe {
    /**
     * Writes Hello plus a line separator to System.out; the result does not vary with args, and a
     * null array causes no error.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This is the final static greeter; like the rest, it is independent of the instance methods
     * below, which never call it.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Calls currentTimeMillis at most three times, but only twice when the first comparison
      * already detects a backward step.
      */
     void logTimeOrder1() {
        long start = System.currentTimeMillis();

        // This is true only when system time moved backwards between the two reads, for instance
        // after the clock is set back: start 5000 and a read of 4990 selects the time-travelling
        // message.
        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second reading was equal to or later than start; a fresh reading is
            // taken for the next test.
            long now = System.currentTimeMillis();
            // For example, start 5000 and now 5000 prints Time stood still!, whereas now 5003
            // prints the forward message. Any value other than start, even a smaller one, chooses
            // the forward branch.
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     /**
      * The semicolon after the header is the whole body, so the loop runs ten times with no effect
      * beyond the time spent; a statement placed after it is not repeated.
      */
     void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

     void logTimeOrder2() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Each call allocates a new Date set to the current millisecond, and the returned object can
      * be mutated freely by its receiver.
      */
     Date currentDate1() {
        return new Date();
    }

     void logTimeOrder3() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     /**
      * Always ends abruptly: the local throw is caught immediately and rethrown unchecked, so the
      * signature needs no throws clause and callers must be ready for RuntimeException.
      */
     void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the Failed exception as getCause(), so stack traces show both the
            // RuntimeException and the original with its own throw site.
            throw new RuntimeException(e);
        }
    }

     Date currentDate2() {
        return new Date();
    }

     void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void logTimeOrder4() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

     void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Prints one of three lines per call; which one depends entirely on live clock readings, so
      * repeated calls may print different lines.
      */
     void logTimeOrder5() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date currentDate3() {
        return new Date();
    }

     void logTimeOrder6() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     Date currentDate4() {
        return new Date();
    }

     void logTimeOrder7() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     /**
      * Runs a fixed ten iterations; the bound is a literal, so changing it means editing each spin
      * method separately.
      */
     void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }

     void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date currentDate6() {
        return new Date();
    }

     /**
      * None of the logTimeOrder methods keep their readings after returning.
      */
     void logTimeOrder8() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }

     void logTimeOrder9() {
        long start = System.currentTimeMillis();

        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     /**
      * Like the other currentDate methods, it returns a non-null Date that is new on every call
      * and reflects the moment of invocation.
      */
     Date currentDate5() {
        return new Date();
    }

     void spinLoop11() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Control cannot reach the end of this method; the compiler accepts the void signature
      * because both paths end in a throw.
      */
     void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) sets its message from cause.toString(), giving
            // java.lang.Exception: Failed as the outer message.
            throw new RuntimeException(e);
        }
    }

}
