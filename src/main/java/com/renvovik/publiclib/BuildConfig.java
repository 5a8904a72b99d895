package com.renvovik.publiclib;

public final class BuildConfig {
}
