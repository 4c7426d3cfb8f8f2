/*
 * Turns Android layout resource ids and root-view tags into the androidx data binding objects for
 * this module's 74 layouts, and answers the reverse lookups the binding library asks a mapper for.
 * Each layout gets a local number from 1 to 74. A static SparseIntArray maps an R.layout id to
 * that number. getDataBinder then splits the numbers into blocks of 50 and sends each block to its
 * own switch method, which checks the root view's tag and builds the matching BindingImpl. Two
 * nested holder classes fill their tables on first use: one maps a tag string back to an R.layout
 * id, the other maps a BR number to a property name. collectDependencies hands back the mappers of
 * the two libraries this module also binds through.
 */
package com.telrevo.infowalk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrevo.infowalk.databinding.ActivityAboutUsBindingImpl;
import com.telrevo.infowalk.databinding.ActivityAddTaskBindingImpl;
import com.telrevo.infowalk.databinding.ActivityBigPicBindingImpl;
import com.telrevo.infowalk.databinding.ActivityChangeAddressBindingImpl;
import com.telrevo.infowalk.databinding.ActivityChangePswBindingImpl;
import com.telrevo.infowalk.databinding.ActivityDeviceAddConfirmBindingImpl;
import com.telrevo.infowalk.databinding.ActivityDeviceSerialScanBindingImpl;
import com.telrevo.infowalk.databinding.ActivityDeviceStoresBindingImpl;
import com.telrevo.infowalk.databinding.ActivityForgotPswBindingImpl;
import com.telrevo.infowalk.databinding.ActivityGiveUpSignatureBindingImpl;
import com.telrevo.infowalk.databinding.ActivityLoginBindingImpl;
import com.telrevo.infowalk.databinding.ActivityMainBindingImpl;
import com.telrevo.infowalk.databinding.ActivityMoniterDetailBindingImpl;
import com.telrevo.infowalk.databinding.ActivityMyStoreBindingImpl;
import com.telrevo.infowalk.databinding.ActivityPatrolSignatureBindingImpl;
import com.telrevo.infowalk.databinding.ActivityPatrolTaskBindingImpl;
import com.telrevo.infowalk.databinding.ActivityPicDetailBindingImpl;
import com.telrevo.infowalk.databinding.ActivityRemarkEditBindingImpl;
import com.telrevo.infowalk.databinding.ActivitySearchDateBindingImpl;
import com.telrevo.infowalk.databinding.ActivitySearchHistoryBindingImpl;
import com.telrevo.infowalk.databinding.ActivitySerialInputBindingImpl;
import com.telrevo.infowalk.databinding.ActivityStoreFrontSignatureBindingImpl;
import com.telrevo.infowalk.databinding.ActivityStoreMissionListBindingImpl;
import com.telrevo.infowalk.databinding.ActivitySyncTaskBindingImpl;
import com.telrevo.infowalk.databinding.ActivityTaskDetailBindingImpl;
import com.telrevo.infowalk.databinding.ActivityUnpassBindingImpl;
import com.telrevo.infowalk.databinding.ActivityUploadImgsBindingImpl;
import com.telrevo.infowalk.databinding.ActivityViewPictureBindingImpl;
import com.telrevo.infowalk.databinding.ActivityWeb2BindingImpl;
import com.telrevo.infowalk.databinding.DialogChooseDateBindingImpl;
import com.telrevo.infowalk.databinding.DialogChoosePersonnelListBindingImpl;
import com.telrevo.infowalk.databinding.DialogChooseStoreListBindingImpl;
import com.telrevo.infowalk.databinding.DialogChooseSurfaceBindingImpl;
import com.telrevo.infowalk.databinding.DialogFailreasonsBindingImpl;
import com.telrevo.infowalk.databinding.FragmentHistoryBindingImpl;
import com.telrevo.infowalk.databinding.FragmentMineBindingImpl;
import com.telrevo.infowalk.databinding.FragmentMyMissionBindingImpl;
import com.telrevo.infowalk.databinding.FragmentTaskBindingImpl;
import com.telrevo.infowalk.databinding.FragmentTaskLayoutBindingImpl;
import com.telrevo.infowalk.databinding.FrameToolbarBindingImpl;
import com.telrevo.infowalk.databinding.HeaderHistoryTaskListBindingImpl;
import com.telrevo.infowalk.databinding.ItemChoosePersonnelGroupBindingImpl;
import com.telrevo.infowalk.databinding.ItemChoosePersonnelGroupItemBindingImpl;
import com.telrevo.infowalk.databinding.ItemChoosePersonnelUserItemBindingImpl;
import com.telrevo.infowalk.databinding.ItemChooseStoreOwnerListBindingImpl;
import com.telrevo.infowalk.databinding.ItemChooseSurfaceBindingImpl;
import com.telrevo.infowalk.databinding.ItemDeviceAddChannelBindingImpl;
import com.telrevo.infowalk.databinding.ItemDeviceAddChannelTagBindingImpl;
import com.telrevo.infowalk.databinding.ItemDeviceStoreChannelListBindingImpl;
import com.telrevo.infowalk.databinding.ItemDeviceStoreListBindingImpl;
import com.telrevo.infowalk.databinding.ItemFailreasonsChildsBindingImpl;
import com.telrevo.infowalk.databinding.ItemFailreasonsGroupBindingImpl;
import com.telrevo.infowalk.databinding.ItemFillBlanksBindingImpl;
import com.telrevo.infowalk.databinding.ItemImageBindingImpl;
import com.telrevo.infowalk.databinding.ItemMainTaskListBindingImpl;
import com.telrevo.infowalk.databinding.ItemMineMyStoreListBindingImpl;
import com.telrevo.infowalk.databinding.ItemMultipleSelectionBindingImpl;
import com.telrevo.infowalk.databinding.ItemMymissionSearchResultBindingImpl;
import com.telrevo.infowalk.databinding.ItemRecyclerDateDayBindingImpl;
import com.telrevo.infowalk.databinding.ItemRecyclerDateMonthYearBindingImpl;
import com.telrevo.infowalk.databinding.ItemSearchHistoryBindingImpl;
import com.telrevo.infowalk.databinding.ItemSearchResultBindingImpl;
import com.telrevo.infowalk.databinding.ItemShortAnswerBindingImpl;
import com.telrevo.infowalk.databinding.ItemSingleElectionBindingImpl;
import com.telrevo.infowalk.databinding.ItemStoreTaskHistoryListBindingImpl;
import com.telrevo.infowalk.databinding.ItemStoreTaskListBindingImpl;
import com.telrevo.infowalk.databinding.ItemTaskDetailBindingImpl;
import com.telrevo.infowalk.databinding.ItemTaskHistoryListBindingImpl;
import com.telrevo.infowalk.databinding.ItemTeamHistoryListBindingImpl;
import com.telrevo.infowalk.databinding.ItemTeamTaskHistoryListBindingImpl;
import com.telrevo.infowalk.databinding.ItemUploadImgsBindingImpl;
import com.telrevo.infowalk.databinding.ItemViewPictureBindingImpl;
import com.telrevo.infowalk.databinding.ItemViewPictureFooterBindingImpl;
import com.telrevo.infowalk.databinding.Line1D8d8d8BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance gives the same answers. All tables are static and are
 * filled once, during class initialisation, before any method can read them. Keeping the layout
 * table, the tag literals in the two switch methods and InnerLayoutIdLookup in step is the main
 * rule when a layout is added, renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 74 with no gaps and no repeats. They must stay above 0,
   * because a SparseIntArray lookup returns 0 for an absent key, and getDataBinder reads 0 as "not
   * one of ours". A number also picks the switch method that handles it through (number - 1) / 50:
   * numbers 1 to 50 go to block 0 and 51 to 100 to block 1.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDTASK = 2;

  private static final int LAYOUT_ACTIVITYBIGPIC = 3;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPSW = 5;

  private static final int LAYOUT_ACTIVITYDEVICEADDCONFIRM = 6;

  private static final int LAYOUT_ACTIVITYDEVICESERIALSCAN = 7;

  private static final int LAYOUT_ACTIVITYDEVICESTORES = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPSW = 9;

  private static final int LAYOUT_ACTIVITYGIVEUPSIGNATURE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  /**
   * activity_main is number 12, so getDataBinder computes (12 - 1) / 50 = 0 and hands it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMONITERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYMYSTORE = 14;

  private static final int LAYOUT_ACTIVITYPATROLSIGNATURE = 15;

  private static final int LAYOUT_ACTIVITYPATROLTASK = 16;

  private static final int LAYOUT_ACTIVITYPICDETAIL = 17;

  private static final int LAYOUT_ACTIVITYREMARKEDIT = 18;

  private static final int LAYOUT_ACTIVITYSEARCHDATE = 19;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 20;

  private static final int LAYOUT_ACTIVITYSERIALINPUT = 21;

  private static final int LAYOUT_ACTIVITYSTOREFRONTSIGNATURE = 22;

  private static final int LAYOUT_ACTIVITYSTOREMISSIONLIST = 23;

  private static final int LAYOUT_ACTIVITYSYNCTASK = 24;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 25;

  private static final int LAYOUT_ACTIVITYUNPASS = 26;

  private static final int LAYOUT_ACTIVITYUPLOADIMGS = 27;

  private static final int LAYOUT_ACTIVITYVIEWPICTURE = 28;

  private static final int LAYOUT_ACTIVITYWEB2 = 29;

  /**
   * The dialog layouts take 30 to 34, still inside block 0.
   */
  private static final int LAYOUT_DIALOGCHOOSEDATE = 30;

  private static final int LAYOUT_DIALOGCHOOSEPERSONNELLIST = 31;

  private static final int LAYOUT_DIALOGCHOOSESTORELIST = 32;

  private static final int LAYOUT_DIALOGCHOOSESURFACE = 33;

  private static final int LAYOUT_DIALOGFAILREASONS = 34;

  private static final int LAYOUT_FRAGMENTHISTORY = 35;

  private static final int LAYOUT_FRAGMENTMINE = 36;

  private static final int LAYOUT_FRAGMENTMYMISSION = 37;

  private static final int LAYOUT_FRAGMENTTASK = 38;

  private static final int LAYOUT_FRAGMENTTASKLAYOUT = 39;

  private static final int LAYOUT_FRAMETOOLBAR = 40;

  private static final int LAYOUT_HEADERHISTORYTASKLIST = 41;

  private static final int LAYOUT_ITEMCHOOSEPERSONNELGROUP = 42;

  private static final int LAYOUT_ITEMCHOOSEPERSONNELGROUPITEM = 43;

  private static final int LAYOUT_ITEMCHOOSEPERSONNELUSERITEM = 44;

  private static final int LAYOUT_ITEMCHOOSESTOREOWNERLIST = 45;

  private static final int LAYOUT_ITEMCHOOSESURFACE = 46;

  private static final int LAYOUT_ITEMDEVICEADDCHANNEL = 47;

  private static final int LAYOUT_ITEMDEVICEADDCHANNELTAG = 48;

  private static final int LAYOUT_ITEMDEVICESTORECHANNELLIST = 49;

  /**
   * 50 is the highest number block 0 takes: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
   */
  private static final int LAYOUT_ITEMDEVICESTORELIST = 50;

  /**
   * 51 is the first number in block 1: (51 - 1) / 50 = 1, so this layout and every one after it is
   * built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMFAILREASONSCHILDS = 51;

  private static final int LAYOUT_ITEMFAILREASONSGROUP = 52;

  private static final int LAYOUT_ITEMFILLBLANKS = 53;

  private static final int LAYOUT_ITEMIMAGE = 54;

  private static final int LAYOUT_ITEMMAINTASKLIST = 55;

  private static final int LAYOUT_ITEMMINEMYSTORELIST = 56;

  private static final int LAYOUT_ITEMMULTIPLESELECTION = 57;

  private static final int LAYOUT_ITEMMYMISSIONSEARCHRESULT = 58;

  private static final int LAYOUT_ITEMRECYCLERDATEDAY = 59;

  private static final int LAYOUT_ITEMRECYCLERDATEMONTHYEAR = 60;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 61;

  private static final int LAYOUT_ITEMSEARCHRESULT = 62;

  private static final int LAYOUT_ITEMSHORTANSWER = 63;

  private static final int LAYOUT_ITEMSINGLEELECTION = 64;

  private static final int LAYOUT_ITEMSTORETASKHISTORYLIST = 65;

  private static final int LAYOUT_ITEMSTORETASKLIST = 66;

  private static final int LAYOUT_ITEMTASKDETAIL = 67;

  private static final int LAYOUT_ITEMTASKHISTORYLIST = 68;

  private static final int LAYOUT_ITEMTEAMHISTORYLIST = 69;

  private static final int LAYOUT_ITEMTEAMTASKHISTORYLIST = 70;

  private static final int LAYOUT_ITEMUPLOADIMGS = 71;

  private static final int LAYOUT_ITEMVIEWPICTURE = 72;

  private static final int LAYOUT_ITEMVIEWPICTUREFOOTER = 73;

  /**
   * 74 is the last number and sits in block 1, since (74 - 1) / 50 = 1. A new layout numbered 75
   * to 100 still fits block 1. A number of 101 would give index 2, which getDataBinder's switch
   * has no case for, so it would fall through to return null.
   */
  private static final int LAYOUT_LINE1D8D8D8 = 74;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 74 matches the number of puts in the static block, so the backing arrays need not grow while
   * it runs. SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Runs once when the class is initialised, so the table is full before either getDataBinder
    // can read it. Each put must pair a layout with its own constant. If a layout were paired with
    // another layout's number, its view would reach the other layout's case, whose tag comparison
    // would fail and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_pic, LAYOUT_ACTIVITYBIGPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_psw, LAYOUT_ACTIVITYCHANGEPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_confirm, LAYOUT_ACTIVITYDEVICEADDCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_serial_scan, LAYOUT_ACTIVITYDEVICESERIALSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_stores, LAYOUT_ACTIVITYDEVICESTORES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_psw, LAYOUT_ACTIVITYFORGOTPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_up_signature, LAYOUT_ACTIVITYGIVEUPSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moniter_detail, LAYOUT_ACTIVITYMONITERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_store, LAYOUT_ACTIVITYMYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_signature, LAYOUT_ACTIVITYPATROLSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_task, LAYOUT_ACTIVITYPATROLTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_detail, LAYOUT_ACTIVITYPICDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark_edit, LAYOUT_ACTIVITYREMARKEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_date, LAYOUT_ACTIVITYSEARCHDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serial_input, LAYOUT_ACTIVITYSERIALINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_front_signature, LAYOUT_ACTIVITYSTOREFRONTSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_mission_list, LAYOUT_ACTIVITYSTOREMISSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_task, LAYOUT_ACTIVITYSYNCTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unpass, LAYOUT_ACTIVITYUNPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_imgs, LAYOUT_ACTIVITYUPLOADIMGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_picture, LAYOUT_ACTIVITYVIEWPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web2, LAYOUT_ACTIVITYWEB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_date, LAYOUT_DIALOGCHOOSEDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_personnel_list, LAYOUT_DIALOGCHOOSEPERSONNELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_store_list, LAYOUT_DIALOGCHOOSESTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_surface, LAYOUT_DIALOGCHOOSESURFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failreasons, LAYOUT_DIALOGFAILREASONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_mission, LAYOUT_FRAGMENTMYMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_layout, LAYOUT_FRAGMENTTASKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_toolbar, LAYOUT_FRAMETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_history_task_list, LAYOUT_HEADERHISTORYTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_personnel_group, LAYOUT_ITEMCHOOSEPERSONNELGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_personnel_group_item, LAYOUT_ITEMCHOOSEPERSONNELGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_personnel_user_item, LAYOUT_ITEMCHOOSEPERSONNELUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_store_owner_list, LAYOUT_ITEMCHOOSESTOREOWNERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_surface, LAYOUT_ITEMCHOOSESURFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_add_channel, LAYOUT_ITEMDEVICEADDCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_add_channel_tag, LAYOUT_ITEMDEVICEADDCHANNELTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_store_channel_list, LAYOUT_ITEMDEVICESTORECHANNELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_store_list, LAYOUT_ITEMDEVICESTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_failreasons_childs, LAYOUT_ITEMFAILREASONSCHILDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_failreasons_group, LAYOUT_ITEMFAILREASONSGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fill_blanks, LAYOUT_ITEMFILLBLANKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_task_list, LAYOUT_ITEMMAINTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_my_store_list, LAYOUT_ITEMMINEMYSTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_selection, LAYOUT_ITEMMULTIPLESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mymission_search_result, LAYOUT_ITEMMYMISSIONSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_date_day, LAYOUT_ITEMRECYCLERDATEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_date_month_year, LAYOUT_ITEMRECYCLERDATEMONTHYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_answer, LAYOUT_ITEMSHORTANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_election, LAYOUT_ITEMSINGLEELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_task_history_list, LAYOUT_ITEMSTORETASKHISTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_task_list, LAYOUT_ITEMSTORETASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail, LAYOUT_ITEMTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_history_list, LAYOUT_ITEMTASKHISTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_history_list, LAYOUT_ITEMTEAMHISTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_task_history_list, LAYOUT_ITEMTEAMTASKHISTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_imgs, LAYOUT_ITEMUPLOADIMGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_picture, LAYOUT_ITEMVIEWPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_picture_footer, LAYOUT_ITEMVIEWPICTUREFOOTER);
        // The last put gives line_1_d8d8d8 the number 74, so the table holds 74 entries, one per
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_1_d8d8d8, LAYOUT_LINE1D8D8D8);
  }

  /**
   * Builds the binding for one root view. It first turns the R.layout id into a local number, then
   * checks that the view carries a tag, picks the block method from the number, and returns what
   * that method builds. The result is null for a layout id that is not in the table. A missing tag
   * throws RuntimeException, and a wrong tag throws IllegalArgumentException inside the block
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's layouts, or any unknown int, gives 0 here. That skips the whole
    // block and reaches return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. The chosen block method compares it against the
      // exact string that layout expects, such as "layout/activity_main_0".
      final Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException, before any block method runs. The block
      // methods therefore never see null, and their IllegalArgumentException covers only a tag
      // that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Example: item_failreasons_childs has local number 51, giving index (51 - 1) / 50 = 1 and
      // so case 1. frame_toolbar has number 40, giving 39 / 50 = 0 and so case 0. An index with no
      // case leaves the switch and returns null.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids this mapper does not know, and for an index outside 0 and 1. A block method
    // can also return null itself through its default path.
    return null;
  }

  /**
   * The variant for a layout whose data binding spans several root views. A null or empty array
   * gives null at once. For a known layout only the first view's tag is checked, and a missing tag
   * throws RuntimeException. After that check the method returns null whatever the layout, because
   * no block method is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-absent rule as the single-view variant.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, for example
   * "layout/item_image_0" to R.layout.item_image. Both a null tag and an unknown tag give 0, so
   * callers cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, before InnerLayoutIdLookup is touched, so a null-only
    // call never triggers that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 74-entry map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer. Unboxing it directly would throw NullPointerException,
    // so the ternary turns absence into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR property number to its name, using InnerBrLookup. SparseArray.get returns null for
   * an absent key, so any number other than 0 to 3 yields null. Example: 3 gives "viewModel" and 1
   * gives "toolbarViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the binding library should also consult. The list is sized for exactly
   * the two mappers added. A new list and new mapper instances are made on every call. The base
   * adapters mapper comes first and the mvvm package's mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wangxing.code.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50, which is exactly the range getDataBinder sends here
   * with index 0; each of those 50 numbers has its own case. Every case has the same shape. If the
   * tag equals the layout's "layout/<name>_0" string, it returns a new BindingImpl for the view
   * and the given component. Otherwise it throws IllegalArgumentException naming the layout and
   * the tag that was received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example trace: getDataBinder turns R.layout.activity_about_us into 1, computes index (1 -
      // 1) / 50 = 0 and arrives here. A root tag of "layout/activity_about_us_0" then yields a new
      // ActivityAboutUsBindingImpl.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the string literal, not on the tag. A tag of another type, such as
        // an Integer, just compares false and leads to the IllegalArgumentException below instead
        // of a ClassCastException.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message puts the tag in through string concatenation, so a tag of any type is shown
        // through its toString.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTASK: {
        if ("layout/activity_add_task_0".equals(tag)) {
          return new ActivityAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIGPIC: {
        if ("layout/activity_big_pic_0".equals(tag)) {
          return new ActivityBigPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ActivityChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPSW: {
        if ("layout/activity_change_psw_0".equals(tag)) {
          return new ActivityChangePswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEADDCONFIRM: {
        if ("layout/activity_device_add_confirm_0".equals(tag)) {
          return new ActivityDeviceAddConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESERIALSCAN: {
        if ("layout/activity_device_serial_scan_0".equals(tag)) {
          return new ActivityDeviceSerialScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_serial_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESTORES: {
        if ("layout/activity_device_stores_0".equals(tag)) {
          return new ActivityDeviceStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPSW: {
        if ("layout/activity_forgot_psw_0".equals(tag)) {
          return new ActivityForgotPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIVEUPSIGNATURE: {
        if ("layout/activity_give_up_signature_0".equals(tag)) {
          return new ActivityGiveUpSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_up_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main, number 12. Only the exact tag "layout/activity_main_0" passes; a variant
      // suffix such as "_1" would fail the comparison and throw.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONITERDETAIL: {
        if ("layout/activity_moniter_detail_0".equals(tag)) {
          return new ActivityMoniterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moniter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTORE: {
        if ("layout/activity_my_store_0".equals(tag)) {
          return new ActivityMyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROLSIGNATURE: {
        if ("layout/activity_patrol_signature_0".equals(tag)) {
          return new ActivityPatrolSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROLTASK: {
        if ("layout/activity_patrol_task_0".equals(tag)) {
          return new ActivityPatrolTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICDETAIL: {
        if ("layout/activity_pic_detail_0".equals(tag)) {
          return new ActivityPicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMARKEDIT: {
        if ("layout/activity_remark_edit_0".equals(tag)) {
          return new ActivityRemarkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remark_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDATE: {
        if ("layout/activity_search_date_0".equals(tag)) {
          return new ActivitySearchDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIALINPUT: {
        if ("layout/activity_serial_input_0".equals(tag)) {
          return new ActivitySerialInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serial_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREFRONTSIGNATURE: {
        if ("layout/activity_store_front_signature_0".equals(tag)) {
          return new ActivityStoreFrontSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_front_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREMISSIONLIST: {
        if ("layout/activity_store_mission_list_0".equals(tag)) {
          return new ActivityStoreMissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_mission_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNCTASK: {
        if ("layout/activity_sync_task_0".equals(tag)) {
          return new ActivitySyncTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAIL: {
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNPASS: {
        if ("layout/activity_unpass_0".equals(tag)) {
          return new ActivityUnpassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unpass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADIMGS: {
        if ("layout/activity_upload_imgs_0".equals(tag)) {
          return new ActivityUploadImgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_imgs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPICTURE: {
        if ("layout/activity_view_picture_0".equals(tag)) {
          return new ActivityViewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB2: {
        if ("layout/activity_web2_0".equals(tag)) {
          return new ActivityWeb2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web2 is invalid. Received: " + tag);
      }
      // First of the dialog cases (30 to 34). They follow the same tag rule as the activity cases.
      case  LAYOUT_DIALOGCHOOSEDATE: {
        if ("layout/dialog_choose_date_0".equals(tag)) {
          return new DialogChooseDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPERSONNELLIST: {
        if ("layout/dialog_choose_personnel_list_0".equals(tag)) {
          return new DialogChoosePersonnelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_personnel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESTORELIST: {
        if ("layout/dialog_choose_store_list_0".equals(tag)) {
          return new DialogChooseStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESURFACE: {
        if ("layout/dialog_choose_surface_0".equals(tag)) {
          return new DialogChooseSurfaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_surface is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAILREASONS: {
        if ("layout/dialog_failreasons_0".equals(tag)) {
          return new DialogFailreasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_failreasons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMISSION: {
        if ("layout/fragment_my_mission_0".equals(tag)) {
          return new FragmentMyMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLAYOUT: {
        if ("layout/fragment_task_layout_0".equals(tag)) {
          return new FragmentTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_layout is invalid. Received: " + tag);
      }
      // frame_toolbar, number 40, is still handled in block 0 even though it is neither an
      // activity nor a dialog; the block boundary depends only on the number.
      case  LAYOUT_FRAMETOOLBAR: {
        if ("layout/frame_toolbar_0".equals(tag)) {
          return new FrameToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHISTORYTASKLIST: {
        if ("layout/header_history_task_list_0".equals(tag)) {
          return new HeaderHistoryTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_history_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPERSONNELGROUP: {
        if ("layout/item_choose_personnel_group_0".equals(tag)) {
          return new ItemChoosePersonnelGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_personnel_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPERSONNELGROUPITEM: {
        if ("layout/item_choose_personnel_group_item_0".equals(tag)) {
          return new ItemChoosePersonnelGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_personnel_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPERSONNELUSERITEM: {
        if ("layout/item_choose_personnel_user_item_0".equals(tag)) {
          return new ItemChoosePersonnelUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_personnel_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESTOREOWNERLIST: {
        if ("layout/item_choose_store_owner_list_0".equals(tag)) {
          return new ItemChooseStoreOwnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_store_owner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESURFACE: {
        if ("layout/item_choose_surface_0".equals(tag)) {
          return new ItemChooseSurfaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_surface is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEADDCHANNEL: {
        if ("layout/item_device_add_channel_0".equals(tag)) {
          return new ItemDeviceAddChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_add_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEADDCHANNELTAG: {
        if ("layout/item_device_add_channel_tag_0".equals(tag)) {
          return new ItemDeviceAddChannelTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_add_channel_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICESTORECHANNELLIST: {
        if ("layout/item_device_store_channel_list_0".equals(tag)) {
          return new ItemDeviceStoreChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_store_channel_list is invalid. Received: " + tag);
      }
      // Last case of block 0, number 50. The next layout in order, item_failreasons_childs, is in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMDEVICESTORELIST: {
        if ("layout/item_device_store_list_0".equals(tag)) {
          return new ItemDeviceStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_store_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. Every number from 1 to 50 has a case, so calls
    // from getDataBinder never get here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 74, which getDataBinder sends here with index 1. The
   * tag rule and exceptions are the same as in block 0. Its 24 cases leave room in the block's
   * range for numbers up to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first layout in block 1: the tag must be
      // "layout/item_failreasons_childs_0".
      case  LAYOUT_ITEMFAILREASONSCHILDS: {
        if ("layout/item_failreasons_childs_0".equals(tag)) {
          return new ItemFailreasonsChildsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_failreasons_childs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAILREASONSGROUP: {
        if ("layout/item_failreasons_group_0".equals(tag)) {
          return new ItemFailreasonsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_failreasons_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILLBLANKS: {
        if ("layout/item_fill_blanks_0".equals(tag)) {
          return new ItemFillBlanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_blanks is invalid. Received: " + tag);
      }
      // item_image, number 54: (54 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTASKLIST: {
        if ("layout/item_main_task_list_0".equals(tag)) {
          return new ItemMainTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMYSTORELIST: {
        if ("layout/item_mine_my_store_list_0".equals(tag)) {
          return new ItemMineMyStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_my_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLESELECTION: {
        if ("layout/item_multiple_selection_0".equals(tag)) {
          return new ItemMultipleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMISSIONSEARCHRESULT: {
        if ("layout/item_mymission_search_result_0".equals(tag)) {
          return new ItemMymissionSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mymission_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERDATEDAY: {
        if ("layout/item_recycler_date_day_0".equals(tag)) {
          return new ItemRecyclerDateDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_date_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERDATEMONTHYEAR: {
        if ("layout/item_recycler_date_month_year_0".equals(tag)) {
          return new ItemRecyclerDateMonthYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_date_month_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTANSWER: {
        if ("layout/item_short_answer_0".equals(tag)) {
          return new ItemShortAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_answer is invalid. Received: " + tag);
      }
      // item_single_election, number 64. As in every case, a mismatched tag throws rather than
      // falling through to another case or to null.
      case  LAYOUT_ITEMSINGLEELECTION: {
        if ("layout/item_single_election_0".equals(tag)) {
          return new ItemSingleElectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_election is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORETASKHISTORYLIST: {
        if ("layout/item_store_task_history_list_0".equals(tag)) {
          return new ItemStoreTaskHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_task_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORETASKLIST: {
        if ("layout/item_store_task_list_0".equals(tag)) {
          return new ItemStoreTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETAIL: {
        if ("layout/item_task_detail_0".equals(tag)) {
          return new ItemTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKHISTORYLIST: {
        if ("layout/item_task_history_list_0".equals(tag)) {
          return new ItemTaskHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMHISTORYLIST: {
        if ("layout/item_team_history_list_0".equals(tag)) {
          return new ItemTeamHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMTASKHISTORYLIST: {
        if ("layout/item_team_task_history_list_0".equals(tag)) {
          return new ItemTeamTaskHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_task_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADIMGS: {
        if ("layout/item_upload_imgs_0".equals(tag)) {
          return new ItemUploadImgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_imgs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPICTURE: {
        if ("layout/item_view_picture_0".equals(tag)) {
          return new ItemViewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPICTUREFOOTER: {
        if ("layout/item_view_picture_footer_0".equals(tag)) {
          return new ItemViewPictureFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_picture_footer is invalid. Received: " + tag);
      }
      // Number 74, the highest local number in use. Its tag literal must match the key registered
      // for it in InnerLayoutIdLookup, or the two lookups would disagree.
      case  LAYOUT_LINE1D8D8D8: {
        if ("layout/line_1_d8d8d8_0".equals(tag)) {
          return new Line1D8d8d8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_1_d8d8d8 is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends only 51 to 74 in this
    // direction, and each has a case.
    return null;
  }

  /**
   * A holder class whose static map is built on first access, separate from the outer class's own
   * initialisation, so the strings are kept in memory only after getLayoutId has run. Each key is
   * the same tag literal the switch methods compare against, and each value is the R.layout id
   * that the outer SparseIntArray maps back to a local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 74 rounds up to a 128-slot table. With the default load factor of
     * 0.75 that allows 96 entries before a resize, so the 74 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each put must use the same string that the matching switch case accepts. Otherwise
      // getLayoutId and getDataBinder would disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_big_pic_0", R.layout.activity_big_pic);
      sKeys.put("layout/activity_change_address_0", R.layout.activity_change_address);
      sKeys.put("layout/activity_change_psw_0", R.layout.activity_change_psw);
      sKeys.put("layout/activity_device_add_confirm_0", R.layout.activity_device_add_confirm);
      sKeys.put("layout/activity_device_serial_scan_0", R.layout.activity_device_serial_scan);
      sKeys.put("layout/activity_device_stores_0", R.layout.activity_device_stores);
      sKeys.put("layout/activity_forgot_psw_0", R.layout.activity_forgot_psw);
      sKeys.put("layout/activity_give_up_signature_0", R.layout.activity_give_up_signature);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_moniter_detail_0", R.layout.activity_moniter_detail);
      sKeys.put("layout/activity_my_store_0", R.layout.activity_my_store);
      sKeys.put("layout/activity_patrol_signature_0", R.layout.activity_patrol_signature);
      sKeys.put("layout/activity_patrol_task_0", R.layout.activity_patrol_task);
      sKeys.put("layout/activity_pic_detail_0", R.layout.activity_pic_detail);
      sKeys.put("layout/activity_remark_edit_0", R.layout.activity_remark_edit);
      sKeys.put("layout/activity_search_date_0", R.layout.activity_search_date);
      sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
      sKeys.put("layout/activity_serial_input_0", R.layout.activity_serial_input);
      sKeys.put("layout/activity_store_front_signature_0", R.layout.activity_store_front_signature);
      sKeys.put("layout/activity_store_mission_list_0", R.layout.activity_store_mission_list);
      sKeys.put("layout/activity_sync_task_0", R.layout.activity_sync_task);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_unpass_0", R.layout.activity_unpass);
      sKeys.put("layout/activity_upload_imgs_0", R.layout.activity_upload_imgs);
      sKeys.put("layout/activity_view_picture_0", R.layout.activity_view_picture);
      sKeys.put("layout/activity_web2_0", R.layout.activity_web2);
      sKeys.put("layout/dialog_choose_date_0", R.layout.dialog_choose_date);
      sKeys.put("layout/dialog_choose_personnel_list_0", R.layout.dialog_choose_personnel_list);
      sKeys.put("layout/dialog_choose_store_list_0", R.layout.dialog_choose_store_list);
      sKeys.put("layout/dialog_choose_surface_0", R.layout.dialog_choose_surface);
      sKeys.put("layout/dialog_failreasons_0", R.layout.dialog_failreasons);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_mission_0", R.layout.fragment_my_mission);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_layout_0", R.layout.fragment_task_layout);
      sKeys.put("layout/frame_toolbar_0", R.layout.frame_toolbar);
      sKeys.put("layout/header_history_task_list_0", R.layout.header_history_task_list);
      sKeys.put("layout/item_choose_personnel_group_0", R.layout.item_choose_personnel_group);
      sKeys.put("layout/item_choose_personnel_group_item_0", R.layout.item_choose_personnel_group_item);
      sKeys.put("layout/item_choose_personnel_user_item_0", R.layout.item_choose_personnel_user_item);
      sKeys.put("layout/item_choose_store_owner_list_0", R.layout.item_choose_store_owner_list);
      sKeys.put("layout/item_choose_surface_0", R.layout.item_choose_surface);
      sKeys.put("layout/item_device_add_channel_0", R.layout.item_device_add_channel);
      sKeys.put("layout/item_device_add_channel_tag_0", R.layout.item_device_add_channel_tag);
      sKeys.put("layout/item_device_store_channel_list_0", R.layout.item_device_store_channel_list);
      sKeys.put("layout/item_device_store_list_0", R.layout.item_device_store_list);
      sKeys.put("layout/item_failreasons_childs_0", R.layout.item_failreasons_childs);
      sKeys.put("layout/item_failreasons_group_0", R.layout.item_failreasons_group);
      sKeys.put("layout/item_fill_blanks_0", R.layout.item_fill_blanks);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_main_task_list_0", R.layout.item_main_task_list);
      sKeys.put("layout/item_mine_my_store_list_0", R.layout.item_mine_my_store_list);
      sKeys.put("layout/item_multiple_selection_0", R.layout.item_multiple_selection);
      sKeys.put("layout/item_mymission_search_result_0", R.layout.item_mymission_search_result);
      sKeys.put("layout/item_recycler_date_day_0", R.layout.item_recycler_date_day);
      sKeys.put("layout/item_recycler_date_month_year_0", R.layout.item_recycler_date_month_year);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_short_answer_0", R.layout.item_short_answer);
      sKeys.put("layout/item_single_election_0", R.layout.item_single_election);
      sKeys.put("layout/item_store_task_history_list_0", R.layout.item_store_task_history_list);
      sKeys.put("layout/item_store_task_list_0", R.layout.item_store_task_list);
      sKeys.put("layout/item_task_detail_0", R.layout.item_task_detail);
      sKeys.put("layout/item_task_history_list_0", R.layout.item_task_history_list);
      sKeys.put("layout/item_team_history_list_0", R.layout.item_team_history_list);
      sKeys.put("layout/item_team_task_history_list_0", R.layout.item_team_task_history_list);
      sKeys.put("layout/item_upload_imgs_0", R.layout.item_upload_imgs);
      sKeys.put("layout/item_view_picture_0", R.layout.item_view_picture);
      sKeys.put("layout/item_view_picture_footer_0", R.layout.item_view_picture_footer);
      // The final entry, so the map holds 74 keys, the same count as the outer layout table.
      sKeys.put("layout/line_1_d8d8d8_0", R.layout.line_1_d8d8d8);
    }
  }

  /**
   * A holder class for BR property numbers and their names, loaded on the first call to
   * convertBrIdToString. It holds four entries, keyed 0 to 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Number 0 is the name "_all". The other three numbers each name one bindable property.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "data");
      // The highest BR number here is 3. convertBrIdToString returns null for 4 and above, and for
      // any negative number.
      sKeys.put(3, "viewModel");
    }
  }
}
