/*
 * Holds standalone routines that print a greeting, throw a wrapped checked exception, report how
 * repeated wall-clock readings compare, return a Date for the current moment, or run a loop whose
 * body is empty. The greeting routines are public static and take an argument array they never
 * read; the rest are package-private instance methods, reachable only from this package through an
 * object of the class. Nothing is stored between calls because the class has no fields, so the
 * routines can run in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

public class GreetingUtilsTwo {
    /**
     * Writes Hello and a line separator to System.out; the args parameter is not read, so passing
     * null or an empty array changes nothing.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The last of the static greeters here; it relies on no other member.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Because the for statement ends in a semicolon, its body is empty: i goes from 0 to 10 and
     * the method returns with nothing changed.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }
    void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Reads the wall clock once as a baseline and then twice more, printing the first branch whose
     * comparison with that baseline holds.
     */
    void printTimeCheck1() {
        long beforeTime = System.currentTimeMillis();
        // Holds only if system time was moved backward between the two reads; currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            // Depends on the third reading, not the one just tested: beforeTime 2000 with rechecks
            // 2000 and 2000 prints this line, while 2000 and 2001 lead to the else branch.
            System.out.println("Time stood still!");
        } else {
            // Printed when the first recheck was not earlier than beforeTime and the second
            // differs from it, usually because a millisecond or more has passed.
            System.out.println("Ok, time still moving forward");
        }
    }
    void printTimeCheck2() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void printTimeCheck3() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    /**
     * Every call ends in a RuntimeException; it never returns normally.
     */
    void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception avoids a throws clause; the wrapper keeps the
            // Exception as its cause and, via its toString, the message java.lang.Exception:
            // Failed.
            throw new RuntimeException(e);
        }
    }
    void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }
    void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds a Date set to the current time in milliseconds; every call returns a separate mutable
     * object, so changes a caller makes stay with that caller.
     */
    java.util.Date currentDate1() {
        java.util.Date date = new java.util.Date();
        return date;
    }
    void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate2() {
        java.util.Date date = new java.util.Date();
        return date;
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
     * Same three-way check as printTimeCheck1, needing an instance of this class to call.
     */
    void printTimeCheck4() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }
    java.util.Date currentDate3() {
        java.util.Date date = new java.util.Date();
        return date;
    }

    void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }
    java.util.Date currentDate4() {
        java.util.Date date = new java.util.Date();
        return date;
    }
    void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }
    void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }
    void spinLoop11() {
        for (int i = 0; i < 10; i++);
    }
    void printTimeCheck5() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void printTimeCheck6() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Callers wanting to continue must catch RuntimeException; getCause() returns the Exception
     * created in the try block.
     */
    void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    java.util.Date currentDate5() {
        java.util.Date date = new java.util.Date();
        return date;
    }
    void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop12() {
        for (int i = 0; i < 10; i++);
    }
    void printTimeCheck7() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop13() {
        for (int i = 0; i < 10; i++);
    }
    java.util.Date currentDate6() {
        java.util.Date date = new java.util.Date();
        return date;
    }
    java.util.Date currentDate7() {
        java.util.Date date = new java.util.Date();
        return date;
    }
    java.util.Date currentDate8() {
        java.util.Date date = new java.util.Date();
        return date;
    }
    /**
     * Loops exactly ten times with a local counter, so concurrent calls do not interfere.
     */
    void spinLoop14() {
        for (int i = 0; i < 10; i++);
    }
    void printTimeCheck8() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The returned time is captured at construction; two calls within the same millisecond give
     * distinct objects with equal getTime() values.
     */
    java.util.Date currentDate9() {
        java.util.Date date = new java.util.Date();
        return date;
    }
    void printTimeCheck9() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
