/*
 * Lists Baidu map search suggestions. For each suggestion that has a point, it shows the distance
 * from a start point given as two strings at construction. Every bind also creates a
 * BDLocationUtils and starts its location client. A row tap reports the suggestion to the Jk
 * listener, which must be set through setJk before any tap, since it is called without a null
 * check.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.account.BDLocationUtils;
import cn.co.alridor.smartGLINKSHIJI.util.skbLegacy.ConvertUtil;
import cn.co.alridor.smartGLINKSHIJI.util.skbLegacy.DistanceUtils;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

public class ShowAddressAllDataAdapter extends RecyclerView.Adapter<ShowAddressAllDataAdapter.ViewHolder>{

    private List<SuggestionResult.SuggestionInfo> list ;
    private Context mContext;
    /**
     * Start coordinates kept as text. They are parsed on each bind through ConvertUtil, with 0 as
     * the fallback argument.
     */
    private String mjingdu,mweidu;
    private Jk addressListener;


    public void setJk(Jk listener){
        this.addressListener=listener;
    }

    public ShowAddressAllDataAdapter(Context context,List<SuggestionResult.SuggestionInfo> list,String mjingdu,String mweidu){
        this.mContext=context;
        this.list=list;
        this.mjingdu=mjingdu;
        this.mweidu=mweidu;
    }

    @NonNull
    @Override
    public ShowAddressAllDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.showalladdress_adapter_layout,null,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShowAddressAllDataAdapter.ViewHolder holder, int position) {

        //计算距离
        BDLocationUtils locationUtils=new BDLocationUtils(mContext);
        // A new location helper is created and its client started on every bind, not once per
        // adapter.
        locationUtils.doLocation();
        locationUtils.mLocationClient.start();
        holder.holderTextView.setText(list.get(holder.getAdapterPosition()).getKey());
        double qd_weidu = ConvertUtil.convertToDouble(mweidu, 0);
        double qd_jingdu = ConvertUtil.convertToDouble(mjingdu, 0);
        // The distance is written only when the suggestion has both a key and a point. Otherwise
        // the row keeps whatever distance text it already had.
        if (list.get(holder.getAdapterPosition()).getKey()!=null&&list.get(holder.getAdapterPosition()).getPt()!=null){
            double distance = DistanceUtils.getDistance(qd_weidu, qd_jingdu, list.get(holder.getAdapterPosition()).getPt().longitude, list.get(holder.getAdapterPosition()).getPt().latitude);
            // The DistanceUtils result is divided by 1000 with no rounding before the km suffix is
            // added, so long decimal fractions can appear.
            holder.addressnum.setText(distance / 1000 + "km");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // One tap can fire two callbacks: first with the key alone, then, if a point
                // exists, with the key, longitude and latitude.
                if (list.get(holder.getAdapterPosition()).getKey()!=null){
                    addressListener.addressData(""+list.get(holder.getAdapterPosition()).getKey());
                }
                if (list.get(holder.getAdapterPosition()).getKey()!=null&&list.get(holder.getAdapterPosition()).getPt()!=null){
                    addressListener.addressData(list.get(holder.getAdapterPosition()).getKey()+"",list.get(holder.getAdapterPosition()).getPt().longitude,list.get(holder.getAdapterPosition()).getPt().latitude);
                }

            }
        });
    }



    @Override
    public int getItemCount() {
        // The list must be non-null here, unlike the other adapters, which treat null as empty.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView holderTextView,addressnum;

        public ViewHolder(View itemview){
            super(itemview);
            holderTextView=itemview.findViewById(R.id.addressdata_tv);
            addressnum=itemview.findViewById(R.id.addressnum);
        }

    }

    /**
     * Tap callbacks. Both receive the suggestion key converted to text.
     */
    public interface Jk{
        void addressData(String s);
        void addressData(String name,double jingdu,double weidu);
    }
}
