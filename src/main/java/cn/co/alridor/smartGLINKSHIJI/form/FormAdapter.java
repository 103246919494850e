/*
 * Binds a list of FormItem records to ListView rows, picking one of many row layouts from each
 * item's type code. The low 12 bits of the type choose both the recycling bucket (getItemViewType)
 * and the layout inflated in getView. The 0x1000 bit only widens the left padding in setPadding.
 * getView checks the special row kinds one after another, and each returns early after binding its
 * own widgets. Any kind not caught there falls through to a shared path that fills the arrow, read
 * mark, text, summary, icon and header. Checkbox and toggle rows write user changes back into the
 * items or pass them to the Context, which must therefore implement the listener interfaces those
 * rows cast it to.
 */
package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * ListView adapter for form rows. getView relies on ListView passing a convertView that was
 * inflated for the same getItemViewType value, because it reuses convertView without checking its
 * layout.
 */
public class FormAdapter extends BaseAdapter {
	/**
	 * Used for inflating, for resources and as the listener for toggle and radio rows. For those
	 * row kinds it must implement CompoundButton.OnCheckedChangeListener or
	 * RadioGroup.OnCheckedChangeListener, or the casts in getView throw ClassCastException.
	 */
	Context context;	
	/**
	 * The list itself, not a copy; it may be null, which getCount reports as zero rows. Checkbox
	 * rows write their checked state straight into its elements.
	 */
	ArrayList<FormItem> mItems;
	LayoutInflater mInflater;

	/**
	 * Layout for type 2 and for every type without its own case; it is only ever set to
	 * formitem_default here.
	 */
	int mResource;

