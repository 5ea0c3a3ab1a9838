// Stands in for butterknife.internal.Utils under the name the original build gave it (butterknife.c.g):
// f = findRequiredViewAsType, e = findRequiredView, d = findOptionalViewAsType, c = castView,
// j = listFilteringNull; each hands on to butterknife.internal.Utils.
package butterknife.c;

import android.view.View;

import androidx.annotation.IdRes;

import butterknife.internal.Utils;

import java.util.List;

public final class g {
  private g() {
  }

  public static <T> T f(View source, @IdRes int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static View e(View source, @IdRes int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static <T> T d(View source, @IdRes int id, String who, Class<T> cls) {
    return Utils.findOptionalViewAsType(source, id, who, cls);
  }

  public static <T> T c(View view, @IdRes int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }

  @SafeVarargs
  public static <T> List<T> j(T... views) {
    return Utils.listFilteringNull(views);
  }
}
