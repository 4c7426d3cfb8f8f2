/*
 * Shows an inspection task's questions as groups in a left list and the selected group's items in
 * a right list, and lets the user answer them when the task allows editing. getIntentData turns
 * the task status into two flags: mIsSheet picks the data source and mIsEnabled turns editing on.
 * initConfig builds the rejected-item map and both lists, then taskResult loads the questions and
 * builds one RecordBean per item, from the local ContentParamDao cache (localData) or from server
 * values (netData). Each edit goes through onContentChanges, which writes the cache, updates the
 * score and the group completion counts, and calls checkAllDone, which opens or closes the submit
 * button. On back in edit mode a dialog either keeps the cached draft or deletes it.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;
import com.sytania.basesdk.view.recyclerview.LayoutManager.CenterLayoutManager;
import com.sytania.basesdk.view.recyclerview.LayoutManager.LinearNoBugLayoutManager;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.adapter.ItemProblemAdapter;
import com.sytania.task.adapter.ProblemLocationAdapter;
import com.sytania.task.bean.ProblemStatusData;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskResultNew;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.db.dao.ContentParamDao;
import com.sytania.task.db.entity.ContentParamEntity;
import com.sytania.task.interfaces.OnItemProblemListener;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.dialog.HintDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handed to ItemProblemAdapter as its listener, so item edits in the right list come back here
 * through onContentChanges(int).
 */
public class InspectionProblemActivity extends BaseActivity implements OnItemProblemListener {
    /**
     * The extras go in under "data" and "is_main", the same keys getIntentData reads; there a
     * missing "is_main" defaults to true.
     */
    public static void actionStart(Context context, TaskBean taskBean, boolean
            isMain) {
        Intent intent = new Intent(context, InspectionProblemActivity.class);
        intent.putExtra("data", taskBean);
        intent.putExtra("is_main", isMain);
        context.startActivity(intent);
    }

    /**
     * initConfig and taskResult read every flag set here, so these values must be in place before
     * either runs.
     */
    @Override
    protected Object getIntentData() {
        mTaskBean = (TaskBean) getIntent().getSerializableExtra("data");
        mIsMain = getIntent().getBooleanExtra("is_main", true);
        mTaskId = "" + mTaskBean.getId();
        mIsSignature = mTaskBean.isSignature();
        mIsTaskReset = TaskUtils.isInitialTaskStatus(mTaskBean.getStatus());
        mPid = mTaskBean.getPid();
        mySelf = TaskUtils.isMySelf(mTaskBean);
        // mIsSheet makes taskResult call inspectionsheetsQuery and read every answer from the
        // local cache; mIsEnabled makes the screen editable. Example: a STARTED task gets
        // true/true, NEED_UPLOAD gets true/false, COMPLETE gets false/false. Any status not listed
        // leaves both at their default false.
        switch (mTaskBean.getStatus()) {
            case "INIT":
            case "STARTED":
                mIsSheet = true;
                mIsEnabled = true;
                break;
            case "NEED_UPLOAD":
            case "CHECK_NEED_UPLOAD":
                mIsSheet = true;
                mIsEnabled = false;
                break;
            case "COMPLETE":
            case "UPLOAD":
            case "ALREADY_FIX":
            case "CHECK_UPLOAD":
            case "NEED_CHECK":
                mIsSheet = false;
                mIsEnabled = false;
                break;
            // NEED_FIX can be edited only on the user's own task, and only while
            // TaskUtils.isCorrectCom reports the correction unfinished. The main tab checks the
            // correction list and the other tab checks the reject record. Data then comes from the
            // server (mIsSheet false).
            case "NEED_FIX":
                if (mySelf) {
                    if (mIsMain) {
                        boolean isCorrectCom = TaskUtils.isCorrectCom(mTaskBean.getCorrection());
                        if (isCorrectCom) {
                            mIsSheet = false;
                            mIsEnabled = false;
                        } else {
                            mIsSheet = false;
                            mIsEnabled = true;
                        }
                    } else {
                        boolean isCorrectCom = TaskUtils.isCorrectCom(mTaskBean.getRejectRecord());
                        if (isCorrectCom) {
                            mIsSheet = false;
                            mIsEnabled = false;
                        } else {
                            mIsSheet = false;
                            mIsEnabled = true;
                        }
                    }
                } else {
                    mIsSheet = false;
                    mIsEnabled = false;
                }
                break;
        }
        return mTaskId;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_topic;
    }

    @BindView(R2.id.ll_top_view)
    LinearLayout llTopView;

    @BindView(R2.id.ll_select_correct)
    LinearLayout llSelectCorrect;

    @BindView(R2.id.iv_select_correct)
    ImageView ivSelectCorrect;

    @BindView(R2.id.ll_score)
    LinearLayout llScore;

    @BindView(R2.id.tv_all_score)
    TextView tvAllScore;

    @BindView(R2.id.rv_location)
    RecyclerView rvLocation;

