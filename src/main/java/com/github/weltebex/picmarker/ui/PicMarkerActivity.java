package com.github.weltebex.picmarker.ui;

import android.os.Bundle;

import ads.BaseAdActivity;

/** The editor. It opens on the copy of the picked image that MainActivity hands over. */
public class PicMarkerActivity extends BaseAdActivity {

    /** The editor state kept across a restart; dropped when the editor is left. */
    public static Object cachedState;

    public String oriUri;
    public String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oriUri = getIntent().getStringExtra("key_pic_ori_uri");
        path = getIntent().getStringExtra("path");
    }
}
