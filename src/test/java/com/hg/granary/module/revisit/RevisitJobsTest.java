/*
 * Drives the revisit screens against canned backend replies: the dashboard opened from its menu
 * entry, and the item list opened with an overdue status. Each test checks the query parameters
 * sent, the texts rendered and the intent extras of the screen each click starts.
 */
package com.hg.granary.module.revisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hg.granary.module.main.MenuJob;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

public class RevisitJobsTest extends MenuJob {

    @Test
    public void g16_revisitDashboard() {
        backend.answer(API + "sys/autoMenu/getAppMenuList", "{\"code\":1,\"data\":[{\"id\":8,\"name\":\"回访管理\",\"android\":1,\"kind\":1,\"delFlag\":0,\"isShow\":1}]}");
        backend.answer(API + "remind/remindFeedbackApp/getGroupFeedbackData", "{\"code\":1,\"data\":{\"todoNum\":12,\"overdueNum\":3,\"doneNum\":150000,"
                + "\"invalidNum\":1,\"feedbackRate\":87.5,\"nextTenDaysTodo\":5,\"inspectTodo\":2,\"inspectOverdue\":1,\"expireTodo\":4}}");
        backend.answer(API + "remind/remindFeedbackApp/getEmployeeFeedbackList", "{\"code\":1,\"data\":["
                + "{\"employeeId\":\"E02\",\"employeeName\":\"Wang\",\"todoNum\":7,\"overdueNum\":1,\"feedbackRate\":90},"
                + "{\"employeeId\":\"E01\",\"employeeName\":\"Me\",\"todoNum\":2,\"overdueNum\":0,\"feedbackRate\":60.25}]}");
        RevisitManagerActivity dash = fromMenu("回访管理");
        // Both dashboard requests carry group id "11", although the test never sets a group
        // itself.
        assertEquals("11", backend.last("getGroupFeedbackData").query.get("groupId"));
        assertEquals("11", backend.last("getEmployeeFeedbackList").query.get("groupId"));
        // doneNum 150000 is shown as "15万", and feedbackRate 87.5 appears inside the bracketed
        // rate text. Employee rates 90 and 60.25 become "90%" and "60.25%". The expiry line shows
        // 0 overdue because the reply has no field for it.
        assertTrue(texts(dash).containsAll(Arrays.asList("(回访率87.5% )", "12", "3", "15万", "1", "(近10天跟踪:5)",
                "待回访2,已逾期1", "待回访4,已逾期0", "Wang", "90%", "Me", "60.25%")));
        ViewGroup staff = (ViewGroup) find(dash, "recyclerView");
        // The rank is looked up inside the row that holds the second employee's name, and its text
        // must be red.
        TextView myRank = (TextView) withText((ViewGroup) withText(staff, "Me").getParent(), "2");
        assertEquals(Color.parseColor("#FF0000"), myRank.getCurrentTextColor());

        click(find(dash, "tvOverdue"));
        // The overdue counter opens the item list with status 3, the same value g17 passes to
        // createArgsWithStatus.
        assertEquals(3, shadowOf(dash).getNextStartedActivity().getIntExtra("key_status", 0));
        click(find(dash, "rlCard"));
        assertEquals("06", shadowOf(dash).getNextStartedActivity().getStringExtra("key_data"));
        // Clicking a staff row, the parent of its name text, passes that row's employeeId as
        // key_staff.
        click((android.view.View) withText(staff, "Wang").getParent());
        assertEquals("E02", shadowOf(dash).getNextStartedActivity().getStringExtra("key_staff"));
    }

    @Test
    public void g17_revisitItems() {
        backend.answer(API + "remind/remindFeedbackApp/getFeedbackItemList", "{\"code\":1,\"data\":{\"rows\":["
                + "{\"cusName\":\"Zhang\",\"cusCall\":\"先生\",\"phone\":\"13900000000\",\"feedbackType\":\"04\",\"feedbackContent\":\"Annual check due\",\"status\":3,\"overdueDate\":\"2024-05-02\"},"
                + "{\"cusName\":\"Zhao\",\"cusCall\":\"女士\",\"feedbackType\":\"07\",\"status\":4,\"detailList\":[{\"invalidType\":\"0\",\"operator\":\"Li\",\"detailContent\":\"no answer\",\"logicInvalidDate\":\"2024-05-03\"}]}]}}");
        login();
        // Opened as RevisitManagerActivity does for the overdue counter.
        RevisitItemsActivity items = open(new Intent(RuntimeEnvironment.getApplication(), RevisitItemsActivity.class)
                .putExtras(RevisitItemsActivity.createArgsWithStatus(3)));
        Map<String, String> query = backend.last("getFeedbackItemList").query;
        assertEquals("3", query.get("status"));
        assertEquals("11", query.get("groupId"));
        // Filters the screen was not given, type and staff, are left out of the query entirely
        // rather than sent empty.
        assertFalse(query.containsKey("feedbackType") || query.containsKey("staffId"));
        // The second row has no phone. Its detailList entry is shown as the invalid type label,
        // operator and content joined by "|". The feedbackType codes "04" and "07" are shown as
        // labels.
        assertTrue(texts(items).toString(), texts(items).containsAll(Arrays.asList("回访事项", "Zhang", "13900000000", "年检回访", "Annual check due",
                "逾期时间", "2024-05-02", "Zhao", "潜在商机", "失效时间", "人工操作放弃|Li|no answer")));
        click(withText((ViewGroup) items.getWindow().getDecorView(), "13900000000"));
        // Tapping the phone text starts an activity whose data is a tel: URI of that number.
        assertEquals("tel:13900000000", shadowOf(items).getNextStartedActivity().getData().toString());
    }
}
