/*
 * Adapts a SupportSubMenu to the platform SubMenu interface by forwarding each call to the wrapped
 * menu. The header and icon setters return this wrapper, not the inner menu, so chained calls stay
 * on the platform type. getItem passes the header item through wrapMenuItem from the base class.
 */
package com.ralviza.lombokguide.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public class SubMenuWrapper extends MenuWrapperBase implements SubMenu
{
    /**
     * Kept in a field typed as SupportSubMenu, so the sub-menu-only calls below reach it without
     * casts.
     */
    public final SupportSubMenu menu;

    public SubMenuWrapper(Context context, SupportSubMenu menu)
    {
        super(context, menu);
        // The same object also goes to the MenuWrapperBase constructor, so both views share one
        // underlying menu.
        this.menu = menu;
    }

    @Override
    public void clearHeader()
    {
        menu.clearHeader();
    }

    @Override
    public MenuItem getItem()
    {
        return wrapMenuItem(menu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes)
    {
        menu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon)
    {
        menu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes)
    {
        menu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title)
    {
        menu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view)
    {
        menu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes)
    {
        menu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon)
    {
        menu.setIcon(icon);
        return this;
    }
}
