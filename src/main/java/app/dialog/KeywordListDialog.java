/*
 * Bottom sheet that shows a comma-separated keyword list and marks every entry that contains a
 * given keyword with a yellow background and black text. The two strings come through the
 * constructor and are kept in the saved state bundle, so onCreateView can rebuild the text after
 * the system recreates the sheet. The action button only dismisses the sheet.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.databinding.DataBindingUtil;

import app.databinding.MessageDialogBinding;

import java.util.Arrays;

/**
 * 키워드 목록을 보여주고 일치하는 키워드를 강조하는 다이얼로그
 */

public class KeywordListDialog extends BottomSheetDialogFragment {

    private String keywords, keyword;
    private MessageDialogBinding binding;

    public KeywordListDialog() {
    }

    public KeywordListDialog(String keywords, String keyword) {
        this.keywords = keywords;
        this.keyword = keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates gets its keywords back and shows them again.
        if (savedInstanceState != null) {
            keywords = savedInstanceState.getString("keywords");
            keyword = savedInstanceState.getString("keyword");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keywords", keywords);
        outState.putString("keyword", keyword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_keywordlist, container, false);

        // Splitting keeps surrounding spaces, so "coffee, tea" yields "coffee" and " tea"; the
        // spaces stay in the shown text and take part in the match.
        String[] message = keywords.split(",");

        // This plain bracketed list is replaced further down by the highlighted text.
        binding.messageText.setText(Arrays.toString(message));

        SpannableStringBuilder textViewBuilder = new SpannableStringBuilder();

        for (int i = 0; i < message.length; i++) {
            // Matching is a case-sensitive substring test, so with keyword "tea" both "tea" and
            // "green tea" are highlighted, but "Tea" is not.
            if (message[i].contains(keyword)) {
                SpannableString spannableString = new SpannableString(message[i]);
                spannableString.setSpan(new BackgroundColorSpan(Color.YELLOW), 0, message[i].length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, message[i].length(), 0);
                textViewBuilder.append(spannableString);
            } else {
                textViewBuilder.append(message[i]);
            }

            // The separator goes only between entries, giving "a, b, c" with no trailing comma.
            if (i != message.length - 1) {
                textViewBuilder.append(", ");
            }
        }

        // 표시
        binding.messageText.setText(textViewBuilder, TextView.BufferType.SPANNABLE);

        binding.actionButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