    @BindView(R2.id.rv_problem)
    BaseRecyclerViewNoRefresh rvProblem;

    private ProblemLocationAdapter problemLocationAdapter; //题目定位（左侧）
    /**
     * Adapter for the right-hand list; its data is either the selected group's full item list or
     * the filtered rejected-only list built in selectCorrectionData.
     */
    private ItemProblemAdapter problemAdapter;

    private TaskResultNew mData; //数据

    private int allScore; //总分
    private int finalScore; //当前得分
    /**
     * Submit button in the title bar, set only in edit mode. Its alpha doubles as the enabled
     * state: 0.6 blocks the click handler and 1 lets it through.
     */
    private TextView tvRightText;

    private boolean mIsMain; //是否主办数据 tab
    private boolean mIsSheet; //强制是否本地读取
    private boolean mIsEnabled; //模式
    private boolean mIsTaskReset; //是否重置任务（强制返回 -> 任务重置）
    private boolean mIsCorrection; //非初始编辑状态下 是否驳回 -> 当为整改项目时 图片处的清理功能
    private boolean mIsSignature; //是否需要签名

    /**
     * Local store of per-question drafts, keyed by user id, task id and question id.
     */
    private ContentParamDao contentParamDao;

    /**
     * Passed on unchanged to PatrolSignatureActivity on submit.
     */
    private int mPid;
    private TaskBean mTaskBean;
    private String mTaskId; //工单id
    private boolean mySelf; //是否本人

    /**
     * Rejected question details keyed by detail id, filled in initConfig. It stays empty outside
     * correction mode and the NEED_CHECK branch, so isCorrection is false for every item then.
     */
    private HashMap<Integer, TaskBean.CorrectionQuesDetailBean> errorMap = new
            HashMap<>();

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // For the main tab a non-empty correction list, and otherwise a non-empty reject-record
        // status, puts the screen into correction mode.
        if (mIsMain ? ObjectUtils.isNotEmpty(mTaskBean.getCorrection()) :
                ObjectUtils.isNotEmpty(mTaskBean.getRejectRecord().getStatus())) { //非初始日计划 需要判断驳回数据 才显示整改按钮
            mIsCorrection = true;
            TaskBean.CorrectionBean correctionBean; //当前驳回项目
            if (mIsMain) {
                List<TaskBean.CorrectionBean> correction =
                        mTaskBean.getCorrection();
                // Uses the last entry of the correction list.
                correctionBean = correction.get(correction.size() -
                        1);
            } else {
                correctionBean = mTaskBean.getRejectRecord();
            }
            // The title takes the part of startAt before the first "T" and adds the rejected
            // suffix.
            getmTitleBar().setTitleText(correctionBean.getStartAt().split("T")[0] + "驳回");
            List<TaskBean.CorrectionQuesBean> questions =
                    correctionBean.getQuestions();
            // Only the first question entry's details are read, so only those ids are marked as
            // rejected.
            if (ObjectUtils.isNotEmpty(questions)) {
                TaskBean.CorrectionQuesBean correctionQuesBean = questions.get(0);
                List<TaskBean.CorrectionQuesDetailBean> details = correctionQuesBean.getDetails();
                if (ObjectUtils.isNotEmpty(details)) {
                    for (int i = 0; i < details.size(); i++) {
                        TaskBean.CorrectionQuesDetailBean correctionQuesDetailBean = details.get(i);
                        errorMap.put(correctionQuesDetailBean.getId(),
                                correctionQuesDetailBean);
                    }
                }
            }
        } else {
            // This checks the task type, not its status. A NEED_CHECK type takes its rejected ids
            // from the feedback reasons instead.
            if (ObjectUtils.equals("NEED_CHECK", mTaskBean.getType())) { //一次抽检
                getmTitleBar().setTitleText("整改题目");
                if (ObjectUtils.isNotEmpty(mTaskBean.getFeedbackTasksReasons())) {
                    for (int i = 0; i <
                            mTaskBean.getFeedbackTasksReasons().size(); i++) {
                        TaskBean.CorrectionQuesDetailBean correctionQuesDetailBean = mTaskBean.getFeedbackTasksReasons().get(i);
                        errorMap.put(correctionQuesDetailBean.getId(),
                                correctionQuesDetailBean);
                    }
                }
            } else {
                getmTitleBar().setTitleText("巡查题目");
            }
        }
        // The button starts at 0.6 alpha, which counts as not ready, until checkAllDone finds
        // every required item done and raises it to 1.
        if (mIsEnabled) { //可编辑模式
            getmTitleBar().setRightText("提交");
            tvRightText = getmTitleBar().getmRightText();
            tvRightText.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(4),
                    SizeUtils.dp2px(15), SizeUtils.dp2px(4));
            tvRightText.setTextColor(getResources().getColor(R.color.white));
            tvRightText.setBackgroundResource(R.drawable.shape_solid_app_style_corners_4);

