package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.co.alridor.smartGLINKSHIJI.util.ImageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The endless banner pager of the home and car-life screens.
 * <p>
 * For n pictures it has n + 2 pages: page 0 shows the last picture and page n + 1 the first, so
 * the screen can jump from those pages to the real ones (1..n) without animation and the pager
 * seems to wrap. A tap on a picture opens its page (web_Url) in the browser.
 */
public class TutorialPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<ImageDetail> banners = new ArrayList<>();
    /** true shows a grey placeholder while a picture loads or when it has none. */
    private boolean nopicture;

    public TutorialPagerAdapter(Context context) {
        this.context = context;
    }

    public void setbannerslist(List<ImageDetail> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setNopicture(boolean nopicture) {
        this.nopicture = nopicture;
    }

    @Override
    public int getCount() {
        return banners.isEmpty() ? 0 : banners.size() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageDetail item = banners.get(realIndex(position));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String url = item == null ? null : item.getPic_name();
        if (TextUtils.isEmpty(url)) {
            if (nopicture) {
                image.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            }
        } else if (nopicture) {
            Glide.with(context).load(url).placeholder(new ColorDrawable(Color.LTGRAY)).into(image);
        } else {
            Glide.with(context).load(url).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(item);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** Picture index of a pager position (0 -> last, n + 1 -> first). */
    private int realIndex(int position) {
        int n = banners.size();
        if (position == 0) {
            return n - 1;
        }
        if (position == n + 1) {
            return 0;
        }
        return position - 1;
    }

    private void open(ImageDetail item) {
        if (item == null || TextUtils.isEmpty(item.getWeb_Url())) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getWeb_Url()));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log4z.fatal(e, "TutorialPagerAdapter.open");
        }
    }
}
