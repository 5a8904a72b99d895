package com.renvovik.publiclib.pay.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.renvovik.publiclib.view.SafePasswordView;

/**
 * The pay password pad as a dialog at the bottom of the screen; what the user does goes to the
 * listener set before show().
 */
public class PayPasswordFragment extends DialogFragment {

    private SafePasswordView.OnViewListener listener;

    public void setOnViewListener(SafePasswordView.OnViewListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        SafePasswordView view = new SafePasswordView(getActivity());
        view.setListener(listener);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
