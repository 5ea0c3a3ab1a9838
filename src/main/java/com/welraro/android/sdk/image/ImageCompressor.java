/*
 * Compresses and converts images on Android. Image paths are scaled into JPEG files under a cache
 * directory by the Compressor library, and bitmaps are saved to files or encoded to byte arrays.
 * compressAll is the synchronous core, and its overloads only fill in default bounds and quality.
 * compressWithCallback first requests image permission, then starts one asynchronous compression
 * per path and passes each result file to the callback's deliver. deliver either hands the file
 * straight to onSuccess or reads it into bytes or ImageData and calls onSuccess on the main
 * thread. The cache directory is shared state: it is created when the class loads and recreated by
 * clearCache, and sources already inside it are compressed into the app pictures directory
 * instead.
 */
package com.welraro.android.sdk.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 图片压缩工具类
 */
public class ImageCompressor {
    /**
     * Tag for the before/after size logs that only internal builds write.
     */
    private static final String TAG = "c";

    /**
     * Default bounds (480 by 800) and quality (75) that the Default, Quality and Sized overloads
     * pass to compressAll or compressWithCallback.
     */
    public static final int MAX_WIDTH = 480;
    public static final int MAX_HEIGHT = 800;
    public static final int DEFAULT_QUALITY = 75;
    /**
     * JPEG is the format for every Compressor output here and for saveBitmap, saveBitmapToPath and
     * bitmapToBytesWithQuality.
     */
    private static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final Bitmap.CompressFormat PNG_FORMAT = Bitmap.CompressFormat.PNG;
    /**
     * RGB_565 stores 2 bytes per pixel and no alpha; createBlankBitmap uses it.
     */
    public static final Bitmap.Config RGB565_CONFIG = Bitmap.Config.RGB_565;
    /**
     * Resolved once at class load; compressAll and compressWithCallback compare source paths
     * against this prefix with startsWith to choose the output directory.
     */
    public static final String CACHE_DIR = FileCacheHelper.getCachePath() + "/compressCache";
    /**
     * Calls DobyApp.app() during class initialisation, so the application instance must be
     * reachable before this class is first used.
     */
    public static final String APP_CACHE_DIR = MediaFileUtils.AppDirs.getPicturesDir(DobyApp.app()).getAbsolutePath();

    static {
        // Static initialisers run in textual order, so CACHE_DIR is already set when this creates
        // the directory.
        ensureCacheDir();
    }

    /**
     * 裁剪和缩放
     *
     * @param oldBmp 原始图片bmp
     * @param scaleX 水平缩放比例
     * @param scaleY 垂直缩放比例
     * @param newW   新图的宽度
     * @param newH   新图的高度
     */
    public static Bitmap cropAndScale(final Bitmap oldBmp, final float scaleX, final float scaleY, final int newW, final int newH) {
        // When the source is null or a size is not positive, the result is a blank ARGB_8888
        // bitmap clamped to at least 1 pixel per side. For example, newW 0 and newH 50 give a 1 by
        // 50 bitmap.
        Bitmap newBitmap;

        if ((oldBmp == null) || (newW <= 0) || (newH <= 0)) {
            newBitmap = Bitmap.createBitmap(Math.max(1, newW), Math.max(1, newH), Bitmap.Config.ARGB_8888);
            return newBitmap;
        }

        // newW and newH select the region (0,0)-(newW,newH) of the source, and the matrix then
        // scales that region. A 200 by 100 region with scale 0.5 gives about 100 by 50. The region
        // must lie inside oldBmp, otherwise Bitmap.createBitmap throws IllegalArgumentException.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        newBitmap = Bitmap.createBitmap(oldBmp, 0, 0, newW, newH, matrix, true);
        return newBitmap;
    }

    /**
     * Stretches to exactly width by height without keeping the aspect ratio, using filtered
     * (smoothed) sampling.
     */
    public static Bitmap scaleBitmap(@NonNull Bitmap bitmap,int width,int height){
        return Bitmap.createScaledBitmap(bitmap,width,height,true);
    }

