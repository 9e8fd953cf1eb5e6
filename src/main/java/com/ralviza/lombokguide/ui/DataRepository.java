/*
 * Holds the guide's fixed content in memory: twelve categories and fifteen entries, each entry
 * pointing at a PDF under content/ in the assets. Category ids are one-based positions in
 * categories, so getCategory and getBackgroundResource index the list directly, while entries are
 * found by scanning dataList. Both lists come from Arrays.asList, so their size is fixed.
 */
package com.ralviza.lombokguide.ui;

import com.ralviza.lombokguide.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataRepository
{
    /**
     * The twelve categories, in the order of the main screen's tiles: category id n is entry n - 1.
     */
    public static final List<CategoryInfo> categories = Arrays.asList(
            new CategoryInfo("Umum", R.drawable.bg_general),
            new CategoryInfo("Bandara", R.drawable.bg_airport),
            new CategoryInfo("Gili", R.drawable.bg_gili),
            new CategoryInfo("Destinasi", R.drawable.bg_destination),
            new CategoryInfo("Pantai", R.drawable.bg_beach),
            new CategoryInfo("Rinjani", R.drawable.bg_rinjani),
            new CategoryInfo("Air Terjun", R.drawable.bg_waterfall),
            new CategoryInfo("Hotel", R.drawable.bg_hotel),
            new CategoryInfo("Kuliner", R.drawable.bg_culinary),
            new CategoryInfo("Regional", R.drawable.bg_regional),
            new CategoryInfo("Info", R.drawable.bg_info),
            new CategoryInfo("Kontak", R.drawable.bg_contact));

    /**
     * Entry ids run 1 to 15 in order, and each categoryId is a one-based index into categories; a
     * category may own several entries, as Gili (3) owns ids 4 and 5.
     */
    public static final List<DataItem> dataList = Arrays.asList(
            new DataItem(1, 1, "Sejarah Lombok", "content/general/sejarah.pdf"),
            new DataItem(2, 1, "Budaya Sasak", "content/general/budaya.pdf"),
            new DataItem(3, 2, "Bandara Internasional Lombok", "content/airport/bandara.pdf"),
            new DataItem(4, 3, "Gili Trawangan", "content/gili/trawangan.pdf"),
            new DataItem(5, 3, "Gili Meno", "content/gili/meno.pdf"),
            new DataItem(6, 4, "Desa Sade", "content/destination/sade.pdf"),
            new DataItem(7, 5, "Pantai Kuta", "content/beach/kuta.pdf"),
            new DataItem(8, 5, "Pantai Senggigi", "content/beach/senggigi.pdf"),
            new DataItem(9, 6, "Pendakian Rinjani", "content/rinjani/pendakian.pdf"),
            new DataItem(10, 7, "Sendang Gile", "content/waterfall/sendang_gile.pdf"),
            new DataItem(11, 8, "Daftar Hotel", "content/hotel/hotel.pdf"),
            new DataItem(12, 9, "Ayam Taliwang", "content/culinary/taliwang.pdf"),
            new DataItem(13, 10, "Kabupaten dan Kota", "content/regional/kabupaten.pdf"),
            new DataItem(14, 11, "Info Wisata", "content/info/wisata.pdf"),
            new DataItem(15, 12, "Nomor Penting", "content/contact/nomor.pdf"));

    /**
     * Maps a one-based id to a list position, e.g. 3 gives position 2, Gili; 0 or anything above
     * 12 throws IndexOutOfBoundsException from the list.
     */
    public static CategoryInfo getCategory(int id)
    {
        return categories.get(id - 1);
    }

    public static int getBackgroundResource(int categoryId)
    {
        return getCategory(categoryId).backgroundResource;
    }

    /**
     * The category's entries in the order they are listed above.
     */
    public static List<DataItem> getDataList(int categoryId)
    {
        // Builds a new list on each call by a linear scan, so changing the result leaves dataList
        // alone; a category with no entries gives an empty list.
        List<DataItem> items = new ArrayList<>();
        for( DataItem item : dataList ){
            if( item.categoryId == categoryId ){
                items.add(item);
            }
        }
        return items;
    }

    public static DataItem getData(int dataId)
    {
        for( DataItem item : dataList ){
            if( item.getId() == dataId ){
                return item;
            }
        }
        // Reached when no entry has the id, e.g. 99, so callers get null instead of an exception.
        return null;
    }
}
