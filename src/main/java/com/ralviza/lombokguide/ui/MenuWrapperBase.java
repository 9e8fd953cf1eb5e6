/*
 * Keeps the context it was built with, so wrapMenuItem can wrap each support menu item in
 * appcompat's MenuItemWrapperICS.
 */
package com.ralviza.lombokguide.ui;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

/**
 * A support menu as a framework Menu; appcompat's MenuWrapperICS does the wrapping.
 */
public class MenuWrapperBase extends MenuWrapperICS
{
    public final Context context;

    public MenuWrapperBase(Context context, SupportMenu menu)
    {
        super(context, menu);
        this.context = context;
    }

    public MenuItem wrapMenuItem(MenuItem item)
    {
        // The cast throws ClassCastException for an item that is not a SupportMenuItem.
        return new MenuItemWrapperICS(context, (SupportMenuItem) item);
    }
}
