/*
 * Holds independent probes of console output, the system clock and exception wrapping, with no
 * fields and so no shared state, which lets every method run on its own in any order. The static
 * printing methods need no instance, while the package-private instance methods need a ClockProbe
 * object and are reachable only from this package. Time readings come from
 * System.currentTimeMillis or new Date, both wall-clock values in milliseconds since the epoch.
 * Many bodies are exact copies under different numbered names, so a change to one behaviour has to
 * be repeated in every copy to keep them consistent.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe4;

import java.util.Date;

public class ClockProbe {
	
    /**
     * The args array is never read, so any value, null included, prints the same single line
     * "Hello" to standard output.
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

	/**
	 * The loop body is the empty statement after the header, so i runs from 0 to 9 and the method
	 * returns with no result and no visible effect.
	 */
	void idleLoop1() { for (int i = 0; i < 10; i++) ; }
	void idleLoop2() { for (int i = 0; i < 10; i++) ; }
	
	/**
	 * The checked Exception is thrown and caught in the same method, then rethrown as the cause of
	 * a RuntimeException, so no throws clause is needed and the method never returns normally;
	 * callers get an unchecked exception whose getCause() carries the message "Failed".
	 */
	void throwWrapped1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	
	/**
	 * The clock is read up to three times: start, a second read for the less-than test, and a
	 * third read for the equality test, taken only when the second was not earlier. With start
	 * 1000 and both later reads 1000, "Time stood still!" prints. The first message can appear
	 * only if the wall clock is set back between reads, because currentTimeMillis does not have to
	 * increase.
	 */
	void reportTime1() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	/**
	 * Returns a new Date fixed at the moment of the call, so a caller can change it without
	 * affecting any other call's result.
	 */
	Date currentDate1() { return new Date(); }
	
	void throwWrapped4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void idleLoop3() { for (int i = 0; i < 10; i++) ; }
	void throwWrapped6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped7() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped8() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate2() { return new Date(); }
	void throwWrapped9() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate3() { return new Date(); }
	void reportTime2() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void reportTime3() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	Date currentDate4() { return new Date(); }
	void idleLoop4() { for (int i = 0; i < 10; i++) ; }
	void idleLoop5() { for (int i = 0; i < 10; i++) ; }
	Date currentDate5() { return new Date(); }
	void idleLoop6() { for (int i = 0; i < 10; i++) ; }
	Date currentDate6() { return new Date(); }
	void reportTime4() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void idleLoop7() { for (int i = 0; i < 10; i++) ; }
	Date currentDate7() { return new Date(); }
	void reportTime5() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	Date currentDate8() { return new Date(); }
	void throwWrapped10() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped11() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void reportTime6() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	void idleLoop8() { for (int i = 0; i < 10; i++) ; }
	void idleLoop9() { for (int i = 0; i < 10; i++) ; }
	void reportTime7() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	Date currentDate9() { return new Date(); }
	void idleLoop10() { for (int i = 0; i < 10; i++) ; }
}
