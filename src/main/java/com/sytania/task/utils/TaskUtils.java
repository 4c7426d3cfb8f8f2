/*
 * Shared helpers for the task module: string codes for task statuses, plus role and flavor checks
 * read from the TaskSDK singleton. Builders create the status and scope filter lists, whose
 * entries change when the user is a store manager. Other methods turn a status into a Chinese
 * label, decide from BaseSDK's user id whether a task belongs to the logged-in user, and judge
 * whether a question's recorded answer is complete. The last methods post router paths through
 * BaseSDK to return to or refresh the task screen. Nothing is stored here; every answer comes from
 * the SDK singletons or the arguments.
 */
package com.sytania.task.utils;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.task.TaskSDK;
import com.sytania.task.bean.ProblemStatusData;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.bean.TaskStyleBean;
import com.sytania.task.view.popupwindow.taskstatusPop.TaskStatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 整个任务模块用到的工具类
 */
public class TaskUtils {
    public static final String TASK_TYPE_NEED_CHECK   = "NEED_CHECK" ;
    public static final String TASK_STATUS_INIT   = "INIT" ;//初始状态
    public static final String TASK_STATUS_STARTED   = "STARTED" ;//新任务
    public static final String TASK_STATUS_NEED_UPLOAD   = "NEED_UPLOAD" ; //待上传
    public static final String TASK_STATUS_UPLOAD  = "UPLOAD" ;//已上传
    public static final String TASK_STATUS_NEED_FIX   = "NEED_FIX" ;//待修正
    public static final String TASK_STATUS_ALREADY_FIX  = "ALREADY_FIX" ;//已修正
    public static final String TASK_STATUS_COMPLETE   = "COMPLETE" ;//已审核
    public static final String TASK_STATUS_OVERDUE  = "OVERDUE" ;//已过期
    public static final String TASK_STATUS_CHECK_NEED_UPLOAD  = "CHECK_NEED_UPLOAD" ;//待整改
    public static final String TASK_STATUS_CHECK_UPLOAD  = "CHECK_UPLOAD" ;//已整改


    /**
     * ObjectUtils.equals compares null-safely, so an unset flavor gives false rather than
     * throwing.
     */
    public static boolean isYgf(){
        return ObjectUtils.equals("ygf", TaskSDK.getInstance().getTaskFlavor());
    }

    public static boolean isInfoWalk(){
        return ObjectUtils.equals("infowalk", TaskSDK.getInstance().getTaskFlavor());
    }

    public static boolean isStoreManager(){
        return TaskSDK.getInstance().isStoreManager();
    }

    public static boolean isPrimary(){
        return TaskSDK.getInstance().isPrimary();
    }

        /**
         * The third flag is !selectAll for every entry except NEED_FIX, which always gets true.
         * Store managers also get the two rectification entries between ALREADY_FIX and COMPLETE,
         * in the same order getStatuses returns.
         */
        public static ArrayList<TaskStatusBean> getTaskStatusList(boolean selectAll){
        ArrayList<TaskStatusBean> list = new ArrayList<>();
        list.add(new TaskStatusBean("待上传",TASK_STATUS_NEED_UPLOAD,!selectAll));
        list.add(new TaskStatusBean("已上传",TASK_STATUS_UPLOAD,!selectAll));
        list.add(new TaskStatusBean("待修正",TASK_STATUS_NEED_FIX,true));
        list.add(new TaskStatusBean("已修正",TASK_STATUS_ALREADY_FIX,!selectAll));
        if (isStoreManager()){
            list.add(new TaskStatusBean("待整改",TASK_STATUS_CHECK_NEED_UPLOAD,!selectAll));
            list.add(new TaskStatusBean("已整改",TASK_STATUS_CHECK_UPLOAD,!selectAll));
        }
        list.add(new TaskStatusBean("已审核",TASK_STATUS_COMPLETE,!selectAll));
        return list;
    }

    public static ArrayList<TaskStatusBean> getTaskMyStatusList(){
        ArrayList<TaskStatusBean> list = new ArrayList<>();
        // Scope codes depend on the role: STORE and STORETEAM for store managers, PERSON and TEAM
        // otherwise. Only the first entry is built with the true flag, and isTeam recognises both
        // team codes.
        list.add(new TaskStatusBean("我的任务",isStoreManager()?"STORE":"PERSON",true));
        list.add(new TaskStatusBean("团队任务",isStoreManager()?"STORETEAM":"TEAM"));
        return list;
    }

