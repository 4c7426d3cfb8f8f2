/*
 * Holds the course-detail response that Gson builds from JSON. Each @SerializedName ties a field
 * to the JSON key with the same text, and nested objects become ContentBean, MetaBean (with its
 * ExamConfigBean, QuestionBankConfigBean and CredentialConfigBean), CertTemplateBean and a list of
 * ChaptersBean. No method checks, converts or derives a value, so each getter returns what was
 * parsed or last set. Keys absent from the JSON leave Java defaults: 0 for ints, false for
 * booleans, and null for strings, objects and lists. The outer class and each nested class
 * declared here implement Serializable, so these beans can go through Java serialization together.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取课程详情返回bean
 */
public class CourseDetailBean implements Serializable {

    /**
     * Server-side identity of the course. A missing key also gives 0, so after parsing this class
     * cannot tell an absent id from a real id of 0.
     */
    @SerializedName("id")
    private int id;
    /**
     * Course-level score as sent. MetaBean carries its own courseScore, and nothing here keeps the
     * two in step, so they may differ.
     */
    @SerializedName("score")
    private int score;
    @SerializedName("enterpriseId")
    private int enterpriseId;
    @SerializedName("categoryId")
    private int categoryId;
    /**
     * Kept as raw text. No enum or allowed-value check is applied, so whatever string the server
     * sends is stored unchanged.
     */
    @SerializedName("type")
    private String type;
    /**
     * Null when the response has no certTemplate object, so callers must check before
     * dereferencing it.
     */
    @SerializedName("certTemplate")
    private CertTemplateBean certTemplate;
    /**
     * Stored as the server's text. Like learningStatus below, it is not mapped to constants or
     * validated here.
     */
    @SerializedName("status")
    private String status;
    /**
     * Null when the content object is absent, so getContent() can return null.
     */
    @SerializedName("content")
    private ContentBean content;
    /**
     * Null when the meta object is absent. Exam and credential settings are reachable only through
     * this field, so a null here hides both.
     */
    @SerializedName("meta")
    private MetaBean meta;
    /**
     * Dates stay as the server's text. Nothing here parses them, so format and time-zone handling
     * fall to the code that reads them.
     */
    @SerializedName("onlineDate")
    private String onlineDate;
    @SerializedName("recordDate")
    private String recordDate;
    @SerializedName("recorder")
    private String recorder;
    @SerializedName("note")
    private String note;
    @SerializedName("summary")
    private String summary;
    @SerializedName("pattern")
    private String pattern;
    /**
     * Held as a String. Gson's string adapter also accepts a JSON number here and keeps its text,
     * so 3 becomes "3". Nothing in this class turns it back into a number.
     */
    @SerializedName("examAnswerCount")
    private String examAnswerCount;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("learningStatus")
    private String learningStatus;
    /**
     * Backing field for two accessor pairs, isIsEnded/setIsEnded and isEnded/setEnded. Both pairs
     * read and write this same field, so a write through one pair is seen by the other.
     */
    @SerializedName("isEnded")
    private boolean isEnded;
    /**
     * Flags taken as sent. This class does not derive isPassed from score, and it does not derive
     * canExam from examChance or any other field.
     */
    @SerializedName("isPassed")
    private boolean isPassed;
    @SerializedName("canExam")
    private boolean canExam;
    /**
     * Null when the key is absent. The getter and setter pass the list reference straight through,
     * so edits to the returned list change this bean.
     */
    @SerializedName("chapters")
    private List<ChaptersBean> chapters;

