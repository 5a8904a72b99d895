/*
 * Single-method callback signalling that an operation finished with an OK result.
 */
package com.renvovik.llwalletbundle.callback;

public interface LLResultOkCallback {

    void onResultOk();
}
