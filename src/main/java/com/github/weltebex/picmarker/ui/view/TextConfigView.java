/*
 * Text tool panel that restores alignment, style and color choices from preferences, toggles
 * formatting bits on the current TextShape, and opens dialogs to add or edit text and to pick
 * colors. Check and color changes go to listener objects that are given this panel. Taps on the
 * formatting icons change TextShape.mode directly and then call refreshText so the TextController
 * redraws. onItemSelected works in the other direction, copying a selected TextShape's alignment,
 * style and color back into the controls. Until setTextController is called, formatting taps and
 * bitmap inserts have no effect.
 */
package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsHolder;

import app.base.AppGlobals;

import app.editor.listeners.CompositeCallback;
import app.editor.listeners.ImagePickClickListener;
import app.editor.listeners.ItemSelectListener;
import app.editor.listeners.PicEditTextShowListener;
import app.editor.listeners.TextColorCallback;
import app.editor.listeners.TextEditConfirmListener;

import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.picker.ColorPickerPanel;

import crop.TextController;

import edit.TextPanel;

import annotation.shape.StickerController;
import annotation.shape.TextShape;

/**
 * 文字工具配置面板
 */
public final class TextConfigView extends FrameLayout implements TextPanel, View.OnClickListener, ItemSelectListener {

    /**
     * Controller of the text being edited. It is null until setTextController is called, and every
     * use here checks for null first.
     */
    public TextController textController;
    /**
     * 颜色选择
     */

    public final SubConfigColorView colorView;
    /**
     * 文字对齐
     */
    public final SingleCheckGroup alignmentGroup;
    /**
     * 风格选择
     */
    public final SingleCheckGroup styleGroup;

