/*
 * Feeds an ExpandableListView on a form screen. Groups come from the parent list in order. Each
 * group's children are found in the map under the parent's pacid. Every row view is inflated
 * fresh, so colours and visibility always start from the layout's defaults. Child rows show the
 * value, plus the extra text in a short or a long view depending on its length. They are greyed
 * when not editable and red when changed or set. Group rows show an arrow for their expansion
 * state and a help icon, whose clicks go to the context. The context must therefore implement
 * View.OnClickListener. isChanged and the group checks read the items' flags.
 */
package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.util.ArrayList;
import java.util.Map;

//************************************************************
//       フォーム画面用のExpandableListAdapterクラス
//************************************************************
public class FormExpandableListAdapter extends BaseExpandableListAdapter {

    //メンバ変数
    ArrayList<FormItem> mItems = null;
    LayoutInflater mInflater = null;
    Context context = null;
    /**
     * The caller's list and map are kept by reference, not copied. Edits made to them or to the
     * items' flags appear the next time views are requested.
     */
    private ArrayList<FormExpandableListItem> parentItems;
    private Map<String, ArrayList<FormExpandableListItem>> childrenItems;

    public FormExpandableListAdapter(Context context, ArrayList<FormExpandableListItem> parents, Map<String, ArrayList<FormExpandableListItem>> children) {
        this.context = context;
        this.parentItems = parents;
        this.childrenItems = children;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    //子を取得します
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItems(groupPosition).get(childPosition);
    }

