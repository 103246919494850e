package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.util.ArrayList;

/**
 * FormAdapter of the my-car setting lists (vehicle selection, remote settings): the rows, their
 * checked state (isChecked) and updateItems come from FormAdapter. The setting lists (formBody:
 * remote service, its cancellation, a G-Customize item's choices) take a check row's CheckBox as
 * its second child, the vehicle lists (formBodyVehicleSelect) as its first.
 */
public class MyCarFormAdapter extends FormAdapter {

	public MyCarFormAdapter(Context context, ArrayList<FormItem> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		View check = row.findViewById(R.id.form_check);
		if (parent != null && parent.getId() == R.id.formBody && check != null && check.getParent() == row
				&& ((ViewGroup) row).indexOfChild(check) == 0 && ((ViewGroup) row).getChildCount() > 1) {
			((ViewGroup) row).removeView(check);
			((ViewGroup) row).addView(check, 1);
		}
		return row;
	}
}
