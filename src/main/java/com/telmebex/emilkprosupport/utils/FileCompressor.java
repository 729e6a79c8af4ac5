/*
 * Shrinks a photo by a power-of-two sample size until its longer side is at most 816 pixels. It
 * then writes the result as a JPEG at quality 75 under the app's files directory, keeping the
 * original file name. The constructor sets a static folder path shared by every instance.
 */
package com.telmebex.emilkprosupport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a smaller JPEG copy of a photo into a folder of the app's own.
 */
public class FileCompressor {

    private static final int MAX_SIDE = 816;
    private static final int QUALITY = 75;

    /**
     * Where the compressed copies go; set when a compressor is made.
     */
    public static String destinationDirectoryPath;

    public FileCompressor(Context context) {
        destinationDirectoryPath = context.getFilesDir().getAbsolutePath() + File.separator + "machine_images";
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = 1;
        // Example for a 4000x3000 photo: 4000/1, 4000/2 and 4000/4=1000 are all above 816, while
        // 4000/8=500 is not, so the sample size is 8. If the bounds cannot be read, outWidth and
        // outHeight are -1, the loop ends at 1, and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + imageFile);
        }
        File directory = new File(destinationDirectoryPath);
        // mkdirs runs only when the folder is missing, and a failure to create it throws.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        // A later photo with the same name overwrites the earlier compressed copy.
        File compressed = new File(directory, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        return compressed;
    }
}
