/*
 * Plain activity that only inflates the activity_empty layout on creation and adds no state,
 * listeners or other behaviour.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.R;

public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
    }
}
