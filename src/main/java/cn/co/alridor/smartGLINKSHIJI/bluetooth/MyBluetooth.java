package cn.co.alridor.smartGLINKSHIJI.bluetooth;

import android.app.Activity;
import android.content.Intent;

/**
 * Sends a spot (position, name, address and phone) to another device: the constructor offers it
 * to the apps that share text, Bluetooth among them.
 */
public class MyBluetooth {

    public MyBluetooth(String lat, String lon, String name, String address, String tel, Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, name);
        send.putExtra(Intent.EXTRA_TEXT, name + "\n" + address + "\n" + tel + "\n" + lat + "," + lon);
        activity.startActivity(Intent.createChooser(send, name));
    }
}