    public static String getTaskType(){
        return isStoreManager()?"STORE":"PERSON"   ;
    }

    /**
     * Seven codes for store managers and five otherwise, matching the entries of
     * getTaskStatusList.
     */
    public static String[] getStatuses(){
        if (isStoreManager()){
            return new String[]{"NEED_UPLOAD","UPLOAD","NEED_FIX","ALREADY_FIX","CHECK_NEED_UPLOAD","CHECK_UPLOAD","COMPLETE"};
        }else {
            return new String[]{"NEED_UPLOAD","UPLOAD","NEED_FIX","ALREADY_FIX","COMPLETE"};
        }
    }

    public static boolean isTeam(String type){
        return ObjectUtils.equals("TEAM",type) || ObjectUtils.equals("STORETEAM",type) ;
    }



    /**
     * 根据任务状态，获取其对应的中文名称
     * @param context
     * @param status 任务状态
     * @param type  任务类型
     * @return 中文名称
     */
    public static TaskStyleBean TaskStatusCn( Context context,String status, String type) {
        TaskStyleBean taskStyleBean = new TaskStyleBean();
        String cn ="";
        // A null status throws, because a switch on a String calls its hashCode. type is read only
        // in the upload and pending cases and must be non-null there.
        switch (status){
            case TASK_STATUS_OVERDUE:
           cn = "已过期";
                break;

            case TASK_STATUS_NEED_FIX:
                    cn = "待修正";

                break;

            case TASK_STATUS_ALREADY_FIX:
                cn = "已修正";
                break;

            // The type decides the label: UPLOAD with type NEED_CHECK reads 已整改, while
            // CHECK_UPLOAD with any other type reads 已上传.
            case TASK_STATUS_UPLOAD:
            case TASK_STATUS_CHECK_UPLOAD:
                if (type.equals(TASK_TYPE_NEED_CHECK)){
                    cn = "已整改";
                }else {
                    cn = "已上传";
                }
                break;

            // All four not-yet-submitted codes share one label: 待整改 for NEED_CHECK tasks and 待上传
            // otherwise.
            case TASK_STATUS_STARTED:
            case TASK_STATUS_INIT:
            case TASK_STATUS_NEED_UPLOAD:
            case TASK_STATUS_CHECK_NEED_UPLOAD:
                if (type.equals(TASK_TYPE_NEED_CHECK)){
                    cn = "待整改";
                }else {
                    cn = "待上传";
                }
                break;
            case TASK_STATUS_COMPLETE:
                cn = "已审核";
                break;
            default:
                //未知状态不设置中文名称
                return taskStyleBean;
        }
        taskStyleBean.setCn(cn);
        return taskStyleBean;
    }

    /**
     * 是否初始化中任务
     * @param status
     * @return
     */
    public static boolean isInitialTaskStatus(String status){
        // status must be non-null; both INIT and STARTED count as not yet started.
        return status.equals(TASK_STATUS_INIT) || status.equals(TASK_STATUS_STARTED);
    }

    /**
     * 任务是否是自己的
     * @return
     */
    public static boolean isMySelf(TaskBean bean){
        String loginUserId = BaseSDK.getInstance().getUserId();
       // Before work starts, ownership means the login id appears among the assignees. After that
       // only the operator counts, and a task with no operator is treated as the user's own. Ids
       // are compared as text.
       if (isInitialTaskStatus(bean.getStatus())){
           //为未开始的任务时，要判断执行人
           for (TaskBean.AssigneesBean assigneesBean : bean.getAssignees()){
               if ((assigneesBean.getId() + "").equals(loginUserId)){
                   return true;
               }
           }
           return false;

       }else {
           //非初始状态，判断操作人
           if (bean.getOperator() == null || (bean.getOperator().getId() + "").equals(loginUserId)){
               return true;
           }else {

               return false;
           }
       }
    }

    /**
     * 整改任务是否已完成
     * @return
     */
    public static boolean isCorrectCom(List<TaskBean.CorrectionBean> correctionList){
        // Only the first correction in the list decides; a null or empty list gives false.
        if (correctionList == null  || correctionList.size() <= 0){
            return false;
        }
        return isCorrectCom(correctionList.get(0));
    }

