/*
 * Evaluates an arithmetic formula given as text, using BigDecimal for + - * / and double for %.
 * parse first substitutes parameter values, then replaces each innermost parenthesised group with
 * its value, and finally evaluates the flat rest and rounds it. A flat expression is cut at the
 * last operator of the lowest-priority group present, and each side is cut again the same way, so
 * * / % bind tighter than + and -. A + or - at the start or after a non-digit is read as a sign.
 */
package com.renvovik.commonlib.util;

import com.renvovik.commonlib.crash.BadFormulaException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class StringCaculate {
	/**
	 * These equal BigDecimal's own int rounding modes, so any of them can be passed as parse's
	 * roundingMode, which goes to setScale(int, int).
	 */
	public final static int ROUND_UP=0;
	public final static int ROUND_DOWN=1;
	public final static int ROUND_HALF_UP=4;
	public final static int ROUND_HALF_DOWN=5;
	private Character[] Priority06 = { '*', '/', '%' };
	private Character[] Priority07 = { '+', '-' };
	/**
	 * Lowest priority first: searching + and - before * / % cuts 1+2*3 at '+', so 2*3 is
	 * multiplied before the sum and the result is 7.
	 */
	private Character[][] Prioritys = { Priority07, Priority06 };
	/**
	 * Keys are used as regular expressions in replaceAll and values as replacement text; a HashMap
	 * fixes no order in which they are applied.
	 */
	private Map<String, String> paramters = new HashMap<String, String>();

	public Map<String, String> getParamters() {
		return paramters;
	}

	public void setParamters(Map<String, String> paramters) {
		this.paramters = paramters;
	}

	/**
	 * 计算
	 * 
	 * @param lstr
	 * @param rstr
	 * @param chs
	 * @return
	 * @throws BadFormulaException
	 */
	public String caculate(String lstr, String rstr, Character chs)
			throws BadFormulaException {
		System.out.println("caculate:lstr:" + lstr + "  chs:" + chs
				+ "  rstr:" + rstr);
		BigDecimal l = null;
		BigDecimal r = null;
		if (isNum(lstr.trim())) {
			l = new BigDecimal(lstr.trim());
		} else {
			// For 8-2-1 the first cut is at the last '-', so 8-2 arrives here and is cut again to
			// give 6; the result 6-1 = 5 shows equal priorities group left to right.
			StringBuffer lStrBuffer = new StringBuffer(lstr);
			for (Character[] chsArr : Prioritys) {
				int index = compare(lStrBuffer, chsArr);
				if (index >= 0) {
					String data = caculate(lStrBuffer.substring(0, index),
							lStrBuffer.substring(index + 1, lStrBuffer.length()), lStrBuffer
									.charAt(index));
					if (isNum(data)) {
						l = new BigDecimal(data);
						break;
					} else {
						System.out.println("data:" + data);
						throw new BadFormulaException();
					}
				}
			}
			if (l == null) {
				throw new BadFormulaException();
			}
		}
		if (isNum(rstr.trim())) {
			r = new BigDecimal(rstr.trim());
		} else {
			// The cut took the last lowest-priority operator, so this side holds only
			// higher-priority operators or signs, as 2*3 does in 1+2*3.
			StringBuffer rStrBuffer = new StringBuffer(rstr);
			for (Character[] chsArr : Prioritys) {
				int index = compare(rStrBuffer, chsArr);
				if (index >= 0) {
					String data = caculate(rStrBuffer.substring(0, index),
							rStrBuffer.substring(index + 1, rStrBuffer.length()), rStrBuffer
									.charAt(index));
					System.out.println("data:" + data);
					if (isNum(data)) {
						r = new BigDecimal(data);
						break;
					} else {
						throw new BadFormulaException();
					}
				}
			}
			if (r == null) {
				throw new BadFormulaException();
			}
		}
		return caculate(l, r, chs).toString();
	}

	// 查找运算符位置，开头或紧跟非数字的 +/- 视为正负号
	private int compare(StringBuffer lStrBuffer, Character[] chsArr) {
		char c = '-';
		// Scanning from the end returns the last match. In 2*-3 the '-' follows '*', so it is
		// skipped as a sign; the + - search finds nothing and the * / % search returns 1.
		for (int i = lStrBuffer.length() - 1; i >= 0; i--) {
			c = lStrBuffer.charAt(i);
			for (Character ch : chsArr) {
				if (ch == c) {
					if ((c == '+' || c == '-') && i == 0) {
						continue;
					}
					if ((c == '+' || c == '-')
							&& !Character.isDigit(lStrBuffer.charAt(i - 1))) {
						continue;
					} else {
						return i;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * 计算
	 * 
	 * @param l
	 * @param r
	 * @param opt
	 * @return
	 */
	private BigDecimal caculate(BigDecimal l, BigDecimal r, char opt) {
		BigDecimal res = null;
		Double res2 = null;
		switch (opt) {
		case '+':
			res = l.add(r);
			break;
		case '-':
			res = l.subtract(r);
			break;
		case '*':
			res = l.multiply(r);
			break;
		case '/':
			// A quotient with no exact decimal form (1/3) is kept to 34 digits, and parse rounds
			// it to the asked scale. A zero divisor throws ArithmeticException.
			res = l.divide(r, MathContext.DECIMAL128);
			break;
		case '%':
			// 7%3 becomes 1.0 in double, and new BigDecimal(1.0) gives 1.
			res2 = l.doubleValue() % r.doubleValue();
			res = new BigDecimal(res2);
			break;
		}
		return res;
	}

	/**
	 * 判断是否为数字
	 * @param str
	 * @return
	 */
	public static boolean isNum(String str) {
		// Matches an optional '-', digits and an optional fraction with digits after the point;
		// text such as +3 or 1e5 does not count as a number.
		Pattern pattern1 = Pattern.compile("^-?[1-9]?\\d*$");// 判断是否为整数
		Pattern pattern2 = Pattern.compile("^-?[1-9]?\\d*\\.\\d+$");// 判断是否为小数
		return pattern1.matcher(str).find() || pattern2.matcher(str).find();
	}

	/**
	 * 递归计算
	 * 
	 * @param formula
	 * @return
	 * @throws BadFormulaException
	 */
	public String parse(String formula, int scale, int roundingMode) throws BadFormulaException {
		 for (Map.Entry<String, String> entry:paramters.entrySet()) {
			formula=formula.replaceAll(entry.getKey(), entry.getValue());
		}
		StringBuffer stringBuffer = new StringBuffer(formula);
		int index = -1;
		// Each pass takes the first ')' and the last '(' before it, the innermost group:
		// (a*(2-3))/2 with a=3.10 becomes (3.10*-1)/2, then -3.10/2, which gives -1.55, and
		// setScale(1, HALF_UP) returns -1.6.
		while ((index = stringBuffer.indexOf(")")) > 0) {
			int left = stringBuffer.substring(0, index + 1).lastIndexOf("(");
			BigDecimal b = findFirstCaculate(stringBuffer.substring(left + 1,
					index));
			stringBuffer.replace(left, index + 1, b.toString());
		}
		return findFirstCaculate(stringBuffer.toString()).setScale(scale,roundingMode).toString();
	}

	/**
	 * 找到字符串第一层计算结果
	 * 
	 * @param lstr
	 * @return
	 * @throws BadFormulaException
	 */
	public BigDecimal findFirstCaculate(String lstr) throws BadFormulaException {
		System.out.println("findFirstCaculate:" + lstr);
		if (isNum(lstr)) {
			return new BigDecimal(lstr);
		} else {
			for (Character[] chs : Prioritys) {
				StringBuffer stringBuffer = new StringBuffer(lstr);
				int index = compare(stringBuffer, chs);
				// Splits at the last operator of the lowest priority group present. Throws
				// BadFormulaException when the text is neither a number nor contains an operator.
				if (index >= 0) {
					String data = caculate(lstr.substring(0, index), lstr
							.substring(index + 1), lstr.charAt(index));
					BigDecimal bigdecimal = new BigDecimal(data);
					return bigdecimal;
				}
			}
			throw new BadFormulaException();
		}
	}

	public static void main(String[] args) {

		StringCaculate stringCaculate = new StringCaculate();
		Map<String, String> paramters = new HashMap<String, String>();
		paramters.put("a", "3.10");
		stringCaculate.setParamters(paramters);
		try {
			System.out.println(stringCaculate.parse("(a*(2-3))/2",1,BigDecimal.ROUND_HALF_UP));
		} catch (BadFormulaException e) {
			e.printStackTrace();
		}
	}
}