    public int getScore() {
        return score;

    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CertTemplateBean getCertTemplate() {
        return certTemplate;
    }

    public void setCertTemplate(CertTemplateBean certTemplate) {
        this.certTemplate = certTemplate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecorder() {
        return recorder;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getExamAnswerCount() {
        return examAnswerCount;
    }

    public void setExamAnswerCount(String examAnswerCount) {
        this.examAnswerCount = examAnswerCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    /**
     * Getter named after the full field name. It returns the same value as isEnded().
     */
    public boolean isIsEnded() {
        return isEnded;
    }

    public void setIsEnded(boolean isEnded) {
        this.isEnded = isEnded;
    }

    public boolean isEnded() {
        return isEnded;
    }

    /**
     * Writes the same field as setIsEnded, so the last call of either setter wins.
     */
    public void setEnded(boolean ended) {
        isEnded = ended;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public boolean isCanExam() {
        return canExam;
    }

    public void setCanExam(boolean canExam) {
        this.canExam = canExam;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    /**
     * Display content of the course. The html, banner and preview strings are stored as received;
     * nothing here parses, validates or loads them.
     */
    public static class ContentBean implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("banner")
        private String banner;
        @SerializedName("html")
        private String html;
        @SerializedName("preview")
        private String preview;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }

    /**
     * Course metadata. hasExam and hasCredential are stored independently of examConfig and
     * credentialConfig, so a config object may be null even when its flag is true, or present when
     * the flag is false.
     */
    public static class MetaBean implements Serializable {

        @SerializedName("isNewData")
        private boolean isNewData;
        @SerializedName("isRecommend")
        private boolean isRecommend;
        /**
         * Separate from the outer score field. A missing key gives 0.
         */
        @SerializedName("courseScore")
        private int courseScore;
        @SerializedName("hasExam")
        private boolean hasExam;
        @SerializedName("hasCredential")
        private boolean hasCredential;
        @SerializedName("examConfig")
        private ExamConfigBean examConfig;
        @SerializedName("credentialConfig")
        private CredentialConfigBean credentialConfig;
        /**
         * Null when absent. The reference is returned as is, so callers share the same list
         * object.
         */
        @SerializedName("clientLabels")
        private List<String> clientLabels;

        public boolean isIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(boolean isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getCourseScore() {
            return courseScore;
        }

        public void setCourseScore(int courseScore) {
            this.courseScore = courseScore;
        }

        public boolean isIsNewData() {
            return isNewData;
        }

        public void setIsNewData(boolean isNewData) {
            this.isNewData = isNewData;
        }

        public boolean isHasExam() {
            return hasExam;
        }

        public void setHasExam(boolean hasExam) {
            this.hasExam = hasExam;
        }

        public boolean isHasCredential() {
            return hasCredential;
        }

        public void setHasCredential(boolean hasCredential) {
            this.hasCredential = hasCredential;
        }

        public ExamConfigBean getExamConfig() {
            return examConfig;
        }

        public void setExamConfig(ExamConfigBean examConfig) {
            this.examConfig = examConfig;
        }

        public CredentialConfigBean getCredentialConfig() {
            return credentialConfig;
        }

        public void setCredentialConfig(CredentialConfigBean credentialConfig) {
            this.credentialConfig = credentialConfig;
        }

        public List<String> getClientLabels() {
            return clientLabels;
        }

        public void setClientLabels(List<String> clientLabels) {
            this.clientLabels = clientLabels;
        }

        /**
         * Exam settings as sent by the server. Nothing here checks that totalPoints equals
         * totalQuestion times questionScore, or that passPoints is at most totalPoints. With
         * totalQuestion 20 and questionScore 5, a totalPoints of 90 would still be stored
         * unchanged.
         */
        public static class ExamConfigBean implements Serializable {

            /**
             * Plain count. No decrement or bound check happens in this class, and a missing key
             * gives 0.
             */
            @SerializedName("examChance")
            private int examChance;
            @SerializedName("totalQuestion")
            private int totalQuestion;
            @SerializedName("questionScore")
            private int questionScore;
            @SerializedName("totalPoints")
            private int totalPoints;
            @SerializedName("passPoints")
            private int passPoints;
            /**
             * Per-bank entries. Their questionNum values are not summed here or compared with
             * totalQuestion. The list reference is shared with callers through the getter and
             * setter.
             */
            @SerializedName("questionBankConfig")
            private List<QuestionBankConfigBean> questionBankConfig;

            public int getExamChance() {
                return examChance;
            }

            public void setExamChance(int examChance) {
                this.examChance = examChance;
            }

            public int getTotalQuestion() {
                return totalQuestion;
            }

            public void setTotalQuestion(int totalQuestion) {
                this.totalQuestion = totalQuestion;
            }

            public int getQuestionScore() {
                return questionScore;
            }

            public void setQuestionScore(int questionScore) {
                this.questionScore = questionScore;
            }

            public int getTotalPoints() {
                return totalPoints;
            }

            public void setTotalPoints(int totalPoints) {
                this.totalPoints = totalPoints;
            }

            public int getPassPoints() {
                return passPoints;
            }

            public void setPassPoints(int passPoints) {
                this.passPoints = passPoints;
            }

            public List<QuestionBankConfigBean> getQuestionBankConfig() {
                return questionBankConfig;
            }

            public void setQuestionBankConfig(List<QuestionBankConfigBean> questionBankConfig) {
                this.questionBankConfig = questionBankConfig;
            }

            /**
             * Pairs a question bank id with a questionNum count. Both are plain ints that read as
             * 0 if their keys are absent.
             */
            public static class QuestionBankConfigBean implements Serializable {

                @SerializedName("questionBankId")
                private int questionBankId;
                @SerializedName("questionNum")
                private int questionNum;

                public int getQuestionBankId() {
                    return questionBankId;
                }

                public void setQuestionBankId(int questionBankId) {
                    this.questionBankId = questionBankId;
                }

                public int getQuestionNum() {
                    return questionNum;
                }

                public void setQuestionNum(int questionNum) {
                    this.questionNum = questionNum;
                }
            }
        }

        /**
         * Certificate settings. certTemplateId and certTemplateName are separate fields, and
         * nothing in this class ties them to each other or to the outer certTemplate object.
         */
        public static class CredentialConfigBean implements Serializable {

            @SerializedName("certTemplateId")
            private int certTemplateId;
            @SerializedName("certTemplateName")
            private String certTemplateName;
            /**
             * The three hasBeen flags are stored independently. No combined condition is computed
             * from them in this class.
             */
            @SerializedName("hasBeenChapter")
            private boolean hasBeenChapter;
            @SerializedName("hasBeenQuiz")
            private boolean hasBeenQuiz;
            @SerializedName("hasBeenExam")
            private boolean hasBeenExam;

            public int getCertTemplateId() {
                return certTemplateId;
            }

            public void setCertTemplateId(int certTemplateId) {
                this.certTemplateId = certTemplateId;
            }

            public String getCertTemplateName() {
                return certTemplateName;
            }

            public void setCertTemplateName(String certTemplateName) {
                this.certTemplateName = certTemplateName;
            }

            public boolean isHasBeenChapter() {
                return hasBeenChapter;
            }

            public void setHasBeenChapter(boolean hasBeenChapter) {
                this.hasBeenChapter = hasBeenChapter;
            }

            public boolean isHasBeenQuiz() {
                return hasBeenQuiz;
            }

            public void setHasBeenQuiz(boolean hasBeenQuiz) {
                this.hasBeenQuiz = hasBeenQuiz;
            }

            public boolean isHasBeenExam() {
                return hasBeenExam;
            }

            public void setHasBeenExam(boolean hasBeenExam) {
                this.hasBeenExam = hasBeenExam;
            }
        }
    }
}
