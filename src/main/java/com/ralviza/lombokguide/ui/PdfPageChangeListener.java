/*
 * Callback given the current page and the total page count.
 */
package com.ralviza.lombokguide.ui;

public interface PdfPageChangeListener
{
    public void onPageChanged(int currentPage, int totalPage);
}
