/*
 * Pages through a fixed list of prebuilt views and keeps a parallel row of indicator dots in step
 * with the page the pager treats as current.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.util.ArrayList;

public class AirPagerAdapter extends PagerAdapter {
    private ArrayList<View> viewLists;
    private ArrayList<ImageView> imageViewArrayList;
    private Context context;

    public AirPagerAdapter(ArrayList<View> viewLists, ArrayList<ImageView> imageViewArrayList, Context context) {
        this.viewLists = viewLists;
        this.imageViewArrayList = imageViewArrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by position from the list, not the passed object, so the list must not
        // change while pages are attached.
        container.removeView(viewLists.get(position));
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager can call this many times for the same page, so every dot is restyled each
        // time. The current index gets gray_dot and all others get gray_edge_white_dots, and any
        // dots past the page count always show as unselected.
        Log.e("setPrimaryItem", position + "");
        for (int i = 0; i < imageViewArrayList.size(); i++) {
            if (i == position) {
                imageViewArrayList.get(i).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gray_dot, null));
            } else {
                imageViewArrayList.get(i).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gray_edge_white_dots, null));
            }
        }
    }


}
