/*
 * Holds the translation result screen's views. Two editable text fields hold the source and the
 * output side by side, with the photo shown in a rounded image view above. tvChangeLan is a
 * StkTextView, while tvTranslation is a plain AppCompatTextView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Translation result screen: etInputLanguage source text, etOutputLanguage translation, tvChangeLan language (change), tvTranslation translate. Fields are final and set once.
 */
public abstract class ActivityTranslationResultsBinding extends ViewDataBinding {

    /**
     * Both fields are AppCompatEditText, so the user can edit the output as well as the input.
     */
    public final AppCompatEditText etInputLanguage;
    public final AppCompatEditText etOutputLanguage;
    public final StkEvent5Container container;
    public final AppCompatImageView ivTitleBack;
    public final RoundImageView ivImage;
    public final StkTextView tvChangeLan;
    public final AppCompatTextView tvTranslation;

    /**
     * The two EditText arguments share a type; passing them swapped would compile but bind the
     * wrong field.
     */
    public ActivityTranslationResultsBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatEditText etInputLanguage, final AppCompatEditText etOutputLanguage, final StkEvent5Container container, final AppCompatImageView ivTitleBack, final RoundImageView ivImage, final StkTextView tvChangeLan, final AppCompatTextView tvTranslation) {
        // The 0 tells ViewDataBinding there are no observable local fields.
        super((Object) bindingComponent, root, 0);
        this.etInputLanguage = etInputLanguage;
        this.etOutputLanguage = etOutputLanguage;
        this.container = container;
        this.ivTitleBack = ivTitleBack;
        this.ivImage = ivImage;
        this.tvChangeLan = tvChangeLan;
        this.tvTranslation = tvTranslation;
    }
}
