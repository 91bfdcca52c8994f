package com.github.weltebex.picmarker.ui;

import app.base.BaseActivity;

/** The pro purchase screen. */
public class PurchaseProActivity extends BaseActivity {
}
