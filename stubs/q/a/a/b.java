// Stands in for Compressor's id.zelory.compressor.Compressor (2.1.1) under the name the original build gave it
// (q.a.a.b): j = setMaxWidth, i = setMaxHeight, k = setQuality, g = setCompressFormat,
// h = setDestinationDirectoryPath, c(File) = compressToFile, a(File) = compressToBitmap,
// e(File) = compressToFileAsFlowable; each hands on to the real Compressor. The Flowable it yields is wrapped so
// its operators keep the names called on it: H5 = subscribeOn, H3 = observeOn, C5 = subscribe(onNext, onError).
package q.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class b {
    private final Compressor compressor;

    public b(Context context) {
        compressor = new Compressor(context);
    }

    public b j(int maxWidth) {
        compressor.setMaxWidth(maxWidth);
        return this;
    }

    public b i(int maxHeight) {
        compressor.setMaxHeight(maxHeight);
        return this;
    }

    public b k(int quality) {
        compressor.setQuality(quality);
        return this;
    }

    public b g(Bitmap.CompressFormat format) {
        compressor.setCompressFormat(format);
        return this;
    }

    public b h(String destinationDirectoryPath) {
        compressor.setDestinationDirectoryPath(destinationDirectoryPath);
        return this;
    }

    public File c(File imageFile) throws IOException {
        return compressor.compressToFile(imageFile);
    }

    public Bitmap a(File imageFile) throws IOException {
        return compressor.compressToBitmap(imageFile);
    }

    public Flow<File> e(File imageFile) {
        return new Flow<>(compressor.compressToFileAsFlowable(imageFile));
    }

    /** An io.reactivex.Flowable under the operator names the original build gave it. */
    public static final class Flow<T> {
        private final io.reactivex.Flowable<T> flowable;

        Flow(io.reactivex.Flowable<T> flowable) {
            this.flowable = flowable;
        }

        public Flow<T> H5(io.reactivex.Scheduler scheduler) {
            return new Flow<>(flowable.subscribeOn(scheduler));
        }

        public Flow<T> H3(io.reactivex.Scheduler scheduler) {
            return new Flow<>(flowable.observeOn(scheduler));
        }

        public io.reactivex.disposables.Disposable C5(io.reactivex.functions.Consumer<? super T> onNext,
                io.reactivex.functions.Consumer<? super Throwable> onError) {
            return flowable.subscribe(onNext, onError);
        }
    }
}
