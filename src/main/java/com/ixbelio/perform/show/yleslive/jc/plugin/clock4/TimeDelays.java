/*
 * Gathers stand-alone methods with no fields or shared state: static greeting printers,
 * clock-reading methods that print one of three labels, methods that raise a checked exception
 * wrapped in a RuntimeException, empty ten-step loops, and factories for the current Date. No
 * method calls another, so they may be called in any order and any number of times. Only the
 * sayHello variants are public and static. The rest are package-private instance methods reachable
 * from the same package through the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class TimeDelays {

    /**
     * Prints Hello and a line break to standard output; args is never read, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as sayHello; the variants differ only in name.
     */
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

      /**
       * Reads the clock three times and prints a label chosen by comparing the later readings to
       * the first.
       */
      void reportClockDrift() {
          // Baseline reading in milliseconds since the epoch.
          long startTime = System.currentTimeMillis();
          // The second reading decides time-travelling only if it is below the baseline, which
          // needs the wall clock to be set back. Otherwise a third reading is compared for
          // equality. Example: baseline 500, second 500, third 500 gives stood-still; third 501
          // gives moving-forward.
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

       /**
        * With an empty body the loop just counts i from 0 to 10 and returns.
        */
       void runEmptyLoop() {
           for (int i = 0; i < 10; i++) {
   		}
       }

      /**
       * Returns a new Date for the current instant on each call.
       */
      Date currentDate() {
         return new Date();
      }

      Date currentDate2() {
         return new Date();
      }

       void runEmptyLoop2() {
           for (int i = 0; i < 10; i++) {
   		}
       }

       void runEmptyLoop3() {
           for (int i = 0; i < 10; i++) {
   		}
       }

       void runEmptyLoop4() {
           for (int i = 0; i < 10; i++) {
   		}
       }

   /**
    * Never returns normally: the checked Exception thrown in the try is caught at once and
    * rethrown as a RuntimeException carrying it as its cause.
    */
   void throwWrapped() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		// Rethrowing unchecked lets the method keep a signature without a throws clause.
   		throw new RuntimeException(e);
   	}
   }

      /**
       * Same logic as reportClockDrift; each call takes its own readings.
       */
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

   void throwWrapped2() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      /**
       * Same as currentDate; repeated calls return distinct objects.
       */
      Date currentDate3() {
         return new Date();
      }

   void throwWrapped3() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      Date currentDate4() {
         return new Date();
      }

   void throwWrapped4() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

       /**
        * Same ten empty iterations as runEmptyLoop.
        */
       void runEmptyLoop5() {
           for (int i = 0; i < 10; i++) {
   		}
       }

       void runEmptyLoop6() {
           for (int i = 0; i < 10; i++) {
   		}
       }

   void throwWrapped5() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

       void runEmptyLoop7() {
           for (int i = 0; i < 10; i++) {
   		}
       }

      Date currentDate5() {
         return new Date();
      }

      Date currentDate6() {
         return new Date();
      }

      /**
       * Same three-reading label choice as reportClockDrift.
       */
      void reportClockDrift4() {
          long startTime = System.currentTimeMillis();
          String testLabel = System.currentTimeMillis() < startTime ?
              "Time travelling, woo hoo!" :
              System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
          System.out.println(testLabel);
      }

      Date currentDate7() {
         return new Date();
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

   void throwWrapped6() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

   void throwWrapped7() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      Date currentDate8() {
         return new Date();
      }

      Date currentDate9() {
         return new Date();
      }

   /**
    * Same as throwWrapped; the cause message is always Failed.
    */
   void throwWrapped8() {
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

   void throwWrapped9() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      Date currentDate10() {
         return new Date();
      }

      Date currentDate11() {
         return new Date();
      }

       /**
        * Same as runEmptyLoop; nothing outside the method changes.
        */
       void runEmptyLoop10() {
           for (int i = 0; i < 10; i++) {
   		}
       }

   void throwWrapped10() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

   void throwWrapped11() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

      Date currentDate12() {
         return new Date();
      }

   void throwWrapped12() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

   void throwWrapped13() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }

   /**
    * Like every throwWrapped variant here, it throws on each call, so code after a call to it in
    * the same block is never reached.
    */
   void throwWrapped14() {
   	try {
   		throw new Exception("Failed");
   	} catch (Exception e) {
   		throw new RuntimeException(e);
   	}
   }
}
