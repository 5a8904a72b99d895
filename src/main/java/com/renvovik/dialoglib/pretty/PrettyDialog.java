/*
 * Declares PrettyDialog with an empty nested OnClickListener interface that has no methods.
 */
package com.renvovik.dialoglib.pretty;

public class PrettyDialog {
    public interface OnClickListener {
    }
}
