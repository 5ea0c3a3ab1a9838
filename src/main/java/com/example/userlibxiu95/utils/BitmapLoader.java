/*
 * Loads a bitmap from a file path or an app asset and shrinks it when it is larger than a target
 * size. loadBitmap chooses the source from the path prefix and uses loadAssetBitmap for asset
 * reads. It then derives the scaled size from one side and the source aspect ratio. Any failed
 * read or decode returns null.
 */
package com.example.userlibxiu95.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapLoader {

    /**
     * Limit for the longer side when the caller gives neither width nor height.
     */
    private static final int maxSize = 2048;


    /**
     * Any exception while opening or decoding gives null, and the stream is closed in finally
     * whether or not decoding worked.
     */
    private static Bitmap loadAssetBitmap(Context context, String uri) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = context.getAssets().open(uri);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    /**
     * 加载大图，如果文件不存在或图片无法解码，则返回 null
     *
     * @param context 上下文
     * @param uri     图片的地址
     * @param width   缩放的目标宽度（若只传 width、height 其中一个，
     *                则另一个按当前的宽高比自动计算得到；都为 0 时较长边限制为 2048）
     * @param height  缩放的目标高度（若只传 width、height 其中一个，
     *                则另一个按当前的宽高比自动计算得到；都为 0 时较长边限制为 2048）
     * @return 图片
     */
    public static Bitmap loadBitmap(Context context, String uri, int width, int height) {
        if (context == null || uri == null || uri.isEmpty()) {
            return null;
        }
        Bitmap src = null;
        if (uri.startsWith("file://")) {
            src = BitmapFactory.decodeFile(uri.substring(7));
        } else if (uri.startsWith("assets://")) {
            uri = uri.substring(9);
            src = loadAssetBitmap(context, uri);
        } else {
            src = BitmapFactory.decodeFile(uri);
            if (src == null) {
                // 文件不存在，尝试加载assets中的文件
                src = loadAssetBitmap(context, uri);
            }
        }
        if (src == null) {
            return null;
        }

        // 未设置尺寸时，按最大尺寸限制较长边
        if (width == 0 && height == 0) {
            // When the sides are equal, height gets the limit. Either way the other side stays 0
            // and is derived below.
            if (src.getWidth() > src.getHeight()) {
                width = maxSize;
            } else {
                height = maxSize;
            }
        }
        // Width wins when it applies, so a passed height is then ignored. For example, 4000x3000
        // with both 0 gives width 2048 and height 2048*3000/4000 = 1536. A 1000x3000 source gives
        // height 2048 and width 2048*1000/3000 = 682.
        if ((src.getWidth() > width && width > 0) || (src.getHeight() > height && height > 0)) {
            // 要缩放到的尺寸都取2的倍数
            if (src.getWidth() > width && width > 0) {
                height = width * src.getHeight() / src.getWidth();
            } else {
                width = height * src.getWidth() / src.getHeight();
            }
            int d = 2;
            width = (width / d) * d;
            height = (height / d) * d;
            Bitmap bitmap = Bitmap.createScaledBitmap(src, width, height, true);
            // The source is recycled, so the caller owns only the scaled copy.
            src.recycle();
            return bitmap;
        }

        // Returned unscaled when it already fits inside every positive target.
        return src;
    }

}
