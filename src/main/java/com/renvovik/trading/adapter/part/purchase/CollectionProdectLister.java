/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.renvovik.trading.adapter.part.purchase;

public interface CollectionProdectLister {

}
