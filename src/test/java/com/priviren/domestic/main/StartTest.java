/*
 * Checks the first-launch flow end to end: with preferences empty, MainActivity shows
 * AgreementFragment, whose text opens with agreement_remind1 and carries two links; confirming
 * stores isFirstUse as false; and a second activity then opens MainFragment with three tabs.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priviren.domestic.main.ui.activity.MainActivity;
import com.priviren.domestic.main.ui.fragment.AgreementFragment;
import com.priviren.domestic.main.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsAgreementAndConfirmLeadsToTabs() {
        // Clearing preferences is needed because this class has no @Before that does it.
        SPStaticUtils.clear();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // idle() runs the fragment transaction posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R$id.fl_main) instanceof AgreementFragment);
        TextView desc = activity.findViewById(R$id.tv_agreement_desc);
        String text = desc.getText().toString();
        assertTrue(text, text.startsWith(activity.getString(R$string.agreement_remind1)));
        assertEquals(2, ((Spanned) desc.getText()).getSpans(0, text.length(), ClickableSpan.class).length);

        activity.findViewById(R$id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true, so only a stored false passes.
        assertEquals(false, SPStaticUtils.getBoolean("isFirstUse", true));

        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R$id.fl_main) instanceof MainFragment);
        assertEquals(3, ((RadioGroup) again.findViewById(R$id.bb_tab)).getChildCount());
    }
}
