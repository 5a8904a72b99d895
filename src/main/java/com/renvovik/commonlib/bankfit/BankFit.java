/*
 * Finds a bank name from a card number by prefix. The constructor parses the asset
 * xml/bank_data.xml once with a SAX handler into a list of Bank entries, and fit scans that list
 * in file order. If reading or parsing fails, the exception is printed and the list stays empty,
 * so fit returns "" for every card.
 */
package com.renvovik.commonlib.bankfit;

import android.content.Context;
import android.content.res.AssetManager;

import com.renvovik.commonlib.bankfit.bean.Bank;
import com.renvovik.commonlib.bankfit.xmlhandler.XmlParserHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class BankFit {

    private List<Bank> list=new ArrayList<>();
    private Context context;

    public BankFit(Context context) {
        this.context=context;
        initData();
    }

    private void initData() {
        AssetManager assetManager = context.getAssets();
        try {
            InputStream stream = assetManager.open("xml/bank_data.xml");
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XmlParserHandler xmlParserHandler = new XmlParserHandler();
            // parse 方法的作用把 xml 文件解析。
            parser.parse(stream, xmlParserHandler);
            // 关流
            stream.close();
            list.addAll(xmlParserHandler.getList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String fit(String cardNum){


        if(cardNum==null||cardNum.length()<5){
            return "";
        }

        // The first match wins. For example, prefix 622202 matches 6222021234567 because the
        // card's first 6 characters are compared.
        for (Bank bank:list ){
            if((bank.getPrefixnum().length()<=cardNum.length())
                    &&(bank.getPrefixnum().equals(cardNum.substring(0, bank.getPrefixnum().length())))){
                return bank.getName();
            }
        }

        return "";
    }
}
