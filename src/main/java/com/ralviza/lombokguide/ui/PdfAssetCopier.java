package com.ralviza.lombokguide.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfAssetCopier
{
    /**
     * Copies the asset to "<title>.pdf" in the app's files folder and returns that file. A missing
     * asset throws IOException.
     */
    public static File copyAsset(Context context, String assetName, String title) throws IOException
    {
        // The title names the file, so any earlier copy with the same title is overwritten.
        File file = new File(context.getFilesDir(), title + ".pdf");
        try( InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file) ){
            byte[] buffer = new byte[8192];
            int read;
            // With a nonempty buffer, read returns at least one byte or -1, so this stops only at
            // the end of the stream.
            while( (read = in.read(buffer)) > 0 ){
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
