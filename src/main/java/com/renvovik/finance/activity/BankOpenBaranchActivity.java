/*
 * Lists banks for the user to pick one. initView parses the asset file into bankList and builds a
 * parallel list of names for a plain ArrayAdapter. A tap reads bankList at the same position, so
 * both lists must stay in the same order.
 */
package com.renvovik.finance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renvovik.commonlib.bean.PullPaeseObj;
import com.renvovik.commonlib.util.PullParserUtils;
import com.renvovik.finance.R;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * 选择开户银行：列出 xml/bank_ximu.xml 中的银行，选中后返回 select_code、select_name
 */
public class BankOpenBaranchActivity extends BaseTitleActivity {

    private ArrayList<PullPaeseObj> bankList = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.bank_open_branch);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bank_open_branch;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        // A read or parse error is only printed. The screen then lists the banks added before the
        // error, which is none if opening or parsing failed.
        try {
            InputStream inputStream = getAssets().open("xml/bank_ximu.xml");
            bankList.addAll(PullParserUtils.parserXmlByPull(inputStream));
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> names = new ArrayList<>();
        for (PullPaeseObj bank : bankList) {
            names.add(bank.getName());
        }
        ListView listView = (ListView) findViewById(R.id.lv_bank);
        // The stock one-line layout shows each name as plain text.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes names and bankList alike because names was built from
                // bankList in order.
                intent.putExtra("select_code", bankList.get(position).getCode());
                intent.putExtra("select_name", bankList.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
