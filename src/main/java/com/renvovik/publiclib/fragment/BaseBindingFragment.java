/*
 * Abstract binding-fragment base that adds nothing to BaseLibBindingFragment; subclasses inherit
 * it unchanged.
 */
package com.renvovik.publiclib.fragment;

import com.renvovik.commonlib.fragment.BaseLibBindingFragment;

public abstract class BaseBindingFragment extends BaseLibBindingFragment {

}
