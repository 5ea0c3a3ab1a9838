/*
 * Collects small, independent methods that each exercise one basic behavior: printing a fixed
 * greeting, comparing successive clock readings, building a Date, counting through an empty loop,
 * or turning a checked exception into an unchecked one. The class declares no fields, so no method
 * reads or changes state left by another, and calls can come in any order. The greeting methods
 * are static and need no instance; the others are package-private instance methods. Results appear
 * only as standard-output lines, a returned Date, or the RuntimeException thrown by the rethrow
 * methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample2;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so new DateLoopProbe() is all the instance
 * methods require.
 */
public class DateLoopProbe
{
    /**
     * The array argument is never read, so null, an empty array or any contents give the same
     * result: one line, Hello, on standard output.
     */
    public static void sayHello1( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello2( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello3( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello4( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello5( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello6( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello7( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello8( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello9( String[] aFoo )
    {
        System.out.println("Hello");
    }

    public static void sayHello10( String[] aFoo )
    {
        System.out.println("Hello");
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop1()
    {
        // With an empty body the loop does nothing but count: i takes the values 0 through 9, ten
        // passes, and the loop exits when i reaches 10, after which i goes out of scope.
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate1()
    {
        // Each call constructs a fresh Date set to the current time in milliseconds, so two
        // callers never share an instance and changing one with setTime leaves the other
        // untouched.
        return new Date();
    }

    void printTimeStatus1()
    {
        // l1 keeps the first reading as the reference; l2 is filled only when the else-if
        // condition is evaluated.
        long    l1, l2;
        // System.currentTimeMillis follows the wall clock, which can be adjusted backward, so a
        // later reading smaller than this one is possible, and that is what the first branch
        // detects.
        l1 = System.currentTimeMillis();
        // Without braces each else binds to the nearest if, giving a three-way choice: the second
        // reading, used without being stored, is below l1; else a third reading equals l1; else
        // anything left. For example, l1 = 1000 and a second reading of 999 print the time-travel
        // line.
        if ( System.currentTimeMillis() < l1 )
            System.out.println("Time travelling, woo hoo!");
        else
            if ( ( l2 = System.currentTimeMillis() ) == l1 )
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop2()
    {
        int     i;

        // i is declared above the loop, so it stays in scope afterward and would hold 10 there;
        // the count is still ten passes.
        for ( i = 0; i < 10; i++ )
        {
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure1()
    {
        try
        {
            // Exception is a checked type; because it is caught in the same method, no throws
            // clause is needed.
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            // Wrapping keeps the original as the cause: callers get a RuntimeException whose
            // getCause() is the Exception with message Failed, and whose own message is the
            // cause's toString, java.lang.Exception: Failed. Every call reaches this line, so the
            // method never returns normally.
            throw new RuntimeException(pcException);
        }
    }

    /**
     *  Logging based on system condition
     */
    void printTimeStatus2()
    {
        long    l1, l2;

        // Reference reading; both comparisons below are made against this value, not against each
        // other.
        l1 = System.currentTimeMillis();

        // The second reading is compared without being kept; if it is not smaller, control moves
        // on and a third reading is taken.
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            // Reached when the second reading was not below l1 and the third, stored in l2, equals
            // l1, for example readings of 1000, 1000 and 1000 taken within one clock tick.
            System.out.println("Time stood still!");
        }
        else
        {
            // Takes every remaining case, meaning a third reading that differs from l1 in either
            // direction, such as l1 = 1000 and l2 = 1001.
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     *  Logging based on system condition
     */
    void printTimeStatus3()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * A runtime exception!
     */
    void rethrowFailure2()
    {
        try
        {
            // The throw goes straight to the catch below, so the try body never finishes normally.
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop3()
    {
        int     i;

        // Ten passes with i from 0 to 9; the loop has no side effect, so its only observable cost
        // is the time spent counting.
        for ( i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate2()
    {
        return new Date();
    }

    void printTimeStatus4()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3()
    {
        return new Date();
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop4()
    {
        int     i;

        // Initialization is done here instead of in the for header, whose first clause is left
        // empty; the loop still starts at 0 and runs ten times.
        i = 0;

        for ( ; i < 10; i++ )
        {
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop5()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    void printTimeStatus5()
    {
        long    l1, l2;
        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
            System.out.println("Time travelling, woo hoo!");
        else
            if ( ( l2 = System.currentTimeMillis() ) == l1 )
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop6()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    void printTimeStatus6()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            // Printed when the first and third readings hold the same millisecond value, which
            // happens when all the calls fall within one clock tick.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    Date currentDate4()
    {
        return new Date();
    }

    void printTimeStatus7()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5()
    {
        return new Date();
    }

    void printTimeStatus8()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop8()
    {
        // The for header has no update clause; the increment in the body is what moves i toward
        // 10, so removing it would leave the loop running forever.
        for ( int i = 0; i < 10; )
        {
            i++;
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop9()
    {
        for ( int i = 0; i < 10; i += 1 )
        {
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure11()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure12()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            throw new RuntimeException(pcException);
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop10()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    void printTimeStatus9()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure13()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            // Rethrows on every call; the caller cannot receive a normal return from this method.
            throw new RuntimeException(pcException);
        }
    }

    Date currentDate6()
    {
        return new Date();
    }

    void printTimeStatus10()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            // Equality is tested against the third reading, so the second reading only has to be
            // at least l1 for this branch to be possible.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeStatus11()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeStatus12()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached whenever l2 differs from l1, whether it is later or earlier.
            System.out.println("Ok, time still moving forward");
        }
    }
}
