package com.airbnb.lottie.c1.b;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects contents and applies each of them to a path, last added first.
 */
public class b {
  /**
   * Kept in insertion order; b(Path) reads it from the end.
   */
  private final List<v_2> a = new ArrayList<>();


  void a(v_2 toAdd) {
    a.add(toAdd);
  }


  public void b(Path transformedPath) {
    for (int i = a.size() - 1; i >= 0; i--) {
      com.airbnb.lottie.h1.h.b(transformedPath, a.get(i));
    }
  }
}