            tvRightText.setAlpha(0.6f);
            tvRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getAlpha() == 1) {
                        // In correction mode the server is told the correction is complete, and
                        // only on success does the result screen open and this one close.
                        // Otherwise the signature screen receives the current score and total.
                        if (mIsCorrection) {
                            api(TaskApiUtils.getInstance().correctionComplete(mTaskId),
                                    new RvCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            super.onSuccess(o);
                                            AddTaskResultActivity.actionStart(InspectionProblemActivity.this, mTaskId);
                                            finish();
                                        }

                                        @Override
                                        public boolean onLoadView(int loadStatus) {
                                            return false;
                                        }
                                    });
                        } else {
                            PatrolSignatureActivity.actionStart(InspectionProblemActivity.this,
                                    mTaskId,
                                    mIsEnabled ? finalScore : -1,
                                    allScore,
                                    mIsSignature, mPid);
                            finish();
                        }
                    }
                }
            });
        }

        contentParamDao =
                AppDatabase.getDatabase().contentParamDao();

        // The click handler below scrolls from the old selection to the clicked one first, and
        // only then stores the new selection. selectCorrectionData reads getSelectPosition to
        // choose the group, so the setter must run before it.
        CenterLayoutManager centerLayoutManager =
                new CenterLayoutManager(this);
        rvLocation.setLayoutManager(centerLayoutManager);
        problemLocationAdapter = new ProblemLocationAdapter(null,
                mIsCorrection);
        problemLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                centerLayoutManager.smoothScrollToPosition(rvLocation,
                        new RecyclerView.State(),
                        problemLocationAdapter.getSelectPosition(), position);
                problemLocationAdapter.setSelectPosition(position);
                selectCorrectionData();
                problemLocationAdapter.notifyDataSetChanged();
            }
        });
        rvLocation.setAdapter(problemLocationAdapter);

        rvProblem.setLayoutManager(new LinearNoBugLayoutManager(this));
        // Bundles the flags and the rejected-id map the item adapter needs to decide how each item
        // is drawn and whether it can be edited.
        ProblemStatusData problemStatusData = new ProblemStatusData();
        problemStatusData.setMySelf(mySelf);
        problemStatusData.setTaskStatus(mTaskBean.getStatus());
        problemStatusData.setEnabled(mIsEnabled);
        problemStatusData.setCorrection(mIsCorrection);
        problemStatusData.setErrorMap(errorMap);

        problemAdapter = new ItemProblemAdapter(null,
                problemStatusData,
                this);
        problemAdapter.bindToRecyclerView(rvProblem.getRecyclerView());
        rvProblem.setAdapter(problemAdapter);
    }

    @Override
    protected void initListener() {
        // Clicks on the filter toggle are handled in onClick below.
        llSelectCorrect.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        taskResult();
    }

    /**
     * The source follows mIsSheet: the local-sheet query, or the saved task result. Everything in
     * onSuccess works on the returned data in place.
     */
    private void taskResult() {
        api(mIsSheet ? TaskApiUtils.getInstance().inspectionsheetsQuery(mTaskId) :
                TaskApiUtils.getInstance().taskResult(mTaskId), new RvCallBack<TaskResultNew>() {
            @Override
            public void onSuccess(TaskResultNew data) {
                super.onSuccess(data);
                mData = data;

                // Every item's score adds to allScore here, whatever the path it is loaded by, so
                // allScore ends as the full total of all groups.
                for (int i = 0; i < mData.getInspectionQuestions().size(); i++) {
                    TaskResultNew.InspectionQuestionsBean questions =
                            mData.getInspectionQuestions().get(i);
                    int correctionCount =
                            0; //选择纠正 初始为 全部为纠正 所以随进先设置 0

                    for (int i1 = 0; i1 < questions.getDetails().size(); i1++) {
                        TaskResultNew.InspectionQuestionsBean.DetailsBean details =
                                questions.getDetails().get(i1);
                        //统计总分
                        allScore = allScore + details.getScore();
                        //是否有本地缓存
                        TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean recordBean =
                                new TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean();
                        // In sheet mode each item goes through localData, which builds a blank
                        // draft entity when the cache has no row. Outside sheet mode, a rejected
                        // item uses its cached draft when one exists and server values when not,
                        // and every other item uses server values.
                        if (mIsSheet) {
                            ContentParamEntity contentParamEntity =
                                    contentParamDao.queryContentDetail(BaseSDK.getInstance().getUserId(), mTaskId,
                                            "" + details.getId());
                            //强制读取缓存
                            localData(contentParamEntity, questions,
                                    details, recordBean, false);
                        } else {
                            String type = details.getType();
                            boolean correction =
                                    isCorrection(details.getId());
                            if (correction) {
                                correctionCount++;
                                //整改项目
                                ContentParamEntity contentParamEntity =
                                        contentParamDao.queryContentDetail(BaseSDK.getInstance().getUserId(), mTaskId,
                                                "" + details.getId());
                                if (contentParamEntity != null) {
                                    localData(contentParamEntity, questions,
                                            details, recordBean, true);
                                } else {
                                    netData(questions, details, recordBean,
                                            type, true, i1);
                                }
                            } else {
                                netData(questions, details, recordBean, type,
                                        false, i1);
                            }
                        }
                    }
                    questions.setCorrectionCount(questions.getDetails().size() - correctionCount);
                }
                // Assigned after the load loop, so finalScore starts from the full total, and any
                // change setAllScore made while records were being built is replaced; each loaded
                // record's existing deduction is then applied once.
                finalScore = allScore;
                // Each record's stored deduction is reset to 0, so setAllScore takes off its whole
                // current deduction once. Example: total 10 and items deducting 2 and 3 give
                // finalScore 8, then 5, and the label shows 5/10.
                for (TaskResultNew.InspectionQuestionsBean group : mData.getInspectionQuestions()) {
                    for (TaskResultNew.InspectionQuestionsBean.DetailsBean item : group.getDetails()) {
                        item.getRecod().setMinusScoreRecord(0);
                        setAllScore(item.getRecod());
                    }
                }
                // The first block shows or hides the score row. The second block then decides the
                // top bar: in correction mode without points it stays visible with the score row
                // INVISIBLE, so its space is kept, and the correction filter is shown.
                if (ObjectUtils.isNotEmpty(data.getQuestionnaire()) && data.getQuestionnaire().isEnablePointsSystem() && allScore > 0) {
                    //是否显示分制
                    llTopView.setVisibility(View.VISIBLE);
                    llScore.setVisibility(View.VISIBLE);
                } else {
                    llTopView.setVisibility(View.GONE);
                    llScore.setVisibility(View.GONE);
                }
                if ((ObjectUtils.isNotEmpty(data.getQuestionnaire()) && data.getQuestionnaire().isEnablePointsSystem() && allScore > 0) || mIsCorrection) {
                    llTopView.setVisibility(View.VISIBLE);
                    llScore.setVisibility(ObjectUtils.isNotEmpty(data.getQuestionnaire()) && data.getQuestionnaire().isEnablePointsSystem() && allScore > 0 ? View.VISIBLE : View.INVISIBLE);
                    llSelectCorrect.setVisibility(mIsCorrection ? View.VISIBLE :
                            View.GONE);
                } else {
                    llTopView.setVisibility(View.GONE);
                }

                // The right list opens on the first group's items, so the loaded data must hold at
                // least one group. checkAllDone then sets the submit button from the loaded
                // completion state.
                problemLocationAdapter.setNewData(data.getInspectionQuestions());
                problemAdapter.setFailreasonsList(mData.getFailreasons());
                rvProblem.getFirstPage();
                rvProblem.onSuccess(data.getInspectionQuestions().get(0).getDetails());
                checkAllDone();
            }
        });
    }

    /**
     * Turns an item's server values into its RecordBean. Image strings become LocalMedia entries
     * whose path and real path are both that string. For SingleChoice the index of the option
     * whose key equals the first answer becomes the selection; for example, keys 1,2,3 with answer
     * "2" give 1. When no option matches it stays -1.
     */
    private void netData(TaskResultNew.InspectionQuestionsBean questions,
                         TaskResultNew.InspectionQuestionsBean.DetailsBean details,
                         TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean recordBean,
                         String type, boolean isCorrection, int curPosition) {
        TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean valuesBean =
                getNewValues(details);
        List<List<String>> failReason = valuesBean.getFailReason();
        recordBean.setFailReason(failReason == null ? new ArrayList<>() :
                failReason); //原因
        recordBean.setMinusScore(valuesBean.getMinusScore());
        List<String> answers = valuesBean.getAnswer();
        recordBean.setAnswer(answers);
        List<String> images = valuesBean.getImage();
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (int i2 = 0; i2 < images.size(); i2++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setRealPath(images.get(i2));
            localMedia.setPath(images.get(i2));
            localMedias.add(localMedia);
        }
        recordBean.setLocalMedia(localMedias);
        recordBean.setImgRemarks(valuesBean.getImageRemark());
        int singleSelectPosition = -1;
        if (ObjectUtils.equals(type, "SingleChoice") && ObjectUtils.isNotEmpty(answers)) {
            TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean questionBean =
                    details.getQuestion();
            for (int i2 = 0; i2 < questionBean.getOptions().size(); i2++) {
                TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options options = questionBean.getOptions().get(i2);
                String s = answers.get(0); //单选
                if (ObjectUtils.isNotEmpty(s) && ObjectUtils.equals(s,
                        "" + options.getKey())) {
                    singleSelectPosition = i2;
                }
            }
        }
        recordBean.setSingleSelectPosition(singleSelectPosition);

        HashMap<Integer, String> multipleSelectMap = new HashMap<>();
        // Each answer is matched against every option key, and the index maps to that key; for
        // example, keys 1,2,3 with answers "1","3" give {0:"1", 2:"3"}. Answers that match no key
        // are dropped.
        if (ObjectUtils.equals(type, "MultipleChoice")&&ObjectUtils.isNotEmpty(answers)) {
            TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean questionBean =
                    details.getQuestion();
            for (int i2 = 0; i2 < answers.size(); i2++) {
                for (int i1 = 0; i1 < questionBean.getOptions().size(); i1++) {
                    String code = answers.get(i2); //多选
                    if (ObjectUtils.isNotEmpty(code) && ObjectUtils.equals(code,
                            "" +
                                    questionBean.getOptions().get(i1).getKey())) {
                        multipleSelectMap.put(i1,
                                "" +
                                        questionBean.getOptions().get(i1).getKey());
                    }
                }
            }
        }
        recordBean.setMultipleSelectMap(multipleSelectMap);
        String remark = valuesBean.getRemark(); //正常模式 remark
        // For FillInBlank and ShortAnswer the first answer entry replaces the remark, because that
        // is where those types keep their text.
        if ((ObjectUtils.equals(type, "FillInBlank") ||
                ObjectUtils.equals(type, "ShortAnswer")) && ObjectUtils.isNotEmpty(valuesBean.getAnswer())) {
            remark = valuesBean.getAnswer().get(0); //填空 简答题 remark
        }
        recordBean.setRemark(remark);
        //是否完成 （来自 值 逻辑）
        boolean isDone = TaskUtils.isDone(details, recordBean);
        recordBean.setDone(isDone);
        // The group's completed count rises here at load time. Later changes go only through
        // isItemDone, which acts when the done flag flips.
        if (isDone) {//完成 更新 当前的题目数量 和 是否完成
            questions.setComCnt(questions.getComCnt() + 1);
        }
        recordBean.setCorrection(isCorrection); //是否整改
        details.setRecod(recordBean);

        List<TaskResultNew.InspectionQuestionsBean.DetailsBean> itemData =
                questions.getDetails();
        // With editing enabled this also writes the record to the local cache and runs setAllScore
        // while loading. That is why taskResult resets finalScore after the loop.
        onContentChanges(itemData, itemData.get(curPosition).getRecod(),
                curPosition);
    }

    /**
     * With a cached row, the record is restored from it, and null answer, remark or time lists
     * become empty lists. Without one, a fresh entity is built with a blank answer per option and
     * a blank time and remark per allowed image. Nothing is saved here; the first onContentChanges
     * call finds no row and inserts it.
     */
    private void localData(ContentParamEntity contentParamEntity,
                           TaskResultNew.InspectionQuestionsBean questions,
                           TaskResultNew.InspectionQuestionsBean.DetailsBean details,
                           TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean recordBean,
                           boolean isCorrection) {
        //有 缓存
        if (contentParamEntity != null) {
            recordBean.setLocalMedia(getLocalMedia(contentParamEntity.getImage()));
            recordBean.setAnswer(contentParamEntity.getAnswer() == null ? new
                    ArrayList<>() : contentParamEntity.getAnswer());
            recordBean.setImgRemarks(contentParamEntity.getImgRemarks() ==
                    null ? new ArrayList<>() :
                    contentParamEntity.getImgRemarks());
            recordBean.setImgTimes(contentParamEntity.getImgTimes() == null ?
                    new ArrayList<>() : contentParamEntity.getImgTimes());
            recordBean.setSingleSelectPosition(getSingleSelectPosition(contentParamEntity.getAnswer(),
                    details.getQuestion().getOptions()));
            recordBean.setMultipleSelectMap(getMultipleSelectMap(contentParamEntity.getAnswer(),
                    details.getQuestion().getOptions()));
            recordBean.setMinusScore(contentParamEntity.minusScore);
            recordBean.setRemark(contentParamEntity.remark);
            recordBean.setFailReason(contentParamEntity.getFailReason());
            boolean isDone = TaskUtils.isDone(details, recordBean);
            recordBean.setDone(isDone);
            if (isDone) {//完成 更新 当前的题目数量 和 是否完成
                questions.setComCnt(questions.getComCnt() + 1);
            }
        } else {
            contentParamEntity = new ContentParamEntity();
            contentParamEntity.setTaskId(Integer.parseInt(mTaskId));
            contentParamEntity.setQuestionId(details.getId());
            contentParamEntity.setCreateBy(BaseSDK.getInstance().getUserId());
            // The entity and the record get these very list objects, not copies.
            ArrayList emptyList = getEmptyList(details.getQuestion().getOptions().size());
            contentParamEntity.setAnswer(emptyList);
            ArrayList emptyList1 = getEmptyList(details.getImageSizeMax());
            contentParamEntity.setImgTimes(emptyList1);
            contentParamEntity.setImgRemarks(emptyList1);
            contentParamEntity.setMinusScore(0);
            contentParamEntity.setRemark("");
            contentParamEntity.setFailReason(new ArrayList<>());
            // isOperated marks the draft as belonging to a rejected item (1) or not (0).
            // onContentChanges sets it the same way.
            contentParamEntity.isOperated = isCorrection ? 1 : 0;

            recordBean.setAnswer(emptyList);
            recordBean.setImgTimes(emptyList1);
            recordBean.setImgRemarks(emptyList1);
            recordBean.setDone(false);
        }
        recordBean.setCorrection(isCorrection);
        recordBean.setContentParamEntity(contentParamEntity);
        details.setRecod(recordBean);
    }

    /**
     * True only when errorMap has an entry for this detail id.
     */
    private boolean isCorrection(int id) {
        //当为整改时 errorMap 被初始化了
        if (ObjectUtils.isNotEmpty(errorMap)) {
            TaskBean.CorrectionQuesDetailBean errorsBean =
                    errorMap.get(id);
            return errorsBean != null;
        }
        return false;
    }

    /**
     * 获取 values 值 当没有值时 赋予默认值
     */
    private TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean getNewValues(TaskResultNew.InspectionQuestionsBean.DetailsBean details) {
        TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean valuesBean =
                details.getValues();
        if (valuesBean == null) {
            valuesBean = new TaskResultNew.InspectionQuestionsBean.DetailsBean.ValuesBean();
        }
        List<String> answer = valuesBean.getAnswer();
        if (answer == null) {
            answer =
                    getEmptyList(details.getQuestion().getOptions().size());
            valuesBean.setAnswer(answer);
        }
        List<List<String>> failReason = valuesBean.getFailReason();
        if (failReason == null) {
            valuesBean.setFailReason(new ArrayList<>());
        }
        List<String> image = valuesBean.getImage();
        if (image == null) {
            valuesBean.setImage(new ArrayList<>());
        }
        ArrayList emptyList = getEmptyList(details.getImageSizeMax());
        List<String> imageRemark = valuesBean.getImageRemark();
        if (imageRemark == null) {
            valuesBean.setImageRemark(emptyList);
        }
        String remark = valuesBean.getRemark();
        if (remark == null) {
            valuesBean.setRemark("");
        }
        return valuesBean;
    }

    /**
     * Returns size blank strings. With 0 or a negative size the loop never runs, and the list
     * comes back empty.
     */
    private ArrayList getEmptyList(int size) {
        ArrayList images = new ArrayList();
        for (int i = 0; i < size; i++) {
            images.add(i, "");
        }
        return images;
    }

    /**
     * 适当逻辑改变总得分
     */
    private void setAllScore(TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean curRecord) {
        if (allScore == 0) return; //无总分 不需要计算得分
        finalScore =
                finalScore + (curRecord.getMinusScoreRecord() -
                        curRecord.getMinusScore());
        SpanUtils.with(tvAllScore).append("得分：").setFontSize(SizeUtils.dp2px(13))
                .setForegroundColor(getResources().getColor(R.color.color_58))
                .append(finalScore + "").setFontSize(SizeUtils.dp2px(18))
                .setForegroundColor(getResources().getColor(R.color.app_style))
                .append("/" + allScore).setFontSize(SizeUtils.dp2px(13))
                .setForegroundColor(getResources().getColor(R.color.color_58))
                .create();
        curRecord.setMinusScoreRecord(curRecord.getMinusScore());

    }

    /**
     * Each stored string is first parsed as LocalMedia JSON, the form getImages writes. If parsing
     * throws or gives null, the string is treated as a plain path. The exception is dropped on
     * purpose so the path fallback can run.
     */
    private ArrayList<LocalMedia> getLocalMedia(List<String> images) {
        ArrayList<LocalMedia> list = new ArrayList();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia tran = null;
            try {//try 本地 有时是json 有时是 path
                tran = GsonUtils.fromJson(images.get(i),
                        LocalMedia.class);
            } catch (Exception e) {
            }
            if (tran == null) {
                tran = new LocalMedia();
                tran.setRealPath(images.get(i));
                tran.setPath(images.get(i));
            }
            list.add(tran);
        }
        return list;
    }

    /**
     * 单选 key 转成 position
     */
    private int getSingleSelectPosition(List<String> codes,
                                        List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options> options) {
        if (!ObjectUtils.isEmpty(codes)) {
            String key = codes.get(0);
            for (int i = 0; i < options.size(); i++) {
                if (ObjectUtils.equals(key, "" + options.get(i).getKey())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Builds an option index to key map for every answer equal to an option key. Answers without a
     * match are left out, and an empty answer list gives an empty map.
     */
    private HashMap<Integer, String> getMultipleSelectMap(List<String> codes,
                                                          List<TaskResultNew.InspectionQuestionsBean.DetailsBean.QuestionBean.Options> options) {
        HashMap<Integer, String> multipleSelectMap = new HashMap<>();
        if (!ObjectUtils.isEmpty(codes)) {
            for (int i = 0; i < codes.size(); i++) {
                String code = codes.get(i);
                for (int j = 0; j < options.size(); j++) {
                    if (ObjectUtils.equals(code, "" + options.get(j).getKey())) {
                        multipleSelectMap.put(j, code);
                    }
                }
            }
        }
        return multipleSelectMap;
    }


    @Override
    protected void delayOnclick(View v) {
    }

    /**
     * The toggle flips between showing all items of the selected group and showing only its
     * rejected items, and the icon follows the state.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_select_correct) {
            mIsSelectCorrection = !mIsSelectCorrection;
            ivSelectCorrect.setImageResource(mIsSelectCorrection ?
                    R.mipmap.ic_app_select : R.mipmap.ic_app_unselect);
            selectCorrectionData();
        }
    }

    /**
     * 选择纠正 逻辑
     */
    private void selectCorrectionData() { //重新排列 数据
        llSelectCorrect.setEnabled(false);
        rvProblem.getFirstPage();
        if (mIsSelectCorrection) { //都选择纠正了
            List<TaskResultNew.InspectionQuestionsBean.DetailsBean> questionsBeans =
                    mData.getInspectionQuestions().get(problemLocationAdapter.getSelectPosition()).getDetails();
            ArrayList<TaskResultNew.InspectionQuestionsBean.DetailsBean> correctionData = new ArrayList();
            for (int i = 0; i < questionsBeans.size(); i++) {
                TaskResultNew.InspectionQuestionsBean.DetailsBean itemData =
                        questionsBeans.get(i);
                if (itemData.getRecod().isCorrection()) {
                    correctionData.add(questionsBeans.get(i));
                }
            }
            problemAdapter.setNewData(correctionData);
            rvProblem.onSuccess(correctionData);
        } else { //不选择纠正
            List<TaskResultNew.InspectionQuestionsBean.DetailsBean> questionsBeans =
                    mData.getInspectionQuestions().get(problemLocationAdapter.getSelectPosition()).getDetails();
            rvProblem.onSuccess(questionsBeans);
        }
        llSelectCorrect.setEnabled(true);
    }

    /**
     * Results count only with RESULT_OK. "layoutPosition" is the item's index in the adapter's
     * current data, and -1 or a missing extra skips the update. Code 1000 replaces an item's
     * images and image remarks. Code 2000 edits or deletes one image at "position". Both then save
     * through onContentChanges.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int arrPosition = data.getIntExtra("layoutPosition", -1);
            switch (requestCode) {
                case 1000://问题多媒体
                    ArrayList<LocalMedia> image =
                            (ArrayList<LocalMedia>) data.getSerializableExtra("data");
                    if (arrPosition != -1) {
                        problemAdapter.updateImage(arrPosition, image);
                        ArrayList<String> imageRemarks =
                                data.getStringArrayListExtra("imageRemarks");
                        problemAdapter.getData().get(arrPosition).getRecod().setImgRemarks(imageRemarks);
                        onContentChanges(arrPosition);
                    }
                    break;
                case 2000://图片
                    int imgPosition = data.getIntExtra("position", -1);
                    String remark = data.getStringExtra("remark");
                    boolean isDel = data.getBooleanExtra("delete", false);
                    if (arrPosition != -1 && imgPosition != -1) {
                        if (isDel) {
                            problemAdapter.deleteImage(arrPosition,
                                    imgPosition);
                            // On delete the remark is removed with its picture and a blank one
                            // appended, so the remarks list keeps its size.
                            problemAdapter.getData().get(arrPosition).getRecod().getImgRemarks().remove(imgPosition);
                            problemAdapter.getData().get(arrPosition).getRecod().getImgRemarks().add("");
                        } else {
                            problemAdapter.getData().get(arrPosition).getRecod().getImgRemarks().set(imgPosition,
                                    remark);
                        }
                        onContentChanges(arrPosition);
                    }
                    break;
            }
        }
    }

    /**
     * Does nothing in read-only mode. The position is resolved against the adapter's current list,
     * filtered or not.
     */
    @Override
    public void onContentChanges(int curPosition) { //修改了 状态 会调用这一步 重新设置缓存
        if (!mIsEnabled) return;
        List<TaskResultNew.InspectionQuestionsBean.DetailsBean> itemData =
                problemAdapter.getData();
        onContentChanges(itemData, itemData.get(curPosition).getRecod(),
                curPosition);
    }

    /**
     * Copies every record field into the record's draft entity, then looks for a stored row for
     * this user, task and question. If one exists it is updated; if not, the entity is inserted
     * and keeps the new row id. The entity is created here when the record has none.
     */
    public void onContentChanges(List<TaskResultNew.InspectionQuestionsBean.DetailsBean> itemData, TaskResultNew.InspectionQuestionsBean.DetailsBean.RecordBean recordBean, int curPosition) {
        if (!mIsEnabled) return;
        //更新 缓存
        ContentParamEntity contentParamEntity =
                recordBean.getContentParamEntity();
        if (contentParamEntity == null) {
            contentParamEntity = new ContentParamEntity();
            recordBean.setContentParamEntity(contentParamEntity);
        }
        contentParamEntity.setAnswer(recordBean.getAnswer());
        contentParamEntity.setTaskId(Integer.parseInt(mTaskId));
        contentParamEntity.setCreateBy(BaseSDK.getInstance().getUserId() + "");
        contentParamEntity.setQuestionId(itemData.get(curPosition).getId());
        contentParamEntity.setImage(getImages(recordBean.getLocalMedia()));
        contentParamEntity.setImgTimes(recordBean.getImgTimes());
        contentParamEntity.setImgRemarks(recordBean.getImgRemarks());
        contentParamEntity.setMinusScore(recordBean.getMinusScore());
        contentParamEntity.setRemark(recordBean.getRemark());
        contentParamEntity.setFailReason(recordBean.getFailReason());
        contentParamEntity.isOperated = recordBean.isCorrection() ? 1 : 0;

        ContentParamEntity detailCache =
                contentParamDao.queryContentDetail(BaseSDK.getInstance().getUserId(), mTaskId, itemData.get(curPosition).getId() + "");
        if (detailCache != null) {
            contentParamDao.updateContentParam(contentParamEntity);
        } else {
            int saveContentParam =
                    (int) contentParamDao.saveContentParam(contentParamEntity);
            contentParamEntity.setId(saveContentParam);
        }
        // This runs on every change, so finalScore follows the item's latest deduction.
        setAllScore(recordBean); //记录每一次的分数更改 记录
        //不符合要求
        boolean itemDone = recordBean.isDone();
        boolean isDone = TaskUtils.isDone(itemData.get(curPosition), recordBean);
        // The done state is checked again after the change, and only a real flip moves the group
        // count by one. Repeated edits that keep an item done do not count it twice.
        if (itemDone && !isDone) {
            recordBean.setDone(false);
            isItemDone(curPosition, false);
        }
        if (!itemDone && isDone) {
            recordBean.setDone(true);
            isItemDone(curPosition, true);
        }
    }

    /**
     * 更新当前题目分组的完成数量
     */
    public void isItemDone(int curPosition, boolean isDone) {
        TaskResultNew.InspectionQuestionsBean itemData =
                problemLocationAdapter.getItemData();
        itemData.setComCnt(isDone ? itemData.getComCnt() + 1 :
                itemData.getComCnt() - 1); //题目已经 添加
        problemLocationAdapter.notifyDataSetChanged();
        checkAllDone();
    }

    /**
     * 判断是否可以执行 提交操作
     */
    public void checkAllDone() { //全都完成 才可以提交
        if (!mIsEnabled) return;

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                List<TaskResultNew.InspectionQuestionsBean> inspectionQuestions = mData.getInspectionQuestions();
                boolean isDone = true;
                for (int i = 0; i < inspectionQuestions.size(); i++) {
                    List<TaskResultNew.InspectionQuestionsBean.DetailsBean> details = inspectionQuestions.get(i).getDetails();
                    for (int j = 0; j < details.size(); j++) {
                        boolean isRequired = details.get(j).isIsRequired();
                        boolean done = details.get(j).getRecod().isDone();
                        if (isRequired && !done) {
                            isDone = false;
                            break;
                        }
                    }
                }
                return isDone;
            }

            @Override
            public void onSuccess(Boolean result) {
                tvRightText.setAlpha(result ? 1f : 0.6f);
            }
        });
    }

    /**
     * False at start, so the right list first shows all of the group's items.
     */
    private boolean mIsSelectCorrection;

    /**
     * Each LocalMedia is stored as its JSON string, so getLocalMedia can rebuild it in full when
     * the draft is read back.
     */
    private List<String> getImages(ArrayList<LocalMedia> data) {
        ArrayList<String> images = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            LocalMedia localMedia = data.get(i);
            String toJson = GsonUtils.toJson(localMedia);
            images.add(toJson);
        }
        return images;
    }

    /**
     * In edit mode back opens a dialog. OK keeps the cached draft and closes; tasks still in their
     * initial status are first reset on the server, and the screen closes only after that call
     * succeeds. No deletes every cached row for this user and task, then closes. In read-only mode
     * the base handling applies.
     */
    @Override
    protected boolean setOnBack() {
        if (mIsEnabled) {
            new HintDialog(this).showDialog("您正在进行巡查，如您离开此页面，\n本次巡查记录是否保存草稿?", new DialogCallBack() {
                @Override
                public boolean doselectOk() {
                    if (mIsTaskReset) {
                        taskReset();
                    } else {
                        finish();
                    }
                    return super.doselectOk();
                }

                @Override
                public void doselectNo() {
                    contentParamDao.deleteTask(BaseSDK.getInstance().getUserId(), mTaskId);
                    finish();
                    super.doselectNo();
                }
            });
            return false;
        } else {
            return super.setOnBack();
        }
    }

    /**
     * 重置任务后关闭页面
     */
    private void taskReset() {
        api(TaskApiUtils.getInstance().taskReset(mTaskId), new RvCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                finish();
            }

            @Override
            public boolean onLoadView(int loadStatus) {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * Null until taskResult has loaded the data.
     */
    public TaskResultNew getData() {
        return mData;
    }
}
