package com.zt.baseapp.module.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zt.baseapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarBuilderTest {

    @Test
    public void simpleTitleBarShowsTitleAndBackFinishesUnlessOverridden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseTitleBar bar = new BaseTitleBar();
        bar.attach(activity, new TitleBarBuilder(activity).setTitleBarClass(SimpleTitleBar.class).setTitle("结算"));
        assertEquals("结算", ((TextView) bar.findView(R.id.tvTitle)).getText().toString());
        bar.findView(R.id.ivLeft).performClick();
        assertTrue(activity.isFinishing());

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = {0, 0};
        BaseTitleBar other = new BaseTitleBar();
        other.attach(second, new TitleBarBuilder(second).setTitleBarClass(SimpleTitleBar.class)
                .setLeftClickListener(v -> clicks[0]++).setRightText("保存").setRightClickListener(v -> clicks[1]++));
        other.findView(R.id.ivLeft).performClick();
        TextView right = other.findView(R.id.tvRight);
        assertEquals("保存", right.getText().toString());
        right.performClick();
        assertFalse(second.isFinishing());
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);

        BaseTitleBar none = new BaseTitleBar();
        none.attach(second, new TitleBarBuilder(second).setTitle("x"));
        assertNull(none.getTitleView());
    }
}
