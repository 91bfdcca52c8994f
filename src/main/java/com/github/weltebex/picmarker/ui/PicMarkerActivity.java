/*
 * Builds the image editor screen in code. One canvas view takes four tools (pen, mosaic, crop,
 * text), each paired with a config panel, and a tab row chooses which panel shows and which tool
 * the canvas uses. The panel and tool arrays are indexed alike, so tab i selects panels[i] and
 * tools[i]. The image loads on the worker handler when a path was passed, and undo, save and share
 * all read the canvas. The canvas also reports eyedropper drags and picked colours back here;
 * these drive the loupe and the pen colour.
 */
package com.github.weltebex.picmarker.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.CropRotateView;
import com.github.weltebex.picmarker.ui.view.EditView;
import com.github.weltebex.picmarker.ui.view.MosaicConfigView;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.SingleCheckGroup;
import com.github.weltebex.picmarker.ui.view.TextConfigView;

import ads.BaseAdActivity;
import ads.SaveResultHandler;
import ads.SwitchTaskRunnable;
import annotation.shape.StickerHistory;
import app.analytics.DisplayUtils;
import app.base.AppGlobals;
import app.editor.listeners.PickerCallback;
import app.files.FileNames;
import app.files.FileSharer;
import app.files.ImageSaver;
import app.image.BitmapSaver;
import app.image.ImageEffects;
import app.task.TaskRunnable;
import crop.EditorTool;
import crop.CropHandler;
import crop.MosaicDrawerImpl;
import crop.PenTool;
import crop.TextController;

import java.io.File;

/** The editor. It opens on the copy of the picked image that MainActivity hands over. */
public class PicMarkerActivity extends BaseAdActivity implements PickerCallback, SingleCheckGroup.OnCheckedListener {

    /** The editor state kept across a restart; dropped when the editor is left. */
    public static Object cachedState;
    /** The history of the open editor. */
    public static StickerHistory STICKER_HISTORY;

    public String oriUri;
    public String path;
    public PicMarkerView picMarkerView;
    public EditView editView;
    public MosaicConfigView mosaicView;
    public CropRotateView cropRotateView;
    public TextConfigView textConfigView;
    /** The panel row: draw, mosaic, crop; each shows its panel and makes its tool current. */
    public SingleCheckGroup scgPanel;
    /**
     * Kept parallel with tools: same length and order, because onCheckChanged indexes both arrays
     * with one tab index.
     */
    private View[] panels;
    private EditorTool[] tools;
    /** The eyedropper's loupe over the canvas. */
    public ImageView loupe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oriUri = getIntent().getStringExtra("key_pic_ori_uri");
        // Either extra may be null; a null path means no image is loaded below.
        path = getIntent().getStringExtra("path");

