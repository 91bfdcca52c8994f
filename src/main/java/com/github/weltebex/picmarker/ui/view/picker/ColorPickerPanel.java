/*
 * Builds and shows a color picker dialog: a ColorPickerView wired to an old and new color preview
 * and a hex text field. The builder inflates the layout into a panel, hands it the view
 * references, then sets the starting color before showing an AlertDialog. Color changes from the
 * picker arrive in onColorChanged, which updates the new preview and the hex text. The Done action
 * on the hex field arrives in onEditorAction, which parses the text and moves the picker. The
 * confirm button reports the new preview's background color to the listener.
 */
package com.github.weltebex.picmarker.ui.view.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.h_2;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.headless.download.ColorParser;

import com.github.weltebex.picmarker.R;

import java.util.Locale;

public final class ColorPickerPanel extends FrameLayout implements
    ColorPickerView.OnColorChangedListener, TextView.OnEditorActionListener {

  /**
   * Holds the context, the starting color and the optional listeners. The public listener fields
   * must be assigned before show(), because show reads them while building the dialog.
   */
  public static final class ColorPickerDialogBuilder {

    public final Context context;
    public final int color;
    public DialogInterface.OnClickListener neutralClickListener;
    public OnColorSelectedListener listener;
    public DialogInterface.OnCancelListener cancelListener;

    public ColorPickerDialogBuilder(@NonNull Context context, @ColorInt int color) {
      this.context = context;
      this.color = color;
    }

    public final void show() {
      // The panel's constructor only calls super, so its view fields stay null until the lines
      // below fill them from the inflated layout.
      ColorPickerPanel panel = new ColorPickerPanel(context, null, 0);
      panel.hexValueEnabled = false;
      // Inflating with the panel as root attaches the layout to the panel and returns the panel
      // itself.
      View dialogLayout = View.inflate(panel.getContext(), R.layout.dialog_color_picker, panel);
      ColorPickerView colorPickerView = dialogLayout.findViewById(R.id.color_picker_view);
      panel.colorPickerView = colorPickerView;
      panel.oldColorPanel = dialogLayout.findViewById(R.id.old_color_panel);
      panel.newColorPanel = dialogLayout.findViewById(R.id.new_color_panel);
      panel.hexLayout = dialogLayout.findViewById(R.id.hex_layout);

      EditText hexEditText = dialogLayout.findViewById(R.id.et_hex);
      panel.hexEditText = hexEditText;
      hexEditText.setInputType(
          InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
      // Store the normal text color.
      panel.defaultHexTextColors = hexEditText
          .getTextColors();
      // The panel itself handles the Done action from this field.
      hexEditText.setOnEditorActionListener(panel);

      // Pad the preview by the picker's drawing offset.
      int horizontalPadding = Math.round(colorPickerView.getDrawingOffset());
      // Aligns the preview edges with the picker's drawn area; e.g. a drawing offset of 7.6 rounds
      // to 8 pixels on each side.
      dialogLayout
          .findViewById(R.id.preview_layout)
          .setPadding(horizontalPadding, 0, horizontalPadding, 0);
      colorPickerView.setOnColorChangedListener(panel);

      // Must run after the wiring above, because setColor uses oldColorPanel and colorPickerView.
      panel.setColor(color);
      panel.setHexValueEnabled(false);

      AlertDialog.Builder builder = new AlertDialog.Builder(context)
          .setView(panel)
          .setOnCancelListener(cancelListener)
          .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          if (listener != null) {
            // The cast relies on setBackgroundColor, called in onColorChanged, leaving a
            // ColorDrawable as the new preview's background.
            listener.onColorSelected(
                ((ColorDrawable) panel.newColorPanel.getBackground()).getColor());
          }
        }
      });

      // The neutral button is added only on API 29 and above, and only when a listener has been
      // set.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        if (neutralClickListener != null) {
          builder.setNeutralButton("Pick Color", neutralClickListener);
        }
      }

      builder.show();
    }
  }

  /**
   * Assigned by ColorPickerDialogBuilder.show; null until then.
   */
  public ColorPickerView colorPickerView;
  public View oldColorPanel;
  public View newColorPanel;
  public View hexLayout;
  public EditText hexEditText;
  public boolean hexValueEnabled;
  /**
   * Restored whenever the hex text becomes valid again.
   */
  public ColorStateList defaultHexTextColors;

  public ColorPickerPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Hides the keyboard and moves the picker to the parsed color, or turns the text red when
   * parsing throws IllegalArgumentException. Returning true consumes Done; other actions return
   * false so default handling still runs.
   */
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      InputMethodManager in = (InputMethodManager) view.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      in.hideSoftInputFromWindow(view.getWindowToken(),
          0);
      try {

        String hex = hexEditText.getText().toString();
        if (hex.length() < 0 && hex.length() >= 7) {
          throw new IllegalArgumentException();
        }
        int color = ColorParser.parse(hex);

        colorPickerView.setColor(color, true);

        hexEditText.setTextColor(defaultHexTextColors);
      } catch (IllegalArgumentException e) {
        // Unparsable input is shown in red.
        hexEditText.setTextColor(Color.RED);
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onColorChanged(@ColorInt int color) {
    // Only the red, green and blue components are used, so alpha is dropped. Each is padded to two
    // digits; e.g. red 10 gives "a", which becomes "0a".
    String red = Integer.toHexString(Color.red(color));
    String green = Integer.toHexString(Color.green(color));
    String blue = Integer.toHexString(Color.blue(color));

    red = red.length() == 1 ? "0" + red : red;
    green = green.length() == 1 ? "0" + green : green;
    blue = blue.length() == 1 ? "0" + blue : blue;

    // The three padded parts go to h_2.h, and its result is upper-cased in the default locale.
    String value = h_2.h(red, green, blue)
        .toUpperCase(Locale.getDefault());

    newColorPanel.setBackgroundColor(color);
    // Resetting the text color after setting the text clears any red left by a failed parse.
    hexEditText.setText(value);
    hexEditText.setTextColor(defaultHexTextColors);
  }

  @SuppressWarnings("unused")
  public int getColor() {
    return colorPickerView.getColor();
  }

  /**
   * The old preview keeps the starting color while the picker and the new preview change.
   */
  public void setColor(@ColorInt int color) {
    oldColorPanel.setBackgroundColor(color);
    colorPickerView.setColor(color, true);
  }

  @SuppressWarnings("unused")
  public boolean getHexValueEnabled() {
    return hexValueEnabled;
  }

  /**
   * When enabled, shows the hex row, limits input to seven characters and refreshes the text from
   * the picker's current color. When disabled, GONE hides the row so it takes no space.
   */
  @SuppressWarnings("unused")
  public void setHexValueEnabled(boolean enable) {
    hexValueEnabled = enable;
    if (enable) {
      hexLayout.setVisibility(View.VISIBLE);
      InputFilter[] filterArray = new InputFilter[1];
      filterArray[0] = new InputFilter.LengthFilter(
          7);
      hexEditText.setFilters(filterArray);
      onColorChanged(getColor());
    } else {
      hexLayout.setVisibility(View.GONE);
    }
  }

  public void setOnColorChangedListener(OnColorSelectedListener listener) {}

  /**
   * Receives the final color when the dialog's confirm button is pressed.
   */
  public interface OnColorSelectedListener {

    void onColorSelected(@ColorInt int color);
  }


}
