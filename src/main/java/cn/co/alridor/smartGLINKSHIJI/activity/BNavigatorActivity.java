/*
 * Declares an Activity subclass with no behaviour of its own.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;

public class BNavigatorActivity extends Activity {
}
