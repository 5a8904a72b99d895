/*
 * Loads a bank list once, at construction, from the XML asset parsed by a SAX handler, then maps
 * card numbers to bank names by prefix. fit only reads the list that initData filled. Any failure
 * while opening or parsing is caught and printed, which leaves the list empty, so every lookup
 * then returns an empty string.
 */
package org.torbera.bankfit;

import android.content.Context;
import android.content.res.AssetManager;

import com.renvovik.commonlib.util.JLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.renvovik.commonlib.bankfit.bean.Bank;
import com.renvovik.commonlib.bankfit.xmlhandler.XmlParserHandler;

/**
 * 
 * 
 * @ClassName: BankFit
 * @Description: 根据信用卡号码得到银行名称.
 * 
 */
public class BankFit {
	private static final String TAG = "BankFit";
	private Context context;
	private List<Bank> list = new ArrayList<>();

	public BankFit(Context context) {
		super();
		this.context = context;
		initData();
	}

	private void initData() {

		AssetManager manager = context.getAssets();

		try {
			InputStream is = manager.open("xml/bank_data.xml");
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XmlParserHandler handler = new XmlParserHandler();
			parser.parse(is, handler);
			is.close();
			list.addAll(handler.getList());
			JLog.d(TAG, "list size:" + list.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the name of the first bank in file order whose prefix starts the card number, or an
	 * empty string for null input, input under 5 characters, or no match. For example, prefix
	 * "622" matches card "6225880000000000". If a shorter prefix comes earlier in the file, it
	 * wins over a longer one.
	 */
	public String fit(String card_num) {
		String bank_name = "";
		if(card_num==null || card_num.length()<5)return bank_name;
		
		// first bank whose prefix matches the start of the card number
		for (Bank bank : list) {
			// The length check comes first so that substring never runs past the end of a short
			// card number.
			if(bank.getPrefixnum().length()<=card_num.length() && bank.getPrefixnum().equals(card_num.substring(0,bank.getPrefixnum().length()))){
				bank_name = bank.getName();
				break;
			}
		}
		
		return bank_name;
	}

}
