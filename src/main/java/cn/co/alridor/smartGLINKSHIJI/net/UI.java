/*
 * Shrinks the NumberPicker widgets inside a FrameLayout to a fixed size. resizePicker collects the
 * pickers found among the layout's direct children and inside nested LinearLayouts. It then gives
 * each one new LinearLayout params, 100 pixels wide with 10-pixel side margins.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class UI {

    public static void resizePicker(FrameLayout tp){
        List<NumberPicker> npList = findNumberPicker(tp);
        for(NumberPicker np:npList){
        	resizeNumberPicker(np);
        }
    }
    /*
     * 得到viewGroup里面的numberpicker组件
     */
    private static List<NumberPicker> findNumberPicker(ViewGroup viewGroup){
        // Recurses only into LinearLayout children, so pickers inside other ViewGroup types are
        // not collected. A null group yields an empty list.
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child =null;
        if(null != viewGroup){
            for(int i = 0;i<viewGroup.getChildCount();i++){
                child = viewGroup.getChildAt(i);
                if(child instanceof NumberPicker){
                    npList.add((NumberPicker)child);
                }
                else if(child instanceof LinearLayout){
                    List<NumberPicker> result = findNumberPicker((ViewGroup)child);
                    if(result.size()>0){
                        npList.addAll(result);
                    }
                }
            }
        }
        return npList;
       
    }
    
    /**
     * 调整numberpicker大小
     */
    private static void resizeNumberPicker(NumberPicker np){
        // The width of 100 and the margins of 10 are raw pixels, so the size on screen depends on
        // the display density. Height stays wrap_content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }

}
