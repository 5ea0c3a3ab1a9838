/*
 * Groups small methods that print fixed console lines, compare successive wall-clock readings,
 * turn a checked exception into an unchecked one, run an empty counting loop, or return a new
 * Date. The class declares no fields, so the methods share no state, none calls another, and they
 * can be invoked in any order. The static printHello methods need no instance. The rest are
 * package-private instance methods, reached through the implicit no-argument constructor from code
 * in the same package.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class ClockHelper {

    /**
     * The String[] parameter is never read, so null, an empty array or any other array gives the
     * same single Hello line. Because the method is not named main, the JVM will not start a
     * program here.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    public static void printHello5(String[] args) { System.out.println("Hello"); }

    public static void printHello6(String[] args) { System.out.println("Hello"); }

    public static void printHello7(String[] args) { System.out.println("Hello"); }

    public static void printHello8(String[] args) { System.out.println("Hello"); }

    public static void printHello9(String[] args) { System.out.println("Hello"); }

    public static void printHello10(String[] args) { System.out.println("Hello"); }

    public static void printHello11(String[] args) { System.out.println("Hello"); }

    public static void printHello12(String[] args) { System.out.println("Hello"); }

    public static void printHello13(String[] args) { System.out.println("Hello"); }

    public static void printHello14(String[] args) { System.out.println("Hello"); }

    public static void printHello15(String[] args) { System.out.println("Hello"); }

    public static void printHello16(String[] args) { System.out.println("Hello"); }

    /**
     * System.currentTimeMillis is read three times: once into start, once only for the less-than
     * test, and once more into now. So the value that is tested and the value that is printed come
     * from different reads. That clock follows the system wall clock, and only a backward time
     * adjustment between the first two reads can reach the first branch. For example, start 1000
     * and a second read of 1000 fall through to the else branch. There, now 1000 prints the
     * standing-still line and now 1001 prints the moving-forward line.
     */
    void checkClock1() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    /**
     * The checked Exception is thrown and caught in the same block, so no throws clause is needed.
     * The caller always receives a RuntimeException whose getCause is that Exception. Its message
     * is taken from the cause's toString and reads java.lang.Exception: Failed.
     */
    void throwWrapped1() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void checkClock2() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    /**
     * The loop counts i from 0 through 9 with an empty body and produces no value, so its only
     * effect is the time it takes, and the JIT compiler is free to drop it.
     */
    void spin1() { for (int i = 0; i < 10; i++) { } }

    /**
     * Each call allocates a fresh mutable Date set to the current time in milliseconds, so one
     * caller changing its Date never alters another caller's.
     */
    Date currentDate1() { return new Date(); }

    void checkClock3() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void throwWrapped2() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void throwWrapped3() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void checkClock4() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin2() { for (int i = 0; i < 10; i++) { } }

    Date currentDate2() { return new Date(); }

    void checkClock5() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void throwWrapped4() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    /**
     * As in checkClock1, only the first reading is kept. The comparison's outcome is neither
     * stored nor returned, so one printed line is the whole result.
     */
    void checkClock6() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin3() { for (int i = 0; i < 10; i++) { } }

    void throwWrapped5() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin4() { for (int i = 0; i < 10; i++) { } }

    Date currentDate3() { return new Date(); }

    void checkClock7() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    Date currentDate4() { return new Date(); }

    Date currentDate5() { return new Date(); }

    /**
     * No path returns normally, so every call site must handle the unchecked exception or let it
     * propagate.
     */
    void throwWrapped6() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void throwWrapped7() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void checkClock8() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin5() { for (int i = 0; i < 10; i++) { } }

    Date currentDate6() { return new Date(); }

    /**
     * Two calls in the same millisecond give equal but distinct Date objects, so compare them with
     * equals, not ==.
     */
    Date currentDate7() { return new Date(); }

    void checkClock9() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin6() { for (int i = 0; i < 10; i++) { } }

    void checkClock10() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock11() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock12() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock13() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    /**
     * Calling this repeatedly changes nothing observable apart from elapsed time.
     */
    void spin7() { for (int i = 0; i < 10; i++) { } }

}
