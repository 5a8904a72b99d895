/*
 * Builds a list of province models from an XML stream parsed with SAX, reading names from element
 * attributes by position. Opening a province, city or district element replaces the matching
 * current model, and closing it appends that model to its parent. The result therefore depends on
 * districts being nested in cities and cities in provinces. After parsing, getProvinces returns
 * the accumulated list.
 */
package com.renvovik.commonlib.wheel.xmlhandler;

import com.renvovik.commonlib.wheel.model.CityModel;
import com.renvovik.commonlib.wheel.model.DistrictModel;
import com.renvovik.commonlib.wheel.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 
 * XML解析类 (用SAX解析XML)
 */
public class XmlParserHandler extends DefaultHandler {

	/**
	 * These start as empty models so the fields are not null before the first matching element
	 * opens; each is replaced when its element starts.
	 */
	ProvinceModel currentProvince =new ProvinceModel();
	CityModel currentCity = new CityModel();
	DistrictModel currentDistrict=new DistrictModel();
	 
	private List<ProvinceModel> provinces=new ArrayList<ProvinceModel>();
	public List<ProvinceModel> getProvinces(){
		return provinces;
	}
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Attributes are read by index, not by name: index 0 is taken as the name for every
		// element and index 1 as a district's code, so attribute order in the XML matters.
		if (qName.equals("province")) {
			currentProvince=new ProvinceModel();
			currentProvince.setName(attributes.getValue(0));
			currentProvince.setCityList(new ArrayList<CityModel>());
		}else if(qName.equals("city")){
			currentCity=new CityModel();
			currentCity.setName(attributes.getValue(0));
			currentCity.setDistrictList(new ArrayList<DistrictModel>());
		}
		else if(qName.equals("district")){
			currentDistrict=new DistrictModel();
			currentDistrict.setName(attributes.getValue(0));
			currentDistrict.setCode(attributes.getValue(1));
		}
	}
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// A district is attached to whichever city was opened most recently, and a city to the
		// latest province; closing tags never create a model.
		if (qName.equals("district")) {
			currentCity.getDistrictList().add(currentDistrict);
		}
		else if(qName.equals("city")){
			currentProvince.getCityList().add(currentCity);
			
		}
		else if(qName.equals("province")){
			provinces.add(currentProvince);
		}
	}
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		
		super.characters(ch, start, length);
	}
	
}
