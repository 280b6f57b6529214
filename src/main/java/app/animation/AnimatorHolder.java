/*
 * Holds one pair of enter and exit animation resources and a FragmentAnimator built from them
 * once, in the constructor.
 */
package app.animation;

import com.baseframe.R;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class AnimatorHolder {

    private int inAnim;
    private int outAnim;
    private FragmentAnimator animator;

    public AnimatorHolder() {
        inAnim = R.anim.anim_in;
        outAnim = R.anim.anim_out;
        // The same in/out pair is passed twice, so push and pop transitions use identical
        // animations.
        animator = new FragmentAnimator(inAnim, outAnim, inAnim, outAnim);
    }

    public int getInAnim() {
        return inAnim;
    }

    public int getOutAnim() {
        return outAnim;
    }

    public FragmentAnimator getAnimator() {
        return animator;
    }
}
