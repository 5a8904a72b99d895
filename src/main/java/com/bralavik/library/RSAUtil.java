/*
 * Declares an empty public class with no fields or methods.
 */
package com.bralavik.library;

public class RSAUtil {
}
