// Stands in for ButterKnife's runtime butterknife.Unbinder (10.x): what a bind call returns.
package butterknife;

import androidx.annotation.UiThread;

public interface Unbinder {
  @UiThread void unbind();

  Unbinder EMPTY = () -> { };
}
