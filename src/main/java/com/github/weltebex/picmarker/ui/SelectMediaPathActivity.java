/*
 * Builds the folder list once. Each root is added, then its non-hidden direct sub-folders, giving
 * Pictures, its sub-folders, DCIM, its sub-folders, then Download and its sub-folders. A tap
 * returns the chosen relative path as the result under EXTRA_PATH and closes the screen.
 */
package com.github.weltebex.picmarker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import app.base.BaseActivity;

/**
 * Lists the shared media folders (Pictures, DCIM, Download and their sub-folders) and returns the
 * chosen one as a path relative to the external storage.
 */
public class SelectMediaPathActivity extends BaseActivity {

    public static final String EXTRA_PATH = "KEY_MEDIA_PATH";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = new ArrayList<>();
        for (String root : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS}) {
            paths.add(root);
            // listFiles returns null when the folder is missing or cannot be read; the root is
            // still listed, just without sub-folders.
            File[] dirs = Environment.getExternalStoragePublicDirectory(root).listFiles(File::isDirectory);
            for (File dir : dirs == null ? new File[0] : dirs) {
                // Only one level is listed, and folders whose names start with a dot are skipped.
                if (!dir.getName().startsWith(".")) {
                    paths.add(root + "/" + dir.getName());
                }
            }
        }
        ListView listView = new ListView(this);
        listView.setFitsSystemWindows(true);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The result is relative to external storage, for example "DCIM/Camera".
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, paths.get(position)));
            finish();
        });
        setContentView(listView);
    }
}
