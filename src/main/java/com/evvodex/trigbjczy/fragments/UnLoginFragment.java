/*
 * Shown when nobody is logged in: it sets the personal title text and wires a button that opens
 * the login screen.
 */
package com.evvodex.trigbjczy.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evvodex.trigbjczy.LoginActivity;
import com.evvodex.trigbjczy.R;

public class UnLoginFragment extends Fragment {

    private Button mLoginButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_un_login,null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.personal);
        mLoginButton = (Button)view.findViewById(R.id.btn_unlogin_login);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts LoginActivity on top of the current activity; nothing in this fragment
                // reacts to the outcome of the login.
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        return view;
    }
}
