/*
 * Checks the text helpers the screens use: price strings rounded to a given number of decimals,
 * up, down or half-up, with or without trailing zeros, and the checks for empty values and arrays.
 * Each assertion is independent and pins one rounding or emptiness case.
 */
package com.renvovik.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Price rounding and the empty checks that the screens run before sending a form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    @Test
    public void pricesRoundHalfUpAndLoseTrailingZeros() {
        assertEquals("3.14", CommonUtils.getPointValue("3.14159", 2));
        // As a binary double, 2.005 lies just below the half, so the expected 2.01 shows that the
        // decimal text itself is rounded half-up.
        assertEquals("2.01", CommonUtils.getPointValue("2.005", 2));
        // 1.996 rounds to 2.00; trimming then drops the zeros and the point, leaving "2".
        assertEquals("2", CommonUtils.getPointValueTrimZero("1.996", 2));
        assertEquals("12.5", CommonUtils.getPointValueTrimZero("12.50", 2));
        assertEquals("1.23", CommonUtils.getPointValueDown("1.239", 2));
        assertEquals("1.24", CommonUtils.getPointValueUp("1.231", 2));
        assertEquals("12", CommonUtils.getEnablePayPrice("12.00"));
        // Text that is not a number comes back as zero at the requested scale, "0.00", and the
        // trimmed variant turns empty text into "0".
        assertEquals("0.00", CommonUtils.getPointValue("abc", 2));
        assertEquals("0", CommonUtils.getPointValueTrimZero("", 2));
    }

    @Test
    public void emptyMeansNullBlankOrTheTextNull() {
        assertTrue(CommonUtils.isEmpty(null));
        assertTrue(CommonUtils.isEmpty(""));
        assertTrue(CommonUtils.isEmpty("null"));
        // Blank text is not trimmed, so a single space counts as filled, and a non-string zero is
        // not empty either.
        assertFalse(CommonUtils.isEmpty(" "));
        assertFalse(CommonUtils.isEmpty(0));
        assertTrue(CommonUtils.isFull(new String[]{"a", "b"}));
        // One null element is enough for isFull to fail.
        assertFalse(CommonUtils.isFull(new String[]{"a", null}));
    }
}
