package com.telrevo.infowalk.bean;

import java.util.List;

/**
 * An inspection sheet with its answers: fail reasons and question groups.
 */
public class TaskResultNew {
    private List<FailreasonsBean> failreasons;
    private List<InspectionQuestionsBean> inspectionQuestions;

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

    public static class FailreasonsBean {
        private int groupId;
        private String groupName;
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

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public static class ChildsBean {
            private int id;
            private int groupId;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class InspectionQuestionsBean {
        private String groupName;
        private int comCnt;
        private int totalScore;
        private int totalMinusScore;
        private List<DetailsBean> details;
        public int correctNum;
        /** number of questions to correct in this group, counted on the client */

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getComCnt() {
            return comCnt;
        }

        public void setComCnt(int comCnt) {
            this.comCnt = comCnt;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getTotalMinusScore() {
            return totalMinusScore;
        }

        public void setTotalMinusScore(int totalMinusScore) {
            this.totalMinusScore = totalMinusScore;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class DetailsBean {
            private int id;
            private String type;
            private int score;
            private QuestionBean question;
            private ValuesBean values;
            private boolean isRequired;
            private boolean isImageRequired;
            private boolean isNeedAttachImage;
            private int imageSizeMax;
            private String imageSource;
            public boolean isNeedCorrect;
            /** set on the client for questions the task asks to correct; not part of the answer */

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

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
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

            public boolean isIsRequired() {
                return isRequired;
            }

            public void setIsRequired(boolean isRequired) {
                this.isRequired = isRequired;
            }

            public boolean isIsImageRequired() {
                return isImageRequired;
            }

            public void setIsImageRequired(boolean isImageRequired) {
                this.isImageRequired = isImageRequired;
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

            public String getImageSource() {
                return imageSource;
            }

            public void setImageSource(String imageSource) {
                this.imageSource = imageSource;
            }

            public static class QuestionBean {
                private String title;
                private String text;
                private List<Options> options;
                private List<StyleBean> style;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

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

                public static class Options {
                    private String option;
                    private int minusScore;
                    private boolean isNeedChoiceFailReason;
                    private boolean isFailReasonRequired;
                    private boolean isFailReasonMultiple;
                    private boolean isImageRequired;

                    public String getOption() {
                        return option;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public int getMinusScore() {
                        return minusScore;
                    }

                    public void setMinusScore(int minusScore) {
                        this.minusScore = minusScore;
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

                public static class StyleBean {
                    private boolean isDate;
                    private boolean isTime;
                    private String dataType;
                    private int wordCount;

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

                    public String getDataType() {
                        return dataType;
                    }

                    public void setDataType(String dataType) {
                        this.dataType = dataType;
                    }

                    public int getWordCount() {
                        return wordCount;
                    }

                    public void setWordCount(int wordCount) {
                        this.wordCount = wordCount;
                    }
                }
            }

            public static class ValuesBean {
                private List<String> image;
                private List<String> answer;
                private List<String> imageRemark;
                private String remark;
                private List<List<String>> failReason;
                private int minusScore;

                public List<String> getImage() {
                    return image;
                }

                public void setImage(List<String> image) {
                    this.image = image;
                }

                public List<String> getAnswer() {
                    return answer;
                }

                public void setAnswer(List<String> answer) {
                    this.answer = answer;
                }

                public List<String> getImageRemark() {
                    return imageRemark;
                }

                public void setImageRemark(List<String> imageRemark) {
                    this.imageRemark = imageRemark;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public List<List<String>> getFailReason() {
                    return failReason;
                }

                public void setFailReason(List<List<String>> failReason) {
                    this.failReason = failReason;
                }

                public int getMinusScore() {
                    return minusScore;
                }

                public void setMinusScore(int minusScore) {
                    this.minusScore = minusScore;
                }
            }
        }
    }
}
