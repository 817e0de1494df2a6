/*
 * Maps layout resource ids to binding classes so a binding object can be built for an inflated
 * view. A static SparseIntArray turns each R.layout id into a local constant from 1 to 33.
 * getDataBinder looks that constant up, checks the root view's tag against the one string expected
 * for that layout, and builds the matching BindingImpl. A layout id not in the table gives null.
 * The table, the constants and the switch cases must stay in step: a layout missing from the table
 * is ignored, and a constant with no case falls through to null.
 */
package com.zenrarex.xkmonitor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.databinding.ActivityDailyReportBindingImpl;
import com.zenrarex.xkmonitor.databinding.ActivityLoginBindingImpl;
import com.zenrarex.xkmonitor.databinding.ActivityMainBindingImpl;
import com.zenrarex.xkmonitor.databinding.ActivityNewsSendBindingImpl;
import com.zenrarex.xkmonitor.databinding.ActivityPermissionBindingImpl;
import com.zenrarex.xkmonitor.databinding.ActivityPrivacyPolicyBindingImpl;
import com.zenrarex.xkmonitor.databinding.ActivityPurchaseBindingImpl;
import com.zenrarex.xkmonitor.databinding.ActivitySelectProductBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemListAppSelectBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemLockTimeBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemNewsfeedBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemNewsfeedProgressBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemPermissionBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemSelectProductBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemSelectProductPurchaseBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemTimeScheduleBindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemTop5BindingImpl;
import com.zenrarex.xkmonitor.databinding.ItemWhitelistappBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutDialogPermissionDetailBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutHomeBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutLoadingBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutLocationBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutLockArgameBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutLockBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutLockTimeTableBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutNewsBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutProductInfoBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutRequestAppBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutRequestTimeBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutSelectAppResultBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutSettingsBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutVerifyPasswordBindingImpl;
import com.zenrarex.xkmonitor.databinding.LayoutWhitelistappBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the shared static table, so any instance behaves the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as an unknown layout. Each constant must be unique and have exactly one
   * case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYDAILYREPORT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNEWSSEND = 4;

  private static final int LAYOUT_ACTIVITYPERMISSION = 5;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 6;

  private static final int LAYOUT_ACTIVITYPURCHASE = 7;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 8;

  private static final int LAYOUT_ITEMLISTAPPSELECT = 9;

  private static final int LAYOUT_ITEMLOCKTIME = 10;

  private static final int LAYOUT_ITEMNEWSFEED = 11;

  private static final int LAYOUT_ITEMNEWSFEEDPROGRESS = 12;

  private static final int LAYOUT_ITEMPERMISSION = 13;

  private static final int LAYOUT_ITEMSELECTPRODUCT = 14;

  private static final int LAYOUT_ITEMSELECTPRODUCTPURCHASE = 15;

  private static final int LAYOUT_ITEMTIMESCHEDULE = 16;

  private static final int LAYOUT_ITEMTOP5 = 17;

  private static final int LAYOUT_ITEMWHITELISTAPP = 18;

  private static final int LAYOUT_LAYOUTDIALOGPERMISSIONDETAIL = 19;

  private static final int LAYOUT_LAYOUTHOME = 20;

  private static final int LAYOUT_LAYOUTLOADING = 21;

  private static final int LAYOUT_LAYOUTLOCATION = 22;

  private static final int LAYOUT_LAYOUTLOCK = 23;

  private static final int LAYOUT_LAYOUTLOCKARGAME = 24;

  private static final int LAYOUT_LAYOUTLOCKTIMETABLE = 25;

  private static final int LAYOUT_LAYOUTNEWS = 26;

  private static final int LAYOUT_LAYOUTPRODUCTINFO = 27;

  private static final int LAYOUT_LAYOUTREQUESTAPP = 28;

  private static final int LAYOUT_LAYOUTREQUESTTIME = 29;

  private static final int LAYOUT_LAYOUTSELECTAPPRESULT = 30;

  private static final int LAYOUT_LAYOUTSETTINGS = 31;

  private static final int LAYOUT_LAYOUTVERIFYPASSWORD = 32;

  private static final int LAYOUT_LAYOUTWHITELISTAPP = 33;

  /**
   * The capacity of 33 matches the number of puts in the static block. It is only a starting size,
   * so the array still grows if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when the class loads. Each put pairs a layout resource id with its local constant.
    // If a layout is left out here, getDataBinder returns null for it even when a switch case for
    // it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_report, LAYOUT_ACTIVITYDAILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_send, LAYOUT_ACTIVITYNEWSSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_product, LAYOUT_ACTIVITYSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_app_select, LAYOUT_ITEMLISTAPPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_time, LAYOUT_ITEMLOCKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed, LAYOUT_ITEMNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_progress, LAYOUT_ITEMNEWSFEEDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_product, LAYOUT_ITEMSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_product_purchase, LAYOUT_ITEMSELECTPRODUCTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_schedule, LAYOUT_ITEMTIMESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top5, LAYOUT_ITEMTOP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whitelistapp, LAYOUT_ITEMWHITELISTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_permission_detail, LAYOUT_LAYOUTDIALOGPERMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home, LAYOUT_LAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location, LAYOUT_LAYOUTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lock, LAYOUT_LAYOUTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lock_argame, LAYOUT_LAYOUTLOCKARGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lock_time_table, LAYOUT_LAYOUTLOCKTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news, LAYOUT_LAYOUTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_info, LAYOUT_LAYOUTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_app, LAYOUT_LAYOUTREQUESTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_time, LAYOUT_LAYOUTREQUESTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_app_result, LAYOUT_LAYOUTSELECTAPPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings, LAYOUT_LAYOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verify_password, LAYOUT_LAYOUTVERIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whitelistapp, LAYOUT_LAYOUTWHITELISTAPP);
  }

  /**
   * Given a layout id and its inflated root view, returns that layout's binding. Returns null if
   * this mapper does not know the layout. Throws if the root's tag is missing or is not the
   * expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_home maps to 20, which selects the LAYOUT_LAYOUTHOME case. An id
    // missing from the table comes back as the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the tag is never read, so even an untagged view gives null rather than
    // an exception.
    if(localizedLayoutId > 0) {
      // A root with no tag cannot be matched against any expected string, so the call fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a layout/ prefix and a _0 suffix.
      // Any other tag on a known layout throws an IllegalArgumentException that names the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAILYREPORT: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // check. No ClassCastException is thrown; the case throws its IllegalArgumentException
          // instead.
          if ("layout/activity_daily_report_0".equals(tag)) {
            return new ActivityDailyReportBindingImpl(component, view);
          }
          // Reaching this line means the layout is known but its root has an unexpected tag. That
          // is treated as an error, not as a reason to return null.
          throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSSEND: {
          if ("layout/activity_news_send_0".equals(tag)) {
            return new ActivityNewsSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPRODUCT: {
          if ("layout/activity_select_product_0".equals(tag)) {
            return new ActivitySelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_product is invalid. Received: " + tag);
        }
        // The item layouts from here through item_whitelistapp follow the same pattern: one
        // expected tag per case, a new binding on a match, and a throw otherwise.
        case  LAYOUT_ITEMLISTAPPSELECT: {
          if ("layout/item_list_app_select_0".equals(tag)) {
            return new ItemListAppSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_app_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKTIME: {
          if ("layout/item_lock_time_0".equals(tag)) {
            return new ItemLockTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFEED: {
          if ("layout/item_newsfeed_0".equals(tag)) {
            return new ItemNewsfeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newsfeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFEEDPROGRESS: {
          if ("layout/item_newsfeed_progress_0".equals(tag)) {
            return new ItemNewsfeedProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newsfeed_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSION: {
          if ("layout/item_permission_0".equals(tag)) {
            return new ItemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPRODUCT: {
          if ("layout/item_select_product_0".equals(tag)) {
            return new ItemSelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPRODUCTPURCHASE: {
          if ("layout/item_select_product_purchase_0".equals(tag)) {
            return new ItemSelectProductPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_product_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESCHEDULE: {
          if ("layout/item_time_schedule_0".equals(tag)) {
            return new ItemTimeScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOP5: {
          if ("layout/item_top5_0".equals(tag)) {
            return new ItemTop5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHITELISTAPP: {
          if ("layout/item_whitelistapp_0".equals(tag)) {
            return new ItemWhitelistappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whitelistapp is invalid. Received: " + tag);
        }
        // The layout_-prefixed cases from here to the end of the switch use the same tag rule.
        // Their constants, 19 to 33, continue the numbering without gaps.
        case  LAYOUT_LAYOUTDIALOGPERMISSIONDETAIL: {
          if ("layout/layout_dialog_permission_detail_0".equals(tag)) {
            return new LayoutDialogPermissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_permission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOME: {
          if ("layout/layout_home_0".equals(tag)) {
            return new LayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATION: {
          if ("layout/layout_location_0".equals(tag)) {
            return new LayoutLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location is invalid. Received: " + tag);
        }
        // Constants 23 and 24 are both lock layouts but are separate entries. Each checks its own
        // tag, so a view tagged for one is rejected by the other.
        case  LAYOUT_LAYOUTLOCK: {
          if ("layout/layout_lock_0".equals(tag)) {
            return new LayoutLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCKARGAME: {
          if ("layout/layout_lock_argame_0".equals(tag)) {
            return new LayoutLockArgameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lock_argame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCKTIMETABLE: {
          if ("layout/layout_lock_time_table_0".equals(tag)) {
            return new LayoutLockTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lock_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWS: {
          if ("layout/layout_news_0".equals(tag)) {
            return new LayoutNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTINFO: {
          if ("layout/layout_product_info_0".equals(tag)) {
            return new LayoutProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTAPP: {
          if ("layout/layout_request_app_0".equals(tag)) {
            return new LayoutRequestAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTTIME: {
          if ("layout/layout_request_time_0".equals(tag)) {
            return new LayoutRequestTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTAPPRESULT: {
          if ("layout/layout_select_app_result_0".equals(tag)) {
            return new LayoutSelectAppResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_app_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGS: {
          if ("layout/layout_settings_0".equals(tag)) {
            return new LayoutSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERIFYPASSWORD: {
          if ("layout/layout_verify_password_0".equals(tag)) {
            return new LayoutVerifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_verify_password is invalid. Received: " + tag);
        }
        // Constant 33 is the highest local id. It matches the SparseIntArray capacity, so every
        // table entry has exactly one case.
        case  LAYOUT_LAYOUTWHITELISTAPP: {
          if ("layout/layout_whitelistapp_0".equals(tag)) {
            return new LayoutWhitelistappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_whitelistapp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every case from 1 to 33 either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root form of the lookup: it takes an array of root views for a single layout instead of
   * one view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checks for a null or empty array before views[0] is read. In either case no binding is made
    // and the table is never read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and tag check match the single-view form, but the switch below has no cases. A
    // known layout whose first view is tagged therefore still falls through to null, and only a
    // missing tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Here it returns 0 for every input, so this
   * mapper never resolves a layout from its tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every local id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns other mappers to be consulted alongside this one. A new list and a new mapper instance
   * are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one. Using the short name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
