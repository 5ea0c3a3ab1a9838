/*
 * A named content that is handed the contents placed before and after it.
 */
package com.airbnb.lottie.c1.b;

import java.util.List;

public interface c {


  void b(List<c> contentsBefore, List<c> contentsAfter);

  String getName();
}
