/*
 * Collects small stand-alone behaviours with no fields and no calls between methods. Static
 * greeters print Hello, and package-private instance methods spin through a short empty loop,
 * throw an unchecked wrapper around a checked exception, create a Date for the present moment, or
 * sample the wall clock and report whether it went backwards, stayed put or advanced. Because
 * nothing is stored, calls can be made in any order and from any thread, and the clock methods'
 * output depends only on timing.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples2;

import java.util.Date;

public class TimeGreeter {
    /**
     * The signature matches main's String[] parameter, but the printed text never depends on it;
     * null or empty arrays behave the same.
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

    /**
     * This is the last static greeter; being static, it can be called as
     * TimeGreeter.sayHello9(...) without an instance.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

     /**
      * The lone semicolon is the loop's entire body: i goes from 0 through 9, the loop exits when
      * i reaches 10, and nothing is returned or stored.
      */
     void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Throws every time: the Exception raised in try is caught at once and replaced by an
      * unchecked RuntimeException that escapes to the caller.
      */
     void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception survives as the cause, so getCause().getMessage() returns
            // Failed, while getMessage() on the wrapper returns java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

     void spinLoop2() {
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
      * Returns a newly allocated Date for the instant of the call; nothing is cached, so two calls
      * a millisecond apart yield different values.
      */
     Date currentDate1() {
        return new Date();
    }

     /**
      * Each call prints exactly one line, chosen from at most three clock readings taken in
      * sequence.
      */
     void logTimeOrder1() {
        long start = System.currentTimeMillis();

        // currentTimeMillis reports wall-clock time, which can be adjusted. If start was 20000 and
        // this read gives 19950, the time-travelling message is printed and no third read happens.
        boolean timeTravelling = System.currentTimeMillis() < start;

        if (timeTravelling) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A new reading, independent of the second one, decides between the remaining two
            // messages.
            long now = System.currentTimeMillis();
            // Equal readings mean less than one millisecond passed as seen by the clock: start
            // 20000 and now 20000 print the stood-still line, and now 20002 prints the forward
            // line. A now below start also falls through to the forward line.
            if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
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
      * Like every currentDate method, it never returns null, since new either yields an object or
      * throws.
      */
     Date currentDate2() {
        return new Date();
    }

     void spinLoop3() {
        for (int i = 0; i < 10; i++);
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

     Date currentDate3() {
        return new Date();
    }

     void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

     void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

     void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }

     void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop8() {
        for (int i = 0; i < 10; i++);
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

     void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }

     void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Runs the same ten-step empty loop as the other spin methods; its only observable cost is CPU
     * time, and a just-in-time compiler may remove it altogether.
     */
    void spinLoop11() {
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

     void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The only way out is the RuntimeException; statements added after the try/catch would be
     * unreachable and rejected by the compiler.
     */
    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * The output varies between runs because it rests on live timing, so tests that check it must
      * accept any of the three lines.
      */
     void logTimeOrder10() {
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

     /**
      * The iteration count of ten is written as a literal; nothing passed in or stored changes it.
      */
     void spinLoop12() {
        for (int i = 0; i < 10; i++);
    }

     void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void spinLoop13() {
        for (int i = 0; i < 10; i++);
    }

     void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void logTimeOrder11() {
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

     void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void spinLoop14() {
        for (int i = 0; i < 10; i++);
    }

     /**
      * Returns a fresh mutable Date per call; modifying a returned value does not influence what
      * later calls return.
      */
     Date currentDate5() {
        return new Date();
    }

     void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original is wrapped as the cause, so the Failed exception and its stack trace
            // remain available to whoever catches this.
            throw new RuntimeException(e);
        }
    }
}
