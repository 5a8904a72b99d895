/*
 * Reads an XML stream with a pull parser and turns each obj element into a PullPaeseObj, taking
 * its name and code from the text of the child elements with those names. One current object is
 * carried through the event loop: the obj start tag creates it, name and code tags fill it, and
 * the obj end tag adds it to the list.
 */
package com.renvovik.commonlib.util;

import com.renvovik.commonlib.bean.PullPaeseObj;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * pull 解析 xml
 */
public class PullParserUtils {

	/**
	 * 解析由 obj 元素（含 name、code 子元素）组成的 xml
	 * 
	 * @param inStream
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<PullPaeseObj> parserXmlByPull(InputStream inStream)
			throws Exception {
		// Set to a new list at START_DOCUMENT, the first event after setInput, so a document with
		// no obj elements returns an empty list.
		ArrayList<PullPaeseObj> persons = null;
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		XmlPullParser parser = factory.newPullParser();
		parser.setInput(inStream, "utf-8");
		int event = parser.getEventType();
		PullPaeseObj person = null;
		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				persons = new ArrayList<PullPaeseObj>();
				break;
			case XmlPullParser.START_TAG:
				if ("obj".equals(parser.getName())) {
					person = new PullPaeseObj();
				} else if ("name".equals(parser.getName())) {
					// nextText returns the element's text and leaves the parser on its end tag,
					// which the following next() moves past.
					person.setName(parser.nextText());
				} else if ("code".equals(parser.getName())) {
					person.setCode(parser.nextText());
				}
				break;
			case XmlPullParser.END_TAG:
				if ("obj".equals(parser.getName())) {
					persons.add(person);
					person = null;
				}
				break;
			}
			event = parser.next();
		}
		return persons;
	}

}
