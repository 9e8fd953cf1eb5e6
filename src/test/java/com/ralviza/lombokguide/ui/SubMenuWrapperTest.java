/*
 * Checks SubMenuWrapper against a real appcompat submenu seen through a SupportSubMenu proxy: the
 * header and icon setters return the wrapper for chaining and reach the real submenu, and getItem
 * gives a new wrapper around the submenu's item with the same title and icon.
 */
package com.ralviza.lombokguide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.internal.view.SupportSubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class SubMenuWrapperTest
{
    @Test
    public void wrapperHandsHeaderAndIconToTheSubMenuAndWrapsItsItem()
    {
        Context context = RuntimeEnvironment.getApplication();
        final SubMenu real = new MenuBuilder(context).addSubMenu("Lainnya");
        // appcompat's SubMenuBuilder has every SupportSubMenu method but doesn't name the interface.
        SupportSubMenu subMenu = (SupportSubMenu) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { SupportSubMenu.class }, (proxy, method, args) -> method.invoke(real, args));
        // The proxy forwards each call by reflection to real, so whatever the wrapper sets can be
        // read back from the MenuBuilder.
        SubMenuWrapper wrapper = new SubMenuWrapper(context, subMenu);

        Drawable icon = new ColorDrawable(0xFF00796B);
        assertSame(wrapper, wrapper.setHeaderTitle("Judul"));
        assertSame(wrapper, wrapper.setHeaderIcon(icon));
        assertSame(wrapper, wrapper.setIcon(icon));
        // The cast works because addSubMenu on a MenuBuilder returns a SubMenuBuilder, which is
        // itself a MenuBuilder.
        assertEquals("Judul", ((MenuBuilder) real).getHeaderTitle());
        assertSame(icon, ((MenuBuilder) real).getHeaderIcon());
        assertSame(icon, real.getItem().getIcon());

        MenuItem item = wrapper.getItem();
        // A different object from the real item, yet title and icon pass through.
        assertNotSame(real.getItem(), item);
        assertEquals("Lainnya", item.getTitle().toString());
        assertSame(icon, item.getIcon());
    }
}
