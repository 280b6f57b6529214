/*
 * Robolectric test of the feedback tab: a blank text is refused on the device with a local toast,
 * a valid one is stored by the backend and clears both fields, and a blank text sent straight
 * through the presenter is refused by the server while the fields and the store stay unchanged.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priviren.domestic.main.ui.activity.MainActivity;
import com.priviren.domestic.main.ui.fragment.FeedbackFragment;
import com.priviren.domestic.main.ui.fragment.MainFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private MainActivity a;

    private EditText feedback;

    private EditText contact;

    /**
     * Fills both fields, taps submit, then advances the main looper so the debounce window has
     * passed before the next tap.
     */
    private void submit(String text, String who) {
        feedback.setText(text);
        contact.setText(who);
        a.findViewById(R$id.tv_submit).performClick();
        // submit is debounced
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void feedbackIsStoredOrRefused() {
        SPStaticUtils.clear();
        SPStaticUtils.put("isFirstUse", false);
        a = Robolectric.setupActivity(MainActivity.class);
        ((RadioButton) ((RadioGroup) a.findViewById(R$id.bb_tab)).getChildAt(1)).setChecked(true);
        feedback = a.findViewById(R$id.et_feedback);
        contact = a.findViewById(R$id.et_contact);
        // The returned list is read again later, so it must show entries the server adds.
        List<String[]> stored = TestBackend.start().feedback();
        // Baseline count, since other tests may already have stored feedback.
        int before = stored.size();

        // Whitespace only counts as blank, so this is refused with the enter_feedback toast and
        // never sent.
        submit("  ", "me");
        assertEquals(a.getString(R$string.enter_feedback), ShadowToast.getTextOfLatestToast());

        submit("好用", "qq 123");
        // The fields are cleared only after the server accepts, so the test waits for that.
        TestBackend.await(() -> feedback.length() == 0);
        assertEquals(before + 1, stored.size());
        assertArrayEquals(new String[] {"好用", "qq 123"}, stored.get(before));
        assertEquals("", contact.getText().toString());
        // no refusal toast from the server: the blank one was never sent
        assertEquals(1, ShadowToast.shownToastCount());

        // Resets toast history so the next wait sees only the server's reply.
        ShadowToast.reset();
        feedback.setText("text");
        contact.setText("who");
        MainFragment main = (MainFragment) a.getSupportFragmentManager().findFragmentById(R$id.fl_main);
        ((FeedbackFragment) main.getChildFragmentManager().getFragments().get(1)).getPresenter().submitFeedback("   ", "x");
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        // A refused submission leaves what the user typed in place.
        assertEquals("text", feedback.getText().toString());
        assertEquals("who", contact.getText().toString());
        assertEquals(before + 1, stored.size());
    }
}