	public FormAdapter(Context context, ArrayList<FormItem> items) {
		this.context = context;
		mItems = items;		
		mResource = R.layout.formitem_default;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Swaps in a new list reference and asks the ListView to rebind all visible rows. Later
	 * changes to that same list appear only after another notifyDataSetChanged call.
	 */
	public void updateItems(ArrayList<FormItem> items) {
		mItems = items;
		notifyDataSetChanged();
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView asks for no rows and getItem, isEnabled and
		// getView are never reached.
		if (mItems != null)
			return mItems.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * ListView requires every value from getItemViewType to lie in 0 to 36. A new row kind needs
	 * this count raised along with its case.
	 */
	@Override
	public int getViewTypeCount() {
		return 37;
	}
	
	/**
	 * Recycling bucket for a row. Items whose masked types share a value share recycled views, so
	 * each returned value must match exactly one layout inflated in getView.
	 */
	@Override
	public int getItemViewType(int position) {
		FormItem item = mItems.get(position);
		// the low 12 bits of the item type select the row layout
		int type = item.getType() & 0xfff;
		// Each listed type maps to itself, so for example type 0x1018 masks to 24 and lands in
		// bucket 24. Any other masked value, such as 4, 5, 7, 8, 9, 11 or anything above 36, falls
		// to bucket 0.
		switch (type) {
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:		
			return 3;
		case 6:
			return 6;
		case 10:
			return 10;
		case 12:			
			return 12;
		case 13:
			return 13;	
		case 14:
			return 14;
		case 15:
			return 15;
		case 16:
			return 16;
		case 17:
			return 17;
		case 18:
			return 18;
		case 19:
			return 19;
		case 20:
			return 20;
		case 21:
			return 21;
		case 22:
			return 22;
		case 23:
			return 23;
		case 24:
			return 24;
		case 25:
			return 25;
		case 26:
			return 26;
		case 27:
			return 27;
		case 28:
			return 28;
		case 29:
			return 29;
		case 30:
			return 30;
		case 31:
			return 31;
		case 32:
			return 32;
		case 33:
			return 33;
		case 34:
			return 34;
		case 35:
			return 35;
		case 36:
			return 36;
		}
		// Bucket 0 gets the mResource layout in getView's default case. That is the same layout as
		// type 2, but bucket 0 is recycled separately from bucket 2.
		return 0;
	}
	     
	/**
	 * A row whose item is not selectable is disabled, so the ListView sends it no clicks and draws
	 * no selector for it.
	 */
	@Override
	public boolean isEnabled(int position) {
		return mItems.get(position).isSelectable();
	}

	/**
	 * Reports whether at least one item is checked; it scans the rows in order and stops at the
	 * first match. For an empty or null list the loop never runs and the result is false.
	 */
	public boolean isChecked() {
		int n = getCount();
		for (int i = 0; i < n; i++) {
			if (mItems.get(i).isChecked())
				return true;
		}
		return false;
	}
	
	/**
	 * Builds or rebinds the row for one position. A recycled view carries whatever an earlier item
	 * left in it, so each branch must set every widget state it relies on. Branches that only set
	 * some states in some cases keep the recycled values in the others.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		final FormItem item = mItems.get(position);		
		int type = item.getType() & 0xfff;
		
		View view;

		// A convertView from the ListView already has the layout for this row's bucket, so nothing
		// is inflated. All binding below still runs.
		if (convertView != null) {
			view = convertView;
		} else {
			// The layout for each masked type. It is inflated with the parent but not attached, so
			// the row gets AbsListView.LayoutParams, which the type 14 branch later casts.
			switch (type) {
			case 1:
				view = mInflater.inflate(R.layout.formitem_label, parent, false);
				break;
			case 2:
				view = mInflater.inflate(mResource, parent, false);
				break;
			case 3:
				view = mInflater.inflate(R.layout.formitem_link_detail, parent, false);
				break;
			case 6:
				view = mInflater.inflate(R.layout.formitem_checkbox, parent, false);
				break;
			case 10:
				view = mInflater.inflate(R.layout.formitem_label_with_header, parent, false);
				break;
			case 12:
				view = mInflater.inflate(R.layout.formitem_subtitle, parent, false);
				break;
			case 14:
				view = mInflater.inflate(R.layout.item_alarmsetting_2, parent, false);
				break;
			case 15:
				view = mInflater.inflate(R.layout.formitem_label_medium, parent, false);
				break;	
			case 16:
				view = mInflater.inflate(R.layout.formitem_right_align_link_detail, parent, false);
				break;
			case 13:
				view = mInflater.inflate(R.layout.formitem_footer, parent, false);
				break;	
			case 17:
				view = mInflater.inflate(R.layout.formitem_right_align_label, parent, false);
				break;	
			case 18:
				view = mInflater.inflate(R.layout.formitem_dmail_list_label, parent, false);
				break;
			case 19:
				view = mInflater.inflate(R.layout.formitem_dmail_edit_label, parent, false);
				break;
			case 20:
				view = mInflater.inflate(R.layout.formitem_dmail_edit_label, parent, false);
				break;
			case 21:
				view = mInflater.inflate(R.layout.formitem_dmail_more_read, parent, false);
				break;
			case 22:
				view = mInflater.inflate(R.layout.formitem_time_result_label, parent, false);
				break;
			case 23:
				view = mInflater.inflate(R.layout.formitem_mycarinfo_fugage_row, parent, false);
				break;
			case 24:
				view = mInflater.inflate(R.layout.formitem_mycarinfo_row, parent, false);
				break;
			case 25:
				view = mInflater.inflate(R.layout.formitem_mycarinfo_remote_check_row, parent, false);
				break;
			case 26:
				view = mInflater.inflate(R.layout.formitem_mycar_health_check_warning_row, parent, false);
				break;
			case 27:
				view = mInflater.inflate(R.layout.formitem_check_value_label, parent, false);
				break;
			case 28:
				view = mInflater.inflate(R.layout.formitem_right_align_label_carfinder, parent, false);
				break;
			case 29:
				view = mInflater.inflate(R.layout.formitem_mycar_warning_notice_row, parent, false);
				break;
			case 30:
				view = mInflater.inflate(R.layout.formitem_dmail_list_label, parent, false);
				break;
			case 31:
				view = mInflater.inflate(R.layout.formitem_dmail_edit_label, parent, false);
				break;
			case 32:
				view = mInflater.inflate(R.layout.formitem_elexus_vehicle_radio, parent, false);
				break;
			case 33:
				view = mInflater.inflate(R.layout.formitem_mycarinfo_insurance_point_row, parent, false);
				break;
			case 34:
				view = mInflater.inflate(R.layout.form_item_ops_receives, parent, false);
				break;
			case 35:
				view = mInflater.inflate(R.layout.form_item_g_memory, parent, false);
				break;
            case 36:
                view = mInflater.inflate(R.layout.formitem_radio_group, parent, false);
                break;
			// Masked types with no case here, including 0 and 4, use mResource. So does type 2
			// above.
			default:
				view = mInflater.inflate(mResource, parent, false);
				break;
			}
		}
		// Sets the left padding of the whole row from the full type, including the 0x1000 bit.
		// Types 6, 24, 25, 36 and the shared path pad their text views the same way again.
		setPadding(view, item.getType());
		
		// Checkbox row. The checkbox keeps the item's checked flag in step with the user's taps.
		if (type == 6) {
			CheckBox checkBox = (CheckBox) view.findViewById(R.id.form_check);
			
			// The new listener is attached before setChecked below. The state change that
			// setChecked causes on a recycled box then goes to this row's item, not to the item
			// the view showed before.
			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					mItems.get(position).setChecked(isChecked);
				}
			});
			// Tag holds the row position so code reading the checkbox can find its item.
			checkBox.setTag(new Integer(position));
			checkBox.setEnabled(item.isEditable());
			checkBox.setChecked(item.isChecked());
			
			TextView textView = (TextView)view.findViewById(R.id.itemText);
			// An item whose visible field is not VISIBLE hides its text but still keeps the row
			// and its checkbox.
			if(item.visible == View.VISIBLE){
				setPadding(textView, item.getType());
				textView.setVisibility(View.VISIBLE);
				textView.setText(Html.fromHtml(item.getValue()),TextView.BufferType.SPANNABLE);
			}else{
				textView.setVisibility(View.GONE);
			}

			// The summary line appears only for a visible item with a non-empty extra string. The
			// layout may have no itemSummary view, hence the null checks.
			if(item.visible == View.VISIBLE && item.getExtra()!= null && !item.getExtra().equals("")){
				TextView textView2 = (TextView)view.findViewById(R.id.itemSummary);				
				if(textView2 != null){
					setPadding(textView2, item.getType());
					textView2.setVisibility(View.VISIBLE);
					textView2.setText(Html.fromHtml(item.getExtra()),TextView.BufferType.SPANNABLE);
				}
			}else{
				TextView textView2 = (TextView)view.findViewById(R.id.itemSummary);				
				if(textView2 != null){				
					textView2.setVisibility(View.GONE);
				}
			}
			return view;
		}

		// Subtitle row. The text is set even when hidden, and the visibility follows the item.
		if(type == 12){
			TextView textView = (TextView)view.findViewById(R.id.itemText);
			textView.setText(Html.fromHtml(item.getValue()),TextView.BufferType.SPANNABLE);
			if(item.visible == View.VISIBLE){
				textView.setVisibility(View.VISIBLE);
			}else{
				textView.setVisibility(View.GONE);
			}
			return view;
		}

		// footer rows need no binding
		if(type == 13){
			return view;
		}

		// Alarm-setting toggle row. The Context gets the toggle changes and tells rows apart by
		// the item id stored as the tag.
		if (type == 14) {

			final ToggleButton toggleButton = (ToggleButton) view.findViewById(R.id.tb_alarmnoticeset_negligence);
			// The Context's listener is attached before setChecked. If a recycled toggle changes
			// state during binding, the Context also receives that change.
			toggleButton.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) context);
			toggleButton.setTag(item.getId());
			toggleButton.setEnabled(item.isEditable());
			// The toggle is on only for the exact state string "radioCheckOn". Any other value
			// turns it off, and a null state throws.
			toggleButton.setChecked(item.isRadioCheckState().equals("radioCheckOn"));

			TextView textView = (TextView) view.findViewById(R.id.tv_alarmnoticeset_name);
			textView.setText(item.getValue());

			View viewLine = view.findViewById(R.id.view_alarmnoticeset_line);

			// The divider is hidden under the last row only. For example, with 5 items the row at
			// position 4 has no line.
			if(mItems != null && position ==  mItems.size()-1){
				viewLine.setVisibility(View.GONE);
			}else{
				viewLine.setVisibility(View.VISIBLE);
			}

			TextView desTextView = (TextView) view.findViewById(R.id.tv_alarmnoticeset_desc);
			if (!TextUtils.isEmpty(item.getExtra())) {
				desTextView.setVisibility(View.VISIBLE);
				desTextView.setText(item.getExtra());
			} else {
				desTextView.setVisibility(View.GONE);
			}


			// A hidden row still takes up a list slot. Its height is set to 1 so it collapses, and
			// WRAP_CONTENT brings a recycled row back to its natural height.
			view.setVisibility(item.visible);
			AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
			if(item.visible == View.GONE){
				layoutParams.height = 1;
			}else{
				layoutParams.height = AbsListView.LayoutParams.WRAP_CONTENT;
			}
			view.setLayoutParams(layoutParams);
			return view;
		}
		// Two-button radio row, shown as an image. Tapping the image flips the buttons, and the
		// RadioGroup passes the change to the Context.
		if(type == 36) {
			final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.form_radio_group);
			View view_lens = (View) view.findViewById(R.id.view_lens);
			final RadioButton radioBtnOn = radioGroup.findViewById(R.id.RadioButtonOn);
			final RadioButton radioBtnOff = radioGroup.findViewById(R.id.RadioButtonOff);
			final ImageView area_state = (ImageView) view.findViewById(R.id.area_state);


			// The flip reads the item's stored state, not the current buttons. While the item
			// still says "radioCheckOn", each tap sets Off checked and the unchecked image. A
			// state other than the two strings leaves everything as it is.
			area_state.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item.isRadioCheckState().equals("radioCheckOn")) {
						radioBtnOn.setChecked(false);
						radioBtnOff.setChecked(true);
						area_state.setImageResource(R.drawable.button_unchecked);
					} else if (item.isRadioCheckState().equals("radioCheckOff")) {
						radioBtnOn.setChecked(true);
						radioBtnOff.setChecked(false);
						area_state.setImageResource(R.drawable.button_checked);
					}
				}
			});
			// The Context receives group changes, including the ones caused by setChecked below
			// and by image taps. It tells groups apart by the item id in the tag.
			radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) context);
			radioGroup.setTag(item.getId());
			radioGroup.setEnabled(item.isEditable());

			radioBtnOn.setEnabled(item.isEditable());
			radioBtnOff.setEnabled(item.isEditable());
			area_state.setEnabled(item.isEditable());

			// Sets the buttons and image from the item state. If the state matches neither string,
			// the recycled view keeps its old buttons and image.
			if (item.isRadioCheckState().equals("radioCheckOn")) {
				radioBtnOn.setChecked(true);
				radioBtnOff.setChecked(false);

				area_state.setImageResource(R.drawable.button_checked);

			} else if (item.isRadioCheckState().equals("radioCheckOff")) {
				radioBtnOn.setChecked(false);
				radioBtnOff.setChecked(true);
				area_state.setImageResource(R.drawable.button_unchecked);

			}

			TextView textView = (TextView) view.findViewById(R.id.itemText);
			if (item.visible == View.VISIBLE) {
				setPadding(textView, item.getType());
				textView.setText(Html.fromHtml(item.getValue()), TextView.BufferType.SPANNABLE);
			} else {
				textView.setVisibility(View.GONE);
			}

			// Divider under every row except the last one.
			if (position != mItems.size()-1) {
				view_lens.setVisibility(View.VISIBLE);
			}else{
				view_lens.setVisibility(View.GONE);
			}
			return view;
		}
		
		// Mail list rows, types 18, 19 and 20. The rules for the checkbox, the icons and the text
		// come from the item's map entries.
		if(type == 18 || type == 19 || type == 20){
			CheckBox checkbox = (CheckBox) view.findViewById(R.id.form_check);
			if(checkbox != null){
				checkbox.setVisibility(View.VISIBLE);
				String status_code = (String) item.map.get("status_code");
				// Type 19 can be ticked only when status_code is "3". Types 18 and 20 can be
				// ticked only when it is "0" or "1". In every other case the box is shown but
				// disabled, and it still reflects item.isChecked().
				if (type == 19) {
					if (status_code != null && status_code.equals("3")) {
						checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

							}
						});
						checkbox.setEnabled(item.isEditable());
					} else {
						checkbox.setEnabled(false);
					}
					checkbox.setTag(Integer.valueOf(position));
					checkbox.setChecked(item.isChecked());
				} else {
					if (status_code != null && (status_code.equals("0") || status_code.equals("1"))) {
						checkbox.setVisibility(View.VISIBLE);
						checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

							}
						});
						checkbox.setEnabled(item.isEditable());
					} else {
						checkbox.setEnabled(false);
					}
					checkbox.setTag(Integer.valueOf(position));
					checkbox.setChecked(item.isChecked());
				}
			}
			// The status icon needs both composition_class_code and a non-empty status_code. When
			// either is missing the icon becomes INVISIBLE, so the row keeps its space.
			ImageView imageview_status = (ImageView) view.findViewById(R.id.imageStatus);
			if(imageview_status != null){
				String composition_class_code  =  (String) item.map.get("composition_class_code");
				if (composition_class_code != null) {
					String status_code = (String) item.map.get("status_code");
					if(status_code != null && !status_code.equals("")){
						imageview_status.setVisibility(View.VISIBLE);
						LinearLayout itemBackground = (LinearLayout) view.findViewById(R.id.itemBackground);
						if(imageview_status != null){
							// An item value of exactly "2" selects icons by code and status. Any
							// other value always gets the read icon on a white background.
							if(item.getValue().equals("2")){
								// True when the code is a single character of "012". The single codes 0,
								// 1 and 2 take the rm icons and every other code takes the dm
								// icons. Status "3" means read: white background. Any other status
								// means unread: light grey.
								if (composition_class_code.length() == 1 && "012".indexOf(composition_class_code) > -1) {
									if (status_code.equals("3")) {
										imageview_status.setImageResource(R.drawable.lx_mail_icon_rm_read);
										itemBackground.setBackgroundResource(R.drawable.bg_dmail_white_select);
								}else{
										imageview_status.setImageResource(R.drawable.lx_mail_icon_rm_unread);
										itemBackground.setBackgroundResource(R.drawable.bg_dmail_ltgray_select);
									}
								} else {
									if (status_code.equals("3")) {
										imageview_status.setImageResource(R.drawable.lx_mail_icon_dm_read);
										itemBackground.setBackgroundResource(R.drawable.bg_dmail_white_select);
								}else{
										imageview_status.setImageResource(R.drawable.lx_mail_icon_dm_unread);
										itemBackground.setBackgroundResource(R.drawable.bg_dmail_ltgray_select);
									}

								}
							}else{
								imageview_status.setImageResource(R.drawable.lx_mail_icon_dm_read);
								itemBackground.setBackgroundResource(R.drawable.bg_dmail_white_select);
							}
						}
					}else{
						imageview_status.setVisibility(View.INVISIBLE);
					}
				} else {
					imageview_status.setVisibility(View.INVISIBLE);
				}
			}
			
			// The reply icon shows only when the value is "2" and reply_flg is "1". With a
			// non-empty flag and any other value, the icon keeps its recycled visibility.
			ImageView imageview_reply = (ImageView) view.findViewById(R.id.imageReply);
			if(imageview_reply != null){
				String reply_flg = (String) item.map.get("reply_flg");
				if(reply_flg != null && !reply_flg.equals("")){
					if(item.getValue().equals("2")){
						if(reply_flg.equals("1")){
							imageview_reply.setImageResource(R.drawable.lx_mail_icon_dm_reply);
							imageview_reply.setVisibility(View.VISIBLE);
						}else{
							imageview_reply.setVisibility(View.INVISIBLE);
						}
					}
				}else{
					imageview_reply.setVisibility(View.INVISIBLE);
				}
			}
			
			TextView textview_subject = (TextView) view.findViewById(R.id.itemSubject);
			if(textview_subject != null){
				String subject  =  (String) item.map.get("subject");
				if(subject != null && !subject.equals("")){
					textview_subject.setText(subject);
					textview_subject.setVisibility(View.VISIBLE);
				}else{
					textview_subject.setVisibility(View.INVISIBLE);
				}
			}
			
			TextView textview_store = (TextView) view.findViewById(R.id.itemStore);
			if(textview_store != null){
				String store_string = (String) item.map.get("store_name");
				if(store_string != null && !store_string.equals("")){
					textview_store.setText(store_string);
					textview_store.setVisibility(View.VISIBLE);
				}else{
					textview_store.setVisibility(View.INVISIBLE);
				}
			}
			
			TextView textview_date = (TextView) view.findViewById(R.id.itemDate);
			if(textview_date != null){
				String date =  (String) item.map.get("date_registered");
				if(date != null && !date.equals("")){
					textview_date.setText(date);
					textview_date.setVisibility(View.VISIBLE);
				}else{
					textview_date.setVisibility(View.INVISIBLE);
				}
			}
			return view;
		}
		
		// Read-more row; it only makes sure the button is shown.
		if(type == 21){
			Button readMoreButton = (Button)view.findViewById(R.id.ButtonReadMore);
			readMoreButton.setVisibility(View.VISIBLE);
			return view;			
		}
		
		
		// Gauge row with an optional header, a progress bar and a divider under all but the last
		// row.
		if(type == 23){
			TextView textViewLabel = (TextView)view.findViewById(R.id.itemLabel);
			View lineView = (View)view.findViewById(R.id.view_lens);
			if(textViewLabel != null){
				String itemLabel  = (String) item.map.get("header");
				if(itemLabel != null && !itemLabel.equals("")){
					textViewLabel.setText(itemLabel);
					textViewLabel.setVisibility(View.VISIBLE);
				}else{
					textViewLabel.setVisibility(View.GONE);
				}
			}
			
			ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.FUGAGE_Bar);
			// The item value is parsed as an integer and becomes the bar's progress.
			int progress = Utility.parseInt(item.getValue());
			progressBar.setProgress(progress);
			if(progressBar != null){
				// Colour bands: above 30 up to 100 is green, 16 to 30 uses the default drawable,
				// and 15 or less, negatives included, is red. For example, "42" gives green and
				// "15" gives red. A value above 100 keeps whatever drawable the view already had.
				if (progress > 30 && progress <= 100) {
					progressBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.progress_mini_green,null));
				} else if (progress > 15 && progress <= 30) {
					progressBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.progress_mini,null));
				} else if (progress <= 15) {
					progressBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.progress_mini_red,null));
				}
			}

			// Divider under every row except the last one.
			if (position != mItems.size() - 1) {
				lineView.setVisibility(View.VISIBLE);
			}else{
				lineView.setVisibility(View.GONE);
			}
			return view;
		}
		
		
		// Info row with an optional header from the map's "header" entry, HTML text and a divider
		// under all but the last row.
		if(type == 24){
			TextView textViewLabel = (TextView)view.findViewById(R.id.itemLabel);
			View lineView = (View)view.findViewById(R.id.view_lens);
			if(textViewLabel != null){
				String itemLabel  = (String) item.map.get("header");
				if(itemLabel != null && !itemLabel.equals("")){
					textViewLabel.setText(itemLabel);
					textViewLabel.setVisibility(View.VISIBLE);
				}else{
					textViewLabel.setVisibility(View.GONE);
				}
			}
			
			TextView textView = (TextView)view.findViewById(R.id.itemText);
			if(item.visible == View.VISIBLE){
				setPadding(textView, item.getType());
				textView.setText(Html.fromHtml(item.getValue()),TextView.BufferType.SPANNABLE);
			}else{
				textView.setVisibility(View.GONE);
			}
			
			if (position != mItems.size() - 1) {
				lineView.setVisibility(View.VISIBLE);
			}else{
				lineView.setVisibility(View.GONE);
			}
			
			return view;
		}
		
		// Remote-check row. It shows a warning icon when the item has an action, and turns long
		// values black.
		if(type == 25){
			
			ImageView arrow = (ImageView)view.findViewById(R.id.arrow);
			View lineView = (View)view.findViewById(R.id.view_line1);
			if(arrow != null){
				// getAction() must not be null here. Any non-empty action on a visible item shows
				// the yellow warning icon in the arrow slot.
				if(!item.getAction().equals("") && item.visible == View.VISIBLE){
					arrow.setImageResource(R.drawable.lx_warning_yellow);
					arrow.setVisibility(View.VISIBLE);
				}else{
					arrow.setVisibility(View.INVISIBLE);
				}
			}
			
			TextView textViewLabel = (TextView)view.findViewById(R.id.itemLabel);
			if(textViewLabel != null){
				String itemLabel  = (String) item.map.get("header");
				if(itemLabel != null && !itemLabel.equals("")){
					textViewLabel.setText(itemLabel);
					textViewLabel.setVisibility(View.VISIBLE);
				}else{
					textViewLabel.setVisibility(View.GONE);
				}
			}
			
			TextView textView = (TextView)view.findViewById(R.id.itemText);
			if(item.visible == View.VISIBLE){
				setPadding(textView, item.getType());
				// The layout's own text colours are saved once in the view's tag. A recycled row
				// that was turned black earlier can then go back to them.
				ColorStateList layoutColors = (ColorStateList) textView.getTag(R.id.itemText);
				if (layoutColors == null) {
					layoutColors = textView.getTextColors();
					textView.setTag(R.id.itemText, layoutColors);
				}
				// Uses the byte length of the trimmed value in the platform charset, which is
				// UTF-8 on Android. Seven Chinese characters are 21 bytes and turn the text black,
				// while 20 ASCII characters keep the layout colours.
				if (item.getValue().trim().getBytes().length >= 21) {
					textView.setTextColor(ResourcesCompat.getColorStateList(context.getResources(), android.R.color.black,null));
				} else {
					textView.setTextColor(layoutColors);
				}
				textView.setText(Html.fromHtml(item.getValue()),TextView.BufferType.SPANNABLE);
			}else{
				textView.setVisibility(View.GONE);
			}
			
			if (position != mItems.size() - 1) {
				lineView.setVisibility(View.VISIBLE);
			}else{
				lineView.setVisibility(View.GONE);
			}
			
			return view;
		}
		
		// Health-check warning row with an optional icon, text, summary and an arrow for
		// selectable items.
		if(type == 26){
			ImageView imageView = (ImageView)view.findViewById(R.id.itemIcon);
			// ICON_ID must be an Integer resource id. Zero or negative ids leave the icon view as
			// it is.
			if(item.map.get("ICON_ID") != null){
				int icon_id = (Integer)item.map.get("ICON_ID");
				if(icon_id > 0 && imageView != null){
					imageView.setImageResource(icon_id);
					imageView.setVisibility(View.VISIBLE);
				}
			}
			
			TextView textView = (TextView)view.findViewById(R.id.itemText);
			if(item.visible == View.VISIBLE){
				textView.setText(item.getValue());
				textView.setVisibility(View.VISIBLE);
			}else{
				textView.setVisibility(View.GONE);
			}
			
			if(item.visible == View.VISIBLE && item.getExtra() != null && !item.getExtra().equals("")){
				TextView textView2 = (TextView)view.findViewById(R.id.itemSummary);				
				if(textView2 != null){					
					textView2.setText(item.getExtra());
					textView2.setVisibility(View.VISIBLE);
				}
			}else{
				TextView textView2 = (TextView)view.findViewById(R.id.itemSummary);				
				if(textView2 != null){				
					textView2.setVisibility(View.GONE);
				}
			}
			
			ImageView arrow = (ImageView) view.findViewById(R.id.arrow);
			if (arrow != null) {
				if (item.isSelectable() && item.visible == View.VISIBLE) {		
		            arrow.setImageResource(R.drawable.me_arrow_rigth);
		            arrow.setVisibility(View.VISIBLE);
		        } else {
		            arrow.setVisibility(View.INVISIBLE);
		        }
			}
			return view;
		}
		
		// Warning notice row: the title comes from the value, and the date from the extra string
		// through DateUtils.
		if(type == 29){
			TextView itemTitle = (TextView)view.findViewById(R.id.itemTitle);
			if(itemTitle != null){
				itemTitle.setText(item.getValue());				
			}
			
			TextView itemDate = (TextView)view.findViewById(R.id.itemDate);
			if(itemDate != null){
				String date = item.getExtra();
				itemDate.setText(DateUtils.friendlyTimeFromeStringTime(context,date));
			}
			
			TextView textView = (TextView)view.findViewById(R.id.itemText);

			return view;
		}
		
		// Message rows, types 30 and 31. The second-to-last position shows view_lens2 instead of
		// the usual view_lenss divider. For example, with 6 items position 4 gets view_lens2.
		if(type == 30 || type == 31){
			View lineViewss = (View)view.findViewById(R.id.view_lenss);
			View lineView2 = (View)view.findViewById(R.id.view_lens2);
			if (position != mItems.size() - 2) {
				lineViewss.setVisibility(View.VISIBLE);
				lineView2.setVisibility(View.GONE);
			}else{
				lineViewss.setVisibility(View.GONE);
				lineView2.setVisibility(View.VISIBLE);
			}
			
			// A status_code of "1" hides the status image and is the only case where the checkbox
			// can be enabled. Every other status, null included, shows the image and disables the
			// box.
			String status_code = (String) item.map.get("status_code");
			ImageView imageStatus = (ImageView) view.findViewById(R.id.imageStatus);
			if(status_code != null && status_code.equals("1")){
				imageStatus.setVisibility(View.GONE);
			}else{
				imageStatus.setVisibility(View.VISIBLE);
			}
			
			CheckBox checkbox = (CheckBox) view.findViewById(R.id.form_check);
			if(checkbox != null){
				checkbox.setVisibility(View.VISIBLE);
				if(status_code != null && status_code.equals("1")){
					checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

						}
					});
					checkbox.setEnabled(item.isEditable());
				}else{
					checkbox.setEnabled(false);
				}
				
				checkbox.setTag(Integer.valueOf(position));
				checkbox.setChecked(item.isChecked());
			}
			
			TextView itemSubject = (TextView)view.findViewById(R.id.itemSubject);
			if(itemSubject != null){
				String dealer_name = (String) item.map.get("dealer_name");
				if(dealer_name != null && !dealer_name.equals("")){
					itemSubject.setText(dealer_name);
					itemSubject.setVisibility(View.VISIBLE);
				}else{
					itemSubject.setVisibility(View.INVISIBLE);
				}
			}
			TextView itemStore = (TextView)view.findViewById(R.id.itemStore);
			if(itemStore != null){
				String mal_ttl  = (String)item.map.get("mal_ttl");
				if(mal_ttl != null && !mal_ttl.equals("")){
					itemStore.setText(mal_ttl);
					itemStore.setVisibility(View.VISIBLE);
				}else{
					itemStore.setVisibility(View.INVISIBLE);
				}
			}
			TextView itemDate = (TextView)view.findViewById(R.id.itemDate);
			if(itemDate != null){
				String send_dtm = (String) item.map.get("send_dtm");
				if(send_dtm != null && !send_dtm.equals("")){
					// The friendly date string has 周 replaced with 星期 before it is shown.
					String date = DateUtils.friendlyTimeFromeStringTime(
							context, send_dtm);
					itemDate.setText(
							date.contains("周")?date.replace("周", "星期"):date
					);
					itemDate.setVisibility(View.VISIBLE);
				}else{
					itemDate.setVisibility(View.INVISIBLE);
				}
			}
			return view;
		}
		
		// Insurance point row. Each part is INVISIBLE when its map entry is missing or empty, so
		// the layout keeps its shape.
		if(type == 33){
			TextView insurancePointAmountTitleTextView = (TextView)view.findViewById(R.id.TextViewInsurancePointAmountTitle);
			if(insurancePointAmountTitleTextView != null){
				String insurance_point_amount_title  = (String)item.map.get("insurance_point_amount_title");
				if(insurance_point_amount_title != null && !insurance_point_amount_title.equals("")){
					// A full-width colon is appended to the title.
					insurancePointAmountTitleTextView.setText(insurance_point_amount_title+"：");
					insurancePointAmountTitleTextView.setVisibility(View.VISIBLE);
				}else{
					insurancePointAmountTitleTextView.setVisibility(View.INVISIBLE);
				}
			}
			
			TextView insurancePointAmountValueTextView = (TextView)view.findViewById(R.id.TextViewInsurancePointAmountValue);
			if(insurancePointAmountValueTextView != null){
				String insurance_point_amount_value  = (String)item.map.get("insurance_point_amount_value");
				if(insurance_point_amount_value != null && !insurance_point_amount_value.equals("")){
					insurancePointAmountValueTextView.setText(insurance_point_amount_value);
					insurancePointAmountValueTextView.setVisibility(View.VISIBLE);
				}else{
					insurancePointAmountValueTextView.setVisibility(View.INVISIBLE);
				}
			}
			
			TextView insurancePointTimeValueTextView = (TextView)view.findViewById(R.id.TextViewInsurancePointTimeValue);
			LinearLayout insurancePointTimeLinearLayout = (LinearLayout)view.findViewById(R.id.LinearLayoutInsurancePointTime);
			if(insurancePointTimeValueTextView != null && insurancePointTimeLinearLayout != null){
				String insurance_point_amount_time  = (String)item.map.get("insurance_point_amount_time");
				if(insurance_point_amount_time != null && !insurance_point_amount_time.equals("")){
					insurancePointTimeValueTextView.setText(insurance_point_amount_time);
					insurancePointTimeValueTextView.setVisibility(View.VISIBLE);
					insurancePointTimeLinearLayout.setVisibility(View.VISIBLE);
				}else{
					insurancePointTimeValueTextView.setVisibility(View.INVISIBLE);
					insurancePointTimeLinearLayout.setVisibility(View.INVISIBLE);
				}
			}
			
			return view;
		}
		
		// Radio-style label row. An empty or null value hides the text but keeps its space.
		if(type == 32){
			TextView textViewLabel = (TextView)view.findViewById(R.id.itemText);
			if(textViewLabel != null){
				String itemLabel  = item.getValue();
				if(itemLabel != null && !itemLabel.equals("")){
					textViewLabel.setText(itemLabel);
					textViewLabel.setVisibility(View.VISIBLE);
				}else{
					textViewLabel.setVisibility(View.INVISIBLE);
				}
			}
			return view;
		}

		// Operation record row with an icon, date, title and an optional address.
		if(type == 34) {
			ImageView imgIcon = view.findViewById(R.id.ops_icon);
			TextView operationDate = view.findViewById(R.id.ops_date);
			TextView operationTitle = view.findViewById(R.id.ops_title);
			TextView operationAddress = view.findViewById(R.id.ops_address);

			View opsLayoutLine = view.findViewById(R.id.layout_line);
			// Divider under every row except the last one.
			if(position < mItems.size()-1) {
				opsLayoutLine.setVisibility(View.VISIBLE);
			} else {
				opsLayoutLine.setVisibility(View.GONE);
			}

			// A non-empty extra string is taken as an address: it gets the location icon and the
			// address line. Otherwise the record icon is used and the address line is removed.
			String operationAddressStr = item.getExtra();
			if(operationAddressStr != null && !"".equals(operationAddressStr)){
				imgIcon.setImageResource(R.drawable.ops_location_icon);
				operationAddress.setVisibility(View.VISIBLE);
				operationAddress.setText(operationAddressStr);
			} else {
				imgIcon.setImageResource(R.drawable.ops_record_icon);
				operationAddress.setVisibility(View.GONE);

			}
			operationDate.setText(item.getDate());
			operationTitle.setText(item.getValue());
			return view;
		}

		// Memory row: the value is the title and the extra string is the address.
		if(type == 35) {
			TextView gTitle = view.findViewById(R.id.g_title);
			TextView gAddress = view.findViewById(R.id.g_address);
			gAddress.setText(item.getExtra());
			gTitle.setText(item.getValue());
			return view;
		}
		

		// Shared path for every masked type not returned above, such as 0, 1, 2, 3, 10, 15, 16,
		// 17, 22, 27 and 28. The widgets are looked up with null checks, because each layout only
		// has some of them.
		ImageView imageView = (ImageView) view.findViewById(R.id.arrow);
		if (imageView != null) {
			if (item.isSelectable() && item.visible == View.VISIBLE) {		
		        if(item.getAction() != null && "dial".equals(item.getAction())){
		        	imageView.setImageResource(R.drawable.me_arrow_rigth);
		        }else{
		        	imageView.setImageResource(R.drawable.me_arrow_rigth);
		        }		        
		            imageView.setVisibility(View.VISIBLE);
			} else {
				// A hidden arrow on type 22 stays INVISIBLE so the text keeps its alignment. Other
				// types remove it with GONE.
				if(type == 22){
					imageView.setVisibility(View.INVISIBLE);
				}else{
					imageView.setVisibility(View.GONE);
				}				
			}
		}
		
		// The read mark is hidden first and shown again only when the map has a non-empty "read"
		// value. A recycled row then drops a mark left by an earlier item.
		String read = (String) item.map.get("read");
		TextView labelRead = (TextView) view.findViewById(R.id.itemLabelRead);
		if(labelRead != null){
			labelRead.setVisibility(View.GONE);
		}
		if(read != null && !read.equals("")){
			TextView textViewItemLabelRead = (TextView) view.findViewById(R.id.itemLabelRead);
			if(textViewItemLabelRead != null){
				textViewItemLabelRead.setVisibility(View.VISIBLE);
				// "0" shows a dot. Any other value shows a full-width space, which keeps the
				// column width.
				if (read.equals("0")) {
					// 未读
					textViewItemLabelRead.setText("●");
				}else{
					textViewItemLabelRead.setText("　");
				}
			}
		}		

		TextView textView = (TextView) view.findViewById(R.id.itemText);
		if(item.visible == View.VISIBLE){
			setPadding(textView, item.getType());
			textView.setVisibility(View.VISIBLE);
			// Compares the full type, so an item with the 0x1000 bit set takes the plain branch
			// below even when its masked type is 16, 17 or 28.
			if(item.getType() == 16 || item.getType() == 17 || item.getType() == 28){			
				// squeeze long labels horizontally so they fit the row width
				Spannable text = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(item.getValue()));
				String itemText = item.getValue();
				itemText = Html.fromHtml(itemText).toString();
				int length = itemText.length();
				ScaleXSpan span;
				// Labels longer than 14 characters are narrowed to fit 14 character widths. For
				// example, 20 characters give a scale of 14/20 = 0.7, and 14 or fewer keep a scale
				// of 1.
				if(length > 14){
					 span = new ScaleXSpan(14f/length);					
				}else{
					span = new ScaleXSpan(1f);
				}						 
				text.setSpan(span, 0, length, text.getSpanFlags(span));
				// Full type 28 also greys the whole span.
				if(item.getType() == 28){
					ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#999999"));
					text.setSpan(span2, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				}

				textView.setText(text,TextView.BufferType.SPANNABLE);
			}else{
				textView.setText(Html.fromHtml(item.getValue()),TextView.BufferType.SPANNABLE);
			}
			// Type 22 items that are not selectable get grey text. Every other item gets the
			// detail_item_header colour.
			if(!item.isSelectable() && type == 22){
				textView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.grey,null)); 
			}else{
				textView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.detail_item_header,null)); 
			}			
		}else{
			textView.setVisibility(View.GONE);
		}

		// The summary appears only for a visible item with a non-empty extra string. It is grey
		// for non-selectable items and always grey for types 22 and 27.
		if(item.visible == View.VISIBLE && item.getExtra()!= null && !item.getExtra().equals("")){
			TextView textView2 = (TextView) view.findViewById(R.id.itemSummary);
			if (textView2 != null) {
				setPadding(textView2, item.getType());
				 textView2.setVisibility(View.VISIBLE);
			        textView2.setText(Html.fromHtml(item.getExtra()));
					if (item.isSelectable() && type != 22 && type != 27) {
			            textView2.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.detail_item_header,null));
			        } else {
			            textView2.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.grey,null));
			        }
			}
		}else{
			TextView textView2 = (TextView) view.findViewById(R.id.itemSummary);
			if (textView2 != null) {
				 textView2.setVisibility(View.GONE);
			}
		}

		// Zero or negative icon ids leave the icon view untouched.
		if (item.getIcon() > 0) {
			ImageView imageView2 = (ImageView) view.findViewById(R.id.itemIcon);
			if(imageView2 != null){
				imageView2.setImageResource(item.getIcon());
				imageView2.setVisibility(View.VISIBLE);
			}
		}

		// The header label comes from the map's "header" entry and is removed when that entry is
		// empty or missing.
		TextView textViewLabel = (TextView)view.findViewById(R.id.itemLabel);
		if(textViewLabel != null){
			String itemLabel  = (String) item.map.get("header");
			if(itemLabel != null && !itemLabel.equals("")){
				textViewLabel.setText(itemLabel);
				textViewLabel.setVisibility(View.VISIBLE);
			}else{
				textViewLabel.setVisibility(View.GONE);
			}

			// For full type 28, a header containing 检测时间 hides the view_carfinder line. Any other
			// header shows it.
			if(item.getType() == 28){
				View lineView = (View)view.findViewById(R.id.view_carfinder);
				if(itemLabel != null && itemLabel.contains("检测时间") && lineView != null){
					lineView.setVisibility(View.GONE);
				}else if(lineView != null){
					lineView.setVisibility(View.VISIBLE);
				}
			}
		}
		return view;
	}

	/**
	 * Changes only the left padding, in pixels, and keeps top, right and bottom as they are.
	 */
	void setPadding(View view, int type) {
		int l = view.getPaddingLeft();
		int r = view.getPaddingRight();
		int t = view.getPaddingTop();
		int b = view.getPaddingBottom();		
		// The 0x1000 bit overrides the masked type and always gives a left padding of 20. For
		// example, 0x100C gets 20 even though masked 12 alone would get 0.
		if((type & 0x1000) != 0){
			 view.setPadding(20, t, r, b);
		}else{
			int maskedType = type & 0xfff;
			// Masked 12, 18, 19 and 30, and the full type 20, get no left padding. Everything else
			// gets 6, for example type 1.
			if(maskedType == 12 || maskedType == 18 || maskedType == 19 || type == 20 || maskedType == 30){
				 view.setPadding(0, t, r, b);
			}else{
				view.setPadding(6, t, r, b);
			}		
		}
	}
}
