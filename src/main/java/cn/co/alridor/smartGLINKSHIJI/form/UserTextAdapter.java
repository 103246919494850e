/*
 * Binds a list of GroupUser records to text rows. getView reuses a recycled row or inflates the
 * layout that getLayout picks from type, then finds four TextViews through ViewHolder's tag cache
 * and passes each text to setText, which shows or hides it. setList and setShow2 only store their
 * values, so they take effect the next time rows are bound.
 */
package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;

import java.util.List;

/**
 * Rows of explanatory text (title, content, sub title, sub content of each GroupUser). The type
 * picks the row layout: 1 item_text_user_info, 2 item_text_user_info2, 3 item_text_user_info3.
 * Empty parts are hidden; the sub title and sub content show only after setShow2(true).
 * A literal "\n" in the text becomes a line break.
 */
public class UserTextAdapter extends BaseAdapter {
    private Context context;
    private int type;
    private boolean show2 = false;
    private List<GroupUser> mainlist;

    public UserTextAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setList(List<GroupUser> list) {
        mainlist = list;
    }

    public void setShow2(boolean show2) {
        this.show2 = show2;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows, so getView and getItem are not asked for a position
        // before setList supplies data.
        if (mainlist != null && mainlist.size() > 0) {
            return mainlist.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mainlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Any type other than 1 or 3, for example 0 or 5, falls back to item_text_user_info2.
     */
    private int getLayout() {
        switch (type) {
            case 1:
                return R.layout.item_text_user_info;
            case 3:
                return R.layout.item_text_user_info3;
            default:
                return R.layout.item_text_user_info2;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row can be reused as it is because every row of one adapter has the same
        // layout.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getLayout(), parent, false);
        }
        GroupUser user = mainlist.get(position);
        setText((TextView) ViewHolder.get(view, R.id.lexus_title), user.getTITLE(), true);
        setText((TextView) ViewHolder.get(view, R.id.lexus_info), user.getT_CONTENT(), true);
        // show2 is read each time a row is bound, so rows bound after setShow2(false) hide both
        // sub parts even when they have text.
        setText((TextView) ViewHolder.get(view, R.id.lexus_title_er), user.getSUB_TITLE(), show2);
        setText((TextView) ViewHolder.get(view, R.id.lexus_info_er), user.getS_CONTENT(), show2);
        return view;
    }

    private static void setText(TextView textView, String text, boolean shown) {
        if (shown && text != null && !("").equals(text)) {
            textView.setText(text.replace("\\n", "\n"));
            textView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden part takes no space and the row shrinks to
            // the parts that are shown.
            textView.setVisibility(View.GONE);
        }
    }
}
