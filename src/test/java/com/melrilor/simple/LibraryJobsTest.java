/*
 * Exercises the picture picker and the wheel date pickers through app screens. itemRecord logs in
 * and opens the inspection item screen for one CheckRecord. album taps that screen's add tile and
 * 相册 to start RxPickerActivity for a result. gallery fills the media store with fixed image rows,
 * laidOut lays out a RecyclerView so view holders exist, and spin drags a wheel with touch events.
 * Robolectric does not carry results between activities, so tests hand each result back with
 * receiveResult and then check adapters, label text and recorded backend requests.
 */
package com.melrilor.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevan.module.coupon.act.ui.report.ActMonthlyPerSum;
import com.bramevan.module.coupon.act.ui.report.ActNewCustomerChart;
import com.google.gson.Gson;
import com.hg.granary.AppJob;
import com.hg.granary.R;
import com.hg.granary.data.bean.CheckRecord;
import com.hg.granary.module.inspection.InspectionProjectActivity;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.ui.PickerFragment;
import com.melrilor.simple.rxpicture.ui.PreviewActivity;
import com.melrilor.simple.rxpicture.ui.ResultHandlerFragment;
import com.melrilor.simple.rxpicture.ui.RxCameraActivity;
import com.melrilor.simple.rxpicture.ui.RxPickerActivity;
import com.melrilor.simple.time.TimeDetailDialog;
import com.melrilor.simple.time.TimePickerDialogBuild;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class LibraryJobsTest extends AppJob {

    /** The item record screen (G36) as InspectionActivity opens it. */
    private Activity itemRecord() {
        login();
        // predictConstructTimeStr seeds the date picker in l6; the record has one child with one
        // detail.
        CheckRecord record = new Gson().fromJson("{\"projectId\":5,\"recordId\":50,\"name\":\"机油\",\"predictConstructTimeStr\":\"2024-06-01\","
                + "\"childs\":[{\"childId\":12,\"childName\":\"油位\",\"details\":[{\"detailId\":40,\"detailName\":\"正常\",\"degree\":\"3\"}]}]}", CheckRecord.class);
        return open(new Intent(RuntimeEnvironment.getApplication(), InspectionProjectActivity.class)
                .putExtras(InspectionProjectActivity.createArguments("粤B12399", 9L, record)));
    }

    /**
     * A RecyclerView binds no view holders until measured and laid out. Here it gets an exact
     * width of 1080 and up to 2000 of height, so findViewHolderForAdapterPosition finds the first
     * rows.
     */
    private static RecyclerView laidOut(RecyclerView v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    @Test
    public void l1_mediaPickerFromItemPhotos() {
        // Storage, audio and camera permissions are granted up front so the tap on the add tile
        // goes straight to the choice dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        Activity item = itemRecord();
        RecyclerView pictures = laidOut((RecyclerView) item.findViewById(R.id.rvPicture));
        // Position 0 of the picture list is the add tile; its dialog lists 相册 first.
        click(pictures.findViewHolderForAdapterPosition(0).itemView);
        ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.llChoices);
        assertEquals("相册", ((TextView) choices.getChildAt(0)).getText().toString());
        click(choices.getChildAt(0));
        ShadowActivity.IntentForResult started = shadowOf(item).getNextStartedActivityForResult();
        assertEquals(RxPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        FragmentActivity picker = open(started.intent);
        assertTrue(picker.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof PickerFragment);

        MediaItem photo = new MediaItem();
        photo.setPath("/sdcard/DCIM/oil.jpg");
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo);
        // A one-photo list under MEDIA_RESULT is handed back, and the list becomes the add tile
        // plus that photo, 2 items.
        shadowOf(item).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("MEDIA_RESULT", picked));
        idle();
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void l6_datePickerForPredictedConstruction() {
        backend.answer(API + "check/checkRecord/saveCheckProject", "{\"code\":1,\"msg\":\"保存成功\"}");
        Activity item = itemRecord();
        click(item.findViewById(R.id.tvPredictConstructTime));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without spinning keeps the seeded 2024-06-01, shown with slashes on screen
        // but saved with dashes.
        click(picker.findViewById(R.id.tvSure));
        assertEquals("预计施工时间：2024/06/01", ((TextView) item.findViewById(R.id.tvPredictConstructTime)).getText().toString());
        assertTrue(!picker.isShowing());
        item.findViewById(R.id.fl1).performClick();
        click(item.findViewById(R.id.tvSave));
        assertEquals("2024-06-01", backend.last("saveCheckProject").form.get("predictConstructTime"));
    }

    /** Taps the item screen's add tile and 相册, as a user does; returns the picker it started for a result. */
    private ShadowActivity.IntentForResult album(Activity item) {
        // The same permissions as in l1 are granted on every call, because each test starts from a
        // fresh application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        click(laidOut((RecyclerView) item.findViewById(R.id.rvPicture)).findViewHolderForAdapterPosition(0).itemView);
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.llChoices)).getChildAt(0));
        return shadowOf(item).getNextStartedActivityForResult();
    }

    /** The device's media store, a plain stand-in holding these image rows: id, path, name, added time, bucket id and name. */
    private static void gallery(Object[]... images) {
        // The cursor is registered for the external images URI; each row's values follow the six
        // column names in order.
        ShadowContentResolver.registerProviderInternal("media", null);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList("_id", "_data", "_display_name", "date_added", "bucket_id", "bucket_display_name"));
        cursor.setResults(images);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor);
    }

    /** Drags a wheel by that many items (positive: on to later ones), as a finger does. */
    private static void spin(View wheel, int items) {
        // One item is 2.2 times an 18sp text height, truncated to whole pixels. At a scaled
        // density of 1, that is 39 px per item, so items = 3 moves the finger up 117 px, from 2000
        // to 1883. Negative counts move it down, toward earlier items.
        float y = 2000, to = y - items * (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.2f);
        // The down, move and up events are spread over ten seconds, so the release speed stays
        // very low and the drag distance alone picks the item.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 5000, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void l2_previewOfPickedPhotos() {
        // Two images in bucket 7; the picker grid puts them at positions 1 and 2.
        gallery(new Object[]{1, "/sdcard/DCIM/a.jpg", "a.jpg", 100L, 7, "DCIM"}, new Object[]{2, "/sdcard/DCIM/b.jpg", "b.jpg", 200L, 7, "DCIM"});
        FragmentActivity picker = open(album(itemRecord()).intent);
        shadowOf(picker).clearNextStartedActivities();
        // Previewing with nothing selected starts no activity.
        click(picker.findViewById(R.id.tvPreview));
        assertNull(shadowOf(picker).getNextStartedActivity());
        RecyclerView media = laidOut((RecyclerView) picker.findViewById(R.id.rvMedia));
        // Position 0 is the camera tile (l3 taps it to start the camera), so positions 1 and 2
        // select both images, shown as 2 of a limit of 10.
        click(media.findViewHolderForAdapterPosition(1).itemView);
        click(media.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("确定(2/10)", ((TextView) picker.findViewById(R.id.tvConfirm)).getText().toString());
        click(picker.findViewById(R.id.tvPreview));
        Activity preview = next(picker);
        assertEquals(PreviewActivity.class, preview.getClass());
        // The preview starts at the first selected photo, 1/2; paging to index 1 shows 2/2, and
        // each page is a PhotoView.
        assertTrue(texts(preview).contains("1/2"));
        ViewPager pages = preview.findViewById(R.id.vpPreview);
        pages.setCurrentItem(1);
        idle();
        assertTrue(texts(preview).contains("2/2"));
        assertTrue(pages.getChildAt(0) instanceof uk.co.senab.photoview.PhotoView);
    }

    @Test
    public void l3_cameraPhotoFromThePicker() {
        // With an empty gallery only the camera tile is in the grid, at position 0.
        gallery();
        Activity item = itemRecord();
        Intent pick = album(item).intent;
        FragmentActivity picker = open(pick);
        RecyclerView media = laidOut((RecyclerView) picker.findViewById(R.id.rvMedia));
        click(media.findViewHolderForAdapterPosition(0).itemView);
        Intent shoot = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(RxCameraActivity.class.getName(), shoot.getComponent().getClassName());
        Activity camera = open(shoot);
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture intent must name an output Uri for the camera app to write the photo to.
        assertTrue(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null);
        // A cancelled capture makes the camera screen finish with RESULT_CANCELED itself.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());

        // The second run needs a new camera activity, because the first one finished on cancel.
        camera = open(shoot);
        capture = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // Each hop is fed by hand: the camera's result goes to the picker, which finishes with its
        // own result for the item screen.
        shadowOf(picker).receiveResult(shoot, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        assertTrue(picker.isFinishing());
        shadowOf(item).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals(2, ((RecyclerView) item.findViewById(R.id.rvPicture)).getAdapter().getItemCount());
        List<MediaItem> shot = (List<MediaItem>) shadowOf(picker).getResultIntent().getSerializableExtra("MEDIA_RESULT");
        // The photo path is generated under Pictures as IMG_ followed by digits and .jpg, and the
        // item is typed IMAGE.
        assertTrue(shot.get(0).getPath().matches(".*/Pictures/IMG_\\d+\\.jpg"));
        assertEquals(MediaItem.Type.IMAGE, shot.get(0).getType());
    }

    @Test
    public void l5_resultHandlerSurvivesACancelledPick() {
        Activity item = itemRecord();
        ShadowActivity.IntentForResult first = album(item);
        // A cancelled pick adds nothing; only the add tile remains.
        shadowOf(item).receiveResult(first.intent, Activity.RESULT_CANCELED, null);
        idle();
        RecyclerView pictures = (RecyclerView) item.findViewById(R.id.rvPicture);
        assertEquals(1, pictures.getAdapter().getItemCount());

        ShadowActivity.IntentForResult again = album(item);
        assertEquals(RxPickerActivity.class.getName(), again.intent.getComponent().getClassName());
        // Picking again must reuse a single ResultHandlerFragment rather than add a second one for
        // the second request.
        assertEquals(1, ((FragmentActivity) item).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ResultHandlerFragment).count());
        MediaItem photo = new MediaItem();
        photo.setPath("/sdcard/DCIM/tyre.jpg");
        photo.setType(MediaItem.Type.IMAGE);
        shadowOf(item).receiveResult(again.intent, Activity.RESULT_OK, new Intent().putExtra("MEDIA_RESULT", new ArrayList<>(Arrays.asList(photo))));
        idle();
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void l7_yearMonthPickerOnNewFollowers() {
        // Empty x and y arrays let the chart screen load without data.
        backend.answer(COUPON + "jkCouponReport/getNewSubscribeReport", "{\"code\":1,\"data\":{\"x\":[],\"y\":[]}}");
        Activity chart = open(ActNewCustomerChart.class); // as ActAccurateMarketing's 新客户图表 starts it
        Calendar now = Calendar.getInstance();
        // The label starts at the current month, zero-padded, for example 2024年06月.
        String month = String.format("%tY年%<tm月", now);
        // Requests so far are counted so that the cancel below can be shown to send none.
        long asked = backend.requests().stream().filter(r -> r.path.endsWith("getNewSubscribeReport")).count();
        click(find(chart, "tvDate"));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("请选择月份", ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        // Moving back a year and then cancelling must leave both the request count and the label
        // unchanged.
        spin(picker.findViewById(R.id.wheelYear), -1);
        click(picker.findViewById(R.id.tvCancel));
        assertEquals(asked, backend.requests().stream().filter(r -> r.path.endsWith("getNewSubscribeReport")).count());
        assertEquals(month, ((TextView) find(chart, "tvDate")).getText().toString());

        click(find(chart, "tvDate"));
        picker = ShadowDialog.getLatestDialog();
        spin(picker.findViewById(R.id.wheelYear), -1);
        // The offset moves the month wheel from the current month to March; from June (MONTH 5) it
        // is 3 − 6 = −3.
        spin(picker.findViewById(R.id.wheelMonth), 3 - (now.get(Calendar.MONTH) + 1));
        click(picker.findViewById(R.id.tvSure));
        // Confirming sends the previous year with month 03 as checkDate and shows the same choice
        // in the label.
        int year = now.get(Calendar.YEAR) - 1;
        assertEquals(year + "-03", backend.last("getNewSubscribeReport").query.get("checkDate"));
        assertEquals(year + "年03月", ((TextView) find(chart, "tvDate")).getText().toString());
    }

    @Test
    public void l8_yearMonthAllPickerOnMonthlyCommission() {
        backend.answer(COUPON + "jkCouponReward/getCouponMonthRewardList", "{\"code\":1,\"data\":{\"list\":[]}}");
        login();
        Activity monthly = open(ActMonthlyPerSum.class); // as the coupon home's 月度提成 icon starts it
        click(find(monthly, "ivRight1"));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("请选择", ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        // The year wheel is moved 2024 − 1970 + 1 = 55 items and the month wheel 3. The request
        // carries year 2024 and month 3 unpadded.
        spin(picker.findViewById(R.id.wheelYear), 2024 - 1970 + 1);
        spin(picker.findViewById(R.id.wheelMonth), 3);
        click(picker.findViewById(R.id.tvSure));
        assertEquals("2024", backend.last("getCouponMonthRewardList").query.get("year"));
        assertEquals("3", backend.last("getCouponMonthRewardList").query.get("month"));
    }

    @Test
    public void l9_dateTimePicker() throws Exception {
        // No screen builds this dialog; built as its builder's siblings are, with the builder.
        Calendar preset = Calendar.getInstance();
        // Clearing first zeroes the seconds and milliseconds, so the preset is exactly 15 March
        // 2024 08:30.
        preset.clear();
        preset.set(2024, Calendar.MARCH, 15, 8, 30);
        // One-element array so the listener lambda can store the chosen time; it stays 0 if
        // nothing is picked.
        long[] picked = {0};
        TimePickerDialogBuild builder = TimePickerDialogBuild.create(Robolectric.buildActivity(Activity.class).setup().get())
                .setTitle("预约时间").setTime(preset.getTimeInMillis()).setOnTimeSelectListener(time -> picked[0] = time);
        // The dialog's constructor is reached by reflection; calling it again with the same
        // builder gives a fresh dialog for the second round.
        Constructor<TimeDetailDialog> build = TimeDetailDialog.class.getDeclaredConstructor(TimePickerDialogBuild.class);
        build.setAccessible(true);
        TimeDetailDialog dialog = build.newInstance(builder);
        dialog.show();
        assertEquals("预约时间", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        click(dialog.findViewById(R.id.tvCancel));
        assertEquals(0, picked[0]);
        assertFalse(dialog.isShowing());

        dialog = build.newInstance(builder);
        dialog.show();
        // The date wheel's third column is moved back 5 and the time wheel's second column forward
        // 15. From 15 March 08:30 this gives 10 March 08:45, one day and one minute per item.
        spin(((ViewGroup) dialog.findViewById(R.id.wheelDate)).getChildAt(2), -5);
        spin(((ViewGroup) dialog.findViewById(R.id.wheelTime)).getChildAt(1), 15);
        click(dialog.findViewById(R.id.tvSure));
        Calendar chosen = Calendar.getInstance();
        chosen.setTimeInMillis(picked[0]);
        assertEquals("2024-03-10 08:45", String.format("%tF %<tR", chosen));
        assertFalse(dialog.isShowing());
    }
}
