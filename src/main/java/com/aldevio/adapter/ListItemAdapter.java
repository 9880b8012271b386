/*
 * Lists LocaleEntry items, each with a flag image from the assets, its name, an optional summary
 * from LocaleUtils, and a trailing mark on the entry whose id equals the saved locale id. Rows
 * reuse a ListItemViewHolder kept in the view tag. The adapter keeps the list it was given, so
 * changes to that list appear once the view redraws.
 */
package com.aldevio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.model.LocaleEntry;
import com.aldevio.data.AppSettings;
import com.aldevio.util.ViewUtils;
import com.aldevio.util.LocaleUtils;
import com.aldevio.voicebrowserbase.R;

import java.util.List;
import java.util.Locale;

public class ListItemAdapter extends BaseAdapter {

    private Context context;
    private List<LocaleEntry> items;

    public ListItemAdapter(Context context, List<LocaleEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position serves as the id, so an id follows the row's place in the list, not the
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocaleEntry item = items.get(position);
        ListItemViewHolder holder;

        // Only a new row inflates its layout and looks up its views; a recycled row takes its
        // holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fragment_listview_item, null);
            holder = new ListItemViewHolder(this);
            holder.logoView = (ImageView) convertView.findViewById(R.id.fragment_listview_item_logo);
            holder.titleView = (TextView) convertView.findViewById(R.id.fragment_listview_item_title);
            holder.summaryView = (TextView) convertView.findViewById(R.id.fragment_listview_item_summary);
            holder.tipView = (TextView) convertView.findViewById(R.id.fragment_listview_item_tip);
            convertView.setTag(holder);
        } else {
            holder = (ListItemViewHolder) convertView.getTag();
        }

        // The flag path comes from the lowercased code, so code "FR" gives images/flags/fr.png.
        // Using Locale.US makes the lowercasing the same whatever the device language.
        String logoUrl = "images/flags/" + item.getCode().toLowerCase(Locale.US) + ".png";
        ViewUtils.setAssetImage(holder.logoView, logoUrl);

        holder.titleView.setText(item.getName());
        String summary = LocaleUtils.getSummary(item.getCode());
        // An empty or null summary hides its view with GONE so the title stands alone. Both
        // branches set the visibility because rows are recycled.
        if (summary != null && summary.length() != 0) {
        	holder.summaryView.setVisibility(View.VISIBLE);
        	holder.summaryView.setText(summary);
        } else {
        	holder.summaryView.setVisibility(View.GONE);
        }
        // The check mark is set for the entry matching the saved locale id and cleared for every
        // other entry, since a recycled row may still carry it.
        if (item.getId() == AppSettings.getInstance2().getLocaleId()) {
        	holder.tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.terminal_icon_ios), null);
        } else {
        	holder.tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The text is always cleared, so the tip shows only its drawable.
        holder.tipView.setText("");
        return convertView;
    }

}
