/*
 * Stand-in for the fragmentation library's SupportFragment (no registry serves the library): a
 * fragment that starts another fragment over itself in its own container, with the activity's
 * FragmentAnimator, and pops it on back.
 */
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    /**
     * Shows the fragment over this one; back (or pop) returns here.
     */
    public void start(SupportFragment toFragment) {
        animatedTransaction().hide(this).add(getId(), toFragment).addToBackStack(null).commit();
    }

    /**
     * Shows the fragment in place of this one, which is removed for good.
     */
    public void startWithPop(SupportFragment toFragment) {
        animatedTransaction().remove(this).add(getId(), toFragment).commit();
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Every transition takes the activity's animator and casts _mActivity to SupportActivity,
     * while the library also lets each fragment set its own animator.
     */
    private FragmentTransaction animatedTransaction() {
        FragmentAnimator animator = ((SupportActivity) _mActivity).getFragmentAnimator();
        return getParentFragmentManager().beginTransaction().setCustomAnimations(
                animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
    }
}