    /**
     * 整改任务是否已完成
     * @return
     */
    public static boolean isCorrectCom(TaskBean.CorrectionBean correction){
        if (correction == null  ){
            return false;
        }
        // The correction's status must be non-null, and only COMPLETE counts as done.
        return correction.getStatus().equals(TASK_STATUS_COMPLETE);
    }


    /**
     * 判断题目是否已完成
     * @param question 题目
     * @param specialRcord 题目对应的结果
     * @return
     */
    public static boolean isDone(TaskResultNew.InspectionQuestionsBean.DetailsBean question, TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean specialRcord) {
        // Each question type has its own rule. Unknown types are never done, and cases that break
        // out of the switch reach the final true.
        switch (question.getType()){
            case "Image"://图像
                if (!ObjectUtils.isNotEmpty(specialRcord.getLocalMedia())){//图片为空
                    return false;
                }else {
                    return true;
                }

            // The map is keyed by option index. The question counts as done as soon as any option
            // with a non-empty entry either needs no photo or the record has local media; that
            // media check is one shared check, not one per option.
            case "MultipleChoice"://多选
                boolean flag = false;
                HashMap<Integer,String> map = specialRcord.getMultipleSelectMap();
                if (ObjectUtils.isNotEmpty(map)){
                    List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options> options = question.getQuestion().getOptions();
                    for (int i = 0;i < options.size() ;i ++){
                        if (ObjectUtils.isNotEmpty(map.get(i))){
                            if (!options.get(i).isIsImageRequired()){//没打开拍照
                                flag = true;
                            }else {
                                if (ObjectUtils.isNotEmpty(specialRcord.getLocalMedia())){
                                    flag = true;
                                }
                            }

                        }
                    }
                }



                return flag;

            case "SingleChoice"://单选
                //判断单选
                if (specialRcord.getSingleSelectPosition() == -1){//判断单选
                    return false;
                }
                // The position indexes the options list. The chosen option blocks completion only
                // when it requires an image and the record has no local media.
                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options selectedBean = question.getQuestion().getOptions().get(specialRcord.getSingleSelectPosition());
                if (selectedBean.isIsImageRequired()){
                    if (!ObjectUtils.isNotEmpty(specialRcord.getLocalMedia())){//选中项需要图片但没有图片
                        return false;
                    }
                }
                break;
            case "ShortAnswer"://短答
            case "FillInBlank"://填空
                // Short-answer and fill-in questions need a non-empty answer text.
                if (!ObjectUtils.isNotEmpty(specialRcord.getAnswer())){//文字没输入时
                    return false;
                }
                break;
            default:
                return false;



        }

        return true;
    }

    /**
     * 获取运营人员
     * @param assingnees
     * @return
     */
    public static String getAssingnees(int[] assingnees){
        // Joins the ids with commas and cuts the trailing one, so {3, 7} gives 3,7; a null or
        // empty array gives an empty string.
        if ( ObjectUtils.isEmpty(assingnees)){
            return "";
        }
        StringBuilder s = new StringBuilder();
        for (int i : assingnees){
            s.append(i + ",");
        }

        if (s.length() > 0){
            return s.substring(0,s.length() -1);
        }
        return "";
    }

    /**
     * 是否自测任务
     * @param taskType
     * @return
     */
    public static boolean isSelfCheck(String taskType){
        return ObjectUtils.equals("SELF_CHECK",taskType);
    }


    /**
     * 根据不同的状态，确定颜色
     * @return
     */
    public static boolean showEnabledStyle(ProblemStatusData problemStatusData,int position){
        // When the status data is disabled, the enabled style is always shown; otherwise the
        // per-position flag from its map decides.
        if (!problemStatusData.isEnabled()){
            return true;
        }else {
            return problemStatusData.getIsItemEnabledMap().get(position);
        }
    }

    /**
     * 返回任务页面并刷新数据
     */
    public static void toTaskFragmentAndRefresh(){
        // Only stores a route string on BaseSDK; the refresh=true parameter is what separates it
        // from the plain refresh route below.
        BaseSDK.getInstance().setRouterPath("to_main?table=0&refresh=true");
    }

    /**
     * 刷新任务数据
     */
    public static void refreshTaskFragmentData(){
        BaseSDK.getInstance().setRouterPath("refresh_fragment_data?table=0");

    }

    public static void refreshNeedsubmitcount(){
        BaseSDK.getInstance().setRouterPath("need_submit_count");
    }



}
