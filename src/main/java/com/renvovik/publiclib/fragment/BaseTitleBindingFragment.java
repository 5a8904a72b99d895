/*
 * Abstract title-bar binding fragment base that adds nothing to BaseLibTitleBindingFragment.
 */
package com.renvovik.publiclib.fragment;

import com.renvovik.commonlib.fragment.BaseLibTitleBindingFragment;

public abstract class BaseTitleBindingFragment extends BaseLibTitleBindingFragment {
}
