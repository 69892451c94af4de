/*
 * Drives manuscript, continuing-education, exam, education-profile and real-name screens under
 * Robolectric, signing in or creating an account in each test. Waiting, tapping and toast reading
 * go through ThoughtJobsTest's helpers. A screen is reached by tapping its label, taking the
 * started intent with next, and building the target from that intent; picker results are fed back
 * with receiveResult. Between steps, server state is changed through AppHost.server() or a paid
 * order, so later screens can be checked against the new records. DeviceImages answers MediaStore
 * queries from a static list of files, which lets the image picker list device photos.
 */
package com.pelrorix.knowledgeservice.jobs;

import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.findText;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.next;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.tapText;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.toast;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.waitFor;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.activity.draft.activity.ManuscriptInfoActivity;
import com.pelrorix.knowledgeservice.activity.draft.activity.MineManuscriptActivity;
import com.pelrorix.knowledgeservice.activity.draft.activity.PendingMTActivity;
import com.pelrorix.knowledgeservice.activity.draft.activity.TouSGActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.AnswerActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ApproveMineInfoAct;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ArticleInfoActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.EductionActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ImageSelectActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.InfosThreeStepActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.OtherArticleAct;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ReaderActivity;
import com.pelrorix.knowledgeservice.coom.BasicInfoManager;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.fragment.DiscoveryFragment;
import com.pelrorix.knowledgeservice.model.DiscoveryItemData;
import com.pelrorix.knowledgeservice.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Manuscripts and editorial messages, continuing education, exams, education profile, real name. */
@RunWith(RobolectricTestRunner.class)
public class EducationJobsTest {

