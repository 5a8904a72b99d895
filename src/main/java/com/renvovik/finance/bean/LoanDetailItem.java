/*
 * Empty class that declares no fields or methods.
 */
package com.renvovik.finance.bean;

public class LoanDetailItem {
}
