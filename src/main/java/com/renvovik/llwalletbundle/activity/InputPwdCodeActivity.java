/*
 * Hosts InputPwdCodeFragment as a dialog and keeps it from outliving the activity. dismissFragment
 * dismisses the dialog at once when it is visible. Otherwise it leaves dismissPending set, so the
 * next onSaveInstanceState dismisses the dialog instead of saving state. finish, onDestroy and the
 * back key all lead to dismissFragment.
 */
package com.renvovik.llwalletbundle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.llwalletbundle.fragment.InputPwdCodeFragment;

public class InputPwdCodeActivity extends AppCompatActivity {
    private final String className = InputPwdCodeActivity.class.getSimpleName();

    private InputPwdCodeFragment fragment;

    private boolean dismissPending = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JLog.i(className, "onCreate");
        // Looking up the fragment by the tag "tag" first reuses a dialog restored after recreation
        // rather than showing a second one.
        fragment = (InputPwdCodeFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (fragment == null) {
            fragment = new InputPwdCodeFragment();
            fragment.show(getSupportFragmentManager(), "tag");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JLog.i(className, "onSaveInstanceState");
        // When a dismissal is pending, state is not saved through super at all; the dismiss is
        // wrapped in a try block because it can throw at this point.
        if (dismissPending) {
            try {
                dismissPending = false;
                fragment.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void finish() {
        super.finish();
        JLog.i(className, "finish");
        dismissFragment();
    }

    @Override
    protected void onDestroy() {
        dismissFragment();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void dismissFragment() {
        dismissPending = true;
        // A fragment that is not visible stays flagged, so onSaveInstanceState can dismiss it
        // later.
        if (fragment.isVisible()) {
            dismissPending = false;
            fragment.dismiss();
        }
    }
}
