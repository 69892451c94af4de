/*
 * Drives institution binding. The binding screen finds institutions by name or by the device's IP,
 * the result screen lists the matches, and the info form saves a binding that then shows as
 * pending review. Each screen is built from the intent the previous tap started. Fields are picked
 * by position among all EditTexts under the content view, so the form's field order matters: index
 * 0 is the search key on the binding screen, and on the form index 1 is the name and index 4 the
 * mail, as their toasts show. changingAPendingInstitutionAsksFirst starts from a fresh account, so
 * no earlier binding is in place.
 */
package com.pelrorix.knowledgeservice.jobs;

import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.next;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.tapText;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.toast;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.waitFor;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBindingActNew;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBingInfoAct;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrgnResultActivity;
import com.pelrorix.knowledgeservice.util.NetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Bind to an institution found by name (the binding then waits for review) or by the device's IP. */
@RunWith(RobolectricTestRunner.class)
public class OrgBindingJobTest {

    /**
     * Depth-first, pre-order walk: a view is added before its children, so the list follows layout
     * order.
     */
    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Keeps only the EditTexts, in the layout order that the tests index into.
     */
    private static List<EditText> edits(Activity a) {
        List<View> all = new ArrayList<>();
        views(a.findViewById(android.R.id.content), all);
        List<EditText> l = new ArrayList<>();
        for (View v : all) {
            if (v instanceof EditText) {
                l.add((EditText) v);
            }
        }
        return l;
    }

