package com.renbera.modules.factsfamily.announcements.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renbera.general.base.HostFragment;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;

/**
 * The two announcement tabs, in AnnouncementType order. Each page is a HostFragment made once, so
 * getItem hands back the same host that is on screen and detail screens can be pushed into it.
 */
public class AnnouncementsFragmentAdapter extends FragmentPagerAdapter {

    private final HostFragment[] hosts = {
            HostFragment.newInstance(SchoolAnnouncementsFragment.newInstance()),
            HostFragment.newInstance(ClassAnnouncementsFragment.newInstance())
    };

    public AnnouncementsFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return hosts[position];
    }

    @Override
    public int getCount() {
        return hosts.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AnnouncementType.fromOrdinal(position).name();
    }
}
