// Stand-in for Pinview's com.goodiebag.pinview.Pinview (library not served here): a row of six
// one-digit boxes. Typing a digit moves to the next box, delete on an empty box goes back; when
// every box is filled the listener hears of it.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    /**
     * The box count is fixed at six, and the AttributeSet only goes to LinearLayout. The library's
     * Pinview instead takes its pin length and box styling from its own XML attributes, which this
     * stub never reads.
     */
    private static final int PIN_LENGTH = 6;

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final EditText[] boxes = new EditText[PIN_LENGTH];
    private PinViewEventListener listener;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int margin = size / 8;
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setMaxLines(1);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (settingValue) return;
                    if (s.length() == 1 && index < PIN_LENGTH - 1) boxes[index + 1].requestFocus();
                    notifyIfComplete(true);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams(size, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    /** The digits entered so far, in order. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) value.append(box.getText());
        return value.toString();
    }

    /** Fills the boxes from the value's first six characters (the rest are emptied). */
    public void setValue(String value) {
        settingValue = true;
        for (int i = 0; i < PIN_LENGTH; i++) {
            boxes[i].setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
        settingValue = false;
        notifyIfComplete(false);
    }

    public void setTextColor(int color) {
        for (EditText box : boxes) box.setTextColor(color);
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    private void notifyIfComplete(boolean fromUser) {
        if (listener != null && getValue().length() == PIN_LENGTH) listener.onDataEntered(this, fromUser);
    }
}
