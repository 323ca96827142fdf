package com.hg.granary.module;

import static com.hg.granary.module.GranaryTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bramevan.sharebonus.ShareBonusTestSupport;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.hg.granary.R;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.bean.UserInfo;
import com.hg.granary.module.main.MainActivityNew;
import com.zt.baseapp.utils.SPHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = GranaryTestSupport.App.class)
public class LoginActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        GranaryTestSupport.setUp();
        ShareBonusTestSupport.setUp();
    }

    @After
    public void tearDown() {
        backend.stop();
        GranaryTestSupport.tearDown();
    }

    @Test
    public void emptyFieldsAreRefusedThenTheLoginIsStored() {
        backend.answer(url("getZsid"), "{\"code\":1,\"data\":\"z9\"}");
        backend.answer(url("applogin"), "{\"code\":1,\"data\":{\"uid\":5,\"groupId\":3,\"groupName\":\"一店\",\"sessionId\":\"s1\","
                + "\"csid\":\"c1\",\"envTag\":\"e1\",\"userGroupId\":\"g8\",\"userGroupName\":\"总店\"}}");
        PreferenceHelper prefs = GranaryTestSupport.preferenceHelper();
        prefs.saveUserInfo(new UserInfo("13800000000", "old"));
        GranaryTestSupport.PRESENTERS.put(LoginActivity.class, () -> new LoginPresenter(GranaryTestSupport.dataManager(prefs), prefs));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.etPhoneNumber);
        EditText password = activity.findViewById(R.id.etPassword);
        assertEquals("13800000000", phone.getText().toString());
        assertEquals("old", password.getText().toString());

        phone.setText("");
        activity.findViewById(R.id.tvLogin).performClick();
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000000");
        password.setText("");
        activity.findViewById(R.id.tvLogin).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("getZsid"));
        assertNull(backend.last("applogin"));

        password.setText("secret");
        activity.findViewById(R.id.tvLogin).performClick();

        Backend.Request login = backend.last("applogin");
        assertEquals("z9", login.cookies.get("zsid"));
        assertEquals("13900000000", login.form.get("username"));
        assertEquals("secret", login.form.get("password"));
        assertEquals("true", login.form.get("mobileLogin"));
        assertEquals(Long.valueOf(3), prefs.getLoginInfo().groupId);
        assertEquals("secret", prefs.getUserInfo().loginPassword);
        assertEquals("g8", SPHelp.getApp("loginGroupId", ""));
        assertEquals("c1", SPHelp.getApp("loginCsid", ""));
        assertEquals("s1", GudongUserManager.getInstance().getUserInfo().getZsid());
        assertEquals(MainActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
