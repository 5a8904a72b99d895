// Stand-in for com.garlevel.base.ResultActivity of the payment SDK demo library (not served): shows the "ret_msg" it is given.
package com.garlevel.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("ret_msg"));
        setContentView(message);
    }
}