    public static void clearCache() {
        // Removes the whole compression cache, including files handed out earlier as compressed
        // results.
        com.blankj.utilcode.util.FileHelper.deleteDir(CACHE_DIR);
        // Recreates the empty directory so that later compressions still have a destination.
        ensureCacheDir();
    }

    public static void saveBitmapToPath(Bitmap source, String path) {
        // Null bitmap or empty path returns silently; the caller gets no success or failure
        // signal.
        if (source == null || TextUtils.isEmpty(path)) return;
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            fos = new FileOutputStream(file);
            // Encodes as JPEG at the fixed quality 83, overwriting any existing file at the path.
            source.compress(DEFAULT_FORMAT, 83, fos);
            try {
                fos.flush();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void ensureCacheDir() {
        File dir = new File(CACHE_DIR);
        if (!dir.exists()) {
            // The mkdirs result is not checked.
            dir.mkdirs();
        }
    }

    /**
     * 使用Luban压缩器压缩图片列表
     *
     * @param compressedType 压缩类型，可以是{@link byte[]}、{@link ImageData}、{@link File}
     * @param maxWidth       压缩图片最大宽度
     * @param maxHeight      压缩图片最大高度
     * @param quality        压缩图片质量，范围0~100
     * @param pic            待压缩的图片列表
     * @param <T>            需要传入压缩类型class{@link T#getClass()}
     */
    public static <T> T[] compressAll(Class<T> compressedType, Context context, int maxWidth, int maxHeight, int quality, String... pic) throws IOException {
        // Compresses each non-empty path in order into a result array of the same length as pic,
        // so result index i always matches pic[i]. The array is created lazily from the first
        // success, which means a null or empty pic, or a pic of only empty strings, returns null.
        // Skipped entries leave null slots; for example {"", "/a.jpg"} yields File[2] holding
        // {null, compressedFile}.
        T[] targets = null;
        if (pic != null && pic.length > 0) {
            for (int i = 0; i < pic.length; i++) {
                String src = pic[i];
                if (TextUtils.isEmpty(src)) continue;
                // Internal builds log the original size, using available() as the byte count,
                // together with the decoded width and height.
                if(AppEnviron.isInternalBuild()) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(src);
                        Bitmap srcBitmap = BitmapFactory.decodeFile(src);
                        float kb = fis.available() / 1024F;
                        LogUtils.logWarnWithTag(TAG, src + "--------->压缩前大小：" + kb + "kb，width：" + srcBitmap.getWidth() + "，heigh：" + srcBitmap.getHeight());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fis != null) fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    Bitmap bitmap = null;
                    // Output goes to APP_CACHE_DIR when the source already lies under CACHE_DIR
                    // and to CACHE_DIR otherwise. The result stays within maxWidth by maxHeight at
                    // the given JPEG quality.
                    File compressFile = new Compressor(context)
                            .setMaxWidth(maxWidth)
                            .setMaxHeight(maxHeight)
                            .setQuality(quality)
                            .setCompressFormat(DEFAULT_FORMAT) // 设置默认压缩为jpg格式
                            .setDestinationDirectoryPath(src.startsWith(CACHE_DIR) ? APP_CACHE_DIR : CACHE_DIR) // 设置压缩后文件存储位置
                            .compressToFile(new File(src));
                    // The File check comes first, so any type File is assignable to, Object
                    // included, produces a File[]. A type that matches none of the branches still
                    // compresses every file but returns null.
                    if (compressedType.isAssignableFrom(File.class)) {
                        if (targets == null) targets = (T[]) new File[pic.length];
                        targets[i] = (T) compressFile;
                    } else if (compressedType.isAssignableFrom(byte[].class) || compressedType.isAssignableFrom(ImageData.class)) {
                        // Reads the whole compressed file in a single read, sized by available().
                        FileInputStream inputStream = new FileInputStream(compressFile);
                        byte[] bytes = new byte[inputStream.available()];
                        inputStream.read(bytes);
                        inputStream.close();
                        if (compressedType.isAssignableFrom(ImageData.class)) {
                            // ImageData carries the decoded width and height alongside the encoded
                            // JPEG bytes; the bitmap is decoded only to read those dimensions.
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            ImageData imageData = new ImageData(bitmap.getWidth(), bitmap.getHeight(), bytes);
                            if (targets == null) targets = (T[]) new ImageData[pic.length];
                            targets[i] = (T) imageData;
                        } else {
                            // new byte[n][] is a byte[][], which is the T[] expected when T is
                            // byte[].
                            if (targets == null) targets = (T[]) new byte[pic.length][];
                            targets[i] = (T) bytes;
                        }
                    }

                    // Internal builds log the compressed size and dimensions for comparison with
                    // the earlier log line.
                    if(AppEnviron.isInternalBuild()) {
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(compressFile);
                            bitmap = BitmapFactory.decodeFile(compressFile.getAbsolutePath());
                            float kb = fis.available() / 1024F;
                            LogUtils.logWarnWithTag(TAG, src + "--------->压缩后大小：" + kb + "kb，width：" + bitmap.getWidth() + "，heigh：" + bitmap.getHeight());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (fis != null) fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    SdkUtils.showDefaultMessage(e.getMessage());
                    throw e;
                }
            }
        }
        return targets;
    }

    /**
     * 压缩图片为字节数据
     *
     * @param maxWidth  压缩图片最大宽度
     * @param maxHeight 压缩图片最大高度
     * @param quality   压缩图片质量，范围0~100
     * @param pic       待压缩的图片列表
     * @return 字节数据列表
     * @throws IOException
     */
    public static byte[][] compressToBytes(Context context, int maxWidth, int maxHeight, int quality, String... pic) throws IOException {
        // Caller chooses both the bounds and the quality; the return layout follows compressAll,
        // including null for empty input.
        return compressAll(byte[].class, context, maxWidth, maxHeight, quality, pic);
    }

    /**
     * 压缩图片为字节数据
     *
     * @param context   上下文，如果是{@link Fragment}，请使用{@link Fragment#getActivity()}方法
     * @param maxWidth  压缩图片最大宽度
     * @param maxHeight 压缩图片最大高度
     * @param pic       待压缩的图片列表
     * @return 字节数据列表
     * @throws IOException
     */
    public static byte[][] compressToBytesSized(Context context, int maxWidth, int maxHeight, String... pic) throws IOException {
        // Keeps the caller's bounds and fixes quality at DEFAULT_QUALITY.
        return compressAll(byte[].class, context, maxWidth, maxHeight, DEFAULT_QUALITY, pic);
    }

    /**
     * 压缩图片为字节数据
     *
     * @param context 上下文，如果是{@link Fragment}，请使用{@link Fragment#getActivity()}方法
     * @param quality 压缩图片质量，范围0~100
     * @param pic     待压缩的图片列表
     * @return 字节数据列表
     * @throws IOException
     */
    public static byte[][] compressToBytesWithQuality(Context context, int quality, String... pic) throws IOException {
        // Keeps the caller's quality and fixes the bounds at MAX_WIDTH by MAX_HEIGHT.
        return compressAll(byte[].class, context, MAX_WIDTH, MAX_HEIGHT, quality, pic);
    }

    /**
     * 压缩图片为字节数据
     *
     * @param context 上下文，如果是{@link Fragment}，请使用{@link Fragment#getActivity()}方法
     * @param pic     待压缩的图片列表
     * @return 字节数据列表
     * @throws IOException
     */
    public static byte[][] compressToBytesDefault(Context context, String... pic) throws IOException {
        // Uses all defaults: at most 480 by 800 at quality 75.
        return compressAll(byte[].class, context, MAX_WIDTH, MAX_HEIGHT, DEFAULT_QUALITY, pic);
    }

    /**
     * 压缩图片为{@link ImageData}数据
     *
     * @param maxWidth  压缩图片最大宽度
     * @param maxHeight 压缩图片最大高度
     * @param quality   压缩图片质量，范围0~100
     * @param pic       待压缩的图片列表
     * @return {@link ImageData}数据列表
     * @throws IOException
     */
    public static ImageData[] compressToImageData(Context context, int maxWidth, int maxHeight, int quality, String... pic) throws IOException {
        // Same flow as compressToBytes, but each slot also carries the decoded width and height.
        return compressAll(ImageData.class, context, maxWidth, maxHeight, quality, pic);
    }

    /**
     * 压缩图片为{@link ImageData}数据
     *
     * @param context   上下文，如果是{@link Fragment}，请使用{@link Fragment#getActivity()}方法
     * @param maxWidth  压缩图片最大宽度
     * @param maxHeight 压缩图片最大高度
     * @param pic       待压缩的图片列表
     * @return {@link ImageData}数据列表
     * @throws IOException
     */
    public static ImageData[] compressToImageDataSized(Context context, int maxWidth, int maxHeight, String... pic) throws IOException {
        return compressAll(ImageData.class, context, maxWidth, maxHeight, DEFAULT_QUALITY, pic);
    }

    /**
     * 压缩图片为{@link ImageData}数据
     *
     * @param context 上下文，如果是{@link Fragment}，请使用{@link Fragment#getActivity()}方法
     * @param quality 压缩图片质量，范围0~100
     * @param pic     待压缩的图片列表
     * @return {@link ImageData}数据列表
     * @throws IOException
     */
    public static ImageData[] compressToImageDataWithQuality(Context context, int quality, String... pic) throws IOException {
        return compressAll(ImageData.class, context, MAX_WIDTH, MAX_HEIGHT, quality, pic);
    }

    /**
     * 压缩图片为{@link ImageData}数据
     *
     * @param context 上下文，如果是{@link Fragment}，请使用{@link Fragment#getActivity()}方法
     * @param pic     待压缩的图片列表
     * @return {@link ImageData}数据列表
     * @throws IOException
     */
    public static ImageData[] compressToImageDataDefault(Context context, String... pic) throws IOException {
        // All-default variant of the ImageData path.
        return compressAll(ImageData.class, context, MAX_WIDTH, MAX_HEIGHT, DEFAULT_QUALITY, pic);
    }

    /**
     * 压缩图片方法，存储的方式使用回调方式
     * @param context       上下文
     * @param maxWidth      压缩图片最大宽度
     * @param maxHeight     压缩图片最大高度
     * @param quality       压缩图片质量，范围0~100
     * @param callback      压缩结果回调接口
     * @param pic           待压缩的图片列表
     */
    public static void compressWithCallback(Context context, int maxWidth, int maxHeight, int quality, BaseCompressCallback callback, String... pic) {
        // Returns at once; no compression starts until the image permission request resolves, and
        // all results arrive through the callback.
        PermissionHelper.requestImages(context, new PermissionHelper.PermissionCallback(){
            @Override
            public void onGranted(Context context, List<String> permissions) {
                super.onGranted(context, permissions);
                // With a null or empty pic no callback method is invoked at all.
                if(pic != null && pic.length > 0){
                    // Counts successful completions across all the per-path subscriptions; isLast
                    // is derived from it.
                    AtomicInteger atomicInteger = new AtomicInteger(0);
                    int length = pic.length;
                    for (int i = 0; i < pic.length; i++) {
                        String picPath = pic[i];
                        final int currentIndex = i;
                        // onStart is called synchronously, in index order, before that path's
                        // compression is started.
                        if(callback != null)
                            callback.onStart(currentIndex, picPath);
                        // Internal builds log each original's size before compressing; this runs
                        // on the calling thread.
                        if(AppEnviron.isInternalBuild()) {
                            FileInputStream fis = null;
                            try {
                                fis = new FileInputStream(picPath);
                                Bitmap srcBitmap = BitmapFactory.decodeFile(picPath);
                                float kb = fis.available() / 1024F;
                                LogUtils.logWarnWithTag(TAG, picPath + "--------->压缩前大小：" + kb + "kb，width：" + srcBitmap.getWidth() + "，heigh：" + srcBitmap.getHeight());
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (fis != null) fis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        final int finalI = currentIndex;
                        // The destination rule matches compressAll. Work runs on, and results are
                        // observed on, RxJava 2 IO threads, so deliver and a FileCallback's
                        // onSuccess run off the main thread.
                        new Compressor(context)
                                .setMaxWidth(maxWidth)
                                .setMaxHeight(maxHeight)
                                .setQuality(quality)
                                .setCompressFormat(DEFAULT_FORMAT) // 设置默认压缩为jpg格式
                                .setDestinationDirectoryPath(picPath.startsWith(CACHE_DIR) ? APP_CACHE_DIR : CACHE_DIR) // 设置压缩后文件存储位置
                                .compressToFileAsFlowable(new File(picPath))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new io.reactivex.functions.Consumer<File>() {
                                    @Override
                                    public void accept(File file) {
                                        // Completions can arrive out of order, so isLast marks the
                                        // last success to finish rather than the last index. With
                                        // three paths where index 2 finishes first, that call
                                        // reports isLast false with a count of 1.
                                        atomicInteger.set(atomicInteger.get() + 1);
                                        if(callback != null)
                                            callback.deliver(file, finalI, picPath, atomicInteger.get() == length);
                                        if(AppEnviron.isInternalBuild()) {
                                            FileInputStream fis = null;
                                            try {
                                                fis = new FileInputStream(file);
                                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                                float kb = fis.available() / 1024F;
                                                LogUtils.logWarnWithTag(TAG, picPath + "--------->压缩后大小：" + kb + "kb，width：" + bitmap.getWidth() + "，heigh：" + bitmap.getHeight());
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            } finally {
                                                try {
                                                    if (fis != null) fis.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }, new io.reactivex.functions.Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // Failures do not advance the counter, so isLast here is
                                        // true only if every path has already succeeded. Without a
                                        // callback the error is only printed.
                                        if(callback != null)
                                            callback.onError(throwable, finalI, picPath, atomicInteger.get() == length);
                                        else
                                            if(throwable != null)
                                                throwable.printStackTrace();
                                    }
                                });
                    }
                }
            }
            @Override
            public void onDenied(Context context, @Nullable List<String> allPermissions, @NonNull List<String> deniedPermissions, @Nullable List<String> grantedPermissions) {
                super.onDenied(context, allPermissions, deniedPermissions, grantedPermissions);
                // On denial onError is called once, with index 0, an empty path and isLast false,
                // whatever the number of paths.
                if(callback != null)
                    callback.onError(new IllegalAccessError("you denied permission！"), 0, "", false);
            }
        });

    }

    /**
     * 压缩图片方法，存储的方式使用回调方式
     *
     * @param context       上下文
     * @param maxWidth      压缩图片最大宽度
     * @param maxHeight     压缩图片最大高度
     * @param callback      压缩结果回调接口
     * @param pic           待压缩的图片列表
     */
    public static void compressWithCallbackSized(Context context, int maxWidth, int maxHeight, BaseCompressCallback callback, String... pic) {
        // Keeps the caller's bounds and fixes quality at DEFAULT_QUALITY.
        compressWithCallback(context, maxWidth, maxHeight, ImageCompressor.DEFAULT_QUALITY, callback, pic);
    }

    /**
     * 压缩图片方法，存储的方式使用回调方式
     *
     * @param context       上下文
     * @param quality       压缩图片质量，范围0~100
     * @param callback      压缩结果回调接口
     * @param pic           待压缩的图片列表
     */
    public static void compressWithCallbackQuality(Context context, int quality, BaseCompressCallback callback, String... pic) {
        // Keeps the caller's quality and fixes the bounds at the 480 by 800 defaults.
        compressWithCallback(context, ImageCompressor.MAX_WIDTH, ImageCompressor.MAX_HEIGHT, quality, callback, pic);
    }

    /**
     * 压缩图片方法，存储的方式使用回调方式
     *
     * @param context       上下文
     * @param callback      压缩结果回调接口
     * @param pic           待压缩的图片列表
     */
    public static void compressWithCallbackDefault(Context context, BaseCompressCallback callback, String... pic) {
        // Uses the default bounds and quality.
        compressWithCallback(context, ImageCompressor.MAX_WIDTH, ImageCompressor.MAX_HEIGHT, ImageCompressor.DEFAULT_QUALITY, callback, pic);
    }
    /**
     * 保存Bitmap到文件
     *
     * @param data bitmap数据
     * @param file 要保存的文件
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Bitmap data, File file) {
        // Saves as JPEG through saveBitmapWithFormat, so the quality is 100.
        return saveBitmapWithFormat(data, file, DEFAULT_FORMAT);
    }

    /**
     * 保存Bitmap到文件，支持不同保存格式
     *
     * @param data        bitmap数据
     * @param file        要保存的文件
     * @param compressFormat Bitmap压缩格式
     * @return 是否保存成功
     */
    public static boolean saveBitmapWithFormat(Bitmap data, File file, Bitmap.CompressFormat compressFormat) {
        // Returns false for null input or any exception raised before compress returns; otherwise
        // it returns the result of Bitmap.compress.
        boolean flag = false;
        if (data == null || file == null) {
            return flag;
        }
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // Quality is fixed at 100; PNG is lossless and ignores the quality value.
            flag = data.compress(compressFormat, 100, bufferedOutputStream);
            // Flushes the buffer before the finally block closes the streams.
            bufferedOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * 将Bitmap图片转化为字节数组
     *
     * @param data bitmap数据
     */
    public static byte[] bitmapToBytes(Bitmap data) {
        // Quality 100 JPEG encoding of the whole bitmap.
        return bitmapToBytesWithQuality(data, 100);
    }

    /**
     * 将Bitmap图片转化为字节数组，支持图片的压缩质量
     *
     * @param data    bitmap数据
     */
    public static byte[] bitmapToBytesWithQuality(Bitmap data, int quality) {
        // JPEG at the caller's quality, through bitmapToBytesWithFormat.
        return bitmapToBytesWithFormat(data, quality, DEFAULT_FORMAT);
    }
    /**
     * 将Bitmap图片转化为字节数组，支持图片的压缩质量和格式
     *
     * @param data    bitmap数据
     */
    public static byte[] bitmapToBytesWithFormat(Bitmap data, int quality, Bitmap.CompressFormat compressFormat) {
        // Starts as an empty array, so null input and a failed encode both return length 0 rather
        // than null.
        byte[] ret = new byte[0];
        if (data == null) {
            return ret;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            data.compress(compressFormat, quality, byteArrayOutputStream);
            ret = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
    /**
     * 将Bitmap图片转化为字节数组，支持图片的压缩格式
     *
     * @param data    bitmap数据
     */
    public static byte[] bitmapToBytesInFormat(Bitmap data, Bitmap.CompressFormat compressFormat) {
        // Behaves as bitmapToBytesWithFormat with quality fixed at 100.
        byte[] ret = new byte[0];
        if (data == null) {
            return ret;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            data.compress(compressFormat, 100, byteArrayOutputStream);
            ret = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 返回一个伸缩后的图片
     */
    public static Bitmap decodeScaledFile(String path){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // The original dimensions become the bounds, so the image is not shrunk, only re-encoded
        // as JPEG. If the file cannot be read, the bounds BitmapFactory reports for the failed
        // decode are passed through unchanged.
        return compressFileToBitmap(path, options.outWidth, options.outHeight);
    }

    /**
     * Uses the application context. Any exception, including a missing file, yields null instead
     * of propagating.
     */
    public static Bitmap compressFileToBitmap(String path, int reqW, int reqH){
        Bitmap bitmap = null;
        try {
            bitmap = new Compressor(DobyApp.app())
                    .setMaxWidth(reqW)
                    .setMaxHeight(reqH)
                    .setCompressFormat(DEFAULT_FORMAT) // 设置默认压缩为jpg格式
                    .compressToBitmap(new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createBlankBitmap(int w, int h) {
        // RGB_565 has no alpha channel, so the blank bitmap cannot hold transparency.
        return Bitmap.createBitmap(w, h, RGB565_CONFIG);
    }

    public static Bitmap createBitmap(int w, int h, Bitmap.Config config) {
        return Bitmap.createBitmap(w, h, config);
    }



    /**
     * Holds the encoded compressed file bytes, not raw pixels, plus the width and height decoded
     * from them.
     */
    public static final class ImageData {
        public int width;
        public int height;
        public byte[] data;

        public ImageData(int width, int height, byte[] data) {
            this.width = width;
            this.height = height;
            this.data = data;
        }
    }

    /**
     * The first onSuccess parameter carries the T result (File, byte[] or ImageData), despite its
     * name.
     */
    public interface CompressCallback<T> {
        void onSuccess(T bitmap, int index, String srcPic, boolean isLast);
        void onStart(int index, String srcPic);
        void onError(Throwable e, int index, String srcPic, boolean isLast);
    }

    /**
     * deliver dispatches on which of the three public subclasses this is. Any other subclass gets
     * a null result in onSuccess.
     */
    private static class BaseCompressCallback<T> implements CompressCallback<T> {
        /**
         * Set by deliver before any conversion, so it holds the compressed file for every
         * subclass.
         */
        protected File file;  //压缩后存储的文件
        /**
         * Filled only on the byte and ImageData paths, as a side effect of decoding the compressed
         * bytes.
         */
        protected android.graphics.Bitmap bitmap = null;  //压缩后的bitmap

        @CallSuper
        @Override
        public void onSuccess(T bitmap, int index, String pic, boolean isLast) {
        }

        @CallSuper
        @Override
        public void onError(Throwable e, int index, String pic, boolean isLast) {
            // Overrides must call super, which prints the error, shows its message and uploads it
            // through StatisticsHelper.
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
        }

        @CallSuper
        @Override
        public void onStart(int index, String pic) {
        }
        @SuppressLint("CheckResult")
        final void deliver(File file, int index, String pic, boolean isLast) {
            this.file = file;
            if (this instanceof FileCallback) {
                //call onSuccess
            } else if(this instanceof ByteArrayCallback || this instanceof ImageDataCallback){
                // observeOn is placed before map, so both the file read inside map and the
                // onSuccess call run on the main thread.
                Observable.just(file)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<File, Object>() {
                            @Override
                            public T apply(File file) throws Exception {
                                FileInputStream fis = null;
                                try {
                                    fis = new FileInputStream(file);
                                    int length = fis.available();
                                    byte[] bytes = new byte[length];
                                    fis.read(bytes);
                                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    T t = null;
                                    // byte[] callbacks receive the raw encoded bytes; ImageData
                                    // callbacks also get the decoded dimensions.
                                    if(BaseCompressCallback.this instanceof ByteArrayCallback){
                                        t = (T) bytes;
                                    } else if(BaseCompressCallback.this instanceof ImageDataCallback) {
                                        t = (T) new ImageData(bitmap.getWidth(), bitmap.getHeight(), bytes);
                                    }
                                    return t;
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    try {
                                        if (fis != null) fis.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A read failure makes the mapper return null.
                                return null;
                            }
                        })
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Throwable {
                                onSuccess((T) o, index, pic, isLast);
                            }
                        });
                // Returns here because onSuccess is called from the subscription instead of
                // directly.
                return;
            } else {
                // 其他回调类型不传递文件
                file = null;
            }
            // The FileCallback path reaches this call with the compressed file itself, and
            // onSuccess runs on the current thread.
            onSuccess((T) file, index, pic, isLast);
        }
    }

    /**
     * Receives the compressed File directly, with no extra read.
     */
    public static class FileCallback extends BaseCompressCallback<File> {
    }

    /**
     * Receives the compressed JPEG bytes on the main thread.
     */
    public static class ByteArrayCallback extends BaseCompressCallback<byte[]> {
    }

    /**
     * Receives ImageData (bytes plus dimensions) on the main thread.
     */
    public static class ImageDataCallback extends BaseCompressCallback<ImageData> {
    }
}
