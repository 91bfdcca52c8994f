/*
 * A single-method callback, so a lambda or TextPanel's default can serve it.
 */
package listener;

import annotation.shape.TextShape;

/** Told when a single tap on a text was not the first of a double tap. */
public interface TextTapListener {
    void onTextTapped(TextShape textShape);
}
