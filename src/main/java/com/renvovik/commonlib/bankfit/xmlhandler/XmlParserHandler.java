/*
 * SAX handler that makes a Bank from each bank element, appends it to a list and returns that list
 * through getList after parsing.
 */
package com.renvovik.commonlib.bankfit.xmlhandler;

import com.renvovik.commonlib.bankfit.bean.Bank;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML解析类 (用SAX解析 bank_data.xml：每个 bank 元素带 name、prefixnum 属性)
 */
public class XmlParserHandler extends DefaultHandler {

	private List<Bank> list = new ArrayList<Bank>();

	public List<Bank> getList() {
		return list;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Matched on the qualified name; any other element is skipped, and a missing attribute
		// leaves its field null.
		if (qName.equals("bank")) {
			Bank bank = new Bank();
			bank.setName(attributes.getValue("name"));
			bank.setPrefixnum(attributes.getValue("prefixnum"));
			list.add(bank);
		}
	}
}
