/*
 * Walks the customer and vehicle journeys around reception: searching customers and member cards,
 * creating a customer with a car, the brand, series and model pickers, model search, the follow
 * page, card selection and plate recognition. Each test stubs the endpoints it needs. It then
 * reaches a screen through login and the 手机接车 menu entry, or opens it directly with the extras its
 * caller would pass. Results travel between screens only through receiveResult, so each test keeps
 * the intent a screen started and hands back the next screen's result intent.
 */
package com.hg.granary.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.hg.granary.AppJob;
import com.hg.granary.data.bean.CarModel;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CusSearchResult;
import com.hg.granary.module.identify.RPlateActivity;
import com.hg.granary.module.identify.util.CameraManager;
import com.hg.granary.module.reception.ReceptionStartActivity;
import com.kernal.plateid.RecogService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

public class CustomerJobsTest extends AppJob {

    /**
     * Logs in, clicks the touchable text 手机接车 on the main menu, and opens the screen that click
     * started. If the entry is missing, the failure message lists the visible texts.
     */
    private Activity reception() {
        Activity main = login();
        for (View v : main.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "手机接车".equals(((TextView) v).getText().toString())) {
                click(v);
                return next(main);
            }
        }
        throw new AssertionError(texts(main).toString());
    }

    /**
     * The list is measured 1080 px wide and at most 4000 px tall, then laid out, so view holders
     * exist for the rows that fit. A row beyond that has no holder, and this helper then fails
     * with a null pointer.
     */
    private static View row(Activity a, String list, int i) {
        RecyclerView rv = (RecyclerView) find(a, list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int id(Activity a, String name) {
        // Returns the resource id for a view name, or 0 when the name is unknown.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /**
     * Sets the text and fires the keyboard's search action, as pressing search would. idle then
     * runs the request it started.
     */
    private static void search(Activity a, String id, String text) {
        TextView edit = (TextView) find(a, id);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void g19_customerVehicleSearch() {
        // findLatelyNewCus fills the recent list; findCusList answers the typed search; the two
        // find-by lookups run after a result is chosen.
        backend.answer(API + "order/api/findLatelyNewCus", "{\"code\":1,\"data\":[{\"id\":7,\"type\":\"2\",\"plateNo\":\"粤B99999\"}]}");
        backend.answer(API + "order/api/findCusList", "{\"code\":1,\"data\":{\"list\":[{\"id\":8,\"type\":\"2\",\"plateNo\":\"粤A12345\",\"carForm\":\"卡罗拉\"}]}}");
        backend.answer(API + "order/api/findCusByCarId", "{\"code\":1,\"data\":[{\"id\":5,\"type\":\"1\",\"name\":\"张三\",\"phone\":\"13800000000\"}]}");
        backend.answer(API + "order/api/findCardByCusIdAndCarId", "{\"code\":1,\"data\":[{\"id\":3,\"status\":\"1\",\"name\":\"旧卡\"},{\"id\":4,\"status\":\"0\",\"name\":\"洗车卡\",\"amount\":88.5}]}");
        Activity start = reception();
        click(find(start, "tvSearchCustomer"));
        // Peeking leaves the intent in the queue for next(), and keeps it for sending the result
        // back later.
        Intent toSearch = shadowOf(start).peekNextStartedActivity();
        Activity search = next(start);
        assertEquals(CustomerSearchActivity.class, search.getClass());
        // Before any search, row 0 shows the recent customer's plate.
        assertEquals("粤B99999", ((TextView) row(search, "rvCustomer", 0).findViewById(id(search, "tvName"))).getText().toString());

        search(search, "edtSearch", "粤");
        // A single character is too short to search and only shows a toast.
        assertEquals("查询字数不够多", ShadowToast.getTextOfLatestToast());
        search(search, "edtSearch", "粤A1");
        assertEquals("粤A1", backend.last("findCusList").form.get("q"));
        // The query is sent as q, with type "2".
        assertEquals("2", backend.last("findCusList").form.get("type"));
        click(row(search, "groupRecycle", 0));
        // Choosing car 8 looks up its owners by carId. The first owner's id 5 is then used to
        // fetch that customer's cards.
        assertEquals("8", backend.last("findCusByCarId").form.get("carId"));
        assertEquals("5", backend.last("findCardByCusIdAndCarId").form.get("cusId"));
        Intent result = shadowOf(search).getResultIntent();
        CusSearchResult cus = (CusSearchResult) result.getSerializableExtra("cusSearchResult");
        assertEquals("张三", cus.name);
        assertEquals(Long.valueOf(8), cus.carId);
        // The result carries card 4, whose status is "0", and not card 3, whose status is "1".
        assertEquals(Long.valueOf(4), ((CardSearchResult) result.getSerializableExtra("cardSearchResult")).id);

        shadowOf(start).receiveResult(toSearch, Activity.RESULT_OK, result);
        // The reception screen shows the plate, the customer name and the card name taken from the
        // returned extras.
        assertTrue(texts(start).toString(), texts(start).containsAll(java.util.Arrays.asList("粤A12345", "张三", "洗车卡")));
    }

    @Test
    public void g20_newCustomerAndVehicle() {
        // The field list builds the form, and each field's view is tagged with its fieldName. The
        // default car domain puts 粤 into the plate area.
        backend.answer(API + "order/api/getExtFields", "{\"code\":1,\"data\":[{\"fieldName\":\"plateNum\"},{\"fieldName\":\"frameNum\",\"fieldLabel\":\"车架号\",\"fieldType\":\"1\"},{\"fieldName\":\"phone\",\"fieldLabel\":\"手机\",\"fieldType\":\"1\"}]}");
        backend.answer(API + "order/api/getDefaultCarDomain", "{\"code\":1,\"data\":{\"name\":\"粤\"}}");
        backend.answer(API + "order/api/getCarByPlateNumber", "{\"code\":1,\"data\":{\"id\":9,\"frameNum\":\"LSV123\",\"carForm\":\"卡罗拉\"}}");
        backend.answer(API + "order/api/saveCusAndCar", "{\"code\":1,\"msg\":\"ok\"}");
        // CustomerSearchActivity's "+" opens it without extras
        Activity create = open(CustomerCreateActivity.class);
        assertTrue(texts(create).toString(), texts(create).containsAll(java.util.Arrays.asList("- 车辆信息 -", "- 客户信息 -", "粤")));
        click(find(create, "tvSave"));
        // Saving with neither plate nor customer data shows a toast and sends nothing.
        assertEquals("车牌和客户资料不能同时为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("saveCusAndCar"));

        ((TextView) find(create, "tvPlateArea")).setText("粤");
        ((TextView) find(create, "tvPlateNumber")).setText("A12345");
        // Typing the plate starts a lookup; once idle has run it, the request has been made.
        idle();
        // The lookup uses the area and number joined, "粤A12345". The answer fills the frameNum
        // field, found here by its tag.
        assertEquals("粤A12345", backend.last("getCarByPlateNumber").form.get("plateNumber"));
        assertEquals("LSV123", ((TextView) create.getWindow().getDecorView().findViewWithTag("frameNum")).getText().toString());
        click(find(create, "tvSave"));
        String body = backend.last("saveCusAndCar").body;
        // The saved JSON keeps the area as plateType and the number alone as plateNum, along with
        // the frame number from the lookup.
        assertTrue(body, body.contains("\"plateType\":\"粤\"") && body.contains("\"plateNum\":\"A12345\"") && body.contains("\"frameNum\":\"LSV123\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save shows a toast and closes the screen.
        assertTrue(create.isFinishing());
    }

    @Test
    public void g21_carBrandSeriesModelPicker() {
        backend.answer(API + "order/api/getExtFields", "{\"code\":1,\"data\":[{\"fieldName\":\"brand\",\"fieldLabel\":\"品牌\"}]}");
        backend.answer(API + "order/api/findCarBrands", "{\"code\":1,\"data\":{\"list\":[{\"id\":1,\"name\":\"丰田\",\"type\":\"1\",\"firstLetter\":\"F\"}]}}");
        // CustomerSearchActivity's "+" opens it without extras
        Activity create = open(CustomerCreateActivity.class);
        click(create.getWindow().getDecorView().findViewWithTag("brand"));
        // Each started intent is kept, so the results can be passed back up the chain at the end.
        Intent toBrands = shadowOf(create).peekNextStartedActivity();
        Activity brands = next(create);
        assertEquals(CarBrandActivity.class, brands.getClass());
        // The top level asks findCarBrands with pid "0".
        assertEquals("0", backend.last("findCarBrands").form.get("pid"));
        // Every level asks the same endpoint, so its answer is replaced before the click that
        // opens the next level.
        backend.answer(API + "order/api/findCarBrands", "{\"code\":1,\"data\":{\"list\":[{\"id\":2,\"name\":\"卡罗拉\",\"type\":\"2\"}]}}");
        click(row(brands, "groupRecycle", 0));
        Intent toSeries = shadowOf(brands).peekNextStartedActivity();
        Activity series = next(brands);
        assertEquals(CarSeriesActivity.class, series.getClass());
        // The series screen asks with the chosen brand's id, 1, as pid.
        assertEquals("1", backend.last("findCarBrands").form.get("pid"));
        backend.answer(API + "order/api/findCarBrands", "{\"code\":1,\"data\":{\"list\":[{\"id\":3,\"name\":\"1.8L 自动\",\"type\":\"3\"}]}}");
        click(row(series, "groupRecycle", 0));
        Intent toModel = shadowOf(series).peekNextStartedActivity();
        Activity model = next(series);
        assertEquals(CarModelActivity.class, model.getClass());
        // A model is chosen with its check icon; its name comes back as a Parcelable under
        // "carModel".
        click(row(model, "groupRecycle", 0).findViewById(id(model, "ivCheck")));
        assertEquals("1.8L 自动", ((CarModel) shadowOf(model).getResultIntent().getParcelableExtra("carModel")).name);

        // The model's result closes the series screen. The series screen's result then reaches the
        // brand screen, whose result holds both the brand and the series.
        shadowOf(series).receiveResult(toModel, Activity.RESULT_OK, shadowOf(model).getResultIntent());
        assertTrue(series.isFinishing());
        shadowOf(brands).receiveResult(toSeries, Activity.RESULT_OK, shadowOf(series).getResultIntent());
        Intent picked = shadowOf(brands).getResultIntent();
        assertEquals("丰田", ((CarModel) picked.getParcelableExtra("carBrand")).name);
        assertEquals("卡罗拉", ((CarModel) picked.getParcelableExtra("carSeries")).name);
        shadowOf(create).receiveResult(toBrands, Activity.RESULT_OK, picked);
        // The create screen shows the chosen model's name in the field tagged "brand".
        assertEquals("1.8L 自动", ((TextView) create.getWindow().getDecorView().findViewWithTag("brand")).getText().toString());
    }

    @Test
    public void g22_carModelSearch() {
        backend.answer(API + "order/api/queryCarBrands", "{\"code\":1,\"data\":[{\"id\":1,\"name\":\"丰田\",\"type\":\"1\",\"children\":[{\"id\":2,\"name\":\"卡罗拉\",\"type\":\"2\"}]}]}");
        // An empty brand list lets the brand screen load without content.
        backend.answer(API + "order/api/findCarBrands", "{\"code\":1,\"data\":{\"list\":[]}}");
        // CustomerCreateActivity's brand row opens CarBrandActivity without extras
        Activity brands = open(CarBrandActivity.class);
        // Clicking the search field opens the model search screen instead of searching in place.
        click(find(brands, "edtSearch"));
        Activity search = next(brands);
        assertEquals(CarModelSearchActivity.class, search.getClass());
        search(search, "edtSearch", "丰田");
        // The typed text is sent as queryString.
        assertEquals("丰田", backend.last("queryCarBrands").form.get("queryString"));
        // The brand takes row 0, and its child series follows as row 1.
        View series = row(search, "rvCarModel", 1);
        assertEquals("卡罗拉", ((TextView) series.findViewById(id(search, "tvName"))).getText().toString());
        // Ticking a series returns it together with its parent brand, and closes the search.
        click(series.findViewById(id(search, "ivCheck")));
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("丰田", ((CarModel) picked.getParcelableExtra("carBrand")).name);
        assertEquals("卡罗拉", ((CarModel) picked.getParcelableExtra("carSeries")).name);
        assertTrue(search.isFinishing());
    }

    @Test
    public void g23_followOfficialAccountPage() {
        backend.answer(API + "order/api/getExtFields", "{\"code\":1,\"data\":[{\"fieldName\":\"wechatName\",\"fieldLabel\":\"微信昵称\"}]}");
        // CustomerSearchActivity's "+" opens it without extras
        Activity create = open(CustomerCreateActivity.class);
        // The field tagged "wechatName" opens the follow page instead of accepting text.
        click(create.getWindow().getDecorView().findViewWithTag("wechatName"));
        Activity page = next(create);
        assertEquals(AttentionPublicActivity.class, page.getClass());
        assertTrue(texts(page).toString(), texts(page).contains("关注公众号"));
        // Back closes the page without returning anything.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void g24_memberCardSearch() {
        // findSimpleCards answers the card search; getCusByCardId returns the owner and cars once
        // a card is chosen.
        backend.answer(API + "order/api/findSimpleCards", "{\"code\":1,\"data\":{\"list\":[{\"id\":4,\"name\":\"洗车卡\",\"no\":\"C001\",\"amount\":88.5,\"projectTypeNum\":2}]}}");
        backend.answer(API + "order/api/getCusByCardId", "{\"code\":1,\"data\":{\"cusBaseInfo\":{\"id\":5,\"name\":\"张三\"},\"cusCars\":[{\"id\":8,\"plateNo\":\"粤A12345\"}]}}");
        Activity start = reception();
        click(find(start, "tvSearchCard"));
        Intent toSearch = shadowOf(start).peekNextStartedActivity();
        Activity search = next(start);
        assertEquals(CardSearchActivity.class, search.getClass());
        // One character is too short to search, as in the customer search.
        search(search, "edtSearch", "C");
        assertEquals("查询字数不够多", ShadowToast.getTextOfLatestToast());
        search(search, "edtSearch", "C001");
        assertEquals("C001", backend.last("findSimpleCards").form.get("q"));
        // Balance 88.5 is shown with two decimals, followed by the project count: "余额:88.50，项目2种".
        assertTrue(texts(search).toString(), texts(search).contains("余额:88.50，项目2种"));
        click(row(search, "groupRecycle", 0));
        assertEquals("4", backend.last("getCusByCardId").form.get("cardId"));
        Intent result = shadowOf(search).getResultIntent();
        CusSearchResult cus = (CusSearchResult) result.getSerializableExtra("cusSearchResult");
        // The customer id comes from cusBaseInfo, and the plate from the first entry of cusCars.
        assertEquals(Long.valueOf(5), cus.cusId);
        assertEquals("粤A12345", cus.plateNo);
        shadowOf(start).receiveResult(toSearch, Activity.RESULT_OK, result);
        // The returned extras fill the reception screen, as in the customer search.
        assertTrue(texts(start).toString(), texts(start).containsAll(java.util.Arrays.asList("粤A12345", "张三", "洗车卡")));
    }

    @Test
    public void g25_memberCardSelect() {
        backend.answer(API + "order/api/findCardByCusIdAndCarId", "{\"code\":1,\"data\":[{\"id\":4,\"status\":\"0\",\"name\":\"洗车卡\"},{\"id\":3,\"status\":\"1\",\"name\":\"旧卡\"}]}");
        // ReceptionStartActivity's card icon: CardSelectActivity.buildArguments(carId, cusId)
        Activity select = open(new Intent(RuntimeEnvironment.getApplication(), CardSelectActivity.class).putExtras(CardSelectActivity.buildArguments(8L, 5L)));
        assertEquals("8", backend.last("findCardByCusIdAndCarId").form.get("carId"));
        assertEquals("5", backend.last("findCardByCusIdAndCarId").form.get("cusId"));
        // Row 1 is card 3 with status "1"; clicking it neither chooses it nor closes the screen.
        click(row(select, "groupRecycle", 1));
        assertFalse(select.isFinishing());
        // Row 0 is card 4 with status "0"; clicking it returns that card and closes the screen.
        click(row(select, "groupRecycle", 0));
        assertEquals(Long.valueOf(4), ((CardSearchResult) shadowOf(select).getResultIntent().getSerializableExtra("cardSearchResult")).id);
        assertTrue(select.isFinishing());
    }

    @Test
    public void g26_plateRecognition() {
        // Binding to RecogService hands back the binder of a service instance created here, so
        // recognition runs in the test process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecogService.class), new RecogService().onBind(null));
        // Registering camera 0 makes a camera available to open.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // CustomerCreateActivity's plate scan icon opens it without extras
        RPlateActivity scan = open(RPlateActivity.class);
        Object plate = scan.getSupportFragmentManager().getFragments().get(0);
        SurfaceView surface = ReflectionHelpers.getField(plate, "surfaceView");
        // The surface callbacks are called by hand, as if the preview surface had just been
        // created; idle then runs the camera start they lead to.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
        idle();
        CameraManager cameraManager = ReflectionHelpers.getField(plate, "cameraManager");
        cameraManager.getConfigManager().previewResolution.set(100, 100); // the frame size the test JPEG decoder reports
        Camera camera = cameraManager.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is width × height × 3/2 bytes, the size of a YUV 4:2:0 preview frame; at 100 ×
        // 100 that is 15000 bytes.
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        // The recognised plate is returned under "plateNumber", and the scan screen closes.
        assertEquals("京A12345", shadowOf(scan).getResultIntent().getStringExtra("plateNumber"));
        assertTrue(scan.isFinishing());
    }
}
