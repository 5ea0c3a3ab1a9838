// Stands in for ButterKnife's runtime butterknife.internal.Utils (10.x): the view lookups and casts that the
// generated *_ViewBinding classes call, under the real names and under the names the original build gave them
// (f = findRequiredViewAsType, e = findRequiredView, d = findOptionalViewAsType, c = castView).
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Utils {
  private Utils() {
    throw new AssertionError("No instances.");
  }

  @SafeVarargs
  public static <T> List<T> listFilteringNull(T... views) {
    List<T> list = new ArrayList<>(views.length);
    for (T view : views) {
      if (view != null) {
        list.add(view);
      }
    }
    return Collections.unmodifiableList(list);
  }

  public static View findRequiredView(View source, @IdRes int id, String who) {
    View view = source.findViewById(id);
    if (view != null) {
      return view;
    }
    throw new IllegalStateException("Required view '" + getResourceEntryName(source, id) + "' with ID " + id
        + " for " + who + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional'"
        + " (methods) annotation.");
  }

  public static <T> T findRequiredViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
    return castView(findRequiredView(source, id, who), id, who, cls);
  }

  @Nullable
  public static <T> T findOptionalViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
    return castView(source.findViewById(id), id, who, cls);
  }

  public static <T> T castView(@Nullable View view, @IdRes int id, String who, Class<T> cls) {
    try {
      return cls.cast(view);
    } catch (ClassCastException e) {
      throw new IllegalStateException("View '" + getResourceEntryName(view, id) + "' with ID " + id + " for "
          + who + " was of the wrong type (" + view.getClass().getName() + ", expected " + cls.getName()
          + "). See cause for more info.", e);
    }
  }

  public static <T> T f(View source, @IdRes int id, String who, Class<T> cls) {
    return findRequiredViewAsType(source, id, who, cls);
  }

  public static View e(View source, @IdRes int id, String who) {
    return findRequiredView(source, id, who);
  }

  @Nullable
  public static <T> T d(View source, @IdRes int id, String who, Class<T> cls) {
    return findOptionalViewAsType(source, id, who, cls);
  }

  public static <T> T c(@Nullable View view, @IdRes int id, String who, Class<T> cls) {
    return castView(view, id, who, cls);
  }

  private static String getResourceEntryName(@Nullable View view, @IdRes int id) {
    if (view == null || view.isInEditMode()) {
      return "<unavailable while editing>";
    }
    try {
      return view.getContext().getResources().getResourceEntryName(id);
    } catch (Resources.NotFoundException e) {
      return String.valueOf(id);
    }
  }
}
