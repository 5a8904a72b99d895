/*
 * Empty subclass that inherits the public library base configuration without changes.
 */
package com.renvovik.market;

public class Config extends com.renvovik.publiclib.base.Config {
}
