/*
 * Feeds a RecyclerView of vehicles from a list of MvCarDetailBean, where each bean's viewType
 * string chooses a title row or a swipeable content row. Content rows are wired to the two
 * listener interfaces: the star sets the default car, a two-step button deletes, and a tap opens
 * the item. The bean is then pushed into the row's data binding. The slideLayout field, shared by
 * every row's state listener, tracks the one open swipe menu so that another row starting to move
 * closes it. Both listeners are called directly from click handlers, so set them before rows can
 * be tapped.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.DataBindingViewHolder;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.util.List;
import java.util.Objects;

/**
 * 车辆列表
 *
 */
public class MvCarListAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    /**
     * The view types are strings because they are compared with bean.viewType. They are parsed to
     * int for RecyclerView: "0" is a title row and "1" is a content row.
     */
    public static String VIEW_TYPE_TITLE = "0";
    public static String VIEW_TYPE_CONTENT = "1";
    private List<MvCarDetailBean> beans;
    private Context context;
    /**
     * Row whose swipe menu is currently open. Set in onOpen and cleared in onClose when that same
     * row closes.
     */
    private SlideLayout slideLayout = null;
    public ItemViewsClickListener itemViewsClickListener;
    private ItemClickListener itemClickListener;

    /**
     * Only swaps the list reference, so the caller must notify the adapter for the change to show.
     */
    public void setBeans(List<MvCarDetailBean> data) {
        this.beans = data;
    }

    public void setItemViewsClickListener(ItemViewsClickListener itemViewsClickListener) {
        this.itemViewsClickListener = itemViewsClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MvCarListAdapter(Context context, List<MvCarDetailBean> data) {
        this.beans = data;
        this.context = context;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // An unknown viewType falls through to the title layout below instead of failing.
        if (viewType == Integer.parseInt(VIEW_TYPE_TITLE)) {
            return new DataBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_mv_carlist1, viewGroup, false));
        } else if (viewType == Integer.parseInt(VIEW_TYPE_CONTENT)) {
            return new DataBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_mv_carlist2, viewGroup, false));
        }
        return new DataBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_mv_carlist1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int i) {
        // bind returns null when the layout has no data binding, so every use of the binding below
        // is guarded.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(holder.itemView);
        //获取当前位置的对象
        MvCarDetailBean bean = beans.get(holder.getAdapterPosition());
        if (VIEW_TYPE_CONTENT.equals(bean.viewType.get())) {
            if (viewDataBinding != null) {
                SlideLayout nowSlide = viewDataBinding.getRoot().findViewById(R.id.slide_mv_item);
                viewDataBinding.getRoot().findViewById(R.id.img_mv_item_default).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Acts only when carPreferred is "0", so tapping the star of the current
                        // default does nothing. The position is read at click time, not bind time,
                        // so it stays current after the list shifts.
                        if ("0".equals(bean.carPreferred.get())) {
                            itemViewsClickListener.setDefaultCar(bean, holder.getAdapterPosition());
                        }
                    }
                });

                // Delete takes two taps. The first swaps deleteText for toDeleteText and opens the
                // slide further. The second closes the menu, restores the first button and reports
                // the bean to deleteCar.
                TextView deleteText = viewDataBinding.getRoot().findViewById(R.id.text_mv_carlist_delete);
                TextView toDeleteText = viewDataBinding.getRoot().findViewById(R.id.text_mv_carlist_todelete);
                deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteText.setVisibility(View.GONE);
                        toDeleteText.setVisibility(View.VISIBLE);
                        nowSlide.continueOpen();
                    }
                });
                toDeleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nowSlide.closeMenu();
                        deleteText.setVisibility(View.VISIBLE);
                        toDeleteText.setVisibility(View.GONE);
                        itemViewsClickListener.deleteCar(bean);
                    }
                });
                // A new listener is attached on every bind, but all of them write the same outer
                // slideLayout field.
                nowSlide.setOnStateChangeListener(new MyOnStateChangeListener());
                nowSlide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isIntercept is used to skip the item click when the touch was taken as a
                        // swipe.
                        if (!nowSlide.isIntercept()) {
                            itemClickListener.itemClick(holder.itemView, holder.getAdapterPosition());
                        }
                    }
                });
            }
        } else if (VIEW_TYPE_TITLE.equals(bean.viewType.get())) {
            //车辆管理标题顶底距离比较特殊
            if (holder.getAdapterPosition() == 0) {
                // Only the title at position 0 gets this padding, 20/16/20/8 dp for
                // start/top/end/bottom.
                if (viewDataBinding != null) {
                    viewDataBinding.getRoot().findViewById(R.id.text_mv_item_title).setPaddingRelative(Util.dip2px(context, 20), Util.dip2px(context, 16), Util.dip2px(context, 20), Util.dip2px(context, 8));
                }
            }
        }
        if (viewDataBinding != null) {
            // Variable id 4 is the binding slot that the bean is assigned to, for both layouts.
            viewDataBinding.setVariable(4, bean);
            viewDataBinding.executePendingBindings();
        }
    }


    /**
     * Lets the owner close whichever row menu is open, for example before refreshing the list.
     */
    public void closeSlideMenu() {
        if (null != slideLayout) {
            slideLayout.closeMenu();
        }
    }

    class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {

        @Override
        public void onOpen(SlideLayout layout) {
            // Remembers the newly opened row so that later moves or closeSlideMenu can find it.
            slideLayout = layout;
        }

        @Override
        public void onMove(SlideLayout layout) {
            if (null != slideLayout) {
                // A different row started moving, so the previously open row is closed to keep at
                // most one menu open.
                if (slideLayout != layout) {
                    //将其他的关闭
                    slideLayout.closeMenu();
                }
            }
        }

        @Override
        public void onClose(SlideLayout layout) {
            if (null != slideLayout) {
                // Resets the delete buttons in the remembered row, not in the layout passed in. It
                // scans one level of LinearLayout children: delete becomes visible and the confirm
                // button is hidden.
                for (int i = 0; i < slideLayout.getChildCount(); i++) {
                    View view2 = slideLayout.getChildAt(i);
                    if (view2 instanceof LinearLayout) {
                        for (int j = 0; j < ((LinearLayout) view2).getChildCount(); j++) {
                            View view3 = (((LinearLayout) view2).getChildAt(j));
                            if (view3.getId() == R.id.text_mv_carlist_delete) {
                                view3.setVisibility(View.VISIBLE);
                            }
                            if (view3.getId() == R.id.text_mv_carlist_todelete) {
                                view3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            // Clears the field only when the row that closed is the remembered one, so closing an
            // older row keeps the newer one tracked.
            if (slideLayout == layout) {
                slideLayout = null;
            }
        }
    }


    /**
     * For bind:image_default, "0" shows the plain star and "1" the selected star. Any other value
     * leaves the image as it was.
     */
    @BindingAdapter(value = "bind:image_default")
    public static void setImageResource(ImageView imageView, String isDefaultCar) {
        if ("0".equals(isDefaultCar)) {
            imageView.setImageResource(R.drawable.star_nor);
        } else if ("1".equals(isDefaultCar)) {
            imageView.setImageResource(R.drawable.star_sel);
        }
    }

    public interface ItemClickListener {
        void itemClick(View view, int position);
    }

    public interface ItemViewsClickListener {
        //默认车辆点击事件
        void setDefaultCar(MvCarDetailBean bean, int position);

        //删除车辆信息
        void deleteCar(MvCarDetailBean bean);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // requireNonNull throws when viewType was never set, and parseInt throws on a non-numeric
        // value.
        return Integer.parseInt(Objects.requireNonNull(beans.get(position).viewType.get()));
    }
}
