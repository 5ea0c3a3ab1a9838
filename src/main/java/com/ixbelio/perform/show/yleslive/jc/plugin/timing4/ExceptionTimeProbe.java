/*
 * Gathers standalone probes of console output, clock reads and exception wrapping, with no fields
 * shared among them. The static greeting methods print a fixed line and ignore their arguments,
 * and the date methods hand back a new Date per call. The loop methods spin through ten empty
 * iterations, and the wrapping methods convert a checked exception into an unchecked one. The
 * time-status methods compare successive clock reads and print a verdict. Calls can be made in any
 * order and on any instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.io.PrintStream;
import java.util.Date;

public class ExceptionTimeProbe {

    /**
     * The argument array is never read, so passing null raises no exception here. The output is
     * the word Hello followed by a line separator.
     */
    public static void printHello1(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * No work happens inside the loop, so the method's only effect is the time spent on ten
     * counter increments and comparisons.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The Date is created at call time rather than cached, so its value reflects the clock at each
     * invocation.
     */
    Date currentDate1() {
        return new Date();
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and the method never returns normally.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            // Wrapping instead of rethrowing lets the checked Exception leave a method that has no
            // throws clause. Callers recover the original through getCause.
            throw new RuntimeException(_ex);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }


    Date currentDate6() {
        return new Date();
    }

    /**
     * Prints a single line saying whether the clock went back, stayed on the same millisecond, or
     * advanced across the reads it takes.
     */
    void printTimeStatus1() {
        // This is the first absolute reading in milliseconds since the epoch, and every later
        // comparison is made against it.
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        // A later reading below the first means the wall clock was set back between the two calls,
        // because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            // This is a fresh read, not the one just compared. With elapsed at 5000, now at 5000
            // selects "Time stood still!" and now at 5002 selects the forward message.
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        // Exactly one of the three messages reaches the stream per call.
        ps.println(record);
    }



    Date currentDate7() {
        return new Date();
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    /**
     * Follows the same contract as the other wrapping methods: the escaping RuntimeException's
     * message is the cause's toString, for example "java.lang.Exception: Failed".
     */
    void throwWrapped4() {
            try {
               throw new Exception("Failed");
            } catch (Exception _ex) {
                throw new RuntimeException(_ex);
            }
        }

        /**
         * Repeats the three-read check. On a clock whose reads all fall within one millisecond,
         * the still-clock message results.
         */
        void printTimeStatus2() {
            long elapsed = System.currentTimeMillis();
            PrintStream ps = System.out;
            String record;
            if (System.currentTimeMillis() < elapsed) {
                record = "Time travelling, woo hoo!";
            } else {
                long now = System.currentTimeMillis();
                record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
            }
            ps.println(record);
        }

            void idleLoop8() {
                for (int i = 0; i < 10; i++) {
                    // Do nothing
                }
            }

                void idleLoop9() {
                    for (int i = 0; i < 10; i++) {
                        // Do nothing
                    }
                }

                void idleLoop10() {
                    for (int i = 0; i < 10; i++) {
                        // Do nothing
                    }
                }

            /**
             * The message depends only on reads taken inside this call, so earlier calls never
             * influence it.
             */
            void printTimeStatus3() {
                long elapsed = System.currentTimeMillis();
                PrintStream ps = System.out;
                String record;
                if (System.currentTimeMillis() < elapsed) {
                    record = "Time travelling, woo hoo!";
                } else {
                    long now = System.currentTimeMillis();
                    record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
                }
                ps.println(record);
            }


            void throwWrapped5() {
                try {
                   throw new Exception("Failed");
                } catch (Exception _ex) {
                    throw new RuntimeException(_ex);
                }
            }


                void idleLoop11() {
                    for (int i = 0; i < 10; i++) {
                        // Do nothing
                    }
                }

                void idleLoop12() {
                    for (int i = 0; i < 10; i++) {
                        // Do nothing
                    }
                }

            void throwWrapped6() {
                try {
                   throw new Exception("Failed");
                } catch (Exception _ex) {
                    throw new RuntimeException(_ex);
                }
            }

                void idleLoop13() {
                    for (int i = 0; i < 10; i++) {
                        // Do nothing
                    }
                }

            /**
             * The third read is tested only for equality, so if it falls below the first the
             * forward message is still printed.
             */
            void printTimeStatus4() {
                long elapsed = System.currentTimeMillis();
                PrintStream ps = System.out;
                String record;
                if (System.currentTimeMillis() < elapsed) {
                    record = "Time travelling, woo hoo!";
                } else {
                    long now = System.currentTimeMillis();
                    record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
                }
                ps.println(record);
            }

            void printTimeStatus5() {
                long elapsed = System.currentTimeMillis();
                PrintStream ps = System.out;
                String record;
                if (System.currentTimeMillis() < elapsed) {
                    record = "Time travelling, woo hoo!";
                } else {
                    long now = System.currentTimeMillis();
                    record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
                }
                ps.println(record);
            }

        void printTimeStatus6() {
            long elapsed = System.currentTimeMillis();
            PrintStream ps = System.out;
            String record;
            if (System.currentTimeMillis() < elapsed) {
                record = "Time travelling, woo hoo!";
            } else {
                long now = System.currentTimeMillis();
                record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
            }
            ps.println(record);
        }

            /**
             * Each returned Date is a separate mutable object, so changing one with setTime leaves
             * later results untouched.
             */
            Date currentDate8() {
                return new Date();
            }

            void idleLoop14() {
                for (int i = 0; i < 10; i++) {
                    // Do nothing
                }
            }

                void idleLoop15() {
                    for (int i = 0; i < 10; i++) {
                        // Do nothing
                    }
                }

            Date currentDate9() {
                return new Date();
            }


            /**
             * A caller that must keep going has to catch RuntimeException around this call, since
             * it completes only by throwing.
             */
            void throwWrapped7() {
                try {
                   throw new Exception("Failed");
                } catch (Exception _ex) {
                    throw new RuntimeException(_ex);
                }
            }

            /**
             * The captured stream is used after all branching, so replacing System.out during the
             * call does not redirect this line.
             */
            void printTimeStatus7() {
                long elapsed = System.currentTimeMillis();
                PrintStream ps = System.out;
                String record;
                if (System.currentTimeMillis() < elapsed) {
                    record = "Time travelling, woo hoo!";
                } else {
                    long now = System.currentTimeMillis();
                    record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
                }
                ps.println(record);
            }

                void idleLoop16() {
                    for (int i = 0; i < 10; i++) {
                        // Do nothing
                    }
                }

            Date currentDate10() {
                return new Date();
            }

                /**
                 * Returns the current time as a Date. Two calls within the same millisecond give
                 * equal but distinct objects.
                 */
                Date currentDate11() {
                    return new Date();
                }

            /**
             * A new cause is created on every call, so each thrown wrapper carries its own stack
             * trace from this method.
             */
            void throwWrapped8() {
                try {
                   throw new Exception("Failed");
                } catch (Exception _ex) {
                    throw new RuntimeException(_ex);
                }
            }
}
