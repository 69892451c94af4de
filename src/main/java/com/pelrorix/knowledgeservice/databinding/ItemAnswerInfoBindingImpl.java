/*
 * Binds one Answer to a question row: the title goes into an unnamed text view and the answers
 * flag becomes the checked state of the textViewTitle radio button. The Answer itself is the
 * observed object, local field 0. setAnswer registers it, and any _all, title or answers
 * notification from it sets bit 0x1 and schedules a rebind. executeBindings takes the bits, reads
 * both properties once and writes both views whenever bit 0x1 or 0x2 is set.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

/**
 * One exam question: its number mark (checked while the answer counts as right), the question
 * text, and the containers the activity fills with the choices.
 */
public class ItemAnswerInfoBindingImpl extends ItemAnswerInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.linearLayout4, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.answer_rg_option, 4);
        // Slots 3 to 5 are containers with no expressions; slots 1 and 2 are tagged views that
        // executeBindings writes.
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.answer_ll_option, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAnswerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 gives slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAnswerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used for the Answer object registered in setAnswer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // textViewTitle is the superclass field built from slot 1, so its tag is cleared like the
        // other tagged views.
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; executeBindings tests 0x3, so both views still refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is routed to setAnswer; any other id returns false.
        if (4 == variableId) {
            setAnswer((com.pelrorix.knowledgeservice.activity.eduction.viewModel.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewModel.Answer Answer) {
        // Registration comes first: updateRegistration moves observer slot 0 from the previous
        // Answer to this one, or detaches it for null. From then on, only the current Answer's
        // changes mark the row dirty.
        updateRegistration(0, Answer);
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 4 that setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((com.pelrorix.knowledgeservice.activity.eduction.viewModel.Answer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswer(com.pelrorix.knowledgeservice.activity.eduction.viewModel.Answer Answer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.answers) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when answer is null: the button ends up unchecked and the title
        // text null.
        boolean answerAnswers = false;
        java.lang.String answerTitle = null;
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.Answer answer = mAnswer;

        // 0x3 covers both the Answer bit and the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (answer != null) {
                    // read answer.answers
                    answerAnswers = answer.isAnswers();
                    // read answer.title
                    answerTitle = answer.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, answerTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.textViewTitle, answerAnswers);
        }

    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): answer
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
