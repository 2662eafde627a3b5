/*
 * Shows a message dialog whose layout, title, texts and buttons are filled in after it appears,
 * and reports the user's choice as an integer code to the callback. show builds a DialogView,
 * which inflates the layout and wires each button to dismiss the dialog and send a fixed code.
 * show then sizes the window and fills in the content. The codes are 0 for the first and third
 * buttons, 1 for the top, second and fourth, and 2 for the bottom text; cancelling, or calling
 * show on a finishing activity, also reports 0. setTexts and setCancelable are read at show time,
 * while the callback is read at each event.
 */
package com.elsara.namescan;

import com.evveren.user.shift.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds and shows a dialog inside the given Activity; button and cancel results go to the single
 * DialogCallback set by setCallback.
 */
public class MessageDialog {
    private Activity activity;
    private AlertDialog dialog;
    /**
     * Button labels passed to setButtonTexts on each show; a null label keeps the layout's own
     * text.
     */
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    /**
     * Always CENTER here; applied to the dialog window on each show.
     */
    private int windowGravity;
    /**
     * Only controls closing on a tap outside. The builder's default still lets the back key
     * cancel, which reports 0.
     */
    private boolean cancelable;

    private int alertColor;

    private DialogCallback listener = null;

    /**
     * Gravity applied to the message text when a DialogView is built, so a change only affects
     * later show calls.
     */
    int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    void setGravity2(int gravity2){
    }

    /**
     * Starts with a centered window, no custom button labels, and taps outside ignored.
     */
    MessageDialog(Activity activity) {
        this.activity = activity;
        windowGravity = Gravity.CENTER;
        primaryText = null;
        secondaryText = null;
        tertiaryText = null;
        cancelable = false;
    }

    void setTexts(String text1, String text2, String text3) {
        primaryText = text1;
        secondaryText = text2;
        tertiaryText = text3;
    }

    void setCancelable(boolean flag) {
        cancelable = flag;
    }

