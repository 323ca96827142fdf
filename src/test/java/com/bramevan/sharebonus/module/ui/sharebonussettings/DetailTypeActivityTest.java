package com.bramevan.sharebonus.module.ui.sharebonussettings;

import static com.bramevan.sharebonus.ShareBonusTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.ShareBonusTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DetailTypeActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        ShareBonusTestSupport.setUp();
    }

    @After
    public void tearDown() {
        backend.stop();
        ShareBonusTestSupport.tearDown();
    }

    @Test
    public void onlyEditedCategoryMarginsAreSavedAndEmptyOnesAreRefused() {
        backend.answer(url("gdTopMaoli/getTopMaoli"), "{\"code\":1,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"t1\",\"typeName\":\"保养\",\"gpr\":10.0},{\"id\":\"t2\",\"typeName\":\"维修\",\"gpr\":20.0}]}");
        backend.answer(url("gdTopMaoli/setTopMaoli"), "{\"code\":1,\"msg\":\"保存成功\"}");
        DetailTypeActivity activity = Robolectric.buildActivity(DetailTypeActivity.class, new Intent().putExtra("FROM", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.layout_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        EditText first = list.getChildAt(0).findViewById(R.id.sharebonus_type_etserver);

        first.setText("");
        activity.getTitleBar().findView(R.id.tvRight).performClick();
        assertEquals("毛利不能为空，请输入", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("setTopMaoli"));

        first.setText("15");
        activity.getTitleBar().findView(R.id.tvRight).performClick();
        assertEquals("[{\"id\":\"t1\",\"typeName\":\"保养\",\"gpr\":15.0}]", backend.last("gdTopMaoli/setTopMaoli").form.get("data"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
