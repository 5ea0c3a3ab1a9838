/*
 * Holds independent methods that print a greeting, compare clock readings taken back to back,
 * create Date objects, count through empty loops written in several equivalent forms, and convert
 * a checked exception into a RuntimeException. With no fields, no method depends on or alters what
 * another left behind, so call order does not matter. The greeting methods are static; the
 * remaining methods are package-private instance methods reachable through the implicit
 * no-argument constructor. Results surface only as standard-output lines, returned Date objects,
 * or the thrown RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample2;

import java.util.Date;

public class TimeStatusProbe
{
    /**
     * Ignores its argument, so passing null works as well as passing real arguments; the only
     * effect is printing Hello followed by a line break.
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

    /**
     *  Logging based on system condition
     */
    void printTimeStatus1()
    {
        long    l1, l2;
        // Stored reference reading; later readings are compared against it rather than against
        // each other.
        l1 = System.currentTimeMillis();
        // System.currentTimeMillis reports wall-clock time, which can be changed backward, so this
        // test can succeed, for example with l1 = 1000 and a second reading of 998.
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            // Chosen when the second reading was at least l1 and the third, assigned to l2 inside
            // the condition, equals l1 exactly.
            System.out.println("Time stood still!");
        }
        else
        {
            // Everything else prints this line, including a third reading either below or above
            // l1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop1()
    {
        // Ten passes with i from 0 to 9; i belongs to the loop and goes out of scope when the loop
        // ends at 10.
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop2()
    {
        for ( int i = 0; i < 10; i++ )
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
            // Control passes straight to the catch, so the try block never completes.
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            // Chaining the checked Exception as the cause lets the method throw without a throws
            // clause; the caller sees the message java.lang.Exception: Failed, and getCause()
            // returns the original.
            throw new RuntimeException(pcException);
        }
    }

    Date currentDate1()
    {
        // Builds a new Date on each call from the current time; the caller owns the returned
        // mutable object.
        return new Date();
    }

    Date currentDate2()
    {
        return new Date();
    }

    Date currentDate3()
    {
        return new Date();
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop3()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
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
            throw new RuntimeException(pcException);
        }
    }

    Date currentDate4()
    {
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

    Date currentDate5()
    {
        return new Date();
    }

    Date currentDate6()
    {
        return new Date();
    }

    /**
     *  Logging based on system condition
     */
    void printTimeStatus2()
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
     * No state change. Nothing happens.
     */
    void spinEmptyLoop4()
    {
        int     i;

        // i starts at 0 here because the for header below leaves both its init and update clauses
        // empty.
        i = 0;

        // Only the condition remains in the header; the loop ends after ten passes, once the body
        // has raised i to 10.
        for ( ; i < 10; )
        {
            // This is the only step toward the exit condition; without it i would stay 0 and the
            // loop would never stop.
            i = i + 1;
        }

    }

    Date currentDate7()
    {
        return new Date();
    }

    /**
     * Logging based on system condition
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
     * No state change. Nothing happens.
     */
    void spinEmptyLoop5()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    void printTimeStatus4()
    {
        long    l1, l2;
        l1 = System.currentTimeMillis();
        // Unbraced nesting: each else attaches to the closest if, so the choice is the same
        // three-way split as in the braced methods, evaluated top to bottom.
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
    void rethrowFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch ( final Exception pcException )
        {
            // Every call ends in this throw; the method has no normal return path.
            throw new RuntimeException(pcException);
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

    Date currentDate8()
    {
        // Two calls in the same millisecond still return two separate objects, equal in value but
        // not the same reference.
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

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop6()
    {
        int     i;

        // Declared outside the header, i stays in scope after the loop and would hold 10 there.
        for ( i = 0; i < 10; i++ )
        {
        }
    }

    Date currentDate9()
    {
        return new Date();
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop7()
    {
        int     i;

        for ( i = 0; i < 10; i++ )
        {
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop8()
    {
        for ( int i = 0; i < 10; i++ )
        {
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

    /**
     *  Logging based on system condition
     */
    void printTimeStatus5()
    {
        long    l1, l2;

        l1 = System.currentTimeMillis();

        // A second reading below l1 picks the first message; otherwise the else-if takes a third
        // reading.
        if ( System.currentTimeMillis() < l1 )
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( ( l2 = System.currentTimeMillis() ) == l1 )
        {
            // For readings of 1000, 1000 and 1000 this line prints, since l2 == l1.
            System.out.println("Time stood still!");
        }
        else
        {
            // For l1 = 1000 and l2 = 1001, neither test matches and this line prints.
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate10()
    {
        return new Date();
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
     *  Logging based on system condition
     */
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

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop9()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop10()
    {
        // i += 1 is the same step as i++, so the loop still runs ten times.
        for ( int i = 0; i < 10; i += 1 )
        {
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop11()
    {
        // i = i + 1 is one more spelling of the same step; the pass count stays at ten.
        for ( int i = 0; i < 10; i = i + 1 )
        {
        }
    }

    /**
     * No state change. Nothing happens.
     */
    void spinEmptyLoop12()
    {
        for ( int i = 0; i < 10; i++ )
        {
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

    Date currentDate11()
    {
        // The returned Date reflects the clock at construction, not at the time the caller later
        // reads it.
        return new Date();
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
            // Same wrapping as the other rethrow methods: a RuntimeException carrying the Failed
            // exception as its cause reaches the caller.
            throw new RuntimeException(pcException);
        }
    }
}