    void show(int type, String title, String message, String subText) {
        // A finishing activity cannot host a new window. The callback gets 0 at once, as for a
        // cancel, and no dialog is built.
        if (activity.isFinishing()) {
            if (listener != null) {
                listener.onResult(0, null);
            }
            return;
        }

        // Its click handlers dismiss through the dialog field, which is assigned just below from
        // this builder before any click can arrive.
        DialogView view = new DialogView(activity.getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        dialog = builder.create();

        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(windowGravity);
        }
        // The cancel listener is attached after show but still before any user input reaches the
        // window. A button's dismiss() does not fire it, so each close sends exactly one result.
        dialog.show();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onResult(0, null);
                }
            }
        });

        // The width is 90% of the screen capped at 400 dp. For example, a 1080 px screen at
        // density 3 gives min(972, 1200) = 972 px.
        final int width = ScreenUtil.getScreenSize(activity).x;
        final int MAX_WIDTH = (int) (width * 0.9f);
        final int dialog_max_width = ScreenUtil.dpToPx(activity, 400);
        final int dialog_width = Math.min(MAX_WIDTH, dialog_max_width);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(dialog_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Content and labels are filled in after show, into views already attached to the window.
        view.updateContent(type, title, message, subText);
        view.setButtonTexts(primaryText, secondaryText, tertiaryText);
    }

    public interface DialogCallback {
        void onResult(int code, String message);
    }

    /**
     * An inner class, so its click handlers can reach the outer dialog, listener and gravity
     * fields.
     */
    private class DialogView extends LinearLayout {
        private ExTextView messageView;
        private TextView titleView;
        private RelativeLayout layoutProgress;
        private RelativeLayout layoutError;
        private RelativeLayout layoutDefault;
        private TextView subText;
        private TextView buttonFirst;
        private TextView buttonSecond;
        private TextView buttonTop;
        private TextView buttonThird;
        private TextView buttonFourth;
        private TextView bottomText;

        public DialogView(Context context) {
            super(context);
            initViews(context);
        }

        private void initViews(Context context) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot true adds the inflated children to this LinearLayout, so the
            // findViewById calls below can find them.
            inflater.inflate(R.layout.dialog_message, this, true);

            LinearLayout alert = (LinearLayout) findViewById(R.id.layout_alert);

            titleView = (TextView) findViewById(R.id.text_title);
            messageView = (ExTextView) findViewById(R.id.text_message);
            subText = (TextView) findViewById(R.id.text_sub);

            // The sub text starts hidden; updateContent shows it only when it gets non-empty text.
            subText.setVisibility(View.GONE);
            subText.setGravity(Gravity.START);
            messageView.setGravity(gravity);

            // Sizes follow AppConfig.textMaxSize: the message and sub text are one dp smaller and
            // the title two dp larger.
            subText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMaxSize-1);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMaxSize-1);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMaxSize+2);

            messageView.setTextColor(0xFF4F4F4F);

            layoutProgress = (RelativeLayout) findViewById(R.id.layout_progress);
            layoutError = (RelativeLayout) findViewById(R.id.layout_error);
            layoutDefault = (RelativeLayout) findViewById(R.id.layout_default);
            // All three body layouts start hidden, and updateContent makes exactly one of them
            // visible.
            layoutDefault.setVisibility(View.GONE);
            layoutProgress.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);

            buttonTop = findViewById(R.id.button_top);
            // Every handler dismisses before calling back, so a callback that opens another dialog
            // sees this one already closed.
            buttonTop.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResult(1, null);
                    }
                }
            });

            buttonFirst = (TextView) findViewById(R.id.button_first);
            buttonFirst.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResult(0, null);
                    }
                }
            });

            buttonSecond = (TextView) findViewById(R.id.button_second);
            buttonSecond.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResult(1, null);
                    }
                }
            });

            buttonThird = (TextView) findViewById(R.id.button_third);
            buttonThird.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResult(0, null);
                    }
                }
            });

            buttonFourth = (TextView) findViewById(R.id.button_fourth);
            buttonFourth.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResult(1, null);
                    }
                }
            });

            bottomText = (TextView) findViewById(R.id.bottom_text);
            bottomText.setOnClickListener(new GlobalUtil.ClickHandler() {
                @Override
                public void onClicked(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResult(2, null);
                    }
                }
            });
        }

        /**
         * text1 labels every button that returns 0, and text2 labels every button returning 1,
         * the top one included, which keeps them paired across layouts.
         */
        public void setButtonTexts(String text1, String text2, String text3) {
            // A null label leaves the layout's default text.
            if (text1 != null) {
                buttonFirst.setText(text1);
                buttonThird.setText(text1);
            }
            if (text2 != null) {
                buttonTop.setText(text2);
                buttonSecond.setText(text2);
                buttonFourth.setText(text2);
            }
            if (text3 != null) {
                bottomText.setText(text3);
            }
        }

        public void updateContent(int type, String title, String message, String subText) {
            layoutDefault.setVisibility(View.GONE);
            layoutProgress.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);

            // Type 100 shows the progress layout, 400 the error layout, and any other value the
            // default one.
            switch (type) {
                case 100:
                    layoutProgress.setVisibility(View.VISIBLE);
                    break;
                case 400:
                    layoutError.setVisibility(View.VISIBLE);
                    break;
                default:
                    layoutDefault.setVisibility(View.VISIBLE);
                    break;
            }

            if (title != null) {
                if (title.contains("삭제")) {
                    alertColor = 0xFFFF5722;
                }
                titleView.setText(title);
            }
            if (message != null) {
                messageView.setText(message);
            }

            // Null is set too, and a TextView shows null as empty text.
            this.subText.setText(subText);
            if (subText != null && subText.length() > 0) {
                this.subText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only one callback is kept, and it is read when each result fires. Replacing it reroutes
     * results from a dialog already shown.
     */
    public void setCallback(DialogCallback listener) {
        this.listener = listener;
    }
}
