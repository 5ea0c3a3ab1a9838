// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// A toast shown by the system (short name of SystemToast): an android.widget.Toast with the given view and text.
package m.h.a;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import m.h.a.q.b;

public class j_2 implements b {
    protected final Application application;
    private View view;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int xOffset;
    private int yOffset = -1;
    private float horizontalMargin;
    private float verticalMargin;
    private int duration;
    private CharSequence text;
    private Toast toast;

    public j_2(Application application) {
        this.application = application;
    }

    @Override
    public void setView(View view) {
        this.view = view;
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
        TextView message = d.findMessageView(view);
        if (message != null) message.setText(text);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void show() {
        int length = duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (view != null) {
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(length);
        } else {
            toast = Toast.makeText(application, text, length);
        }
        if (yOffset >= 0) toast.setGravity(gravity, xOffset, yOffset);
        toast.setMargin(horizontalMargin, verticalMargin);
        toast.show();
    }

    @Override
    public void cancel() {
        if (toast != null) toast.cancel();
    }
}
