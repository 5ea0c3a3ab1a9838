/*
 * Holds independent helpers that print a fixed greeting, label how the wall clock moves across a
 * few readings, raise a wrapped exception, run an empty counting loop, or return the current time
 * as a Date. The class has no fields, so no method shares state with another and none has to be
 * called before the others. The static sayHello variants need no instance. The other methods are
 * package-private instance methods and need an object made with the implicit no-argument
 * constructor. Output goes only to standard output, and the only values returned are fresh Date
 * objects.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class LineChatActivityCallbacks {

    /**
     * Never reads args, so a null or empty array behaves like any other; it only prints Hello
     * followed by a line break.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behavior as sayHello; args is never read.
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

 /**
  * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception with
  * the message Failed, so callers never get a normal return and need no throws clause.
  */
 void throwWrapped() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		// Passing e as the cause keeps the original message and stack trace reachable through
 		// getCause.
 		throw new RuntimeException(e);
 	}
 }

     /**
      * Picks one of three labels from three separate clock readings and prints it.
      */
     void reportClockDrift() {
         // First reading; both later readings are compared against this value.
         long startTime = System.currentTimeMillis();
         // The less-than test and the equality test each take their own reading, so they can see
         // different instants. Example: start 1000, second reading 1000 is not less, third reading
         // 1001 is not equal, so the moving-forward label is printed. The time-travelling label
         // appears only if the wall clock is set back between readings, and stood-still needs the
         // third reading to land in the start millisecond.
         String testLabel = System.currentTimeMillis() < startTime ?
             "Time travelling, woo hoo!" :
             System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
         System.out.println(testLabel);
     }

     /**
      * Identical to reportClockDrift; each call chooses its label on its own.
      */
     void reportClockDrift2() {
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

     void reportClockDrift3() {
         long startTime = System.currentTimeMillis();
         String testLabel = System.currentTimeMillis() < startTime ?
             "Time travelling, woo hoo!" :
             System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
         System.out.println(testLabel);
     }

     void reportClockDrift4() {
         long startTime = System.currentTimeMillis();
         String testLabel = System.currentTimeMillis() < startTime ?
             "Time travelling, woo hoo!" :
             System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
         System.out.println(testLabel);
     }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so a caller that
     * changes the returned object does not affect later calls.
     */
    Date currentDate() {
       return new Date();
    }

     /**
      * The loop body is empty, so the method only advances i from 0 to 10 and returns with no
      * output and no result.
      */
     void runEmptyLoop() {
         for (int i = 0; i < 10; i++) {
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

      void runEmptyLoop2() {
          for (int i = 0; i < 10; i++) {
  		}
      }

     void reportClockDrift7() {
         long startTime = System.currentTimeMillis();
         String testLabel = System.currentTimeMillis() < startTime ?
             "Time travelling, woo hoo!" :
             System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
         System.out.println(testLabel);
     }

      void runEmptyLoop3() {
          for (int i = 0; i < 10; i++) {
  		}
      }

    /**
     * Same as currentDate: a fresh Date on each call, never null.
     */
    Date currentDate2() {
       return new Date();
    }

      void runEmptyLoop4() {
          for (int i = 0; i < 10; i++) {
  		}
      }

      void runEmptyLoop5() {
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

    Date currentDate3() {
       return new Date();
    }

    Date currentDate4() {
       return new Date();
    }

    Date currentDate5() {
       return new Date();
    }

     void reportClockDrift9() {
         long startTime = System.currentTimeMillis();
         String testLabel = System.currentTimeMillis() < startTime ?
             "Time travelling, woo hoo!" :
             System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
         System.out.println(testLabel);
     }

 /**
  * Same wrapping as throwWrapped; every call creates new exception objects.
  */
 void throwWrapped3() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		throw new RuntimeException(e);
 	}
 }

    Date currentDate6() {
       return new Date();
    }

    Date currentDate7() {
       return new Date();
    }

 void throwWrapped4() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		throw new RuntimeException(e);
 	}
 }

      void runEmptyLoop6() {
          for (int i = 0; i < 10; i++) {
  		}
      }

    Date currentDate8() {
       return new Date();
    }

 void throwWrapped5() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		throw new RuntimeException(e);
 	}
 }

      /**
       * Ten empty iterations, as in runEmptyLoop.
       */
      void runEmptyLoop7() {
          for (int i = 0; i < 10; i++) {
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

    Date currentDate9() {
       return new Date();
    }

    Date currentDate10() {
       return new Date();
    }

      void runEmptyLoop11() {
          for (int i = 0; i < 10; i++) {
  		}
      }

 void throwWrapped6() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		throw new RuntimeException(e);
 	}
 }

    Date currentDate11() {
       return new Date();
    }

    Date currentDate12() {
       return new Date();
    }

 void throwWrapped7() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		throw new RuntimeException(e);
 	}
 }

    Date currentDate13() {
       return new Date();
    }

      void runEmptyLoop12() {
          for (int i = 0; i < 10; i++) {
  		}
      }

 void throwWrapped8() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		throw new RuntimeException(e);
 	}
 }

     /**
      * Same three readings and labels as reportClockDrift.
      */
     void reportClockDrift10() {
         long startTime = System.currentTimeMillis();
         String testLabel = System.currentTimeMillis() < startTime ?
             "Time travelling, woo hoo!" :
             System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward";
         System.out.println(testLabel);
     }

 void throwWrapped9() {
 	try {
 		throw new Exception("Failed");
 	} catch (Exception e) {
 		throw new RuntimeException(e);
 	}
 }

      /**
       * Like runEmptyLoop; i is a local variable, so concurrent calls on one instance do not
       * interfere.
       */
      void runEmptyLoop13() {
          for (int i = 0; i < 10; i++) {
  		}
      }
}