    /** The new-message badge on 发现's 投审稿, the manuscript summary, my manuscripts, those pending review, and a manuscript's record. */
    @Test
    public void manuscriptsAndEditorialMessages() {
        // Signs in, sets the isNewUser preference to false, and opens tab 2, where the discovery
        // grid lives.
        AppHost.signIn();
        SPUtil.put(RuntimeEnvironmentHolder.app(), "isNewUser", false);
        MainActivity main = ScreensGateTest.onTab(2);
        GridView grid = HomeLaunchTest.find(main, DiscoveryFragment.class).getView().findViewById(R.id.gv_discovery);
        // Scans the adapter by name for 投审稿; the loop has no upper bound, so the entry must exist.
        // The badge is looked up on the child at the same index, which only matches the adapter
        // position while every item up to it is laid out.
        int at = 0;
        while (!"投审稿".equals(((DiscoveryItemData) grid.getAdapter().getItem(at)).getName())) {
            at++;
        }
        android.view.View badge = grid.getChildAt(at).findViewById(R.id.red_remind_dot);
        assertTrue(AppHost.runUntil(badge::isShown, 10000));

        TouSGActivity home = Robolectric.buildActivity(TouSGActivity.class).setup().get();
        assertTrue(waitFor(home, "稿件已送外审"));
        TextView incomplete = home.findViewById(R.id.textView1);
        TextView waiting = home.findViewById(R.id.textView2);
        // Summary counts: one incomplete and one waiting. The second is read once the first has
        // filled, since both come from the same load.
        assertTrue(AppHost.runUntil(() -> "1".equals(incomplete.getText().toString()), 10000));
        assertEquals("1", waiting.getText().toString());

        tapText(home, "我的稿件");
        Intent mineIntent = next(home);
        assertEquals(MineManuscriptActivity.class.getName(), mineIntent.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(MineManuscriptActivity.class, mineIntent).setup().get();
        assertTrue(waitFor(mine, "社区糖尿病足筛查现状"));
        // The count label shows one manuscript in the list, written in brackets.
        assertEquals("[1]", ((TextView) mine.findViewById(R.id.tv_cont)).getText().toString());
        assertTrue(waitFor(mine, "已退稿"));
        assertTrue(waitFor(mine, "专家审中"));
        // only a rejected manuscript (stage 5) opens its record
        tapText(mine, "基层医院心电图远程会诊效果分析");
        // toast() returns the latest toast. The stage check starts nothing, which the null
        // next-started intent confirms.
        assertEquals("此阶段不支持查看稿件详情", toast());
        assertNull(shadowOf(mine).getNextStartedActivity());
        tapText(mine, "社区糖尿病足筛查现状");
        Intent info = next(mine);
        assertEquals(ManuscriptInfoActivity.class.getName(), info.getComponent().getClassName());
        Activity record = Robolectric.buildActivity(ManuscriptInfoActivity.class, info).setup().get();
        assertTrue(waitFor(record, "退稿意见"));
        assertTrue(waitFor(record, "创新性不足"));

        // The pending list is opened from the same summary screen. It lists the manuscript under
        // review but not the rejected one.
        tapText(home, "待处理稿件");
        Intent pendIntent = next(home);
        assertEquals(PendingMTActivity.class.getName(), pendIntent.getComponent().getClassName());
        Activity pend = Robolectric.buildActivity(PendingMTActivity.class, pendIntent).setup().get();
        assertTrue(waitFor(pend, "基层医院心电图远程会诊效果分析"));
        assertFalse(AppHost.visibleTexts(pend).toString().contains("社区糖尿病足筛查现状"));
    }

    /** The continuing-education list, a course's articles, one article opened, and the readers' notice. */
    @Test
    @Config(qualifiers = "h1600dp")   // the course's article list sits below its summary
    public void educationCourseOpensItsArticles() {
        AppHost.signIn();
        // Chain: course list, course info, reader, article. The reader starts the article screen
        // as soon as it is built, with articalId 30001 and the article extra set to 1.
        Activity edu = Robolectric.buildActivity(EductionActivity.class).setup().get();
        assertTrue(waitFor(edu, "示例内科学杂志"));
        tapText(edu, "示例内科学杂志");
        Intent i = next(edu);
        assertEquals(ArticleInfoActivity.class.getName(), i.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(ArticleInfoActivity.class, i).setup().get();
        assertTrue(waitFor(info, "示例内科学杂志"));
        assertTrue(waitFor(info, "2024"));
        assertTrue(waitFor(info, "社区高血压患者家庭血压监测依从性的横断面调查"));
        tapText(info, "社区高血压患者家庭血压监测依从性的横断面调查");
        Intent read = next(info);
        assertEquals(OtherArticleAct.class.getName(), read.getComponent().getClassName());
        // the course's reader hands the article on to the article screen, full text
        Activity reader = Robolectric.buildActivity(OtherArticleAct.class, read).setup().get();
        Intent article = next(reader);
        assertEquals(ArticleActivity_.class.getName(), article.getComponent().getClassName());
        assertEquals("30001", article.getStringExtra("articalId"));
        assertEquals(1, article.getIntExtra("article", 0));
        // once read, the course is among my courses 进行中, and not under 已完成
        Robolectric.buildActivity(ArticleActivity_.class, article).setup();
        // The article screen is only set up, not kept. settle gives its startup work time to run
        // before a new course list is built and checked.
        AppHost.settle(2000);
        Activity again = Robolectric.buildActivity(EductionActivity.class).setup().get();
        android.view.View mine = again.findViewById(R.id.Mine_FrameLayout);
        assertTrue(AppHost.runUntil(() -> findText(mine, "示例内科学杂志") != null, 10000));
        ((TabLayout) again.findViewById(R.id.tl_type)).getTabAt(1).select();
        assertTrue(AppHost.runUntil(() -> findText(mine, "示例内科学杂志") == null, 10000));

        // 读者须知: the link reads the notice's title and opens the notice, closed with its button
        assertTrue(waitFor(edu, "继续教育读者须知"));
        // The first screen, edu, is still live, so its notice link is clicked after the second
        // list has been checked.
        edu.findViewById(R.id.reader_tv).performClick();
        Activity notice = Robolectric.buildActivity(ReaderActivity.class, next(edu)).setup().get();
        assertTrue(waitFor(notice, "读者须知"));
        notice.findViewById(R.id.bt_ok).performClick();
        assertTrue(notice.isFinishing());

        // 扫码: a course's code opens its article; the same path on another host is not asked
        shadowOf(RuntimeEnvironmentHolder.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(edu, "扫码");
        Intent scan = next(edu);
        // The scanned text travels in the data extra. peekNextStartedActivity is polled because it
        // does not remove the intent, so next can then take it and check its class.
        shadowOf(edu).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("data", "http://app.journal.example/cmaapp/qrTz.do?p=QR5101"));
        assertTrue(AppHost.runUntil(() -> shadowOf(edu).peekNextStartedActivity() != null, 10000));
        assertEquals(OtherArticleAct.class.getName(), next(edu).getComponent().getClassName());
        tapText(edu, "扫码");
        // Same path and query on a different host: the screen refuses it with a toast and starts
        // nothing.
        shadowOf(edu).receiveResult(next(edu), Activity.RESULT_OK, new Intent().putExtra("data", "http://elsewhere.example/cmaapp/qrTz.do?p=QR5101"));
        assertTrue(toast(), waitForToast("此二维码不能识别"));
        assertNull(shadowOf(edu).getNextStartedActivity());
    }

    private static void choose(Activity a, String option) {
        // Looks up the view showing the option text anywhere in the window and clicks it as a
        // CompoundButton, so each option has to be a checkable button or the cast fails.
        TextView v = findText(a.getWindow().getDecorView(), option);
        assertNotNull(option, v);
        ((CompoundButton) v).performClick();
    }

    /** An exam: unanswered and wrong answers are refused; the right ones are sent, and a non-member is refused. */
    @Test
    public void examChecksTheAnswers() throws Exception {
        AppHost.signIn();
        // Exam id 5101 goes in the data extra and is reused for the member's attempt later.
        Intent start = new Intent(RuntimeEnvironmentHolder.app(), AnswerActivity.class).putExtra("data", "5101");
        AnswerActivity exam = Robolectric.buildActivity(AnswerActivity.class, start).setup().get();
        assertTrue(waitFor(exam, "家庭血压监测推荐的频率是"));
        TextView submit = exam.findViewById(R.id.tv_submit);

        choose(exam, "每月 1 次");
        // submit is called directly with the button view, as its click listener would pass it. One
        // answer alone is refused as incomplete.
        exam.submit(submit);
        assertEquals("您未答完全部题目", toast());

        choose(exam, "年龄");
        choose(exam, "文化程度");
        choose(exam, "拥有电子血压计");
        // All questions answered but the first one wrong: refused, and the button turns into a
        // retry.
        exam.submit(submit);
        assertEquals("哎呦，还有题没有完全答对！", toast());
        assertEquals("再次答题", submit.getText().toString());

        // Pressing the retry button resets its label to the submit text. The first answer is then
        // corrected, and this time the submission reaches the server.
        exam.submit(submit);
        assertEquals("提交答案", submit.getText().toString());
        choose(exam, "每周至少 3 天、早晚各 1 次");
        exam.submit(submit);
        // the demo account holds no membership of this journal: the server keeps the exam closed
        assertTrue(waitForToast("需开通会员后答题"));
        assertNull(shadowOf(exam).getNextStartedActivity());
        assertFalse(exam.isFinishing());

        // a member's course goes under 已完成 once its exam is passed, not before
        MoneyTopUpTest.freshAccount();
        assertTrue(AppHost.server().markOrderPaid(MemberClubTest.payFirstOfferWithAlipay()));
        assertNull(findText(finished(), "示例内科学杂志"));
        AnswerActivity member = Robolectric.buildActivity(AnswerActivity.class, start).setup().get();
        assertTrue(waitFor(member, "家庭血压监测推荐的频率是"));
        for (String right : new String[]{"每周至少 3 天、早晚各 1 次", "年龄", "文化程度", "拥有电子血压计"}) {
            choose(member, right);
        }
        member.submit(member.findViewById(R.id.tv_submit));
        // The latest toast is the failure message. Passing closes the exam screen, and the course
        // then shows under the finished tab.
        assertTrue(toast(), AppHost.runUntil(member::isFinishing, 10000));
        android.view.View done = finished();
        assertTrue(AppHost.runUntil(() -> findText(done, "示例内科学杂志") != null, 10000));
    }

    /** 继续教育's 已完成 tab, once the screen has its lists. */
    private static android.view.View finished() {
        Activity edu = Robolectric.buildActivity(EductionActivity.class).setup().get();
        // Waiting for the readers' notice line tells the test the screen has loaded. settle gives
        // the tab switch time before the frame is returned.
        assertTrue(waitFor(edu, "继续教育读者须知"));
        ((TabLayout) edu.findViewById(R.id.tl_type)).getTabAt(1).select();
        AppHost.settle(300);
        return edu.findViewById(R.id.Mine_FrameLayout);
    }

    /**
     * 继续教育's 完善信息 opens the education profile on its first step; a user with no real-name record picks an
     * ID type there and submits the step with a card picture.
     */
    @Test
    public void educationProfileShowsItsFirstStep() throws Exception {
        MoneyTopUpTest.freshAccount();
        // Basic info is awaited before the education screen opens.
        BasicInfoManager.checkBasicInfo(); // as the app's start does
        assertTrue(AppHost.runUntil(() -> ConstantValue.basicInfoData != null, 10000));
        Activity edu = Robolectric.buildActivity(EductionActivity.class).setup().get();
        tapText(edu, "完善信息");
        Intent i = next(edu);
        assertEquals(InfosThreeStepActivity.class.getName(), i.getComponent().getClassName());
        InfosThreeStepActivity a = Robolectric.buildActivity(InfosThreeStepActivity.class, i).setup().get();
        assertTrue(waitFor(a, "完善信息"));
        assertTrue(waitFor(a, "实名认证"));
        assertTrue(AppHost.runUntil(() -> a.findViewById(R.id.tv_id_card_type) != null, 10000));
        AppHost.settle(500);
        android.app.Application app = RuntimeEnvironmentHolder.app();
        a.findViewById(R.id.tv_id_card_type).performClick();
        // The ID type list is a ListView inside the latest pop-up. Position 1 is checked against
        // the text the type row then shows.
        android.widget.ListView types = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_school);
        types.performItemClick(null, 1, 1);
        assertEquals("港澳台胞身份证件", ((TextView) a.findViewById(R.id.tv_id_card_type)).getText().toString());
        a.findViewById(R.id.iv_cer_img).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select).performClick();
        Intent pick = next(a);
        assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        // A 20 KB file is handed back as imagePath, as ImageSelectActivity returns it. iv_close
        // becoming visible shows the screen has taken the picture.
        java.io.File card = new java.io.File(app.getCacheDir(), "card.jpg");
        java.nio.file.Files.write(card.toPath(), new byte[20 * 1024]);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imagePath", card.getPath()));
        assertTrue(AppHost.runUntil(() -> a.findViewById(R.id.iv_close).getVisibility() == android.view.View.VISIBLE, 10000));
        ((android.widget.EditText) a.findViewById(R.id.et_name)).setText("林样本");
        ((android.widget.EditText) a.findViewById(R.id.et_id_card)).setText("110101199003070038");
        a.findViewById(R.id.bt_submit).performClick();
        // The submitted step shows the pending status. The stored record is then fetched through
        // the app's own HttpRequest into a one-element array and polled until it arrives.
        assertTrue(toast(), waitForToast("提交成功,等待审核"));
        assertTrue(AppHost.runUntil(() -> "待审核".equals(((TextView) a.findViewById(R.id.tv_cer_satus)).getText().toString()), 10000));
        String[] record = new String[1];
        new com.pelrorix.knowledgeservice.http.HttpRequest(ConstantValue.getAuthenticationStatus(ConstantValue.userId, "REAL_NAME"))
                .httpGet(new com.pelrorix.knowledgeservice.http.HttpCallback() {
                    @Override
                    public void callback(String result) {
                        record[0] = result;
                    }
                });
        assertTrue(AppHost.runUntil(() -> record[0] != null, 10000));
        // The record must contain the ID type chosen from the pop-up, so the choice reached the
        // server and not just the screen.
        assertTrue(record[0], record[0].contains("港澳台胞身份证件"));
        // step 3, the work profile (once the screen has placed its first step): its choices are labelled, and a
        // department is typed once its entry is tapped
        assertTrue(AppHost.runUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null, 10000));
        AppHost.settle(500);
        // pageState is set and setPageState called directly to jump to step 3, once the first
        // fragment is in place.
        a.pageState = 3;
        a.setPageState();
        assertTrue(waitFor(a, "西部地区"));
        assertTrue(waitFor(a, "贫困地区"));
        // Department, post and hospital inputs start hidden. Tapping the department label swaps
        // the label for its input.
        assertFalse(a.findViewById(R.id.et_department).isShown() || a.findViewById(R.id.et_post).isShown()
                || a.findViewById(R.id.et_input_hospital_name).isShown());
        a.findViewById(R.id.tv_department).performClick();
        assertTrue(a.findViewById(R.id.et_department).isShown());
        assertFalse(a.findViewById(R.id.tv_department).isShown());
        // saved with a company picked from the list, the profile holds that company
        ((android.widget.EditText) a.findViewById(R.id.et_department)).setText("心内科");
        a.findViewById(R.id.tv_post).performClick();
        ((android.widget.EditText) a.findViewById(R.id.et_post)).setText("主任");
        // The city row starts the same area chain AccountProfileTest walks, three levels deep.
        a.findViewById(R.id.tv_city1).performClick();
        AccountProfileTest.pickArea(a, com.pelrorix.knowledgeservice.activity.AreaSelectActivity_.class, "东湖省", "青石市", "北岸区");
        a.findViewById(R.id.tv_zhic).performClick();
        Intent toTitle = next(a);
        // The title screen is built from the step's intent. Its two levels are picked, confirmed,
        // and its result is handed back to the step.
        Activity title = Robolectric.buildActivity(com.pelrorix.knowledgeservice.activity.UserTitleActivity_.class, toTitle).setup().get();
        AccountProfileTest.choose(title, R.id.ll_hight_level, "正高级");
        AccountProfileTest.choose(title, R.id.ll_low_level, "主任医师");
        title.findViewById(R.id.btn_confirm).performClick();
        shadowOf(a).receiveResult(toTitle, shadowOf(title).getResultCode(), shadowOf(title).getResultIntent());
        a.findViewById(R.id.et_danwei).performClick();
        // The unit picker's result is faked with companyId 801 and a name. The save is then
        // checked by reading vocHospitalId back from a new profile screen's userInfoDetailData.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("companyId", "801").putExtra("companyName", "示例第一医院"));
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(toast(), waitForToast("保存成功"));
        Activity profile = Robolectric.buildActivity(com.pelrorix.knowledgeservice.activity.MyInfoDsActivity_.class).setup().get();
        // userInfoDetailData is declared on the superclass of MyInfoDsActivity_, hence
        // getSuperclass.
        java.lang.reflect.Field detail = profile.getClass().getSuperclass().getDeclaredField("userInfoDetailData");
        detail.setAccessible(true);
        assertTrue(AppHost.runUntil(() -> {
            try {
                return "801".equals(((com.pelrorix.knowledgeservice.model.UserInfoDetailData) detail.get(profile)).getVocHospitalId());
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 10000));
    }

    /** The device's image store, holding the given photos (oldest first). */
    public static final class DeviceImages extends android.content.ContentProvider {
        /**
         * Static so the test can fill it before the provider is registered. Each query returns one
         * row per file in array order: path, position and byte length. addRow needs exactly as
         * many values as requested columns, so the caller must ask for three columns in that
         * order.
         */
        static java.io.File[] photos = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(columns);
            for (int i = 0; i < photos.length; i++) {
                c.addRow(new Object[]{photos[i].getPath(), i, photos[i].length()});
            }
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Only query serves data. The type and write methods return null or zero.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The real-name check, from 继续教育's 实名认证: the ID card picture is chosen from the device's images (those over
     * 10 KB, newest first); name, number and picture are sent, and the record comes back pending and locks the form.
     */
    @Test
    public void realNameCheckTakesTheCardPictureFromTheDevice() throws Exception {
        AppHost.signIn();
        android.app.Application app = RuntimeEnvironmentHolder.app();
        // A 2 KB icon and a 20 KB card are offered. The picker shows one item, and clicking it
        // returns the card's path with RESULT_OK.
        java.io.File small = new java.io.File(app.getCacheDir(), "icon.jpg");
        java.io.File card = new java.io.File(app.getCacheDir(), "card.jpg");
        java.nio.file.Files.write(small.toPath(), new byte[2048]);
        java.nio.file.Files.write(card.toPath(), new byte[20 * 1024]);
        DeviceImages.photos = new java.io.File[]{card, small};
        // Registers DeviceImages under MediaStore.AUTHORITY, so the picker's content-resolver
        // queries reach it. The image-read permission is granted for the same picker.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, new DeviceImages());
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);

        Activity a = realName("请完成实名认证");
        assertTrue(waitFor(a, "真实姓名认证"));
        a.findViewById(R.id.image_view).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select).performClick();
        Intent pick = next(a);
        assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(ImageSelectActivity.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = select.findViewById(R.id.image_recycler_view);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent chosen = shadowOf(select).getResultIntent();
        assertEquals(card.getPath(), chosen.getStringExtra("imagePath"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, chosen);
        assertTrue(AppHost.runUntil(() -> a.findViewById(R.id.iv_close).getVisibility() == android.view.View.VISIBLE, 10000));

        ((android.widget.EditText) a.findViewById(R.id.et_name)).setText("林样本");
        ((android.widget.EditText) a.findViewById(R.id.et_code)).setText("110101199003070038");
        a.findViewById(R.id.btn_tijiao).performClick();
        assertTrue(waitForToast("提交成功,等待审核"));
        // After submitting, the form locks: et_name stops being focusable, and a record screen
        // opened later shows the name locked too.
        assertTrue(AppHost.runUntil(() -> !a.findViewById(R.id.et_name).isFocusable(), 10000));
        Activity later = Robolectric.buildActivity(ApproveMineInfoAct.class).setup().get();
        assertTrue(waitFor(later, "林样本"));
        assertFalse(later.findViewById(R.id.et_name).isFocusable());

        // 继续教育 reads the record: pending and passed open locked, a rejected one opens with its reason to submit again
        Activity pending = realName("实名认证待审核");
        assertTrue(waitFor(pending, "林样本"));
        assertFalse(pending.findViewById(R.id.et_name).isFocusable());
        // Status 2 passes the record, and the hint line is then hidden. Status 3 with a reason
        // reopens the form editable and shows that reason.
        assertTrue(AppHost.server().reviewVerification(ConstantValue.userId, "REAL_NAME", 2, ""));
        Activity passed = realName("实名认证人工审核通过");
        assertTrue(waitFor(passed, "林样本"));
        assertFalse(passed.findViewById(R.id.tv_tishi).isShown());
        assertTrue(AppHost.server().reviewVerification(ConstantValue.userId, "REAL_NAME", 3, "证件照片不清晰"));
        Activity rejected = realName("实名认证审核未通过");
        assertTrue(waitFor(rejected, "未通过原因：证件照片不清晰"));
        assertTrue(rejected.findViewById(R.id.et_name).isFocusable());
    }

    /** 继续教育 once its line tells the real-name record's state; 实名认证, the view after that line, opens the record. */
    private static Activity realName(String news) {
        // Waits until mesg_tv shows exactly the expected status text, then clicks the next sibling
        // in the same parent. Finding the view by position ties this helper to the layout order.
        Activity edu = Robolectric.buildActivity(EductionActivity.class).setup().get();
        TextView line = edu.findViewById(R.id.mesg_tv);
        assertTrue(AppHost.runUntil(() -> news.equals(line.getText().toString()), 10000));
        android.view.ViewGroup row = (android.view.ViewGroup) line.getParent();
        row.getChildAt(row.indexOfChild(line) + 1).performClick();
        Intent open = next(edu);
        assertEquals(ApproveMineInfoAct.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ApproveMineInfoAct.class, open).setup().get();
    }

    private static final class RuntimeEnvironmentHolder {
        /**
         * Short access to the Robolectric application for this file's tests.
         */
        static android.app.Application app() {
            return org.robolectric.RuntimeEnvironment.getApplication();
        }
    }
}