    /** By IP: the address the app sends finds the institution whose ranges hold it; without an IPv4 address, none. */
    @Test
    public void bindingByIpFindsTheInstitution() {
        AppHost.signIn();
        // An empty result means no address was found; the test then checks the no-match path
        // instead.
        String ip = NetUtils.getIpAddress(false);
        if (!ip.isEmpty()) {
            // A /32 range holds exactly this one address, so institution 802 is the only one that
            // can match.
            AppHost.server().addIpRange("802", ip + "/32");
        }
        Activity bind = Robolectric.buildActivity(OrganizationBindingActNew.class).setup().get();
        AppHost.settle(500);
        tapText(bind, "通过IP查找机构");
        // With no address, the app toasts that no institution matched, and the test stops there.
        if (ip.isEmpty()) {
            assertTrue(waitForToast("未检测到匹配机构"));
            return;
        }
        // The last toast goes into the failure message, so a search that fails shows what the app
        // said.
        assertTrue(toast(), AppHost.runUntil(() -> org.robolectric.Shadows.shadowOf(bind).peekNextStartedActivity() != null, 10000));
        Intent found = next(bind);
        assertEquals(OrgnResultActivity.class.getName(), found.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(OrgnResultActivity.class, found).setup().get();
        assertTrue(waitFor(result, "示例第二医院"));
        // Only the institution whose range holds the address is listed.
        assertFalse(AppHost.visibleTexts(result).toString().contains("示例第一医院"));
    }

    @Test
    public void bindingByNameWaitsForReview() {
        AppHost.signIn();
        Activity bind = Robolectric.buildActivity(OrganizationBindingActNew.class).setup().get();
        AppHost.settle(500);
        // The search key is the first EditText on the binding screen.
        EditText key = edits(bind).get(0);
        key.setText("第二医院");
        // the search button is the view right after the key field
        ViewGroup row = (ViewGroup) key.getParent();
        // The search button is found by position in the key field's parent row, since the test
        // gives it no id.
        View search = row.getChildAt(row.indexOfChild(key) + 1);
        search.performClick();
        AppHost.settle(200);
        Intent found = next(bind);
        assertEquals(OrgnResultActivity.class.getName(), found.getComponent().getClassName());

        Activity result = Robolectric.buildActivity(OrgnResultActivity.class, found).setup().get();
        assertTrue(waitFor(result, "示例第二医院"));
        // The name search for 第二医院 must list only the second hospital.
        assertFalse(AppHost.visibleTexts(result).toString().contains("示例第一医院"));
        // the row (its name field takes child clicks only)
        View row2 = ThoughtJobsTest.findText(result.getWindow().getDecorView(), "示例第二医院");
        // Climbs from the name text up to the RecyclerView's direct child, the row view that takes
        // the click.
        while (!(row2.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row2 = (View) row2.getParent();
        }
        row2.performClick();
        Intent form = next(result);
        assertEquals(OrganizationBingInfoAct.class.getName(), form.getComponent().getClassName());

        Activity info = Robolectric.buildActivity(OrganizationBingInfoAct.class, form).setup().get();
        AppHost.settle(1000);
        List<EditText> fields = edits(info);
        // An empty name makes the save tap toast 姓名不可为空 without saving.
        fields.get(1).setText("");
        tapText(info, "保存");
        assertEquals("姓名不可为空", toast());
        fields.get(1).setText("张测试");
        fields.get(2).setText("心内科");
        fields.get(3).setText("13900000000");
        // A malformed mail is refused with a toast, and the form must stay open.
        fields.get(4).setText("not-a-mail");
        tapText(info, "保存");
        assertEquals("请输入正确邮箱", toast());
        assertFalse(info.isFinishing());
        fields.get(4).setText("zhang@hospital.com");
        tapText(info, "保存");
        // A valid form is saved and the screen finishes; this is polled because saving waits for
        // the server.
        assertTrue(toast(), AppHost.runUntil(info::isFinishing, 10000));

        Activity again = Robolectric.buildActivity(OrganizationBindingActNew.class).setup().get();
        // A new binding screen shows the pending-review status and the institution.
        assertTrue(waitFor(again, "机构绑定状态-待审核"));
        assertTrue(waitFor(again, "示例第二医院"));
        // leaving it takes the card away and brings back the ways to find one
        tapText(again, "退出机构");
        // 退出机构 opens a confirmation popup, and tv_confirm confirms the leave.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_confirm).performClick();
        // Leaving removes the institution's card, and the IP search entry shows again.
        assertTrue(AppHost.runUntil(() -> !AppHost.visibleTexts(again).toString().contains("示例第二医院"), 10000));
        assertTrue(waitFor(again, "通过IP查找机构"));
    }

    /** A change of institution while one waits for review is confirmed first (a new review), then made. */
    @Test
    public void changingAPendingInstitutionAsksFirst() {
        // A fresh account keeps bindings made by the other tests out of this one.
        MoneyTopUpTest.freshAccount();
        // The first binding is saved straight away, so its form must finish.
        assertTrue(toast(), AppHost.runUntil(saveBinding("第二医院", "示例第二医院")::isFinishing, 10000));
        // Saving a different institution while the first is pending must show the confirmation
        // popup instead of finishing.
        Activity info = saveBinding("第一医院", "示例第一医院");
        android.widget.PopupWindow tip = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip != null && tip.isShowing());
        assertEquals("更换绑定机构后需重新审核,确定更换绑定机构吗",
                ((android.widget.TextView) tip.getContentView().findViewById(R.id.tv_dialog_hint)).getText().toString());
        // Confirming the popup saves the change, the form finishes, and a new binding screen shows
        // the first hospital.
        tip.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(toast(), AppHost.runUntil(info::isFinishing, 10000));
        Activity again = Robolectric.buildActivity(OrganizationBindingActNew.class).setup().get();
        assertTrue(waitFor(again, "示例第一医院"));
    }

    /** From 机构绑定: the institution found by name, its form filled in and saved; returns the form. */
    private static Activity saveBinding(String key, String name) {
        // Repeats the steps of bindingByNameWaitsForReview without its checks. It returns the form
        // after tapping 保存, so the caller decides whether the form should finish or ask first.
        Activity bind = Robolectric.buildActivity(OrganizationBindingActNew.class).setup().get();
        AppHost.settle(500);
        EditText field = edits(bind).get(0);
        field.setText(key);
        ViewGroup row = (ViewGroup) field.getParent();
        row.getChildAt(row.indexOfChild(field) + 1).performClick();
        // The wait lets the search start the result screen before next takes its intent.
        AppHost.settle(200);
        Activity result = Robolectric.buildActivity(OrgnResultActivity.class, next(bind)).setup().get();
        assertTrue(waitFor(result, name));
        View item = ThoughtJobsTest.findText(result.getWindow().getDecorView(), name);
        // Climbs to the RecyclerView's direct child, the row that opens the form.
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        Activity info = Robolectric.buildActivity(OrganizationBingInfoAct.class, next(result)).setup().get();
        AppHost.settle(1000);
        List<EditText> fields = edits(info);
        // Index 0 is left as the form fills it; indexes 1 to 4 get valid values, so 保存 passes the
        // form's checks.
        fields.get(1).setText("张测试");
        fields.get(2).setText("心内科");
        fields.get(3).setText("13900000000");
        fields.get(4).setText("zhang@hospital.com");
        tapText(info, "保存");
        return info;
    }
}
