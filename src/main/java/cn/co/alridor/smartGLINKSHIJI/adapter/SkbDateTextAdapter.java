/*
 * Supplies text rows for a scrolling date picker from a fixed string array, inflating a new view
 * on every call and ignoring convertView. Until position 6 is first drawn, rows are styled:
 * position 3 is larger and black, the others smaller and grey. After that, getView only sets the
 * text and updates the public fields p and b from each requested position.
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

public class SkbDateTextAdapter extends ArrayAdapter<String> {

    private int resourceId;

    Context context;
    /**
     * Cleared once position 6 has been drawn and never set again, so the styling pass happens only
     * once per adapter.
     */
    private boolean inte=true;
    public int p=0;
    public boolean b=false;
    public int slidingValue=1;

    public SkbDateTextAdapter(Context context, int textViewResourceId, String[] objects) {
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
        // Views drawn after the first pass keep the layout's default text style, because they are
        // freshly inflated and not restyled.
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

            // Example: with p at 0, a request for position 7 sets b to false and p to 1. A request
            // for position 0 then sets b to true and p to 0.
            if (position>p){
                b=false;
                p=position-6;
            }else {
                b=true;
                p=position;
            }

            ((TextView)view.findViewById(R.id.TimeText)).setText(timeData);
        }
        return view;
    }
}
