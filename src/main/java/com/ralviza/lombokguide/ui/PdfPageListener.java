/*
 * Callback given the current page number once a document loads.
 */
package com.ralviza.lombokguide.ui;

public interface PdfPageListener
{
    public void onPageLoaded(int curPage);
}
