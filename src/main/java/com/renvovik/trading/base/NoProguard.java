/*
 * Declares an empty interface; implementing it requires and adds no methods.
 */
package com.renvovik.trading.base;

public interface NoProguard{

}
