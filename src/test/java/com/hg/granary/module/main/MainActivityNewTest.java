package com.hg.granary.module.main;

import static com.hg.granary.module.GranaryTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.module.GranaryTestSupport;
import com.hg.granary.module.SelectStoreActivity;
import com.zt.baseapp.data.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = GranaryTestSupport.App.class)
public class MainActivityNewTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        GranaryTestSupport.setUp();
    }

    @After
    public void tearDown() {
        backend.stop();
        GranaryTestSupport.tearDown();
    }

    @Test
    public void menusComeFromTheServerAndASwitchedStoreIsStored() {
        backend.answer(url("sys/autoMenu/getAppMenuList"),
                "{\"code\":1,\"data\":[{\"id\":7,\"name\":\"供应商\",\"android\":1,\"kind\":1,\"delFlag\":0,\"isShow\":1}]}");
        backend.answer(url("sys/corpAdmin/getLastVersion"), "{\"code\":1,\"data\":{\"androidUpgradeType\":0}}");
        backend.answer(url("switchCurrentGroup"), "{\"code\":1,\"data\":true}");
        PreferenceHelper prefs = GranaryTestSupport.preferenceHelper();
        LoginInfo login = new LoginInfo("e1", "c1", "g8", "总店", "s1", 5);
        login.groupId = 3L;
        login.groupName = "一店";
        prefs.saveLoginInfo(login);
        GranaryTestSupport.PRESENTERS.put(MainActivityNew.class, () -> {
            MainNewPresenter presenter = MainNewPresenter_Factory.newMainNewPresenter();
            MainNewPresenter_MembersInjector.injectCacheFile(presenter, RuntimeEnvironment.getApplication().getCacheDir());
            MainNewPresenter_MembersInjector.injectDataManager(presenter, GranaryTestSupport.dataManager(prefs));
            MainNewPresenter_MembersInjector.injectPreferenceHelper(presenter, prefs);
            return presenter;
        });

        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();

        assertEquals("0", backend.last("getAppMenuList").query.get("appType"));
        assertEquals("e1", backend.last("getLastVersion").query.get("version"));
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rvMenu)).getAdapter().getItemCount());
        TextView group = activity.findViewById(R.id.tvCurGroup);
        assertEquals("一店", group.getText().toString());

        group.performClick();
        ShadowActivity.IntentForResult select = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectStoreActivity.class.getName(), select.intent.getComponent().getClassName());
        assertEquals(3L, select.intent.getLongExtra("groupId", -1));
        shadowOf(activity).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putExtra("id", 9L).putExtra("name", "二店"));

        assertEquals("9", backend.last("switchCurrentGroup").query.get("groupId"));
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("二店", group.getText().toString());
        assertEquals(Long.valueOf(9), prefs.getLoginInfo().groupId);
        assertEquals("二店", prefs.getLoginInfo().groupName);
    }
}
