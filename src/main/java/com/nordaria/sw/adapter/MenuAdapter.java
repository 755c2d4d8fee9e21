/*
 * Supplies a list with six text rows, each inflated from a menu-item layout and titled from a
 * string resource in mMenuItemIds. The MENU_ITEM_ constants equal the positions of the matching
 * strings in that array. getItem and getItemId return no data, so a row is identified only by its
 * position.
 */
package com.nordaria.sw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordaria.sw.R;

public class MenuAdapter extends BaseAdapter {
    public static final int MENU_ITEM_README = 0;
    public static final int MENU_ITEM_SHARE = 1;
    public static final int MENU_ITEM_CONTACT = 2;
    public static final int MENU_ITEM_ABOUT = 3;
    public static final int MENU_ITEM_MMT = 4;
    public static final int MENU_ITEM_EXIT = 5;
    /**
     * The order must match the MENU_ITEM_ constants: index 4 holds menu_item_mmt, matching
     * MENU_ITEM_MMT = 4, so reordering one without the other changes which title a position shows.
     */
    private int[] mMenuItemIds = new int[]{
            R.string.menu_item_readme,
            R.string.menu_item_share,
            R.string.menu_item_contact,
            R.string.menu_item_about,
            R.string.menu_item_mmt,
            R.string.menu_item_exit
    };
    private Context mContext;

    public MenuAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mMenuItemIds == null ? 0 : mMenuItemIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused; passing null as the
        // root means the layout is not attached to parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.float_view_speed_menu_item, null);
        TextView title = (TextView) view.findViewById(R.id.tv_float_view_speed_menu_item_title);
        // The position indexes the array directly, so a position outside 0 to 5 throws.
        title.setText(mMenuItemIds[position]);
        return view;
    }
}