        PenTool penTool = new PenTool();
        picMarkerView = new PicMarkerView(this, null);
        // Each tool is added to the canvas here and is later made current through the tabs with
        // setCurController.
        picMarkerView.addController(penTool);
        // The activity receives the eyedropper events: onDrag moves the loupe and onColorChanged
        // ends the pick.
        picMarkerView.setMagnifier(this);
        // The static is overwritten by each new editor, so it refers to the history of the most
        // recently created canvas.
        STICKER_HISTORY = picMarkerView.getHistoryRecord();
        editView = new EditView(this, penTool);
        MosaicDrawerImpl mosaicDrawer = new MosaicDrawerImpl();
        picMarkerView.addController(mosaicDrawer);
        mosaicView = new MosaicConfigView(this, mosaicDrawer);
        CropHandler cropHandler = new CropHandler();
        picMarkerView.addController(cropHandler);
        cropRotateView = new CropRotateView(this);
        // The crop handler and crop panel are wired both ways: the handler reads the panel as its
        // crop state, and the panel reports bitmap changes back to the handler.
        cropHandler.cropState = cropRotateView;
        cropRotateView.setBitmapChangedListener(cropHandler);
        textConfigView = new TextConfigView(this);
        // The text panel and text controller also hold each other, and the canvas sends record
        // selections to the text panel.
        TextController textController = new TextController(textConfigView);
        textConfigView.setTextController(textController);
        picMarkerView.addController(textController);
        picMarkerView.setOnRecordSelectedListener(textConfigView);
        panels = new View[]{editView, mosaicView, cropRotateView, textConfigView};
        tools = new EditorTool[]{penTool, mosaicDrawer, cropHandler, textController};
        scgPanel = new SingleCheckGroup(this, null);
        // The labels must follow the panels order (draw, mosaic, crop, text), because a tab's
        // index picks the panel and the tool at that same index.
        for (int name : new int[]{R.string.panel_draw, R.string.panel_mosaic, R.string.panel_crop, R.string.panel_text}) {
            // The tab's look (its width share and the checked mark) is in item_panel_tab.
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_panel_tab, scgPanel, false);
            tab.setText(name);
            scgPanel.addView(tab);
        }
        loupe = new ImageView(this);
        loupe.setVisibility(View.GONE);

        FrameLayout canvasFrame = new FrameLayout(this);
        canvasFrame.addView(picMarkerView);
        // The loupe is a fixed 96 dp square; onDrag reads its size back from these layout params.
        int loupeSize = DisplayUtils.dpToPx(96);
        canvasFrame.addView(loupe, new FrameLayout.LayoutParams(loupeSize, loupeSize));
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the canvas all the height left after the panel frame
        // and the tab row.
        column.addView(canvasFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The panels share one frame, so the canvas keeps its size when they switch.
        FrameLayout panelFrame = new FrameLayout(this);
        for (View panel : panels) {
            panelFrame.addView(panel);
        }
        column.addView(panelFrame);
        column.addView(scgPanel);
        // The listener is attached before setChecked(0), so that call already shows the draw panel
        // and makes the pen the current tool.
        scgPanel.setOnCheckedListener(this);
        scgPanel.setChecked(0);
        getContentContainer().addView(column);

        if (path != null) {
            // The load runs off the main thread and is passed the screen size.
            AppGlobals.workerHandler.post(new SwitchTaskRunnable(path, ImageEffects.getScreenSize(this), this, 0));
        }
        // A long press on Share copies the picture to the clipboard.
        findViewById(R.id.ivShare).setOnLongClickListener(v -> AppGlobals.workerHandler.post(new TaskRunnable(9, this)));
    }

    @Override
    public void onClick(View v) {
        if (v != null && v.getId() == R.id.ivUndo) {
            picMarkerView.undo();
        } else if (v != null && v.getId() == R.id.ivSave) {
            Bitmap bitmap = picMarkerView.exportBitmap(true);
            // When the setting asks each time, a picker is shown with a name built from the
            // current timestamp plus the format extension; otherwise saveBitmap chooses the place
            // itself.
            if (AppGlobals.getPrefs().getBoolean("KEY_SET_ASK_SAVE_PATH_EACH_TIME", false)) {
                ImageSaver.saveWithPicker(this, bitmap, FileNames.currentTimestamp() + extension(), new SaveResultHandler(this));
            } else {
                ImageSaver.saveBitmap(this, bitmap, new SaveResultHandler(this));
            }
        } else if (v != null && v.getId() == R.id.ivShare) {
            // Share writes to the app's own external Pictures folder as output_<timestamp> with
            // .jpg or .png. A null result counts as failure and shows a toast instead of sharing.
            String file = BitmapSaver.encodeBitmap(picMarkerView.exportBitmap(true),
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/output_" + FileNames.currentTimestamp() + extension());
            if (file != null) {
                FileSharer.share(this, new File(file));
            } else {
                Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCheckChanged(SingleCheckGroup group, int index) {
        for (int i = 0; i < panels.length; i++) {
            // The other panels become INVISIBLE, not GONE, so they still count when the shared
            // frame is measured, and the frame keeps the height of its tallest panel.
            panels[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        picMarkerView.setCurController(tools[index]);
    }

    /** The saved file's extension: the format setting writes PNG for 3, else JPEG. */
    public static String extension() {
        // The format setting defaults to 1. For example, 3 gives ".png", while 1 or 2 give ".jpg".
        return AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3 ? ".png" : ".jpg";
    }

    /** Shows the canvas around the finger, doubled, just above it. */
    @Override
    public void onDrag(View view, float x, float y) {
        // A new bitmap is made on every drag event.
        int size = loupe.getLayoutParams().width;
        Bitmap zoomed = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(zoomed);
        canvas.scale(2f, 2f);
        // The finger point (x, y) moves to (size/4, size/4) and the 2x scale then puts it at the
        // bitmap's centre. For example, with size 240 and x 500, the translation is 60 - 500 =
        // -440, so 500 maps to 60 and then to 120, the centre; the loupe shows a size/2 square
        // around the finger.
        canvas.translate(size / 4f - x, size / 4f - y);
        view.draw(canvas);
        loupe.setImageBitmap(zoomed);
        // The loupe is centred horizontally on the finger, with its bottom edge size/2 above it.
        // The top is clamped at 0, so near the top of the frame it slides down over the finger.
        loupe.setX(x - size / 2f);
        loupe.setY(Math.max(y - size * 1.5f, 0f));
        loupe.setVisibility(View.VISIBLE);
    }

    /** null hides the loupe; a colour ends the eyedropper and goes to the panel. */
    @Override
    public void onColorChanged(Integer color) {
        // Every call hides the loupe, whether or not a colour came back.
        loupe.setVisibility(View.GONE);
        if (color != null) {
            // Colour-pick mode is turned off first; setColor then updates the palette and runs its
            // callback with the colour.
            picMarkerView.setSelectColor(false);
            editView.setColor(color);
        }
    }
}
