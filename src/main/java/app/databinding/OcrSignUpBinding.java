/*
 * Holds an image and three buttons of a layout for a concrete subclass, which also receives the
 * activity through setOcrSignUpActivity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.ocr.OCRApiSignUpActivity;

public abstract class OcrSignUpBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.Button buttonFirst;
    public final android.widget.Button buttonSecond;
    public final android.widget.Button buttonThird;

    /**
     * The three Button arguments share a type, so their order alone decides which becomes
     * buttonFirst, buttonSecond and buttonThird.
     */
    protected OcrSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.Button buttonFirst
        , android.widget.Button buttonSecond
        , android.widget.Button buttonThird
        , android.view.View viewFirst
        , android.view.View viewSecond
        , android.view.View viewThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
    }
    /**
     * Implementations accept the activity; this class keeps no reference to it.
     */
    public abstract void setOcrSignUpActivity(OCRApiSignUpActivity ocrSignUpActivity);

}
