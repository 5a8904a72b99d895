/*
 * Extends SimpleInfoVH, whose constructor looks up its shared ids first. This one then adds the
 * title, a button, content and refuse text views from the same row.
 */
package com.renvovik.trading.bean;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;

public class ServiceIndexVH extends SimpleInfoVH {
    public TextView tv_title;
    public Button btn;
    public TextView tv_content;
    public TextView tv_refuse;

    public ServiceIndexVH(View view) {
        super(view);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        btn = (Button) view.findViewById(R.id.btn);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_refuse = (TextView) view.findViewById(R.id.tv_refuse);
    }
}
