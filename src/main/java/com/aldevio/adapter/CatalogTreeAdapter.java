/*
 * Feeds an ExpandableListView from two JSON arrays: a list of group objects and a flat list of
 * child objects. setData stores both and builds a map from each child's "id" to its index. Group 0
 * shows every child in order. Any other group lists child ids in its "items" array, and those ids
 * are turned back into child objects through the map. The count, id and view methods all go
 * through getGroupObject and getChildObject, so the list shows no rows until setData has run. Rows
 * reuse their views through the two holder classes kept as view tags.
 */
package com.aldevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.data.AppConfig;
import com.aldevio.data.AppSettings;
import com.aldevio.util.ViewUtils;
import com.aldevio.ui.LoadingView;
import com.aldevio.voicebrowserbase.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatalogTreeAdapter extends BaseExpandableListAdapter {
    /**
     * Receives the child clicks that ChildClickForwarder passes on. It is package-private and
     * starts null, and the forwarder skips the call while it is still null.
     */
    ExpandableListView.OnChildClickListener childClickListener;
    private Context context;
    private JSONArray groups;
    private JSONArray children;
    private HashMap<Integer, Integer> childCountCache;
    private ExpandableListView listView;
    /**
     * Maps each child's "id" to its position in children and is rebuilt on every setData. A child
     * without an "id" is stored under 0, because optLong defaults to 0. When two children share an
     * id, the later index overwrites the earlier one.
     */
    private Map<Long, Integer> idToIndex = new HashMap<Long, Integer>();

    /**
     * Selection listener that turns an item selection into a call on childClickListener; see
     * ChildClickForwarder for how the group position is found.
     */
    android.widget.AdapterView.OnItemSelectedListener selectionListener = new ChildClickForwarder(this);
    
    public CatalogTreeAdapter(Context context, ExpandableListView listView, LoadingView loadingView) {
        this.context = context;
        this.listView = listView;
        childCountCache = new HashMap<Integer, Integer>();
    }

    /**
     * Gives the number shown beside a group title. A group whose "id" is -2 reports the size of
     * the whole child list, and any other group reports the length of its "items" array. It
     * returns 0 when the group or the child list is missing, so {"id":5,"items":[11,12,13]} counts
     * 3.
     */
    private int countItems(JSONObject jsObj) {
        int count = 0;

        if (jsObj == null || children == null) {
            return count;
        }
        
        if (jsObj.optInt("id") == -2) {
            return children.length();
        } else {

            JSONArray items = jsObj.optJSONArray("items");
            if (items != null) {
                count = items.length();
            }
        }

        return count;
    }
    
    /**
     * Returns null for any position outside 0 to getGroupCount()-1, which also covers the state
     * before any groups are set.
     */
    private JSONObject getGroupObject(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return null;
        }

        return groups.optJSONObject(groupPosition);
    }
        
    /**
     * Group 0 indexes straight into children. Other groups go from position to id through
     * getChildId, then from id to object through getObjectById. Example: if groups[2].items is
     * [57, 90], child 1 of group 2 gives id 90, which idToIndex maps to its place in children. It
     * returns null before setData or when any step misses.
     */
    public JSONObject getChildObject(int groupPosition, int childPosition) {
        JSONObject childObj = null;

        if (children == null) {
            return childObj;
        }

        if (groupPosition == 0) {
            if (childPosition <= children.length()) {
                childObj = children.optJSONObject(childPosition);
            }
        } else {
            childObj = getObjectById(getChildId(groupPosition, childPosition));
        }

        return childObj;
    }
        
    /**
     * Looks up a child item through the id-to-index map built in setData.
     */
    public JSONObject getObjectById(long id) {
        JSONObject jsonObject = null;
        // Any exception raised during the lookup is caught and the method returns null.
        try {
            if (children == null || children.length() == 0 || idToIndex == null) {
                return null;
            }

            Integer index = idToIndex.get(id);
            if (index == null)
                return null;

            if (index < 0 || index >= children.length()) {
                return null;
            }
            jsonObject = children.getJSONObject(index);
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * Rebuilds the id map from childItems, then keeps both arrays. A null entry is skipped but
     * still takes up an index, so the mapped positions stay aligned with childItems. Passing null
     * childItems clears the map, and every count and lookup then comes back empty. No
     * notifyDataSetChanged call is made here.
     */
    public void setData(JSONArray groups, JSONArray childItems) {
        // Cleared first so that ids from the previous data cannot point into the new array.
        idToIndex.clear();
        if (childItems != null) {
            int childCount = childItems.length();
            for (int i = 0; i < childCount; i++) {
                JSONObject childObj = childItems.optJSONObject(i);
                if (childObj != null) {
                    long childId = childObj.optLong("id");
                    idToIndex.put(childId, i);
                }
            }
        }
        this.groups = groups;
        this.children = childItems;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildObject(groupPosition, childPosition);
    }

    /**
     * For group 0 the id is read from the child object itself. For other groups the "items" entry
     * is the id, so those entries must be numbers, because optLong gives 0 for anything else. It
     * returns 0 when there is no data. Because hasStableIds is true, these ids are reported as
     * stable.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        long childId = 0;

        if (children == null) {
            return childId;
        }

        if (groupPosition == 0) {
            JSONObject childObj = children.optJSONObject(childPosition);
            if (childObj != null) {
                childId = childObj.optLong("id");
            }
        } else {
            JSONObject groupObj = getGroupObject(groupPosition);

            if (groupObj == null || children == null) {
                return childId;
            }

            JSONArray array = groupObj.optJSONArray("items");
            if (array != null) {
                childId = array.optLong(childPosition);
            }
        }
        
        return childId;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View contentView, ViewGroup parent) {
        ChildViewHolder holder;

        // A new row inflates its layout and stores its four views in a holder; a recycled row
        // takes the holder back from its tag.
        if (contentView == null) {
             contentView = LayoutInflater.from(context).inflate(R.layout.fragment_catalogtreeview_child, null);
            holder = new ChildViewHolder(this);
            holder.nameView = (TextView) contentView.findViewById(R.id.treeview_list_item_name);
            holder.stateView = (TextView) contentView.findViewById(R.id.treeview_list_item_state);
            holder.summaryView = (TextView) contentView.findViewById(R.id.treeview_list_item_summary);
            holder.iconView = (ImageView) contentView.findViewById(R.id.treeview_list_item_icon);
            contentView.setTag(holder);
        } else {
            holder = (ChildViewHolder) contentView.getTag();
        }
        
        JSONObject childObj = getChildObject(groupPosition, childPosition);

        if (childObj != null) {
        	int siteid = AppConfig.getInstance().getSiteId();
            // The icon is fetched over plain http from the favicon path at the root of the child's
            // "site" host.
            String url = "http://" + childObj.optString("site", "") + "/favicon.ico";
            
            ViewUtils.loadImageUrl(holder.iconView, url);

            holder.nameView.setText(childObj.optString("title", ""));
            // The child's "crank" number is shown as text, so a missing value shows 0.
            holder.summaryView.setText(childObj.optInt("crank") + "");
            
            // The child whose id equals the configured site id gets a trailing icon. The else
            // branch clears the icon because a recycled row may still carry it from a marked
            // child.
            if (childObj.optLong("id") == siteid) {
            	holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.terminal_icon_ios), null);

            } else {
            	holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            }

            // The state line repeats the child's "site" host, or stays empty when there is none.
            holder.stateView.setText(childObj.optString("site", ""));
        }
        
        return contentView;
    }
    
    @Override
    public int getChildrenCount(int groupPosition) {
        int childCount = 0;
        if (children == null) {
            return childCount;
        }

        // Has to agree with getChildId and getChildObject: group 0 holds all children, and other
        // groups hold only the entries of their own "items".
        if (groupPosition == 0) {
            childCount = children.length();
        } else {
            JSONObject groupObj = getGroupObject(groupPosition);

            if (groupObj == null) {
                return childCount;
            }

            JSONArray array = groupObj.optJSONArray("items");
            if (array != null) {
                childCount = array.length();
            }
        }

        return childCount;
    }
    
    @Override
    public Object getGroup(int groupPosition) {
        return getGroupObject(groupPosition);
    }

    @Override
    public int getGroupCount() {

        if (groups == null) {
            return 0;
        }

        return groups.length();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A position with no group gives -1, and a group without an "id" reports 0.
        long groupId = -1;

        JSONObject jsObj = getGroupObject(groupPosition);

        if (jsObj != null) {
            groupId = jsObj.optLong("id", 0);
        }

        return groupId;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View contentView, ViewGroup parent) {

        GroupViewHolder holder;

        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.fragment_treeview_group, null);
            holder = new GroupViewHolder(this);
            holder.titleView = (TextView) contentView.findViewById(R.id.treeview_group_name);
            holder.tipView = (TextView) contentView.findViewById(R.id.treeview_tip);
            holder.indicatorView = (ImageView) contentView.findViewById(R.id.treeview_group_indicator);
            holder.logoView =  (ImageView) contentView.findViewById(R.id.treeview_group_logo);
            contentView.setTag(holder);
        } else {
            holder = (GroupViewHolder) contentView.getTag();
        }

        JSONObject groupObj = getGroupObject(groupPosition);

        // When the group is missing, a recycled view keeps whatever it showed before.
        if (groupObj != null) {
        	holder.logoView.setVisibility(View.GONE);
            holder.titleView.setText(groupObj.optString("title", ""));
            // The group whose id equals the saved catalog id gets a trailing icon on its count
            // label. Clearing it in the else branch stops recycled rows from keeping the mark.
            if (groupObj.optInt("id") == AppSettings.getInstance2().getCatalogId()) {
            	holder.tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.terminal_icon_ios), null);
            } else {
            	holder.tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            holder.tipView.setText(countItems(groupObj) + "");

            if (isExpanded) {
                holder.indicatorView.setImageResource(R.drawable.qb_down);// down arrow
            } else {
                holder.indicatorView.setImageResource(R.drawable.qb_right);// right
            }
        }

        return contentView;
    }
    
    @Override
    public boolean hasStableIds() {
        // Declares that the ids from getGroupId and getChildId keep naming the same items across
        // setData calls, which holds only while the JSON ids are unique.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be clicked and selected.
        return true;
    }
}
