package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.databinding.WebViewHealthBinding;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorMonthWebBean;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Driving-behaviour chart cards. Each row has a title and one of three bodies: an H5 chart posted
 * to webUrl with postData, the no-data text, or the error text. A row with an error message shows
 * the error; otherwise a row with a URL shows the chart; otherwise the no-data text.
 */
public class HealthWebRecyclerAdapter extends RecyclerView.Adapter<HealthWebRecyclerAdapter.ViewHolder> {

    private List<HealthBehaviorMonthWebBean> healthBehaviorMonthWebBeans;

    public HealthWebRecyclerAdapter(List<HealthBehaviorMonthWebBean> list) {
        this.healthBehaviorMonthWebBeans = list;
    }

    /**
     * No change notification is sent here; the caller notifies the adapter.
     */
    public void setHealthBehaviorMonthWebBeans(List<HealthBehaviorMonthWebBean> list) {
        this.healthBehaviorMonthWebBeans = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WebViewHealthBinding binding = WebViewHealthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HealthBehaviorMonthWebBean bean = healthBehaviorMonthWebBeans.get(position);
        WebViewHealthBinding b = holder.binding;
        b.DataWebViewTitle.setText(bean.getTitle() != null ? bean.getTitle() : "");

        if (!TextUtils.isEmpty(bean.getErrorMsg())) {
            b.ErrorDataViewELC.setText(bean.getErrorMsg());
            b.ErrorDataViewELC.setVisibility(View.VISIBLE);
            b.NoDataViewELC.setVisibility(View.GONE);
            b.WebViewHealth.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(bean.getWebUrl())) {
            b.ErrorDataViewELC.setVisibility(View.GONE);
            b.NoDataViewELC.setVisibility(View.GONE);
            b.WebViewHealth.setVisibility(View.VISIBLE);
            WebView webView = b.WebViewHealth;
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            String postData = bean.getPostData() != null ? bean.getPostData() : "";
            // The page is posted again only when the URL or the data changed, so a rebind after
            // notifyItemChanged for another row does not reload the chart.
            String key = bean.getWebUrl() + "\n" + postData;
            if (!key.equals(holder.loadedKey)) {
                holder.loadedKey = key;
                webView.postUrl(bean.getWebUrl(), postData.getBytes(StandardCharsets.UTF_8));
            }
        } else {
            b.ErrorDataViewELC.setVisibility(View.GONE);
            b.WebViewHealth.setVisibility(View.GONE);
            holder.loadedKey = null;
            b.NoDataViewELC.setText(bean.getNodataMsg() != null ? bean.getNodataMsg() : "");
            b.NoDataViewELC.setVisibility(View.VISIBLE);
        }
    }

    /** Stable ids are the positions: the rows never move, they are only refreshed. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return healthBehaviorMonthWebBeans != null ? healthBehaviorMonthWebBeans.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final WebViewHealthBinding binding;
        /** URL plus post data last loaded into this row's WebView. */
        String loadedKey;

        public ViewHolder(WebViewHealthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
