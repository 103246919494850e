/*
 * Triggers a single one-shot vibration of the given duration and amplitude through the system
 * vibrator service.
 */
package com.quariria.dk.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class THardware {

    /**
     * 震动
     *
     * @param context  上下文
     * @param delay    震动时长
     * @param strength 震动强度 1~255
     */
    public static void doLightVibrator(Context context, long delay, int strength) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null) {
            try {
                // createOneShot throws IllegalArgumentException for a non-positive duration or an
                // amplitude outside 1..255 other than DEFAULT_AMPLITUDE. The catch only prints
                // such exceptions, so callers never see them.
                VibrationEffect vibe = VibrationEffect.createOneShot(delay, strength);
                vib.vibrate(vibe);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
