/*
 * Models the result of an inspection task as a tree: failure-reason groups with selectable
 * children, question groups holding scored detail items, and a questionnaire header with its
 * points settings. Each detail item pairs a question definition (text, options, style) with its
 * submitted values and a RecordBean. The RecordBean starts with empty, non-null collections for
 * answers, images and selections entered on the device. DetailsBean maps its type string, and for
 * fill-in-blank items the first style entry, to a list view type through getItemType. copy()
 * builds a new result that shares the source's lists rather than cloning them.
 */
package com.sytania.task.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytania.task.db.entity.ContentParamEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskResultNew {

    private String inspectorSign;

    public String getInspectorSign() {
        return inspectorSign;
    }

    public void setInspectorSign(String inspectorSign) {
        this.inspectorSign = inspectorSign;
    }

    /**
     * Fills a new result with five fields: abandon reason, contact signature, fail reasons,
     * inspection questions and remark. The setters store the references they receive, so the copy
     * and the source share the same failreasons and inspectionQuestions lists and the beans inside
     * them. A change made to an item through one object shows in the other. inspectorSign and
     * questionnaire are not passed on and stay null in the new object.
     */
    public TaskResultNew copy() {
        TaskResultNew taskResultNew = new TaskResultNew();
        taskResultNew.setAbandonReason(getAbandonReason());
        taskResultNew.setContactSign(getContactSign());
        taskResultNew.setFailreasons(getFailreasons());
        taskResultNew.setInspectionQuestions(getInspectionQuestions());
        taskResultNew.setRemark(getRemark());
        return taskResultNew;
    }


    private String contactSign;//负责人签字
    private String abandonReason;
    private String remark;
    /**
     * Null until set; copy() hands this same list instance to the copy.
     */
    private List<FailreasonsBean> failreasons;
    private List<InspectionQuestionsBean> inspectionQuestions;
    /**
     * Null until setQuestionnaire is called, and copy() leaves it null in the new object.
     */
    private QuestionnaireBean questionnaire;

    public QuestionnaireBean getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(QuestionnaireBean questionnaire) {
        this.questionnaire = questionnaire;
    }

    public String getContactSign() {
        return contactSign;
    }

    public void setContactSign(String contactSign) {
        this.contactSign = contactSign;
    }

    public String getAbandonReason() {
        return abandonReason;
    }

    public void setAbandonReason(String abandonReason) {
        this.abandonReason = abandonReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FailreasonsBean> getFailreasons() {
        return failreasons;
    }

    public void setFailreasons(List<FailreasonsBean> failreasons) {
        this.failreasons = failreasons;
    }

    public List<InspectionQuestionsBean> getInspectionQuestions() {
        return inspectionQuestions;
    }

    public void setInspectionQuestions(List<InspectionQuestionsBean> inspectionQuestions) {
        this.inspectionQuestions = inspectionQuestions;
    }

    /**
     * One group of failure reasons, whose children are the individual reasons that can be marked
     * as selected.
     */
    public static class FailreasonsBean {
        private int        groupId;
        private String     groupName;
        /**
         * Kept as a separate field from groupName, with its own accessors; nothing here keeps the
         * two in step, so a write to one is not seen by the other.
         */
        private String     grouName;
        private List<ChildsBean> childs;

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGrouName() {
            return grouName;
        }

        public void setGrouName(String grouName) {
            this.grouName = grouName;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        /**
         * A single reason; its groupId is a plain int stored independently of the parent group's
         * groupId, and isSelect records whether it is chosen.
         */
        public static class ChildsBean {
            private int    groupId;
            private int    id;
            private String name;
            private boolean  isSelect;//是否被选中

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * A group of questions with its detail items, correction counters and score totals. status,
     * correctNum and isNeedCorrect are public fields with no accessors, so callers read and write
     * them directly, unlike the private counters below.
     */
    public static class InspectionQuestionsBean {
        public String status;

        private int groupId;
        private String                        groupName;
        public int correctNum;
        public boolean                       isNeedCorrect;
        private List<DetailsBean>             details;
        /**
         * Stored separately from the public correctNum field, with its own accessors; writing one
         * leaves the other unchanged.
         */
        private int                           correctionCount;
        private int                           comCnt;

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * Stores the caller's list itself, so later changes to that list are seen through
         * getDetails().
         */
        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public int getCorrectionCount() {
            return correctionCount;
        }

        public void setCorrectionCount(int correctionCount) {
            this.correctionCount = correctionCount;
        }

        public int getComCnt() {
            return comCnt;
        }

        /** The group's full score and its deductions, shown on a finished task's detail. */
        private int totalScore;
        /**
         * Like totalScore, only a getter is declared, so nothing in this class changes the value
         * after construction.
         */
        private int totalMinusScore;

        public int getTotalScore() {
            return totalScore;
        }

        public int getTotalMinusScore() {
            return totalMinusScore;
        }

        public void setComCnt(int comCnt) {
            this.comCnt = comCnt;
        }

        /**
         * One question in a group: its definition, the values submitted for it, scoring and image
         * rules, plus a RecordBean for input entered on the device. It implements MultiItemEntity
         * so the list adapter can choose a layout for each question through getItemType.
         */
        public static class DetailsBean implements MultiItemEntity {
            private int                               id;
            private String type;
            public String                            status;
            public boolean                           isNeedCorrect;
            private boolean                   isNeedAttachImage;
            private int                       imageSizeMax;
            private boolean                          isImageRequired;
            private boolean                          isRequired;
            /**
             * Must be set for FillInBlank items, because getItemType reads its style list to pick
             * between view types 3 and 4.
             */
            private QuestionBean                         question;
            private ValuesBean                           values;
            private int                                  score;
            private boolean                              isNeedMultirow;

            /**
             * Created eagerly, so getRecod() returns a usable record for every item without a null
             * check unless setRecod(null) is called.
             */
            private RecordBean recod = new RecordBean();

            public RecordBean getRecod() {
                return recod;
            }

            public void setRecod(RecordBean recod) {
                this.recod = recod;
            }

            /**
             * Has no access modifier, so classes in this package can read it directly as well as
             * through the accessors; it starts non-null.
             */
            String               imageSource = new String();

            public String getImageSource() {
                return imageSource;
            }

            public void setImageSource(String imageSource) {
                this.imageSource = imageSource;
            }

            public boolean isNeedMultirow() {
                return isNeedMultirow;
            }

            public void setNeedMultirow(boolean needMultirow) {
                isNeedMultirow = needMultirow;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isIsNeedAttachImage() {
                return isNeedAttachImage;
            }

            public void setIsNeedAttachImage(boolean isNeedAttachImage) {
                this.isNeedAttachImage = isNeedAttachImage;
            }

            public int getImageSizeMax() {
                return imageSizeMax;
            }

            public void setImageSizeMax(int imageSizeMax) {
                this.imageSizeMax = imageSizeMax;
            }

            public boolean isIsImageRequired() {
                return isImageRequired;
            }

            public void setIsImageRequired(boolean isImageRequired) {
                this.isImageRequired = isImageRequired;
            }

            public boolean isIsRequired() {
                return isRequired;
            }

            public void setIsRequired(boolean isRequired) {
                this.isRequired = isRequired;
            }

            public QuestionBean getQuestion() {
                return question;
            }

            public void setQuestion(QuestionBean question) {
                this.question = question;
            }

            public ValuesBean getValues() {
                return values;
            }

            public void setValues(ValuesBean values) {
                this.values = values;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            /**
             * Maps the question to a view type in two passes. The first switch turns type into 0
             * to 4 (Image 0, SingleChoice 1, MultipleChoice 2, FillInBlank 3, ShortAnswer 4) and
             * leaves any other string at 0, so unknown types get the image type. The second switch
             * keeps 0 to 2 and turns ShortAnswer's 4 into 3. For FillInBlank it returns 4 only
             * when the first style entry is a date or time. Example: FillInBlank with a first
             * style of isTime=true gives 4, and ShortAnswer gives 3. type must be non-null, since
             * switching on a null String throws NullPointerException.
             */
            @Override
            public int getItemType() {
                int num = 0;
                switch (type) {
                    case "Image":
                        num = 0;
                        break;
                    case "SingleChoice":
                        num = 1;
                        break;
                    case "MultipleChoice":
                        num = 2;
                        break;
                    case "FillInBlank":
                        num = 3;
                        break;
                    case "ShortAnswer":
                        num = 4;
                        break;
                }
                switch (num) {
                    case 0:
                        num = 0;
                        break;
                    case 1:
                        num = 1;
                        break;
                    case 2:
                        num = 2;
                        break;
                    case 3:
                        //fill-in-blank with a date or time style gets its own view type
                        List<QuestionBean.StyleBean> style = question.getStyle();
                        // ObjectUtils.isEmpty is true for both a null and an empty list, so an
                        // item with no style stays at the plain fill-in-blank type 3.
                        if (ObjectUtils.isEmpty(style)) {
                            num = 3;
                            break;
                        }
                        // Only the first style entry is read, so later entries never change the
                        // view type. isDate and isTime are private fields of StyleBean, readable
                        // here because both classes are nested in the same top-level class;
                        // renaming them means updating this line.
                        QuestionBean.StyleBean styleBean = style.get(0);
                        num = styleBean.isDate || styleBean.isTime ? 4 : 3;
                        break;
                    // ShortAnswer shares view type 3 with plain fill-in-blank items; 4 comes only
                    // from date or time fill-ins.
                    case 4:
                        num = 3;
                        break;
                    default:
                        num = 0;
                }
                return num;

            }

            /**
             * The values received for a question: an answer list, nested fail-reason lists, image
             * paths with their remarks, a remark and a minus score. Its lists are null until set,
             * unlike RecordBean's, which start empty.
             */
            public static class ValuesBean {
                private List<String> answer;
                private List<List<String>> failReason;

                private List<String> image;//IMAGE SAVING RELATIVE PATH
                private List<String> imageRemark;//IMGS REMARKS


                public void setMinusScore(int minusscore) {
                    this.minusscore = minusscore;
                }

                public int getMinusScore() {
                    return minusscore;
                }

                private int minusscore;

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                private String remark;


                public List<String> getAnswer() {
                    return answer;
                }

                public void setAnswer(List<String> answer) {
                    this.answer = answer;
                }

                public List<List<String>> getFailReason() {
                    return failReason;
                }

                public void setFailReason(List<List<String>> failReason) {
                    this.failReason = failReason;
                }

                public List<String> getImage() {
                    return image;
                }

                public void setImage(List<String> image) {
                    this.image = image;
                }

                public List<String> getImageRemark() {
                    return imageRemark;
                }

                public void setImageRemark(List<String> imageRemark) {
                    this.imageRemark = imageRemark;
                }
            }

            /**
             * Question definition: text, title, description, answer options and style entries;
             * getItemType reads only the first StyleBean.
             */
            public static class QuestionBean {
                private String   text;
                private String description;
                private List<Options>    options;
                private List<StyleBean> style;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                private String title;

                public List<Options> getOptions() {
                    return options;
                }

                public void setOptions(List<Options> options) {
                    this.options = options;
                }

                public List<StyleBean> getStyle() {
                    return style;
                }

                public void setStyle(List<StyleBean> style) {
                    this.style = style;
                }

                /**
                 * One selectable option with its score deduction and its rules for fail-reason
                 * input and required images.
                 */
                public static class Options {

                    private int     minusscore;
                    private boolean isNeedChoiceFailReason;
                    private boolean isFailReasonRequired;
                    private boolean isFailReasonMultiple;
                    private boolean isImageRequired;

                    public int getKey() {
                        return key;
                    }

                    public void setKey(int key) {
                        this.key = key;
                    }

                    /**
                     * Starts at -1 and keeps that value until setKey is called.
                     */
                    private int key = -1;

                    public void setMinusScore(int minusscore) {
                        this.minusscore = minusscore;
                    }

                    public int getMinusScore() {
                        return minusscore;
                    }

                    private String option;


                    /**
                     * Replaces a null option with an empty string and stores it, so this never
                     * returns null and later reads return the same stored string.
                     */
                    public String getOption() {
                        if (option == null) {
                            option = "";
                        }
                        return option;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public boolean isIsNeedChoiceFailReason() {
                        return isNeedChoiceFailReason;
                    }

                    public void setIsNeedChoiceFailReason(boolean isNeedChoiceFailReason) {
                        this.isNeedChoiceFailReason = isNeedChoiceFailReason;
                    }

                    public boolean isIsFailReasonRequired() {
                        return isFailReasonRequired;
                    }

                    public void setIsFailReasonRequired(boolean isFailReasonRequired) {
                        this.isFailReasonRequired = isFailReasonRequired;
                    }

                    public boolean isIsFailReasonMultiple() {
                        return isFailReasonMultiple;
                    }

                    public void setIsFailReasonMultiple(boolean isFailReasonMultiple) {
                        this.isFailReasonMultiple = isFailReasonMultiple;
                    }

                    public boolean isIsImageRequired() {
                        return isImageRequired;
                    }

                    public void setIsImageRequired(boolean isImageRequired) {
                        this.isImageRequired = isImageRequired;
                    }
                }


                /**
                 * Input style for a fill-in-blank question; isDate or isTime on the first entry
                 * switches DetailsBean to view type 4.
                 */
                public static class StyleBean {


                    private String               dataType;
                    private boolean              isDate;
                    private boolean              isTime;

                    public int getWordCount() {
                        return wordCount;
                    }

                    public void setWordCount(int wordCount) {
                        this.wordCount = wordCount;
                    }

                    private int                  wordCount;


                    public String getDataType() {
                        return dataType;
                    }

                    public void setDataType(String dataType) {
                        this.dataType = dataType;
                    }

                    public boolean isIsDate() {
                        return isDate;
                    }

                    public void setIsDate(boolean isDate) {
                        this.isDate = isDate;
                    }

                    public boolean isIsTime() {
                        return isTime;
                    }

                    public void setIsTime(boolean isTime) {
                        this.isTime = isTime;
                    }
                }
            }

            /**
             * Local record of what was entered on the device for one question. Its list and map
             * fields start as empty, non-null collections, so adding to them needs no null check
             * unless a setter replaces one with null.
             */
            public static class RecordBean {
                private boolean isCorrection;//是否所修改的问题

                public boolean isCorrection() {
                    return isCorrection;
                }

                public void setCorrection(boolean correction) {
                    this.isCorrection = correction;
                }

                /**
                 * Starts empty; setFailReason stores the caller's list itself instead of copying
                 * it.
                 */
                private List<List<String>> failReason = new ArrayList<>();

                public List<List<String>> getFailReason() {
                    return failReason;
                }

                public void setFailReason(List<List<String>> failReason) {
                    this.failReason = failReason;
                }

                public int getMinusScoreRecord() {
                    return minusScoreRecord;
                }

                public void setMinusScoreRecord(int minusScoreRecord) {
                    this.minusScoreRecord = minusScoreRecord;
                }

                /**
                 * Held apart from minusScore below; the two have independent accessors and nothing
                 * here keeps them equal.
                 */
                private int           minusScoreRecord;
                private boolean                    isDone;

                public boolean isDone() {
                    return isDone;
                }

                public void setDone(boolean done) {
                    isDone = done;
                }

                /**
                 * Null until set, like remark; every other collection field of the record starts
                 * non-null.
                 */
                private ContentParamEntity contentParamEntity;

                public ContentParamEntity getContentParamEntity() {
                    return contentParamEntity;
                }

                public void setContentParamEntity(ContentParamEntity contentParamEntity) {
                    this.contentParamEntity = contentParamEntity;
                }

                /**
                 * A separate list from imgTimes; writing one does not change the other.
                 */
                private List<String> imgRemarks = new ArrayList<>();

                public List<String> getImgRemarks() {
                    return imgRemarks;
                }

                public void setImgRemarks(List<String> imgRemarks) {
                    this.imgRemarks = imgRemarks;
                }

                public List<String> getImgTimes() {
                    return imgTimes;
                }

                public void setImgTimes(List<String> imgTimes) {
                    this.imgTimes = imgTimes;
                }


                private List<String> imgTimes = new ArrayList<>();

                public int getSingleSelectPosition() {
                    return singleSelectPosition;
                }

                public void setSingleSelectPosition(int singleSelectPosition) {
                    this.singleSelectPosition = singleSelectPosition;
                }

                /**
                 * Starts at -1, which is outside any list's index range, so a fresh record holds
                 * no valid single-choice position.
                 */
                private int singleSelectPosition = -1;

                public HashMap<Integer, String> getMultipleSelectMap() {
                    return MultipleSelectMap;
                }

                public void setMultipleSelectMap(HashMap<Integer, String> multipleSelectMap) {
                    MultipleSelectMap = multipleSelectMap;
                }

                /**
                 * Starts empty; setMultipleSelectMap stores the caller's map itself, so later
                 * changes to that map show here.
                 */
                private HashMap<Integer, String> MultipleSelectMap = new HashMap<>();

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                private String remark;

                public int getMinusScore() {
                    return minusScore;
                }

                public void setMinusScore(int minusScore) {
                    this.minusScore = minusScore;
                }

                private int minusScore;

                public List<String> getAnswer() {
                    return answer;
                }

                public void setAnswer(List<String> answer) {
                    this.answer = answer;
                }

                /**
                 * Starts empty rather than null, unlike ValuesBean's answer list.
                 */
                private List<String> answer = new ArrayList<>();

                public ArrayList<LocalMedia> getLocalMedia() {
                    return localMedia;
                }

                public void setLocalMedia(ArrayList<LocalMedia> localMedia) {
                    this.localMedia = localMedia;
                }

                /**
                 * Holds the picture-selector library's media entries; it starts empty, and
                 * setLocalMedia replaces the whole list rather than copying into it.
                 */
                private ArrayList<LocalMedia> localMedia = new ArrayList<>();


            }
        }
    }

    /**
     * Questionnaire header: its id, whether the points system is enabled, and the total score.
     */
    public static class QuestionnaireBean {
        private int     id;
        private boolean enablePointsSystem;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setEnablePointsSystem(boolean enablePointsSystem) {
            this.enablePointsSystem = enablePointsSystem;
        }

        public boolean isEnablePointsSystem() {
            return enablePointsSystem;
        }

        private int totalScore;

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getTotalScore() {
            return totalScore;
        }
    }
}