    public TextConfigView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_config_text, this);

        TextView tvTextAdd = findViewById(R.id.tvAddText);
        colorView = findViewById(R.id.vColorConfig);
        alignmentGroup = findViewById(R.id.scgAlign);
        styleGroup = findViewById(R.id.scgStyle);
        LinearLayout flStyle = findViewById(R.id.scgText);

        //Setting the click listener
        tvTextAdd.setOnClickListener(this);
        //Restoring text alignment
        alignmentGroup.setChecked(AppGlobals.getPrefs().getInt("key_tab_text_align", 0));
        // Style and color are restored the same way as alignment. The check and color listeners
        // are attached only after all three values are set, so restoring state does not reach
        // them.
        styleGroup.setChecked(AppGlobals.getPrefs().getInt("key_tab_text_style", 0));
        colorView.setColor(AppGlobals.getPrefs().getInt("key_tab_text_color_custom", SubConfigColorView.DEFAULT_COLOR));

        alignmentGroup.setOnCheckedListener(new AlignCheckListener(this));
        styleGroup.setOnCheckedListener(new StyleCheckListener(this));

        colorView.setOnColorSelectListener(new TextColorCallback(this));

        // Every child of the scgText row gets this panel as its click listener, and onClick tells
        // them apart by id. A child whose id is not one of the four formatting icons opens the
        // add-text dialog. A null child within the reported count raises
        // IndexOutOfBoundsException.
        for (int i = 0; i < flStyle.getChildCount(); ++i) {
            View child = flStyle.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            child.setOnClickListener(this);
        }

    }

    public final TextController getTextController() {
        return this.textController;
    }

    public final void setTextController(TextController textController) {
        this.textController = textController;
    }

    @Override
    public int getDrawStyle() {
        // Maps the style group's index 0 through 3 to 4000 through 4003; for example, index 2
        // gives 4002. Any other index keeps 4000. onItemSelected undoes this mapping by
        // subtracting 4000 from TextShape.style.
        int style = 4000;
        final int check = styleGroup.getCheckedIndex();
        switch (check) {
            case 0:
                style = 4000;
                break;
            case 1:
                style = 4001;
                break;
            case 2:
                style = 4002;
                break;
            case 3:
                style = 4003;
                break;
            default:
        }
        return style;
    }

    @Override
    public int getTextAlign() {
        // The checked index is returned unchanged, matching onItemSelected, which writes
        // TextShape.alignment back into the group as an index.
        return alignmentGroup.getCheckedIndex();
    }

    @Override
    public int getFormatStyle() {
        return 0;
    }

    @Override
    public int getPaintColor() {
        return colorView.getCurColor();
    }

    /**
     * 呼出颜色选择器
     */
    @Override
    public final void showColorPicker(final TextShape textShape) {
        // The picker opens with dark gray rather than the current color. CompositeCallback
        // receives the shape and this panel so it can apply the picked result.
        ColorPickerPanel.ColorPickerDialogBuilder builder = new ColorPickerPanel.ColorPickerDialogBuilder(getContext(), Color.DKGRAY);
        builder.listener = new CompositeCallback(textShape, this);
        builder.show();
    }


    @Override
    public final void showTextDialog(final TextShape textShape) {
        // A non-null shape whose text is empty or null returns before any dialog is built. Only
        // edits of an existing shape log the edit event; a null shape means adding new text.
        if (textShape != null) {
            if (TextUtils.isEmpty(textShape.text)) {
                return;
            }
            AnalyticsHolder.AnalyticsLogger.logEvent("edit_page_click_text_edit", null);
        }


        View vContent = LayoutInflater.from(getContext()).inflate(R.layout.view_add_text, null);
        final PicEditText etText = vContent.findViewById(R.id.etText);
        // For a new text the field starts empty; for an existing one, the cursor is placed after
        // the last character.
        etText.setText(textShape != null ? textShape.text : null);
        etText.setSelection((textShape != null) && (textShape.text != null) ? textShape.text.length() : 0);


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // The title depends on the platform level: from N_MR1 on it is add_text_or_stickers,
        // otherwise add.
        @StringRes int titleId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? R.string.add_text_or_stickers : R.string.add;
        CharSequence title = getContext().getText(titleId);
        builder.setTitle(title);
        builder.setView(vContent);


        // The neutral button starts image picking through ImagePickClickListener, and the negative
        // button only closes the dialog. The positive button hands the field, the original shape
        // (null for a new text) and this panel to TextEditConfirmListener.
        final DialogInterface.OnClickListener pickImageListener = new ImagePickClickListener(this);
        builder.setNeutralButton(R.string.add_image, pickImageListener);
        builder.setNegativeButton(R.string.cancel, null);
        final DialogInterface.OnClickListener textAddListener = new TextEditConfirmListener(etText, textShape, this);
        builder.setPositiveButton(R.string.ok, textAddListener);

        final AlertDialog dialog = builder.create();
        // Both listeners need the created dialog, so they are attached after create and before
        // show. TextBitmapListener dismisses this dialog when the field reports a selected bitmap.
        dialog.setOnShowListener(new PicEditTextShowListener(etText));
        etText.setBitmapSelectedListener(new TextBitmapListener(dialog, this));
        dialog.show();
    }


    public final void refreshText() {
        // Passing the controller's current text back to update makes it redraw after its mode
        // changed. The event is logged even when no controller is set.
        final TextController controller = this.textController;
        if (controller != null) {
            controller.update(controller.getCurrentText());
        }
        AnalyticsHolder.AnalyticsLogger.logEvent("edit_page_click_text_format", null);
    }

    @Override
    public final void onItemSelected(StickerController item) {
        // Only TextShape items carry text settings; any other item leaves the controls unchanged.
        if (!(item instanceof TextShape)) {
            return;
        }
        TextShape shape = (TextShape) item;
        alignmentGroup.setChecked(shape.alignment);
        // TextShape.style holds the 4000-based code from getDrawStyle, so subtracting 4000 gives
        // the group index; for example, style 4003 selects index 3.
        styleGroup.setChecked(shape.style - 4000);
        colorView.setColor(shape.textColor);

        colorView.setColor(shape.textColor);
    }

    @Override
    public final void onClick(View v) {
        Integer id = null;
        if (v != null) {
            id = v.getId();
        }

        // Ids are compared one at a time. ivBold, ivItalic, ivUnderline and ivStrike each toggle
        // one bit in TextShape.mode. Anything else, including a null view and tvAddText, opens the
        // dialog for a new text.
        if ((id == null) || (id != R.id.ivBold)) {
            if ((id == null) || (id != R.id.ivItalic)) {
                if ((id == null) || (id != R.id.ivUnderline)) {
                    if ((id == null) || (id != R.id.ivStrike)) {
                        this.showTextDialog((TextShape) null);
                        AnalyticsHolder.AnalyticsLogger.logEvent("edit_page_click_text_add", null);
                    } else {
                        // ivStrike toggles bit 4. The current mode is read first (0 when there is
                        // no current text), then OR sets the bit, or AND with -5 (which is ~4)
                        // clears it.
                        int mode = 0;
                        TextController textController = this.textController;
                        final TextShape textShape = textController != null ? textController.getCurrentText() : null;
                        if (textShape != null) {
                            mode = textShape.mode;
                        }
                        boolean b = (mode & 4) == 4;
                        TextController textController2 = this.textController;
                        final TextShape textShape2 = textController2 != null ? textController2.getCurrentText() : null;
                        if (textShape2 != null) {
                            // For example, mode 9 (bits 1 and 8) becomes 13, and a second tap
                            // turns 13 back into 9.
                            textShape2.mode = !b ? mode | 4 : mode & -5;
                        }
                        this.refreshText();
                    }
                } else {
                    // ivUnderline toggles bit 8 the same way; -9 equals ~8.
                    int mode = 0;
                    TextController textController = this.textController;
                    final TextShape textShape = textController != null ? textController.getCurrentText() : null;
                    if (textShape != null) {
                        mode = textShape.mode;
                    }
                    boolean b = (mode & 8) == 8;
                    TextController textController2 = this.textController;
                    final TextShape textShape2 = textController2 != null ? textController2.getCurrentText() : null;
                    if (textShape2 != null) {
                        textShape2.mode = !b ? mode | 8 : mode & -9;
                    }
                    this.refreshText();
                }
            } else {
                // ivItalic toggles bit 2; -3 equals ~2. With no controller or no current text,
                // nothing is written, but refreshText still logs its event.
                int mode = 0;
                TextController textController = this.textController;
                final TextShape textShape = textController != null ? textController.getCurrentText() : null;
                if (textShape != null) {
                    mode = textShape.mode;
                }
                final boolean b = (mode & 2) == 2;
                TextController textController2 = this.textController;
                final TextShape textShape2 = textController2 != null ? textController2.getCurrentText() : null;
                if (textShape2 != null) {
                    textShape2.mode = !b ? mode | 2 : mode & -3;
                }
                this.refreshText();
            }

        } else {
            // ivBold toggles bit 1; -2 equals ~1, so mode 3 becomes 2 and mode 2 becomes 3.
            int mode = 0;
            TextController textController = this.textController;
            final TextShape textShape = textController != null ? textController.getCurrentText() : null;
            if (textShape != null) {
                mode = textShape.mode;
            }
            final boolean b = (mode & 1) == 1;
            TextController textController2 = this.textController;
            final TextShape textShape2 = textController2 != null ? textController2.getCurrentText() : null;
            if (textShape2 != null) {
                textShape2.mode = !b ? mode | 1 : mode & -2;
            }
            this.refreshText();
        }
    }

}
