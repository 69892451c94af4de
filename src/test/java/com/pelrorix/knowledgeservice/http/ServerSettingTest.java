package com.pelrorix.knowledgeservice.http;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one setting (system property knowledge.server) that points every request at another server. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {

    private String saved;

    @Before
    public void keep() {
        saved = System.getProperty(ServerSetting.PROPERTY);
    }

    @After
    public void putBack() {
        if (saved == null) {
            System.clearProperty(ServerSetting.PROPERTY);
        } else {
            System.setProperty(ServerSetting.PROPERTY, saved);
        }
    }

    @Test
    public void replacesSchemeHostAndPortKeepsPathAndQuery() {
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:8089/");
        assertEquals("http://127.0.0.1:8089/cmaapp/app/appApi.do?a=1&b=x%20y",
                ServerSetting.apply("https://api.example.org:8443/cmaapp/app/appApi.do?a=1&b=x%20y"));
        assertEquals("http://127.0.0.1:8089?p=abc", ServerSetting.apply("http://qr.example.org?p=abc"));
        assertEquals("http://127.0.0.1:8089", ServerSetting.apply("https://example.org"));
        // not a URL with a scheme: left as written
        assertEquals("files/a.zip", ServerSetting.apply("files/a.zip"));
    }

    @Test
    public void unsetLeavesTheUrl() {
        System.clearProperty(ServerSetting.PROPERTY);
        String url = "https://api.example.org:8443/member/spc/v1/getPublishKey?x=1";
        assertEquals(url, ServerSetting.apply(url));
        System.setProperty(ServerSetting.PROPERTY, "");
        assertEquals(url, ServerSetting.apply(url));
    }
}
