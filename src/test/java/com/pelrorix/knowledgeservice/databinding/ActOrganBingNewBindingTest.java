/*
 * Opens OrganizationBindingActNew while signed out and recovers the binding that DataBindingUtil
 * attached to the content root. The test then drives that binding both ways. The control's
 * observable searchKey goes into the field and typed text comes back out. An
 * OrganizationListBean's name goes into a text view, and a later change to it follows. collect and
 * showing find views by the text they show, not by id.
 */
package com.pelrorix.knowledgeservice.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBindingActNew;
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The institution-binding screen's data-bound layout (act_organ_bing_new through DataBindingUtil, as
 * OrganizationBindingActNew sets it): its viewCtrl variable is set by the screen, the search key shows in the
 * field and flows back from it (two-way), and an institution's name shows once set and follows its changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ActOrganBingNewBindingTest {

    /**
     * A depth-first walk that adds every TextView in layout order, including subclasses such as
     * EditText and Button.
     */
    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first TextView, in that order, whose text equals the given string exactly, or
     * null when none does.
     */
    private static TextView showing(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, all);
        for (TextView t : all) {
            // contentEquals compares with the CharSequence as shown, so an Editable or a Spannable
            // also matches.
            if (text.contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void screenBindsItsControlAndTheInstitution() {
        AppHost.server();
        // Signing out first means the screen opens with no user left signed in by another test.
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(OrganizationBindingActNew.class).setup().get();
        // The first child of android.R.id.content is the root the activity's layout was inflated
        // into, which is where DataBindingUtil records the binding.
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ViewDataBinding found = DataBindingUtil.getBinding(root);
        // If the root carries some other binding, or none, the failure message shows what was
        // found.
        assertTrue(String.valueOf(found), found instanceof ActOrganBingNewBinding);
        ActOrganBingNewBinding binding = (ActOrganBingNewBinding) found;
        OrganizationControlNew ctrl = binding.getViewCtrl();
        assertNotNull("the screen sets its viewCtrl", ctrl);
        AppHost.settle(300);

        ctrl.searchKey.set("示例第一医院");
        // Bindings normally apply on the next frame; executePendingBindings applies them now, so
        // the field can be looked up straight away.
        binding.executePendingBindings();
        TextView field = showing(root, "示例第一医院");
        assertTrue(String.valueOf(field), field instanceof EditText);
        // Typing into the EditText goes through the two-way binding's listener, which writes the
        // text back into searchKey before setText returns.
        field.setText("样本医科大学");
        assertEquals("样本医科大学", ctrl.searchKey.get());

        OrganizationListBean org = new OrganizationListBean();
        org.setOrganizationName("示例研究院");
        binding.setOrganizationListBean(org);
        binding.executePendingBindings();
        TextView name = showing(root, "示例研究院");
        assertNotNull(name);
        // No binding setter is called again, so the new value can only reach the view through the
        // bean notifying its binding. The assertion below expects an empty name to show as a dash.
        org.setOrganizationName("");
        binding.executePendingBindings();
        assertEquals("-", name.getText().toString());
    }
}
