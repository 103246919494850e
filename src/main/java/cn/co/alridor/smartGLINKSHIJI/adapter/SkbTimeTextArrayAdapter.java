/*
 * Supplies text rows for a scrolling time picker from a fixed string array, inflating a new view
 * on each call. In the first pass, up to position 6, position 3 is drawn at size 16 in black and
 * the others at 14 in grey. Later calls draw every row at 14 in grey, so none stays highlighted.
 * These calls also update the public fields p and b from the requested position.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;

public class SkbTimeTextArrayAdapter extends ArrayAdapter<String> {

    private int resourceId;

    Context context;
    /**
     * True only until position 6 is first drawn; nothing sets it back.
     */
    private boolean inte=true;
    public int p=0;
    public boolean b=false;
    public int slidingValue=1;

    public SkbTimeTextArrayAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        resourceId=textViewResourceId;
        this.context=context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        String timeData=getItem(position);
        View view= LayoutInflater.from(getContext()).inflate(resourceId,parent,false);
        // The same styling applies to positions 0 to 6, as long as they are requested before
        // position 6 ends the first pass.
        if (inte){
            if (position!=3){
                ((TextView)view.findViewById(R.id.TimeText)).setTextSize(14);
                ((TextView)view.findViewById(R.id.TimeText)).setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.grey_text_color, null));

            }else {
                ((TextView)view.findViewById(R.id.TimeText)).setTextSize(16);
                ((TextView)view.findViewById(R.id.TimeText)).setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            }
            ((TextView)view.findViewById(R.id.TimeText)).setText(timeData);
            if (position==6){
                inte=false;
            }
        }else {

            // b turns true when the requested position is at or below p. Example: p at 0 and
            // position 9 gives b false and p 3; then position 2 gives b true and p 2.
            if (position>p){
                b=false;
                p=position-6;
            }else {
                b=true;
                p=position;
            }

            ((TextView)view.findViewById(R.id.TimeText)).setTextSize(14);
            ((TextView)view.findViewById(R.id.TimeText)).setTextColor(context.getResources().getColor(R.color.grey_text_color));
            ((TextView)view.findViewById(R.id.TimeText)).setText(timeData);
        }
        return view;
    }
}
