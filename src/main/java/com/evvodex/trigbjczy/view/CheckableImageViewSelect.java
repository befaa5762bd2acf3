/*
 * An image view that acts as a Checkable row marker: setChecked stores the flag and shows the blue
 * checkmark drawable when true or clears the image when false, while toggle flips only the flag
 * and leaves the image as it was.
 */
package com.evvodex.trigbjczy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import com.evvodex.trigbjczy.R;

public class CheckableImageViewSelect extends ImageView implements Checkable {
	
	/**
	 * Read by isChecked; it does not always match the image, because toggle changes it without
	 * touching the drawable.
	 */
	private boolean isChecked = false;

	public CheckableImageViewSelect(Context context) {
		super(context);
	}

	public CheckableImageViewSelect(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableImageViewSelect(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setChecked(boolean checked) {
		this.isChecked = checked;
		if (checked) {
			setImageResource(R.drawable.ic_blue_checkmark);
		} else {
			// Resource id 0 clears the image, so an unchecked row shows nothing.
			setImageResource(0);
		}
	}

	@Override
	public boolean isChecked() {
		return isChecked;
	}

	@Override
	public void toggle() {
		isChecked = !isChecked;
		// let item render (call ListView.setItemChecked()) to finish state
	}

}
