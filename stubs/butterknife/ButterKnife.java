// Stands in for ButterKnife's runtime butterknife.ButterKnife (10.x), under the member names the code calls
// (bind, and f/c as the original build named bind(Object, View) and bind(View)). A bind finds the generated
// <TargetClass>_ViewBinding (walking up the target's superclasses) and calls its (target, View) constructor.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
  private static final String TAG = "ButterKnife";
  private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

  private ButterKnife() {
    throw new AssertionError("No instances.");
  }

  @NonNull @UiThread
  public static Unbinder bind(@NonNull Activity target) {
    return bind(target, target.getWindow().getDecorView());
  }

  @NonNull @UiThread
  public static Unbinder bind(@NonNull View target) {
    return bind(target, target);
  }

  @NonNull @UiThread
  public static Unbinder bind(@NonNull Dialog target) {
    return bind(target, target.getWindow().getDecorView());
  }

  @NonNull @UiThread
  public static Unbinder bind(@NonNull Object target, @NonNull Activity source) {
    return bind(target, source.getWindow().getDecorView());
  }

  @NonNull @UiThread
  public static Unbinder bind(@NonNull Object target, @NonNull Dialog source) {
    return bind(target, source.getWindow().getDecorView());
  }

  @NonNull @UiThread
  public static Unbinder bind(@NonNull Object target, @NonNull View source) {
    Constructor<? extends Unbinder> constructor = findBindingConstructor(target.getClass());
    if (constructor == null) {
      return Unbinder.EMPTY;
    }
    try {
      return constructor.newInstance(target, source);
    } catch (IllegalAccessException | InstantiationException e) {
      throw new RuntimeException("Unable to invoke " + constructor, e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException("Unable to create binding instance.", cause);
    }
  }

  /** bind(Object, View) as the original build named it. */
  @NonNull @UiThread
  public static Unbinder f(@NonNull Object target, @NonNull View source) {
    return bind(target, source);
  }

  /** bind(View) as the original build named it. */
  @NonNull @UiThread
  public static Unbinder c(@NonNull View target) {
    return bind(target);
  }

  @Nullable
  private static Constructor<? extends Unbinder> findBindingConstructor(Class<?> cls) {
    synchronized (BINDINGS) {
      if (BINDINGS.containsKey(cls)) {
        return BINDINGS.get(cls);
      }
    }
    Constructor<? extends Unbinder> constructor = null;
    String name = cls.getName();
    if (!name.startsWith("android.") && !name.startsWith("java.") && !name.startsWith("androidx.")) {
      try {
        Class<?> bindingClass = Class.forName(name + "_ViewBinding", true, cls.getClassLoader());
        @SuppressWarnings("unchecked")
        Constructor<? extends Unbinder> found =
            (Constructor<? extends Unbinder>) bindingClass.getConstructor(cls, View.class);
        constructor = found;
      } catch (ClassNotFoundException e) {
        constructor = findBindingConstructor(cls.getSuperclass());
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("Unable to find binding constructor for " + name, e);
      }
    } else {
      Log.d(TAG, "Reached framework class " + name + ": no binding");
    }
    synchronized (BINDINGS) {
      BINDINGS.put(cls, constructor);
    }
    return constructor;
  }
}
