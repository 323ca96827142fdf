/*
 * Robolectric tests for the assets summary screen reached from the Assets menu entry. The screen
 * loads the amounts once on open, and each later change of the time filter sends the same request
 * again. A filter is either a preset in a dialog or a custom range picked in the calendar screen.
 * The tests check the btime and etime query values, which bracket whole days from 00:00:00 to
 * 23:59:59.
 */
package com.hg.granary.module.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hg.granary.module.CalendarSelectActivity;
import com.hg.granary.module.main.MenuJob;
import com.zt.baseapp.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PropertyJobsTest extends MenuJob {
    /**
     * One row of seven amounts; each is shown with two decimals, so 1200.5 becomes 1200.50 and 300
     * becomes 300.00.
     */
    private static final String AMOUNTS = "{\"code\":1,\"data\":[{\"assetsAmt\":1200.5,\"cashAmt\":300,\"accountReceivableAmt\":40.25,"
            + "\"advancePaymentAmt\":5,\"inventoryAmt\":600,\"advancesReceivedAmt\":70,\"accountPayableAmt\":80}]}";
    private static final String PATH = "cw/assets/cwAssetsChangeDetailApp/getAppAssetsChangeAmt";

    /**
     * The answer is registered before opening, since the screen requests the amounts as soon as it
     * opens.
     */
    private PropertyManageActivity assets() {
        backend.answer(API + PATH, AMOUNTS);
        return fromMenu("Assets");
    }

    /**
     * Taps the filter bar and returns the newest dialog, so every call yields a freshly shown one.
     */
    private Dialog filter(PropertyManageActivity assets) {
        click(find(assets, "rlFiltrate"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void g13_assetManagement() {
        PropertyManageActivity assets = assets();
        Map<String, String> query = backend.last("getAppAssetsChangeAmt").query;
        // The default range is the current month, starting on day 01 at midnight.
        assertEquals(TimeUtils.formatNow("yyyy-MM") + "-01 00:00:00", query.get("btime"));
        assertTrue(query.get("etime").endsWith(" 23:59:59"));
        assertTrue(texts(assets).containsAll(Arrays.asList("本月", "1200.50", "300.00", "40.25", "5.00", "600.00", "70.00", "80.00")));

        // Presets live in the dialog's content view, not in the activity's.
        click(withText((ViewGroup) filter(assets).findViewById(android.R.id.content), "今天"));
        query = backend.last("getAppAssetsChangeAmt").query;
        assertEquals(TimeUtils.formatNow("yyyy-MM-dd") + " 00:00:00", query.get("btime"));
        assertEquals(TimeUtils.formatNow("yyyy-MM-dd") + " 23:59:59", query.get("etime"));
        assertEquals("今天", ((TextView) find(assets, "tvFiltrateItem")).getText().toString());

        // Replacing the answer with an empty list makes the next load report a failed request.
        backend.answer(API + PATH, "{\"code\":1,\"data\":[]}");
        click(withText((ViewGroup) filter(assets).findViewById(android.R.id.content), "历史"));
        query = backend.last("getAppAssetsChangeAmt").query;
        // History sends no bounds at all rather than an open-ended range.
        assertFalse(query.containsKey("btime") || query.containsKey("etime"));
        assertEquals("数据请求失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g14_customTimeRange() {
        PropertyManageActivity assets = assets();
        Dialog dialog = filter(assets);
        click(withText((ViewGroup) dialog.findViewById(android.R.id.content), "点击选择时间段"));
        CalendarSelectActivity calendar = next(assets);
        View confirm = withText((ViewGroup) calendar.getWindow().getDecorView(), "确认");
        click(confirm);
        // Confirming with no days picked is refused with a toast.
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
        List<View> days = new ArrayList<>();
        // Day cells are the views tagged with a Date; indexes 2 and 4 pick the third and fifth
        // such cells in tree order as the start and the end.
        collectDays(find(calendar, "calendar"), days);
        click(days.get(2));
        click(days.get(4));
        click(confirm);
        assertTrue(calendar.isFinishing());
        // One confirmation closes both the calendar and the filter dialog.
        assertFalse(dialog.isShowing());
        String from = TimeUtils.format((Date) days.get(2).getTag(), "yyyy-MM-dd");
        String to = TimeUtils.format((Date) days.get(4).getTag(), "yyyy-MM-dd");
        Map<String, String> query = backend.last("getAppAssetsChangeAmt").query;
        assertEquals(from + " 00:00:00", query.get("btime"));
        assertEquals(to + " 23:59:59", query.get("etime"));
        assertEquals("自定义", ((TextView) find(assets, "tvFiltrateItem")).getText().toString());
        // Reopening the filter shows the picked range, joined by 至.
        assertEquals(from + " 至 " + to, ((TextView) filter(assets).findViewById(
                assets.getResources().getIdentifier("tvFreedomSelect", "id", assets.getPackageName()))).getText().toString());
    }

    /**
     * Depth-first walk that appends every view tagged with a Date, each parent before its
     * children, so the list follows the view tree. Views that are not groups end the recursion
     * because the loop condition fails at once.
     */
    private static void collectDays(View view, List<View> days) {
        if (view.getTag() instanceof Date) {
            days.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectDays(((ViewGroup) view).getChildAt(i), days);
        }
    }
}
