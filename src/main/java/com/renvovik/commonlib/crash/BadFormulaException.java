package com.renvovik.commonlib.crash;

/**
 * Thrown by StringCaculate for a formula it cannot evaluate.
 */
public class BadFormulaException extends Exception {
}
