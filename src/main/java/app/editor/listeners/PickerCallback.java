/*
 * A callback for a color picker that reports color changes and drag positions.
 */
package app.editor.listeners;

import android.view.View;

public interface PickerCallback {
    void onColorChanged(Integer color);

    void onDrag(View view, float x, float y);
}
