/*
 * Drives the profile screen MyInfoDsActivity_ and the editor screens it opens under Robolectric,
 * with a new account for every test, and checks each editor's refusal toasts and then the saved
 * value on a newly built profile. An editor is reached by clicking a row, asserting which activity
 * class the click started, and building that class from the captured intent, so the editor gets
 * the same extras the profile sent. Gallery and crop results are faked: small bitmaps are written
 * to files and handed back with receiveResult. Picker chains for titles and areas are built screen
 * by screen, and each result code and intent is passed back to the screen that asked. choose and
 * pickArea are package-visible statics, and EducationJobsTest reuses them.
 */
package com.pelrorix.knowledgeservice.jobs;

import static com.pelrorix.knowledgeservice.jobs.AccountRegisterTest.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AreaSelectActivity_;
import com.pelrorix.knowledgeservice.activity.AreaSelectSchoolActivity_;
import com.pelrorix.knowledgeservice.activity.DoctorRealActivity_;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.activity.MyInfoDsActivity_;
import com.pelrorix.knowledgeservice.activity.TitleSelectActivity_;
import com.pelrorix.knowledgeservice.activity.UserCompanyActivity_;
import com.pelrorix.knowledgeservice.activity.UserDeptOrPostActivity_;
import com.pelrorix.knowledgeservice.activity.UserIdCardActivity_;
import com.pelrorix.knowledgeservice.activity.UserTitleActivity_;
import com.pelrorix.knowledgeservice.coom.BasicInfoManager;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.fragment.MeFragment;
import com.pelrorix.knowledgeservice.model.AreaData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On 个人信息 (MyInfoDsActivity_) with a fresh account: a new avatar picked, cropped and uploaded;
 * unit (one without a region refused; one in a picked area; a typed school), department, post and title; the ID card
 * and the physician licence submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    /**
     * Runs before every test: a new account, plus camera and external-storage permissions granted
     * on the application shadow, so screens that check these permissions find them already
     * granted.
     */
    @Before
    public void freshAccount() {
        AccountRegisterTest.freshAccount();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Activity profile() {
        // setup() takes the screen through create, start and resume. The certification status text
        // only counts as loaded once it is non-empty. Tests call this again after each save, so
        // every read-back comes from a newly loaded profile and not from the editor's own state.
        Activity info = Robolectric.buildActivity(MyInfoDsActivity_.class).setup().get();
        assertTrue(AppHost.runUntil(() -> ((TextView) info.findViewById(R.id.tv_cer_satus)).getText().length() > 0, 10000));
        return info;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity open(Activity from, int row, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns. A later open on the same screen
        // therefore sees only the start caused by its own click, not an earlier one.
        AccountRegisterTest.click(from.findViewById(row));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** A small picture file, as a gallery would hand one back. */
    private static Uri picture(String name, int colour) throws IOException {
        // Writes a 60x60 solid-colour PNG into the app's cache directory and returns its file URI.
        // The caller puts that URI in a result intent's data, where a gallery pick would place it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks "从相册选择" in the open image pop-up; returns the intent the screen then started. */
    private static Intent pickFromAlbum(Activity activity) {
        // getLatestPopupWindow returns the pop-up shown most recently anywhere in the application.
        // This call must therefore come after the click that opened the image pop-up and before
        // any other pop-up appears.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.tv_select).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void newAvatarIsCroppedUploadedAndSaved() throws Exception {
        Activity info = profile();
        AccountRegisterTest.click(info.findViewById(R.id.iv_avatar));
        Intent album = pickFromAlbum(info);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album result carries the picture URI. The screen then starts a crop intent, whose
        // EXTRA_OUTPUT names the file the test writes to before it sends back an empty RESULT_OK
        // intent.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture("pick.png", Color.RED)));

        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop app writes its square into the file the screen named.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 200x200 JPEG, unlike the 60x60 PNG that was picked, so the file at the crop output is
        // clearly the crop result.
        Bitmap square = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        try (FileOutputStream stream = new FileOutputStream(new File(out.getPath()))) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功"), 10000));

        // The reloaded profile points at the uploaded picture.
        java.lang.reflect.Field detail = info.getClass().getSuperclass().getDeclaredField("userInfoDetailData");
        // userInfoDetailData is declared on the superclass of MyInfoDsActivity_, so the field is
        // looked up there. setAccessible lets the test read it even though it is not public.
        detail.setAccessible(true);
        // Polled rather than read once, so a reload still under way has until the limit to fill
        // the field. An IllegalAccessException counts as "not yet", and a non-empty image URL is
        // the pass condition.
        assertTrue(AppHost.runUntil(() -> {
            try {
                String url = ((com.pelrorix.knowledgeservice.model.UserInfoDetailData) detail.get(info)).getUserImageUrl();
                return url != null && !url.isEmpty();
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void departmentPostAndTitleAreSaved() {
        Activity info = profile();
        // Unit, department, post and title are edited in that order. A new profile is opened after
        // each save, and the third one also checks that the department survived the post edit.
        Activity company = open(info, R.id.ll_company, UserCompanyActivity_.class);
        ((EditText) company.findViewById(R.id.et_company)).setText("无地区医院");
        AccountRegisterTest.click(company.findViewById(R.id.btn_confirm));
        // The last toast is the assertion's message, so a failure reports which toast appeared
        // instead of the area prompt.
        assertTrue(AccountRegisterTest.lastToast(), toastSays("请选择地区"));

        Activity dept = open(info, R.id.ll_department, UserDeptOrPostActivity_.class);
        ((EditText) dept.findViewById(R.id.et_name)).setText("cardiology");
        AccountRegisterTest.click(dept.findViewById(R.id.btn_confirm));
        // "cardiology" is refused: the test only requires some toast and that the screen stays
        // open. The text is then replaced and the same screen submits again.
        assertTrue(AccountRegisterTest.lastToast().length() > 0);
        assertTrue(!dept.isFinishing());
        ((EditText) dept.findViewById(R.id.et_name)).setText("心内科");
        AccountRegisterTest.click(dept.findViewById(R.id.btn_confirm));
        // Success needs both the toast and the editor finishing; runUntil keeps checking both
        // until its 10000 limit.
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功") && dept.isFinishing(), 10000));

        Activity again = profile();
        assertTrue(AppHost.runUntil(() -> "心内科".equals(text(again, R.id.tv_department)), 10000));
        Activity post = open(again, R.id.ll_job, UserDeptOrPostActivity_.class);
        ((EditText) post.findViewById(R.id.et_name)).setText("主任");
        AccountRegisterTest.click(post.findViewById(R.id.btn_confirm));
        assertTrue(AppHost.runUntil(() -> post.isFinishing(), 10000));

        Activity third = profile();
        assertTrue(AppHost.runUntil(() -> "主任".equals(text(third, R.id.tv_job)), 10000));
        assertEquals("心内科", text(third, R.id.tv_department));

        Activity title = open(third, R.id.ll_personal_title, UserTitleActivity_.class);
        // Confirming with no level chosen is refused. The lower level cannot be opened before the
        // higher one, so the higher pick has to come first.
        AccountRegisterTest.click(title.findViewById(R.id.btn_confirm));
        assertTrue(toastSays("请选择您的职称"));
        AccountRegisterTest.click(title.findViewById(R.id.ll_low_level));
        assertTrue(toastSays("请先选择上一级"));
        choose(title, R.id.ll_hight_level, "正高级");
        assertEquals("正高级", text(title, R.id.tv_hight_level));
        choose(title, R.id.ll_low_level, "主任医师");
        AccountRegisterTest.click(title.findViewById(R.id.btn_confirm));
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功") && title.isFinishing(), 10000));

        Activity fourth = profile();
        assertTrue(AppHost.runUntil(() -> "主任医师".equals(text(fourth, R.id.tv_personal_title)), 10000));
    }

    /** Opens the title list from the row, picks the entry and hands the choice back. */
    static void choose(Activity title, int row, String name) {
        // Plays the system's part: the row starts TitleSelectActivity_, the test builds that
        // screen from the same intent, clicks the entry, then feeds the picker's result code and
        // intent back to the title screen through receiveResult.
        AccountRegisterTest.click(title.findViewById(row));
        Intent started = shadowOf(title).getNextStartedActivity();
        assertEquals(TitleSelectActivity_.class.getName(), started.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(TitleSelectActivity_.class, started).setup().get();
        ListView list = select.findViewById(R.id.lv_content);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getCount() > 0, 10000));
        // An entry matches if its string form contains the name or, when that fails, its AreaData
        // name equals it. The cast is only evaluated in that second case. The last match wins, and
        // no match fails with "no <name>".
        int at = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).contains(name)
                    || name.equals(((com.pelrorix.knowledgeservice.model.AreaData) list.getAdapter().getItem(i)).getName())) {
                at = i;
            }
        }
        assertTrue("no " + name, at >= 0);
        // Clicked with a null view. The picker has to finish on this click, and only then can its
        // result be read off its shadow.
        list.performItemClick(null, at, at);
        assertTrue(select.isFinishing());
        shadowOf(title).receiveResult(started, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * 单位 in an area picked province → city → county, then a school typed (not one of the list) saved through
     * the same screen: each pick but the county opens the next list, and the county's choice returns to 单位.
     */
    @Test
    public void unitInAPickedAreaAndATypedSchoolAreSaved() {
        // The area row starts the province list for a result. pickArea walks province, city and
        // county, and the area label then shows the three names joined by single spaces.
        Activity company = open(profile(), R.id.ll_company, UserCompanyActivity_.class);
        AccountRegisterTest.click(company.findViewById(R.id.ll_area));
        pickArea(company, AreaSelectActivity_.class, "东湖省", "青石市", "北岸区");
        assertEquals("东湖省 青石市 北岸区", text(company, R.id.tv_area));
        ((EditText) company.findViewById(R.id.et_company)).setText("北岸社区医院");
        AccountRegisterTest.click(company.findViewById(R.id.btn_confirm));
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功") && company.isFinishing(), 10000));

        Activity info = profile();
        assertTrue(AppHost.runUntil(() -> "北岸社区医院".equals(text(info, R.id.tv_company)), 10000));
        Activity school = open(info, R.id.ll_company, UserCompanyActivity_.class);
        // tv_toChange switches the form to school entry. Its own area row opens
        // AreaSelectSchoolActivity_, where a single province pick ends the chain.
        AccountRegisterTest.click(school.findViewById(R.id.tv_toChange));
        AccountRegisterTest.click(school.findViewById(R.id.ll_area_school));
        pickArea(school, AreaSelectSchoolActivity_.class, "东湖省");
        ((EditText) school.findViewById(R.id.et_school)).setText("东湖护理学院");
        AccountRegisterTest.click(school.findViewById(R.id.btn_confirm));
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功") && school.isFinishing(), 10000));

        // After both saves, the unit and school fields are each filled in, so saving the school
        // left the earlier unit in place.
        Activity again = open(profile(), R.id.ll_company, UserCompanyActivity_.class);
        assertEquals("东湖护理学院", text(again, R.id.et_school));
        assertEquals("北岸社区医院", text(again, R.id.et_company));
    }

    /** Picks the names in the area lists opened one from the other, then hands each screen's result back. */
    static void pickArea(Activity from, Class<? extends Activity> type, String... names) {
        // The request code comes from the for-result record and the intent from the plain start
        // record. The code is kept for callOnActivityResult at the end, which needs it to route
        // the result.
        int requestCode = shadowOf(from).getNextStartedActivityForResult().requestCode;
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(type, started).setup().get();
        ListView list = select.findViewById(R.id.lv_area);
        // A one-element array lets the lambda store the index. The scan repeats until the adapter
        // exists and holds the first name, keeping the last matching position.
        int[] at = {-1};
        assertTrue("no " + names[0], AppHost.runUntil(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                at[0] = names[0].equals(((AreaData) list.getAdapter().getItem(i)).getName()) ? i : at[0];
            }
            return at[0] >= 0;
        }, 10000));
        list.performItemClick(null, at[0], at[0]);
        // Recursion: the click started the next list from this screen, so the remaining names are
        // picked there first. Example: 东湖省, 青石市, 北岸区 go three screens deep. The county screen
        // finishes first, its result reaches the city screen, which then finishes, and so on back
        // up to the caller.
        if (names.length > 1) {
            pickArea(select, type, java.util.Arrays.copyOfRange(names, 1, names.length));
        }
        assertTrue(names[0] + " did not end the pick", select.isFinishing());
        // callOnActivityResult delivers the result straight to onActivityResult with the saved
        // request code, instead of matching an intent as receiveResult does.
        shadowOf(from).callOnActivityResult(requestCode, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void idCardIsCheckedAndSubmitted() {
        // Basic info is loaded and awaited before the screen opens. The checks then go: empty
        // number, then the five-digit number, then a number the screen accepts and saves.
        BasicInfoManager.checkBasicInfo();
        assertTrue(AppHost.runUntil(() -> ConstantValue.basicInfoData != null, 10000));
        Activity info = profile();
        Activity card = open(info, R.id.ll_id_card, UserIdCardActivity_.class);
        assertTrue(AppHost.visibleTexts(card).contains("证件信息"));
        AccountRegisterTest.click(card.findViewById(R.id.btn_confirm));
        assertTrue(AccountRegisterTest.lastToast(), toastSays("请输入证件号码"));
        ((EditText) card.findViewById(R.id.et_id_card)).setText("12345");
        AccountRegisterTest.click(card.findViewById(R.id.btn_confirm));
        assertTrue(toastSays("请输入正确的证件号码"));
        ((EditText) card.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        AccountRegisterTest.click(card.findViewById(R.id.btn_confirm));
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功") && card.isFinishing(), 10000));
    }

    @Test
    public void physicianLicenceNeedsANumberAndAPhoto() throws Exception {
        // Validation order: missing number, then a ten-digit number against the 24-or-27 length
        // rule, then a valid number with no photo. A 24-digit number plus a gallery photo submits,
        // and the screen finishes with RESULT_OK.
        Activity doctor = Robolectric.buildActivity(DoctorRealActivity_.class).setup().get();
        assertTrue(AppHost.visibleTexts(doctor).contains("医师资格认证"));
        AccountRegisterTest.click(doctor.findViewById(R.id.btn_confirm));
        assertTrue(toastSays("请填写证书编号"));
        ((EditText) doctor.findViewById(R.id.et_doctorId)).setText("1234567890");
        AccountRegisterTest.click(doctor.findViewById(R.id.btn_confirm));
        assertTrue(toastSays("请输入24或27位证书编号"));
        ((EditText) doctor.findViewById(R.id.et_doctorId)).setText("123456789012345678901234");
        AccountRegisterTest.click(doctor.findViewById(R.id.btn_confirm));
        assertTrue(toastSays("请至少上传一张照片"));

        AccountRegisterTest.click(doctor.findViewById(R.id.rl_cer_img));
        Intent album = pickFromAlbum(doctor);
        shadowOf(doctor).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture("licence.png", Color.GREEN)));
        AccountRegisterTest.click(doctor.findViewById(R.id.btn_confirm));
        assertTrue(AppHost.runUntil(() -> toastSays("提交成功") && doctor.isFinishing(), 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(doctor).getResultCode());

        // once rejected, the licence is sent again with the photo it already holds
        assertTrue(AppHost.server().reviewVerification(ConstantValue.userId, "PHYSICIAN", 3, "照片不清晰"));
        // The Me tab must show status 3 before its licence entry is tapped. The reopened screen
        // refills the saved 24-digit number on its own, so confirm resubmits without any new
        // input.
        MainActivity me = ScreensGateTest.onTab(4);
        assertTrue(AppHost.runUntil(() -> "3".equals(ConstantValue.getUserBasicInfoRspData.getDoctorAutStatusId()), 10000));
        HomeLaunchTest.find(me, MeFragment.class).getView().findViewById(R.id.tv_zgrz).performClick();
        Intent toLicence = shadowOf(me).getNextStartedActivity();
        ScreensGateTest.startedIs(toLicence, DoctorRealActivity_.class);
        Activity again = Robolectric.buildActivity(DoctorRealActivity_.class, toLicence).setup().get();
        EditText number = again.findViewById(R.id.et_doctorId);
        // The number reaching 24 characters shows the screen has loaded the earlier submission and
        // its photo.
        assertTrue(AppHost.runUntil(() -> number.getText().length() == 24, 10000));
        AccountRegisterTest.click(again.findViewById(R.id.btn_confirm));
        assertTrue(AppHost.runUntil(again::isFinishing, 10000));
    }
}
