/*
 * Feeds a list of entries to a list view. Each row is the platform's one-line text item showing
 * the entry's title, and each row id is the entry's id, so an item click reports that id. The list
 * is kept by reference as given.
 */
package com.ralviza.lombokguide.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class DataListAdapter extends BaseAdapter
{
    public final List<DataItem> items;

    public DataListAdapter(List<DataItem> items)
    {
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public DataItem getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row is reused when the list offers one; a new row is inflated without
        // attaching, because the list view adds it itself.
        if( convertView == null ){
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(items.get(position).getTitle());
        return convertView;
    }
}
