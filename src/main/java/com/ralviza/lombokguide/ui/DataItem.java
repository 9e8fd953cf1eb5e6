/*
 * One guide entry, with its numeric id, the one-based id of its category, its title and its asset
 * PDF path, all fixed at construction. DataListAdapter shows the title and uses the id as the row
 * id.
 */
package com.ralviza.lombokguide.ui;

public class DataItem
{
    public final int id;
    public final int categoryId;
    public final String title;
    /**
     * Path of the entry's PDF in the assets, under content/<category folder>/.
     */
    public final String fileName;

    public DataItem(int id, int categoryId, String title, String fileName)
    {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.fileName = fileName;
    }

    public int getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getFileName()
    {
        return fileName;
    }
}
