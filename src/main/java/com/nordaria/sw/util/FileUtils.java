/*
 * Loads a bitmap from a file and reads an asset into a string; read failures are printed or
 * swallowed rather than thrown.
 */
package com.nordaria.sw.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Returns null for a null file; otherwise it decodes the whole stream and closes it before
     * returning the decoded bitmap.
     */
    public static Bitmap readBitmapFromCache(File bitmapFile) {
        if (null == bitmapFile) {
            return null;
        }
        InputStream fIS = null;
        try {
            fIS = new FileInputStream(bitmapFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(fIS);
        if (fIS != null) {
            try {
                fIS.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * This is an instance method, so callers need a FileUtils object; it returns null if the asset
     * cannot be opened or read.
     */
    public String getDataFromAssets(Context context, String relativePath) {
        String data = null;
        try {
            InputStream is = context.getResources().getAssets().open(relativePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int ch;
            // Copies one byte per read call until the stream reports -1 at its end.
            while ((ch = is.read()) != -1) {
                baos.write(ch);
            }
            is.close();
            // The bytes are decoded with the platform default charset.
            data = new String(baos.toByteArray());
            baos.close();
        } catch (IOException e) {
        }
        return data;
    }
}
