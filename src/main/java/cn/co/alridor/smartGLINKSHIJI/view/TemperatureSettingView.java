/*
 * Temperature slider that maps SeekBar progress onto 18–29℃, with blankProgress extra steps at
 * each end. Progress inside the low margin snaps to a "cold" icon and inside the high margin to a
 * "hot" icon. While the user drags, a floating label follows the thumb. moveToCool and moveToHot
 * animate the progress from a worker thread. The animId token lets a newer animation cancel an
 * older one. setTemperature takes either a code or a degree value, and getTemperature turns
 * progress back into clamped degrees.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * 温度设置控件
 */

public class TemperatureSettingView extends RelativeLayout {

  private   TextView tvTemperature;
  private   View view_temperature;
  private   CustomSeekBar seekBar;
  private   TextView tvMin;
  private   View vCold;
  private   TextView tvMax;
  private   View vHot;

  //温度调节
  private int blankProgress = 5;
  private int minProgress = 18;
  private int maxProgress = 29;
  private int minInterval = 1;
  private int temperatureNum;
  private int progressMax;
  /**
   * Volatile so that worker threads see each new token written by the UI thread at once.
   */
  private volatile int animId;

  public TemperatureSettingView(Context context) {
    this(context,null);
  }

  public TemperatureSettingView(Context context, AttributeSet attrs) {
    this(context,attrs,0);
  }

  public TemperatureSettingView(Context context, AttributeSet attrs, int defStyleAttr){
    super(context, attrs, defStyleAttr);
    View view = LayoutInflater.from(context).inflate(R.layout.layout_temperature_setting, this);
    initView(view);
    initTemperature();
  }

  private void initView(View view) {
    tvTemperature = (TextView) view.findViewById(R.id.tv_temperature);
    view_temperature = view.findViewById(R.id.view_temperature);
    seekBar = (CustomSeekBar) view.findViewById(R.id.sb_temperature);
    seekBar.interceptAction(true);
    tvMin = (TextView) view.findViewById(R.id.tv_min);
    vCold = view.findViewById(R.id.v_cold);
    tvMax = (TextView) view.findViewById(R.id.tv_max);
    vHot = view.findViewById(R.id.v_hot);
  }

