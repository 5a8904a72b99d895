package com.renvovik.commonlib.binding.adapter;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.renvovik.commonlib.util.CommonUtils;

public class TextViewBinding {

    private static final String TAG = TextViewBinding.class.getSimpleName();

    @BindingAdapter("htmltext")
    public static void htmlText(TextView view, String html) {
        // A null or empty html value leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(html)) {
            view.setText(Html.fromHtml(html));
        }
    }

    @BindingAdapter(value = {"yuan", "prefix", "suffix"}, requireAll = false)
    public static void yuan(TextView view, String yuan, String prefix, String suffix) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(prefix)) {
            stringBuffer.append(prefix);
        }
        // The amount is appended only when getGreatNumber returns non-empty text, and the appended
        // text is that formatted value. With requireAll false, unset parts arrive as null and
        // are skipped.
        String money = CommonUtils.getGreatNumber(yuan, 2);
        if (!TextUtils.isEmpty(money)) {
            stringBuffer.append(money);
        }
        if (!TextUtils.isEmpty(suffix)) {
            stringBuffer.append(suffix);
        }

        view.setText(stringBuffer.toString());
    }
}
