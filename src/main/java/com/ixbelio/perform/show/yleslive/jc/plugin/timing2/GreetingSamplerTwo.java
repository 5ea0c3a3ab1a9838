/*
 * Bundles independent, repeated method bodies of five kinds. Static greeting printers write one
 * fixed line. Exception methods throw a checked Exception and convert it to a RuntimeException.
 * Idle loops run ten empty passes, date methods hand back a new Date, and clock methods compare
 * three System.currentTimeMillis readings to choose one of three messages. Methods neither call
 * each other nor touch any field, so they can be invoked in any order and any number of times;
 * methods sharing a name stem have identical bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

/**
 * Has no state of its own; behaviour is the same whichever instance, or none for the static
 * methods, is used.
 */
public class GreetingSamplerTwo {

    /**
     * Outputs one greeting line to System.out through println. The output does not change with the
     * contents, length or nullness of the argument.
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
    /**
     * Each greeting method adds one line to standard output per call.
     */
    public static void sayHelloEleventh(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Runs ten passes, i = 0 through 9, and returns once the condition i < 10 fails at i = 10.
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

    /**
     * Returns a Date captured at the instant of the call. Each call gets its own object, so
     * mutating one result never changes another.
     */
    Date currentDateFirst()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Chooses one message from three clock readings. A second reading below the first reports time
     * travel; otherwise a third reading equal to the first reports a still clock, and any other
     * third reading reports forward movement.
     */
    void reportClockDriftFirst()
    {
        // The first reading anchors both checks; later readings are never compared with each
        // other.
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Readings 4000 then 3995 take this branch at once and no third reading happens.
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            // Discards the second reading, which served only as the gate for this branch.
            now = System.currentTimeMillis();
            // Readings 4000, 4004 and 4000 print that time stood still, because the third reading
            // matches the first even though the second moved ahead.
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleLoopThird()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * Readings 6000, 6000 and 6001 print the forward-moving message, because the third reading
     * differs from the first.
     */
    void reportClockDriftSecond()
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

    /**
     * Always ends by throwing: the inner checked Exception is caught at once and rethrown as its
     * RuntimeException wrapper.
     */
    void throwWrappedFailureFirst()
    {
        try
        {
            // This throw is legal without a throws clause because the catch clause below receives
            // it before it can leave the method.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The wrapper carries the caught Exception as its cause, so getCause().getMessage()
            // yields "Failed" for whoever handles it.
            throw new RuntimeException(e);
        }
    }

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
     * The returned Date is created per call and not cached, so no caller sees a value produced for
     * another.
     */
    Date currentDateSecond()
    {
        Date currentDate = new Date();
        return currentDate;
    }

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
     * The result depends on the wall clock, so a system time adjustment between reads can change
     * which message appears.
     */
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

    Date currentDateThird()
    {
        Date currentDate = new Date();
        return currentDate;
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
     * A loop with an empty body that returns after i reaches 10; it changes no field and prints
     * nothing.
     */
    void spinIdleLoopFourth()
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

    Date currentDateFifth()
    {
        Date currentDate = new Date();
        return currentDate;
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

    /**
     * Callers may catch RuntimeException, or Exception since it is a supertype, to keep running
     * after the call.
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

    void spinIdleLoopFifth()
    {
        for (int i = 0; i < 10; i++)
        {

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

    void spinIdleLoopSixth()
    {
        for (int i = 0; i < 10; i++)
        {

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

    /**
     * Each call prints exactly one line, because every branch of the nested if/else ends in a
     * single println.
     */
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

    void throwWrappedFailureTenth()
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
     * Ten passes, no output and no exception, like every other idle loop here.
     */
    void spinIdleLoopSeventh()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void spinIdleLoopEighth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void spinIdleLoopNinth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void spinIdleLoopTenth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * A stack trace printed for the thrown wrapper shows the inner Exception under a "Caused by"
     * line, both pointing into this method.
     */
    void throwWrappedFailureEleventh()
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
     * Two results built within the same millisecond compare equal with equals() but are distinct
     * objects.
     */
    Date currentDateSixth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void throwWrappedFailureTwelfth()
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
     * Nothing is stored, so the Date exists only as long as the caller keeps a reference to it.
     */
    Date currentDateSeventh()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateEighth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void throwWrappedFailureThirteenth()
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
     * Like the other throwing methods, it has no normal exit, so statements after a call to it in
     * the same block run only if the exception is caught.
     */
    void throwWrappedFailureFourteenth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
