/*
 * Raw Retrofit converter whose convert ignores its input and always returns null.
 */
package com.renvovik.commonlib.net.retrofit.converter;

import java.io.IOException;

import retrofit2.Converter;

public class StringConverter implements Converter {
    @Override
    public Object convert(Object value) throws IOException {
        return null;
    }
}
