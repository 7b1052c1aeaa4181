/*
 * Hosts two child pages, Stats and Journey, in a swipeable pager tied to a tab strip whose tabs
 * use custom icon-and-text labels. onCreateView inflates the layout and calls init, which builds
 * the pager adapter on the child fragment manager, links the tabs to the pager, replaces the tab
 * views and adds a listener that recolours the labels on selection. The public methods forward
 * refresh and show/hide calls to whichever child sits on the selected tab, so they depend on the
 * fields init sets.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.adapters.FragementAdapter;
import com.ixrevel.fastinghours.tracker.utils.CustomViewPager;

public class HistoryFragment extends Fragment {

    /**
     * Root view set in onCreateView; init and setupTabIcons look up their views in it, so they can
     * only run after inflation.
     */
    View fragmentView;

    TabLayout slidinglayout;
    CustomViewPager viewpager;
    FragementAdapter fragementAdapter;
    /**
     * A new instance is created on each init call, and the adapter holds these same objects.
     */
    public JourneyFragment journeyFragment;
    /**
     * tabContent is the label for tab 0 (Stats) and tabContent1 the label for tab 1 (Journey);
     * setupTabIcons assigns both, and setSelectedTabTextColor dereferences both.
     */
    TextView tabContent, tabContent1;
    public StatsFragment statsFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void init() {
        slidinglayout = fragmentView.findViewById(R.id.slidinglayout);
        viewpager = fragmentView.findViewById(R.id.viewpager);
        fragementAdapter = new FragementAdapter(getChildFragmentManager());
        statsFragment = new StatsFragment();
        // The order of addFragment calls fixes the page order: Stats at 0 and Journey at 1.
        // setupTabIcons and the selection listener both rely on these positions.
        fragementAdapter.addFragment(statsFragment, "Stats");
        journeyFragment = new JourneyFragment();
        fragementAdapter.addFragment(journeyFragment, "Journey");
        viewpager.setAdapter(fragementAdapter);
        // Creates one tab per adapter page, so the getTabAt(0) and getTabAt(1) calls in
        // setupTabIcons only work after this line.
        slidinglayout.setupWithViewPager(viewpager);
        viewpager.setSaveEnabled(false);
        // The limit equals the tab count (2), which keeps both pages alive, so the unselected
        // child keeps its view while the other page is shown.
        viewpager.setOffscreenPageLimit(slidinglayout.getTabCount());


        setupTabIcons();

        slidinglayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 are handled. The unselect callback can stay empty because
                // setSelectedTabTextColor resets both labels itself.
                if (tab.getPosition() == 0) {
                    setSelectedTabTextColor(tabContent);

                } else if (tab.getPosition() == 1) {
                    setSelectedTabTextColor(tabContent1);

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Paints both labels black, then the given one white, so exactly one label is white whichever
     * label is passed. Needs an attached fragment, since requireActivity throws otherwise.
     */
    public void setSelectedTabTextColor(TextView selectedTextView) {
        tabContent.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        tabContent1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        selectedTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

    }


    private void setupTabIcons() {
        // Each tab inflates its own copy of the layout so the two labels are separate views.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.customtablayout_new, null);
        tabContent = view.findViewById(R.id.tabContent);
        tabContent.setText(" Stats");
        // Stats starts white because tab 0 is selected at setup, which matches the colours the
        // listener later applies; Journey starts black.
        tabContent.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        tabContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tabicon_status, 0, 0, 0);

        slidinglayout.getTabAt(0).setCustomView(tabContent);
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.customtablayout_new, null);
        tabContent1 = view2.findViewById(R.id.tabContent);
        tabContent1.setText(" Journey");
        tabContent1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
        tabContent1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tabicon_jounrey, 0, 0, 0);
        slidinglayout.getTabAt(1).setCustomView(tabContent1);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        fragmentView = inflater.inflate(R.layout.fragment_history, container, false);
        init();
        return fragmentView;
    }

    /**
     * Refreshes the Journey child only while the Journey tab is selected, and does nothing on the
     * Stats tab. There is no null check here, so it expects onCreateView to have run.
     */
    public void updateChildeFragement() {
        if (fragementAdapter.getItem(slidinglayout.getSelectedTabPosition()) instanceof JourneyFragment) {
            ((JourneyFragment) fragementAdapter.getItem(slidinglayout.getSelectedTabPosition())).noifyDataSet();
        }
    }

    public void setStatNativeLayout() {
        // The null checks make this a no-op before onCreateView has run; otherwise it acts only
        // while the Stats tab is selected.
        if (fragementAdapter != null && slidinglayout != null && fragementAdapter.getItem(slidinglayout.getSelectedTabPosition()) instanceof StatsFragment) {
            ((StatsFragment) fragementAdapter.getItem(slidinglayout.getSelectedTabPosition())).setNativeLayout();
        }
    }

    public void hideStatNativeLayout() {
        // Uses the same guards as setStatNativeLayout, but hides the Stats child's native layout
        // instead.
        if (fragementAdapter != null && slidinglayout != null && fragementAdapter.getItem(slidinglayout.getSelectedTabPosition()) instanceof StatsFragment) {
            ((StatsFragment) fragementAdapter.getItem(slidinglayout.getSelectedTabPosition())).hideNativeLayout();
        }
    }
}
