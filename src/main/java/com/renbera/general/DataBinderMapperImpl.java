/*
 * Resolves Android data binding lookups for this module's layouts. A layout resource id plus an
 * inflated root view yields the matching binding object, a root-view tag string yields a layout
 * resource id, and a bindable-property id yields its name. A layout id is first turned into a
 * local number from 1 to 51 through a static sparse table. That number is split into buckets of
 * 50, and the bucket's switch checks the root view's tag against one exact string before
 * constructing the binding class. The layout table is filled when this class is initialized, while
 * the tag and property-name tables live in nested classes whose static initializers run on first
 * use; in the shown code every table is written only in those initializers, so all instances read
 * the same data.
 */
package com.renbera.general;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.databinding.ActivityAnnouncementsBindingImpl;
import com.renbera.general.databinding.ActivityDiSampleBindingImpl;
import com.renbera.general.databinding.ActivityFactsAuthBindingImpl;
import com.renbera.general.databinding.ActivityGroupsBindingImpl;
import com.renbera.general.databinding.ActivityKgroupsBindingImpl;
import com.renbera.general.databinding.ActivityOnboardingBindingImpl;
import com.renbera.general.databinding.ActivityResponsiveWebBindingImpl;
import com.renbera.general.databinding.AnnouncementsFragmentBindingImpl;
import com.renbera.general.databinding.BaseModuleLayoutBindingImpl;
import com.renbera.general.databinding.BlankItemBindingImpl;
import com.renbera.general.databinding.CalendarEventBindingImpl;
import com.renbera.general.databinding.CalendarEventItemBindingImpl;
import com.renbera.general.databinding.CalendarEventItemLoadMoreBindingImpl;
import com.renbera.general.databinding.CalendarEventTableHeaderBindingImpl;
import com.renbera.general.databinding.FragmentAllGroupsBindingImpl;
import com.renbera.general.databinding.FragmentClassAnnouncementDetailBindingImpl;
import com.renbera.general.databinding.FragmentCourseDetailBindingImpl;
import com.renbera.general.databinding.FragmentGradeDetailBindingImpl;
import com.renbera.general.databinding.FragmentGroupDetailBindingImpl;
import com.renbera.general.databinding.FragmentGroupSearchResultsBindingImpl;
import com.renbera.general.databinding.FragmentGroupsTabHostBindingImpl;
import com.renbera.general.databinding.FragmentHeaderBindingImpl;
import com.renbera.general.databinding.FragmentJoinedGroupDetailBindingImpl;
import com.renbera.general.databinding.FragmentResponsiveWebBindingImpl;
import com.renbera.general.databinding.FragmentSchoolAnnouncementDetailBindingImpl;
import com.renbera.general.databinding.FragmentWelcomeActionBindingImpl;
import com.renbera.general.databinding.FragmentWelcomeBindingImpl;
import com.renbera.general.databinding.GradeCategoryHeaderBindingImpl;
import com.renbera.general.databinding.GradeCategoryItemBindingImpl;
import com.renbera.general.databinding.GradebookActivityBindingImpl;
import com.renbera.general.databinding.GradebookFragmentBindingImpl;
import com.renbera.general.databinding.GradebookSchoolListItemBindingImpl;
import com.renbera.general.databinding.GradebookStudentCarouselItemBindingImpl;
import com.renbera.general.databinding.HeaderRowItemBindingImpl;
import com.renbera.general.databinding.HeaderWithMenuBindingImpl;
import com.renbera.general.databinding.HomeLayoutTileBindingImpl;
import com.renbera.general.databinding.HomeLayoutTileItemBindingImpl;
import com.renbera.general.databinding.ItemAllGroupsBindingImpl;
import com.renbera.general.databinding.ItemJoinedGroupBindingImpl;
import com.renbera.general.databinding.ItemSavedGroupBindingImpl;
import com.renbera.general.databinding.ItemSearchGroupBindingImpl;
import com.renbera.general.databinding.ListItemClassAnnouncementBindingImpl;
import com.renbera.general.databinding.ListItemSchoolAnnouncementBindingImpl;
import com.renbera.general.databinding.ListingHomeActivityBindingImpl;
import com.renbera.general.databinding.MyGroupsFragmentBindingImpl;
import com.renbera.general.databinding.NavDrawerContentBindingImpl;
import com.renbera.general.databinding.ProfileActivityBindingImpl;
import com.renbera.general.databinding.ProfileFragmentBindingImpl;
import com.renbera.general.databinding.StandardGradeListItemBindingImpl;
import com.renbera.general.databinding.VideoFeedListItemBindingImpl;
import com.renbera.general.databinding.VideoFeedTableHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so its overrides answer the binding library's lookups for
 * this package's layouts. It keeps no instance state and every table it reads is static, so
 * separate instances behave identically and share those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 51 in the alphabetical order of the layout names. 0
   * is never assigned because SparseIntArray.get returns 0 for a missing key, so 0 serves as the
   * "not one of ours" value in getDataBinder. Adding a layout means taking the next free number,
   * putting it in INTERNAL_LAYOUT_ID_LOOKUP, adding a case in the bucket method that number
   * selects, and adding its tag to InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTS = 1;

  private static final int LAYOUT_ACTIVITYDISAMPLE = 2;

  private static final int LAYOUT_ACTIVITYFACTSAUTH = 3;

  private static final int LAYOUT_ACTIVITYGROUPS = 4;

  private static final int LAYOUT_ACTIVITYKGROUPS = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYRESPONSIVEWEB = 7;

  private static final int LAYOUT_ANNOUNCEMENTSFRAGMENT = 8;

  private static final int LAYOUT_BASEMODULELAYOUT = 9;

  private static final int LAYOUT_BLANKITEM = 10;

  private static final int LAYOUT_CALENDAREVENT = 11;

  private static final int LAYOUT_CALENDAREVENTITEM = 12;

  private static final int LAYOUT_CALENDAREVENTITEMLOADMORE = 13;

  private static final int LAYOUT_CALENDAREVENTTABLEHEADER = 14;

  private static final int LAYOUT_FRAGMENTALLGROUPS = 15;

  private static final int LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL = 16;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 17;

  private static final int LAYOUT_FRAGMENTGRADEDETAIL = 18;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 19;

  private static final int LAYOUT_FRAGMENTGROUPSEARCHRESULTS = 20;

  private static final int LAYOUT_FRAGMENTGROUPSTABHOST = 21;

  private static final int LAYOUT_FRAGMENTHEADER = 22;

  private static final int LAYOUT_FRAGMENTJOINEDGROUPDETAIL = 23;

  private static final int LAYOUT_FRAGMENTRESPONSIVEWEB = 24;

  private static final int LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL = 25;

  private static final int LAYOUT_FRAGMENTWELCOME = 26;

  private static final int LAYOUT_FRAGMENTWELCOMEACTION = 27;

  private static final int LAYOUT_GRADECATEGORYHEADER = 28;

  private static final int LAYOUT_GRADECATEGORYITEM = 29;

  private static final int LAYOUT_GRADEBOOKACTIVITY = 30;

  private static final int LAYOUT_GRADEBOOKFRAGMENT = 31;

  private static final int LAYOUT_GRADEBOOKSCHOOLLISTITEM = 32;

  private static final int LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM = 33;

  private static final int LAYOUT_HEADERROWITEM = 34;

  private static final int LAYOUT_HEADERWITHMENU = 35;

  private static final int LAYOUT_HOMELAYOUTTILE = 36;

  private static final int LAYOUT_HOMELAYOUTTILEITEM = 37;

  private static final int LAYOUT_ITEMALLGROUPS = 38;

  private static final int LAYOUT_ITEMJOINEDGROUP = 39;

  private static final int LAYOUT_ITEMSAVEDGROUP = 40;

  private static final int LAYOUT_ITEMSEARCHGROUP = 41;

  private static final int LAYOUT_LISTITEMCLASSANNOUNCEMENT = 42;

  private static final int LAYOUT_LISTITEMSCHOOLANNOUNCEMENT = 43;

  private static final int LAYOUT_LISTINGHOMEACTIVITY = 44;

  private static final int LAYOUT_MYGROUPSFRAGMENT = 45;

  private static final int LAYOUT_NAVDRAWERCONTENT = 46;

  private static final int LAYOUT_PROFILEACTIVITY = 47;

  private static final int LAYOUT_PROFILEFRAGMENT = 48;

  private static final int LAYOUT_STANDARDGRADELISTITEM = 49;

  /**
   * Number 50 is the last that lands in the first bucket: (50 - 1) / 50 = 0, so it is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIDEOFEEDLISTITEM = 50;

  /**
   * Number 51 is the first past the bucket size: (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1. Renumbering these constants moves layouts between buckets, so
   * each case must sit in the method its number selects.
   */
  private static final int LAYOUT_VIDEOFEEDTABLEHEADER = 51;

  /**
   * Maps an R.layout resource id to the local number above, and the initial capacity 51 equals the
   * count of entries put below. Resource ids are arbitrary ints, so they are keyed in a sparse map
   * rather than used as array indexes, and any id never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once during class initialization, before any override can read the table. Each resource
    // id is paired with one local number, and a second put for the same id would silently replace
    // the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcements, LAYOUT_ACTIVITYANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_di_sample, LAYOUT_ACTIVITYDISAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facts_auth, LAYOUT_ACTIVITYFACTSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groups, LAYOUT_ACTIVITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kgroups, LAYOUT_ACTIVITYKGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_responsive_web, LAYOUT_ACTIVITYRESPONSIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcements_fragment, LAYOUT_ANNOUNCEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_module_layout, LAYOUT_BASEMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_item, LAYOUT_BLANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event, LAYOUT_CALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_item, LAYOUT_CALENDAREVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_item_load_more, LAYOUT_CALENDAREVENTITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_table_header, LAYOUT_CALENDAREVENTTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_groups, LAYOUT_FRAGMENTALLGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_announcement_detail, LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grade_detail, LAYOUT_FRAGMENTGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_search_results, LAYOUT_FRAGMENTGROUPSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups_tab_host, LAYOUT_FRAGMENTGROUPSTABHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joined_group_detail, LAYOUT_FRAGMENTJOINEDGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responsive_web, LAYOUT_FRAGMENTRESPONSIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_announcement_detail, LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_action, LAYOUT_FRAGMENTWELCOMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_category_header, LAYOUT_GRADECATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_category_item, LAYOUT_GRADECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_activity, LAYOUT_GRADEBOOKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_fragment, LAYOUT_GRADEBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_school_list_item, LAYOUT_GRADEBOOKSCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_student_carousel_item, LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_row_item, LAYOUT_HEADERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_menu, LAYOUT_HEADERWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tile, LAYOUT_HOMELAYOUTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tile_item, LAYOUT_HOMELAYOUTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_groups, LAYOUT_ITEMALLGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_joined_group, LAYOUT_ITEMJOINEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_group, LAYOUT_ITEMSAVEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_class_announcement, LAYOUT_LISTITEMCLASSANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_school_announcement, LAYOUT_LISTITEMSCHOOLANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_home_activity, LAYOUT_LISTINGHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_groups_fragment, LAYOUT_MYGROUPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_content, LAYOUT_NAVDRAWERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_grade_list_item, LAYOUT_STANDARDGRADELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_list_item, LAYOUT_VIDEOFEEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_table_header, LAYOUT_VIDEOFEEDTABLEHEADER);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to a local
   * number, and the root's tag is required. The number then picks a bucket method, which compares
   * the tag with the one string expected for that layout and constructs the matching binding class
   * from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or an unknown id yields 0 here, which skips the tag check and goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. Because getTag is called on view, a
      // null view throws a NullPointerException at this point.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag is treated as an error rather than a
      // miss, so the caller gets an exception instead of a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local numbers into groups of 50 so that no single switch method has to hold every
      // case. Numbers 1 to 50 give bucket 0 and 51 gives bucket 1; for example,
      // LAYOUT_FRAGMENTHEADER = 22 gives (22 - 1) / 50 = 0. A number of 101 or higher would match
      // neither case and fall through to null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered ids and for any bucket number without a case; null tells the caller
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for a layout supplied as an array of root views, with the tag read from the first
   * view. A null or empty array returns null at once, and a registered layout whose first view has
   * no tag throws. Every other path reaches the final return null, so no binding is constructed
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, where 0 again means the id is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout without a tag throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id, using
   * InnerLayoutIdLookup. For example, "layout/blank_item_0" returns R.layout.blank_item, while a
   * null tag or a string not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching the map, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class and fills
    // its map, so the table is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before unboxing, because unboxing the null that HashMap.get returns on
    // a miss would throw a NullPointerException. A miss therefore becomes 0, matching the null-tag
    // case.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local bindable-property id into its name through InnerBrLookup; for example, 13
   * returns "model". An id outside 0 to 16 is not in the table, so SparseArray.get returns null,
   * and that null is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup here triggers its static initializer, so the name table is
    // filled on the first conversion rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call returns a new ArrayList, so a caller
   * changing the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a fresh instance of the androidx base adapters mapper. It is referenced by
    // its fully qualified name because its simple name is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, the first bucket chosen in getDataBinder. Each case accepts one
   * exact tag string and then constructs that layout's binding class from the component and view.
   * Any other tag for that layout throws IllegalArgumentException naming the layout and the
   * received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so each case matches the number that
    // INTERNAL_LAYOUT_ID_LOOKUP assigned to its layout.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYANNOUNCEMENTS: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // comparison and reaches the throw below instead of causing a ClassCastException.
        if ("layout/activity_announcements_0".equals(tag)) {
          return new ActivityAnnouncementsBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever value the
        // root view actually carried next to the layout it was expected to match.
        throw new IllegalArgumentException("The tag for activity_announcements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISAMPLE: {
        if ("layout/activity_di_sample_0".equals(tag)) {
          return new ActivityDiSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_di_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTSAUTH: {
        if ("layout/activity_facts_auth_0".equals(tag)) {
          return new ActivityFactsAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facts_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPS: {
        if ("layout/activity_groups_0".equals(tag)) {
          return new ActivityGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKGROUPS: {
        if ("layout/activity_kgroups_0".equals(tag)) {
          return new ActivityKgroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kgroups is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESPONSIVEWEB: {
        if ("layout/activity_responsive_web_0".equals(tag)) {
          return new ActivityResponsiveWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_responsive_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTSFRAGMENT: {
        if ("layout/announcements_fragment_0".equals(tag)) {
          return new AnnouncementsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcements_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEMODULELAYOUT: {
        if ("layout/base_module_layout_0".equals(tag)) {
          return new BaseModuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_module_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BLANKITEM: {
        if ("layout/blank_item_0".equals(tag)) {
          return new BlankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAREVENT: {
        if ("layout/calendar_event_0".equals(tag)) {
          return new CalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAREVENTITEM: {
        if ("layout/calendar_event_item_0".equals(tag)) {
          return new CalendarEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAREVENTITEMLOADMORE: {
        if ("layout/calendar_event_item_load_more_0".equals(tag)) {
          return new CalendarEventItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event_item_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAREVENTTABLEHEADER: {
        if ("layout/calendar_event_table_header_0".equals(tag)) {
          return new CalendarEventTableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event_table_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLGROUPS: {
        if ("layout/fragment_all_groups_0".equals(tag)) {
          return new FragmentAllGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL: {
        if ("layout/fragment_class_announcement_detail_0".equals(tag)) {
          return new FragmentClassAnnouncementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_announcement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new FragmentCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRADEDETAIL: {
        if ("layout/fragment_grade_detail_0".equals(tag)) {
          return new FragmentGradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grade_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPDETAIL: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new FragmentGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSEARCHRESULTS: {
        if ("layout/fragment_group_search_results_0".equals(tag)) {
          return new FragmentGroupSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSTABHOST: {
        if ("layout/fragment_groups_tab_host_0".equals(tag)) {
          return new FragmentGroupsTabHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_tab_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADER: {
        if ("layout/fragment_header_0".equals(tag)) {
          return new FragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINEDGROUPDETAIL: {
        if ("layout/fragment_joined_group_detail_0".equals(tag)) {
          return new FragmentJoinedGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joined_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONSIVEWEB: {
        if ("layout/fragment_responsive_web_0".equals(tag)) {
          return new FragmentResponsiveWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_responsive_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL: {
        if ("layout/fragment_school_announcement_detail_0".equals(tag)) {
          return new FragmentSchoolAnnouncementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_announcement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEACTION: {
        if ("layout/fragment_welcome_action_0".equals(tag)) {
          return new FragmentWelcomeActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_action is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADECATEGORYHEADER: {
        if ("layout/grade_category_header_0".equals(tag)) {
          return new GradeCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grade_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADECATEGORYITEM: {
        if ("layout/grade_category_item_0".equals(tag)) {
          return new GradeCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grade_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADEBOOKACTIVITY: {
        if ("layout/gradebook_activity_0".equals(tag)) {
          return new GradebookActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradebook_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADEBOOKFRAGMENT: {
        if ("layout/gradebook_fragment_0".equals(tag)) {
          return new GradebookFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradebook_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADEBOOKSCHOOLLISTITEM: {
        if ("layout/gradebook_school_list_item_0".equals(tag)) {
          return new GradebookSchoolListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradebook_school_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM: {
        if ("layout/gradebook_student_carousel_item_0".equals(tag)) {
          return new GradebookStudentCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradebook_student_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERROWITEM: {
        if ("layout/header_row_item_0".equals(tag)) {
          return new HeaderRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHMENU: {
        if ("layout/header_with_menu_0".equals(tag)) {
          return new HeaderWithMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTTILE: {
        if ("layout/home_layout_tile_0".equals(tag)) {
          return new HomeLayoutTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTTILEITEM: {
        if ("layout/home_layout_tile_item_0".equals(tag)) {
          return new HomeLayoutTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_tile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLGROUPS: {
        if ("layout/item_all_groups_0".equals(tag)) {
          return new ItemAllGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINEDGROUP: {
        if ("layout/item_joined_group_0".equals(tag)) {
          return new ItemJoinedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_joined_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDGROUP: {
        if ("layout/item_saved_group_0".equals(tag)) {
          return new ItemSavedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHGROUP: {
        if ("layout/item_search_group_0".equals(tag)) {
          return new ItemSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCLASSANNOUNCEMENT: {
        if ("layout/list_item_class_announcement_0".equals(tag)) {
          return new ListItemClassAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_class_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHOOLANNOUNCEMENT: {
        if ("layout/list_item_school_announcement_0".equals(tag)) {
          return new ListItemSchoolAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_school_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTINGHOMEACTIVITY: {
        if ("layout/listing_home_activity_0".equals(tag)) {
          return new ListingHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYGROUPSFRAGMENT: {
        if ("layout/my_groups_fragment_0".equals(tag)) {
          return new MyGroupsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_groups_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERCONTENT: {
        if ("layout/nav_drawer_content_0".equals(tag)) {
          return new NavDrawerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITY: {
        if ("layout/profile_activity_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDGRADELISTITEM: {
        if ("layout/standard_grade_list_item_0".equals(tag)) {
          return new StandardGradeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_grade_list_item is invalid. Received: " + tag);
      }
      // Number 50 closes this bucket. A number routed here with no matching case drops out of the
      // switch to the null return.
      case  LAYOUT_VIDEOFEEDLISTITEM: {
        if ("layout/video_feed_list_item_0".equals(tag)) {
          return new VideoFeedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_feed_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case in this method, such as a number that belongs to a
    // different bucket.
    return null;
  }

  /**
   * Handles the second bucket, numbers 51 to 100. Only LAYOUT_VIDEOFEEDTABLEHEADER (51) is
   * assigned there, and it uses the same exact-tag check and exception as the first bucket.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Same rule as in the first bucket: a matching tag builds the binding, and any other tag
      // value throws with the received tag in the message.
      case  LAYOUT_VIDEOFEEDTABLEHEADER: {
        if ("layout/video_feed_table_header_0".equals(tag)) {
          return new VideoFeedTableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_feed_table_header is invalid. Received: " + tag);
      }
    }
    // Numbers 52 to 100 would land here and return null, since no layout is assigned to them.
    return null;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested class it is initialized on first
   * access, so the names are not built until a conversion is requested.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense property ids starting at 0. The constructor argument only presizes the
     * storage and does not limit how many entries can be put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 maps to "_all", and ids 1 to 16 each map to one distinct property name, 17 entries in
      // all. Each id's name is fixed here, so convertBrIdToString returns it unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "classAnnouncement");
      sKeys.put(2, "lastName");
      sKeys.put(3, "helpIconVisibility");
      sKeys.put(4, "presenter");
      sKeys.put(5, "data");
      sKeys.put(6, "profile");
      sKeys.put(7, "postalCode");
      sKeys.put(8, "schoolAnnouncement");
      sKeys.put(9, "birthDate");
      sKeys.put(10, "firstName");
      sKeys.put(11, "phoneNumber");
      sKeys.put(12, "streetAddress");
      sKeys.put(13, "model");
      sKeys.put(14, "resetPasscodeVisibility");
      sKeys.put(15, "headline");
      sKeys.put(16, "email");
    }
  }

  /**
   * Holds the table behind getLayoutId, mapping each root-view tag string to its R.layout id. Like
   * InnerBrLookup, it is filled only when first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Has one entry per local layout number, 51 in all. Its tag strings are the same ones
     * internalGetViewDataBinding0 and internalGetViewDataBinding1 compare against, so getLayoutId
     * and getDataBinder agree on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // The resource ids use the fully qualified R class, the same class referenced as R in
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag handled in a bucket method but missing here would make
      // getLayoutId return 0 for it.
      sKeys.put("layout/activity_announcements_0", com.renbera.general.R.layout.activity_announcements);
      sKeys.put("layout/activity_di_sample_0", com.renbera.general.R.layout.activity_di_sample);
      sKeys.put("layout/activity_facts_auth_0", com.renbera.general.R.layout.activity_facts_auth);
      sKeys.put("layout/activity_groups_0", com.renbera.general.R.layout.activity_groups);
      sKeys.put("layout/activity_kgroups_0", com.renbera.general.R.layout.activity_kgroups);
      sKeys.put("layout/activity_onboarding_0", com.renbera.general.R.layout.activity_onboarding);
      sKeys.put("layout/activity_responsive_web_0", com.renbera.general.R.layout.activity_responsive_web);
      sKeys.put("layout/announcements_fragment_0", com.renbera.general.R.layout.announcements_fragment);
      sKeys.put("layout/base_module_layout_0", com.renbera.general.R.layout.base_module_layout);
      sKeys.put("layout/blank_item_0", com.renbera.general.R.layout.blank_item);
      sKeys.put("layout/calendar_event_0", com.renbera.general.R.layout.calendar_event);
      sKeys.put("layout/calendar_event_item_0", com.renbera.general.R.layout.calendar_event_item);
      sKeys.put("layout/calendar_event_item_load_more_0", com.renbera.general.R.layout.calendar_event_item_load_more);
      sKeys.put("layout/calendar_event_table_header_0", com.renbera.general.R.layout.calendar_event_table_header);
      sKeys.put("layout/fragment_all_groups_0", com.renbera.general.R.layout.fragment_all_groups);
      sKeys.put("layout/fragment_class_announcement_detail_0", com.renbera.general.R.layout.fragment_class_announcement_detail);
      sKeys.put("layout/fragment_course_detail_0", com.renbera.general.R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_grade_detail_0", com.renbera.general.R.layout.fragment_grade_detail);
      sKeys.put("layout/fragment_group_detail_0", com.renbera.general.R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_group_search_results_0", com.renbera.general.R.layout.fragment_group_search_results);
      sKeys.put("layout/fragment_groups_tab_host_0", com.renbera.general.R.layout.fragment_groups_tab_host);
      sKeys.put("layout/fragment_header_0", com.renbera.general.R.layout.fragment_header);
      sKeys.put("layout/fragment_joined_group_detail_0", com.renbera.general.R.layout.fragment_joined_group_detail);
      sKeys.put("layout/fragment_responsive_web_0", com.renbera.general.R.layout.fragment_responsive_web);
      sKeys.put("layout/fragment_school_announcement_detail_0", com.renbera.general.R.layout.fragment_school_announcement_detail);
      sKeys.put("layout/fragment_welcome_0", com.renbera.general.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_action_0", com.renbera.general.R.layout.fragment_welcome_action);
      sKeys.put("layout/grade_category_header_0", com.renbera.general.R.layout.grade_category_header);
      sKeys.put("layout/grade_category_item_0", com.renbera.general.R.layout.grade_category_item);
      sKeys.put("layout/gradebook_activity_0", com.renbera.general.R.layout.gradebook_activity);
      sKeys.put("layout/gradebook_fragment_0", com.renbera.general.R.layout.gradebook_fragment);
      sKeys.put("layout/gradebook_school_list_item_0", com.renbera.general.R.layout.gradebook_school_list_item);
      sKeys.put("layout/gradebook_student_carousel_item_0", com.renbera.general.R.layout.gradebook_student_carousel_item);
      sKeys.put("layout/header_row_item_0", com.renbera.general.R.layout.header_row_item);
      sKeys.put("layout/header_with_menu_0", com.renbera.general.R.layout.header_with_menu);
      sKeys.put("layout/home_layout_tile_0", com.renbera.general.R.layout.home_layout_tile);
      sKeys.put("layout/home_layout_tile_item_0", com.renbera.general.R.layout.home_layout_tile_item);
      sKeys.put("layout/item_all_groups_0", com.renbera.general.R.layout.item_all_groups);
      sKeys.put("layout/item_joined_group_0", com.renbera.general.R.layout.item_joined_group);
      sKeys.put("layout/item_saved_group_0", com.renbera.general.R.layout.item_saved_group);
      sKeys.put("layout/item_search_group_0", com.renbera.general.R.layout.item_search_group);
      sKeys.put("layout/list_item_class_announcement_0", com.renbera.general.R.layout.list_item_class_announcement);
      sKeys.put("layout/list_item_school_announcement_0", com.renbera.general.R.layout.list_item_school_announcement);
      sKeys.put("layout/listing_home_activity_0", com.renbera.general.R.layout.listing_home_activity);
      sKeys.put("layout/my_groups_fragment_0", com.renbera.general.R.layout.my_groups_fragment);
      sKeys.put("layout/nav_drawer_content_0", com.renbera.general.R.layout.nav_drawer_content);
      sKeys.put("layout/profile_activity_0", com.renbera.general.R.layout.profile_activity);
      sKeys.put("layout/profile_fragment_0", com.renbera.general.R.layout.profile_fragment);
      sKeys.put("layout/standard_grade_list_item_0", com.renbera.general.R.layout.standard_grade_list_item);
      sKeys.put("layout/video_feed_list_item_0", com.renbera.general.R.layout.video_feed_list_item);
      sKeys.put("layout/video_feed_table_header_0", com.renbera.general.R.layout.video_feed_table_header);
    }
  }
}
