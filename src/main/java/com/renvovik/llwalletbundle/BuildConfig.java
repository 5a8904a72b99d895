package com.renvovik.llwalletbundle;

public final class BuildConfig {
}
