/*
 * Empty subclass that reuses the shared library configuration unchanged.
 */
package com.renvovik.finance;

public class Config extends com.renvovik.commonlib.Config {
}