  //温度调节
  private void initTemperature() {
    // blankProgress:实际温度对控件最小进度的差值
    temperatureNum = (maxProgress - minProgress) / minInterval;
    // With the defaults, temperatureNum = (29-18)/1 = 11 and progressMax = 11+2*5 = 21. Progress
    // 5..16 then maps to 18..29℃.
    progressMax = temperatureNum + 2*blankProgress;
    seekBar.setMax(progressMax);
    int currProgress = seekBar.getProgress();
    // Progress 16..21 shows the maximum, progress 0..5 shows the minimum, and anything between
    // shows 18+(p-5). For example, progress 9 shows 22℃.
    if(currProgress>=temperatureNum+blankProgress&&currProgress<=temperatureNum+2*blankProgress){
      tvTemperature.setText(maxProgress+ "℃");
    }else if (currProgress<=blankProgress){
      tvTemperature.setText(minProgress+"℃");
    }else{
      tvTemperature.setText(minProgress + (currProgress - blankProgress)*minInterval + "℃");
    }


    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //设置温度文字的位置
        int w = tvTemperature.getWidth();
        Drawable thumb = seekBar.getThumb();
        // Places the label from the thumb's left edge plus the bar's x, shifted by three times the
        // difference between the thumb width and the label width.
        float x = thumb.getBounds().left + seekBar.getX() - (thumb.getIntrinsicWidth() - w) * 3;
        tvTemperature.setX(x);

        if(progress>=temperatureNum+blankProgress&&progress<=temperatureNum+2*blankProgress){
          tvTemperature.setText(maxProgress+ "℃");
        }else if (progress<=blankProgress){
          tvTemperature.setText(minProgress+"℃");
        }else{
          tvTemperature.setText(minProgress + (progress - blankProgress)*minInterval + "℃");
        }

        // This runs on any progress change, programmatic ones included. That is why callers set
        // the icons again after calling setProgress.
        tvTemperature.setVisibility(View.VISIBLE);
        vCold.setVisibility(View.INVISIBLE);
        vHot.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        //设置温度文字的高度
        tvTemperature.setY(seekBar.getY()-150);
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // On release, a thumb left in either margin animates to that end instead of staying
        // between values.
        if(progress>=temperatureNum+blankProgress&&progress <=temperatureNum+2*blankProgress){
          moveToHot();
        }else if(progress<=blankProgress){
          moveToCool();
        }else{
          tvTemperature.setVisibility(View.VISIBLE);
          vCold.setVisibility(View.INVISIBLE);
          vHot.setVisibility(View.INVISIBLE);
        }

        tvTemperature.setY(seekBar.getY());
      }
    });

    tvMin.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        moveToCool();
      }
    });
    tvMax.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        moveToHot();
      }
    });
  }

  public void setTemperature(String temperature){
    // "1" and "18" both select the cold end, and "2" and "29" select the hot end.
    if ("1".equals(temperature) || "18".equals(temperature)) {
      seekBar.setProgress(0);
      tvTemperature.setVisibility(View.INVISIBLE);
      vCold.setVisibility(View.VISIBLE);
      vHot.setVisibility(View.INVISIBLE);

    } else if("2".equals(temperature) || "29".equals(temperature)){
      // 29 is above the SeekBar max of 21, so the SeekBar clamps it to 21, the hot end.
      seekBar.setProgress(maxProgress);
      tvTemperature.setVisibility(View.INVISIBLE);
      vCold.setVisibility(View.INVISIBLE);
      vHot.setVisibility(View.VISIBLE);

    }else{
      try {
        double temp = Double.valueOf(temperature);
        // The value is truncated before mapping. For example, "22.5" becomes 22 and then progress
        // 5+(22-18) = 9.
        seekBar.setProgress(blankProgress+((int)temp-minProgress));
      }catch (Exception e){
        // Unparseable input, and null, which also throws here, fall back to 25℃, which is progress
        // 12.
        seekBar.setProgress(blankProgress+(25-minProgress));
      }

      tvTemperature.setVisibility(View.VISIBLE);
      vCold.setVisibility(View.INVISIBLE);
      vHot.setVisibility(View.INVISIBLE);

      //控制温度显示控件的位置
      post(new Runnable() {
        @Override
        public void run() {
          int w = tvTemperature.getWidth();
          Drawable thumb = seekBar.getThumb();
          float x = thumb.getBounds().left + seekBar.getX() - (thumb.getIntrinsicWidth() - w) * 3;
          tvTemperature.setX(x);
        }
      });
    }
  }

  public int getTemperatureProgress(){
    return seekBar.getProgress();
  }
  public String getTemperature(){
      // Inverse of the display mapping: k = p+13. Progress 9 gives 22, progress 0 gives 13, which
      // is raised to 18, and progress 21 gives 34, which is lowered to 29.
      int k = seekBar.getProgress() + (minProgress - blankProgress);
      if(k < 18){
          k = 18;
      }
      if(k > 29){
          k = 29;
      }
      return k+"";
  }
  public int getTemperatureNum(){
        return temperatureNum;
  }
  public int getProgressMax(){
    return progressMax;
  }

  public void moveToCool(){
    seekBar.setEnabled(false);
    // Incrementing the token ends any running animation, because its loop and its final posted
    // step both compare their id with animId.
    final int id = ++animId;
    new Thread(new Runnable() {
      @Override
      public void run() {
        int p = seekBar.getProgress();
        while (p > 0 && id == animId) {
          p--;
          // The last step runs on the UI thread through post, so the icon swap and the re-enable
          // happen there, and only if no newer animation has started.
          if (p <= 0) {
            vCold.post(new Runnable() {
              @Override
              public void run() {
                if (id != animId) return;
                seekBar.setProgress(0);
                tvTemperature.setVisibility(View.INVISIBLE);
                vCold.setVisibility(View.VISIBLE);
                vHot.setVisibility(View.INVISIBLE);
                seekBar.setEnabled(true);
              }
            });
          } else {
            seekBar.setProgress(p);
          }
          try {
            // 15ms per step. A full sweep from 21 down to 0 therefore takes about 315ms.
            Thread.sleep(15);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }
    }).start();

    // Already at 0: the loop body never runs, so the cold state is applied here instead. In every
    // other case the posted final step applies it.
    if (seekBar.getProgress() == 0) {
      tvTemperature.setVisibility(View.INVISIBLE);
      vCold.setVisibility(View.VISIBLE);
      vHot.setVisibility(View.INVISIBLE);
      seekBar.setEnabled(true);
    }
  }

  public void moveToHot(){
    seekBar.setEnabled(false);
    final int id = ++animId;
    new Thread(new Runnable() {
      @Override
      public void run() {
        int p = seekBar.getProgress();
        while (p < progressMax && id == animId) {
          p++;
          if (p >= progressMax) {
            vHot.post(new Runnable() {
              @Override
              public void run() {
                if (id != animId) return;
                // maxProgress is above progressMax, so the SeekBar clamps this value to its max of
                // 21.
                seekBar.setProgress(maxProgress);
                vHot.setVisibility(View.VISIBLE);
                tvTemperature.setVisibility(View.INVISIBLE);
                vCold.setVisibility(View.INVISIBLE);
                seekBar.setEnabled(true);
              }
            });
          } else {
            seekBar.setProgress(p);
          }
          try {
            Thread.sleep(15);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }
    }).start();

    // Already at the maximum: no animation step runs, so the hot state and the re-enable happen
    // directly here.
    if (seekBar.getProgress() == progressMax) {
      vHot.setVisibility(View.VISIBLE);
      tvTemperature.setVisibility(View.INVISIBLE);
      vCold.setVisibility(View.INVISIBLE);
      seekBar.setEnabled(true);
    }
  }


  public void setViewEnable(boolean enabled){
    if(enabled){
      seekBar.setEnabled(true);
      tvMin.setEnabled(true);
      tvMax.setEnabled(true);
      // Disabling turns off the slider and both end labels and draws the whole view at half
      // opacity.
      setAlpha(1.0f);
    }else{
      seekBar.setEnabled(false);
      tvMin.setEnabled(false);
      tvMax.setEnabled(false);
      setAlpha(0.5f);
    }
  }
}
