/*
 * Sets up the figure viewer on top of ShowBigPicActivity: it installs the layout, binds the pager,
 * counter and caption views, and wires the back icon to toBack. This activity's notifier is made
 * current while the parent onCreate runs, so init_ registers with it, and then the earlier
 * notifier is restored. The layout is set afterwards, and the setContentView override notifies,
 * which fills the fields through onViewChanged.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the picture viewer layout, binds its views and the back button, then calls initView.
 */
public final class ShowBigPicActivity_
    extends ShowBigPicActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps this activity registered after onCreate, so any later layout change binds the fields
     * again.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, because registration goes to whichever notifier is
        // current at that moment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what fills vp_big_pic, tv_index and tv_pic_title. The parent
        // never assigns them.
        setContentView(R.layout.activity_show_big_pic);
        // initView has to follow setContentView, because it uses the pager and both text views,
        // which are null until onViewChanged has run.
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
        // Returns null for an id missing from the current layout.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing pager would leave vp_big_pic null, and initView would then throw on
        // setAdapter.
        vp_big_pic = ((ViewPager) hasViews.internalFindViewById(R.id.vp_big_pic));
        tv_index = ((TextView) hasViews.internalFindViewById(R.id.tv_index));
        tv_pic_title = ((TextView) hasViews.internalFindViewById(R.id.tv_pic_title));
        // The back icon stays a local, since it is needed only to attach the listener.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Tapping back runs toBack, which finishes the activity.
                    ShowBigPicActivity_.this.toBack();
                }

            }
            );
        }
    }

}
