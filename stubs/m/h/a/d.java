// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// A toast drawn by the library itself in a window (short name of CustomToast): keeps the view, text and placement;
// subclasses add the view to a window for the toast's duration.
package m.h.a;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import m.h.a.q.b;

public abstract class d implements b {
    static final int SHORT_MS = 2000;
    static final int LONG_MS = 3500;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected View view;
    protected int gravity = Gravity.CENTER;
    protected int xOffset;
    protected int yOffset;
    protected float horizontalMargin;
    protected float verticalMargin;
    protected int duration;
    protected CharSequence text;
    private WindowManager shownIn;

    @Override
    public void setView(View view) {
        this.view = view;
        if (text != null) setText(text);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public void setText(CharSequence text) {
        this.text = text;
        TextView message = findMessageView(view);
        if (message != null) message.setText(text);
    }

    static TextView findMessageView(View view) {
        if (view == null) return null;
        if (view instanceof TextView) return (TextView) view;
        View byId = view.findViewById(android.R.id.message);
        if (byId instanceof TextView) return (TextView) byId;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessageView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The window manager to show in and the window type; null when there is no window to use. */
    protected abstract WindowManager windowManager();

    protected abstract int windowType();

    /** Used when there is no window to show in. */
    protected abstract void showFallback();

    @Override
    public void show() {
        WindowManager wm = windowManager();
        if (wm == null || view == null) {
            showFallback();
            return;
        }
        cancel();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = windowType();
        params.format = android.graphics.PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
        params.horizontalMargin = horizontalMargin;
        params.verticalMargin = verticalMargin;
        params.windowAnimations = android.R.style.Animation_Toast;
        try {
            wm.addView(view, params);
            shownIn = wm;
            handler.postDelayed(this::cancel, duration == 1 ? LONG_MS : SHORT_MS);
        } catch (RuntimeException e) {
            shownIn = null;
            showFallback();
        }
    }

    @Override
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (shownIn != null && view != null && view.getParent() != null) {
            try {
                shownIn.removeViewImmediate(view);
            } catch (RuntimeException ignored) {
                // the window is already gone with its activity
            }
        }
        shownIn = null;
    }
}
