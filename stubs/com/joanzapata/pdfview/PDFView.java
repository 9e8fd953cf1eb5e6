/*
 * Stand-in for the android-pdfview library's PDFView, which no registry here serves. A plain View
 * that renders nothing: it reads the PDF, counts the file's page objects and reports the page it
 * opens on, under the short member names that DataDetailActivity calls.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralviza.lombokguide.ui.PdfPageChangeListener;
import com.ralviza.lombokguide.ui.PdfPageListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws nothing, unlike the library's PDFView, which renders the document's pages.
 */
public class PDFView extends View
{
    public int pageCount;
    public int currentPage;

    public PDFView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public c a(File file)
    {
        return new c(file);
    }

    public class c
    {
        public final File file;
        public PdfPageListener pageListener;
        public PdfPageChangeListener pageChangeListener;
        public int defaultPage = 1;
        public boolean showMinimap;

        public c(File file)
        {
            this.file = file;
        }

        public c a(PdfPageListener listener)
        {
            pageListener = listener;
            return this;
        }

        public c a(PdfPageChangeListener listener)
        {
            pageChangeListener = listener;
            return this;
        }

        /**
         * The one-based page to open on.
         */
        public c a(int page)
        {
            defaultPage = page;
            return this;
        }

        public c a(boolean minimap)
        {
            showMinimap = minimap;
            return this;
        }

        /**
         * Counts page markers in the raw bytes and calls both listeners at once on the calling
         * thread, whereas the library decodes the document in the background.
         */
        public void a()
        {
            byte[] bytes = new byte[(int) file.length()];
            try( DataInputStream in = new DataInputStream(new FileInputStream(file)) ){
                in.readFully(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Matcher pages = Pattern.compile("/Type\\s*/Page\\b").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            pageCount = 0;
            while( pages.find() ){
                pageCount++;
            }
            currentPage = defaultPage;
            if( pageListener != null ){
                pageListener.onPageLoaded(currentPage);
            }
            if( pageChangeListener != null ){
                pageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }
}
