// Stand-in for Compressor 1.x (id.zelory.compressor.Compressor), whose AAR is not available here.
// Does the library's work with its defaults: decodes the image with BitmapFactory (subsampled so it
// fits 612x816), scales it down keeping its aspect ratio, and writes it as JPEG (quality 80) to
// <cache dir>/images/<same file name>; compressToFileAsObservable wraps that in an RxJava 1
// Observable that compresses when subscribed. EXIF rotation is not applied.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

public class Compressor {
    private static volatile Compressor INSTANCE;

    /**
     * Compressor 1.x lets its Builder change these five settings, but this stub fixes them at the
     * library's defaults.
     */
    private final float maxWidth = 612.0f;
    private final float maxHeight = 816.0f;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final int quality = 80;
    private final String destinationDirectoryPath;

    private Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public static Compressor getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (Compressor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Compressor(context);
                }
            }
        }
        return INSTANCE;
    }

    public Observable<File> compressToFileAsObservable(final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws IOException {
                return compress(file);
            }
        });
    }

    private File compress(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("Cannot decode image: " + imageFile);
        }

        float ratio = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        int targetWidth = Math.max(1, Math.round(width * ratio));
        int targetHeight = Math.max(1, Math.round(height * ratio));

        int inSampleSize = 1;
        while (width / (inSampleSize * 2) >= targetWidth && height / (inSampleSize * 2) >= targetHeight) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IOException("Cannot decode image: " + imageFile);
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);

        File directory = new File(destinationDirectoryPath);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File result = new File(directory, imageFile.getName());
        FileOutputStream out = new FileOutputStream(result);
        try {
            scaled.compress(compressFormat, quality, out);
        } finally {
            out.close();
        }
        if (scaled != decoded) {
            scaled.recycle();
        }
        decoded.recycle();
        return result;
    }
}
