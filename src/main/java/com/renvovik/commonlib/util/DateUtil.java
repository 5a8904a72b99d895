/*
 * Converts between millisecond timestamp strings, second-based timestamps, Date objects and
 * pattern-formatted text, and builds relative-time labels for display. Every method creates its
 * own SimpleDateFormat on each call, so no formatter instance is shared. Helpers call one another:
 * getDateTimeToday falls back to formatDateByLongTimeForPhp, getNowTime and getDays, and
 * getDistanceTimes renders both inputs through formatDateByLongTime before parsing them again.
 * Several methods print parse failures and return an empty string, zero, null or a trimmed input
 * instead of throwing.
 */
package com.renvovik.commonlib.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>DateUtil类</p>
 * 日期转换类
 * 
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

	/**
	 * Used as the log tag in getDateTimeToday.
	 */
	public static final String TAG = DateUtil.class.getSimpleName();

	public final static String FORMAT = "yyyy-MM-dd";
	public final static String FORMAT_P = "yyyy.MM.dd";
	public static final String FORMAT_H_M = "yyyy-MM-dd HH:mm";
	public static final String FORMAT_H_M_S = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_Chinese = "yyyy年MM月dd日";//yyyy年MM月dd日
	/**
	 * 将时间戳时间转换成yyyy-MM-dd HH:mm:ss类型的时间显示
	 *
	 * @param time
	 * @return
	 */
	public static String formatDateByLongTime(String time) {
		return formatDateByLongTime(time,"yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 将时间戳时间转换成指定格式的时间显示
	 * @param time
	 * @return
	 */
	public static String formatDateByLongTime(String time,String formatter) {
		try {
			Long timestamp = Long.parseLong(time);
			return formatDate(new Date(timestamp), formatter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when time is not numeric; the input is returned minus its last three characters.
		// A null time throws NullPointerException here, and a string shorter than three characters
		// throws StringIndexOutOfBoundsException.
		return time.substring(0, time.length() - 3);
	}


	/**
	 * 将时间戳(php下长度是10位，需要补全3位) 时间转换成指定格式的时间显示
	 * @param time
	 * @return
	 */
	public static String formatDateByLongTimeForPhp(String time,String formatter) {
		try {
			// Appending "000" turns seconds into milliseconds, e.g. "1500000000" becomes
			// 1500000000000.
			Long timestamp = Long.parseLong(time+"000");
			return formatDate(new Date(timestamp), formatter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time.substring(0, time.length() - 3);
	}

	/**
	 *
	 * @param date
	 * @return 返回formatter格式日期
	 */
	public static String formatDate(Date date, String formatter) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(formatter);
		return dateFormat.format(date);
	}

	/**
	 * @param dateText "25/11/2008"
	 * @param srcPattern "dd/MM/yyyy"即自定义显示日期格式
	 * @param destPattern "yyyy-MM-dd"
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(String dateText, String srcPattern,
			String destPattern) {
		String newDate = "";
		SimpleDateFormat srcDateFormat = null;
		SimpleDateFormat destDateFormat = null;
		try {
			srcDateFormat = new SimpleDateFormat(srcPattern);
			destDateFormat = new SimpleDateFormat(destPattern);
			// DateFormat.parse reads from the start of dateText and ignores any trailing text
			// after the pattern is matched.
			Date Date = srcDateFormat.parse(dateText);
			newDate = destDateFormat.format(Date);
			return newDate;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Still the empty string when parsing failed.
		return newDate;
	}

	/**
	 * 获取几个月后的当天日期
	 *
	 * @param number
	 * @param pattern
	 * @return
	 */
	public static String getAfterMonth(int number, String pattern) {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date currDate = new Date();
		calendar.setTime(currDate);
		// Calendar.add clamps the day when the target month is shorter, e.g. one month after the
		// 31st gives that month's last day; a negative number moves backwards.
		calendar.add(Calendar.MONTH, number);
		Date afterDate = calendar.getTime();
		String afterStr = sdf.format(afterDate);
		return afterStr;
	}

	/**
	 * 获取某天几天后的日期
	 * @param number
	 * @param pattern
	 * @return
	 */
	public static String getAfterDay(int number, String pattern) {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date currDate = new Date();
		calendar.setTime(currDate);
		// Adding to DAY_OF_MONTH carries over month and year boundaries.
		calendar.add(Calendar.DAY_OF_MONTH, number);
		Date afterDate = calendar.getTime();
		String afterStr = sdf.format(afterDate);
		return afterStr;
	}

	/**
	 * 获取long类型的时间
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String getLongTimeForPHP(String date,String pattern){
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		long time = 0;
		try {
			Date currDate =  sdf.parse(date);
			time = currDate.getTime();
			String str = time+"";
			// Dropping the last three digits truncates milliseconds to whole seconds rather than
			// rounding.
			return str.substring(0,str.length()-3);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 字符串转日期
	 *
	 * @param strDate
	 * @return
	 */
	public static Date strToDate(String strDate, String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		// With a ParsePosition, parse returns null on failure instead of throwing ParseException.
		ParsePosition pos = new ParsePosition(0);
		Date strtodate = formatter.parse(strDate, pos);
		return strtodate;
	}

	/**
	 * 获取当前时间字符串
	 *
	 * @param pattern
	 * @return
	 */
	public static String getNowTime(String pattern) {
		SimpleDateFormat formatter;
		Date curDate;
		String NowTime;
		curDate = new Date();
		formatter = new SimpleDateFormat(pattern);
		NowTime = formatter.format(curDate);
		return NowTime;
	}

	/**
	 * 获取距离当前时间多久前
	 * @param lastTime
	 * @return
	 */
	public static String getLastDate(String lastTime){
		return getLastDate(lastTime,true);
	}

	/**
	 * The current time is passed as milliseconds, so lastTime must be in milliseconds too.
	 */
	public static String getLastDate(String lastTime,boolean isSubstract){
		long nowTime = System.currentTimeMillis();
		return getLastDate(lastTime,nowTime+"",isSubstract);
	}

	/**
	 * With isSubstract true, the result is time remaining until lastTime; otherwise it is time
	 * elapsed since it. A negative difference returns the expired label, and non-numeric input
	 * throws NumberFormatException.
	 */
	public static String getLastDate(String lastTime,String now,boolean isSubstract){
		Long time;
		if(isSubstract){
			time = Long.parseLong(lastTime) - Long.parseLong(now);
		}else{
			time = Long.parseLong(now) - Long.parseLong(lastTime);
		}
		String result = "";
		if(time < 0){
			return "已过期";
		}else{
			// Example: time = 90,000,000 ms gives day = 1 and hour = 3,600,000 / 3,600,000 = 1, so
			// the text is "1天1小时".
			Long day = time / (24 * 60 * 60 * 1000);
			Long hour = (time % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
			// min is total minutes, not a remainder; it is only used when day and hour are both
			// zero, so it is below 60 there. 30,000 ms gives 0, raised to 1, so "1分钟".
			Long min = time / (60 * 1000);
			result += day ==0 ? "" :  day + "天";
			result += hour ==0 ? "" :hour + "小时";
			if(CommonUtils.isEmpty(result)){
				if(min < 1){
					min = 1l;
				}
				result += min + "分钟";
			}

			return result;
		}
	}

	/**
	 * 时间差
	 * @param time1：系统时间
	 * @param time2 ：时间
	 * @return
	 */
	static public String getDistanceTimes(String time1, String time2) {
		long day = 0;
		long hour = 0;
		long min = 0;
		long sec = 0;
		// Both timestamps are rendered at second resolution and reparsed, so sub-second parts are
		// dropped before the difference is taken.
		time1 = formatDateByLongTime(time1,"yyyy-MM-dd HH:mm:ss");
		time2 = formatDateByLongTime(time2,"yyyy-MM-dd HH:mm:ss");
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date one;
		Date two;
		try {
			one = df.parse(time1);
			two = df.parse(time2);
			long time;
			// The absolute difference is used, so argument order does not matter.
			if(one.getTime()<two.getTime()){
				time = two.getTime() - one.getTime();
			}else {
				time = one.getTime() - two.getTime();
			}

			// Example: time = 3,723,000 ms gives day 0, hour 1, min 2, sec 3.
			day = time / (24 * 60 * 60 * 1000);
			hour = (time / (60 * 60 * 1000) - day * 24);
			min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
			sec = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
		} catch (ParseException e) {
			// If parsing fails, every unit stays zero and the result becomes "1分钟".
			e.printStackTrace();
		}

		long [] temp = {day,hour,min,sec};
		String [] text = {"天","小时","分钟","秒"};
		String result = "";
		// Only the largest non-zero unit is reported; the loop checks hours and minutes, so
		// seconds never appear, and 3,723,000 ms yields "1小时".
		if(temp[0] != 0){
			result = String.valueOf(temp[0] + text[0]);
			JLog.i("DateUtils result:",result);
			return (result);
		}else {
			if(temp[0] == 0 && temp[1] == 0 && temp[2] == 0){
				result = "1"+text[2];
				return result;
			}
			for (int i = 1; i < temp.length -1 ; i++) {
				if(temp[i] != 0){
					result = String.valueOf(temp[i] + text[i]);
					break;
				}
			}
		}

		JLog.i("DateUtils result:",result);
		return (result);
	}
	/**
	 * 获取当前日期若干天后的指定格式的字符串
	 *
	 * @param day
	 *            天数
	 * @param pattern
	 *            指定的格式
	 * @return String
	 */
	public static String getDateAfter(int day, String pattern) {
		Calendar calendar = Calendar.getInstance();// 获取日历
		calendar.setTime(new Date());
		// Calendar.getInstance is lenient, so a DATE past the month's end rolls into the following
		// month.
		calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);
		String dateString = new SimpleDateFormat(pattern).format(calendar
				.getTime());// 时间格式化
		return dateString;
	}

	/**
	 * 获取当前月的第一天
	 *
	 * @return
	 */

	public static String getFirstDayOfMonth() {

		Calendar cale = Calendar.getInstance();

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		// Adding zero months leaves the calendar unchanged; only the day is reset, and the pattern
		// hides the time of day.
		cale.add(Calendar.MONTH, 0);
		cale.set(Calendar.DAY_OF_MONTH, 1);

		return formatter.format(cale.getTime());
	}

	/**
	 * 获取当前时期
	 *
	 * @return
	 */

	public static String getNowDayOfMonth() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(new Date());
	}

	/**
	 * 根据日期字符串获取时间戳
	 * @param date
	 * @param pattern
	 * @return
     */
	public static long getMillis(String date, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		long millis = 0;

		try{
			// Failure returns 0, the same value as the epoch itself.
			millis = sdf.parse(date).getTime();
		}catch (ParseException e) {
			e.printStackTrace();
		}

		return millis;

	}
	/**
	 * 计算天数
	 * @param beginDateStr
	 * @param endDateStr
	 * @return 返回所差天数
	 */
	public static long getDays(String beginDateStr, String endDateStr) {
		long days = 0;
		// Either argument null or empty returns 0.
		if(!(beginDateStr == null || beginDateStr.equals("")) && !(endDateStr == null || endDateStr.equals("")))
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date beginDate = null;
			Date endDate  = null;
			try
			{
				beginDate = sdf.parse(beginDateStr);
				endDate  = sdf.parse(endDateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return days;
			}
			// Positive when begin is later than end; integer division truncates, so a 36-hour gap
			// counts as 1 day.
			days =(beginDate.getTime() - endDate.getTime())/(24 * 3600 * 1000);
		}

		return days;
	}

	/**
	 * 判断当前时间是 多久之前
	 * @param lastTime
	 * @return
     */
	public static String getDateTimeToday(String lastTime){
		// Seconds, so lastTime is expected in seconds as well.
		long now = System.currentTimeMillis()/1000;
		long time;
		time = now - Long.valueOf(lastTime);
		// Buckets: up to 60 s, up to one hour in whole minutes, up to a day in whole hours, e.g.
		// 7,200 s gives "2小时前". Future timestamps make time negative and also give "刚刚".
		if (time <= 60) {
			return "刚刚";
		} else if(60 < time && time <= 60*60) {
			return time / 60 + "分钟前";
		} else if(60*60 < time && time <= 60*60*24){
			return time / (60*60) + "小时前";
		} else {
			String date = formatDateByLongTimeForPhp(lastTime, FORMAT_H_M_S);
			// Both strings include a time part, but getDays reads only the leading yyyy-MM-dd,
			// giving a whole-day difference with now first.
			long days=getDays(getNowTime(FORMAT_H_M_S),date);
			JLog.d(TAG, "day = " + days);
			StringBuffer buf = new StringBuffer();
			// The last five characters of yyyy-MM-dd are MM-dd; line breaks from the time part
			// follow.
			buf.append(formatDateByLongTimeForPhp(lastTime,FORMAT).substring(formatDateByLongTimeForPhp(lastTime,FORMAT).length() - 5, formatDateByLongTimeForPhp(lastTime,FORMAT).length()));
			buf.append("\n");
			// The last five characters of yyyy-MM-dd HH:mm are HH:mm, so the label shows month-day
			// above hour:minute.
			buf.append(formatDateByLongTimeForPhp(lastTime,FORMAT_H_M).substring(formatDateByLongTimeForPhp(lastTime,FORMAT_H_M).length() - 5, formatDateByLongTimeForPhp(lastTime,FORMAT_H_M).length()));

			return buf.toString(); // 将日期前面的年份去掉
		}
	}


}
