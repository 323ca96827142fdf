/*
 * Tests the sharebonus base settings screen. It loads the margin value and shows it with two
 * decimals. It refuses a save when the value is unchanged or empty, and otherwise sends the value
 * as typed. Its auto item opens DetailTypeActivity with FROM 1.
 */
package com.bramevan.sharebonus.module.ui.basesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bramevan.sharebonus.ShareBonusJobs;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailTypeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BaseSettingsJobsTest extends ShareBonusJobs {

    @Test
    public void s32_baseSettings() {
        backend.answer(GUDONG + "gdSysParams/getMaoliForWx", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"value\":30}}");
        backend.answer(GUDONG + "gdSysParams/setMaoliForWx", "{\"code\":1,\"msg\":\"设置成功\"}");
        Activity base = fromHome("sharebonus_base_settings");
        assertEquals(BaseSettingActivity.class, base.getClass());
        TextView margin = (TextView) find(base, "baseset_et");
        // The answered value 30 is shown as "30.00".
        assertEquals("30.00", margin.getText().toString());

        // Saving the unchanged value only shows a toast.
        click(byText(base, "保存"));
        assertEquals("请修改数值后再点击保存", ShadowToast.getTextOfLatestToast());
        margin.setText("");
        click(byText(base, "保存"));
        assertEquals("店铺毛利率不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refused save reached setMaoliForWx.
        assertNull(backend.last("setMaoliForWx"));
        margin.setText("35.5");
        click(byText(base, "保存"));
        // The value is sent as typed, "35.5", and not reformatted to two decimals.
        assertEquals("35.5", backend.last("setMaoliForWx").query.get("paramValue"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        click(find(base, "baseset_auto"));
        Intent types = shadowOf(base).getNextStartedActivity();
        assertEquals(DetailTypeActivity.class.getName(), types.getComponent().getClassName());
        // FROM 1 tells DetailTypeActivity which caller opened it.
        assertEquals(1, types.getIntExtra("FROM", 0));
    }
}
