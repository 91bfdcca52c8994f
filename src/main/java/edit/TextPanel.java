/*
 * Gives the text tool the panel's style settings and two dialogs; through TextTapListener, a tap
 * on a text opens the text dialog.
 */
package edit;

import annotation.shape.TextShape;

/** The text panel, as the text tool sees it. */
public interface TextPanel extends listener.TextTapListener {
    int getDrawStyle();

    int getTextAlign();

    int getFormatStyle();

    int getPaintColor();

    void showColorPicker(TextShape textShape);

    void showTextDialog(TextShape textShape);

    /** A single tap on a text edits it. */
    @Override
    default void onTextTapped(TextShape textShape) {
        showTextDialog(textShape);
    }
}
