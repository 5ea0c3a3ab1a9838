// Stands in for uCrop (com.yalantis.ucrop), not served by any registry.
// The crop screen: shows the picture cut to the requested aspect ratio (the centred part, with a round dimmed frame
// when asked) under a toolbar in the requested colours; "Done" saves it, no larger than the largest result size, in
// the requested format and quality to the destination and returns it; back returns nothing; a failure returns
// RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap mCropped;
    private Uri mOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutput = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || mOutput == null) throw new IllegalArgumentException("Both input and output Uri must be specified");
            mCropped = crop(input, intent);
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            finish();
            return;
        }
        int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY);
        int widgetColor = intent.getIntExtra(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.WHITE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout toolbar = new FrameLayout(this);
        toolbar.setBackgroundColor(toolbarColor);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setTextColor(widgetColor);
        done.setBackgroundColor(Color.TRANSPARENT);
        done.setOnClickListener(v -> save(intent));
        toolbar.addView(done, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setImageBitmap(intent.getBooleanExtra(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false) ? dimOutsideCircle(mCropped) : mCropped);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private Bitmap crop(Uri input, Intent intent) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Cannot read the picture " + input);
        int maxSize = BitmapLoadUtils.calculateMaxBitmapSize(this);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = BitmapLoadUtils.calculateInSampleSize(bounds, maxSize, maxSize);
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in, null, decode);
        }
        if (source == null) throw new IOException("Cannot decode the picture " + input);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int w = source.getWidth(), h = source.getHeight();
        int cropW = w, cropH = h;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (w / (float) h > ratio) cropW = Math.round(h * ratio);
            else cropH = Math.round(w / ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (cropW > maxX || cropH > maxY)) {
            float scale = Math.min(maxX / (float) cropW, maxY / (float) cropH);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)),
                    Math.max(1, Math.round(cropH * scale)), true);
        }
        return cropped;
    }

    private static Bitmap dimOutsideCircle(Bitmap bitmap) {
        Bitmap shown = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(shown);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, shown.getWidth(), shown.getHeight(), Path.Direction.CW);
        outside.addCircle(shown.getWidth() / 2f, shown.getHeight() / 2f, Math.min(shown.getWidth(), shown.getHeight()) / 2f, Path.Direction.CW);
        Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
        dim.setColor(0x8c000000);
        canvas.drawPath(outside, dim);
        return shown;
    }

    private void save(Intent intent) {
        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = getContentResolver().openOutputStream(mOutput)) {
            if (out == null || !mCropped.compress(format, quality, out)) throw new IOException("Cannot write " + mOutput);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, mOutput)
                    .putExtra("com.yalantis.ucrop.ImageWidth", mCropped.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", mCropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
