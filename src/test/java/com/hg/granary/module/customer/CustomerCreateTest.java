package com.hg.granary.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.hg.granary.R;
import com.hg.granary.module.reception.ReceptionTestSupport;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.base.BaseActivity_MembersInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.Backend;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerCreateTest.InjectingApp.class)
public class CustomerCreateTest {

    /** Injects the presenter as DaggerAppComponent's CustomerCreateActivity injector does. */
    public static class InjectingApp extends Application implements HasActivityInjector {
        @Override
        public AndroidInjector<Activity> activityInjector() {
            return activity -> BaseActivity_MembersInjector.injectPresenter((BaseActivity<CustomerCreatePresenter>) activity,
                    new CustomerCreatePresenter(ReceptionTestSupport.customerModel()));
        }
    }

    private Backend backend;
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        ReceptionTestSupport.setUp();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        backend = Backend.start();
        backend.answer(ReceptionTestSupport.url("order/api/getExtFields"),
                "{\"code\":1,\"data\":[{\"fieldName\":\"plateNum\",\"required\":\"1\"},{\"fieldName\":\"phone\",\"fieldLabel\":\"手机\",\"fieldType\":\"1\"}]}");
        backend.answer(ReceptionTestSupport.url("order/api/getDefaultCarDomain"), "{\"code\":1,\"data\":{\"name\":\"粤\"}}");
        backend.answer(ReceptionTestSupport.url("order/api/getCusByPhone"), "{\"code\":1,\"data\":{}}");
        backend.answer(ReceptionTestSupport.url("order/api/saveCusAndCar"), "{\"code\":1,\"msg\":\"ok\"}");
    }

    @After
    public void tearDown() {
        backend.stop();
        ReceptionTestSupport.tearDown();
    }

    @Test
    public void saveNeedsPhoneOrPlateThenPostsCustomerAndCar() {
        ActivityController<CustomerCreateActivity> controller = Robolectric.buildActivity(CustomerCreateActivity.class).setup();
        CustomerCreateActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("车牌和客户资料不能同时为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("saveCusAndCar"));

        EditText phone = activity.getWindow().getDecorView().findViewWithTag("phone");
        phone.setText("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String body = backend.last("saveCusAndCar").body;
        assertTrue(body, body.contains("\"phone\":\"13800000000\""));
        assertTrue(activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
