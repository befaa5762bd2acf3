/*
 * Builds a fixed phone directory from string resources and lays it out as department sections with
 * contact rows. initDatas must run before addView, which walks the list once and inflates a
 * section header whenever the department changes, then a detail row per entry. Tapping a header or
 * a row opens the dialer with that entry's number.
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.entity.ContactData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ContactPhoneActivity extends BJCZYFragmentActivity
{
	@Bind(R.id.layout_contact) LinearLayout mLinearLayout;

	private List<ContactData> mDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_phone);
		ActivityTitleBar.setTitleBar(mContext, true, R.string.life_contact_phone);
		ButterKnife.bind(mContext);
		initDatas();
		addView();
	}

	/**
	 * Three entries: two in dept1 and one in dept2; name and office use the null_data string.
	 */
	private void initDatas()
	{
		mDatas = new ArrayList<ContactData>();
		mDatas.add(new ContactData(getResources().getString(R.string.dept1), getResources().getString(R.string.post_dept1), getResources().getString(R.string.null_data)
				, getResources().getString(R.string.null_data), getResources().getString(R.string.phone_post_dept1)));
		mDatas.add(new ContactData(getResources().getString(R.string.dept1), getResources().getString(R.string.post_dept1), getResources().getString(R.string.null_data)
				, getResources().getString(R.string.null_data), getResources().getString(R.string.phone_post1_dept1)));
		mDatas.add(new ContactData(getResources().getString(R.string.dept2), getResources().getString(R.string.post1_dept2), getResources().getString(R.string.null_data)
				, getResources().getString(R.string.null_data), getResources().getString(R.string.phone_post1_dept2)));
	}

	private void addView()
	{
		// Holds the department of the last header added; starting at "" makes the first entry open
		// a section unless its department is itself empty.
		String dept = "";
		LayoutInflater inflater = LayoutInflater.from(mContext);
		for (int i = 0; i < mDatas.size(); i++)
		{
			final ContactData contactData = mDatas.get(i);
			// Entries must be grouped by department: for dept1, dept1, dept2 this yields header
			// dept1, two rows, header dept2, one row, while a department reappearing later would
			// get a second header.
			if (contactData.getDept().equals(dept))
			{
				View view = inflater.inflate(R.layout.item_contact_detail, null);
				TextView tvPost = (TextView)view.findViewById(R.id.tv_post);
				// Blank fields leave the layout's own default text in the view.
				if (!contactData.getPost().trim().equals(""))
				{
					tvPost.setText(contactData.getPost());
				}
				TextView tvName = (TextView)view.findViewById(R.id.tv_name);
				if (!contactData.getName().trim().equals(""))
				{
					tvName.setText(contactData.getName());
				}
				TextView tvOffice = (TextView)view.findViewById(R.id.tv_office);
				if (!contactData.getOffice().trim().equals(""))
				{
					tvOffice.setText(contactData.getOffice());
				}
				TextView tvPhone = (TextView)view.findViewById(R.id.tv_phone);
				if (!contactData.getPhone().trim().equals(""))
				{
					tvPhone.setText(contactData.getPhone());
				}
				view.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// ACTION_DIAL only fills in the dialer with the number; the user still
						// places the call.
						startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactData.getPhone())));
					}
				});
				mLinearLayout.addView(view);
			}
			else
			{
				// New department: add its section header, then process the same entry again as a detail row
				dept = contactData.getDept();
				View view = inflater.inflate(R.layout.item_contact_section, null);
				TextView tvDept = (TextView)view.findViewById(R.id.tv_title);
				if (!contactData.getDept().trim().equals(""))
				{
					tvDept.setText(contactData.getDept());
				}
				// A header dials the number of the entry that opened its section, i.e. the first
				// entry of that department.
				view.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactData.getPhone())));
					}
				});
				mLinearLayout.addView(view);
				// On the next pass dept matches this entry, so the detail branch runs and the loop
				// moves on rather than repeating.
				i--;
			}
		}
	}
}
