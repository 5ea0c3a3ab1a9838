// Stands in for ButterKnife's runtime butterknife.internal.DebouncingOnClickListener (10.x): a click listener
// that lets through one click per main-loop turn, so a double tap does not run a handler twice.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static final Runnable ENABLE_AGAIN = () -> enabled = true;

  static boolean enabled = true;

  @Override public final void onClick(View v) {
    // a main loop that dropped its queue (a new test's) never runs the turn's end: the next turn lets a click through
    if (enabled || !MAIN.hasCallbacks(ENABLE_AGAIN)) {
      enabled = false;
      MAIN.post(ENABLE_AGAIN);
      doClick(v);
    }
  }

  public abstract void doClick(View v);
}
