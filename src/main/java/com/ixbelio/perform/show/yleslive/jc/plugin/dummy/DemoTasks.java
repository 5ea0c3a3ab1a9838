/*
 * Provides self-contained demonstration routines: public static methods that print a greeting,
 * plus package-private instance methods that read the clock, return Date objects, run an empty
 * loop or throw. With no fields, no method affects another and any call order gives the same
 * behaviour. Instance methods need a DemoTasks object created by the default constructor and are
 * visible only within this package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummy;

import java.util.Date;

public class DemoTasks {

	/**
	 * Prints Hello and a line separator to standard output whatever the argument holds, null
	 * included, since the array is never read. The following printHello methods behave
	 * identically.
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

	public static void printHello6(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHello8(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHello12(String[] strings) {
		System.out.println("Hello");
	}
	
	/**
	 * The loop body is empty because of the semicolon, so it counts i up to the fixed bound of 10
	 * and returns with no result or side effect.
	 */
	void spinLoop1() {int counter=10; for (int i = 0; i < counter; i++);}
	/**
	 * Allocates a fresh Date at the current millisecond, so no two calls share an object.
	 */
	Date currentDate1() {return new Date();}
	/**
	 * Throws on every call: the checked Exception is wrapped as the cause of a RuntimeException,
	 * which needs no throws declaration and carries java.lang.Exception: Failed as its message.
	 */
	void raiseFailure1() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure2() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure3() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure4() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void spinLoop2() {int counter=10; for (int i = 0; i < counter; i++);}
	/**
	 * Clock readings after startTime are taken separately for each test, so with readings 200,
	 * 200, 201 the less-than test fails, the equality test fails and the moving-forward message
	 * prints. Only a wall clock stepped backwards selects the first message.
	 */
	void compareClock1() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void spinLoop3() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate2() {return new Date();}
	void spinLoop4() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop5() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop6() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop7() {int counter=10; for (int i = 0; i < counter; i++);}
	void raiseFailure5() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock2() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void spinLoop8() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate3() {return new Date();}
	void spinLoop9() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop10() {int counter=10; for (int i = 0; i < counter; i++);}
	void raiseFailure6() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	Date currentDate4() {return new Date();}
	void spinLoop11() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate5() {return new Date();}
	void raiseFailure7() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void raiseFailure8() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void spinLoop12() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop13() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate6() {return new Date();}
	void raiseFailure9() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	/**
	 * Output varies between calls only through the clock; there is no input or stored state.
	 */
	void compareClock3() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate7() {return new Date();}
	Date currentDate8() {return new Date();}
	void raiseFailure10() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock4() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void raiseFailure11() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	/**
	 * Results from the same millisecond are equal under equals but distinct objects.
	 */
	Date currentDate9() {return new Date();}
	/**
	 * Ten empty iterations and then a plain return; the method's behaviour never depends on input
	 * or state.
	 */
	void spinLoop14() {int counter=10; for (int i = 0; i < counter; i++);}
}
