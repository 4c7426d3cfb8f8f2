/*
 * Maps Android layout resource ids and view tags to the binding classes of this package. Each of
 * the 27 layouts has three linked entries: a local number from 1 to 27, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP from resource id to that number, and a row in InnerLayoutIdLookup from
 * the expected tag string back to the resource id. getDataBinder turns a resource id into the
 * local number, checks the root view's tag against that layout's string and builds the matching
 * binding class. getLayoutId goes the other way, from tag to resource id. InnerBrLookup names the
 * bindable variable ids, and collectDependencies returns two further mappers as dependencies.
 */
package com.sytania.ygf.train;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sytania.ygf.train.databinding.ActivityBigImgShowBindingImpl;
import com.sytania.ygf.train.databinding.ActivityLessonCategoryBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityAfterLessonAnswerQuestionBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityCoursesBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityDataCnterBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityMainBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityOtherCoursesBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityOtherCoursesDetailBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityRecordsBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivitySearchHistoryBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityTrainLessonDetailBindingImpl;
import com.sytania.ygf.train.databinding.TrainActivityVideoPlayerBindingImpl;
import com.sytania.ygf.train.databinding.TrainFragmentMainBindingImpl;
import com.sytania.ygf.train.databinding.TrainFrameToolbarBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemAfterLessonTestAnswerOptionsBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemAfterLessonTestAnsycAnswerOptionsBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemAfterLessonTestQuestonBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemCoursesCategoryBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemCoursesDetailQuestionsBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemCoursesListItemBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemLessionCategoryBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemOtherCoursesBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemOtherCoursesCommunityBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemOtherCoursesKnowledgeBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemRecordsBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemSearchHistoryBindingImpl;
import com.sytania.ygf.train.databinding.TrainItemSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and keeps no per-instance state; every table is static, so all
 * instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 27 with no gaps and no repeats. They must stay above 0,
   * because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, and getDataBinder treats 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBIGIMGSHOW = 1;

  private static final int LAYOUT_ACTIVITYLESSONCATEGORY = 2;

  private static final int LAYOUT_TRAINACTIVITYAFTERLESSONANSWERQUESTION = 3;

  private static final int LAYOUT_TRAINACTIVITYCOURSES = 4;

  private static final int LAYOUT_TRAINACTIVITYDATACNTER = 5;

  private static final int LAYOUT_TRAINACTIVITYMAIN = 6;

  private static final int LAYOUT_TRAINACTIVITYOTHERCOURSES = 7;

  private static final int LAYOUT_TRAINACTIVITYOTHERCOURSESDETAIL = 8;

  private static final int LAYOUT_TRAINACTIVITYRECORDS = 9;

  private static final int LAYOUT_TRAINACTIVITYSEARCHHISTORY = 10;

  private static final int LAYOUT_TRAINACTIVITYTRAINLESSONDETAIL = 11;

  private static final int LAYOUT_TRAINACTIVITYVIDEOPLAYER = 12;

  private static final int LAYOUT_TRAINFRAGMENTMAIN = 13;

  private static final int LAYOUT_TRAINFRAMETOOLBAR = 14;

  private static final int LAYOUT_TRAINITEMAFTERLESSONTESTANSWEROPTIONS = 15;

  private static final int LAYOUT_TRAINITEMAFTERLESSONTESTANSYCANSWEROPTIONS = 16;

  private static final int LAYOUT_TRAINITEMAFTERLESSONTESTQUESTON = 17;

  private static final int LAYOUT_TRAINITEMCOURSESCATEGORY = 18;

  private static final int LAYOUT_TRAINITEMCOURSESDETAILQUESTIONS = 19;

  private static final int LAYOUT_TRAINITEMCOURSESLISTITEM = 20;

  private static final int LAYOUT_TRAINITEMLESSIONCATEGORY = 21;

  private static final int LAYOUT_TRAINITEMOTHERCOURSES = 22;

  private static final int LAYOUT_TRAINITEMOTHERCOURSESCOMMUNITY = 23;

  private static final int LAYOUT_TRAINITEMOTHERCOURSESKNOWLEDGE = 24;

  private static final int LAYOUT_TRAINITEMRECORDS = 25;

  private static final int LAYOUT_TRAINITEMSEARCHHISTORY = 26;

  /**
   * Highest local number, equal to the 27 entries sized into both lookup tables below. A new
   * layout would take 28 and would need a row in each table and a case in the switch.
   */
  private static final int LAYOUT_TRAINITEMSEARCHRESULT = 27;

  /**
   * Keyed by the R.layout resource id and valued by the local number; the initial capacity of 27
   * matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class loads, before any getDataBinder call. Each resource id appears
    // once; a repeated put would overwrite the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_img_show, LAYOUT_ACTIVITYBIGIMGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson_category, LAYOUT_ACTIVITYLESSONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_after_lesson_answer_question, LAYOUT_TRAINACTIVITYAFTERLESSONANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_courses, LAYOUT_TRAINACTIVITYCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_data_cnter, LAYOUT_TRAINACTIVITYDATACNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_main, LAYOUT_TRAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_other_courses, LAYOUT_TRAINACTIVITYOTHERCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_other_courses_detail, LAYOUT_TRAINACTIVITYOTHERCOURSESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_records, LAYOUT_TRAINACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_search_history, LAYOUT_TRAINACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_train_lesson_detail, LAYOUT_TRAINACTIVITYTRAINLESSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_activity_video_player, LAYOUT_TRAINACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_fragment_main, LAYOUT_TRAINFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_frame_toolbar, LAYOUT_TRAINFRAMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_after_lesson_test_answer_options, LAYOUT_TRAINITEMAFTERLESSONTESTANSWEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_after_lesson_test_ansyc_answer_options, LAYOUT_TRAINITEMAFTERLESSONTESTANSYCANSWEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_after_lesson_test_queston, LAYOUT_TRAINITEMAFTERLESSONTESTQUESTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_courses_category, LAYOUT_TRAINITEMCOURSESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_courses_detail_questions, LAYOUT_TRAINITEMCOURSESDETAILQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_courses_list_item, LAYOUT_TRAINITEMCOURSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_lession_category, LAYOUT_TRAINITEMLESSIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_other_courses, LAYOUT_TRAINITEMOTHERCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_other_courses_community, LAYOUT_TRAINITEMOTHERCOURSESCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_other_courses_knowledge, LAYOUT_TRAINITEMOTHERCOURSESKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_records, LAYOUT_TRAINITEMRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_search_history, LAYOUT_TRAINITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_search_result, LAYOUT_TRAINITEMSEARCHRESULT);
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into a local
   * number; ids not in the table read as 0 and fall through to return null. For a known layout the
   * tag must be present and must equal that layout's string exactly, otherwise the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the id is absent, for example any id not put in the static
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside the table are
      // never checked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once with a RuntimeException rather than
      // reaching the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local number. Each case either returns a new binding built from the component
      // and view or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_big_img_show maps to 1, so a view tagged
        // "layout/activity_big_img_show_0" gets an ActivityBigImgShowBindingImpl. A tag such as
        // "layout/activity_big_img_show_1", or any non-String object, fails equals and throws.
        case  LAYOUT_ACTIVITYBIGIMGSHOW: {
          if ("layout/activity_big_img_show_0".equals(tag)) {
            return new ActivityBigImgShowBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation.
          throw new IllegalArgumentException("The tag for activity_big_img_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSONCATEGORY: {
          if ("layout/activity_lesson_category_0".equals(tag)) {
            return new ActivityLessonCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson_category is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYAFTERLESSONANSWERQUESTION: {
          if ("layout/train_activity_after_lesson_answer_question_0".equals(tag)) {
            return new TrainActivityAfterLessonAnswerQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_after_lesson_answer_question is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYCOURSES: {
          if ("layout/train_activity_courses_0".equals(tag)) {
            return new TrainActivityCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYDATACNTER: {
          if ("layout/train_activity_data_cnter_0".equals(tag)) {
            return new TrainActivityDataCnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_data_cnter is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYMAIN: {
          if ("layout/train_activity_main_0".equals(tag)) {
            return new TrainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYOTHERCOURSES: {
          if ("layout/train_activity_other_courses_0".equals(tag)) {
            return new TrainActivityOtherCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_other_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYOTHERCOURSESDETAIL: {
          if ("layout/train_activity_other_courses_detail_0".equals(tag)) {
            return new TrainActivityOtherCoursesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_other_courses_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYRECORDS: {
          if ("layout/train_activity_records_0".equals(tag)) {
            return new TrainActivityRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_records is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYSEARCHHISTORY: {
          if ("layout/train_activity_search_history_0".equals(tag)) {
            return new TrainActivitySearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYTRAINLESSONDETAIL: {
          if ("layout/train_activity_train_lesson_detail_0".equals(tag)) {
            return new TrainActivityTrainLessonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_train_lesson_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINACTIVITYVIDEOPLAYER: {
          if ("layout/train_activity_video_player_0".equals(tag)) {
            return new TrainActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINFRAGMENTMAIN: {
          if ("layout/train_fragment_main_0".equals(tag)) {
            return new TrainFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINFRAMETOOLBAR: {
          if ("layout/train_frame_toolbar_0".equals(tag)) {
            return new TrainFrameToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_frame_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMAFTERLESSONTESTANSWEROPTIONS: {
          if ("layout/train_item_after_lesson_test_answer_options_0".equals(tag)) {
            return new TrainItemAfterLessonTestAnswerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_after_lesson_test_answer_options is invalid. Received: " + tag);
        }
        // This case and the one above it are separate layouts with separate tag strings; a view
        // tagged for one is rejected by the other.
        case  LAYOUT_TRAINITEMAFTERLESSONTESTANSYCANSWEROPTIONS: {
          if ("layout/train_item_after_lesson_test_ansyc_answer_options_0".equals(tag)) {
            return new TrainItemAfterLessonTestAnsycAnswerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_after_lesson_test_ansyc_answer_options is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMAFTERLESSONTESTQUESTON: {
          if ("layout/train_item_after_lesson_test_queston_0".equals(tag)) {
            return new TrainItemAfterLessonTestQuestonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_after_lesson_test_queston is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMCOURSESCATEGORY: {
          if ("layout/train_item_courses_category_0".equals(tag)) {
            return new TrainItemCoursesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_courses_category is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMCOURSESDETAILQUESTIONS: {
          if ("layout/train_item_courses_detail_questions_0".equals(tag)) {
            return new TrainItemCoursesDetailQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_courses_detail_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMCOURSESLISTITEM: {
          if ("layout/train_item_courses_list_item_0".equals(tag)) {
            return new TrainItemCoursesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_courses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMLESSIONCATEGORY: {
          if ("layout/train_item_lession_category_0".equals(tag)) {
            return new TrainItemLessionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_lession_category is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMOTHERCOURSES: {
          if ("layout/train_item_other_courses_0".equals(tag)) {
            return new TrainItemOtherCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_other_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMOTHERCOURSESCOMMUNITY: {
          if ("layout/train_item_other_courses_community_0".equals(tag)) {
            return new TrainItemOtherCoursesCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_other_courses_community is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMOTHERCOURSESKNOWLEDGE: {
          if ("layout/train_item_other_courses_knowledge_0".equals(tag)) {
            return new TrainItemOtherCoursesKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_other_courses_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMRECORDS: {
          if ("layout/train_item_records_0".equals(tag)) {
            return new TrainItemRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_records is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINITEMSEARCHHISTORY: {
          if ("layout/train_item_search_history_0".equals(tag)) {
            return new TrainItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_search_history is invalid. Received: " + tag);
        }
        // Last case, local number 27. The switch needs no default: the lookup only holds values 1
        // to 27, and each of them has a case.
        case  LAYOUT_TRAINITEMSEARCHRESULT: {
          if ("layout/train_item_search_result_0".equals(tag)) {
            return new TrainItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_item_search_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the lookup; every known layout either returned
    // or threw above.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, and it returns null on every path. For
   * a known layout it first demands a tag on views[0] and throws if that tag is absent; the other
   * views are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view method: 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding from several views, so even a tagged known layout ends with
    // null.
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id. Example: "layout/train_item_records_0" gives
   * R.layout.train_item_records, while an unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before touching InnerLayoutIdLookup, so a null tag does not trigger
    // building its HashMap.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, per Java
    // class-initialization rules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing value, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null when the id has no entry; for example, 0 gives
   * "_all" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on every call. The capacity of 2 matches
   * the two adds, and the list keeps the insertion order below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the class of the same name in the mvvm package, referenced by its
    // full name because it clashes with this class's simple name.
    result.add(new com.wangxing.code.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag table. As a static nested class it is initialized only when
   * getLayoutId first reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder. Values are R.layout ids, the same
     * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so both tables must list the same 27 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each tag is the layout name with "layout/" in front and "_0" after it. If a string here
      // differed from the one in its switch case, getLayoutId and getDataBinder would disagree
      // about that layout.
      sKeys.put("layout/activity_big_img_show_0", R.layout.activity_big_img_show);
      sKeys.put("layout/activity_lesson_category_0", R.layout.activity_lesson_category);
      sKeys.put("layout/train_activity_after_lesson_answer_question_0", R.layout.train_activity_after_lesson_answer_question);
      sKeys.put("layout/train_activity_courses_0", R.layout.train_activity_courses);
      sKeys.put("layout/train_activity_data_cnter_0", R.layout.train_activity_data_cnter);
      sKeys.put("layout/train_activity_main_0", R.layout.train_activity_main);
      sKeys.put("layout/train_activity_other_courses_0", R.layout.train_activity_other_courses);
      sKeys.put("layout/train_activity_other_courses_detail_0", R.layout.train_activity_other_courses_detail);
      sKeys.put("layout/train_activity_records_0", R.layout.train_activity_records);
      sKeys.put("layout/train_activity_search_history_0", R.layout.train_activity_search_history);
      sKeys.put("layout/train_activity_train_lesson_detail_0", R.layout.train_activity_train_lesson_detail);
      sKeys.put("layout/train_activity_video_player_0", R.layout.train_activity_video_player);
      sKeys.put("layout/train_fragment_main_0", R.layout.train_fragment_main);
      sKeys.put("layout/train_frame_toolbar_0", R.layout.train_frame_toolbar);
      sKeys.put("layout/train_item_after_lesson_test_answer_options_0", R.layout.train_item_after_lesson_test_answer_options);
      sKeys.put("layout/train_item_after_lesson_test_ansyc_answer_options_0", R.layout.train_item_after_lesson_test_ansyc_answer_options);
      sKeys.put("layout/train_item_after_lesson_test_queston_0", R.layout.train_item_after_lesson_test_queston);
      sKeys.put("layout/train_item_courses_category_0", R.layout.train_item_courses_category);
      sKeys.put("layout/train_item_courses_detail_questions_0", R.layout.train_item_courses_detail_questions);
      sKeys.put("layout/train_item_courses_list_item_0", R.layout.train_item_courses_list_item);
      sKeys.put("layout/train_item_lession_category_0", R.layout.train_item_lession_category);
      sKeys.put("layout/train_item_other_courses_0", R.layout.train_item_other_courses);
      sKeys.put("layout/train_item_other_courses_community_0", R.layout.train_item_other_courses_community);
      sKeys.put("layout/train_item_other_courses_knowledge_0", R.layout.train_item_other_courses_knowledge);
      sKeys.put("layout/train_item_records_0", R.layout.train_item_records);
      sKeys.put("layout/train_item_search_history_0", R.layout.train_item_search_history);
      sKeys.put("layout/train_item_search_result_0", R.layout.train_item_search_result);
    }
  }

  /**
   * Holder class mapping bindable variable ids to names for convertBrIdToString; like the tag
   * table, it is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Holds three entries, ids 0 to 2; the capacity of 4 is only an initial size hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 0, 1 and 2 are contiguous, and any other id reads as null in convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }
}
