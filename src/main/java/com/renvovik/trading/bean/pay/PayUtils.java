/*
 * Wraps BigDecimal arithmetic for money values given as Strings, floats, doubles or longs. The
 * parsers truncate toward zero at four decimal places. The numeric overloads first turn each
 * operand into decimal text through Float.toString or Double.toString, so they work on the
 * shortest printed form rather than the exact binary value. For example, plus(0.1, 0.2) adds 0.1
 * and 0.2 exactly and returns 0.3, where plain double addition gives 0.30000000000000004. String
 * inputs that are null or not numbers make the BigDecimal constructor throw.
 */
package com.renvovik.trading.bean.pay;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class PayUtils {
	private PayUtils() {

	}

	private static final String	TAG				= "PayUtils";
	// 除法运算默认精度
	private static final int	DEF_DIV_SCALE	= 10;

	/**
	 * ROUND_DOWN drops every digit past the fourth decimal, toward zero, before the float
	 * conversion: "12.34567" gives 12.3456 and "-12.34567" gives -12.3456.
	 */
	public static float parseFloat(String s) {
		return new BigDecimal(s).setScale(4, BigDecimal.ROUND_DOWN).floatValue();
	}

	public static double parseDouble(String s) {
		return new BigDecimal(s).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
	}

	/**
	 * After truncation, longValue discards the remaining fraction, so "3.99" becomes 3 and "-3.99"
	 * becomes -3.
	 */
	public static long parseLong(String s) {
		return new BigDecimal(s).setScale(4, BigDecimal.ROUND_DOWN).longValue();
	}

	public static float plus(String s1, String s2) {
		return new BigDecimal(s1).add(new BigDecimal(s2)).floatValue();
	}

	public static float minus(String s1, String s2) {
		return new BigDecimal(s1).subtract(new BigDecimal(s2)).floatValue();
	}

    public static double minusDouble(String s1, String s2) {
        return new BigDecimal(s1).subtract(new BigDecimal(s2)).doubleValue();
    }

	public static float plus(float s1, float s2) {
		return new BigDecimal(Float.toString(s1)).add(new BigDecimal(Float.toString(s2))).floatValue();
	}

    public static double plus(double s1, double s2) {
        return new BigDecimal(Double.toString(s1)).add(new BigDecimal(Double.toString(s2))).doubleValue();
    }

	public static float minus(float s1, float s2) {
		return new BigDecimal(Float.toString(s1)).subtract(new BigDecimal(Float.toString(s2))).floatValue();
	}

	public static long minus(long s1, long s2) {
		return new BigDecimal(Long.toString(s1)).subtract(new BigDecimal(Long.toString(s2))).longValue();
	}


    public static double minus(double s1, double s2) {
        return new BigDecimal(Double.toString(s1)).subtract(new BigDecimal(Double.toString(s2))).doubleValue();
    }



	public static float mul(float s1, float s2) {
		return new BigDecimal(Float.toString(s1)).multiply(new BigDecimal(Float.toString(s2))).floatValue();
	}


	public static double mul(String s1, String s2) {
		return new BigDecimal(s1).multiply(new BigDecimal(s2)).doubleValue();
	}


    public static double mul(double s1, double s2) {
        return new BigDecimal(Double.toString(s1)).multiply(new BigDecimal(Double.toString(s2))).doubleValue();
    }

	/**
	 * 提供（相对）精确的除法运算。 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入
	 * 
	 * @param s1
	 *            被除数
	 * @param s2
	 *            除数
	 * @param scale
	 *            表示需要精确到小数点以后几位
	 * @return 两个参数的商
	 */
	public static float div(float s1, float s2, int scale) {
		// A scale of zero is allowed and rounds to a whole number. A zero divisor instead makes
		// divide throw ArithmeticException.
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		// Rounds half-up at the given scale: div(2f, 3f, 2) gives 0.67, and div(1f, 8f, 2) gives
		// 0.13 because 0.125 rounds up.
		return new BigDecimal(Float.toString(s1)).divide(new BigDecimal(Float.toString(s2)), scale, BigDecimal.ROUND_HALF_UP)
            .floatValue();
	}

	/**
	 * 提供（相对）精确的除法运算。 当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入
	 * 
	 * @param s1
	 *            被除数
	 * @param s2
	 *            除数
	 * @return 两个参数的商
	 */
	public static float div(float s1, float s2) {
		// Uses ten decimal places, so div(1f, 3f) computes 0.3333333333 before the float
		// conversion narrows it to about seven significant digits.
		return div(s1, s2, DEF_DIV_SCALE);
	}

}
