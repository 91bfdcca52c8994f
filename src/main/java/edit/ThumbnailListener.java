package edit;

import annotation.shape.TextShape;

/** The text panel, as the text tool sees it. */
public interface ThumbnailListener extends listener.ThumbnailListener {
    int getDrawStyle();

    int getTextAlign();

    int getFormatStyle();

    int getPaintColor();

    void showColorPicker(TextShape textShape);

    void showTextDialog(TextShape textShape);

    /** A single tap on a text edits it. */
    @Override
    default void onThumbnail(TextShape textShape) {
        showTextDialog(textShape);
    }
}
