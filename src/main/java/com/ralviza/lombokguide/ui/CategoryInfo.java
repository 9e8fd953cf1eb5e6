/*
 * Holds a category's display name and the drawable resource id used as its background, both fixed
 * when it is built.
 */
package com.ralviza.lombokguide.ui;

public class CategoryInfo
{
    public final String name;
    public final int backgroundResource;

    public CategoryInfo(String name, int backgroundResource)
    {
        this.name = name;
        this.backgroundResource = backgroundResource;
    }

    public String getName()
    {
        return name;
    }
}
