package com.pelrorix.knowledgeservice.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order screen's adaptive text (activity_my_order's my_text) keeps the lines it is given, laid out or not. */
@RunWith(RobolectricTestRunner.class)
public class MyTextViewTest {

    @Test
    public void adaptiveTextKeepsItsLinesBeforeAndAfterLayout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyTextView text = new MyTextView(host);
        text.setAdaptiveText("订单一\n订单二");
        assertEquals("订单一\n订单二", text.getText().toString());
        text.layout(0, 0, 1000, 200);
        text.setAdaptiveText("订单一\n订单二");
        assertEquals("订单一\n订单二", text.getText().toString());
    }
}
