/*
 * Drawer panel with two text buttons whose clicks all go to an OnViewClickListener taken from the
 * host activity. onCreateView casts the activity to FragmentTestActivity and reads its listener
 * before wiring the buttons. The fragment must therefore be hosted there, with the listener
 * already available.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.example.FragmentTestActivity;
import com.renvovik.commonlib.util.JLog;

public class DrawerFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "DrawerFragment";
    private OnViewClickListener listener;
    private TextView btnTest1;
    private TextView btnTest2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        btnTest1 = (TextView) view.findViewById(R.id.btn_test1);
        btnTest2 = (TextView) view.findViewById(R.id.btn_test2);
        FragmentTestActivity parentActivity = (FragmentTestActivity)getActivity();
        // Read once per view creation; a listener the activity sets later is not picked up.
        listener = parentActivity.getListener();
        setListener();
        return view;
    }

    private void setListener(){
        btnTest1.setOnClickListener(this);
        btnTest2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        JLog.i(TAG,"onClick");
        // The clicked view is passed unchanged, letting the receiver tell btn_test1 from
        // btn_test2.
        listener.onClick(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface OnViewClickListener {
        void onClick(View view);
    }
}
