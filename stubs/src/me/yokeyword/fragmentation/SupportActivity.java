/*
 * Stand-in for the fragmentation library's SupportActivity (no registry serves the library): an
 * androidx FragmentActivity that holds the FragmentAnimator its fragments' transitions use and
 * loads a root fragment into a container.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends FragmentActivity {

    /**
     * All four resources are 0, so transitions run without animation here, unlike the library's
     * default vertical animator.
     */
    private FragmentAnimator fragmentAnimator = new FragmentAnimator(0, 0, 0, 0);

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    /**
     * Adds the root fragment, unless the container already holds one (restored with the activity).
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        if (getSupportFragmentManager().findFragmentById(containerId) == null) {
            getSupportFragmentManager().beginTransaction().add(containerId, toFragment).commit();
        }
    }
}
