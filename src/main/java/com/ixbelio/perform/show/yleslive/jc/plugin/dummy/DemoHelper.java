/*
 * Collects independent demonstration methods that print a fixed greeting, sample the system clock,
 * build Date objects, run an empty counting loop or raise a wrapped exception. The class has no
 * fields, so nothing passes between methods and they can be called in any order. The public static
 * greeting methods need no instance; the rest are package-private instance methods, so only code
 * in this package can reach them, and it must first construct a DemoHelper with the default
 * constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummy;

import java.util.Date;

public class DemoHelper {

	/**
	 * The argument is never read, so null, an empty array or any contents give the same result:
	 * Hello plus a line separator on standard output. The later printHello variants repeat this
	 * body exactly.
	 */
	public static void printHello1(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello2(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello3(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello4(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello5(String[] strings) {
		System.out.println("Hello");
	}
	
	/**
	 * Builds a new Date from the time of the call, so each call returns a distinct mutable object
	 * and changing one result never affects another.
	 */
	Date currentDate1() {return new Date();}
	/**
	 * Reads the wall clock up to three times: once into startTime, again for the less-than test
	 * and, only if that fails, once more for the equality test. With startTime 1000, a second read
	 * of 1000 fails the first test, and a third read of 1001 then prints the moving-forward line.
	 * The backwards branch fires only if the system clock is stepped back between reads, because
	 * currentTimeMillis follows wall time.
	 */
	void compareClock1() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as a
	 * RuntimeException wrapping it, so no throws clause is needed. The wrapper's own message
	 * becomes the cause's toString, java.lang.Exception: Failed.
	 */
	void raiseFailure1() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	Date currentDate2() {return new Date();}
	Date currentDate3() {return new Date();}
	Date currentDate4() {return new Date();}
	/**
	 * The trailing semicolon is the empty loop body, so i only counts from 0 until it reaches 10.
	 * Nothing is returned and no field changes, so callers see no effect.
	 */
	void spinLoop1() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop2() {int counter=10; for (int i = 0; i < counter; i++);}
	void compareClock2() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate5() {return new Date();}
	void compareClock3() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate6() {return new Date();}
	void spinLoop3() {int counter=10; for (int i = 0; i < counter; i++);}
	void raiseFailure2() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure3() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void spinLoop4() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate7() {return new Date();}
	Date currentDate8() {return new Date();}
	Date currentDate9() {return new Date();}
	void compareClock4() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void raiseFailure4() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock5() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void compareClock6() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	/**
	 * The bound is a local fixed at 10 rather than a parameter, so a caller cannot change the
	 * iteration count.
	 */
	void spinLoop5() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate10() {return new Date();}
	void compareClock7() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate11() {return new Date();}
	void spinLoop6() {int counter=10; for (int i = 0; i < counter; i++);}
	void compareClock8() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate12() {return new Date();}
	Date currentDate13() {return new Date();}
	/**
	 * A caller that must continue has to catch RuntimeException; getCause then yields the inner
	 * Exception.
	 */
	void raiseFailure5() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure6() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock9() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void spinLoop7() {int counter=10; for (int i = 0; i < counter; i++);}
	void compareClock10() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	/**
	 * Date keeps millisecond precision, so two calls within the same millisecond give distinct
	 * objects that are still equal under equals.
	 */
	Date currentDate14() {return new Date();}
	void spinLoop8() {int counter=10; for (int i = 0; i < counter; i++);}
	void raiseFailure7() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock11() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void raiseFailure8() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure9() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure10() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	Date currentDate15() {return new Date();}
	void raiseFailure11() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
}
