package app.editor.listeners;

import android.view.View;

/**
 * Receives color changes and drag coordinates from a picker.
 */
public interface PickerCallback {
    void onColorChanged(Integer num);

    void onDrag(View view, float f, float f2);
}
