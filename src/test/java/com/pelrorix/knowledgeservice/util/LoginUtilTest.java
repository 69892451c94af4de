/*
 * Walks one user through sign-in, a simulated restart, logout, a restart after logout and a save
 * while signed out. It checks isLogin and getToken at each step. AppHost.signIn supplies the
 * signed-in user, and ConstantValue.userId is the in-memory id that a restart loses.
 */
package com.pelrorix.knowledgeservice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.coom.ConstantValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login state kept across starts: a sign-in is saved (changePushInfo) and put back on the next start
 * (restore); logging out forgets it here and in the saved state, so a later start is signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilTest {

    @Test
    public void signInIsKeptAcrossStartsAndLogoutForgetsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Starting from a logout means the test does not depend on any login an earlier test
        // saved.
        LoginUtil.loginOut(context);
        AppHost.signIn();
        String userId = ConstantValue.userId;
        assertTrue(LoginUtil.isLogin());
        assertFalse(LoginUtil.getToken().isEmpty());

        // a new start: memory is empty, the saved state brings the user back
        ConstantValue.userId = "";
        assertFalse(LoginUtil.isLogin());
        LoginUtil.restore(context);
        assertEquals(userId, ConstantValue.userId);

        // After logout the token is expected to be the empty string, not null.
        LoginUtil.loginOut(context);
        assertFalse(LoginUtil.isLogin());
        assertEquals("", LoginUtil.getToken());
        LoginUtil.restore(context);
        assertFalse("a start after logout stays signed out", LoginUtil.isLogin());

        // nothing is saved while nobody is signed in
        LoginUtil.changePushInfo(context);
        LoginUtil.restore(context);
        assertFalse(LoginUtil.isLogin());
    }
}
