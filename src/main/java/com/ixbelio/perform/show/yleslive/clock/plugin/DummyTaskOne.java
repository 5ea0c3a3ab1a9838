/*
 * Offers small standalone routines that print a fixed greeting, return the current time as a Date,
 * run an empty counting loop, report how wall-clock readings compare, and raise an unchecked
 * exception that wraps a checked one. No fields are declared, so no state is shared and the
 * methods can be called in any order. Each routine appears under several suffixes with bodies of
 * the same text, so an edit to one copy leaves the others unchanged. Nothing here calls anything
 * else in the class; every result goes to standard output, to the return value, or out as an
 * exception.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

/**
 * Instances hold nothing, so the instance methods behave the same on any object of this class,
 * including a freshly constructed one.
 */
public class DummyTaskOne {
  //--------------------------------------- Methods ------------------------------------------------

  public static void printHelloAlpha(String[] args) {
    // The args array is never read, so null, empty and filled arrays all produce the same single
    // line.
    System.out.println("Hello");
  }

  Date getTimestampAlpha(){
    // new Date() captures the clock at construction, and each call allocates a new object, so a
    // caller that mutates the returned Date does not affect later calls.
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopAlpha(){
    // The trailing semicolon is the whole loop body: i counts 0 through 9, the test fails at 10,
    // and the method returns with no effect visible outside it.
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockAlpha(){
    // Three separate reads of System.currentTimeMillis() drive the outcome; this first one is the
    // baseline the other two are compared against.
    long startTime = System.currentTimeMillis();

    // currentTimeMillis follows the system wall clock, which can be set back, so a second read
    // smaller than the first is possible; for example, start 5000 and a reading of 4990 after a
    // clock step prints the first message.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      // endTime is a fresh third read rather than the value tested above, so the branch below
      // looks at a later instant.
      long endTime = System.currentTimeMillis();

      // Only equality is tested: start 5000 and end 5000 (all reads in the same millisecond) print
      // the middle message, while any other endTime, such as 5001, falls to the last branch.
      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureAlpha() {
    try {
      // The try block always throws, so the method never returns normally.
      throw new Exception("Failed");
    }
    catch(Exception e){
      // Wrapping in RuntimeException lets the checked Exception leave without a throws clause;
      // callers catch RuntimeException and find the "Failed" Exception through getCause().
      throw new RuntimeException(e);
    }
  }

  public static void printHelloBravo(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampBravo(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopBravo(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockBravo(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureBravo() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloCharlie(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampCharlie(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopCharlie(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockCharlie(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureCharlie() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloDelta(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampDelta(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopDelta(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockDelta(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureDelta() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloEcho(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampEcho(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopEcho(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockEcho(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureEcho() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFoxtrot(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampFoxtrot(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopFoxtrot(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockFoxtrot(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureFoxtrot() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloGolf(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampGolf(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopGolf(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockGolf(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureGolf() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloHotel(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampHotel(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopHotel(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  /**
   * compareClockHotel copies compareClockAlpha step for step, so the same three readings and three
   * messages apply.
   */
  void compareClockHotel(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureHotel() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * Static like the other printHello methods, so it can be called without an instance.
   */
  public static void printHelloIndia(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampIndia(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopIndia(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  /**
   * Like the other throwFailure methods, the wrapped cause is a new Exception on each call,
   * carrying the message "Failed".
   */
  void throwFailureIndia() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloJuliet(String[] args) {
    System.out.println("Hello");
  }

  void idleLoopJuliet(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void throwFailureJuliet() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloKilo(String[] args) {
    System.out.println("Hello");
  }

  void idleLoopKilo(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  /**
   * Last of the idle loops; its counter i is local, so repeated or overlapping calls do not
   * interfere.
   */
  void idleLoopLima(){
    for (int i = 0; i < 10; i++); // Idle loop
  }
}
