/*
 * Tests PlateCodeView's popup keyboard in a bare Robolectric activity. The area key fills the
 * first character, number keys add at most seven more, delete removes one character at a time down
 * to empty, and the confirm button reports through the listener. Every event is recorded through
 * OnPlateChangeListener, so the first and last events can be checked. setPlateCode is also shown
 * splitting a plate back into area and number.
 */
package com.hg.granary.module.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hg.granary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlateInputTest {

    /** Clicks the key labelled text in the open keyboard panel with that id. */
    private static void press(int panel, String text) {
        // Looks only in the given panel of the latest popup, so the keyboard must be open and the
        // right panel named; unlike the other key helper, it does not check visibility.
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup rows = root.findViewById(panel);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                TextView key = (TextView) row.getChildAt(j);
                if (text.equals(key.getText().toString())) {
                    key.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no key " + text);
    }

    @Test
    public void keyboardFillsAreaThenAtMostSevenCharactersAndDeletesBackToEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the view is created, so the view is built with it.
        activity.setTheme(R.style.AppTheme);
        PlateCodeView view = new PlateCodeView(activity);
        activity.setContentView(view);
        List<String> changes = new ArrayList<>();
        view.setOnPlateChangeListener(new PlateCodeView.OnPlateChangeListener() {
            @Override
            public void onPlateChanged(String plateCode) {
                changes.add(plateCode);
            }

            @Override
            public void onPlateConfirmed() {
                changes.add("confirmed");
            }
        });
        view.bindClickListeners();

        view.findViewById(R.id.llArea).performClick();
        press(R.id.llArea, "粤");
        // Nine keys are pressed after the area, but only seven are kept (B123456), so the plate
        // stops at eight characters.
        for (String c : "B12345678".split("")) press(R.id.llNumber, c);
        assertEquals("粤B123456", view.getPlateCode());
        press(R.id.llNumber, "删除");
        assertEquals("粤B12345", view.getPlateCode());
        // Six deletes remove the rest of the number, and one more clears the area as well, leaving
        // an empty plate.
        for (int i = 0; i < 6; i++) press(R.id.llNumber, "删除");
        assertEquals("粤", view.getPlateCode());
        press(R.id.llNumber, "删除");
        assertEquals("", view.getPlateCode());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSure).performClick();
        assertEquals("confirmed", changes.get(changes.size() - 1));
        // The first event is the area alone, so each key fires onPlateChanged; the last event is
        // the confirm.
        assertEquals("粤", changes.get(0));

        // setPlateCode splits after the first character, giving area 京 and number A12345.
        view.setPlateCode("京A12345");
        assertEquals("京", view.getArea());
        assertEquals("A12345", view.getNumber());
    }
}
