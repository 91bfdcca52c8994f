/*
 * Lets a tool controller read the current panel settings and be told when they change; the two
 * default hooks do nothing unless a panel overrides them.
 */
package edit;

import annotation.shape.BaseShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings of a tool panel, read by the tool controllers. */
public interface EditState {
    /** Tool code: 2001-2012 pen and shapes, 1000-1002 mosaic. */
    int getPathType();

    int getPaintColor();

    /** Brush size at zoom 1. */
    float getPaintSize();

    /** 4000 plain, 4001 outline, 4002 shadow, 4003 text background. */
    int getDrawStyle();

    int getMosaicType();

    int getCropStatus();

    /**
     * The callback takes no arguments, so a listener re-reads the getters to learn what changed.
     */
    void setOnConfigChangeListener(Function0<Unit> listener);

    /** A drawn shape was selected, e.g. a labelled arrow that wants its label. */
    default void onRecordSelected(BaseShape shape) {
    }

    /** The selected shape was tapped again. */
    default void onShapeTapped(BaseShape shape) {
    }
}
