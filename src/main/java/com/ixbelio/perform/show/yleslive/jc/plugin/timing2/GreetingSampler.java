/*
 * Holds five kinds of self-contained behaviour, each repeated under several method names. Static
 * methods print a fixed greeting. Instance methods raise a checked exception and rethrow it
 * wrapped in an unchecked one. Other methods make ten empty loop passes, return a fresh Date for
 * the current moment, or sample the system clock three times and print which of three outcomes
 * they saw. No method calls another and the class has no fields, so there is no shared state and
 * no required call order. Copies with the same stem have identical bodies, so behaviour only stays
 * uniform if an edit is applied to each copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

/**
 * Declares no fields and no constructor, so the implicit no-argument constructor is the only way
 * to get an instance, and every instance behaves the same.
 */
public class GreetingSampler {

    /**
     * Static, so it runs without an instance. It writes the greeting and the platform line
     * separator to System.out. The array argument plays no part, so null, empty or long arrays
     * give the same output.
     */
    public static void sayHelloFirst(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloSecond(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloThird(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloFourth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloFifth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloSixth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloSeventh(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloEighth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloNinth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloTenth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloEleventh(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloTwelfth(String args[])
    {
        // Like each greeting method above, one call adds exactly one line to standard output, so
        // the number of greeting lines printed equals the number of calls made.
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call ends by throwing an unchecked RuntimeException, so a
     * caller that must carry on has to catch it.
     */
    void throwWrappedFailureFirst()
    {
        try
        {
            // The checked Exception is thrown only to be caught by the clause just below in the
            // same method, which is why the signature needs no throws clause.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping keeps the original as the cause, so getCause() returns the Exception with
            // message "Failed". The wrapper's own message is that cause's toString(), which is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter starts at 0 and stops once it reaches 10, so the loop makes ten passes. Because
     * i is local, repeated or concurrent calls share nothing.
     */
    void spinIdleLoopFirst()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void spinIdleLoopSecond()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void spinIdleLoopThird()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void spinIdleLoopFourth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * Each call builds a new Date holding the time in milliseconds at construction. Two calls
     * therefore return distinct objects, and changing one through its setters leaves the other
     * unchanged.
     */
    Date currentDateFirst()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Reads the wall clock three times and prints exactly one of three lines. A backward step
     * between the first two reads decides the outcome outright; otherwise the third read decides
     * between an unchanged clock and an advanced one.
     */
    void reportClockDriftFirst()
    {
        // startNow is the reference point: both later comparisons are made against it, never
        // against each other.
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, which can be set back, so this
        // branch is reachable. For example, startNow 5000 and now 4998 prints the first message
        // and skips the third read.
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            // This overwrites the second read, so that read only decides whether this branch is
            // entered; the printed line depends on the third read alone.
            now = System.currentTimeMillis();
            // Millisecond granularity makes equality common when reads are close together:
            // startNow 5000 with a third read of 5000 prints the second message, while 5001 prints
            // the third. A third read below startNow, such as 4999 after a clock step, also lands
            // in the final else.
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The RuntimeException escapes to the caller with the checked Exception as its cause, so code
     * catching Exception also catches it, because RuntimeException extends Exception.
     */
    void throwWrappedFailureSecond()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns normally once i reaches 10, having touched no field and printed nothing.
     */
    void spinIdleLoopFifth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * Returns a Date owned by the caller alone, since nothing in the class keeps a reference to
     * it.
     */
    Date currentDateSecond()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void spinIdleLoopSixth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void throwWrappedFailureThird()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls made within the same millisecond return Dates that are equal by equals(), which
     * compares getTime(), but are still separate objects by ==.
     */
    Date currentDateThird()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Has the same three outcomes. Reads of 7000, 7000 and 7003 print the third message, because
     * only the first and third reads are compared for equality.
     */
    void reportClockDriftTenth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleLoopSeventh()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    Date currentDateFourth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Reads of 7000, 7001 and 7000 print the second message: the advance seen by the second read
     * is discarded once the third read overwrites it.
     */
    void reportClockDriftThird()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFifth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every path ends in exactly one println, so each call prints one line whatever the clock
     * does.
     */
    void reportClockDriftFourth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftFifth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSixth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftSixth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleLoopEighth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    Date currentDateFifth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void spinIdleLoopNinth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    Date currentDateSixth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateSeventh() {
        Date currentDate = new Date();
        return currentDate;
    }

    void reportClockDriftSeventh()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date records the moment it was built, not the moment it is later read, so a
     * caller holding it sees a fixed time.
     */
    Date currentDateEighth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * The stack trace of the thrown wrapper includes a "Caused by" section for the inner
     * Exception, both created in this method.
     */
    void throwWrappedFailureSeventh()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEighth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleLoopTenth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void reportClockDriftEighth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNinth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleLoopEleventh()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * A clock adjustment between the first and second read sends control to the first message even
     * if time has since moved forward again.
     */
    void reportClockDriftNinth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other idle loops, it throws nothing and has no result to hand back.
     */
    void spinIdleLoopTwelfth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

}
