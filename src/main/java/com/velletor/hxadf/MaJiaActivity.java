/*
 * Shows the banner layout as its screen and binds no events after inflating it.
 */
package com.velletor.hxadf;

import com.velletor.hxadf.base.BaseActivity;

/** The app's own main screen. */
public class MaJiaActivity extends BaseActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_banner;
    }

    @Override
    protected void bindEvent() {

    }
}
