/*
 * Empty subclass that adds nothing to the library titled activity base.
 */
package com.renvovik.finance.activity;

import com.renvovik.commonlib.activity.BaseLibTitleActivity;

public abstract class BaseTitleActivity extends BaseLibTitleActivity {
}
