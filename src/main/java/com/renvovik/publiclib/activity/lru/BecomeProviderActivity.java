package com.renvovik.publiclib.activity.lru;

/**
 * 成为供应商: a buyer applies with the supplier certification form.
 */
public class BecomeProviderActivity extends PerfectInfoActivity {
}
