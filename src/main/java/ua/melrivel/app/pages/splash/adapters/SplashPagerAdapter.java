/*
 * Supplies the three onboarding pages to a ViewPager and reports whichever page becomes current to
 * analytics. getItem builds a fresh page for each position. setPrimaryItem asks the visible page
 * to log its screen name, but only once that page is resumed. currentPosition is the only state
 * kept, and it stops the same page from being reported twice in a row.
 */
package ua.melrivel.app.pages.splash.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ua.melrivel.app.pages.splash.fragments.SplashFragmentFirst;
import ua.melrivel.app.pages.splash.fragments.SplashFragmentSecond;
import ua.melrivel.app.pages.splash.fragments.SplashFragmentThird;

public class SplashPagerAdapter extends FragmentPagerAdapter {

    public final static int FRAGMENTS_COUNT = 3;
    /**
     * -1 matches no page, so the first page to be resumed is always reported.
     */
    private int currentPosition = -1;

    public SplashPagerAdapter(FragmentManager fm) {
        // With this behavior only the current page is allowed to reach RESUMED, which the
        // isResumed checks in setPrimaryItem depend on.
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new SplashFragmentFirst();
            case 1:
                return new SplashFragmentSecond();
            case 2:
            // Any position other than 0 or 1 yields the third page, and getCount keeps requests
            // within 0..2.
            default:
                return new SplashFragmentThird();
        }

    }

    @Override
    public int getCount() {
        return FRAGMENTS_COUNT;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Repeat calls for the same page stop here. Moving 0 to 1 and back to 0 still gives three
        // reports, because each move changes the position.
        if(position == currentPosition){
            return;
        }

        // position is remembered only once the fragment is resumed, so the screen is reported once
        if(object instanceof SplashFragmentFirst){
            SplashFragmentFirst visibleFragment = (SplashFragmentFirst) object;
            if(visibleFragment.isResumed()){
                currentPosition=position;
                visibleFragment.setCurrentScreen();
            }
        }

        if(object instanceof SplashFragmentSecond) {
            SplashFragmentSecond visibleFragment = (SplashFragmentSecond) object;
            if (visibleFragment.isResumed()) {
                currentPosition=position;
                visibleFragment.setCurrentScreen();
            }
        }

        if(object instanceof SplashFragmentThird) {
            SplashFragmentThird visibleFragment = (SplashFragmentThird) object;
            if (visibleFragment.isResumed()) {
                currentPosition=position;
                visibleFragment.setCurrentScreen();
            }
        }
    }
}
