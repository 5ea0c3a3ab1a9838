/*
 * Holds stateless demo routines: static methods print a greeting, while package-private instance
 * methods run a short empty loop, throw a wrapped exception, return the current date, or read the
 * wall clock repeatedly and print how the readings compare. No fields exist and no method calls
 * another, so calls share nothing, need no order and may run concurrently; only the instance
 * methods need a DelayedGreeter object.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples2;

import java.util.Date;

public class DelayedGreeter {
    /**
     * Prints Hello and a line break to System.out; the output is the same for any args, null
     * included.
     */
    public static void sayHello8(String[] args) {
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

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it can be called as DelayedGreeter.sayHello10(...) without an instance; it calls
     * no other member.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

     /**
      * The semicolon after the header is the entire loop body, so i only counts from 0 to 10 and
      * the method returns with no result; code written below the for statement would run once, not
      * ten times.
      */
     void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Never returns normally: the try throws unconditionally, the catch always runs, and the
      * checked Exception leaves as an unchecked RuntimeException, so no throws clause is needed.
      */
     void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes cause.toString() as its message, so callers see
            // java.lang.Exception: Failed, while getCause().getMessage() gives Failed.
            throw new RuntimeException(e);
        }
    }

     void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Allocates a new Date for the moment of each call; callers may change the returned object
      * without affecting later results.
      */
     Date currentDate1() {
        return new Date();
    }

     void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

     void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * Takes up to three currentTimeMillis readings and prints exactly one of three lines, based
      * on how the later readings compare with start.
      */
     void logTimeOrder1() {
        long start = System.currentTimeMillis();

        // Wall-clock time can be set back, so this can be true: start 1000 with a second read of
        // 998 prints the time-travelling line and skips the third read.
        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh third reading; the second one is not reused here.
            long now = System.currentTimeMillis();
            // Millisecond resolution makes a tie common: start 1000 and now 1000 prints the
            // stood-still line, and now 1001 prints the forward line. Because only equality is
            // tested, a now below start also gives the forward line.
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

     Date currentDate2() {
        return new Date();
    }

     void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * Uses the same three-reading comparison as logTimeOrder1, and each call prints one line.
      */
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

     /**
      * Ends only by throwing, so callers that must continue need to catch RuntimeException.
      */
     void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * The result is never null, since new either yields an object or throws.
      */
     Date currentDate3() {
        return new Date();
    }

     void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

     /**
      * Two calls within one millisecond return equal but distinct Date objects.
      */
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

     Date currentDate5() {
        return new Date();
    }

     void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop5() {
        for (int i = 0; i < 10; i++);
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

     Date currentDate6() {
        return new Date();
    }

     void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

     Date currentDate7() {
        return new Date();
    }

     Date currentDate8() {
        return new Date();
    }

     void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Consecutive calls may print different lines, because the result depends on live clock
      * readings, not on stored state.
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

     void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * The count of ten iterations is fixed by a literal; no argument or field can change it.
      */
     void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }
}