    //子のIDを取得します
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //子の数を取得します
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose pacid has no entry in the map reports 0 children, so the list never asks
        // for its child views.
        ArrayList<FormExpandableListItem> items = getChildItems(groupPosition);
        if(items != null){
            return items.size();
        }else{
            return 0;
        }
    }

    //子のビューを取得します
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View view, ViewGroup parent) {
        ArrayList<FormExpandableListItem> listitems = getChildItems(groupPosition);
        FormExpandableListItem item = listitems.get(childPosition);
        // The recycled view is ignored and a new row is inflated on each call.
        view = mInflater.inflate(R.layout.formitem_listlabel_child, null);

        TextView itemNameView = view.findViewById(R.id.itemText);
        TextView itemStateView = view.findViewById(R.id.itemState);
        TextView itemLongStateView = view.findViewById(R.id.itemSummary);
        itemNameView.setText(item.getValue());
        String itemExtra = "";
        if(item.getExtra() != null && !"".equals(item.getExtra())){
            itemExtra = item.getExtra();
            // Extra text of fewer than 6 characters goes to the short state view, and anything
            // longer to the summary view. For example, "abcde" (5) is short and "abcdef" (6) is
            // long. Only one of the two views is visible.
            if(itemExtra.length() < 6) {
                itemStateView.setVisibility(View.VISIBLE);
                itemLongStateView.setVisibility(View.GONE);
                itemStateView.setText(itemExtra);
                itemLongStateView.setText("");
            }else{
                itemStateView.setVisibility(View.GONE);
                itemLongStateView.setVisibility(View.VISIBLE);
                itemStateView.setText("");
                itemLongStateView.setText(itemExtra);
            }

            // 不可编辑
            if(!item.isEditable()){
                if(itemExtra.length() < 6) {
                    itemStateView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.grey, null));
                }else{
                    itemLongStateView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.grey, null));
                }
            }

            // Applied after the grey, so a changed or set item shows red even when it is not
            // editable.
            if(item.isChanged() || item.isSetValue()){
                if(itemExtra.length() < 6) {
                    itemStateView.setTextColor(Color.RED);
                }else{
                    itemLongStateView.setTextColor(Color.RED);
                }
            }
        }else{
            // Without extra text, both views are hidden and the row shows only the name.
            itemLongStateView.setVisibility(View.GONE);
            itemStateView.setVisibility(View.GONE);
        }

        // Only the name and summary views follow isSelectable. The short state view keeps its
        // state from the layout.
        itemNameView.setEnabled(item.isSelectable());
        itemLongStateView.setEnabled(item.isSelectable());

        return view;
    }

    //グループを取得します
    @Override
    public Object getGroup(int groupPosition) {
        return this.parentItems.get(groupPosition);
    }

    //グループの数を取得します
    @Override
    public int getGroupCount() {
        return this.parentItems.size();
    }

    //グループのIDを取得します
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //グループのビューを取得します
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        FormExpandableListItem item = this.parentItems.get(groupPosition);

        view = mInflater.inflate(R.layout.formitem_listlabel_parent, null);

        ImageView imageView =  view.findViewById(R.id.groupimage);

        // The arrow points right when collapsed and up when expanded.
        if(!isExpanded){
            imageView.setImageResource(R.drawable.me_arrow_rigth);
        }else{
            imageView.setImageResource(R.drawable.arrow_top_icon);
        }

        TextView itemNameView = view.findViewById(R.id.itemText);
        TextView itemStateView = view.findViewById(R.id.itemSummary);
        ImageView imgView = view.findViewById(R.id.itemQuestion);
        itemNameView.setText(item.getValue());

        // Only the changed flag colours a group. The set-value flag does not affect group rows.
        if(item.isChanged()) {
            itemNameView.setTextColor(Color.RED);
        }

        if(item.getExtra() != null && !"".equals(item.getExtra())){
            itemStateView.setText(item.getExtra());
            if(item.isChanged()) {
                itemStateView.setTextColor(Color.RED);
            }

        }else{
            itemStateView.setVisibility(View.GONE);
        }

        //リスナーセット
        imgView.setOnClickListener((View.OnClickListener)context);
        // The group position goes in the tag, so the context that receives the click can tell
        // which group's icon was tapped.
        imgView.setTag(new Integer(groupPosition));
        imgView.setEnabled(item.isSelectable());

        itemStateView.setEnabled(item.isSelectable());

        return view;
    }

    //IDが安定かどうかを取得します
    @Override
    public boolean hasStableIds(){
        return true;
    }

    //指定された位置にある子を選択可能かどうかを取得します
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Depends on getChildItems, so the group's pacid must have an entry in the map.
        return getChildItems(groupPosition).get(childPosition).isSelectable();
    }

    //子の配列を取得します
    public ArrayList<FormExpandableListItem> getChildItems(int groupPosition){
        // Children are keyed by the parent's pacid, not by position. A group without an entry
        // returns null.
        String key = this.parentItems.get(groupPosition).getPacId();
        ArrayList<FormExpandableListItem> childItems = this.childrenItems.get(key);
        return this.childrenItems.get(key);
    }

    // 当前组是否有被设置的字段
    public boolean isGroupSetValueItem(int gPosition) {
        FormExpandableListItem parent = this.parentItems.get(gPosition);
        ArrayList<FormExpandableListItem> children =
                this.childrenItems.get(parent.getPacId());
        // Returns true at the first child whose set-value flag is on.
        for(int i = 0; i < children.size(); i++){
            if(children.get(i).isSetValue()){
                return true;
            }
        }
        return false;
    }

    // 当前组是否有改动的字段
    public boolean isGroupChanged(int gPosition) {
        FormExpandableListItem parent = this.parentItems.get(gPosition);
        ArrayList<FormExpandableListItem> children =
                this.childrenItems.get(parent.getPacId());
        // A group with no entry in the map counts as unchanged.
        for(int i = 0; children != null && i < children.size(); i++){
            if(children.get(i).isChanged()){
                return true;
            }
        }
        return false;
    }

    // 检查画面是否有改动
    public boolean isChanged(){
        boolean isChanges = false;

        // Stops at the first changed group. With no groups the result is false.
        for(int i = 0; i < this.getGroupCount(); i++){
            if(this.isGroupChanged(i)){
                isChanges = true;
                break;
            }
        }

        return isChanges;
    }

}
