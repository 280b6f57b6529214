/*
 * Robolectric tests that the activity's fragment animator uses the holder's in and out animations
 * for all four transitions and that they really run when the agreement link opens a WebFragment,
 * and that separate FlagBuilder objects all write the one Settings instance.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baseframe.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.priviren.domestic.main.ui.activity.MainActivity;
import com.priviren.domestic.main.ui.fragment.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.FlagBuilder;
import app.settings.Settings;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@RunWith(RobolectricTestRunner.class)
public class AnimatorSettingsTest {

    @Test
    public void fragmentTransitionsRunTheHolderAnims() {
        // Stored preferences are cleared so state left by other tests cannot change what the
        // activity shows.
        SPStaticUtils.clear();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs posted main-thread work so the activity is fully set up before the animator is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentAnimator a = activity.getFragmentAnimator();
        assertArrayEquals(new int[]{R.anim.anim_in, R.anim.anim_out, R.anim.anim_in, R.anim.anim_out},
                new int[]{a.getEnter(), a.getExit(), a.getPopEnter(), a.getPopExit()});

        TextView desc = activity.findViewById(R$id.tv_agreement_desc);
        Spanned text = (Spanned) desc.getText();
        // Clicking the description's first clickable span directly, as a tap would, opens the web
        // page fragment.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(desc);
        // Runs the queued transaction now, so findFragmentById sees the new top fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R$id.fl_main);
        assertTrue(top instanceof WebFragment);
        // Idling would play the animations to their end (Robolectric clears them then), so look first.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each fragment, the entering one and the one it covers, must carry a 250 ms translate
            // animation.
            assertTrue(f.getView().getAnimation() instanceof TranslateAnimation);
            assertEquals(250, f.getView().getAnimation().getDuration());
        }
    }

    @Test
    public void everyFlagBuilderWritesTheOneSettings() {
        // Two builders with no link between them; if both write the same instance, the later write
        // wins.
        FlagBuilder first = new FlagBuilder(), second = new FlagBuilder();
        first.setEnabled(true);
        assertTrue(Settings.getInstance().isEnabled());
        second.setEnabled(false);
        // The second builder's false replaces the first one's true.
        assertFalse(Settings.getInstance().isEnabled());
    }
}
