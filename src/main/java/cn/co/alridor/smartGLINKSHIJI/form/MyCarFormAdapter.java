package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;

import java.util.ArrayList;

/**
 * FormAdapter of the my-car setting lists (vehicle selection, remote settings): the rows, their
 * checked state (isChecked) and updateItems come from FormAdapter.
 */
public class MyCarFormAdapter extends FormAdapter {

	public MyCarFormAdapter(Context context, ArrayList<FormItem> items) {
		super(context, items);
	}
}
