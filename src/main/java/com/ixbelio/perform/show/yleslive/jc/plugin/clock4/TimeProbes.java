/*
 * Collects unrelated helper methods that each run on their own: static methods that print Hello,
 * methods that take three clock readings and print one of three labels, methods that always throw
 * a RuntimeException wrapping a checked Exception, loops that count to ten with an empty body, and
 * methods that return a new Date for the current time. There are no fields, so nothing is shared
 * between calls or between methods, and no call order is required. The non-static methods are
 * package-private and are reached through an instance made with the implicit constructor. Only
 * standard output is written.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class TimeProbes {

    /**
     * Prints Hello with a line break; the args parameter is not read, so any array, empty or null,
     * gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the sayHello variants; its behavior matches sayHello.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

      /**
       * A new Date is made on every call, set to the current time in milliseconds, and it is never
       * null.
       */
      Date currentDate() {
         return new Date();
      }

      /**
       * Prints one label based on how later clock readings compare with the first.
       */
      void reportClockDrift() {
          // Wall-clock time in milliseconds; it can move backwards if the system clock is
          // adjusted.
          long startTime = System.currentTimeMillis();
          // Two more readings follow, one for the less-than test and one for the equality test, so
          // they may differ. Example: start 2000, second 1999 after a clock adjustment gives
          // time-travelling; second 2000 and third 2000 gives stood-still; second 2000 and third
          // 2002 gives moving-forward.
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          // The label goes to standard output; the method returns nothing.
          System.out.println(testLabel);
      }

      Date currentDate2() {
         return new Date();
      }

      Date currentDate3() {
         return new Date();
      }

      Date currentDate4() {
         return new Date();
      }

      void reportClockDrift2() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

      void reportClockDrift3() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

   /**
    * Each call throws a RuntimeException whose cause is a checked Exception with the message
    * Failed; no call returns normally.
    */
   void throwWrapped() {
   	try {
   		// The exception thrown here is caught by the catch directly below and does not leave the
   		// method in this form.
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		// Wrapping turns the checked exception into an unchecked one and keeps it as the cause for
   		// getCause.
   		throw new RuntimeException(e);
   	}
   }

       /**
        * The empty body means the loop only moves i from 0 to 10; nothing is printed or returned.
        */
       void runEmptyLoop() {
           for (int i = 0; i < 10; i++) {
   		}
       }

      /**
       * Same as currentDate; each call returns its own Date object.
       */
      Date currentDate5() {
         return new Date();
      }

      void reportClockDrift4() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

   void throwWrapped2() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      void reportClockDrift5() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

      void reportClockDrift6() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

   void throwWrapped3() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

       void runEmptyLoop2() {
           for (int i = 0; i < 10; i++) {
   		}
       }

      /**
       * Same three-reading comparison as reportClockDrift.
       */
      void reportClockDrift7() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

      Date currentDate6() {
         return new Date();
      }

       void runEmptyLoop3() {
           for (int i = 0; i < 10; i++) {
   		}
       }

   void throwWrapped4() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      Date currentDate7() {
         return new Date();
      }

   void throwWrapped5() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

   void throwWrapped6() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

       /**
        * Same as runEmptyLoop; i exists only inside the loop.
        */
       void runEmptyLoop4() {
           for (int i = 0; i < 10; i++) {
   		}
       }

      void reportClockDrift8() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

       void runEmptyLoop5() {
           for (int i = 0; i < 10; i++) {
   		}
       }

      void reportClockDrift9() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

      void reportClockDrift10() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

      /**
       * Like currentDate, a caller may change the returned Date without affecting other calls.
       */
      Date currentDate8() {
         return new Date();
      }

       void runEmptyLoop6() {
           for (int i = 0; i < 10; i++) {
   		}
       }

       void runEmptyLoop7() {
           for (int i = 0; i < 10; i++) {
   		}
       }

   void throwWrapped7() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

       void runEmptyLoop8() {
           for (int i = 0; i < 10; i++) {
   		}
       }

       void runEmptyLoop9() {
           for (int i = 0; i < 10; i++) {
   		}
       }

       void runEmptyLoop10() {
           for (int i = 0; i < 10; i++) {
   		}
       }

      /**
       * Same labels and order of checks as reportClockDrift; the less-than test runs first.
       */
      void reportClockDrift11() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

   void throwWrapped8() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      void reportClockDrift12() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

      /**
       * Same as reportClockDrift; calls on one instance share nothing, so they can run
       * concurrently.
       */
      void reportClockDrift13() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

   /**
    * Same wrapping as throwWrapped; callers that catch RuntimeException see the Failed exception
    * as its cause.
    */
   void throwWrapped9() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }
}
