/*
 * Gathers standalone methods that print a fixed greeting, return freshly built Date objects, count
 * through empty loops, compare successive clock readings, or rethrow a checked exception as an
 * unchecked one. No fields are declared, so the methods share no state and can be invoked in any
 * order and any number of times. Only the greeting methods are static; the rest are
 * package-private and need an instance, which the implicit no-argument constructor provides.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample2;

import java.util.Date;

public class GreetingDateProbe
{
    /**
     * The parameter is never read, so any array, empty or null, leads to the same single printed
     * line, Hello.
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

    Date currentDate1()
    {
        // A new Date is created per call, stamped with the current wall-clock time in
        // milliseconds; callers never share the returned object.
        return new Date();
    }

    void printTimeStatus1()
    {
        long    l1, l2;
        // First of up to three clock readings; the two tests below compare against this one value.
        l1 = System.currentTimeMillis();
        // The second reading is tested but not stored: for l1 = 1000, a second reading of 999
        // prints the time-travel line, while 1000 or more moves on to the else-if, which takes a
        // third reading into l2.
        if ( System.currentTimeMillis() < l1 )
            System.out.println("Time travelling, woo hoo!");
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure1()
    {
        try
        {
            // Thrown and caught within the method, so the checked Exception never escapes and no
            // throws clause is required.
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            // Callers always get a RuntimeException whose cause is the Exception with message
            // Failed; its own message becomes java.lang.Exception: Failed.
            throw new RuntimeException(pcException);
        }
    }

    Date currentDate2()
    {
        return new Date();
    }

    void spinEmptyLoop1()
    {
        int     i;

        // Runs ten passes, i from 0 to 9, and stops at i == 10; the empty body means the method
        // has no effect beyond the time spent.
        for ( i = 0; i < 10; i++ )
        {
        }
    }

    void spinEmptyLoop2()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    void spinEmptyLoop3()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate3()
    {
        return new Date();
    }

    void printTimeStatus2()
    {
        long    l1, l2;
        l1 = System.currentTimeMillis();

        // If the clock was set back between the two readings, the second can be smaller than l1
        // and this branch runs.
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            // Runs when the third reading equals l1, for example 1000, 1000 and 1000, meaning all
            // readings fell in the same clock tick.
            System.out.println("Time stood still!");
        }
        else
        {
            // Any third reading other than l1, such as 1001, lands here.
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinEmptyLoop4()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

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

    Date currentDate4()
    {
        return new Date();
    }

    /**
     * A runtime exception!
     */
    void rethrowFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            // The method cannot return normally: every call ends by throwing this wrapped
            // exception.
            throw new RuntimeException(pcException);
        }
    }

    Date currentDate5()
    {
        return new Date();
    }

    Date currentDate6()
    {
        return new Date();
    }

    Date currentDate7()
    {
        // Every currentDate variant builds its own Date; none caches or reuses an earlier one.
        return new Date();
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

    Date currentDate8()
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

    Date currentDate9()
    {
        return new Date();
    }

    void spinEmptyLoop5()
    {
        int     i;

        // i is declared outside the for header, so it remains in scope after the loop, where it
        // would equal 10.
        for ( i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate10()
    {
        return new Date();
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

    void spinEmptyLoop6()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate11()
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
            // Equality is checked against the third reading, not the second, so the second only
            // needs to be at least l1 for this line to be reachable.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinEmptyLoop7()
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

    Date currentDate12()
    {
        return new Date();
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
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinEmptyLoop8()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate13()
    {
        return new Date();
    }

    void spinEmptyLoop9()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate14()
    {
        return new Date();
    }

    void spinEmptyLoop10()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop11()
    {
        int     i;

        // i += 1 steps the same as i++, so this still makes ten passes.
        for ( i = 0; i < 10; i += 1 )
        {
        }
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

    Date currentDate15()
    {
        return new Date();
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

    Date currentDate16()
    {
        // Returns a distinct Date even when called twice within the same millisecond; the two
        // would then be equal by equals but still be different objects.
        return new Date();
    }
}
