// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Drawable made of SVG path data (short name of its PathsDrawable): i(paths...) sets the paths, h(colors...) their
// colours. The paths are parsed by AndroidX's PathParser and scaled to the drawable's bounds.
package com.scwang.smartrefresh.layout.internal.pathview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

public class b extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    private int[] colors = {0xff666666};
    private final RectF pathBounds = new RectF();

    public b() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void h(int... colors) {
        this.colors = colors != null && colors.length > 0 ? colors : new int[]{0xff666666};
        invalidateSelf();
    }

    public boolean i(String... pathData) {
        paths.clear();
        pathBounds.setEmpty();
        boolean parsed = true;
        for (String data : pathData) {
            Path path = data == null || data.isEmpty() ? null : PathParser.createPathFromPathData(data);
            if (path == null) {
                parsed = false;
                continue;
            }
            RectF r = new RectF();
            path.computeBounds(r, true);
            if (pathBounds.isEmpty()) pathBounds.set(r); else pathBounds.union(r);
            paths.add(path);
        }
        invalidateSelf();
        return parsed;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (paths.isEmpty() || bounds.isEmpty() || pathBounds.isEmpty()) return;
        Matrix matrix = new Matrix();
        matrix.setRectToRect(pathBounds, new RectF(bounds), Matrix.ScaleToFit.CENTER);
        for (int i = 0; i < paths.size(); i++) {
            Path p = new Path(paths.get(i));
            p.transform(matrix);
            paint.setColor(colors[Math.min(i, colors.length - 1)]);
            canvas.drawPath(p, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
