/*
 * Sets up NoteWriteActivity's note editor: it installs the layout, binds the note field, character
 * counter, root layout and title views, and wires back and save taps. Registration uses the same
 * notifier swap as the other activities. The layout is set only after the parent onCreate has
 * finished and the previous notifier has been restored. Every later setContentView looks the
 * fields up again and attaches fresh listeners, each replacing the one from before.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the note layout, binds its views, the back and save taps, then calls initView.
 */
public final class NoteWriteActivity_
    extends NoteWriteActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity as a listener beyond onCreate, so a layout set after the static notifier
     * is restored still triggers binding.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before init_ so that the registration lands in this activity's own
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous notifier is back in place. The overridden
        // setContentView notifies through onViewChangedNotifier_, so the fields are still bound.
        setContentView(R.layout.activity_note_write);
        // initView runs last, when every view is bound and every listener attached.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for ids absent from the current layout. That is why the click wiring below
        // checks each view.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All fields are reassigned on every layout change, so they always refer to views in the
        // layout that is current.
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_right = ((TextView) hasViews.internalFindViewById(R.id.tv_right));
        et_note = ((EditText) hasViews.internalFindViewById(R.id.et_note));
        tv_character_count = ((TextView) hasViews.internalFindViewById(R.id.tv_character_count));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        // A listener is attached only when the view exists, so a layout without the back icon just
        // has no back action instead of throwing.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Inside the anonymous listener, this means the listener, so the outer
                    // activity is reached through NoteWriteActivity_.this.
                    NoteWriteActivity_.this.toBack();
                }

            }
            );
        }
        // The save action is tied to tv_right. If that view is missing, onClickSave is never
        // called from a tap.
        if (tv_right!= null) {
            tv_right.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NoteWriteActivity_.this.onClickSave();
                }

            }
            );
        }
    }

}
