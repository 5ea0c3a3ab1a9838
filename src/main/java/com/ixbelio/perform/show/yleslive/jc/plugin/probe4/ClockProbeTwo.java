/*
 * Offers self-contained probes: static methods that print a fixed greeting, plus package-private
 * instance methods that make a Date, run an empty loop, throw a wrapped exception or compare clock
 * readings. There are no fields or static state, so no method affects another and no call order is
 * required. Clock values come from System.currentTimeMillis and new Date, both wall-clock
 * milliseconds since the epoch. Identical bodies repeat under numbered names, so edits to one
 * behaviour must be copied to each variant.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe4;

import java.util.Date;

public class ClockProbeTwo {
	
    /**
     * Ignores its argument and writes "Hello" plus a line separator to System.out, so even a null
     * array gives the same output.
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

	/**
	 * Each call builds a new Date holding the current time, so separate results never share state
	 * and may be mutated freely.
	 */
	Date currentDate1() { return new Date(); }
	/**
	 * The checked exception never escapes as itself: it is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause but must expect an unchecked failure
	 * whose cause has the message "Failed".
	 */
	void throwWrapped1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate2() { return new Date(); }
	/**
	 * The semicolon after the header is the whole body, so the loop only steps i through 0 to 9
	 * and leaves nothing behind.
	 */
	void idleLoop1() { for (int i = 0; i < 10; i++) ; }
	void throwWrapped2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Up to three wall-clock reads decide the message. For example, with start 2000, a second read
	 * of 2000 passes the not-earlier test, and a third read of 2000 gives "Time stood still!",
	 * while 2001 gives the forward message. Only a backward clock change between the first two
	 * reads prints the time-travel text.
	 */
	void reportTime1() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	Date currentDate3() { return new Date(); }
	Date currentDate4() { return new Date(); }
	void throwWrapped6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate5() { return new Date(); }
	void idleLoop2() { for (int i = 0; i < 10; i++) ; }
	void idleLoop3() { for (int i = 0; i < 10; i++) ; }
	Date currentDate6() { return new Date(); }
	Date currentDate7() { return new Date(); }
	void idleLoop4() { for (int i = 0; i < 10; i++) ; }
	Date currentDate8() { return new Date(); }
	void reportTime2() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void reportTime3() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	void idleLoop5() { for (int i = 0; i < 10; i++) ; }
	void throwWrapped7() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate9() { return new Date(); }
	void reportTime4() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void reportTime5() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void idleLoop6() { for (int i = 0; i < 10; i++) ; }
	void reportTime6() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	Date currentDate10() { return new Date(); }
	void idleLoop7() { for (int i = 0; i < 10; i++) ; }
	Date currentDate11() { return new Date(); }
	void throwWrapped8() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void reportTime7() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void throwWrapped9() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate12() { return new Date(); }
	/**
	 * Like the other wrapped throws, this never completes normally, so any code placed after a
	 * call to it in the same block is never reached.
	 */
	void throwWrapped10() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

}
