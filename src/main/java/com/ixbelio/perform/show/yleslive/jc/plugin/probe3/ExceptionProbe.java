/*
 * Offers probe methods that share nothing: public static methods print Hello, instance methods
 * raise a RuntimeException around a checked Exception, count through empty loops, create Date
 * objects, or read the wall clock three times and print how the readings compare. No field exists
 * and no method calls another, so results never depend on what was called before. The throwing
 * methods give callers a predictable failure to observe, while the clock and date methods give
 * results that vary with the time of the call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe3;

import java.util.Date;

/**
 * Instances carry no state, so one shared instance and a new one per call behave the same.
 */
public class ExceptionProbe {

    /**
     * Prints Hello plus the platform line separator regardless of args, which is never inspected,
     * so a null array is accepted.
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

    /**
     * A caller sees the failure as a RuntimeException carrying the checked Exception as its cause;
     * the inner exception's message is Failed, and the wrapper's own message is taken from the
     * cause's toString.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception is what keeps the method signature free of a
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops from x = 0 while x < 10, incrementing by one, so the body, an empty statement, runs
     * ten times; nothing is returned or stored.
     */
    void spinLoop1() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Each call allocates a new Date reflecting the moment of construction, to millisecond
     * precision.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Three clock reads are involved: t1 first, then one for the less-than check, and a third only
     * when the less-than check fails. Example: t1 = 500, second read 500, third read 501 prints
     * the final message even though time had not advanced at the second read.
     */
    void printTimeCheck1() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop4() {
        for (int x = 0; x < 10; x++)
            ;
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Behaves exactly like the other loops in this class; the number in the name has no effect on
     * what it does.
     */
    void spinLoop15() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void spinLoop5() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void spinLoop6() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void spinLoop8() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Output goes to System.out, so the message lands wherever standard output is redirected, one
     * line per call.
     */
    void printTimeCheck3() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate5() {
        return new Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop10() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeCheck4() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop11() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck5() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop12() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck6() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop13() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Every call throws, so any code placed after a call to it in the same block is never reached
     * at run time.
     */
    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeCheck7() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Ends the loop once x reaches 10; since x starts at 0 and only increases, the loop cannot run
     * forever or overflow.
     */
    void spinLoop14() {
        for (int x = 0; x < 10; x++)
            ;
    }

}
