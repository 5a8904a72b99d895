/*
 * Subclasses ApplicationLib without adding or overriding anything, keeping all inherited
 * behaviour.
 */
package com.renvovik.llwalletbundle;

import com.renvovik.commonlib.ApplicationLib;

public class LLWalletApplication extends ApplicationLib {
}
