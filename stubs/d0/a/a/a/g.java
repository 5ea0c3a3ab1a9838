// Stands in for NinePatchChunk (a library that turns raw .9.png bitmaps into NinePatchDrawables), not served by any
// registry, under the short name the app calls. v(bitmap) = is this a raw nine-patch (a 1-pixel border whose black
// marks give the stretch areas and padding); b(context, bitmap, name) = a NinePatchDrawable for it (the bitmap's own
// compiled chunk when it has one, else a chunk built from the border, which is cut off).
package d0.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class g {
    private static final int NO_COLOR = 0x00000001;

    public static boolean v(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 3 || bitmap.getHeight() < 3) return false;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (!isBorder(bitmap.getPixel(0, 0)) || !isBorder(bitmap.getPixel(w - 1, 0))
                || !isBorder(bitmap.getPixel(0, h - 1)) || !isBorder(bitmap.getPixel(w - 1, h - 1))) {
            return false;
        }
        boolean mark = false;
        for (int x = 1; x < w - 1; x++) {
            int c = bitmap.getPixel(x, 0);
            if (!isBorder(c) && !isMark(c)) return false;
            mark |= isMark(c);
            c = bitmap.getPixel(x, h - 1);
            if (!isBorder(c) && !isMark(c)) return false;
        }
        for (int y = 1; y < h - 1; y++) {
            int c = bitmap.getPixel(0, y);
            if (!isBorder(c) && !isMark(c)) return false;
            c = bitmap.getPixel(w - 1, y);
            if (!isBorder(c) && !isMark(c)) return false;
        }
        return mark;
    }

    private static boolean isMark(int color) {
        return color == Color.BLACK;
    }

    private static boolean isBorder(int color) {
        return Color.alpha(color) == 0;
    }

    public static NinePatchDrawable b(Context context, Bitmap bitmap, String srcName) {
        byte[] compiled = bitmap.getNinePatchChunk();
        if (compiled != null && NinePatch.isNinePatchChunk(compiled)) {
            return new NinePatchDrawable(context.getResources(), bitmap, compiled, new Rect(), srcName);
        }
        if (!v(bitmap)) {
            byte[] whole = chunk(new int[]{0, bitmap.getWidth()}, new int[]{0, bitmap.getHeight()}, new Rect());
            return new NinePatchDrawable(context.getResources(), bitmap, whole, new Rect(), srcName);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] xDivs = divs(bitmap, true, 0);
        int[] yDivs = divs(bitmap, false, 0);
        Rect padding = new Rect();
        int[] xPad = span(bitmap, true, h - 1);
        int[] yPad = span(bitmap, false, w - 1);
        if (xPad != null) {
            padding.left = xPad[0];
            padding.right = (w - 2) - xPad[1];
        }
        if (yPad != null) {
            padding.top = yPad[0];
            padding.bottom = (h - 2) - yPad[1];
        }
        Bitmap content = Bitmap.createBitmap(bitmap, 1, 1, w - 2, h - 2);
        return new NinePatchDrawable(context.getResources(), content, chunk(xDivs, yDivs, padding), padding, srcName);
    }

    /** Start/end pairs of the black runs along the top row (x) or left column (y), in content coordinates. */
    private static int[] divs(Bitmap bitmap, boolean horizontal, int line) {
        int length = horizontal ? bitmap.getWidth() : bitmap.getHeight();
        List<Integer> divs = new ArrayList<>();
        boolean inMark = false;
        for (int i = 1; i < length - 1; i++) {
            int c = horizontal ? bitmap.getPixel(i, line) : bitmap.getPixel(line, i);
            if (isMark(c) != inMark) {
                divs.add(i - 1);
                inMark = !inMark;
            }
        }
        if (inMark) divs.add(length - 2);
        int[] result = new int[divs.size()];
        for (int i = 0; i < result.length; i++) result[i] = divs.get(i);
        return result;
    }

    /** First and end of the black marks on the bottom row (x) or right column (y), or null when unmarked. */
    private static int[] span(Bitmap bitmap, boolean horizontal, int line) {
        int[] d = divs(bitmap, horizontal, line);
        if (d.length < 2) return null;
        return new int[]{d[0], d[d.length - 1]};
    }

    /** A compiled nine-patch chunk (the platform's Res_png_9patch layout). */
    private static byte[] chunk(int[] xDivs, int[] yDivs, Rect padding) {
        int regions = Math.max(1, (xDivs.length + 1) * (yDivs.length + 1));
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + regions))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.length);
        buffer.put((byte) yDivs.length);
        buffer.put((byte) regions);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(0);
        for (int x : xDivs) buffer.putInt(x);
        for (int y : yDivs) buffer.putInt(y);
        for (int i = 0; i < regions; i++) buffer.putInt(NO_COLOR);
        return buffer.array();
    }
}
