package com.elsara.namescan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextView extends AppCompatTextView {
    public ExTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Non-breaking spaces keep words from being wrapped apart
        if (charSequence != null && charSequence.length() > 0) {
            // Only U+0020 is replaced, so tabs and newlines stay; toString drops any spans the
            // input carried.
            charSequence = charSequence.toString().replace(" ", "\u00a0");
        }
        super.setText(charSequence, bufferType);
    }
}
