package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 43: log in by password through the login screen; the state is kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void passwordLoginSetsTheStateTheAppReads() {
        Activity login = AppHost.signIn();
        assertTrue(ConstantValue.isLogin());
        assertFalse(LoginUtil.getToken().isEmpty());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
        String userId = ConstantValue.userId;
        ConstantValue.userId = "";
        LoginUtil.restore(login);
        assertEquals(userId, ConstantValue.userId);
    }
}
